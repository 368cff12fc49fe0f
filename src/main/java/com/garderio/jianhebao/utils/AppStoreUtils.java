package com.garderio.jianhebao.utils;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;

/**
 * The app's page in an installed app store.
 */
public class AppStoreUtils {

    /**
     * Null when no installed app handles market:// links.
     */
    public static Intent getAppStoreIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getAppPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return IntentUtils.isIntentAvailable(intent) ? intent : null;
    }
}
