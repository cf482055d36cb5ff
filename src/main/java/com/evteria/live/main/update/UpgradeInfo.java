package com.evteria.live.main.update;

/**
 * The "data" of the upgrade check answer (/api/app/upgrade), read by Gson: the newest version of
 * the app for 32-bit and 64-bit devices, its size in MB, its notes and whether it is mandatory.
 */
public class UpgradeInfo {
    private String app_ver;
    private int app_ver_code;
    private String apk_url;
    private int app_ver_code_64;
    private String apk_url_64;
    private int apk_size;
    private String desc;
    /** 1 when the upgrade is mandatory. */
    private int force_upgrade;

    public String getApp_ver() {
        return app_ver;
    }

    public int getApp_ver_code() {
        return app_ver_code;
    }

    public String getApk_url() {
        return apk_url;
    }

    public int getApp_ver_code_64() {
        return app_ver_code_64;
    }

    public String getApk_url_64() {
        return apk_url_64;
    }

    public int getApk_size() {
        return apk_size;
    }

    public String getDesc() {
        return desc;
    }

    public boolean forceUpgrade() {
        return force_upgrade == 1;
    }
}
