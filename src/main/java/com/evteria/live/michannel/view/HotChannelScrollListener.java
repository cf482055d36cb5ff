/*
 * Manages the single auto-playing preview in the hot channel list, whose adapter position the view
 * keeps in playPosition (-1 when none). While the list scrolls, the preview is stopped once the
 * playing row sits at the first or last visible position and fails containsSameClassView. When
 * scrolling settles, a row that is still valid keeps playing. Otherwise any playing
 * AutoPlayViewHolder is stopped and preFetchDataIfNeeded runs.
 */
package com.evteria.live.michannel.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.evteria.live.michannel.holder.AutoPlayViewHolder;

/**
 * hotChannel中的recyclerView的滑动回调封装
 */
class HotChannelScrollListener extends RecyclerView.OnScrollListener {
    final HotChannelView hotChannelView;

    HotChannelScrollListener(HotChannelView channelView) {
        this.hotChannelView = channelView;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state is handled; dragging and settling changes do nothing here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //判断当前播放的view
            if (hotChannelView.playPosition != -1) {
                RecyclerView.ViewHolder viewHolder = recyclerView.
                        findViewHolderForAdapterPosition(hotChannelView.playPosition);
                // A playing row that is still attached and still passes containsSameClassView
                // keeps playing, and no prefetch runs.
                if (viewHolder != null && HotChannelView.containsSameClassView(viewHolder.itemView)) {
                    return;
                }

                //找不到,直接刷新
                if (viewHolder == null) {
                    // A null holder means the playing position has no attached view, so there is
                    // nothing to stop. A holder that is neither null nor an AutoPlayViewHolder
                    // falls through both branches and gets no prefetch.
                    hotChannelView.preFetchDataIfNeeded();
                } else if (viewHolder instanceof AutoPlayViewHolder) {
                    ((AutoPlayViewHolder) viewHolder).stopLivePreview();
                    hotChannelView.preFetchDataIfNeeded();
                }

            } else {
                // With nothing playing, every return to idle triggers the prefetch.
                hotChannelView.preFetchDataIfNeeded();
            }
        }

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int first = hotChannelView.layoutManager.findFirstVisibleItemPosition();
        int last = hotChannelView.layoutManager.findLastVisibleItemPosition();

        //通过第一个和最后一个来判断是否含有正在播放的view
        if (hotChannelView.playPosition == first || last == hotChannelView.playPosition) {
            RecyclerView.ViewHolder viewHolder = recyclerView.
                    findViewHolderForAdapterPosition(hotChannelView.playPosition);
            if (viewHolder instanceof AutoPlayViewHolder) {
                //检查不通过时停止预览
                if (!HotChannelView.containsSameClassView(viewHolder.itemView)) {
                    ((AutoPlayViewHolder) viewHolder).stopLivePreview();
                }
            }
        }
    }
}
