// Stand-in for JPush cn.jpush.android.api (not served): no push service; reports the alias result to the callback on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushStub";
    private static Context sContext;
    private static boolean sDebug;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // 0 = set; a call before init has no service to reach
        final int code = sContext == null ? -1 : 0;
        if (sDebug) Log.d(TAG, "setAlias " + alias + " -> " + code);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, alias, null));
        }
    }
}
