/*
 * Holds a horizontal list of recommended rooms inside the feed list. The constructor only finds
 * the views. The first bindFeed creates the adapter over the shared recommendRooms list and
 * attaches it with a horizontal layout manager, and updateRooms refills that same list and passes
 * it on once the adapter exists.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.feeds.adapter.RecommendRoomAdapter;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public  class RecommendViewHolder extends FeedsViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    /**
     * The single list instance given to the adapter and refilled in place by updateRooms.
     */
    List<RecommendRoom> recommendRooms = new ArrayList<>();
    RecommendRoomAdapter adapter;
    RecyclerView recyclerView;
    View rootView;

    public RecommendViewHolder(View view) {
        super(view);
        Logger.logInfoTagged("EmptyFeedsNewRecomViewHolder", "EmptyFeedsNewRecomViewHolder");
        rootView = view;
        recyclerView = (RecyclerView) rootView.findViewById(R.id.feeds_empty_recom_layout_rylr);
        titleView = (TextView) view.findViewById(R.id.tv_empty_title);
        subtitleView = (TextView) view.findViewById(R.id.tv_empty_subtitle);
    }

    @Override
    public void bindFeed(FeedsInfo feedsInfo) {
        // Only the first bind builds the adapter, and it needs activityRef set. The feed argument
        // is ignored.
        if (adapter == null) {
            adapter = new RecommendRoomAdapter(activityRef.get(), recommendRooms);
            recyclerView.setLayoutManager(new SpecialLinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Rooms passed before the first bind stay in the list and are picked up when the adapter is
     * created. An empty list clears the rooms.
     */
    public void updateRooms(List<RecommendRoom> rooms) {
        recommendRooms.clear();
        recommendRooms.addAll(rooms);
        if (adapter != null) {
            adapter.setRooms(recommendRooms);
        }
    }
}
