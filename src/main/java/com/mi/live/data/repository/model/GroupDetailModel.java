/*
 * Turns a group detail response into a serializable model of the viewer's standing in a group:
 * member type, charm, pet, VIP and expiry values, plus a tip text and at most one notice. The
 * response constructor copies each field once, and the no-arg constructor leaves everything at 0
 * or null for setters to fill. isNeedShowNotice is the only logic: it uses the stored notice text
 * and end time to decide whether the notice is still current, and it logs its inputs either way.
 */
package com.mi.live.data.repository.model;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.proto.VFans.GroupDetailRsp;
import com.evteria.live.proto.VFansComm.GroupNotice;

import java.io.Serializable;

public class GroupDetailModel implements Serializable {

    private final String TAG = "GroupDetailModel";

    private long zuid;
    private String groupName;
    /**
     * Holds the numeric value of the response's member-type enum, not the enum itself.
     */
    private int memType;
    private int charmExp;  //贡献的魅力值
    private String charmTitle;    //贡献度头衔
    private int ranking;  //贡献的魅力值排名
    private int myPetExp; //班主宠物经验（仅用于班主）
    private int myPetLevel; //班主宠物等级（仅用于班主）
    private int currentMember; //当前成员数
    private int memberLimit; //最大成员数
    private int charmLevel; //当前魅力等级

    private int nextCharmExp; //下级所需魅力值
    private long vipExpire; //专属贵族的vip到期时间
    private int vipLevel; //贡献魅力值对应的vip等级

    private String medalValue;
    private int petRanking; //宠物排名
    private int todayExp; //今日魅力值
    /**
     * Filled from the response's expire time and kept separate from vipExpire.
     */
    private long normalExpire;
    private String tipsMsg;

    /**
     * Text of the first group notice only. It stays null when the response has no notices.
     */
    private String noticeMsg;
    /**
     * End time of that same first notice; it stays 0 without notices. It is compared directly with
     * System.currentTimeMillis() in isNeedShowNotice.
     */
    private long noticeShowEndTime;

    public GroupDetailModel(GroupDetailRsp grouDetailRsp) {
        this.zuid = grouDetailRsp.getZuid();
        this.groupName = grouDetailRsp.getGroupName();
        // getValue() stores the enum's number, so memType is compared as an int.
        this.memType = grouDetailRsp.getMemType().getValue();
        this.charmExp = grouDetailRsp.getCharmExp();
        this.charmTitle = grouDetailRsp.getCharmTitle();
        this.ranking = grouDetailRsp.getRanking();
        this.myPetExp = grouDetailRsp.getMyPetExp();
        this.myPetLevel = grouDetailRsp.getMyPetLevel();
        this.currentMember = grouDetailRsp.getCurrentMember();
        this.memberLimit = grouDetailRsp.getMemberLimit();
        this.charmLevel = grouDetailRsp.getCharmLevel();
        this.nextCharmExp = grouDetailRsp.getNextCharmExp();
        this.vipExpire = grouDetailRsp.getVipExpire();
        this.vipLevel = grouDetailRsp.getVipLevel();

        this.medalValue = grouDetailRsp.getMedalValue();
        this.petRanking = grouDetailRsp.getPetRanking();
        this.todayExp = grouDetailRsp.getTodayExp();
        // The response's expire time goes into normalExpire, not vipExpire.
        this.normalExpire = grouDetailRsp.getExpireTime();
        this.tipsMsg = grouDetailRsp.getTipsMessage();

        // Only the first notice in the list is kept, and later ones are dropped. With a null or
        // empty list, both notice fields keep their defaults.
        if (grouDetailRsp.getGroupNoticeList() != null && grouDetailRsp.getGroupNoticeList().size() > 0) {
            this.noticeMsg = grouDetailRsp.getGroupNoticeList().get(0).getNoticeMsg();
            this.noticeShowEndTime = grouDetailRsp.getGroupNoticeList().get(0).getTimeStamp();
        }
    }

    /**
     * Leaves all fields at their defaults, so isNeedShowNotice returns false until a notice text
     * and a future end time are set.
     */
    public GroupDetailModel() {

    }

    public long getZuid() {
        return zuid;
    }

    public void setZuid(long zuid) {
        this.zuid = zuid;
    }

    public int getMemType() {
        return memType;
    }

    public void setMemType(int memType) {
        this.memType = memType;
    }

    public int getCharmExp() {
        return charmExp;
    }

    public void setCharmExp(int charmExp) {
        this.charmExp = charmExp;
    }

    public String getCharmTitle() {
        return charmTitle;
    }

    public void setCharmTitle(String charmTitle) {
        this.charmTitle = charmTitle;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getMyPetExp() {
        return myPetExp;
    }

    public void setMyPetExp(int myPetExp) {
        this.myPetExp = myPetExp;
    }

    public int getMyPetLevel() {
        return myPetLevel;
    }

    public void setMyPetLevel(int myPetLevel) {
        this.myPetLevel = myPetLevel;
    }

    public int getCurrentMember() {
        return currentMember;
    }

    public void setCurrentMember(int currentMember) {
        this.currentMember = currentMember;
    }

    public int getMemberLimit() {
        return memberLimit;
    }

    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getNextCharmExp() {
        return nextCharmExp;
    }

    public void setNextCharmExp(int nextCharmExp) {
        this.nextCharmExp = nextCharmExp;
    }

    public long getVipExpire() {
        return vipExpire;
    }

    public void setVipExpire(long vipExpire) {
        this.vipExpire = vipExpire;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getMedalValue() {
        return medalValue;
    }

    public void setMedalValue(String medalValue) {
        this.medalValue = medalValue;
    }

    public int getPetRanking() {
        return petRanking;
    }

    public void setPetRanking(int petRanking) {
        this.petRanking = petRanking;
    }

    public int getTodayExp() {
        return todayExp;
    }

    public void setTodayExp(int todayExp) {
        this.todayExp = todayExp;
    }

    /**
     * True only when a notice text exists and the current time has not passed its end time. For
     * example, an end time of 0, the value left when no notice arrived, always yields false. Both
     * branches log at warn level.
     */
    public boolean isNeedShowNotice() {
        if (!TextUtils.isEmpty(noticeMsg) && System.currentTimeMillis() <= noticeShowEndTime) {
            Logger.logWarnTagged(TAG, " noticeMsg = " + this.noticeMsg + " showEndTime = " + this.noticeShowEndTime);
            return true;
        } else {
            Logger.logWarnTagged(TAG, " noticeEndTime = " + this.noticeShowEndTime);
            return false;
        }
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public long getNoticeShowEndTime() {
        return noticeShowEndTime;
    }

    public void setNoticeShowEndTime(long noticeShowEndTime) {
        this.noticeShowEndTime = noticeShowEndTime;
    }

    public long getNormalExpire() {
        return normalExpire;
    }

    public void setNormalExpire(long expire) {
        this.normalExpire = expire;
    }

    public String getTipsMsg() {
        return tipsMsg;
    }

    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }
}
