/*
 * Sets up process-wide services when the application starts. onCreate runs these steps in order:
 * Sentry reporting that drops debug-level events, the utilcode library, bus handlers registered by
 * reflection, the UI framework, log configuration, JPush, a crash handler that logs the crash and
 * relaunches the app, and a log of signature and device details. The static instance is set first
 * and backs getApplication and getProxy. getProxy creates one HttpProxyCacheServer lazily and
 * reuses it. Bus registration happens at most once per process, guarded by a static flag.
 */
package com.garderio.jianhebao;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.garderio.jianhebao.config.BusCons;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.login.LoginActivity;
import com.garderio.jianhebao.ui.message.MessageFragment;
import com.garderio.jianhebao.ui.stick.FencesActivity;
import com.garderio.jianhebao.wxapi.WeiXin;
import com.xuexiang.xui.XUI;

import io.sentry.android.core.SentryAndroid;
import io.sentry.core.SentryLevel;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class App extends Application {
    private static App instance;
    private HttpProxyCacheServer proxy;
    private Boolean isDebug;
    /**
     * The flag is static, so it outlives any single App object and persists for the whole process.
     */
    private static boolean isBusRegistered;

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before every other step, so code that reaches App.getApplication or getProxy
        // later in startup finds this instance.
        setInstance(this);
        initSentry();
        logSignature();

        Utils.init(this);
        registerBuses();
        XUI.init(this); //初始化UI框架
        initLog();
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        initCrash();

        appInfo();


    }

    private void logSignature() {
        LogUtils.i("sdfsaf  " + AppUtils.getAppSignaturesSHA1());

    }

    private void initSentry() {
        SentryAndroid.init(this,
                options -> options.setBeforeSend((event, hint) -> {
                    if (SentryLevel.DEBUG.equals(event.getLevel())) {
                        // Don't send events with level debug
                        return null;
                    }
                    return event;
                }));
    }

    public void initLog() {
        // The finished config is logged through its toString, so the active settings appear once
        // in the log. File output is off, and both filters sit at debug level.
        LogUtils.i(LogUtils.getConfig()
                .setGlobalTag(null)
                .setLogHeadSwitch(true)      // 设置 log 头信息开关
                .setLog2FileSwitch(false)
                .setDir("")                  // 日志文件输出目录
                .setFilePrefix("")           // 日志文件前缀
                .setBorderSwitch(false)      // 输出日志是否带边框开关
                .setConsoleFilter(LogUtils.D)   // log 的控制台过滤器和 file
                .setFileFilter(LogUtils.D)
                .addFormatter(new LogUtils.IFormatter<ArrayList>() {
                    // Applies to ArrayList log arguments. For example, a list [1, 2] prints as
                    // LogUtils Formatter ArrayList { [1, 2] }.
                    @Override
                    public String format(ArrayList list) {
                        return "LogUtils Formatter ArrayList { " + list.toString() + " }";
                    }
                })
                .setFileWriter(null)
                .toString());
    }

    private void appInfo() {
        // Collects signing digests, screen size and density, OS version, device and ROM
        // identifiers, and app info into one multi-line string. That string is logged at info
        // level.
        String info = "appInfo: \n" +
                "SHA1 -> " + AppUtils.getAppSignaturesSHA1() + "\n" +
                "屏幕 -> " + "W:" + ScreenUtils.getScreenWidth() + " W:" + ScreenUtils.getAppScreenHeight() + " 密度：" + ScreenUtils.getScreenDensity() + " 密度DPI：" + ScreenUtils.getScreenDensityDpi() + "\n" +
                "MD5 -> " + AppUtils.getAppSignaturesMD5() + "\n" +
                "SHA256 -> " + AppUtils.getAppSignaturesSHA256() + "\n" +
                "设备 -> " + "系统版本号:" + DeviceUtils.getSDKVersionName() + " 系统版本码:" + DeviceUtils.getSDKVersionCode() + " AndroidID:" + DeviceUtils.getAndroidID() + "\n" +
                "厂商 -> " + DeviceUtils.getManufacturer() + "\n" +
                "设备型号 -> " + DeviceUtils.getModel() + "\n" +
                "唯一设备 ID -> " + DeviceUtils.getUniqueDeviceId() + "\n" +
                "ROM 信息 -> " + RomUtils.getRomInfo() + "\n" +
                "App 信息 -> " + AppUtils.getAppInfo();
        LogUtils.i(info);

    }

    private boolean isDebug() {
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug();
        }
        return isDebug;
    }

    private void initCrash() {
        // Runs on each crash that CrashUtils reports. It logs the crash info at error level, then
        // relaunches the app.
        CrashUtils.OnCrashListener onCrashListener = new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(CrashUtils.CrashInfo crashInfo) {
                LogUtils.e(crashInfo);
                AppUtils.relaunchApp();
            }
        };
        CrashUtils.init(onCrashListener);
    }

    /**
     * 代替 utilcode 的 bus 插件：把每个 @BusUtils.Bus 方法登记到 BusUtils，须在首次 BusUtils.register 之前调用
     */
    private static void registerBuses() {
        // BusUtils 是进程内单例，同一进程里再次创建 App（如 Robolectric 测试）时不重复登记
        if (isBusRegistered) return;
        // The flag is set before the reflective calls, so a failed registration is not tried again
        // by a later App instance.
        isBusRegistered = true;
        // tag, 类, 方法, 参数类型（无参为 ""）, 参数名
        String[][] buses = {
                {BusCons.BUS_TAG_UP_MENU, MainActivity.class.getName(), "upMenuBus", "", ""},
                {BusCons.BUS_MSG_NUMBER, MainActivity.class.getName(), "upMsgNumber", "int", "index"},
                {BusCons.BUS_MSG_UPDATE, MessageFragment.class.getName(), "upMsg", "", ""},
                {BusCons.BUS_MSG_NUMBER1, MessageFragment.class.getName(), "upMsgNumber1", "int", "number"},
                {BusCons.BUS_MSG_NUMBER2, MessageFragment.class.getName(), "upMsgNumber2", "int", "number"},
                {BusCons.BUS_WE_CHAT_AUTH, LoginActivity.class.getName(), "weChatAuthBus", WeiXin.class.getName(), "weiXin"},
                {BusCons.BUS_BIND_REGISTER, LoginActivity.class.getName(), "busBindRegister", "", ""},
                {BusCons.BUS_TAG_MOD_FENCES, FencesActivity.class.getName(), "modFencesBus", "", ""}};
        try {
            // Both methods are looked up by exact name and parameter list. setAccessible lets the
            // calls succeed even if these members are not public.
            Method getInstance = BusUtils.class.getDeclaredMethod("getInstance");
            Method registerBus = BusUtils.class.getDeclaredMethod("registerBus", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class, int.class);
            getInstance.setAccessible(true);
            registerBus.setAccessible(true);
            // getInstance is static, so it is invoked with a null receiver.
            Object bus = getInstance.invoke(null);
            for (String[] b : buses) {
                // Every row gets the same trailing arguments. For example, the first row becomes
                // registerBus(BUS_TAG_UP_MENU, MainActivity's class name, "upMenuBus", "", "",
                // false, "POSTING", 0).
                registerBus.invoke(bus, b[0], b[1], b[2], b[3], b[4], false, "POSTING", 0);
            }
        } catch (Exception e) {
            // Any reflection failure becomes an unchecked exception that aborts onCreate. This
            // includes a missing method or an exception thrown inside registerBus, which arrives
            // wrapped in InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    public static HttpProxyCacheServer getProxy() {
        // setInstance must already have run. Otherwise instance is null and this line throws
        // NullPointerException.
        App app = (App) App.instance.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    public static Application getApplication() {
        return instance;
    }

    /**
     * The method is synchronized on the App class. onCreate calls it first, and the static getters
     * read the value it stores.
     */
    public static synchronized void setInstance(App app) {
        instance = app;
    }
}
