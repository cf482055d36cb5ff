/*
 * Binds a feed that is still being published into a list row: it creates and shows the picture or
 * the video cover stub according to content type, then drives the top progress bar from the upload
 * status. Each status binder looks up the progress view, cancels whatever animator it holds and,
 * through ReleaseFeedsAnimCacheManager keyed by the feed, drops or resumes cached progress. The
 * releasing and retry paths start new animators 50 ms later on handler. ProgressSizeListener keeps
 * coverWidth and coverHeight in step with the measured progress view, and those sizes set each
 * animator's range.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.widget.MLTextView;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseAnimator;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseProgressValueAnimationView;
import com.evteria.live.feeds.ui.feedslist.anim.AirplaneValueAnimator;
import com.evteria.live.feeds.utils.ReleaseFeedsAnimCacheManager;
import com.evteria.live.main.R;

/**
 * 发布中的feeds的样式
 */
public class ReleaseFeedsViewHolder extends FeedsViewHolder {

    public View topAvatarZone;           // 顶部头像区域
    public TextView praiseCountHint;     // 点赞的数量提醒
    ViewStub picStub;                    // 先上传图片，后进行发布的封面区域
    public RelativeLayout coverZone;     // 封面区域，包括视频类型和图片类型
    ViewStub videoStub;                  // 先上传视频，后进行发布的封面区域

    public RelativeLayout progressTopZone;               // 进度条显示区域
    ReleaseProgressValueAnimationView progressView;      // 进度条
    public View retryZone;              // "点击重试"区域
    public ImageView closeZone;         // 关闭操作

    /**
     * Created lazily by updateHolderForType the first time each content type is bound; either may
     * stay null for the life of this row.
     */
    FeedsStubViewHolder videoHolder;
    FeedsStubViewHolder picHolder;

    /**
     * Last measured size of the progress view, written by ProgressSizeListener before drawing; the
     * animators use it as their range, so it is 0 until the view has been measured.
     */
    int coverWidth = 0;
    int coverHeight = 0;
    /**
     * Bound to the looper of the thread that constructs the holder; the delayed animation starts
     * run there.
     */
    private Handler handler = new Handler(Looper.myLooper());

    public ReleaseFeedsViewHolder(View itemView) {
        super(itemView);

        // Both stubs are only looked up here; the holder wrapping each one is created on demand by
        // updateHolderForType.
        videoStub = (ViewStub) itemView.findViewById(R.id.feeds_list_release_view_stub_video);
        picStub = (ViewStub) itemView.findViewById(R.id.feeds_list_release_view_stub_pic);

        locationView = (MLTextView) itemView.findViewById(R.id.live_show_location_tv);
        topAvatarZone = itemView.findViewById(R.id.top_avatar_zone);
        coverZone = (RelativeLayout) itemView.findViewById(R.id.cover_zone);
        praiseCountHint = (TextView) itemView.findViewById(R.id.praise_count_hint_tv);

        progressTopZone = (RelativeLayout) itemView.findViewById(R.id.release_progress_top_zone);
        progressView = (ReleaseProgressValueAnimationView) itemView.findViewById(R.id.progress_anim_view);
        // Registered once per holder, so coverWidth and coverHeight follow every later layout of
        // the progress view, including after the row is recycled.
        progressView.getViewTreeObserver().addOnPreDrawListener(new ProgressSizeListener(this));
        retryZone = itemView.findViewById(R.id.retry_release_zone);
        closeZone = (ImageView) itemView.findViewById(R.id.close_release_zone);
    }

    @Override
    public void bindFeed(final FeedsInfo feedsInfo) {
        // The base class binds first, even for a null feed or a non-release model; the checks
        // below only skip the release-specific part.
        super.bindFeed(feedsInfo);
        if (feedsInfo == null) {
            return;
        }
        if (!(feedsInfo instanceof ReleaseFeedsInfoModel)) {
            Logger.logDebug("FeedsReleaseListViewHolder onBindViewHolder not instanceof ReleaseFeedsInfo ");
            return;
        }

        ReleaseFeedsInfoModel releaseFeedsInfo = (ReleaseFeedsInfoModel) feedsInfo;
        Logger.logInfo("FeedsReleaseListViewHolder yaoTest onBindViewHolder releaseFeedsInfo.toString() : " + releaseFeedsInfo.toString());
        Logger.logInfo("FeedsReleaseListViewHolder yaoTest onBindViewHolder mListener " + listener);

        // Content type is applied before release info is looked at, so the matching stub is shown
        // even when getReleaseInfo() is null.
        updateHolderForType(feedsInfo.getFeedsContentType());
        if (topAvatarZone != null) {
            // A click listener makes the avatar area clickable, so taps on it are consumed here
            // and do not reach the row's other handlers.
            topAvatarZone.setOnClickListener(new EmptyClickListener(this));
        }

        coverZone.setOnClickListener(v -> {
            if (listener != null) {

            }
        });

        // bind封面区域
        if (releaseFeedsInfo.getReleaseInfo() == null) {
            // With no release info the cover is reset instead of bound.
            resetHolders();
        } else {
            // Type 1 binds the picture holder and type 2 the video holder; updateHolderForType has
            // already created the matching one, so neither is null on these branches.
            switch (releaseFeedsInfo.getFeedsContentType()) {
                case 1:
                    picHolder.bind(feedsInfo, listener);
                    break;

                case 2:
                    Logger.logInfo("FeedsReleaseListViewHolder onBindViewHolder RELEASE_TYPE_VIDEO");
                    videoHolder.bind(feedsInfo, listener);
                    break;

                default:
                    resetHolders();
                    break;
            }
        }

        if (closeZone != null) {
            // Closing the row is reported through onFeedsFollow with the bound feed.
            closeZone.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFeedsFollow(feedsInfo);
                }
            });
        }

        // bind进度条
        if (progressTopZone != null && releaseFeedsInfo.getReleaseInfo() != null) {
            // Only reached when release info exists; the four known status values each pick a
            // binder, and every binder uses progressTopZone directly.
            int state = releaseFeedsInfo.getReleaseInfo().status;
            Logger.logInfo("FeedsReleaseListViewHolder onBindViewHolder state == " + state);

            if (state == 3) {

                // 等待上传的状态
                bindWaitingReleaseFeeds(releaseFeedsInfo);

            } else if (state == 1) {

                // 正在上传的状态
                bindReleasingReleaseFeeds(releaseFeedsInfo);

            } else if (state == 2) {

                // 上传成功后
                bindSuccessReleaseFeeds(releaseFeedsInfo);

            } else if (state == 0) {

                // 上传失败后
                bindFailedReleaseFeeds(releaseFeedsInfo);
            } else {
                // Unknown status values hide the bar, so a recycled row does not keep showing a
                // previous feed's progress.
                Logger.logDebug("FeedsReleaseListViewHolder onBindViewHolder unknow state == " + state);
                progressTopZone.setVisibility(View.GONE);
            }
        }

        // The retry tap needs activityRef for the permission check; without it nothing happens.
        // With READ_PHONE_STATE granted the retry animation starts on progressTopZone, otherwise
        // the permission dialog is shown and the tap does nothing more.
        retryZone.setOnClickListener(v -> {
            if (activityRef != null) {
                if (PermissionUtils.checkReadPhoneState(activityRef.get())) {
                    startRetryReleaseAnim(progressTopZone, releaseFeedsInfo);
                } else {
                    PermissionUtils.requestPermissionDialog(activityRef.get(), PermissionUtils.PermissionType.READ_PHONE_STATE, null);
                }
            }
        });
    }

    /**
     * Picks which cover stub is visible: here unbindContent makes a stub visible and bindContent
     * hides it. Type 1 shows the picture stub and hides the video one if it exists, type 2 does
     * the reverse, and any other type behaves like type 1. Each branch creates the holder it shows
     * from its ViewStub on first use.
     */
    private void updateHolderForType(int type) {
        switch (type) {
            case 1:
                if (picHolder == null) {
                    picHolder = new ReleasePicViewHolder(picStub);
                }
                picHolder.unbindContent();
                if (videoHolder != null) {
                    videoHolder.bindContent();
                }
                break;

            case 2:
                if (videoHolder == null) {
                    videoHolder = new ReleaseVideoViewHolder(videoStub);
                }
                videoHolder.unbindContent();
                if (picHolder != null) {
                    picHolder.bindContent();
                }
                break;

            default:
                if (picHolder == null) {
                    picHolder = new ReleasePicViewHolder(picStub);
                }
                if (videoHolder != null) {
                    videoHolder.bindContent();
                }
                picHolder.unbindContent();
                break;
        }
    }

    /**
     * Resets only one holder: the picture holder when it exists, otherwise the video holder; when
     * both exist the video holder keeps its state.
     */
    private void resetHolders() {
        if (picHolder != null) {
            picHolder.reset();
        } else if (videoHolder != null) {
            videoHolder.reset();
        }
    }

    /**
     * 显示待上传进度条
     */
    public void bindWaitingReleaseFeeds(final ReleaseFeedsInfoModel data) {
        // The cache key comes from the feed; with an empty key nothing can be tracked, so the bar
        // is hidden.
        String key = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForFeeds(data);
        if (TextUtils.isEmpty(key)) {
            Logger.logDebug("FeedsReleaseListViewHolder bindWaitingReleaseFeeds key is null");
            progressTopZone.setVisibility(View.GONE);
        } else {
            Logger.logDebug("FeedsReleaseListViewHolder bindWaitingReleaseFeeds key == " + key);
            progressTopZone.setVisibility(View.VISIBLE);
            View retryZone = progressTopZone.findViewById(R.id.retry_release_zone);
            View animZone = progressTopZone.findViewById(R.id.release_progress_anim_zone);
            ReleaseProgressValueAnimationView rpav = (ReleaseProgressValueAnimationView) progressTopZone.findViewById(R.id.progress_anim_view);
            Logger.logInfo("FeedsReleaseListViewHolder bindWaitingReleaseFeeds rpav ==  " + rpav);
            // Cancelling and detaching the animator, then removing both the cached progress and
            // the cached animator for the key, clears any earlier upload run for this feed.
            ReleaseAnimator oldAnim = rpav.getReleaseValueAnimator();
            if (oldAnim != null) {
                Logger.logInfo("FeedsReleaseListViewHolder bindWaitingReleaseFeeds oldAnim != null, oldAnim ==  " + oldAnim);
                oldAnim.cancel();
                rpav.setReleaseValueAnimator(null);
            }
            ReleaseFeedsAnimCacheManager.getInstance().removeProgress(key);
            ReleaseFeedsAnimCacheManager.getInstance().cancelAnim(key);
            // Waiting is the only state that clears flag 2; the failed, success, releasing and
            // retry paths all set it.
            rpav.clearFlag(2);
            retryZone.setVisibility(View.GONE);
            animZone.setVisibility(View.VISIBLE);
            // Redraws now, since no animator is left attached to trigger invalidate().
            rpav.invalidate();
        }
    }

    /**
     * 显示发布失败后进度条
     */
    public void bindFailedReleaseFeeds(final ReleaseFeedsInfoModel data) {
        // An empty key hides the bar; otherwise the bar stays visible with the animation area
        // swapped for the retry area, and the feed's animator and cached progress are discarded.
        String key = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForFeeds(data);
        if (TextUtils.isEmpty(key)) {
            Logger.logDebug("FeedsReleaseListViewHolder bindFailedReleaseFeeds key is null");
            progressTopZone.setVisibility(View.GONE);
        } else {
            Logger.logDebug("FeedsReleaseListViewHolder bindFailedReleaseFeeds key == " + key);
            progressTopZone.setVisibility(View.VISIBLE);
            View retryZone = progressTopZone.findViewById(R.id.retry_release_zone);
            View animZone = progressTopZone.findViewById(R.id.release_progress_anim_zone);
            ReleaseProgressValueAnimationView rpav = (ReleaseProgressValueAnimationView) progressTopZone.findViewById(R.id.progress_anim_view);
            Logger.logInfo("FeedsReleaseListViewHolder bindFailedReleaseFeeds rpav ==  " + rpav);
            rpav.setFlag(2);
            ReleaseAnimator oldAnim = rpav.getReleaseValueAnimator();
            if (oldAnim != null) {
                Logger.logInfo("FeedsReleaseListViewHolder bindFailedReleaseFeeds oldAnim != null, oldAnim ==  " + oldAnim);
                oldAnim.cancel();
                rpav.setReleaseValueAnimator(null);
            } else {
                Logger.logInfo("FeedsReleaseListViewHolder bindSuccessReleaseFeeds oldAnim ==  null");
            }
            ReleaseFeedsAnimCacheManager.getInstance().removeProgress(key);
            ReleaseFeedsAnimCacheManager.getInstance().cancelAnim(key);
            retryZone.setVisibility(View.VISIBLE);
            animZone.setVisibility(View.GONE);
        }
    }

    /**
     * 发布成功后隐藏进度条
     */
    public void bindSuccessReleaseFeeds(final ReleaseFeedsInfoModel data) {
        // The bar is hidden first and unconditionally, so success hides it even when no key can be
        // made; cleanup of the cached animator and progress follows only for a non-empty key.
        progressTopZone.setVisibility(View.GONE);
        ReleaseProgressValueAnimationView rpav = (ReleaseProgressValueAnimationView) progressTopZone.findViewById(R.id.progress_anim_view);
        Logger.logInfo("FeedsReleaseListViewHolder bindSuccessReleaseFeeds rpav ==  " + rpav);
        rpav.setFlag(2);
        ReleaseAnimator oldAnim = rpav.getReleaseValueAnimator();
        if (oldAnim != null) {
            Logger.logInfo("FeedsReleaseListViewHolder bindSuccessReleaseFeeds oldAnim != null, oldAnim ==  " + oldAnim);
            oldAnim.cancel();
            rpav.setReleaseValueAnimator(null);
        } else {
            Logger.logInfo("FeedsReleaseListViewHolder bindSuccessReleaseFeeds oldAnim ==  null");
        }

        String key = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForFeeds(data);
        if (TextUtils.isEmpty(key)) {
            Logger.logDebug("FeedsReleaseListViewHolder bindSuccessReleaseFeeds is null");
        } else {
            Logger.logDebug("FeedsReleaseListViewHolder bindSuccessReleaseFeeds key == " + key);
            ReleaseFeedsAnimCacheManager.getInstance().removeProgress(key);
            ReleaseFeedsAnimCacheManager.getInstance().cancelAnim(key);
        }
    }

    /**
     * 显示发布过程中进度条
     */
    public void bindReleasingReleaseFeeds(final ReleaseFeedsInfoModel data) {
        // Unlike the other states this does not cancel the animator itself; ReleasingAnimRunnable
        // does that when it runs 50 ms later, then starts a new one from the progress cached under
        // key.
        final String key = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForFeeds(data);
        if (TextUtils.isEmpty(key)) {
            Logger.logDebug("FeedsReleaseListViewHolder bindReleasingReleaseFeeds key is null");
            progressTopZone.setVisibility(View.GONE);
        } else {
            Logger.logDebug("FeedsReleaseListViewHolder bindReleasingReleaseFeeds key == " + key);
            progressTopZone.setVisibility(View.VISIBLE);
            View retryZone = progressTopZone.findViewById(R.id.retry_release_zone);
            View animZone = progressTopZone.findViewById(R.id.release_progress_anim_zone);
            final ReleaseProgressValueAnimationView rpav = (ReleaseProgressValueAnimationView) progressTopZone.findViewById(R.id.progress_anim_view);
            Logger.logInfo("FeedsReleaseListViewHolder bindReleasingReleaseFeeds rpav ==  " + rpav);
            rpav.setFlag(2);

            retryZone.setVisibility(View.GONE);
            animZone.setVisibility(View.VISIBLE);
            rpav.setVisibility(View.VISIBLE);
            // Each bind posts a new runnable, and each runnable cancels whatever animator the view
            // holds when it runs, so several binds within 50 ms end with the last runnable's
            // animator attached.
            handler.postDelayed(new ReleasingAnimRunnable(this, rpav, key), 50);
        }
    }

    /**
     * 开始重试Retry动画
     */
    public void startRetryReleaseAnim(RelativeLayout item, final ReleaseFeedsInfoModel feedsInfoable) {
        // Returns early on a null zone or model, and without a network connection shows a toast
        // and changes nothing.
        if (item == null) {
            Logger.logDebug("FeedsReleaseListViewHolder startRetryReleaseAnim item == null");
            return;
        }
        if (feedsInfoable == null) {
            Logger.logDebug("FeedsReleaseListViewHolder startRetryReleaseAnim feedsInfoable == null");
            return;
        }

        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
            return;
        }

        final String key = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForFeeds(feedsInfoable);
        final View retryZone = item.findViewById(R.id.retry_release_zone);
        View animZone = item.findViewById(R.id.release_progress_anim_zone);
        final ReleaseProgressValueAnimationView rpav = (ReleaseProgressValueAnimationView) item.findViewById(R.id.progress_anim_view);
        // The view switches to the animation area at once; the animator itself is built 50 ms
        // later, reading coverWidth and coverHeight at that moment.
        rpav.setFlag(2);

        retryZone.setVisibility(View.GONE);
        animZone.setVisibility(View.VISIBLE);
        handler.postDelayed(() -> {
            if (rpav != null) {
                // A running progress animator is cancelled first, so only the airplane animation
                // drives the view during the retry.
                ReleaseAnimator oldAnim = rpav.getReleaseValueAnimator();
                if (oldAnim != null) {
                    oldAnim.cancel();
                    rpav.setReleaseValueAnimator(null);
                }
                // Runs from 0 to coverWidth over 1000 ms; e.g. with a measured width of 720, each
                // update passes a value between 0 and 720 to updatePosition.
                AirplaneValueAnimator airplaneValueAnimator = new AirplaneValueAnimator();
                airplaneValueAnimator.init(coverWidth, coverHeight);
                airplaneValueAnimator.setIntValues(0, coverWidth);
                airplaneValueAnimator.setDuration(1000);
                airplaneValueAnimator.setHostView(rpav);
                // FeedAnimationEndListener receives the holder, view, animator, key and model;
                // what happens once the animation ends is decided there.
                airplaneValueAnimator.addListener(new FeedAnimationEndListener(this, rpav, airplaneValueAnimator, key, feedsInfoable));
                // Each update moves the airplane to the animated value and redraws the host view,
                // which was set to the progress view above.
                airplaneValueAnimator.addUpdateListener(animation -> {
                    int progress = (Integer) animation.getAnimatedValue();
                    Logger.logInfo("FeedsReleaseListViewHolder startRetryReleaseAnim onAnimationUpdate value == " + progress);
                    airplaneValueAnimator.updatePosition(progress);
                    if (airplaneValueAnimator.getHostView() != null) {
                        airplaneValueAnimator.getHostView().invalidate();
                    }
                });
                airplaneValueAnimator.start();
            }
        }, 50);
    }

    /**
     * These getters cast videoHolder to ReleaseVideoViewHolder, so they only work after a type 2
     * bind has created it; before that videoHolder is null.
     */
    public int getAvatarTop() {
        return ((ReleaseVideoViewHolder) videoHolder).getAvatarTop();
    }

    public int getAvatarHeight() {
        return ((ReleaseVideoViewHolder) videoHolder).getAvatarHeight();
    }

    public ViewGroup getVideoArea() {
        return ((ReleaseVideoViewHolder) videoHolder).getVideoArea();
    }

    public ImageView getPlayButton() {
        return ((ReleaseVideoViewHolder) videoHolder).getPlayButton();
    }

    public ImageView getSoundsButton() {
        return ((ReleaseVideoViewHolder) videoHolder).getSoundsButton();
    }

    public RelativeLayout getContentCoverZone() {
        return ((ReleaseVideoViewHolder) videoHolder).getContentCoverZone();
    }
}
