/*
 * Short-video edit screen that plays the clip in a FeedVideoPlayer, loops playback inside the
 * range held in editorData, and hosts the editing panels through an EditorController. launch adds
 * the fragment and injects editorData; onCreate and bindView then read it, and bindView builds the
 * player, controller, panels and presenters and starts playback. A one-second interval and the
 * player's EventBus events share the seeking, paused and visible flags, so that one seek is in
 * flight at a time and playback loops from the end back to the start time. Panel actions arrive as
 * integer codes through the controller and can end in a result callback or a video merge.
 */
package com.evteria.live.editor.editor;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.editor.EditorActivity;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.component.ComponentView;
import com.evteria.live.editor.component.EditorComponent;
import com.evteria.live.editor.component.config.ComponentDefaults;
import com.evteria.live.editor.editor.presenter.EditorEnginePresenter;
import com.evteria.live.editor.editor.presenter2.FirstFrameLoadPresenter;
import com.evteria.live.editor.editor.view.EditorClipPanel;
import com.evteria.live.editor.editor.view.EditorMainPanel;
import com.evteria.live.editor.poster.PostVideoFragment;
import com.evteria.live.editor.poster.PreviewVideoFragment;
import com.evteria.live.editor.poster.video.PostVideoMergePresenter;
import com.evteria.live.editor.recorder.view.RecordFilterPanel;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.FeedVideoPlayer;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.widget.VideoPlayerPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短视频编辑页
 */
public class EditorFragment extends MyRxFragment implements EditorComponent {

    protected View cancelButton;

    @NonNull
    protected EditorEnginePresenter editorPresenter;

    @NonNull
    protected EditorController editorController;

    protected FirstFrameLoadPresenter firstFrameLoader;

    protected ComponentView panel;

    protected ViewGroup videoContainer;

    protected View mainView;

    /**
     * 视频播放
     */
    FeedVideoPlayer player;

    /**
     * 播放器Presenter
     */
    VideoPlayerPresenter playerPresenter;

    PostVideoMergePresenter mergePresenter;

    EditorData editorData;

    /**
     * Subscription of the one-second position poll; it is non-null only between startVideoListener
     * and stopVideoListener.
     */
    private Disposable playDisposable;

    /**
     * 是否需要返回发送后的结果
     */
    private boolean needShare = true;

    /**
     * 是否需要贴纸，表情等特效的功能,或者播放时间的调整
     */
    private boolean needEffects = true;

    /**
     * Seek是否需要等待完成，对于seek的异步调用，需要带上回调函数来解除
     */
    boolean seeking = false;

    /**
     * 是否显示
     */
    boolean visible = true;

    /**
     * 是否暂停
     */
    boolean paused = false;

    /**
     * 播放音量，范围0~100
     */
    int volume;

    /**
     * 是否已开始监听播放进度
     */
    private boolean listening = false;

    {
        // Volume starts at the component default; onDestroy passes the final value to
        // ComponentDefaults.restoreVolume.
        volume = ComponentDefaults.getDefaultVolume();
    }

    /**
     * Field initializers run before any lifecycle method, so these callbacks exist by the time
     * bindView hands them to the controller.
     */
    private RecordFilterPanel.FilterPanelHost recorderCallback = new RecorderListener(this);

    private EditorClipPanel.ClipPanelCallback editorCallback = new EditorViewListener(this);

    private PostVideoFragment.PostCallback postCallback = new MergeCallback(this);

    /**
     * Keeps the activity progress dialog to one show and one hide; hideLoading and
     * MergeCancelListener reset it.
     */
    boolean loadingShown = false;

    /**
     * Null-tolerant binding, since findViewById can return null when the layout lacks the id.
     */
    protected void bindClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // editorData must be set by launch before this runs; an empty video path closes the editor
        // and reports result code 1 to the caller.
        if (TextUtils.isEmpty(editorData.getVideoPath())) {
            exitEditor();
            if (resultCallback != null) {
                resultCallback.onResult(this.requestCode, 1, null);
            }
        }
        // Subscribes to the player's MultiValueEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * 开始对播放进行监听
     */
    final void startVideoListener() {
        Logger.logWarnTagged("EditorFragment", "startVideoListener mHasListening=" + listening);
        // listening makes repeated calls, such as those from
        // EditorViewListener.onLeftRangeChanged, start only one interval.
        if (listening) {
            return;
        }
        listening = true;
        // The map runs on the interval's computation scheduler; only the subscriber callbacks move
        // to the main thread. Example: with start time 2000 and effective duration 8000, a
        // position of 8100 or 1500 seeks to 2000.
        playDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .map((index) -> {
                    long currentTs = playerPresenter.getCurrentPosition();
                    // A position of 0 is read as the end of the clip, so the duration is used,
                    // which loops back whenever the duration reaches the effective duration.
                    if (currentTs == 0L) {
                        currentTs = playerPresenter.getDuration();
                    }
                    if (currentTs >= editorData.getEffectiveDuration()) {
                        playerPresenter.seekTo(editorData.getStartTime());
                    }
                    if (currentTs <= editorData.getStartTime()) {
                        playerPresenter.seekTo(editorData.getStartTime());
                    }
                    if (visible && !seeking) {
                        //通知播放进度
                        EventBus.getDefault().post(new EventClass.TimestampEvent(editorData.getStartTime(),
                                editorData.getEffectiveDuration(), currentTs));
                    }
                    // The possibly substituted position goes to PlayTimeConsumer, which checks the
                    // end again on the main thread.
                    return currentTs;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayTimeConsumer(this), new PlayErrorConsumer(this));
    }

    /**
     * 结束对播放状态的监听
     */
    private void stopVideoListener() {
        Logger.logWarnTagged("EditorFragment", "stopVideoListener");
        // Cleared first so a later startVideoListener can start a fresh interval even when no
        // subscription exists.
        listening = false;
        if (playDisposable != null && !playDisposable.isDisposed()) {
            playDisposable.dispose();
            playDisposable = null;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both flags default to true when absent. They are copied into static fields of
            // EditorMainPanel, shared by every instance, and onDestroy sets both back to true.
            needShare = bundle.getBoolean("extra_is_need_share", true);
            needEffects = bundle.getBoolean("extra_is_need_effects", true);
            EditorMainPanel.showConfirmText = needShare;
            EditorMainPanel.hideControls = needEffects;
        }
        return inflater.inflate(R.layout.edit_video_fragment, container, false);
    }

    @Override
    protected void bindView() {
        videoContainer = (ViewGroup) findViewById(R.id.video_play_view);
        mainView = findViewById(R.id.main_editor_view);
        cancelButton = findViewById(R.id.cancel_btn);

        editorPresenter = new EditorEnginePresenter();

        // The player and its presenter are created only when no player exists yet.
        if (player == null) {
            player = new FeedVideoPlayer();
            player.setReportProgress(true);
            player.setAutoStart(true);
            player.createVideoView();
            playerPresenter = (VideoPlayerPresenter) player.getPresenter();
            playerPresenter.setDisplayMode(2);
        }

        // The controller must exist before the panels, presenters and event actions below, since
        // each is given it or registers on it.
        EditorController panelHost = this.editorController = new EditorController(recorderCallback,
                editorCallback, editorData, playerPresenter);

        this.panel = new EditorMainView(rootView, panelHost);
        editorPresenter.setView(panelHost);

        this.firstFrameLoader = new FirstFrameLoadPresenter();
        this.firstFrameLoader.setListener(panelHost);
        bindClick(cancelButton, new CancelClickListener(this));

        this.panel.initComponents();
        new ControllerListener().registerAll();

        // Video info and the first frame both load from the path in editorData; startPlay then
        // begins the preview at the start time.
        editorPresenter.loadVideoInfo(editorData.getVideoPath());
        this.firstFrameLoader.loadFirstFrame(editorData.getVideoPath(), 0L);
        Logger.logWarnTagged("EditorFragment", "bindView over");
        startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume only when the player view is shown; onBackInStack hides it while another fragment
        // is on top.
        if (videoContainer.getVisibility() == View.VISIBLE) {
            resumePlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static panel flags that createView may have changed, so the next editor
        // starts from the defaults.
        EditorMainPanel.showConfirmText = true;
        EditorMainPanel.hideControls = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (panel != null) {
            panel.release();
        }
        if (editorController != null) {
            editorController.clear();
        }
        if (firstFrameLoader != null) {
            firstFrameLoader.onDestroy3();
        }
        if (editorPresenter != null) {
            editorPresenter.onDestroy3();
        }
        if (playerPresenter != null) {
            playerPresenter.release();
        }
        stopPlay();
        // Hands the current volume back to the shared defaults.
        ComponentDefaults.restoreVolume(volume);
        resultCallback = null;
        if (mergePresenter != null) {
            // The merge presenter is detached from postCallback before it is destroyed.
            mergePresenter.attachView((PostVideoFragment.PostCallback) null);
            mergePresenter.onDestroy3();
        }
    }

    public void startPlay() {
        Logger.logVerboseTagged("EditorFragment", "startPlay");
        if (player == null) {
            return;
        }
        player.playUrl(editorData.getVideoPath(), videoContainer, false, 2, true, false);
        // With background music, the music range runs from begints for the length of the clip
        // range: for start 2000, effective duration 8000 and begints 500, the range passed is 500
        // to 6500.
        if (editorData.getMusicInfo().hasMusic()) {
            long offset = editorData.getMusicInfo().getBegints();
            player.getPresenter().setBackgroundMusic(editorData.getMusicInfo().getMp3FilePath(),
                    offset, (editorData.getEffectiveDuration() - editorData.getStartTime()) + offset);
        }

        //seek到开始播放的地方
        seekTo(editorData.getStartTime());

        //开始监听视频状态
        startVideoListener();
    }

    public void pausePlay() {
        paused = true;
        if (player == null) {
            return;
        }
        Logger.logVerboseTagged("EditorFragment", "pausePlay");
        player.pause();
    }

    public void resumePlay() {
        paused = false;
        Logger.logVerboseTagged("EditorFragment", "resumePlay");
        if (player == null) {
            return;
        }
        player.resume();
    }

    public void stopPlay() {
        Logger.logVerboseTagged("EditorFragment", "stopPlay");
        if (player != null) {
            // With the player nulled, startPlay, pausePlay, resumePlay and the event handler all
            // return early from now on.
            player.release();
            player = null;
        }
        stopVideoListener();
    }

    @Override
    public void onTopInStack() {
        Logger.logWarnTagged("EditorFragment", "onTopInStack");
        // Back on top of the stack: progress events resume and the preview is shown again.
        visible = true;
        resumePlay();
        videoContainer.setVisibility(View.VISIBLE);
        mainView.setBackgroundResource(R.drawable.live_bg_black_fade);
    }

    @Override
    public void onBackInStack() {
        Logger.logWarnTagged("EditorFragment", "onBackInStack");
        visible = false;
        pausePlay();
        videoContainer.setVisibility(View.GONE);
        mainView.setBackgroundResource(0);
    }

    @Override
    public boolean onBackPressed() {
        // Back presses go first to the actions registered for code 10000; if the dispatch returns
        // true, the default back handling is skipped.
        if (editorController.dispatch(10000)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public int getFragmentType() {
        return 0;
    }

    /**
     * Handles the panel codes registered below and returns false for every code. Codes 30010,
     * 30013, 30014 and 30015 are registered but reach the default branch and do nothing here.
     */
    private class ControllerListener implements BasePresenter.EventAction {

        private void registerAll() {
            editorController.register(30012, this);
            editorController.register(30013, this);
            editorController.register(30014, this);
            editorController.register(30015, this);
            editorController.register(30010, this);
            editorController.register(30016, this);
            editorController.register(30011, this);
            editorController.register(30019, this);
        }

        @Override
        public boolean handle(int code, @Nullable BasePresenter.EventParams params) {
            switch (code) {
                case 30019:
                    // Expects params to be non-null, with a String cover URL at index 0.
                    editorData.setCoverUrl((String) params.get(0));
                    break;
                case 30011:
                    // Loading is shown only when this fragment merges the video itself, which is
                    // when needShare is false.
                    if (!needShare) {
                        showLoading();
                    }
                    break;
                case 30012:
                    // Nothing happens without a result callback. Without sharing, the fragment
                    // merges and MergeCallback later reports the merged path; with sharing,
                    // RESULT_OK is returned at once with no data.
                    if (resultCallback != null) {
                        editorData.setSpeed(volume / 100.0F);
                        editorData.setFilterPath((String) params.get(0));
                        if (!needShare) {
                            mergeVideo();
                        } else {
                            resultCallback.onResult(requestCode, Activity.RESULT_OK, null);
                        }
                    }
                    break;
                case 30016:
                    exitEditor();
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * 回城，结束当前界面
     */
    final void exitEditor() {
        // Other subscribers get EditorExitEvent, then the back stack is popped for the fragment's
        // activity.
        EventBus.getDefault().post(new EventClass.EditorExitEvent());
        FragmentUtils.popBackStack2(getActivity());
    }

    /**
     * 若上一次seek未完成，不进行seek操作，否则执行seek操作
     *
     * @param timestamp 要seek到的时间戳
     * @return 是否执行了seek操作
     */
    boolean seekTo(long timestamp) {
        Logger.logWarnTagged("EditorFragment", "seekTo " + seeking + " timestamp=" + timestamp);
        // seeking stays true until a seek-complete, completion, progress-end or filter event
        // clears it. Callers that must seek anyway clear it first, as EditorViewListener.onSeekTo
        // does.
        if (!seeking) {
            seeking = true;
            playerPresenter.seekTo(timestamp);
            // A seek at or before the start time also dispatches code 40001 to the controller.
            if (timestamp <= editorData.getStartTime()) {
                editorController.dispatch(40001);
            }
            return true;
        }
        return false;
    }

    /**
     * 视频播放事件,包括seek、complete、progress等事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiValueEvent event) {
        if (event == null || player == null) {
            return;
        }
        if (FragmentUtils.getTopFragment(getActivity()) instanceof PreviewVideoFragment) {
            //已经进入预览界面后，不在处理调整滑动的逻辑了
            return;
        }
        switch (event.type) {
            case 3:
                // 播放完成
                seeking = false;
                Logger.logInfo("EditorFragmentEventClass.FeedsVideoEvent.TYPE_COMPLETION");
                seekTo(editorData.getStartTime());
                break;
            case 8:
                // 播放进度
                if (event.id >= editorData.getEffectiveDuration()) {
                    Logger.logInfo("EditorFragmentEventClass.FeedsVideoEvent.TYPE_PROGRESS");
                    seeking = false;
                    seekTo(editorData.getStartTime());
                }
                break;
            case 7:
                // seek完成
                seeking = false;
                Logger.logInfo("EditorFragmentEventClass.FeedsVideoEvent.TYPE_SEEK_COMPLETION");
                //在拖动编辑面板的时候触发的Seek
                if (paused) {
                    pausePlay();
                }
                break;
            case 5:
                // 重新应用滤镜和音量
                seeking = false;
                playerPresenter.setFilter(editorData.getFilterId());
                playerPresenter.setVolume(volume / 100.0F);
                break;
            default:
                break;
        }
    }

    public static void launch(BaseAppActivity activity, int reqCode, ResultCallback callback,
                              boolean needAnim, EditorData editorData, boolean needShare, boolean needEffects) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_is_need_share", needShare);
        bundle.putBoolean("extra_is_need_effects", needEffects);
        EditorFragment fragment = FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, EditorFragment.class,
                bundle, true, needAnim, true);
        // onCreate and bindView read editorData, so this assignment must take effect before they
        // run.
        fragment.editorData = editorData;
        if (callback != null) {
            fragment.setResultCallback(reqCode, callback);
        }
    }

    /**
     * Reloads the first frame, then starts a new merge presenter that reports through
     * postCallback, a MergeCallback; each call replaces mergePresenter.
     */
    private void mergeVideo() {
        EditorData editorData = this.editorData;
        firstFrameLoader.loadFirstFrame(editorData.getVideoPath(), 0L);
        mergePresenter = new PostVideoMergePresenter(null);
        mergePresenter.attachView(postCallback);
        mergePresenter.init();
        mergePresenter.mergeEditVideo(editorData);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The base loading runs on every call, but the activity progress dialog opens only while
        // loadingShown is false. Inside EditorActivity, cancelling that dialog stops the merge.
        if (loadingShown) {
            return;
        }
        ((BaseActivity) getActivity()).showProgress(R.string.smallvideo_merging_tv);
        if (getActivity() instanceof EditorActivity) {
            ((EditorActivity) getActivity()).setCancelListener(new MergeCancelListener(this));
        }
        loadingShown = true;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (!loadingShown) {
            return;
        }
        ((BaseActivity) getActivity()).hideProgress();
        loadingShown = false;
    }
}
