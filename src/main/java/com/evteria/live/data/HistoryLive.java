/*
 * Flattens the owner's user data and one HisLive record into public fields. The static factories
 * turn each HisLive in a HistoryLiveRsp into one entry of a List<Object>. Entries keep the
 * response's order. Missing input yields an empty list, never null.
 */
package com.evteria.live.data;

import android.text.TextUtils;

import com.mi.live.data.user.User;
import com.evteria.live.proto.Live.HistoryLiveRsp;
import com.evteria.live.proto.Live2.HisLive;
import com.evteria.live.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播历史直播信息类(不能与查询历史直播信息混淆)
 */
public class HistoryLive {
    public long userId;
    public String nickname;
    /**
     * Numeric avatar value taken from User.getAvatar, not a URL.
     */
    public long avatar;
    public String liveId;//HisLive
    public int viewerCount;//HisLive
    public String url;//HisLive
    public long startTime;//HisLive
    public long endTime;//HisLive
    public String liveTitle;//HisLive
    public String coverUrl;//HisLive
    public String shareUrl;//HisLive
    public int liveType;//HisLive

    public HistoryLive(User user, HisLive hisLive) {
        this.userId = user.getUid();
        this.nickname = user.getNickname();
        this.avatar = user.getAvatar();
        this.liveId = hisLive.getLiveId();
        this.viewerCount = hisLive.getViewerCnt();
        this.url = hisLive.getUrl();
        this.startTime = hisLive.getStartTime();
        this.endTime = hisLive.getEndTime();
        this.liveTitle = hisLive.getLiveTitle();
        // coverUrl stays null when the record has no cover, which getCoverUrlWithSuffix then
        // returns as is.
        if (hisLive.hasLiveCover()) {
            coverUrl = hisLive.getLiveCover().getCoverUrl();
        }
        this.shareUrl = hisLive.getShareUrl();
        this.liveType = hisLive.getType();
    }

    /**
     * Wraps the id and nickname in a new User so the main constructor can be reused; the avatar
     * comes from that User.
     */
    public HistoryLive(long ownerId, String nickname, HisLive hisLive) {
        this(new User(ownerId, 0, nickname), hisLive);
    }

    /**
     * 根据服务器返回的信息，生成目标列表
     * @param user 用户的头像信息与用户ID
     * @param historyLiveRsp 历史直播消息
     * @return 结果
     */
    public static List<Object> fromUser(User user, HistoryLiveRsp historyLiveRsp) {
        List<Object> historyLiveList = new ArrayList<>();
        // A null response or user gives an empty list rather than null.
        if (historyLiveRsp == null || user == null) {
            return historyLiveList;
        }
        for (HisLive hisLive : historyLiveRsp.getHisLiveList()) {
            historyLiveList.add(new HistoryLive(user, hisLive));
        }
        return historyLiveList;
    }

    public static List<Object> fromUserId(long ownerId, String nickname, HistoryLiveRsp historyLiveRsp) {
        List<Object> historyLiveList = new ArrayList<>();
        // Besides a null response, an ownerId of 0 or less also gives an empty list. A null
        // nickname is not checked and is copied into each entry.
        if (historyLiveRsp == null || ownerId <= 0) {
            return historyLiveList;
        }
        for (HisLive hisLive : historyLiveRsp.getHisLiveList()) {
            historyLiveList.add(new HistoryLive(ownerId, nickname, hisLive));
        }
        return historyLiveList;
    }

    /**
     * The suffix from AvatarLoader.getImageSuffix(1) is appended only to a non-empty URL. For
     * example, "a.jpg" gets the suffix, while null or "" is returned unchanged.
     */
    public String getCoverUrlWithSuffix() {
        if (!TextUtils.isEmpty(coverUrl)) {
            return coverUrl + AvatarLoader.getImageSuffix(1);
        } else {
            return coverUrl;
        }
    }
}
