/*
 * Forwards a tap on a MyLiveAdapter row to the adapter's LiveSelectListener, passing that row's
 * room id. The listener is looked up when the tap happens, so the latest one set on the adapter
 * receives it.
 */
package com.evteria.live.lottery.adapter;

import android.view.View;

import com.evteria.live.lottery.model.LotteryListItem;

class MyLiveClickListener implements View.OnClickListener{
    final MyLiveAdapter adapter;

    final LotteryListItem live;

    MyLiveClickListener(MyLiveAdapter adapter, LotteryListItem live){
        this.adapter = adapter;
        this.live = live;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onLiveSelected(live.getRoomId());
    }
}
