/*
 * Previews a local video passed in the arguments, lets the user play and pause it, and on confirm
 * decides whether it must be compressed before being handed on. The confirm path probes the file
 * on an IO thread. A file that needs no compression is announced through a VideoCompressEvent, and
 * one of 1 GiB or more is refused with a toast. Otherwise a cancellable progress dialog runs
 * compression. The compressing and compressCancelled flags keep compression and cancel jobs from
 * overlapping, and playback changes are broadcast as VideoPlayEvent so a hosting LiveActivity can
 * react.
 */
package com.evteria.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.LoadingDialog;
import com.mi.live.engine.base.VideoUtils;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.view.AddVideoPlayerView;
import com.evteria.live.view.SymmetryTitleBar;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频预览Fragment
 */
public class VideoPreViewFragment extends BaseEventBusFragment implements View.OnClickListener, AddVideoPlayerView.Callback {
    /**
     * Read once when the class loads; getType returns it as this fragment's type.
     */
    public static final int viewType = ServiceLocator.nextRequestId();

    AddVideoPlayerView videoView;
    ImageView playButton;
    ImageView playerImage;
    SymmetryTitleBar titleBar;
    protected LoadingDialog progressDialog;
    private String videoPath;
    private boolean useGalileoEngine;
    // in ms
    int duration = -1;

    /**
     * Set while a compression job runs and cleared by its doFinally; startCompress returns early
     * while it is set, so a second confirm cannot start a parallel job.
     */
    private boolean compressing;
    /**
     * Set by cancelCompress and cleared only after the cancel job has deleted any compressed
     * output, so no new compression starts during that cleanup.
     */
    private boolean compressCancelled;
    private io.reactivex.disposables.Disposable compressDisposable;
    /**
     * -1 until the confirm button first reads the video info, together with duration.
     */
    private int videoHeight = -1;

    @Override
    public int getType() {
        return viewType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        Logger.logVerboseTagged("VideoPreViewFragment", "createView");
        Bundle bundle = getArguments();
        // Without arguments, or with an empty path, there is nothing to preview: the fragment
        // removes itself and returns no view.
        if (bundle == null) {
            finishFragment();
            return null;
        }

        videoPath = bundle.getString("video_file_path");
        useGalileoEngine = bundle.getBoolean("extra_use_galileo_engine", false);
        if (TextUtils.isEmpty(videoPath)) {
            finishFragment();
            return null;
        }

        // Posted only once the arguments are valid; pauseLiveEvents posts the matching false event
        // when leaving.
        EventBus.getDefault().post(new EventClass.PreviewShowEvent(true));

        return inflater.inflate(R.layout.video_play_activity, container, false);
    }

    @Override
    protected void bindView() {
        playButton = (ImageView) rootView.findViewById(R.id.play_btn);
        playerImage = (ImageView) rootView.findViewById(R.id.player_iv);
        videoView = (AddVideoPlayerView) rootView.findViewById(R.id.video_play_view);
        titleBar = (SymmetryTitleBar) rootView.findViewById(R.id.titlebar);
        Logger.logVerboseTagged("VideoPreViewFragment", "bindView");

        titleBar.setTitle(R.string.video_preview);
        titleBar.getLeftImageBtn().setVisibility(View.VISIBLE);
        titleBar.getLeftImageBtn().setOnClickListener(this);
        titleBar.getRightTextBtn().setOnClickListener(this);
        titleBar.getRightTextBtn().setText(R.string.ok);

        playerImage.setVisibility(View.VISIBLE);
        playerImage.setImageResource(R.drawable.icon_feeds_play_small);
        playerImage.setOnClickListener(this);
        playButton.setOnClickListener(this);

        videoView.setIsForPreview(true);
        videoView.setIsBigWindow(true);
        // Kept invisible until onVideoReady reveals it 150 ms after the player reports it is
        // ready.
        videoView.setVisibility(View.INVISIBLE);
        videoView.setPreviewTips(ServiceLocator.getApplication().getString(R.string.video_preview_tips));
        // Registers this fragment as the player callback, so onVideoReady, onPlay and the other
        // callback methods below receive its events.
        videoView.setVideo(videoPath, false, this);
        videoView.setSeekBarShow(true);
    }

    private void finishFragment() {
        FragmentUtils.removeFragment(this);
    }

    /**
     * Back handling, also called by the left title-bar button: posts the stop events first, then
     * removes the fragment, and always returns true.
     */
    @Override
    public boolean canLoadMore() {
        Logger.logVerboseTagged("VideoPreViewFragment", " onBackPressed ");
        pauseLiveEvents();
        finishFragment();
        return true;
    }

    final void pauseLiveEvents() {
        // The preview and play events are posted only when the host is a LiveActivity; elsewhere
        // leaving sends nothing.
        if (getActivity() != null && getActivity() instanceof LiveActivity) {
            EventBus.getDefault().post(new EventClass.PreviewShowEvent(false));
            EventBus.getDefault().post(new EventClass.VideoPlayEvent(false));
        }
    }

    /**
     * Outcome of probeVideo. Success means the file needs compression, which happens only with
     * useGalileoEngine set and a high-resolution source; size is the file length in bytes.
     */
    public static class CompressResult {
        private boolean success;
        private long size;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }

    private void showProgressDialog() {
        if (!isDetached() && getActivity() != null) {
            Logger.logVerbose("showProgressDialog");
            progressDialog = LoadingDialog.show(getActivity(),
                    null,
                    getString(R.string.video_compress_going));
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminate(true);
            // Cancelling the dialog first disposes the running job so its consumers get no late
            // result, then asks the compressor to stop and removes its output.
            progressDialog.setOnCancelListener(dialogInterface -> {
                disposeCompress();
                cancelCompress();
            });
        }
    }

    /**
     * Returns true only when it dismissed a dialog that was showing while the fragment was
     * attached.
     */
    private boolean hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isDetached()) {
            Logger.logVerbose("hideProgressDialog");
            progressDialog.dismiss();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.VideoCompressEvent event) {
        // Only a true flag ends the preview; the false event posted on probe errors leaves the
        // fragment open.
        if (event.flag) {
            hideProgressDialog();
            finishFragment();
            Logger.logVerbose(VideoPreViewFragment.class.getName() + "VideoCompressEvent finish");
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks in quick succession are ignored for every button.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.left_image_btn) {// 返回
            canLoadMore();
        } else if (viewId == R.id.right_text_btn) {// 确定
            // Duration and height are read on the first confirm and reused afterwards; the pair's
            // first value is the duration in ms and its second the height.
            if (duration == -1) {
                Pair<Integer, Integer> sizeDurationPair = ServiceLocator.getIntentUtils().getVideoInfo(videoPath);
                duration = sizeDurationPair.first;
                videoHeight = sizeDurationPair.second;
            }
            // A zero duration is treated as an unusable video: nothing happens and the confirm
            // button stays enabled.
            if (duration == 0) {
                return;
            }

            // Disabled so the check below cannot run twice; it is re-enabled on the no-compression
            // path, on probe errors and when compression is cancelled.
            titleBar.getRightTextBtn().setEnabled(false);
            if (videoView.isPlaying()) {
                playerImage.setImageResource(R.drawable.icon_feeds_play_small);
                videoView.pause();
            }

            // Playback is paused and announced as stopped before probing, since the file is about
            // to be handed on or compressed.
            EventBus.getDefault().post(new EventClass.VideoPlayEvent(false));
            // Probing reads the file on an IO thread and delivers on the main thread; results
            // arriving after the DESTROY event are dropped.
            Observable.just(0)
                    .map(i -> probeVideo(videoPath))
                    .compose(bindToEvent(FragmentEvent.DESTROY))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // A null result (missing file) and a file that needs no compression take
                        // the same path: the button is re-enabled and the original path is posted
                        // in a VideoCompressEvent with a true flag.
                        if (result == null || !result.isSuccess()) {
                            titleBar.getRightTextBtn().setEnabled(true);
                            pauseLiveEvents();
                            EventBus.getDefault().post(new EventClass.VideoCompressEvent(true, videoPath));
                            // Statistics are reported only with a known duration; for example,
                            // 12500 ms is reported as 12 s by integer division.
                            if (duration < 0) {
                                return;
                            }

                            StatisticsManager2.getInstance().report("ml_app", "plus_video_share", 1L);
                            EventBus.getDefault().post(new EventClass.TripleEvent(3, "", -1));
                            StatisticsManager2.getInstance().report("ml_app", "plus_video_time", duration / 1000);// s
                        } else if (result.getSize() >= (1024 * 1024 * 1024L)) {// 1G
                            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication().getApplicationContext(),
                                    R.string.video_size_too_max);
                        } else {
                            showProgressDialog();
                            startCompress();
                        }
                    }, throwable -> {
                        // Probe failures restore the button and post a false VideoCompressEvent,
                        // which this fragment's own handler ignores.
                        Logger.logInfoTaggedThrowable("VideoPreViewFragment", "test need compress error", throwable);
                        titleBar.getRightTextBtn().setEnabled(true);
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.system_error);
                        EventBus.getDefault().post(new EventClass.VideoCompressEvent(false));
                    });
        } else if (viewId == R.id.player_iv) {// 开始、暂停播放
            // Toggles playback and keeps the icon in step: the stop icon while playing, the play
            // icon while paused.
            if (videoView.isPlaying()) {
                playerImage.setImageResource(R.drawable.icon_feeds_play_small);
                videoView.pause();
            } else {
                videoView.play();
                playerImage.setImageResource(R.drawable.icon_feeds_stop_small);
            }
        } else if (viewId == R.id.play_btn) {// 播放按钮
            // The first start from the big play button also enables the control panel and hides
            // that button; nothing in this class shows it again.
            videoView.setCanShowControlPanel(true);
            videoView.play();
            playerImage.setImageResource(R.drawable.icon_feeds_stop_small);
            playButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps playback from continuing while the fragment is in the background.
        videoView.pause();
    }

    private CompressResult probeVideo(String videoPath) {
        File videoFile = new File(videoPath);
        if (!videoFile.exists() && !videoFile.isFile()) {
            return null;
        }
        CompressResult compressResult = new CompressResult();
        // Only with useGalileoEngine set can a file ask for compression; otherwise success stays
        // false and the video is passed on as it is.
        if (useGalileoEngine) {
            compressResult.setSuccess(VideoUtils.isHighResolution(videoPath));
        } else {
            compressResult.setSuccess(false);
        }
        // Size is filled for both outcomes, but the confirm handler checks it only when
        // compression is needed.
        compressResult.setSize(videoFile.length());
        return compressResult;
    }


    private void startCompress() {
        // Refuses to start while a job runs or while a cancellation is still cleaning up.
        if (compressCancelled || compressing) {
            return;
        }
        compressing = true;
        Logger.logVerboseTagged("VideoPreViewFragment", "compressMP4File");
        compressDisposable = Observable.just(videoPath)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(sourcePath -> {
                    // Runs on the IO thread. The returned compressed path goes to
                    // VideoPreViewCompressConsumer on the main thread, and failures go to
                    // VideoPreViewCompressErrorConsumer.
                    String path = AppCommonUtils.compressVideo(sourcePath);
                    Logger.logVerboseTagged("VideoPreViewFragment", " compressed path  " + path);
                    return path;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // Cleared on the main thread once the job ends, whether it succeeds, fails or is
                // disposed.
                .doFinally(() -> compressing = false)
                .compose(bindUntilEvent())
                .subscribe(new VideoPreViewCompressConsumer(this),
                        new VideoPreViewCompressErrorConsumer(this));
    }

    private void cancelCompress() {
        Logger.logVerboseTagged("VideoPreViewFragment", "cancelCompressMP4File");
        compressCancelled = true;
        // Re-enables confirm at once, but a retry is still refused by startCompress until the
        // cleanup below clears compressCancelled.
        titleBar.getRightTextBtn().setEnabled(true);
        Observable.just(videoPath)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(sourcePath -> {
                    Logger.logVerboseTagged("VideoPreViewFragment", " cancelCompressMP4File call ");
                    return AppCommonUtils.cancelCompressVideo(sourcePath);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(success -> {
                    // Whatever cancelCompressVideo returned, any compressed file left at the path
                    // derived from the source is deleted.
                    String compressdPath = ServiceLocator.getIntentUtils().getCompressedVideoPath(videoPath);
                    Logger.logVerboseTagged("VideoPreViewFragment", "cancel compressing res" + success + " compressed path " + compressdPath);

                    if (compressdPath != null) {
                        File videoFile = new File(compressdPath);
                        if (videoFile.exists()) {
                            boolean fileDeleted = videoFile.delete();
                            Logger.logVerboseTagged("VideoPreViewFragment", " delete compressed video success:" + fileDeleted);
                        }
                    }
                    // Cleared last, after the deletion, so startCompress accepts a new job only
                    // once the old output is gone.
                    compressCancelled = false;
                });
    }

    private void disposeCompress() {
        if (compressDisposable != null && !compressDisposable.isDisposed()) {
            compressDisposable.dispose();
            // Nulled after disposal, so a later call finds nothing to dispose.
            compressDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logVerboseTagged("VideoPreViewFragment", "destroy()");
        // Releases the player set up in bindView.
        videoView.release();
    }

    @Override
    public void onVideoReady(int width, int height, int time, long videoLength) {
        Logger.logVerboseTagged("VideoPreViewFragment", "onVideoReady");
        // Reveals the player 150 ms after it reports ready, on the main thread and only while the
        // fragment is alive; the timer's result goes to VideoPreViewObserver.
        Observable.timer(150L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .map(i -> {
                    videoView.setVisibility(View.VISIBLE);
                    return null;
                }).subscribe(new VideoPreViewObserver(this));
    }

    @Override
    public void onPlay() {
        // onPlay and onSeekPlay both show the stop icon and broadcast that playback is running.
        Logger.logVerboseTagged("VideoPreViewFragment", "onVideoStart");
        playerImage.setImageResource(R.drawable.icon_feeds_stop_small);
        EventBus.getDefault().post(new EventClass.VideoPlayEvent(true));
    }

    @Override
    public void onSeekPlay() {
        Logger.logVerboseTagged("VideoPreViewFragment", "onVideoResume");
        playerImage.setImageResource(R.drawable.icon_feeds_stop_small);
        EventBus.getDefault().post(new EventClass.VideoPlayEvent(true));
    }

    @Override
    public void onVideoPaused() {
        Logger.logVerboseTagged("VideoPreViewFragment", "onVideoPause");
        playerImage.setImageResource(R.drawable.icon_feeds_play_small);
        EventBus.getDefault().post(new EventClass.VideoPlayEvent(false));
    }

    @Override
    public void onProgress(long curTime) {
        Logger.logVerboseTagged("VideoPreViewFragment", "seekToTime");
    }

    @Override
    public void onComplete() {
        // End of playback resets the icon to play and broadcasts that playback stopped, as
        // onVideoPaused does.
        playerImage.setImageResource(R.drawable.icon_feeds_play_small);
        EventBus.getDefault().post(new EventClass.VideoPlayEvent(false));
    }

    @Override
    public String getTagName() {
        return VideoPreViewFragment.class.getSimpleName();
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }
}
