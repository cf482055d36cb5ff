/*
 * Holds the common report fields and copies them into outgoing JSON. A lazily created singleton
 * keeps the values passed to init. appendTo writes uid, os, ua, version and imei under keys of the
 * same name, each only when non-empty and URL-encoded as UTF-8.
 */
package com.evteria.live.game.statistics;

import android.text.TextUtils;

import com.common.log.Logger;

import java.net.URLEncoder;

import org.json.JSONObject;

public class ReportHeader {

    String uid;
    String os;
    String ua;
    String version;
    String channel;
    String imei;

    private ReportHeader() {

    }

    static ReportHeader instance;

    /**
     * Until init is called, every field is null, so appendTo adds nothing.
     */
    public static ReportHeader getInstance() {
        if (instance == null) {
            instance = new ReportHeader();
        }
        return instance;
    }

    public void init(String uid, String os, String ua, String version, String channel, String imei) {
        this.uid = uid;
        this.os = os;
        this.ua = ua;
        this.version = version;
        this.channel = channel;
        this.imei = imei;
    }

    /**
     * The ua value set by DeviceInfo is already encoded, so it is encoded a second time here: a
     * "|" becomes "%7C" and then "%257C".
     */
    public void appendTo(JSONObject jo) {
        if (jo == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(uid)) {
                jo.put("uid", URLEncoder.encode(uid, "UTF-8"));
            }
            if (!TextUtils.isEmpty(os)) {
                jo.put("os", URLEncoder.encode(os, "UTF-8"));
            }
            if (!TextUtils.isEmpty(ua)) {
                jo.put("ua", URLEncoder.encode(ua, "UTF-8"));
            }
            if (!TextUtils.isEmpty(version)) {
                jo.put("version", URLEncoder.encode(version, "UTF-8"));
            }


            if (!TextUtils.isEmpty(imei)) {
                jo.put("imei", URLEncoder.encode(imei, "UTF-8"));
            }


        } catch (Exception e) {
            Logger.logInfoTaggedThrowable("", "", e);
        }
    }
}
