/*
 * Holds one tracking record with its items and turns it into the query string that CloudTracker
 * appends to its endpoint. Callers fill it through setters, then call toQueryString once. Each
 * item serializes itself with toJson, and the items travel together as one URL-encoded JSON array.
 */
package com.evteria.live.statistics.cloudstatistics;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackerRequest {

    /**
     * No setter changes these two defaults, so both are sent as app_id and token_auth unless
     * empty.
     */
    private String appId = "YOUR_TRACKER_APP_ID";
    private String token = "YOUR_TRACKER_TOKEN";

    private String path;
    private String recordId;
    private String deviceId;
    private long createdAt; // 当前时间
    private long userId; // 用户ID
    private String clientVersion;

    /**
     * Starts empty, so a request without setItems still sends rc_items as an encoded empty array,
     * %5B%5D. Calling setItems(null) drops the parameter.
     */
    private List<TrackerRequestItem> items = new ArrayList<>();

    public void setPath(String path) {
        this.path = path;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setItems(List<TrackerRequestItem> items) {
        this.items = items;
    }

    /**
     * Every parameter after app_id starts with "&", so an empty app id yields "?&path=..."; the
     * path, client version and items are URL-encoded, other values are appended as they are.
     */
    public String toQueryString() {
        String queryString = "?";

        if (!TextUtils.isEmpty(this.appId)) {
            queryString += ("app_id=" + this.appId);
        }

        if (!TextUtils.isEmpty(this.path)) {
            queryString += ("&path=" + Uri.encode(this.path));
        }

        if (!TextUtils.isEmpty(this.token)) {
            queryString += ("&token_auth=" + this.token);
        }

        if (!TextUtils.isEmpty(this.recordId)) {
            queryString += ("&_id=" + this.recordId);
        }

        if (!TextUtils.isEmpty(this.deviceId)) {
            queryString += ("&did=" + this.deviceId);
        }

        // Zero means unset for both numeric fields, so a user id of 0 is left out of the query.
        if (createdAt != 0) {
            queryString += ("&cdt=" + this.createdAt);
        }

        if (userId != 0) {
            queryString += ("&uid=" + this.userId);
        }

        if (!TextUtils.isEmpty(this.clientVersion)) {
            queryString += ("&cv=" + Uri.encode(this.clientVersion));
        }

        if (this.items != null) {
            JSONArray array = new JSONArray();
            for (TrackerRequestItem item : items) {
                array.put(item.toJson());
            }
            // The whole array is encoded as one value, so commas and quotes survive the query
            // string. For example, [{"type":1}] becomes %5B%7B%22type%22%3A1%7D%5D.
            queryString += ("&rc_items=" + Uri.encode(array.toString()));
        }

        return queryString;
    }

    public static class TrackerRequestItem {
        private String stockId; // 事件ID
        private int type; // 事件type
        private long reachTime; // 事件发生时间
        private long duration; // 持续时间
        /**
         * position, style, the two lower subcategories and ext have no setter. toJson therefore
         * always writes position 0 and leaves the four strings out.
         */
        private int position;
        private String itemType;
        private String style;
        private String itemCategory;
        private String itemSubcategory;
        private String itemThirdcategory;
        private String ext;
        private String traceId; // 跟踪ID

        public void setStockId(String stockId) {
            this.stockId = stockId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setReachTime(long reachTime) {
            this.reachTime = reachTime;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setItemCategory(String itemCategory) {
            this.itemCategory = itemCategory;
        }

        /**
         * @param traceId 跟踪ID
         */
        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        /**
         * Numeric fields are always written. A null string field is dropped, because org.json's
         * put removes the key for a null value, so only non-null strings appear.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();

            try {
                json.put("stock_id", this.stockId);
                json.put("type", this.type);
                json.put("reach_time", this.reachTime);
                json.put("duration", this.duration);
                json.put("position", this.position);
                json.put("item_type", this.itemType);
                json.put("style", this.style);
                json.put("item_category", this.itemCategory);
                json.put("item_subcategory", this.itemSubcategory);
                json.put("item_thirdcategory", this.itemThirdcategory);
                json.put("trace_id", this.traceId);
                json.put("ext", this.ext);
            } catch (JSONException e) {
                // On failure the object built so far is returned, so the item is still sent with
                // the keys added before the error.
                e.printStackTrace();
            }

            return json;
        }
    }
}
