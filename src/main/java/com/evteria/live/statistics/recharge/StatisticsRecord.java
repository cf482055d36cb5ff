/*
 * A per-account, per-key counter record that persists as JSON under the short keys ac, key, times,
 * date and ts. toJson and fromJson use the same keys, so a record round-trips. isValid accepts a
 * record only when both account and key are non-empty.
 */
package com.evteria.live.statistics.recharge;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.common.stat.record.StatRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsRecord extends StatRecord {
    private static final String TAG = "b";

    private String account;
    private String key;
    private String date;
    private long times;
    private long timestamp;

    public StatisticsRecord(String account, String key, String date, long times, long timestamp) {
        this.account = account;
        this.key = key;
        this.date = date;
        this.times = times;
        this.timestamp = timestamp;
    }

    /**
     * On unparsable text the error is logged and the fields keep their defaults, null and 0, so
     * isValid returns false.
     */
    public StatisticsRecord(String jsonStr) {
        try {
            fromJson(jsonStr);
        } catch (Exception e) {
            Logger.logError(TAG + " init ailed jstr=" + jsonStr);
        }
    }

    public StatRecord fromJson(String jsonStr) throws JSONException {
        JSONObject json = new JSONObject(jsonStr);
        // Missing keys read as "" or 0 rather than null, so a parsed record with no ac or key is
        // invalid.
        setAccount(json.optString("ac", ""));
        setKey(json.optString("key", ""));
        setTimes(json.optLong("times", 0));
        setDate(json.optString("date", ""));
        setTimestamp(json.optLong("ts", 0));
        return this;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ac", account);
        json.put("key", key);
        json.put("times", times);
        json.put("date", date);
        json.put("ts", timestamp);
        return json;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(key);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getKeyText() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
