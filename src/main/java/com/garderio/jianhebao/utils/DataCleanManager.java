/*
 * Reports and empties the app's internal and external cache folders. getTotalCacheSize adds the
 * byte lengths of both folders and formats the total with two decimals in the largest fitting
 * unit. clearAllCache deletes the contents of each folder but keeps the folders themselves.
 */
package com.garderio.jianhebao.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        return ConvertUtils.byte2FitMemorySize(FileUtils.getLength(context.getCacheDir())
                + FileUtils.getLength(context.getExternalCacheDir()), 2);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
