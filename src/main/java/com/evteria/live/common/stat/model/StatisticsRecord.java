/*
 * Holds one counted action and converts it to and from a single JSON object. fromJson turns any
 * unreadable or incomplete line into null instead of throwing. Equality covers every field, so a
 * record read back from the cache can equal one already held, which lets the worker skip
 * duplicates when loading.
 */
package com.evteria.live.common.stat.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One counted action as the statistics worker keeps it: the category, the action key, a count and
 * the time, with optional name/value parameters. Stored one JSON object a line.
 */
public class StatisticsRecord {
    private String category;
    private String actionKey;
    private long count;
    private long timestamp;
    private final Map<String, String> params = new HashMap<>();

    public StatisticsRecord(String category, String actionKey, long count, long timestamp) {
        this.category = category;
        this.actionKey = actionKey;
        this.count = count;
        this.timestamp = timestamp;
    }

    public String getCategory() {
        return category;
    }

    public String getActionKey() {
        return actionKey;
    }

    public long getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Returns this so calls can be chained; a null name is dropped silently, while a null value is
     * stored.
     */
    public StatisticsRecord putParam(String name, String value) {
        if (name != null) {
            params.put(name, value);
        }
        return this;
    }

    /**
     * Only category and key are checked, so a count of 0 or a timestamp of 0 still passes.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(category) && !TextUtils.isEmpty(actionKey);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cat", category);
        json.put("key", actionKey);
        json.put("cnt", count);
        json.put("ts", timestamp);
        // Left out when empty; fromJson then finds no params object, and the read-back record has
        // an empty map, as the original did.
        if (!params.isEmpty()) {
            json.put("params", new JSONObject(params));
        }
        return json;
    }

    /**
     * Reads a stored line; null when it is no record.
     */
    public static StatisticsRecord fromJson(String line) {
        try {
            JSONObject json = new JSONObject(line);
            // Missing fields read as empty text or 0. For example, {"cnt":3} yields an empty
            // category and key, which isValid rejects below.
            StatisticsRecord record = new StatisticsRecord(json.optString("cat"), json.optString("key"),
                    json.optLong("cnt"), json.optLong("ts"));
            JSONObject params = json.optJSONObject("params");
            if (params != null) {
                Iterator<String> names = params.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    // optString gives the text of any value, so a stored number 5 reads back as
                    // "5".
                    record.putParam(name, params.optString(name));
                }
            }
            return record.isValid() ? record : null;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatisticsRecord)) {
            return false;
        }
        StatisticsRecord that = (StatisticsRecord) o;
        // TextUtils.equals treats two nulls as equal, and params must match entry by entry.
        return count == that.count && timestamp == that.timestamp
                && TextUtils.equals(category, that.category) && TextUtils.equals(actionKey, that.actionKey)
                && params.equals(that.params);
    }

    @Override
    public int hashCode() {
        // Uses only key and timestamp, both part of equals, so equal records always hash alike;
        // the timestamp's high and low 32 bits are XORed together.
        int result = actionKey == null ? 0 : actionKey.hashCode();
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }
}
