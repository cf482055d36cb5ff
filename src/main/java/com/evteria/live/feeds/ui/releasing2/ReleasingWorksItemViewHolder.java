/*
 * View holder for a feed item whose publishing is in progress, showing a blurred cover, a progress
 * animation and a failure zone with delete and republish buttons. Binding and refreshing both read
 * the ReleaseObject status and send it to one of four bind methods. These set the three views'
 * visibility and then either start a progress animator for status 1 or cancel any animator and
 * clear the cached progress and animation for statuses 3, 2 and 0. Animator setup for status 1
 * runs 50 ms later through BindReleasingRunnable posted on the handler.
 */
package com.evteria.live.feeds.ui.releasing2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.common.log.Logger;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseAnimator;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseProgressValueAnimationView;
import com.evteria.live.feeds.utils.ReleaseFeedsAnimCacheManager;
import com.evteria.live.main.R;

/**
 * 发布时的ViewHolder
 */
public class ReleasingWorksItemViewHolder extends BasicWorksItemViewHolder {

    private final String TAG = "ReleasingWorksItemViewHolder";

    public ImageView deleteImg;
    public ImageView republishImg;
    public ImageView coverBlurImg;
    public View releaseFailedZone;
    public ReleaseProgressValueAnimationView progressAnimView;

    private Handler handler;

    public ReleasingWorksItemViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView, listener);
        // The handler posts onto the looper of the thread that constructs the holder.
        handler = new Handler(Looper.myLooper());
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        deleteImg = (ImageView) view.findViewById(R.id.delete_img);
        republishImg = (ImageView) view.findViewById(R.id.republish_img);
        coverBlurImg = (ImageView) view.findViewById(R.id.cover_blur_img);
        releaseFailedZone = view.findViewById(R.id.release_failed_zone);
        progressAnimView = (ReleaseProgressValueAnimationView) view.findViewById(R.id.progress_anim_view);

        // Each listener keeps this holder, so every click reports this item to the listener passed
        // to the constructor.
        deleteImg.setOnClickListener(new DeleteClickListener(this));
        republishImg.setOnClickListener(new RepublishClickListener(this));
    }

    @Override
    public void bindFeedsModel(FeedsInfo feedsInfo) {
        // The base bind runs even for null or non-release data; the release work below needs a
        // ReleaseFeedsInfoModel with a non-null ReleaseObject and a progress view.
        super.bindFeedsModel(feedsInfo);

        if (feedsInfo == null) {
            Logger.logVerbose(TAG + " onBindViewHolder feedsInfo == null");
            return;
        }
        if (!(feedsInfo instanceof ReleaseFeedsInfoModel)) {
            Logger.logVerbose(TAG
                    + " onBindViewHolder not instanceof ReleaseFeedsInfo feedsInfo.getClass() : "
                    + feedsInfo.getClass());
            return;
        }
        ReleaseFeedsInfoModel releaseFeeds = (ReleaseFeedsInfoModel) feedsInfo;
        ReleaseObject releaseInfoModel = releaseFeeds.getReleaseInfo();
        if (releaseInfoModel == null) {
            Logger.logVerbose(TAG + "releaseInfoModel == null");
            return;
        }

        if (progressAnimView == null) {
            return;
        }
        int state = releaseInfoModel.status;
        Logger.logInfo(TAG + " onBindViewHolder  onBindViewHolder state == " + state);
        // Status 3 goes to waiting, 1 to releasing, 2 to success and 0 to failed; any other value
        // hides only the progress view and leaves the other views as they were.
        if (state == 3) {
            bindWaitingReleaseFeeds(releaseFeeds);
        } else if (state == 1) {
            bindReleasingReleaseFeeds(releaseFeeds);
        } else if (state == 2) {
            bindSuccessReleaseFeeds(releaseFeeds);
        } else if (state == 0) {
            bindFailedReleaseFeeds(releaseFeeds);
        } else {
            Logger.logVerbose(TAG + " onBindViewHolder unknow state == " + state);
            progressAnimView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新当前item的发布动画
     *
     * @param feedsInfo 要刷新的发布动画的item
     */
    public void refreshReleasingAnim(FeedsInfo feedsInfo) {
        // Performs the same checks and dispatch as bindFeedsModel but skips the base bind, so only
        // the release views and animation change.
        if (feedsInfo == null) {
            Logger.logVerbose(TAG + " refreshReleasingAnim feedsInfo == null");
            return;
        }
        if (!(feedsInfo instanceof ReleaseFeedsInfoModel)) {
            Logger.logVerbose(TAG
                    + " refreshReleasingAnim not instanceof ReleaseFeedsInfo feedsInfo.getClass() : "
                    + feedsInfo.getClass());
            return;
        }
        ReleaseFeedsInfoModel releaseFeeds = (ReleaseFeedsInfoModel) feedsInfo;
        ReleaseObject releaseInfoModel = releaseFeeds.getReleaseInfo();
        if (releaseInfoModel == null) {
            Logger.logVerbose(TAG + "releaseInfoModel == null");
            return;
        }
        if (progressAnimView == null) {
            return;
        }
        int state = releaseInfoModel.status;
        Logger.logInfo(TAG + " refreshReleasingAnim  onBindViewHolder state == " + state);
        if (state == 3) {
            bindWaitingReleaseFeeds(releaseFeeds);
        } else if (state == 1) {
            bindReleasingReleaseFeeds(releaseFeeds);
        } else if (state == 2) {
            bindSuccessReleaseFeeds(releaseFeeds);
        } else if (state == 0) {
            bindFailedReleaseFeeds(releaseFeeds);
        } else {
            Logger.logVerbose(TAG + " onBindViewHolder unknow state == " + state);
            progressAnimView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the blur and progress views but stops any animator and drops cached progress, so the
     * item waits with no progress running.
     */
    private void bindWaitingReleaseFeeds(ReleaseFeedsInfoModel releaseFeeds) {
        if (releaseFailedZone != null) {
            releaseFailedZone.setVisibility(View.GONE);
        }
        if (coverBlurImg != null) {
            coverBlurImg.setVisibility(View.VISIBLE);
        }
        if (progressAnimView != null) {
            progressAnimView.setVisibility(View.VISIBLE);
        }
        String key = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForFeeds(releaseFeeds);
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose(TAG + " bindWaitingReleaseFeeds  key is null");
            return;
        }

        Logger.logVerbose(TAG + " bindWaitingReleaseFeeds key == " + key);
        // progressAnimView is non-null here because both callers return early when it is null.
        ReleaseAnimator oldAnim = progressAnimView.getReleaseValueAnimator();
        if (oldAnim != null) {
            Logger.logInfo(TAG + " bindWaitingReleaseFeeds oldAnim != null, oldAnim ==  " + oldAnim);
            oldAnim.cancel();
            progressAnimView.setReleaseValueAnimator(null);
        }
        ReleaseFeedsAnimCacheManager.getInstance().removeProgress(key);
        ReleaseFeedsAnimCacheManager.getInstance().cancelAnim(key);
        // Redraws the view now that it has no animator attached.
        progressAnimView.invalidate();
    }

    private void bindReleasingReleaseFeeds(ReleaseFeedsInfoModel releaseFeeds) {
        if (releaseFailedZone != null) {
            releaseFailedZone.setVisibility(View.GONE);
        }
        if (coverBlurImg != null) {
            coverBlurImg.setVisibility(View.VISIBLE);
        }
        if (progressAnimView != null) {
            progressAnimView.setVisibility(View.VISIBLE);
        }
        String key = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForFeeds(releaseFeeds);
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose(TAG + " bindReleasingReleaseFeeds key is null");
            return;
        }
        Logger.logVerbose(TAG + " bindReleasingReleaseFeeds key == " + key);

        // Each call posts its own runnable and none are removed here, so the runnable that runs
        // last decides which animator stays on the view.
        handler.postDelayed(new BindReleasingRunnable(this,key), 50L);

    }

    /**
     * Hides the blur, progress and failure views, then stops the animator and clears the cached
     * progress and animation for this item.
     */
    private void bindSuccessReleaseFeeds(ReleaseFeedsInfoModel releaseFeeds) {
        if (releaseFailedZone != null) {
            releaseFailedZone.setVisibility(View.GONE);
        }
        if (coverBlurImg != null) {
            coverBlurImg.setVisibility(View.GONE);
        }
        if (progressAnimView != null) {
            progressAnimView.setVisibility(View.GONE);
        }
        // The animator is cancelled before the key check, so it stops even when no key can be
        // generated.
        ReleaseAnimator oldAnim = progressAnimView.getReleaseValueAnimator();
        if (oldAnim != null) {
            Logger.logInfo(TAG + " bindSuccessReleaseFeeds oldAnim != null, oldAnim ==  " + oldAnim);
            oldAnim.cancel();
            progressAnimView.setReleaseValueAnimator(null);
        } else {
            Logger.logInfo(TAG + " bindSuccessReleaseFeeds oldAnim ==  null");
        }
        String key = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForFeeds(releaseFeeds);
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose(TAG + " bindSuccessReleaseFeeds is null");
            return;
        }

        Logger.logVerbose(TAG + " bindSuccessReleaseFeeds key == " + key);

        ReleaseFeedsAnimCacheManager.getInstance().removeProgress(key);
        ReleaseFeedsAnimCacheManager.getInstance().cancelAnim(key);

    }

    /**
     * Shows the failure zone over the blurred cover and hides the progress view. Unlike the
     * success path, the animator is cancelled only when a key exists.
     */
    private void bindFailedReleaseFeeds(ReleaseFeedsInfoModel releaseFeeds) {
        if (releaseFailedZone != null) {
            releaseFailedZone.setVisibility(View.VISIBLE);
        }
        if (coverBlurImg != null) {
            coverBlurImg.setVisibility(View.VISIBLE);
        }
        if (progressAnimView != null) {
            progressAnimView.setVisibility(View.GONE);
        }
        String key = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForFeeds(releaseFeeds);
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose(TAG + " bindFailedReleaseFeeds key is null");
            return;
        }

        Logger.logVerbose(TAG + " bindFailedReleaseFeeds key == " + key);
        ReleaseAnimator oldAnim = progressAnimView.getReleaseValueAnimator();
        if (oldAnim != null) {
            Logger.logInfo(TAG + " bindFailedReleaseFeeds oldAnim != null, oldAnim ==  "
                    + oldAnim);
            oldAnim.cancel();
            progressAnimView.setReleaseValueAnimator(null);
        } else {
            Logger.logInfo(TAG + " bindSuccessReleaseFeeds oldAnim ==  null");
        }
        // After both cache entries are cleared, a later releasing bind for this key no longer
        // finds the old progress.
        ReleaseFeedsAnimCacheManager.getInstance().removeProgress(key);
        ReleaseFeedsAnimCacheManager.getInstance().cancelAnim(key);
    }
}
