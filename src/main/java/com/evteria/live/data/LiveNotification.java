/*
 * Copies a LiveNotifyReq into private fields. update can run again on the same object to refresh
 * it. Fields guarded by a null check keep their earlier values when the new request leaves them
 * unset. isComplete reports whether both the title and the content are present.
 */
package com.evteria.live.data;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.mi.live.data.location.LocationData;
import com.evteria.live.proto.LiveNotify.LiveNotifyReq;

import java.util.List;

public class LiveNotification {
    private long senderId;
    private String liveId;
    private String nickname;
    private LocationData locate;
    private String viewUrl;
    private long timestamp;
    /**
     * Public and set from the request on every update; there is no getter.
     */
    public int type;
    private List<Long> invitees;
    private String recallPushId;
    private String recallPushCategory;
    private String schemeUrl;
    @Nullable
    private String title;
    @Nullable
    private String content;
    private int notifyType;

    public LiveNotification(LiveNotifyReq req) {
        update(req);
    }

    public void update(LiveNotifyReq req) {
        this.senderId = req.zuid;
        this.liveId = req.live_id;
        this.nickname = req.nickname;
        // A request with no locate keeps the previous LocationData, or null on first construction.
        if (req.locate != null) {
            this.locate = new LocationData(req.locate);
        }
        this.viewUrl = req.view_url;
        this.timestamp = req.timestamp;
        this.type = req.type;
        this.invitees = req.invitee;
        this.recallPushId = req.user_recall_push_id;
        this.recallPushCategory = req.user_recall_push_category;
        this.schemeUrl = req.scheme_url;
        // notifyType is boxed in the request. When it is null, the earlier value stays, which is 0
        // after construction.
        if (req.notifyType != null) {
            this.notifyType = req.notifyType;
        }
        // Null title and content become "", so after update these getters return non-null values
        // despite the @Nullable marks.
        this.title = req.title != null ? req.title : "";
        this.content = req.content != null ? req.content : "";
    }

    public long getSenderId() {
        return senderId;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getNickname() {
        return nickname;
    }

    public LocationData getLocate() {
        return locate;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String url) {
        this.viewUrl = url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getRecallPushId() {
        return recallPushId;
    }

    public String getRecallPushCategory() {
        return recallPushCategory;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getContent() {
        return content;
    }

    /**
     * True only when both title and content are non-empty, so the "" defaults make this false.
     */
    public boolean isComplete() {
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
    }

    public int getNotifyType() {
        return notifyType;
    }
}
