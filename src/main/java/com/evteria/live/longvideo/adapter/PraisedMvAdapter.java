/*
 * Lists the MVs the user has praised, one row per MvModel showing cover, duration, play count and
 * title. New items are appended with addVideos, which posts a NotifyRunnable to the main-thread
 * Handler so the refresh runs on the UI thread. Tapping a row opens the long-video detail screen
 * for that video's feed id.
 */
package com.evteria.live.longvideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.longvideo.model.MvModel;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 赞过的MV
 */
public class PraisedMvAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * This is the caller's own list; addVideos appends to it, so it must support addAll.
     */
    List<MvModel> videos;
    private Handler handler = new Handler(Looper.getMainLooper());

    public PraisedMvAdapter(Context context, List<MvModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    /**
     * Appends after the existing items. The refresh is posted rather than called directly, so it
     * runs on the main looper.
     */
    public void addVideos(List<MvModel> videos) {
        this.videos.addAll(videos);
        handler.post(new NotifyRunnable(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View itemView = LayoutInflater.from(context).inflate(R.layout.praised_video_item_layout, parent, false);
        return new PraisedMvViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PraisedMvViewHolder) holder).bind(videos.get(position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    private class PraisedMvViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        SimpleDraweeView coverIv;
        TextView timeTv;
        TextView playTv;
        TextView titleTv;

        public PraisedMvViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            coverIv = (SimpleDraweeView) itemView.findViewById(R.id.cover_iv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            playTv = (TextView) itemView.findViewById(R.id.play_tv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
        }

        public void bind(MvModel video) {
            AvatarLoader.loadCoverImage(coverIv, video.getCoverUrl(), 10);
            timeTv.setText(UserLevelUtils.formatDuration(video.getDuration()));
            // The count is shown as its plain number; 12345, for example, shows as 12345, with no
            // ten-thousand units.
            playTv.setText("" + video.getPlayCount());
            titleTv.setText(video.getTitle());
            // Clicks are throttled to one per 300 ms. The context is cast to Activity, and null is
            // passed as the detail screen's third argument.
            RxUtils.clicks(rootView).
                    throttleFirst(300, TimeUnit.MILLISECONDS).
                    subscribe(click -> LongVideoDetailActivity.start((Activity) context, video.getFeedId(), null),
                    throwable -> Logger.logErrorTagged("PraisedMvAdapter", ThrowableUtils.getStackTraceString(throwable)));

        }
    }
}
