/*
 * Opens the tapped recommended room through the adapter, which passes all current rooms along,
 * then records a view statistics event keyed by the room's zuid.
 */
package com.evteria.live.feeds.adapter;

import android.text.TextUtils;
import android.view.View;

import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.evteria.live.statistics.StatisticsManager2;

class RoomClickListener implements View.OnClickListener {

    final RecommendRoomAdapter.RoomViewHolder viewHolder;
    final RecommendRoom room;

    RoomClickListener(RecommendRoomAdapter.RoomViewHolder viewHolder, RecommendRoom room) {
        this.viewHolder = viewHolder;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        viewHolder.adapter.openRoom(viewHolder.adapter.activity, room);
        // For zuid 123 the key is momentspage-view-123; the event is recorded only after the room
        // has been opened.
        String ref = String.format("momentspage-view-%s", room.getZuid());
        if (TextUtils.isEmpty(ref)) {
            return;
        }

        StatisticsManager2.getInstance().recordEvent("ml_app", ref, 1L);

    }
}
