/*
 * Forwards an analytics event sent from a web page as JSON to TrackController. trackH5Common pulls
 * out the event name and the params object. trackCommon then copies every params key into a
 * TrackParams as strings before calling trackCustom.
 */
package com.evteria.live.utils;

import com.common.log.MyLog;
import com.evteria.live.statistics.event.params.TrackParams;
import com.xiaomi.businesslib.statistic.TrackController;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供H5打点上报使用
 *
 */

public class H5StatsUtils {

    /**
     * 处理 H5 传递过来的事件
     * {
     * "event":"SHARE"
     * "params":{
     * "url":"xxx",
     * "desc":"xxx"
     * }
     * }
     */
    public static void trackH5Common(JSONObject jsonObject) {
        try {
            // A missing event or params field, or params that is not an object, throws
            // JSONException, which is logged below and the event dropped.
            String event = jsonObject.getString("event");
            JSONObject params = jsonObject.getJSONObject("params");
            trackCommon(event, params);
        } catch (JSONException e) {
            MyLog.w("H5CallNativeStatsUtils", "traceH5Common: json parse error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    private static void trackCommon(String event, JSONObject jsonObject) throws JSONException {
        MyLog.v("H5CallNativeStatsUtils", "traceCommon: event:" + event + ", jsonObject:" + jsonObject);
        TrackParams trackParams = new TrackParams();
        if (jsonObject != null) {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // getString turns non-string values into text, so every param reaches TrackParams
                // as a string.
                trackParams.putString(key, jsonObject.getString(key));
            }
        }
        TrackController.INSTANCE.trackCustom(event, trackParams);
    }

}
