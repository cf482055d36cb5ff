/*
 * Reports device identity from android.os.Build: the raw manufacturer and brand, a whitespace-free
 * model, and a lowercase ROM family derived from manufacturer and brand.
 */
package com.lanmera.baseutil;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public class DeviceInfo {

    private static Context appContext;
    private static String manufacturer = "null";
    private static String brand = "null";
    private static String model = "null";
    private static String romType = "null";
    private static String deviceType = "null";
    private static String osType = "null";
    private static String cpuInfo = "null";
    private static String memoryInfo = "null";
    private static int sdkLevel;
    private static String sdkName = "null";

    /**
     * Keeps the application context instead of an Activity, so the static field can't keep an
     * Activity alive.
     */
    public static void init(Context context) {
        if (context instanceof Activity) {
            DeviceInfo.appContext = context.getApplicationContext();
        } else {
            DeviceInfo.appContext = context;
        }
    }

    /**
     * 返回手机厂商名字
     *
     * @return the manufacturer
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }


    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        if (Build.MODEL != null) {
            // Removes every whitespace character, not only the ends: a model of 'Pixel 7 Pro'
            // becomes 'Pixel7Pro'.
            return Build.MODEL.trim().replaceAll("\\s*", "");
        }
        return "";
    }


    /**
     * 获得当前的rom类型
     *
     * @return String:返回rom类型
     */
    public static String getRomType() {
        // Both names are lowercased so the substring checks below ignore case; a match in either
        // manufacturer or brand counts, the checks run in the order written, and the first match
        // wins.
        String extraMf = getManufacturer().toLowerCase();
        String extraBd = getBrand().toLowerCase();
        if (extraMf.contains("xiaomi") || extraBd.contains("xiaomi")) {
            return "xiaomi";
        }
        if (extraMf.contains("huawei") || extraBd.contains("huawei")) {
            return "huawei";
        }
        if (extraMf.contains("oppo") || extraBd.contains("oppo")) {
            return "oppo";
        }
        if (extraMf.contains("vivo") || extraBd.contains("vivo")) {
            return "vivo";
        }
        // With no known vendor substring, the lowercased manufacturer is returned, e.g. 'Acme Ltd'
        // gives 'acme ltd'.
        return extraMf;
    }


}
