/*
 * Holds one chat target's identity and display state: its id, nickname, focus state, block flag,
 * certification type and target type, plus group fields (role, own level, read sequence, owner id)
 * and vfans medal and charm level. The three constructors fill progressively more fields, and
 * every other field is set only through setters. Until set, numeric fields stay 0, strings stay
 * null and the block flag stays false.
 */
package com.evteria.live.data;

import java.io.Serializable;

public class SixinTargetData implements Serializable {

    /**
     * None of the constructors sets the four group fields, so they stay 0 until their setters run.
     */
    private int role;
    private int myLevelInGroup;
    private long groupReadSeq;
    private long groupOwnerId;
    private long uuid;
    private String nickname;
    private int focusState;
    /**
     * Starts true, and only the seven-argument constructor or the setter can turn it off.
     */
    private boolean addAvatarClickEvent = true;
    private boolean isBlock;
    private int certificationType;
    private int targetType;

    private String vfansMedal;
    private int vfansCharmLevel;    //vfans 用

    /**
     * Minimal form: nickname stays null, focusState and certificationType stay 0, and isBlock
     * stays false.
     */
    public SixinTargetData(long uuid, int targetType) {
        this.uuid = uuid;
        this.targetType = targetType;
    }

    /**
     * Leaves certificationType at 0 and addAvatarClickEvent at its default of true.
     */
    public SixinTargetData(long uuid, String nickname, int focusState, boolean isBlock, int targetType) {
        this.uuid = uuid;
        this.nickname = nickname;
        this.focusState = focusState;
        this.isBlock = isBlock;
        this.targetType = targetType;
    }

    /**
     * The only constructor that sets addAvatarClickEvent and certificationType, so callers that
     * need either one off its default use this form or the setters.
     */
    public SixinTargetData(long uuid, String nickname, int focusState, boolean isAddAvatarClickEvent, boolean isBlock, int certificationType, int targetType) {
        this.uuid = uuid;
        this.nickname = nickname;
        this.focusState = focusState;
        this.addAvatarClickEvent = isAddAvatarClickEvent;
        this.isBlock = isBlock;
        this.certificationType = certificationType;
        this.targetType = targetType;
    }

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getFocusState() {
        return focusState;
    }

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    public boolean isAddAvatarClickEvent() {
        return addAvatarClickEvent;
    }

    /**
     * Despite its name, the parameter is the new flag value and is stored as given.
     */
    public void setAddAvatarClickEvent(boolean getAddAvatarClickEvent) {
        this.addAvatarClickEvent = getAddAvatarClickEvent;
    }

    public boolean isBlock() {
        return isBlock;
    }

    /**
     * Writes the isBlock field, which isBlock() reads back.
     */
    public void setBlock(boolean block) {
        isBlock = block;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getMyLevelInGroup() {
        return myLevelInGroup;
    }

    public void setMyLevelInGroup(int myLevelInGroup) {
        this.myLevelInGroup = myLevelInGroup;
    }

    public long getGroupReadSeq() {
        return groupReadSeq;
    }

    public void setGroupReadSeq(long groupReadSeq) {
        this.groupReadSeq = groupReadSeq;
    }

    public long getGroupOwnerId() {
        return groupOwnerId;
    }

    public void setGroupOwnerId(long groupOwnerId) {
        this.groupOwnerId = groupOwnerId;
    }

    public String getVfansMedal() {
        return vfansMedal;
    }

    public void setVfansMedal(String vfansMedal) {
        this.vfansMedal = vfansMedal;
    }

    public int getVfansCharmLevel() {
        return vfansCharmLevel;
    }

    public void setVfansCharmLevel(int vfansCharmLevel) {
        this.vfansCharmLevel = vfansCharmLevel;
    }
}
