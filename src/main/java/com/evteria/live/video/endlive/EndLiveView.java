/*
 * Callbacks the end-live presenter drives: recommended rooms, view refresh and follow result, plus
 * a transformer used to compose its streams.
 */
package com.evteria.live.video.endlive;

import com.evteria.live.proto.RoomRecommend.RecommendRoom;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface EndLiveView {

    void showRecommendRooms(List<RecommendRoom> recList);

    <T> ObservableTransformer<T, T> bindUntilEvent();

    void refreshView();

    void showFollowResult(boolean isSuccess);
}
