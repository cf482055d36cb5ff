/*
 * Picks one visible row of the hot channel list at random and starts its live preview. It records
 * that row's position in the view's playPosition, which the scroll listener reads. Candidates are
 * AutoPlayViewHolder rows that pass containsSameClassView. With no candidate, nothing starts and
 * playPosition keeps its old value.
 */
package com.evteria.live.michannel.view;

import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.evteria.live.michannel.holder.AutoPlayViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 在可见的item中随机选一个播放
 */
class RandomPlayRunnable implements Runnable {
    final HotChannelView hotChannelView;

    RandomPlayRunnable(HotChannelView hotChannelView) {
        this.hotChannelView = hotChannelView;
    }


    @Override
    public void run() {
        // The visible range cannot be read without a layout manager, so the run only logs and
        // stops.
        if (hotChannelView.layoutManager == null) {
            Logger.logVerboseTagged(hotChannelView.tag, "mLayoutManager ==null 不能随机播放");
            return;
        }

        int first = hotChannelView.layoutManager.findFirstVisibleItemPosition();
        int last = hotChannelView.layoutManager.findLastVisibleItemPosition();
        List<Integer> number = new ArrayList<>();
        // Scans first to last inclusive; positions with no attached holder come back null and fail
        // the instanceof test.
        for (int i = first; i <= last; i++) {
            RecyclerView.ViewHolder viewHolder =
                    hotChannelView.recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder instanceof AutoPlayViewHolder) {
                if (HotChannelView.containsSameClassView(((AutoPlayViewHolder) viewHolder).itemView)) {
                    number.add(i);
                }
            }
        }

        //随机播放
        Random random = new Random();
        if (number.size() > 0) {
            // nextInt gives an index from 0 to size minus 1; with candidates at positions 4, 6 and
            // 7, k equal to 1 plays position 6.
            int k = random.nextInt(number.size());
            RecyclerView.ViewHolder viewHolder = hotChannelView.recyclerView.findViewHolderForAdapterPosition(number.get(k));
            // The holder is looked up again by position and type-checked before playback starts.
            if (viewHolder instanceof AutoPlayViewHolder) {
                //开始播放
                ((AutoPlayViewHolder) viewHolder).startLivePreview();
                hotChannelView.playPosition = number.get(k);
            }
        }

    }
}
