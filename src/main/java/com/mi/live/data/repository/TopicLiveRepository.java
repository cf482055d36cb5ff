/*
 * Thin wrapper that returns the injected data source's Observable of topic live lists for a topic
 * name and offset, adding no scheduling or error handling.
 */
package com.mi.live.data.repository;

import com.mi.live.data.repository.datasource.TopicLiveDataSource;
import com.evteria.live.proto.LiveShow.GetTopicLiveRsp;

/**
 * Repository for topic live
 */
public class TopicLiveRepository {
    private final TopicLiveDataSource dataSource;

    public TopicLiveRepository(TopicLiveDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public io.reactivex.Observable<GetTopicLiveRsp> getTopicLive(String topicName, int offset) {
        return dataSource.getLiveListOfTopic(topicName, offset);
    }
}
