/*
 * Drives recording for the editor, holding the camera recorder engine, a separate player for the
 * chosen music, the editor data and an event callback. setOutputPath starts a take and
 * onRecordStopped ends it; with music chosen, the player runs during each take, and its position
 * at each stop is appended to cutPoints so deleteVideoFile can rewind after removing the last
 * clip. onRecordConfirm concatenates the clip files on a new thread and reports on the main thread
 * through the two merge consumers. Camera, preview, filter and volume calls forward to the engine
 * or EditorUtils, and onDestroy3 releases the engine, player, handler thread and pending merge.
 */
package com.evteria.live.editor.recorder.engine;

import android.content.Context;
import android.media.AudioManager;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.format.DateFormat;
import android.view.View;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.player.VideoPreloader;
import com.mi.live.engine.recorder.GalileoRecorder;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.dao.Expression;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.EditorUtils;
import com.evteria.live.editor.component.config.ComponentDefaults;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.recorder.view.RecordMainPanel;
import com.evteria.live.editor.recorder.view.RecorderController;
import com.evteria.live.event.EventActionRegistry;
import com.evteria.live.eventbus.EventClass;
import com.xiaomi.utils.MP4Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordEnginePresenter extends BasePresenter implements RecorderController, RecordMainPanel.EditorCallback {

    @Nullable
    protected EventActionRegistry callback;

    /**
     * Set by setEngine, then destroyed and nulled in onDestroy3; most calls below do nothing while
     * it is null.
     */
    @Nullable
    protected GalileoRecorder engine;

    EditorData editor;

    private Expression draft;

    /**
     * Player for the chosen music, created on first use by ensureEngine and released in
     * onDestroy3.
     */
    VideoPreloader recorder;

    CustomHandlerThread handlerThread;
    MusicListener musicListener;
    private Disposable mergeDisposable;
    AudioManager audioManager;
    //是否已启动录制引擎
    private boolean engineStarted = false;
    private boolean faceTrackEnabled = true;
    // 是否使用前置摄像头，默认为后置
    private boolean frontCamera = false;

    //默认美颜参数，包括基础美颜、滤镜、音量
    private int beautyValue = ComponentDefaults.getDefaultLevel();
    private int filterIndex = ComponentDefaults.getDefaultLevel();
    private int volume = ComponentDefaults.getVolume();

    /**
     * Kept so setPreviewView can reapply the current filter to a newly attached preview.
     */
    private String filterId = "";

    /**
     * Last item given to setMusic while music was on; applyMusic compares new items against it.
     */
    private MusicItem music = null;

    /**
     * Set by the view; while true, setAudioEnabled(true) leaves the editor's mute state alone.
     */
    private boolean mutedByUser = false;

    /**
     * True between setOutputPath and onRecordStopped, while a take records; it blocks preview
     * playback and unmuting the editor.
     */
    private boolean musicActive = false;
    private boolean previewPlaying = false;

    // 是否有已录制的片段、处于两段录制之间
    private boolean recordingPaused = false;

    /**
     * 自动开始，默认开始。
     */
    private boolean autoStart = true;

    //当前录制方向
    int orientation = 0;

    /**
     * A single listener instance, so the same object is passed to every focus request and abandon.
     */
    AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);
    //所有裁减点
    LinkedList<Long> cutPoints = new LinkedList<>();

    public RecordEnginePresenter(EditorData editor) {
        this.editor = editor;
        EventBus.getDefault().register(this);
    }

    public void setEngine(GalileoRecorder engine) {
        this.engine = engine;
        // autoStart starts true and is only ever set to true in this class, so this branch runs
        // whenever an engine is set.
        if (autoStart) {
            onStart2();
            EditorUtils.resume();
        }
    }

    public void setCallback(EventActionRegistry callback) {
        this.callback = callback;
    }

    @Override
    public void setAudioEnabled(boolean enable) {
        engine.muteSpeaker(enable);
        Logger.logWarnTagged("RecordEnginePresenter", "mute:" + enable);
        // Precedence groups this as (!musicActive && !mutedByUser) || !enable. Disabling always
        // mutes the editor, while enabling unmutes it only when no take is recording and the user
        // has not muted it.
        if (!musicActive && !mutedByUser || !enable) {
            editor.setMuted(!enable);
        }
    }

    /**
     * Verify if can apply the music item.
     *
     * @param item Music item to be verified.
     * @return true if can apply.
     */
    @Override
    public boolean applyMusic(MusicItem item) {
        if (item == null){
            return false;
        }
        // With no music applied yet, any item passes; after that, only an item whose id equals the
        // current one does, so switching to other music is refused.
        if (music == null){
            return true;
        }else {
            return item.getMId() == music.getMId();
        }
    }

    @Override
    public void setMutedByUser(boolean mutedByUser) {
        this.mutedByUser = mutedByUser;
    }

    /**
     * Set while recorded clips remain between two takes; cleared once the last clip is deleted,
     * when no cut point is left either.
     */
    @Override
    public void setRecordingPaused(boolean paused) {
        this.recordingPaused = paused;
        if (!paused) {
            cutPoints.clear();
        }
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        EventBus.getDefault().unregister(this);
        Logger.logWarnTagged("RecordEnginePresenter", "destroy");
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
        // The merge consumers check callback for null, so no merge result is reported after this.
        callback = null;
        if (handlerThread != null) {
            handlerThread.destroy();
        }
        if (mergeDisposable != null) {
            mergeDisposable.dispose();
            mergeDisposable = null;
        }
        if (recorder != null) {
            recorder.release();
        }
    }

    private void ensureEngine() {
        if (recorder == null) {
            recorder = new VideoPreloader();
        }
    }

    public VideoPreloader getEngine() {
        ensureEngine();
        return recorder;
    }

    @Override
    public void switchCamera() {
        if (engine != null) {
            Logger.logVerboseTagged("RecordEnginePresenter", "switchCamera");
            // The flag flips before the switch, and rotation is recomputed afterwards on the main
            // thread through RotateRunnable.
            frontCamera = !frontCamera;
            engine.switchCamera();
            MainThreadHandler.post(new RotateRunnable(this));
        }
    }

    @Override
    public boolean isFrontCamera() {
        // The result is the inverse of the frontCamera flag: the flag starts false while the
        // device starts on the front camera, and both flip on each switch.
        return !isFrontCamera2();
    }

    public boolean isFrontCamera2() {
        return frontCamera;
    }

    @Override
    public void setFilterId(@NonNull String id) {
        // Equal ids are skipped, so the filter source is only reset on an actual change.
        if (!filterId.equals(id)) {
            filterId = id;
            EditorUtils.setSource(id);
        }
    }

    @Override
    public String getFilterId() {
        return filterId;
    }

    @Override
    public void setVolume(int volume) {
        if (this.volume != volume) {
            this.volume = volume;
            // The stored integer is passed on as a fraction (80 becomes 0.8) and also saved as the
            // default.
            EditorUtils.setVolume((float) volume / 100.0f);
            ComponentDefaults.setVolume(volume);
        }
    }

    @Override
    public int getVolume() {
        return volume;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (autoStart) {
            onStart2();
        }
        resumeEngine();
    }


    public void onStart2() {
    }

    @Override
    public void onStop4() {
        super.onStop4();
        if (autoStart) {
            stopFaceTrack();
        }
        pauseEngine();
    }

    public void stopFaceTrack() {
        Logger.logWarnTagged("RecordEnginePresenter", "stopFaceTrack");
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.OrientEvent event) {
        // POSTING delivers on the sender's thread, so storing the value for adjustRotation is
        // handed to the main thread.
        MainThreadHandler.execute(() -> orientation = event.value, "VideoFilterPresenter OrientEvent");
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventClass.ExpressionSupportEvent event) {
        Logger.logVerboseTagged("RecordEnginePresenter", " onEvent ExpressionSupportEvent support: " + autoStart);
        // The flag is set after the work, so later deliveries of this sticky event do nothing.
        if (!autoStart) {
            onStart2();
            EditorUtils.resume();
            autoStart = true;
        }
    }

    // The mirrored orientation is computed but not applied anywhere.
    final void adjustRotation() {
        int tempOrientation = orientation;
        if (isFrontCamera2()) {
            // For the front camera only 0 and 180 are mirrored: 0 becomes 180, and 180 becomes
            // (180+180)%360 = 0, while 90 and 270 stay as they are.
            if (orientation == 0 || orientation == 180) {
                tempOrientation = (orientation + 180) % 360;
            }
        }
    }

    public void reapplyDraft() {
        if (draft != null) {
            setDraft(draft);
        }
    }

    public void setDraft(Expression draft) {
        // The draft is only stored while an engine is set and when it differs by reference;
        // reapplyDraft passes the stored draft back in.
        if (engine != null && this.draft != draft) {
            this.draft = draft;
        }
        GalileoRecorder engine = this.engine;
        if (handlerThread == null) {
            handlerThread = new EngineHandlerThread(this, "RecordEnginePresenter");
        }
    }

    public void setPreviewView(View preview) {
        if (engine != null) {
            engine.setLocalView(preview);
            if (preview != null) {
                // The stored percentage is divided by 100, as in setVolume.
                EditorUtils.setVolume((float) volume / 100.0f);
                EditorUtils.setSource(filterId);
                EditorUtils.setProgress(beautyValue);
            }
        }
    }

    public void setFocusPoint(float x, float y) {
        if (engine != null) {
            engine.setFocusPoint(x, y);
        }
    }

    public void prepareEngine() {
        if (engine != null) {
            engine.startPreview();
        }
    }

    public void resumeEngine() {
        if (engine != null) {
            engine.startCamera();
        }
    }

    public void pauseEngine() {
        if (engine != null) {
            engine.stopCamera();
        }
    }

    public void releaseEngine() {
        if (engine != null) {
            engine.stopPreview();
            engineStarted = false;
        }
    }

    @Override
    public void setOutputPath(final String outputPath) {
        if (engine != null) {
            // Marking a take active first makes setPreviewPlaying stop acting and keeps
            // setAudioEnabled from unmuting the editor.
            musicActive = true;
            engine.startVideoRecord(outputPath);
            callback.dispatch(50002);
            // Music plays on from wherever the player stands, which after a stop or a clip delete
            // is the last cut point, so takes continue the track.
            if (editor.getMusicInfo().hasMusic()) {
                requestAudioFocus();
                getEngine().play();
            }
        }
    }

    @Override
    public void setPreviewPlaying(boolean playing) {
        // The preview plays the chosen music from its start point; while recording the music is
        // driven by setOutputPath/onRecordStopped instead.
        if (musicActive || !editor.getMusicInfo().hasMusic()) {
            // While a take is in progress, or when there is no music, the preview flag is forced
            // off and nothing else changes.
            previewPlaying = false;
            return;
        }
        if (playing) {
            getEngine().seekTo(editor.getMusicInfo().getBegints());
            requestAudioFocus();
            getEngine().play();
        } else if (previewPlaying) {
            abandonAudioFocus();
            getEngine().pause();
        }
        previewPlaying = playing;
    }

    @Override
    public boolean isPreviewPlaying() {
        return previewPlaying;
    }

    public void requestAudioFocus() {
        // The service is looked up from the application context on each call and kept for
        // AudioFocusListener to use.
        audioManager = (AudioManager) ServiceLocator.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    public void abandonAudioFocus() {
        audioManager = (AudioManager) ServiceLocator.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(focusListener);
    }

    @Override
    public void onRecordStopped() {
        if (engine != null) {
            musicActive = false;
            engine.stopVideoRecord();
            callback.dispatch(50003);
            if (editor.getMusicInfo().hasMusic()) {
                abandonAudioFocus();
                getEngine().pause();
                // One entry is appended per clip recorded with music on, in recording order.
                cutPoints.add(getEngine().getCurrentPosition());
            }
        }
    }

    @Override
    public void onRecordConfirm(List<String> fileList) {
        // cancel previous operation
        if (mergeDisposable != null && !mergeDisposable.isDisposed()) {
            // A confirm that arrives while an earlier merge runs cancels that merge, so only the
            // newest one reports.
            mergeDisposable.dispose();
        }

        // Notify that merging starts
        if (callback != null) {
            callback.dispatch(30000);
        }

        // Merge video clips
        mergeDisposable = Observable.just(0).map(integer -> {
            File tmpPath = new File(Environment.getExternalStorageDirectory() + "/ExampleVendor/EXAMPLE_LIVE/smallvideo/video.temp/");
            if (!tmpPath.exists()) {
                tmpPath.mkdirs();
            }
            // The output name is built from the day as yyyyMMdd followed by _concat_merge.mp4, so
            // two merges on the same day ask for the same file name.
            String dateString = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
            String outFilepath = ((ServiceLocator.getIntentUtils().getFilePath(tmpPath, dateString + "_concat_merge.mp4")));
            String[] filePath = new String[fileList.size()];
            for (String filename : fileList) {
                Logger.logWarnTagged("RecordEnginePresenter"," mergeVideo input length"+ServiceLocator.getIntentUtils().getFileLength(filename));
            }
            fileList.toArray(filePath);
            // The concat result and the output path go on as a pair; a thrown exception reaches
            // MergeErrorConsumer instead.
            boolean ret = (MP4Utils.concateMP4Files(filePath, outFilepath));
            return Pair.create(ret, outFilepath);
        }).compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MergeSuccessConsumer(this),
                        new MergeErrorConsumer(this));
    }
    @Override
    public void deleteVideoFile(String filePath) {
        // Dropping the last cut point leaves the stop position of the previous clip; with none
        // left, the music rewinds to its begin time. For example, with cut points [5000, 9000] a
        // delete seeks to 5000, and a second delete seeks to the begin time.
        cutPoints.pollLast();
        Long last = cutPoints.peekLast();
        getEngine().seekTo(last == null ? editor.getMusicInfo().getBegints():last);
        MainThreadHandler.submit(new DeleteFileRunnable(this, filePath));
    }

    public void seekMusic(int sec) {
        // The seconds from the view become the begin time (12 becomes 12000), and the player is
        // left paused there.
        editor.getMusicInfo().setBegints(sec * 1000);
        abandonAudioFocus();
        getEngine().pause();
        getEngine().seekTo(editor.getMusicInfo().getBegints());
    }

    public void setMusic(MusicItem item) {
        // A new choice clears every cut point, because the old stop positions belong to the
        // previous track.
        cutPoints.clear();
        // The branch depends on the editor's music info, not on item: with music on, the item is
        // loaded and prepared; otherwise the player stops.
        if (editor.getMusicInfo().hasMusic()) {
            try {
                getEngine().setDataSource(item.getMp3FilePath(), null);
            } catch (IOException e) {
                //DO NOTHING, JUST TO AVOID CRASHING WHEN EXCEPTION OCCURS.
            }
            getEngine().prepare();
            music = item;
            if (musicListener != null) {
                musicListener.onMusicChanged();
            }
        } else {
            abandonAudioFocus();
            getEngine().stop();
        }
    }

    public MusicItem getMusic() {
        return editor.getMusicInfo().getMusicItem();
    }

    public void setMusicListener(MusicListener l) {
        musicListener = l;
    }

    public void resetMusic() {
        editor.reset();
        abandonAudioFocus();
        getEngine().pause();
    }

    public interface MusicListener {
        void onMusicChanged();
    }
}
