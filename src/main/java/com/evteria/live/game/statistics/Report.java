/*
 * Holds one statistics record as a type plus an ordered map of text fields, built with the chained
 * setters of ReportBuilder. writeToParcel and the Parcel constructor pass it between Android
 * components as the type ordinal, the field count, then key and value pairs. toJson flattens it,
 * together with the shared ReportHeader fields, into the JSON text that GameStatsHelper stores and
 * later posts. send hands the record to GameStatsHelper.addReport, which returns at once and does
 * the storing on its own work thread.
 */
package com.evteria.live.game.statistics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.common.log.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One game statistics record: named text fields set through the builder. send() queues it in
 * GameStatsHelper, which stores it and posts it in a batch later.
 */
public class Report implements Parcelable {

    public static final Parcelable.Creator<Report> CREATOR = new ReportCreator();

    private final ReportType type;
    /**
     * Insertion order is kept, so the parcel and the JSON list fields in the order first set;
     * setting a key again replaces the value but keeps its first position.
     */
    private final LinkedHashMap<String, String> params;

    Report(ReportType type, Map<String, String> params) {
        this.type = type;
        // Copies the builder's map, so setters called on the same builder after build() do not
        // change this report.
        this.params = new LinkedHashMap<>(params);
    }

    /**
     * Reads in exactly the order writeToParcel writes: the type ordinal, the field count, then a
     * key and value per field.
     */
    Report(Parcel source) {
        type = ReportType.fromInt(source.readInt());
        params = new LinkedHashMap<>();
        int count = source.readInt();
        for (int i = 0; i < count; i++) {
            // Java evaluates arguments left to right, so the first string read is the key and the
            // second the value; with count 2, four strings are read.
            params.put(source.readString(), source.readString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum ordinal is sent, so writer and reader must share the same ReportType constant
        // order.
        dest.writeInt(type.ordinal());
        dest.writeInt(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void send() {
        GameStatsHelper.getInstance().addReport(this);
    }

    /**
     * The device header, the type and every non-empty field, as one JSON object.
     */
    String toJson() {
        JSONObject jo = new JSONObject();
        // Header fields go in first, then "ac", then the fields; JSONObject.put replaces an
        // existing key, so a field named "ac" would override the type.
        ReportHeader.getInstance().appendTo(jo);
        try {
            jo.put("ac", type.toString());
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null and empty values are skipped: after setLabel("") the JSON has no label key.
                if (!TextUtils.isEmpty(entry.getValue())) {
                    jo.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            // On an exception the keys already put stay in the object, and that partial JSON is
            // still returned.
            Logger.logInfoTaggedThrowable("", "", e);
        }
        return jo.toString();
    }

    @Override
    public String toString() {
        return "Report " + type + " " + params;
    }

    public static class ReportBuilder {
        private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

        /**
         * Returning this makes the setters chainable; a later call for the same key overwrites the
         * earlier value.
         */
        private ReportBuilder put(String key, String value) {
            params.put(key, value);
            return this;
        }

        public ReportBuilder setApp(String app) {
            return put("app", app);
        }

        public ReportBuilder setCategory(String category) {
            return put("category", category);
        }

        public ReportBuilder setAction(String action) {
            return put("action", action);
        }

        public ReportBuilder setEvent(String event) {
            return put("event", event);
        }

        public ReportBuilder setModule(String module) {
            return put("module", module);
        }

        public ReportBuilder setSection(String section) {
            return put("section", section);
        }

        public ReportBuilder setPage(String page) {
            return put("page", page);
        }

        public ReportBuilder setCurPage(String curPage) {
            return put("curPage", curPage);
        }

        public ReportBuilder setCurPageId(String curPageId) {
            return put("curPageId", curPageId);
        }

        public ReportBuilder setFrom(String from) {
            return put("from", from);
        }

        public ReportBuilder setFromId(String fromId) {
            return put("fromId", fromId);
        }

        public ReportBuilder setLabel(String label) {
            return put("label", label);
        }

        public ReportBuilder setSource(String source) {
            return put("source", source);
        }

        public ReportBuilder setChannelId(String channelId) {
            return put("channelId", channelId);
        }

        public ReportBuilder setPosition(String position) {
            return put("position", position);
        }

        public ReportBuilder setType(String type) {
            return put("type", type);
        }

        public ReportBuilder setContentType(String contentType) {
            return put("contentType", contentType);
        }

        public ReportBuilder setExtra(String extra) {
            return put("extra", extra);
        }

        public ReportBuilder setTitle(String title) {
            return put("title", title);
        }

        public ReportBuilder setIconUrl(String iconUrl) {
            return put("iconUrl", iconUrl);
        }

        public ReportBuilder setDescription(String description) {
            return put("description", description);
        }

        public ReportBuilder setActionUrl(String actionUrl) {
            return put("actionUrl", actionUrl);
        }

        public Report build() {
            // Every built report has type STATISTICS; the builder keeps its map, so it can build
            // further reports holding the fields set so far.
            return new Report(ReportType.STATISTICS, params);
        }
    }

    /**
     * The same builder under its shorter name.
     */
    public static class Builder extends ReportBuilder {
    }
}
