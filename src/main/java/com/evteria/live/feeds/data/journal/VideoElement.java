/*
 * Describes a video by URL, cover, size, duration, file size and description, each written into
 * the base element's JSON object under its own key. Strings go in only when non-empty and numbers
 * only when above 0, and on reading each absent key leaves the field as it was. The reserved field
 * is neither written nor read.
 */
package com.evteria.live.feeds.data.journal;

import android.text.TextUtils;

import com.common.log.MyLog;

import org.json.JSONObject;

public class VideoElement extends FeedsElement {

    public String videoUrl = "";
    /**
     * Serialized under videoCoverPage, not a key matching the field name; width, height, duration
     * and desc likewise use videoWidth, videoHeight, videoDuration and videoDesc.
     */
    public String coverUrl = "";
    public int width = 0;
    public int height = 0;
    public long duration = 0;
    public long fileSize = 0;
    public String desc = "";
    public long reserved = 0;

    @Override
    public JournalParams createParams() {
        return new VideoParams();
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = super.toJson();
        if (jsonObj == null)
            jsonObj = new JSONObject();
        try {

            if (!TextUtils.isEmpty(videoUrl)) {
                jsonObj.put("videoUrl", videoUrl);
            }

            if (!TextUtils.isEmpty(coverUrl)) {
                jsonObj.put("videoCoverPage", coverUrl);
            }

            if (width > 0) {
                jsonObj.put("videoWidth", width);
            }
            if (height > 0) {
                jsonObj.put("videoHeight", height);
            }

            // A duration of 0 or less is omitted, so it reads back as the reader's current
            // duration, 0 for a new element.
            if (duration > 0) {
                jsonObj.put("videoDuration", duration);
            }
            if (fileSize > 0) {
                jsonObj.put("fileSize", fileSize);
            }

            if (!TextUtils.isEmpty(desc)) {
                jsonObj.put("videoDesc", desc);
            }
        } catch (Exception e) {
            MyLog.verboseThrowable("VideoFeedsJournalElement", e);
        }
        return jsonObj;
    }

    @Override
    public void fromJson(JSONObject obj) {
        super.fromJson(obj);
        // Keys are read in order, and the first getter that throws ends reading, leaving later
        // fields unchanged; the failure is only logged.
        try {
            if (obj.has("videoUrl")) {
                videoUrl = (obj.getString("videoUrl"));
            }
            if (obj.has("videoCoverPage")) {
                coverUrl = (obj.getString("videoCoverPage"));
            }
            if (obj.has("videoWidth")) {
                width = (obj.getInt("videoWidth"));
            }
            if (obj.has("videoHeight")) {
                height = (obj.getInt("videoHeight"));
            }
            if (obj.has("videoDuration")) {
                duration = (obj.getLong("videoDuration"));
            }
            if (obj.has("fileSize")) {
                fileSize = (obj.getLong("fileSize"));
            }
            if (obj.has("videoDesc")) {
                desc = (obj.getString("videoDesc"));
            }
        } catch (Exception e) {
            MyLog.warnThrowable("VideoFeedsJournalElement", e);
        }

    }

    public static class VideoParams extends JournalParams {
    }
}
