/*
 * Builds a JSON string with retcode, milinkcode and timestamp keys; on a JSONException the stack
 * trace is printed and the keys put so far are returned.
 */
package com.evteria.live.statistics;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticJson {

    public static String buildResultJson(int retCode, int milinkCode, long timestamp) {
        JSONObject json = new JSONObject();
        try {
            json.put("retcode", retCode);
            json.put("milinkcode", milinkCode);
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
