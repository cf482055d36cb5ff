package com.mi.live.data.repository;

import com.mi.live.data.repository.datasource.MultiOnlineUserDataSource;

import java.util.List;

/**
 * Which of a list of users are online now. Blocking: call it off the main thread.
 */
public class MultiOnlineUserRepository {
    private final MultiOnlineUserDataSource dataSource;

    public MultiOnlineUserRepository(MultiOnlineUserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The ids of the given users that are online; null when the server did not answer.
     */
    public List<Long> getOnlineUserIds(List<Long> userIds) {
        return dataSource.getOnlineUids(userIds);
    }
}
