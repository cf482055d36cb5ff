package com.evteria.live.video.view.bottom.model;

/**
 * What a share panel reports about one share: who shares (userId), whose content (targetId, "-1"
 * for none), the content type, channel and role, the content's id (room, feed or video) and the
 * platform chosen (state), as ShareHelper.reportShareClick counts it.
 */
public class PanelItem {
    private final String userId;
    private final String targetId;
    private final int type;
    private final int channel;
    private final int role;
    private final String contentId;
    private int state;

    public PanelItem(String userId, String targetId, int type, int channel, int role, String contentId) {
        this.userId = userId;
        this.targetId = targetId;
        this.type = type;
        this.channel = channel;
        this.role = role;
        this.contentId = contentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The content type of the share. */
    public int getType() {
        return type;
    }

    /** The channel the share comes from. */
    public int getChannel() {
        return channel;
    }

    /** The sharer's role. */
    public int getUserType() {
        return role;
    }

    /** The id of the shared content. */
    public String getLiveId() {
        return contentId;
    }

    /** The platform the share goes to. */
    public int getPhoneType() {
        return state;
    }

    public int getLimit() {
        return getChannel();
    }

    public int getSortOrder() {
        return getUserType();
    }

    public String getUrl() {
        return getLiveId();
    }

    public int getState() {
        return getPhoneType();
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "PanelItem{" + userId + "," + targetId + "," + type + "," + channel + "," + role + "," + contentId + "," + state + "}";
    }
}
