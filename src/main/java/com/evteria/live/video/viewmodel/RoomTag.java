package com.evteria.live.video.viewmodel;

import android.text.TextUtils;

import com.evteria.live.proto.Live2.TagInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A tag an anchor gives a live room (e.g. "#新手"): its id, name, icon and status (1 selectable,
 * 0 not). Saved as a JSON string (toJsonString / parse) and sent as a TagInfo message.
 */
public class RoomTag implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final String KEY_ID = "tagId";
    private static final String KEY_NAME = "tagName";
    private static final String KEY_ICON = "iconUrl";
    private static final String KEY_STATUS = "tagStatus";

    private int tagId;
    private String tagName;
    private String iconUrl;
    private int tagStatus;

    public RoomTag() {
    }

    /**
     * Built from a tag of the room-tag list sent by the server.
     */
    public RoomTag(TagInfo info) {
        tagId = info.tagId == null ? 0 : info.tagId;
        tagName = info.tagName;
        iconUrl = info.iconUrl;
        tagStatus = info.tagStatus == null ? 0 : info.tagStatus;
    }

    /**
     * Built from a saved JSON string; a string that is no JSON object throws.
     */
    public RoomTag(String json) throws JSONException {
        parse(json);
    }

    /**
     * Reads the fields from a JSON string written by toJsonString.
     */
    public void parse(String json) throws JSONException {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JSONObject object = new JSONObject(json);
        tagId = object.optInt(KEY_ID, tagId);
        tagName = object.optString(KEY_NAME, tagName);
        iconUrl = object.optString(KEY_ICON, iconUrl);
        tagStatus = object.optInt(KEY_STATUS, tagStatus);
    }

    public String toJsonString() {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_ID, tagId);
            object.put(KEY_NAME, tagName == null ? "" : tagName);
            object.put(KEY_ICON, iconUrl == null ? "" : iconUrl);
            object.put(KEY_STATUS, tagStatus);
        } catch (JSONException e) {
            // Only non-finite numbers fail, and none are put.
        }
        return object.toString();
    }

    /**
     * The tag as the message sent with the begin-live request.
     */
    public TagInfo build() {
        return new TagInfo.Builder()
                .setTagId(tagId)
                .setTagName(tagName == null ? "" : tagName)
                .setIconUrl(iconUrl == null ? "" : iconUrl)
                .setTagStatus(tagStatus)
                .build();
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getTagStatus() {
        return tagStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomTag)) {
            return false;
        }
        RoomTag other = (RoomTag) o;
        return tagId == other.tagId && TextUtils.equals(tagName, other.tagName);
    }

    @Override
    public int hashCode() {
        return 31 * tagId + (tagName == null ? 0 : tagName.hashCode());
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
