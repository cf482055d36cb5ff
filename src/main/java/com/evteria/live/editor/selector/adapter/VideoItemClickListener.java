/*
 * Screens a tap on one video row: the item's duration and file length are checked against fixed
 * bounds, the first broken rule shows its toast, and only when all pass is the adapter's listener
 * called with the position captured at bind time.
 */
package com.evteria.live.editor.selector.adapter;

import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.editor.selector.loader.VideoLoader;
import com.evteria.live.lit.holder.BaseLitViewHolder;
import com.evteria.live.main.R;

class VideoItemClickListener implements View.OnClickListener {

    final VideoAdapter adapter;
    final int position;
    final VideoItem item;
    final BaseLitViewHolder holder;

    VideoItemClickListener(VideoAdapter adapter, int position, VideoItem item,
                           BaseLitViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Logger.logWarnTagged(adapter.tag, "position=" + position);
        // Durations are milliseconds, so 5000 to 300000 passes, that is 5 s to 5 min; a 4200 ms
        // clip stops here.
        if (item.getDuration() < 5000L) {
            ServiceLocator.getToastUtil().showToast(R.string
                    .video_duration_less_then_five_sencond);
        } else if (item.getDuration() > 300000L) {
            ServiceLocator.getToastUtil().showToast(R.string
                    .video_duration_more_then_five_millions);
        } else if (item.getVideoFileLength() < 0) {
            ServiceLocator.getToastUtil().showToast(R.string
                    .video_lenth_less_then_0mb);
        } else if (item.getVideoFileLength() > VideoLoader.maxFileSize) {
            ServiceLocator.getToastUtil().showToast(R.string
                    .video_lenth_more_then_100mb);
        } else {
            adapter.listener.onItemClick(holder.itemView, position);
        }
    }

}
