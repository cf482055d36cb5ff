/*
 * Holds a user-center profile built from a GetP2pLiveUserCenterRsp: avatar, nick, profile media,
 * fee terms, audit and anchor statuses, online and availability state, city, tags and room id.
 * fromRsp creates the instance and publishes it by storing it in the static QuickInfoFragment.info
 * instead of returning it, so readers must go through that field. The nested ProfileMedia and
 * FeeInfo2 convert their response counterparts, and they handle null input differently.
 */
package com.evteria.live.videochat.model;

import android.support.annotation.Nullable;

import com.evteria.live.proto.VideoChat.AuditProfile;
import com.evteria.live.proto.VideoChat.FeeInfo;
import com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterRsp;
import com.evteria.live.proto.VideoChat.P2pLiveUserProfile;
import com.evteria.live.videochat.information.QuickInfoFragment;
import com.evteria.live.videochat.information.QuickPriceChooseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 缺少评论tag 和 score
 * 信息中心的数据结构，从服务器获得使用
 */

public class UserCenterInfo {

    public int retCode;  //返回码
    public long zhiboAvatar;  //用户头像
    public String nick;  //用户nickname

    public ProfileMedia profile;
    public int commentNum;  //评论数量
    public int score;      //当前用户分数

    @Nullable
    public FeeInfo2 feeInfo;  //计费信息,可能为空

    /*下面PlayStatusStatus*/
    public int realNameCertificationStatus; // 实名认证情况
    public int applyAnchorStatus; //申请主播的状态
    public int profileAuditStatus; //资料审核情况

    public boolean isOnline; //是否在线
    public String city;      //所在城市
    public List<String> tagList; //标签
    public int availStatus;//用户是否有空
    public int chatStatus;//用户的通话状态
    public String roomId;  //直播间号

    public AuditProfile auditProfile;  //审核中profile信息

    /**
     * The constructor creates this list empty and fromRsp does not fill it. getMList returns this
     * same list, so a caller that adds to the returned list changes this object's options.
     */
    private List<QuickPriceChooseFragment.PriceOption> mList;

    public List<QuickPriceChooseFragment.PriceOption> getMList() {
        return mList;
    }

    public UserCenterInfo() {
        mList = new ArrayList<>();
    }

    /**
     * commentNum, score, realNameCertificationStatus and chatStatus are not read from the
     * response, so they stay 0. feeInfo is null whenever rsp.feeInfo is null, while profile is
     * never null.
     */
    public static void fromRsp(GetP2pLiveUserCenterRsp rsp) {
        UserCenterInfo u = new UserCenterInfo();

        u.retCode = rsp.getRetCode();
        u.zhiboAvatar = rsp.getZhiboAvatar();
        u.nick = rsp.getNick();
        u.profile = ProfileMedia.fromProfile(rsp.getProfile());
        u.feeInfo = FeeInfo2.fromFeeInfo(rsp.feeInfo);
        u.applyAnchorStatus = rsp.getApplyAnchorStatus();
        u.profileAuditStatus = rsp.getProfileAuditStatus();
        u.isOnline = rsp.getIsOnline();
        u.city = rsp.getCity();
        // Stores the list returned by getTagList as it is, without making a copy of its own.
        u.tagList = rsp.getTagList();
        u.availStatus = rsp.getAvailStatus();
        u.roomId = rsp.getRoomId();
        u.auditProfile = rsp.getAuditProfile();

        // Replaces any earlier value in the shared static field, and a later call overwrites this
        // one.
        QuickInfoFragment.info = u;
    }

    @Override
    public String toString() {
        return "DatePlayStatus{" +
                "retCode=" + retCode +
                ", zhiboAvatar=" + zhiboAvatar +
                ", nick='" + nick + '\'' +
                ", profile=" + profile +
                ", commentNum=" + commentNum +
                ", score=" + score +
                ", feeInfo=" + feeInfo +
                ", realNameCertificationStatus=" + realNameCertificationStatus +
                ", applyAnchorStatus=" + applyAnchorStatus +
                ", profileAuditStatus=" + profileAuditStatus +
                ", isOnline=" + isOnline +
                ", city='" + city + '\'' +
                ", tag=" + tagList +
                ", availStatus=" + availStatus +
                ", chatStatus=" + chatStatus +
                ", roomId='" + roomId + '\'' +
                ", auditProfile=" + auditProfile +
                ", mList=" + mList +
                '}';
    }

    public static class ProfileMedia {
        public String coverUrl; //封面
        public String videoUrl; //视频

        /**
         * A null profile yields a ProfileMedia with both urls null rather than a null result, so
         * callers can read coverUrl without first checking the media for null.
         */
        public static ProfileMedia fromProfile(P2pLiveUserProfile rsp) {
            ProfileMedia media = new ProfileMedia();
            if (rsp != null) {

                media.coverUrl = rsp.cover;
                media.videoUrl = rsp.video;

            }
            return media;
        }
    }

    public static class FeeInfo2 {
        public int gemCnt;
        public int fee;
        public int duration;//多久发放一次
        public int feeId; // 计费id

        /**
         * Unlike fromProfile, a null input gives null here, which matches the Nullable mark on
         * feeInfo.
         */
        public static FeeInfo2 fromFeeInfo(FeeInfo rsp) {
            if (rsp == null) {
                return null;
            }
            FeeInfo2 d = new FeeInfo2();
            d.fee = rsp.getFee();
            d.gemCnt = rsp.getGemCnt();
            d.duration = rsp.getDuration();
            d.feeId = rsp.getFeeId();
            return d;
        }

        @Override
        public String toString() {
            return "Feeinfo{" +
                    "gemCnt=" + gemCnt +
                    ", fee=" + fee +
                    ", duration=" + duration +
                    ", feeId=" + feeId +
                    '}';
        }
    }

}
