package com.mi.live.data.sixingroup.model.notification;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A fans-group notification (apply, handle, invite, member change, mute, disband). The fields all
 * kinds share are kept here and stored in their own columns; each kind reads its message from the
 * wire bytes (whose layout depends on the scene: 0 fans group, 1 vfans), keeps its own extras in
 * JSON, and writes the one-line brief the list shows.
 */
public abstract class GroupNotifyBaseModel implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * Bit of status: the notification has been dealt with.
     */
    public static final int STATUS_DEAL = 1;
    /**
     * Bit of status: the notification has been seen in the list.
     */
    public static final int STATUS_READ = 16;

    protected int sence;
    protected int notificationType;
    protected long id;
    protected long ts;
    protected int status;

    protected long candidate;
    protected String candidateName;
    protected long candidateTs;

    protected long groupId;
    protected long groupOwner;
    protected String groupName;
    protected String groupIcon;
    protected long groupOwnerTs;

    protected String msg;
    protected String msgBrief;

    /**
     * Reads the kind's message from the wire bytes and writes the brief. The scene must be set
     * before, as it tells how the bytes are laid out.
     */
    public void loadNotifyInfo(byte[] bytes) {
        loadNotifyInfoInernal(bytes);
        fillMsgBrief();
    }

    protected abstract void loadNotifyInfoInernal(byte[] bytes);

    protected abstract void fillMsgBrief();

    /**
     * Reads back the extras toJson wrote; the shared fields are set by the caller.
     */
    public abstract void loadFromJson(JSONObject jsonObject);

    /**
     * The kind's extras only.
     */
    public abstract JSONObject toJson();

    public void addStatus(int flag) {
        status |= flag;
    }

    public boolean hasDeal() {
        return (status & STATUS_DEAL) != 0;
    }

    public boolean hasRead() {
        return (status & STATUS_READ) != 0;
    }

    public int getSence() {
        return sence;
    }

    public void setSence(int sence) {
        this.sence = sence;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCandidate() {
        return candidate;
    }

    public void setCandidate(long candidate) {
        this.candidate = candidate;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public long getCandidateTs() {
        return candidateTs;
    }

    public void setCandidateTs(long candidateTs) {
        this.candidateTs = candidateTs;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupOwner() {
        return groupOwner;
    }

    public void setGroupOwner(long groupOwner) {
        this.groupOwner = groupOwner;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public long getGroupOwnerTs() {
        return groupOwnerTs;
    }

    public void setGroupOwnerTs(long groupOwnerTs) {
        this.groupOwnerTs = groupOwnerTs;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgBrief() {
        return msgBrief;
    }

    public void setMsgBrief(String msgBrief) {
        this.msgBrief = msgBrief;
    }
}
