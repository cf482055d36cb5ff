package com.mi.live.data.repository;

import io.reactivex.Observable;

/**
 * The counts a profile page shows for a user. Each Observable does its request when subscribed
 * and emits one count, or an error.
 */
public interface PersonInfoRepository {
    Observable<Integer> getVideoCount(long userId);

    Observable<Integer> getWorksCount(long userId);

    Observable<Integer> getFanCount(long userId);
}
