/*
 * Copies one ranked user's protobuf record into the shared user list fields, plus rank-specific
 * extras: a blocked flag, a redirect link, rank text, tags and status. The extras are public and
 * also have setters, so they can change after construction.
 */
package com.evteria.live.rank;

import com.evteria.live.data.UserListData;
import com.evteria.live.proto.AnchorRankList.RankUserInfo;

import java.util.List;

public class RankUserData extends UserListData {

    public boolean isBlocked;
    public String redirectUrl;
    public String rankInfo;
    public List<String> tags;
    public int status;

    public RankUserData(RankUserInfo rankInfo) {
        super();
        userId = rankInfo.getZuid();
        avatar = rankInfo.getAvatar();
        userNickname = rankInfo.getNickname();
        signature = rankInfo.getSign();
        level = rankInfo.getLevel();
        gender = rankInfo.getGender();
        isFollowing = rankInfo.getIsFocused();
        isBothway = rankInfo.getIsBothwayFollowing();
        certificationType = rankInfo.getCertificationType();
        isBlocked = rankInfo.getIsBlocked();
        // The message's playing flag is stored in the inherited field mIsShowing.
        mIsShowing = rankInfo.getIsPlaying();
        redirectUrl = rankInfo.getRedirectUrl();
        // this is needed here because the constructor parameter shares the field's name rankInfo.
        this.rankInfo = rankInfo.getRankInfo();
        nobleLevel = rankInfo.getNobleLevel();
        tags = rankInfo.getTagsList();
        status = rankInfo.getStatus();
        mystery = rankInfo.getMystery();
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public String isRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRankInfo() {
        return rankInfo;
    }

    public void setRankInfo(String rankInfo) {
        this.rankInfo = rankInfo;
    }
}
