package com.evteria.live.common.stat.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * One statistics event: its key, the common parameters of the app at the time, the time, and its
 * own parameters as name/value pairs.
 */
public class StatisticsEvent {
    private final String key;
    private final Map<String, String> commonParams;
    private final long timestamp;
    private final Map<String, String> params = new HashMap<>();

    public StatisticsEvent(String key, Map<String, String> commonParams, long timestamp, String... params) {
        this.key = key;
        this.commonParams = commonParams == null ? new HashMap<>() : commonParams;
        this.timestamp = timestamp;
        if (params != null) {
            for (int i = 0; i + 1 < params.length; i += 2) {
                if (params[i] != null) {
                    this.params.put(params[i], params[i + 1]);
                }
            }
        }
    }

    public String getKey() {
        return key;
    }

    public Map<String, String> getCommonParams() {
        return commonParams;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * An event needs a key and a time.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(key) && timestamp > 0;
    }

    @Override
    public String toString() {
        return "StatisticsEvent{key=" + key + ", ts=" + timestamp + ", params=" + params
                + ", common=" + commonParams + "}";
    }
}
