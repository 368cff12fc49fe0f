package com.garderio.jianhebao;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.xuexiang.xui.XUI;

import io.sentry.android.core.SentryAndroid;
import io.sentry.core.SentryLevel;

import java.util.ArrayList;

public class App extends Application {
    private static App instance;
    private HttpProxyCacheServer proxy;
    private Boolean isDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getApplication() and getProxy() already work for anything the libraries
        // below call back into.
        setInstance(this);
        initSentry();
        initLeakCanary();

        // Must come before the LogUtils, AppUtils and CrashUtils calls below, since those
        // utilities need the application set.
        Utils.init(this);
        XUI.init(this); //初始化UI框架
        initLog();
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        initCrash();

        appInfo();


    }

    private void initLeakCanary() {
        LogUtils.i("sdfsaf  " + AppUtils.getAppSignatureSHA1());

    }

    private void initSentry() {
        // The beforeSend hook sees each event before upload; returning null drops it, anything
        // else sends it unchanged.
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
        // The finished config's toString() is logged, so the active settings show once at startup;
        // console and file output both filter below debug level.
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
                    @Override
                    public String format(ArrayList list) {
                        // Used whenever an ArrayList is passed to a LogUtils call, wrapping its
                        // toString() output.
                        return "LogUtils Formatter ArrayList { " + list.toString() + " }";
                    }
                })
                .setFileWriter(null)
                .toString());
    }

    private void appInfo() {
        String sb = "appInfo: \n" +
                "SHA1 -> " + AppUtils.getAppSignatureSHA1() + "\n" +
                "屏幕 -> " + "W:" + ScreenUtils.getScreenWidth() + " W:" + ScreenUtils.getAppScreenHeight() + " 密度：" + ScreenUtils.getScreenDensity() + " 密度DPI：" + ScreenUtils.getScreenDensityDpi() + "\n" +
                "MD5 -> " + AppUtils.getAppSignatureMD5() + "\n" +
                "SHA256 -> " + AppUtils.getAppSignatureSHA256() + "\n" +
                "设备 -> " + "系统版本号:" + DeviceUtils.getSDKVersionName() + " 系统版本码:" + DeviceUtils.getSDKVersionCode() + " AndroidID:" + DeviceUtils.getAndroidID() + "\n" +
                "厂商 -> " + DeviceUtils.getManufacturer() + "\n" +
                "设备型号 -> " + DeviceUtils.getModel() + "\n" +
                "唯一设备 ID -> " + DeviceUtils.getUniqueDeviceId() + "\n" +
                "ROM 信息 -> " + RomUtils.getRomInfo() + "\n" +
                "App 信息 -> " + AppUtils.getAppInfo();
        LogUtils.i(sb);

    }

    private boolean isDebug() {
        // A null Boolean means not yet looked up; the first call caches the answer.
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug();
        }
        return isDebug;
    }

    private void initCrash() {
        // On an uncaught crash the details are logged, then the app is restarted.
        CrashUtils.OnCrashListener onCrashListener = new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(String crashInfo, Throwable e) {
                LogUtils.e(crashInfo);
                AppUtils.relaunchApp();
            }
        };
        CrashUtils.init(onCrashListener);
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    /**
     * Lazily creates one shared cache server; instance must already be set by onCreate, and the
     * cast holds because the application context is this App.
     */
    public static HttpProxyCacheServer getProxy() {
        Context context = App.instance.getApplicationContext();
        App app = (App) context;
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    public static Application getApplication() {
        return instance;
    }

    public static synchronized void setInstance(App app) {
        instance = app;
    }
}
