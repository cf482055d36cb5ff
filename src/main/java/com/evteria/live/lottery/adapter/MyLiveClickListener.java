package com.evteria.live.lottery.adapter;

import android.view.View;

import com.evteria.live.lottery.model.LotteryLive;

/**
 * Passes the id of the clicked live to the adapter's LiveSelectListener.
 */
class MyLiveClickListener implements View.OnClickListener{
    final MyLiveAdapter adapter;

    final LotteryLive live;

    MyLiveClickListener(MyLiveAdapter adapter, LotteryLive live){
        this.adapter = adapter;
        this.live = live;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onLiveSelected(live.getLiveId());
    }
}
