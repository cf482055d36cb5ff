/*
 * Hosts the clip editor: it plays the EditorData video in a container and overlays an
 * EditorClipPanel wired to an EditorClipPresenter. Playback starts when the fragment reaches the
 * top of the stack and is released when it moves back. While it runs, a one-second timer feeds
 * ClipProgressListener. Seeks go through seekIfNeeded, which allows one at a time, and player
 * events on the EventBus clear the seeking flag and may seek back to seekTimestamp. videoSource
 * must be assigned (show does this) before onCreate runs, because onCreate and bindView read it
 * without a null check.
 */
package com.evteria.live.editor.editor;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.component.EditorComponent;
import com.evteria.live.editor.editor.presenter2.ClipVideoPresenter;
import com.evteria.live.editor.editor.presenter2.EditorClipPresenter;
import com.evteria.live.editor.editor.view.EditorClipPanel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.FeedVideoPlayer;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.widget.VideoPlayerPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClipVideoFragment extends MyRxFragment
        implements EditorComponent {

    /**
     * The video to edit. It is assigned only by show and is read in onCreate, bindView and
     * startPlay.
     */
    EditorData videoSource;

    private FeedVideoPlayer player;
    VideoPlayerPresenter videoView;
    private ViewGroup playContainer;
    private EditorClipPanel editView;
    private EditorClipPresenter clipController;

    ClipVideoPresenter editPresenter;

    /**
     * True while a seek is in flight. The player events handled in onEventMainThread clear it.
     */
    boolean seeking = false;
    boolean visible = true; // 当前Fragment是否可见

    private boolean timerRunning = false;
    private Disposable timerSubscription;
    Handler handler = new Handler();

    private PlayCallback callback = new ClipMergeListener(this);

    /**
     * The position that every seek from this fragment targets, passed to videoView.seekTo.
     */
    long seekTimestamp = 0;
    /**
     * Limit compared with the value carried by player event 8. Reaching it seeks back to
     * seekTimestamp.
     */
    long maxDuration = 60000;

    /**
     * When set, a seek-completion event pauses playback again.
     */
    boolean paused = false;

    private EditorClipPanel.ClipPanelCallback panelCallback = new ClipTimelineListener(this);

    @Override
    public int getFragmentType() {
        return 0;
    }

    boolean destroyed = false;

    /**
     * Emits every second on the main thread to ClipProgressListener, with errors going to
     * ClipErrorListener. stopTimer disposes it.
     */
    private void startTimer() {
        timerRunning = true;

        timerSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ClipProgressListener(this), new ClipErrorListener(this));
    }

    /**
     * Can be called when no timer is running: the subscription is disposed only if it exists and
     * is not yet disposed.
     */
    private void stopTimer() {
        timerRunning = false;

        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    public interface PlayCallback {
        void onStart();

        void onProgress(int progress);

        void onError(String errorMsg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a video path, the fragment pops itself and reports result 1 with null data to
        // the callback registered by show. The rest of onCreate still runs, so onDestroy still
        // finds a presenter and an EventBus registration to release.
        if (TextUtils.isEmpty(videoSource.getVideoPath())) {
            returnToPrevious();
            if (resultCallback != null) {
                resultCallback.onResult(requestCode, 1, null);
            }
        }

        editPresenter = new ClipVideoPresenter();
        editPresenter.attachView(callback);
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.clip_video_fragment, container, false);
    }

    @Override
    protected void bindView() {
        playContainer = findViewById(R.id.video_play_view);
        editView = new EditorClipPanel((RelativeLayout) rootView, panelCallback, false);
        // The panel and the controller are linked both ways: the panel's listener is the
        // controller, and the controller's view is a proxy of the panel.
        clipController = new EditorClipPresenter(null, videoSource);
        editView.setPanelListener(clipController);
        clipController.attachView(editView.createViewProxy());
        editView.showSelf(false, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Teardown detaches the presenter's view before destroying it, stops the timer, releases
        // the player and drops pending handler messages. destroyed is set last.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (editPresenter != null) {
            editPresenter.attachView(null);
            editPresenter.destroy();
            editPresenter = null;
        }
        if (clipController != null) {
            clipController.onDestroy3();
        }

        stopTimer();
        stopPlay();
        handler.removeCallbacksAndMessages(null);

        destroyed = true;
    }

    public void startPlay() {
        Logger.logVerboseTagged(TAG, "startPlay");
        // The player is built once and reused. stopPlay releases it and nulls the field, so the
        // next startPlay builds a fresh one.
        if (player == null) {
            player = new FeedVideoPlayer();
            player.setReportProgress(true);
            player.setAutoStart(true);
            player.createVideoView();
            videoView = (VideoPlayerPresenter) player.getPresenter();
            videoView.setDisplayMode(2);
        }
        player.playUrl(videoSource.getVideoPath(),
                playContainer,
                false,
                0,
                true,
                false);
        // The first play seeks to seekTimestamp, which starts at 0. The timer starts after the
        // seek is requested.
        seekIfNeeded(seekTimestamp);
        startTimer();
    }

    public void pausePlay() {
        if (player != null && player.isPlaying()) {
            Logger.logVerboseTagged(TAG, "pausePlay");
            player.pause();
        }
    }

    public void resumePlay() {
        Logger.logVerboseTagged(TAG, "resumePlay");
        if (player != null && player.isPlaying()) {
            player.resume();
        }
    }

    public void stopPlay() {
        Logger.logVerboseTagged(TAG, "stopPlay");
        stopTimer();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onTopInStack() {
        Logger.logWarnTagged(TAG, "onTopInStack");
        visible = true;
        startPlay();
        playContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackInStack() {
        Logger.logWarnTagged(TAG, "onBackInStack");
        visible = false;
        stopPlay();
        playContainer.setVisibility(View.GONE);
    }

    final void returnToPrevious() {
        FragmentUtils.popBackStack2(getActivity());
    }

    /**
     * Issues a seek only when none is in progress, and returns whether it did. videoView must
     * already exist, so this is valid only after startPlay.
     */
    boolean seekIfNeeded(long time) {
        Logger.logWarnTagged(TAG, "seekTo " + seeking + " timestamp=" + time);
        if (!seeking) {
            seeking = true;
            videoView.seekTo(time);

            return true;
        }

        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FeedsVideoEvent message) {
        // Events that arrive after stopPlay, when player is null, are ignored.
        if (message == null || player == null) {
            return;
        }

        // Codes not listed here are ignored. Code 3, and code 8 at or past maxDuration, both clear
        // the flag and seek back to seekTimestamp; for example, a report of 60500 against 60000
        // jumps back. Code 7 also pauses again when paused is set.
        switch (message.first) {
            case 3:
                seeking = false;
                seekIfNeeded(seekTimestamp);
                break;
            case 7:
                seeking = false;
                if (paused) {
                    Logger.logInfo(TAG + "EventClass.FeedsVideoEvent.TYPE_SEEK_COMPLETION");
                    pausePlay();
                }
                break;
            case 5:
                seeking = false;
                break;
            case 8:
                // 播报视频时间防止超长
                if (message.id >= maxDuration) {
                    seeking = false;
                    seekIfNeeded(seekTimestamp);
                }
                break;
        }
    }

    public static void show(BaseAppActivity baseAppActivity, int requestCode, ResultCallback callback, boolean addToBackStack, @NonNull EditorData editorData) {
        // The fragment is added to main_act_container with a right-side animation. The result
        // callback is optional.
        ClipVideoFragment fragment = FragmentUtils.addFragmentWithRightAnim(baseAppActivity, R.id.main_act_container, ClipVideoFragment.class,
                null, true, addToBackStack, true);
        fragment.videoSource = editorData;
        if (null != callback) {
            fragment.setResultCallback(requestCode, callback);
        }
    }

}
