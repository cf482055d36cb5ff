/*
 * Runs an inline-playing video card in a channel list. bindView sizes the video area and loads the
 * cover, avatar, name, title and counts. Clicks go to detail, profile, login or like reporting.
 * The play button toggles between onClickItem and onClickHead: onClickItem fetches the presenter
 * lazily, starts playback and shows the progress bar; onClickHead saves the play position into the
 * model and either re-prepares an idle player or releases it. Player callbacks swap the cover and
 * controls and record playback statistics through LiveStatistics and CloudTracker.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.holder.ChannelCardActions;
import com.evteria.live.michannel.smallvideo.LikeTrackingLiveShowList;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.statistics.cloudstatistics.CloudTracker;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.StringStore;
import com.evteria.live.video.smallvideo.activity.SmallVideoActivity;
import com.evteria.live.video.smallvideo.player.SmallVideoPlayerView;
import com.evteria.live.video.widget.PlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerPresenter;

import org.greenrobot.eventbus.EventBus;

public class SmallVideoHolder extends SmallVideoViewHolder
        implements View.OnClickListener, ChannelCardActions, SmallVideoPlayerView.PlayerCallback {
    /**
     * Reused by getTitleHeight so each call does not allocate a Rect.
     */
    private Rect visibleRect = new Rect();
    private BaseImageView coverView;
    private BaseImageView avatarView;
    private TextView nameView;
    private TextView titleView3;
    private ImageView playButton;
    private TextView shareView;
    private TextView commentView;
    private TextView likeView;
    private View videoArea;
    private View userInfoZone;
    private String videoUrl;
    private ProgressBar progressBar;
    /**
     * paused is flipped by the play button and cleared in onPlayPaused.
     */
    private boolean paused;
    /**
     * Set when onClickHead has already re-prepared an idle player, so the next call releases it
     * instead; refreshData clears it.
     */
    private boolean pausedByIdle;
    /**
     * Accumulated in onClickHead and reported once in onItemExposed.
     */
    private long watchDuration;
    private String feedId;
    private SmallVideoPlayerView playerView;
    /**
     * Stays null until onClickItem fetches it from playerView, so any presenter work before the
     * first play is skipped.
     */
    private PlayerPresenter playerPresenter;

    public SmallVideoHolder(View root) {
        super(root);
    }

    @Override
    protected void init() {
        avatarView = itemView.findViewById(R.id.avatar);
        nameView = itemView.findViewById(R.id.name);
        coverView = itemView.findViewById(R.id.cover);
        titleView3 = itemView.findViewById(R.id.title);
        playButton = itemView.findViewById(R.id.play_btn);
        shareView = itemView.findViewById(R.id.share_tv);
        commentView = itemView.findViewById(R.id.comment_tv);
        likeView = itemView.findViewById(R.id.praise_tv);
        playerView = itemView.findViewById(R.id.player);
        videoArea = itemView.findViewById(R.id.video_area);
        userInfoZone = itemView.findViewById(R.id.user_info_zone);
        progressBar = itemView.findViewById(R.id.progress_bar);
        userInfoZone.setOnClickListener(this);
        playerView.setPlayerCallBack(this);
        videoArea.setOnClickListener(this);
        titleView3.setOnClickListener(this);
        commentView.setOnClickListener(this);
        likeView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        playButton.setOnClickListener(this);
        /* 设置标题为粗体 */
        titleView3.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void bindView() {
        if (model == null) {
            return;
        }
        super.bindView();
        if (model instanceof VideoItem2) {
            VideoItem2 videoContentModel = (VideoItem2) model;
            // feedId is the feedid query parameter of the jump URI, and it tags every CloudTracker
            // record for this card.
            feedId = SchemeUtils.getQueryParam(Uri.parse(videoContentModel.getJumpUri()), "feedid");
            Logger.logWarnTagged(tag, " bindView VideoContentModel: " + videoContentModel.getVideoUrl() + " name: " + videoContentModel.getTitle() + " likeCount: " + videoContentModel.getLikeCount() + " selflike: " + videoContentModel.isLiked());
            if (playerPresenter != null) {
                // A presenter left over from an earlier play is prepared again for the newly bound
                // item.
                playerPresenter.prepareAsync();
            }
            videoUrl = videoContentModel.getVideoUrl();
            /* 封面布局设置 */
            inflateCoverZone(videoContentModel);
            /* 设置封面 */
            String coverUrl = LiveShow.getCoverUrlOf320(videoContentModel.getCoverUrl());
            ChannelImageLoader.loadImage(coverView, coverUrl, false, 800,800, ScalingUtils.ScaleType.CENTER_CROP, null);
            coverView.setVisibility(View.VISIBLE);
            /* 绑定头像 */
            String userUrl = "";
            if (videoContentModel.getUserInfo() != null) {
                userUrl = AvatarLoader.getAvatarUrl(videoContentModel.getUserInfo().getZuid(), 1, videoContentModel.getUserInfo().getAvatar());
            }
            AvatarLoader.loadAvatar(avatarView, userUrl, true);
            String nickname = "";
            if (videoContentModel.getUserInfo() != null) {
                nickname = videoContentModel.getUserInfo().getNickname();
            }
            ChannelImageLoader.bindText(nameView, nickname);
            /* 绑定文本 */
            ChannelImageLoader.bindText(titleView3, videoContentModel.getTitle());
            // Only reflects the model's like flag and count; the count itself is not changed here.
            setLiked(videoContentModel.isLiked());
            bindCommentCount();
            bindShareCount();
        } else {
            Logger.logErrorTagged(tag, " bindView  mdata not VideoContentModel: " + position);
        }
    }

    public void inflateCoverZone(VideoItem2 model) {
        /* 设置绑定宽高 */
        ViewGroup.LayoutParams layoutParams = videoArea.getLayoutParams();
        int videoWidth = model.getWidth();
        int videoHeight = model.getHeight();
        // Full screen width minus a 12 dp margin on each side. For example, 1080 px at 3x density
        // gives 1080 - 72 = 1008.
        int layoutWidth = ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(12) * 2;
        // Portrait videos use 74% of the screen width, for example (int)(1080 * 0.74) = 799.
        int verticalModeWidth = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * 0.74f);
        if (videoWidth > 0 && videoHeight > 0) {
            float ratio = ((float) videoHeight) / videoWidth;
            Logger.logDebugTagged(tag, "inflateCoverZone  layoutParams.width = " + layoutParams.width + " ,layoutParams.height " + layoutParams.height + ", ratio == " + ratio + " verticalCoverWidth " + verticalModeWidth);
            // A landscape video (ratio < 1) keeps its aspect at full layout width. For example,
            // 1280x720 gives 1008 * 0.5625 = 567 px.
            if (ratio < 1) {
                /* 宽图 */
                int finalHeight = (int) (layoutWidth * ratio);
                // Layout params are written only when they differ, which avoids a relayout on
                // every rebind.
                if (layoutParams.width != layoutWidth || layoutParams.height != finalHeight) {
                    layoutParams.width = layoutWidth;
                    layoutParams.height = finalHeight >= 200 ? finalHeight : 200;
                    videoArea.setLayoutParams(layoutParams);
                    Logger.logDebugTagged(tag, "inflateCoverZone  setLayoutParams finalHeight " + finalHeight + ", ratio == " + ratio);
                }
            } else {
                /* 竖图 */
                int finalHeight = (int) (verticalModeWidth * 1.67f);
                if (layoutParams.width != verticalModeWidth || layoutParams.height != finalHeight) {
                    layoutParams.width = verticalModeWidth;
                    layoutParams.height = finalHeight >= 200 ? finalHeight : 200;
                    videoArea.setLayoutParams(layoutParams);
                    Logger.logDebugTagged(tag, "inflateCoverZone  setLayoutParams finalHeight " + finalHeight + ", ratio == " + ratio);
                }
            }
        } else {
            /* 宽高<=0 就 取屏幕方形的宽 */
            Logger.logVerboseTagged(tag, " inflateCoverZone videoWidth or videoHeight <= 0, videoWidth == " + videoWidth + " videoHeight = " + videoHeight);
            layoutParams.height = layoutWidth;
            layoutParams.width = layoutWidth;
            videoArea.setLayoutParams(layoutParams);
        }
    }

    public void setLiked(boolean liked) {
        if (model instanceof VideoItem2) {
            long likeCount = ((VideoItem2) model).getLikeCount();
            // onClick reads the selected state back to decide whether the next tap likes or
            // unlikes.
            likeView.setSelected(liked);
            ((VideoItem2) model).setLiked(liked);
            likeCount = likeCount < 0 ? 0 : likeCount;
            likeView.setText(String.valueOf(likeCount));
        }
    }

    public void bindCommentCount() {
        if (model instanceof VideoItem2) {
            ChannelImageLoader.bindText(commentView, ((VideoItem2) model).formatCommentCount());
        }
    }

    public void bindShareCount() {
        if (model instanceof VideoItem2) {
            ChannelImageLoader.bindText(shareView, ((VideoItem2) model).formatShareCount());
        }
    }

    @Override
    public boolean isVisibleToUser() {
        // The card counts as visible only while its player is playing.
        return playerPresenter != null && playerPresenter.isPlaying();
    }

    @Override
    public int getTitleHeight() {
        // Returns the percentage of videoArea height on screen, from 0 to 100. getLocalVisibleRect
        // fills the visible part in the view's own coordinates, and a false result means none of
        // it is visible.
        visibleRect.setEmpty();
        boolean result = videoArea.getLocalVisibleRect(visibleRect);
        if (!result) {
            return 0;
        }
        int height = videoArea.getHeight();
        int coverHeight;
        // A positive top means the upper part is scrolled off. For example, height 600 with top
        // 150 gives (600 - 150) * 100 / 600 = 75.
        if (isTopScrolledOut()) {
            coverHeight = height - visibleRect.top;
            return coverHeight * 100 / height;
        } else if (isBottomVisible(height)) {
            coverHeight = visibleRect.bottom;
            return coverHeight * 100 / height;
        } else if (visibleRect.bottom < 0 && visibleRect.top < 0) {
            return 0;
        } else {
            return 100;
        }
    }

    @Override
    public int getCoverHeight() {
        return position;
    }

    private boolean isBottomVisible(int height) {
        return visibleRect.bottom > 0 && visibleRect.bottom <= height;
    }

    private boolean isTopScrolledOut() {
        return visibleRect.top > 0;
    }

    private void updatePlayControls(boolean buffering) {
        // Exactly one of the play button and the progress bar is shown at a time.
        playButton.setVisibility(buffering ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(buffering ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshData() {
        Logger.logWarnTagged(tag, " onResume " + position);
        long cacheTime = 0;
        if (model instanceof VideoItem2) {
            cacheTime = (((VideoItem2) model).getCreateTime());
        }
        // 0 means onClickHead saved no position, or that completion or an error reset it.
        if (cacheTime == 0) {
            CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedId, 14, 0, model.getWebUri());
        } else {
            CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedId, 17, 0, model.getWebUri());
        }
        if (playerPresenter != null) {
            playerPresenter.setBufferDuration(cacheTime);
        }
        playButton.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.suspend));
        updatePlayControls(true);
        pausedByIdle = false;
    }

    @Override
    public void onClickHead() {
        long createTime = 0;
        if (playerPresenter != null) {
            createTime = playerPresenter.getCurrentPosition();
            if (playerPresenter.isPlaying()) {
                if (model instanceof VideoItem2) {
                    // A watch record needs a positive position, more than 200 ms since the last
                    // record, and an end time stamped by onPlayPaused. watchDuration then grows by
                    // now minus that end time; for example, an end time of 10,000 and a pause at
                    // 25,000 add 15,000.
                    if (createTime > 0 && System.currentTimeMillis() - ((VideoItem2) model).getLastWatchTime() > 200 && ((VideoItem2) model).getEndTime() > 0) {
                        LiveStatistics.getInstance().recordVideoAutoPlayTime(System.currentTimeMillis(),
                                model.getAppUri(), ((VideoItem2) model).getEndTime(), System.currentTimeMillis(), ((VideoItem2) model).getStartTime(), ((VideoItem2) model).getPlayCount());
                        ((VideoItem2) model).setLastWatchTime(System.currentTimeMillis());
                        watchDuration += ((VideoItem2) model).getLastWatchTime() - ((VideoItem2) model).getEndTime();
                        CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedId, 15, 0, model.getWebUri());
                    }
                }
            }
        }
        // An idle player is re-prepared only once, and any other player is released. The cast
        // requires playerView's presenter to be a VideoPlayerPresenter.
        if (!pausedByIdle && playerPresenter != null && ((VideoPlayerPresenter) playerPresenter).isIdle()) {
            playerPresenter.prepareAsync();
            pausedByIdle = true;
            Logger.logVerboseTagged(tag, " onPause isIdle " + position + " title: " + titleView3.getText());
        } else {
            playerView.release();
        }
        Logger.logWarnTagged(tag, " onPause " + position + " play position ：" + createTime);
        if (model instanceof VideoItem2) {
            ((VideoItem2) model).setCreateTime(createTime);
        }
        paused = true;
        playButton.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.play));
        updatePlayControls(false);
    }

    @Override
    public void onClickMore() {
        Logger.logWarnTagged(tag, " pause " + position);
        // Only logs and then stops playback through onClickHead.
        onClickHead();
    }

    @Override
    public void onClickItem() {
        Logger.logWarnTagged(tag, " play " + position + " url: " + videoUrl);
        if (playerPresenter == null) {
            playerPresenter = playerView.getVideoPlayerPresenter();
        }
        if (playerPresenter != null) {
            playerPresenter.setPlayMode(3);
        }
        playerView.playVideo(videoUrl, false);
        refreshData();
    }

    @Override
    public void onItemExposed() {
        Logger.logWarnTagged(tag, " destroy " + position);
        onClickMore();
        playerView.destroyPlayer();
        CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedId, 3, watchDuration, model.getWebUri());
    }

    @Override
    public void onPlayPaused() {
        Logger.logWarnTagged(tag, " onPrepared " + position + "text: " + titleView3.getText());
        coverView.setVisibility(View.GONE);
        paused = false;
        ((VideoItem2) model).setEndTime(System.currentTimeMillis());
        if (playerPresenter != null && playerPresenter.isPrepared()) {
            playButton.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.play));
        } else {
            playButton.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.suspend));
        }
        updatePlayControls(false);
    }

    @Override
    public void onPlayResumed() {

    }

    @Override
    public void onPlayCompleted() {
        int blockIndex = 0;
        if (model instanceof VideoItem2) {
            ((VideoItem2) model).setCreateTime(0);
            blockIndex = ((VideoItem2) model).getPlayCount();
            ((VideoItem2) model).setPlayCount(blockIndex + 1);
            LiveStatistics.getInstance().recordVideoAutoPlayTime(System.currentTimeMillis(), model.getAppUri(),
                    ((VideoItem2) model).getEndTime(), System.currentTimeMillis(), ((VideoItem2) model).getStartTime(), ((VideoItem2) model).getPlayCount());
            CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedId, 16, 0, model.getWebUri());
        }
        Logger.logVerboseTagged(tag, " onCompleted " + position + " index: " + blockIndex);
        coverView.setVisibility(View.VISIBLE);
        updatePlayControls(false);
        playerView.seekTo(0);
    }

    @Override
    public void onPlayError(int error) {
        Logger.logVerboseTagged(tag, " onError " + error);
        coverView.setVisibility(View.VISIBLE);
        updatePlayControls(false);
        playerView.seekTo(0);
        if (model instanceof VideoItem2) {
            ((VideoItem2) model).setCreateTime(0);
        }
        playButton.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.play));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Repeats caught by the 700 ms double-click guard are dropped before any branch runs.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(700)) {
            return;
        }
        VideoItem2 videoContentModel = null;
        if (model instanceof VideoItem2) {
            videoContentModel = (VideoItem2) model;
        }
        if (id == R.id.video_area || id == R.id.title) {
            openDetail(0);
        } else if (id == R.id.user_info_zone) {
            User user = null;
            if ((model instanceof VideoItem2) && ((VideoItem2) model).getUserInfo() != null) {
                user = new User(((VideoItem2) model).getUserInfo());
            }
            if (user != null) {
                PersonInfoActivity.startForUser(itemView.getContext(), user);
            }
        } else if (id == R.id.comment_tv) {
            openDetail(1);
        } else if (id == R.id.praise_tv) {
            // Guests get the login sheet. Signed-in users have the like reported through the
            // listener with the inverse of the selected state, and the view itself is not changed
            // here.
            if (PacketSender.getInstance().isGuestMode()) {
                LoginFloatFragment.openFragment((BaseAppActivity) itemView.getContext(), null);
            } else if (clickListener instanceof LikeTrackingLiveShowList) {
                ((LikeTrackingLiveShowList) clickListener).reportLikeAction(videoContentModel, !likeView.isSelected());
            }
        } else if (id == R.id.share_tv) {
            openDetail(2);
        } else if (id == R.id.play_btn) {
            // paused flips first. From the playing state a tap stops via onClickHead; from the
            // paused state it posts a BooleanHolderEventKr on EventBus and starts via onClickItem.
            paused = !paused;
            if (paused) {
                onClickHead();
            } else {
                EventBus.getDefault().post(new EventClass.BooleanHolderEventKr());
                onClickItem();
            }
        }
    }

    private void openDetail(int from) {
        // Opens the detail screen only when a click listener is set: the listener gets the jump
        // URI, then SmallVideoActivity opens for a VideoItem2.
        if (clickListener != null) {
            clickListener.onVideoClicked(itemView.getContext(), model.getJumpUri());
            if (model instanceof VideoItem2) {
                VideoItem2 videoContentModel = (VideoItem2) model;
                SmallVideoActivity.openActivity((BaseActivity) itemView.getContext(), videoContentModel, 1);
            } else {
                Logger.logErrorTagged(tag, " onClick  mdata not VideoContentModel: " + position);
            }
        }
    }
}
