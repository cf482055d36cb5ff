package com.evteria.live.common.stat.record;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A counted statistics entry with a key, kept as JSON and read back.
 */
public abstract class StatRecord {

    public abstract String getKey();

    public abstract JSONObject toJson() throws JSONException;

    /** Fills this entry from stored JSON and returns it. */
    public abstract StatRecord fromJson(String json) throws JSONException;
}
