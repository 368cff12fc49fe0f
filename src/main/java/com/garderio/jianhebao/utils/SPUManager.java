/*
 * Wraps one named SharedPreferences file behind typed static put and get methods. All calls share
 * the single SPUtils instance created when the class loads, so every key lives in that one file.
 * clear empties it for every caller.
 */
package com.garderio.jianhebao.utils;

import com.blankj.utilcode.util.SPUtils;

import java.util.Map;

public class SPUManager {

    /**
     * SPUtils.getInstance()直接相当于以"Settings"为文件名的本地文件,
     * getInstance(true)相当于以"Settings"为文件名的进程安全本地文件。
     * getInstance("XXX")相当于本地XXX.xml文件，进程安全是只增加了对多进程的支持。
     */
    private static final SPUtils SP_UTILS = SPUtils.getInstance("xibeilai");

    public static void putString(String key, String value) {
        SP_UTILS.put(key, value);
    }

    /**
     * Each getter returns defVal when the key is absent.
     */
    public static String getString(String key, String defVal) {
        return SP_UTILS.getString(key,defVal);
    }

    public static void putInt(String key, int value) {
        SP_UTILS.put(key, value);
    }

    public static int getInt(String key, int defVal) {
        return SP_UTILS.getInt(key, defVal);
    }

    public static void putLong(String key, long value) {
        SP_UTILS.put(key, value);
    }

    public static long getLong(String key, long defVal) {
        return SP_UTILS.getLong(key, defVal);
    }

    public static void putFloat(String key, float value) {
        SP_UTILS.put(key, value);
    }

    public static float getFloat(String key, float defVal) {
        return SP_UTILS.getFloat(key, defVal);
    }

    public static void putBoolean(String key, boolean value) {
        SP_UTILS.put(key, value);
    }

    public static boolean getBoolean(String key, boolean defVal) {
        return SP_UTILS.getBoolean(key, defVal);
    }

    public static void clear() {
        SP_UTILS.clear();
    }

    public static String sp2String() {
        // Dumps every stored entry as "key: value" lines, so {a=1, b=true} gives "a: 1\nb: true\n"
        // and an empty file gives "". Line order follows the map's iteration and is not sorted.
        Map<String, ?> spAll = SP_UTILS.getAll();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : spAll.entrySet()) {
            sb.append(entry.getKey());
            sb.append(": ");
            sb.append(entry.getValue());
            sb.append("\n");
        }
        return sb.toString();
    }
}
