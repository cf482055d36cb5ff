/*
 * Drives one small-video page: it creates a player presenter, starts playback, shows a cover image
 * until the player reports it is prepared, and builds the heavier SmallVideoContainer later
 * through a posted task. Preparation arrives either as a sticky OnPreparedEvent already on the
 * EventBus when playback starts or as a live event handled on the main thread, and both paths go
 * through markPrepared. Lifecycle callbacks forward to the container and the player presenter and
 * use eventEnabled to gate event handling. onDestroy releases the container, drops posted tasks
 * and unregisters from the EventBus.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.mi.live.engine.media.player.GalileoPlayer;
import com.evteria.live.data.LiveShow;
import com.evteria.live.video.AspectRatioUtil;
import com.evteria.live.video.smallvideo.data.SmallVideoRoomData;
import com.evteria.live.video.smallvideo.view.SmallVideoContainer;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallVideoPresenter implements PresenterLifecycle, SmallVideoContainer.BottomViewCallback {

    public SmallVideoContainer container;
    SmallVideoRoomData roomData;
    WeakReference<BaseActivity> activityRef;
    ViewGroup parentLayout;
    SmallVideoPresenter2 videoPresenter;
    BaseImageView coverImage;
    int position;

    /**
     * Created with no arguments, so it runs on the looper of the thread that builds the presenter;
     * onDestroy clears every callback it holds.
     */
    Handler handler = new Handler();

    /**
     * Timer handle from Logger.startTimer; markPrepared stops it once and resets it to 0, so later
     * prepared events do not stop it again.
     */
    int pendingCount = 0;
    /**
     * Posted by both startPlayback and onEnterAnimationDone; whichever run comes first builds the
     * container, and the other finds it set and returns.
     */
    Runnable delayedInitTask = new DelayedInitRunnable(this);

    /**
     * Set once the player is prepared; onEnterAnimationDone checks it to decide whether the cover
     * can be removed.
     */
    boolean prepared = false;
    /**
     * Cleared in onPause and onStop and set again in onResume, so prepared events that arrive
     * while the page is in the background are dropped.
     */
    boolean eventEnabled = true;


    /**
     * The activity reference must still resolve here, because initPresenter calls get() on it to
     * add the player presenter.
     */
    public SmallVideoPresenter(WeakReference<BaseActivity> context, SmallVideoRoomData data,
                               ViewGroup rootView, int pos) {
        pendingCount = Logger.startTimer("SmallVideoActivityPresenter onPrepared");
        this.activityRef = context;
        this.roomData = data;
        this.parentLayout = rootView;
        // 播放器回调
        EventBus.getDefault().register(this);
        initPresenter(pos);
    }

    private void initPresenter(int pos) {
        videoPresenter = new SmallVideoPresenter2(parentLayout, roomData.getFeedsId(), pos);
        activityRef.get().addPresent(videoPresenter);
    }

    public void startPlayback(boolean autoPlay) {
        // With no video URL nothing plays, no cover is shown and this path never schedules the
        // container.
        if (TextUtils.isEmpty(roomData.getVideoUrl())) {
            return;
        }
        videoPresenter.playUrl(roomData.getVideoUrl(), autoPlay, true, roomData.getFeedsId(),
                roomData.getWidth(), roomData.getHeight());
        videoPresenter.setFeedsId(roomData.getFeedsId());
        videoPresenter.setTraceId(roomData.getRecommend());
        // 播放器可能已先发出粘性的准备完成事件
        GalileoPlayer.OnPreparedEvent event = EventBus.getDefault().getStickyEvent(GalileoPlayer.OnPreparedEvent.class);
        Logger.logVerboseTagged("SmallVideoActivityPresenter", "OnPreparedEvent event=" + event);
        // The cover is shown in both branches. A sticky event means the player prepared before
        // this check, so markPrepared runs now and also removes that event; the cover stays until
        // onEnterAnimationDone sees prepared.
        if (event != null) {
            markPrepared();
            showCover();
        } else {
            showCover();
        }
        Logger.logWarnTagged("SmallVideoActivityPresenter", "delayInit post");
        // Builds the container after 2000 ms unless the 500 ms post from onEnterAnimationDone
        // builds it first.
        handler.postDelayed(delayedInitTask, 2000L);
    }

    public void setPosition(int pos) {
        position = pos;
    }

    /**
     * Adds a cover only when the room data has a positive width and height; inserting at index 1
     * requires the parent to already hold at least one child.
     */
    void showCover() {
        String coverUrl = LiveShow.getCoverUrlOf320(roomData.getCoverUrl());
        if (roomData.getWidth() > 0 && roomData.getHeight() > 0) {
            coverImage = new BaseImageView(activityRef.get());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            parentLayout.addView(coverImage, 1, params);
            // A true result picks CENTER_CROP, which fills the view, and false picks FIT_CENTER,
            // which shows the whole frame.
            boolean fitWidth = AspectRatioUtil.fitsAspectRatio(ServiceLocator.getDisplayInfo().getScreenWidth(),
                    ServiceLocator.getDisplayInfo().getScreenHeight(),
                    roomData.getWidth(), roomData.getHeight());
            Logger.logVerboseTagged("SmallVideoActivityPresenter",
                    "enter small video coverurl: " + coverUrl + " width: " + roomData.getWidth() +
                            " height: " + roomData.getHeight() + " needFill: " + fitWidth);
            FrescoImageLoader.loadImage(coverImage, RequestFactory.fromUrl(coverUrl).withCircle(false)
                    .withWidth(320).withHeight(320)
                    .withActualScaleType(fitWidth ? ScalingUtils.ScaleType.CENTER_CROP : ScalingUtils.ScaleType.FIT_CENTER).build());
        }
    }

    /**
     * Builds the container once, and later calls return early. If the video prepared before this
     * ran, roomData.hasPrepared() lets the new container catch up through onPrepared.
     */
    void initContainer() {
        if (container == null) {
            Logger.logWarnTagged("SmallVideoActivityPresenter", "delayInit");
            container = new SmallVideoContainer(activityRef.get());
            parentLayout.addView(container);
            container.bindRoomData(roomData, videoPresenter);
            if (roomData.hasPrepared()) {
                container.onPrepared();
            }
            // Registers this presenter as the bottom-view callback, so onTypeChanged passes type
            // changes to the player presenter.
            container.setSmallVideoTypeListener(this);
            container.setOperation(position);
        }
    }

    /**
     * Records preparation in this presenter and in the room data, removes the sticky event so a
     * later startPlayback does not treat a stale event as current, and asks the player presenter
     * to report the prepared time.
     */
    void markPrepared() {
        if (pendingCount > 0) {
            Logger.stopTimer(pendingCount);
            pendingCount = 0;
        }
        prepared = true;
        EventBus.getDefault().removeStickyEvent(GalileoPlayer.OnPreparedEvent.class);
        roomData.setPrepared(true);

        videoPresenter.reportPreparedTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GalileoPlayer.OnPreparedEvent event) {
        // While paused or stopped the event is dropped entirely, so the timer, the cover and the
        // container stay as they were.
        if (!eventEnabled) {
            return;
        }
        Logger.logVerboseTagged("SmallVideoActivityPresenter", "onEvent onPrepared");
        markPrepared();
        if (container != null) {
            container.onPrepared();
        }
        removeCover();
        // startPostponedEnterTransition exists from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            activityRef.get().startPostponedEnterTransition();
        }
    }

    /**
     * Clears the bitmap before detaching the view and then nulls the field, so repeat calls do
     * nothing.
     */
    void removeCover() {
        if (coverImage != null) {
            coverImage.setImageBitmap(null);
            parentLayout.removeView(coverImage);
            coverImage = null;
        }
    }

    @Override
    public void onStart() {
        if (container != null) {
            container.onPageSelected();
        }
    }

    @Override
    public void onResume() {
        eventEnabled = true;
        if (container != null) {
            container.setPausedState();
        }

        if (videoPresenter != null) {
            videoPresenter.setFront(true);
        }
    }

    @Override
    public void onPause() {
        eventEnabled = false;
        if (container != null) {
            container.onPageScrolled();
        }

        if (videoPresenter != null) {
            videoPresenter.setFront(false);
        }
    }

    @Override
    public void onStop() {
        eventEnabled = false;
        if (container != null) {
            container.setPlayingState();
        }
    }

    @Override
    public void onDestroy() {
        if (container != null) {
            container.release();
        }
        Logger.logWarnTagged("SmallVideoActivityPresenter", "destroy");
        // Removes pending delayedInitTask posts, so the container is not created after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the cover now if the player is already prepared, then schedules the container after
     * 500 ms, sooner than the 2000 ms post from startPlayback.
     */
    public void onEnterAnimationDone() {
        Logger.logWarnTagged("SmallVideoActivityPresenter", "onEnterAnimationComplete");
        if (prepared) {
            removeCover();
        }
        handler.postDelayed(delayedInitTask, 500);
    }

    /**
     * Offers the back press to the container first. When the container does not handle it, the
     * container is hidden, detached and false is returned; with no container the result is also
     * false.
     */
    public boolean tryRemoveContainer() {
        if (container != null) {
            boolean handled = container.handleBackPressed();
            if (!handled) {
                container.setVisibility(View.GONE);
                parentLayout.removeView(container);
            }
            return handled;
        }
        return false;
    }

    /**
     * Called by the container through BottomViewCallback; the type value goes unchanged to the
     * player presenter.
     */
    @Override
    public void onTypeChanged(int type) {
        videoPresenter.setVideoType(type);
    }
}
