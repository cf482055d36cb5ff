/*
 * Thin facade that owns one RelationRankApi and one FeedApi and forwards follower-list, rank-list
 * and user-page feed requests to them with the arguments unchanged.
 */
package com.evteria.live.infomation.net;

import com.evteria.live.infomation.net.api.FeedApi;
import com.evteria.live.infomation.net.api.RelationRankApi;
import com.evteria.live.proto.Feeds.GetUserPageFeedListResponse;
import com.evteria.live.proto.Rank.GetRankListResponseV2;
import com.evteria.live.proto.Relation.FollowerListResponse;

import io.reactivex.Observable;

public class InfoRepository {
    private final RelationRankApi relationRankApi;
    private final FeedApi feedApi;

    public InfoRepository() {
        this.relationRankApi = new RelationRankApi();
        this.feedApi = new FeedApi();
    }

    /**
     * 获取粉丝列表
     */
    public Observable<FollowerListResponse> getFollowerList(long uuid, int limit, int offset) {
        // Each returned observable is cold: nothing is sent until someone subscribes, and each
        // subscription sends its own request.
        return relationRankApi.requestFollowerList(uuid, limit, offset);
    }

    /**
     * 获取排行榜信息
     */
    public Observable<GetRankListResponseV2> getRankList(long uuid, int limit, int offset) {
        return relationRankApi.requestRankList(uuid, limit, offset);
    }

    /**
     * 获取用户主页动态列表
     */
    public Observable<GetUserPageFeedListResponse> getUserPageFeedList(long zuuid, long timestamp) {
        return feedApi.requestUserPageFeedList(zuuid, timestamp);
    }
}
