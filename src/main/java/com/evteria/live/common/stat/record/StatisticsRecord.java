package com.evteria.live.common.stat.record;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A statistics item that can be kept as JSON (in a cache file) and read back.
 */
public abstract class StatisticsRecord {

    /** The tag the item is logged under; may be null. */
    public abstract String getTag();

    public abstract JSONObject toJson() throws JSONException;

    /** Fills this item from stored JSON and returns it. */
    public abstract StatisticsRecord fromJson(String json) throws JSONException;
}
