/*
 * Holds one rating entry copied field by field from an AssessList message, exposes it only through
 * getters, and renders it with toString for logging.
 */
package com.evteria.live.videochat.model;

import com.evteria.live.proto.VideoChat.AssessList;

import java.util.List;

/**
 * 评论Model
 */
public class AssessModel {

    private long uuid;
    private long avatar;
    private String nickName;
    private float starLevel;
    private List<String> tagNames;
    private long assessTime;

    public long getUuid() {
        return uuid;
    }

    public long getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public List<String> getTagNames() {
        return tagNames;
    }

    public long getAssessTime() {
        return assessTime;
    }

    /**
     * Each field is assigned straight from the message, so tagNames holds the same list reference
     * as assessList.tagName and later changes to that list show through here.
     */
    public AssessModel(AssessList assessList) {
        this.uuid = assessList.uuid;
        this.avatar = assessList.avatar;
        this.nickName = assessList.nickName;
        this.starLevel = assessList.starLevel;
        this.tagNames = assessList.tagName;
        this.assessTime = assessList.assessTime;
    }

    @Override
    public String toString() {
        // Every field after the first goes on its own line, and the whole text is wrapped in
        // square brackets.
        String result = "uuid == " + uuid;
        result += "\navatar=" + avatar;
        result += "\nnickName=" + nickName;
        result += "\nstars=" + starLevel;
        result += "\ntags=" + tagNames;
        result += "\ntime=" + assessTime;
        return "[" + result + "]";
    }

    public AssessModel() {
    }
}
