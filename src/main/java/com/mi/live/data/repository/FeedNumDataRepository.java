package com.mi.live.data.repository;

import com.mi.live.data.account.UserRepository;
import com.mi.live.data.repository.datasource.FeedNumRepository;
import com.mi.live.data.user.User;

import io.reactivex.Observable;

/**
 * Profile counts from the server: the video and works counts are feed counts of the user
 * (zhibo.feeds.feed_num, by feed type), the fan count comes with the user's info.
 */
public class FeedNumDataRepository implements PersonInfoRepository {
    /**
     * Feed type of the user's videos.
     */
    public static final int FEED_TYPE_VIDEO = 1;
    /**
     * Feed type of all the user's works.
     */
    public static final int FEED_TYPE_WORKS = 2;

    private final FeedNumRepository feedNumRepository;

    public FeedNumDataRepository(FeedNumRepository feedNumRepository) {
        this.feedNumRepository = feedNumRepository;
    }

    @Override
    public Observable<Integer> getVideoCount(long userId) {
        return feedNumRepository.fetchFeedNum(userId, FEED_TYPE_VIDEO);
    }

    @Override
    public Observable<Integer> getWorksCount(long userId) {
        return feedNumRepository.fetchFeedNum(userId, FEED_TYPE_WORKS);
    }

    @Override
    public Observable<Integer> getFanCount(long userId) {
        return Observable.fromCallable(() -> {
            User user = UserRepository.getUser(userId, true);
            if (user == null) {
                throw new Exception("no user " + userId);
            }
            return user.getFansNum();
        });
    }
}
