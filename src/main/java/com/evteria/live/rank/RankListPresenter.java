/*
 * Fetches one page of an anchor rank list and feeds it to a RankView. loadRankList runs
 * requestRankList on the io scheduler, which sends a RankListReq synchronously as
 * "zhibo.ranklist.query" and parses the reply. The response is delivered on the main thread to a
 * RankListObserver bound to the activity's DESTROY event. That observer writes hasMore, retCode
 * and rankUsers back into this object's package-visible fields.
 */
package com.evteria.live.rank;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.proto.AnchorRankList.RankListReq;
import com.evteria.live.proto.AnchorRankList.RankListRsp;
import com.evteria.live.proto.AnchorRankList.RankUserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RankListPresenter {
    boolean hasMore = true;
    /**
     * Set while one synchronous request is in flight. A call made during that time returns null at
     * once, and loadRankList turns that null into an error.
     */
    private boolean loading;
    int retCode;
    List<RankUserData> rankUsers;
    RankView view;
    private BaseActivity activity;

    public RankListPresenter(BaseActivity activity, RankView rankView) {
        this.activity = activity;
        this.view = rankView;
    }

    /**
     * Blocks until PacketSender.sendSync returns, which is why loadRankList calls it on the io
     * scheduler. Returns null when a load is already running, when no packet comes back, or when
     * parsing throws IOException.
     */
    public RankListRsp requestRankList(long zuid, int type, int subType, int offset, int limit) {
        if (this.loading) {
            Logger.logErrorTagged("RankListPresenter", "getRankUserInfoList isLoading ");
            return null;
        }
        this.loading = true;
        RankListReq req = new RankListReq.Builder().setZuid(zuid).setType(type).setSubType(subType).setOffset(offset).setLimit(limit).build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.ranklist.query");
        data.setData(req.toByteArray());
        Logger.logInfoTagged("RankListPresenter", "getRankUserInfoList Request : " + req.toString());
        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        RankListRsp rankListRsp = null;
        if (packetData != null) {
            try {
                rankListRsp = RankListRsp.parseFrom(packetData.getData());
                Logger.logInfoTagged("RankListPresenter", "getRankUserInfoList Response hasmore: " + rankListRsp.getHasMore());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Cleared after the parse attempt, so a missing or unparseable reply still frees the flag
        // for the next call.
        this.loading = false;
        return rankListRsp;
    }

    /**
     * Wraps each RankUserInfo in a RankUserData and keeps the order. A null list gives null and an
     * empty list gives an empty list.
     */
    List<RankUserData> toRankUserData(List<RankUserInfo> rankUserInfos) {
        if (rankUserInfos == null) {
            return null;
        }
        List<RankUserData> rankUserDatas = new ArrayList<>();
        for (RankUserInfo userInfo : rankUserInfos) {
            rankUserDatas.add(new RankUserData(userInfo));
        }
        return rankUserDatas;
    }

    public void loadRankList(int type, int subType, int offset, int limit) {
        Logger.logDebugTagged("RankListPresenter", "execute type: " + type + " subType: " + subType + " offset " + offset);
        Observable.create(emitter -> {
            RankListRsp response = requestRankList(AccountManager2.getInstance().getUuidAsLong(),
                    type, subType, offset, limit);
            // A null response and a nonzero ret both become errors. The observer's handleResponse
            // therefore only sees ret 0, and onError ends the refresh.
            if (response == null) {
                emitter.onError(new Exception("getRankUserInfoList RSP is null"));
            } else if (response.getRet() != 0) {
                emitter.onError(new Exception(String.format("getRankUserInfoList RSP retCode = %d", response.getRet())));
            } else {
                emitter.onNext(response);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new RankListObserver(this));
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
