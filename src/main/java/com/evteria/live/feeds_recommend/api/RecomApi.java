/*
 * Gives callers a static entry point for fetching recommended users as an Observable, delegating
 * to RecomFetcher; the one-argument form passes a size of 0.
 */
package com.evteria.live.feeds_recommend.api;

import com.evteria.live.feeds_recommend.api.request.RecomFetcher;
import com.evteria.live.proto.Feeds.GetRecommedUsersResponse;

import io.reactivex.Observable;

public class RecomApi {

    public static Observable<GetRecommedUsersResponse> getRecommendUsers(long uuid) {
        return getRecommendUsers(uuid, 0);
    }

    public static Observable<GetRecommedUsersResponse> getRecommendUsers(long uuid, int size) {
        return RecomFetcher.fetchRecommendUsers(uuid, size);
    }
}
