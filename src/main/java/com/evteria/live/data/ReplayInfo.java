/*
 * Flattens a user and one replay record into public fields; either part may be missing.
 * fromBackShow builds one entry per BackInfo in a BackShow, all sharing the same user. The avatar
 * URL is built from the user id and the avatar value when the user is present.
 */
package com.evteria.live.data;

import com.evteria.live.proto.LiveShow.BackInfo;
import com.evteria.live.proto.LiveShow.BackShow;
import com.evteria.live.proto.LiveShow.UserShow;
import com.evteria.live.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

public class ReplayInfo{

    //for UserShow
    public long userId;//UserShow
    public String nickname;//UserShow
    public String avatarUrl;
    public long avatar;//UserShow

    //for Back_Info
    public String baId;
    public int viewerCount;
    public String url;
    public long startTime;
    public long endTime;
    public String baTitle;
    public String shareUrl;
    public String addr;
    public String coverUrl;

    /**
     * Leaves every field at its default: 0 for numbers and null for strings.
     */
    public ReplayInfo() {
    }

    public ReplayInfo(UserShow user, BackInfo backInfo) {
        // A null user or backInfo leaves that group of fields at its defaults instead of failing.
        if (user != null) {
            userId = user.getUId();
            // userId is assigned first because the URL is built from it together with the avatar
            // value.
            avatarUrl = AvatarLoader.buildAvatarUrl(userId, user.getAvatar());
            nickname = user.getNickname();
            avatar = user.getAvatar();
        }
        if (backInfo != null) {
            baId = backInfo.getBaId();
            viewerCount = backInfo.getViewerCnt();
            url = backInfo.getUrl();
            startTime = backInfo.getStartTime();
            endTime = backInfo.getEndTime();
            baTitle = backInfo.getBaTitle();
            shareUrl = backInfo.getShareUrl();
            addr = backInfo.getAddr();
            coverUrl = backInfo.getCoverUrl();
        }
    }

    /**
     * 把BackInfo和UserShow列表转为ReplayInfo
     *
     * @param backShow 后台返回的回看信息
     * @return ReplayInfo的List
     */
    public static List<ReplayInfo> fromBackShow(BackShow backShow) {
        // backShow must not be null; only its contents are tolerated. An empty infos list gives an
        // empty result.
        UserShow user = backShow.getUser();
        List<ReplayInfo> replayInfoList = new ArrayList<>();
        for (BackInfo info : backShow.getInfosList()) {
            replayInfoList.add(new ReplayInfo(user, info));
        }
        return replayInfoList;
    }
}
