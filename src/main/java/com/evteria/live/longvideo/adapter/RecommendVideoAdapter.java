/*
 * Shows recommended long videos in a RecyclerView, using a layout resource chosen by the caller,
 * so one holder can serve any layout that has the expected view ids. Each row shows title, owner,
 * comment count, play count, cover, owner avatar and duration. A tap opens the detail screen for
 * the video's feed id. A null list shows no rows.
 */
package com.evteria.live.longvideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.longvideo.model.RecommendVideo;
import com.evteria.live.main.R;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 长视频adapter
 */
public class RecommendVideoAdapter extends RecyclerView.Adapter {
    /**
     * Inflated for every row; the view type is not used.
     */
    private @LayoutRes int layoutRes;
    private Context context;
    private List<RecommendVideo> videos;
    public RecommendVideoAdapter(Context context, List<RecommendVideo> videos, @LayoutRes int layoutRes) {
        this.context = context;
        this.videos = videos;
        this.layoutRes = layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutRes, viewGroup, false);
        return new RecommendVideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((RecommendVideoViewHolder)viewHolder).bind(videos.get(position));
    }

    @Override
    public int getItemCount() {
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    /**
     * bindViews is protected and called from the constructor, so a subclass can override how views
     * are found. An override runs before the subclass's own field initializers.
     */
    public class RecommendVideoViewHolder extends RecyclerView.ViewHolder {
        protected View rootView;
        protected SimpleDraweeView coverIv;
        protected TextView titleTv;
        protected TextView ownerTv;
        protected TextView playTv;
        protected TextView collectTv;
        protected TextView commentTv;
        protected SimpleDraweeView avatarIv;
        protected TextView timeTv;

        public RecommendVideoViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            bindViews();
        }

        /**
         * findViewById returns null for an id the chosen layout lacks, and bind would then fail on
         * that field, so each layout must contain all eight ids.
         */
        protected void bindViews() {
            titleTv = (TextView) rootView.findViewById(R.id.title_tv);
            ownerTv = (TextView) rootView.findViewById(R.id.owner_tv);
            commentTv = (TextView) rootView.findViewById(R.id.comment_tv);
            coverIv = (SimpleDraweeView) rootView.findViewById(R.id.cover_iv);
            collectTv = (TextView) rootView.findViewById(R.id.collect_tv);
            playTv = (TextView) rootView.findViewById(R.id.play_tv);
            avatarIv = (SimpleDraweeView) rootView.findViewById(R.id.avatar_iv);
            timeTv = (TextView) rootView.findViewById(R.id.time_tv);
        }

        protected void bind(RecommendVideo video) {
            titleTv.setText(video.getTitle());
            ownerTv.setText(video.getOwnerName());
            commentTv.setText(video.getCommentCount()+"");

            // counts of ten thousand and more are shown in units of ten thousand
            if (video.getPlayCount() >= 10000) {
                // For example, 25000 plays gives 2.5, formatted through the num_wan string; 9999
                // plays is shown exactly as 9999.
                float num = ((float)video.getPlayCount())/10000;
                playTv.setText(String.format(ServiceLocator.getApplication().getString(R.string.num_wan), num));
            } else {
                playTv.setText(video.getPlayCount()+"");
            }
            AvatarLoader.loadCoverImage(coverIv, video.getCoverUrl(), 6);
            AvatarLoader.loadAvatar(avatarIv, video.getOwnerId(), video.getOwnerAvatar(), true);
            timeTv.setText(UserLevelUtils.formatDuration(video.getDuration()));

            RxUtils.clicks(rootView).
                    throttleFirst(300, TimeUnit.MILLISECONDS).
                    subscribe(click -> {
                        // With no network a toast is shown, but the detail screen is still opened;
                        // an empty string is passed as the third argument.
                        if (NetworkReceiver.getNetState(context) == NetworkReceiver.NetState.NET_NO) {
                            ServiceLocator.getToastUtil().showToast(R.string.video_net_lost);
                        }
                        LongVideoDetailActivity.start((Activity) context, video.getFeedId(), "");
                    }, throwable -> Logger.logErrorTagged("RecommendVideoAdapter", ThrowableUtils.getStackTraceString(throwable)));
        }
    }
}
