/*
 * Drives a short-video recording screen: taps on the record button either start a clip at once or
 * run a delayed countdown, and every start, stop, confirm and file deletion is passed to the
 * EditorCallback given to the constructor. RecordProgressBar holds the recorded segments, and its
 * state (idle, full, has segments, below minimum) decides which delete, confirm and import
 * controls are shown. PanelListener receives higher-level UI events. It must be set before
 * initViews or onVisibilityChanged run, because both call it without a check. Music from
 * EditorData is applied on each show, which also sets audio from headset state and registers a
 * headset receiver that release unregisters.
 */
package com.evteria.live.editor.recorder.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.music.view.MusicLabelView;
import com.evteria.live.editor.recorder.adapter.EditorFilterAdapter;
import com.evteria.live.editor.recorder.adapter.EditorVideoListAdapter;
import com.evteria.live.editor.recorder.adapter.bean.RecordEffectItem;
import com.evteria.live.editor.recorder.engine.RecordEnginePresenter;
import com.evteria.live.feeds.ui.decoration.SpaceItemDecoration;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.Countdown;
import com.evteria.live.video.view.bottom.beauty.BeautyEffectHandler;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecordMainPanel extends BasePanel<RelativeLayout, RelativeLayout>
        implements View.OnClickListener, PresenterView {
    /**
     * Delay choices in seconds, indexed by countdownIndex; index 0 means no delay, and delayIcons
     * must stay the same length and order.
     */
    static final int[] DELAY_SECONDS = {0, 3, 10};
    static final int[] delayIcons = {
            R.drawable.video_editor_delayed_off,
            R.drawable.video_editor_delayed_three,
            R.drawable.video_editor_delayed_ten
    };
    /**
     * Ten frames ordered one through ten, so their count matches the 10-second maximum in
     * DELAY_SECONDS.
     */
    static final int[] countdownIcons = {
            R.drawable.video_editor_delayed_countdown_one,
            R.drawable.video_editor_delayed_countdown_two,
            R.drawable.video_editor_delayed_countdown_three,
            R.drawable.video_editor_delayed_countdown_four,
            R.drawable.video_editor_delayed_countdown_five,
            R.drawable.video_editor_delayed_countdown_six,
            R.drawable.video_editor_delayed_countdown_seven,
            R.drawable.video_editor_delayed_countdown_eight,
            R.drawable.video_editor_delayed_countdown_nine,
            R.drawable.video_editor_delayed_countdown_ten
    };
    /**
     * Set through setListener or setPresenter; initViews, onVisibilityChanged and the music label
     * click call it directly, so it has to be non-null by then.
     */
    @Nullable
    protected PanelListener listener;
    /**
     * The engine presenter passed to the constructor; it receives output paths, stop and confirm
     * events, music and audio settings, and file deletions.
     */
    @NonNull
    protected EditorCallback editorCallback;

    protected LinearLayout deleteLayout;
    protected LinearLayout confirmLayout;
    protected RecyclerView recyclerView;
    protected ImageView confirmButton;
    protected View deleteButton;
    protected MusicLabelView musicLabelView;
    protected TextView leftButtonText;
    protected TextView rightButtonText;
    protected RelativeLayout addVideoLayout;
    protected SimpleDraweeView addVideoButton;
    protected RecordProgressBar progressBar;
    protected VideoRecordButton recordButton;
    protected TextView timeText;
    protected ImageView countdownImage;

    /**
     * Item spacing computed in initViews from the screen width.
     */
    protected SpaceItemDecoration thumbAdapter;
    /**
     * Guards startRecord and stopRecord so that a repeated call of either is a no-op.
     */
    public boolean isRecording;
    /**
     * Position in DELAY_SECONDS; the count_down button cycles it 0, 1, 2, 0.
     */
    int countdownIndex = 0;
    /**
     * When false, the filter list is never made visible; it must be set before initViews for the
     * initial hiding to apply.
     */
    boolean panelVisible = true;
    /**
     * Non-null only while a countdown runs; toggleRecord uses this to choose between cancelling
     * and starting, and the doOnDispose hook checks it to avoid resetting twice.
     */
    Disposable countdownDisposable;
    /**
     * Alpha pulse 0.8 to 0 to 0.8 over 1500 ms, repeated without end while recording, with frames
     * delivered to PanelAnimatorListener.
     */
    private ValueAnimator blinkAnimator = ValueAnimator.ofFloat(0.8f, 0f, 0.8f);
    AnimatorSet countdownAnimator;
    @NonNull
    protected EditorData editor;
    protected EditorFilterAdapter filterAdapter;
    protected EditorVideoListAdapter videoListAdapter;
    private RecyclerView videoRecycler;
    private TextView importText;
    /**
     * Prefix for new clip files; startRecord refuses to record while it is null or empty, and
     * names are appended directly, so it needs its trailing separator.
     */
    String recordDir;
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new PanelAnimatorListener(this);

    /**
     * Each of these lets the start and finish counters fire at most once per panel instance.
     */
    boolean reportedStart = false;
    boolean reportedFinish = false;
    SvSelectMusicFragment.MusicSelectCallback musicSelectListener = new MusicSelectListener(this);

    /**
     * When true, every time the panel is shown all recorded clips are deleted before it reappears.
     */
    private boolean autoResume = false;

    /**
     * Stops registerHeadsetReceiver from registering twice and tells release whether to
     * unregister.
     */
    boolean receiverRegistered = false;
    private BroadcastReceiver headsetReceiver = new HeadsetPlugReceiver2(this);

    @Override
    public ViewFinder getViewProxy() {
        // Returns a fresh adapter on every call rather than a cached one.
        return createViewProxy();
    }

    @Override
    public void setPresenter(@Nullable Object presenter) {
        // The presenter must implement PanelListener, or the cast throws ClassCastException.
        setListener((PanelListener) presenter);
    }

    public RecordMainPanel(@NonNull RelativeLayout root, @NonNull RecordEnginePresenter presenter, @NonNull EditorData editor) {
        // filterAdapter is created here so it already exists when initViews attaches it and calls
        // setPanel.
        super(root);
        this.editorCallback = presenter;
        this.editor = editor;
        this.filterAdapter = new EditorFilterAdapter(ViewGroup.LayoutParams.WRAP_CONTENT);
        blinkAnimator.setDuration(1500);
        blinkAnimator.addUpdateListener(animatorUpdateListener);
        blinkAnimator.setRepeatMode(ValueAnimator.RESTART);
        blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.record_btn) {
            if (!reportedStart) {
                StatisticsManager2.getInstance().recordCount("ml_app", "editor-start", 1L);
                reportedStart = true;
            }
            // A selected record button means a clip is in progress, so the tap stops it with
            // reason 0, which shows the manual-stop toast.
            if (v.isSelected()) {
                stopRecord(0);
            } else {
                toggleRecord();
            }
            if (!progressBar.hasSegments()) {
                BeautyEffectHandler.getInstance().trackStyle(false, (FullBeautyItem) null);
            }
        } else if (vId == R.id.add_video_btn) {
            listener.onAlbumImport();
            TrackController.INSTANCE.trackCustom("shortvideo_album_import_click", TrackParams.create());
        } else if (vId == R.id.delete_btn) {
            deleteLastClip(v.isSelected());
        } else if (vId == R.id.confirm_ly) {
            // The finish counter fires before the duration check, so a refused confirm still
            // counts.
            if (!reportedFinish) {
                StatisticsManager2.getInstance().recordCount("ml_app", "editor-finish", 1L);
                reportedFinish = true;
            }
            // A confirm below the minimum length only shows a toast, and no paths are sent.
            if (progressBar.isBelowMinProgress()) {
                ServiceLocator.getToastUtil().showToast(R.string.record_duration_is_too_short);
                return;
            }
            editorCallback.onRecordConfirm(progressBar.getVideoPathList());
        } else if (vId == R.id.expression_btn) {
            listener.onExpressionClick();
        } else if (vId == R.id.beauty_btn) {
            listener.onBeautyClick();
        } else if (vId == R.id.switch_camera) {
            editorCallback.switchCamera();
        } else if (vId == R.id.music_btn) {
            // With no segments the picker opens directly; otherwise a dialog asks first, and only
            // its positive button goes on to ReselectMusicConfirmListener.
            if (!progressBar.hasSegments()) {
                SvSelectMusicFragment.show((BaseActivity) rootView.getContext(), musicSelectListener);
            } else {
                new CommonAlertDialog.Builder(parentView.getContext())
                        .setMessage(R.string.replace_music_and_video_tip)
                        .setNegativeButton(R.string.music_delete_cancel, new DialogCancelListener(this))
                        .setPositiveButton(R.string.music_delete, new ReselectMusicConfirmListener(this))
                        .show2();
            }
        } else if (vId == R.id.count_down) {
            // Wraps around: from index 2, (2 + 1) % 3 gives 0, which selects the off icon.
            countdownIndex = (countdownIndex + 1) % DELAY_SECONDS.length;
            ImageView imageView = (ImageView) v.findViewById(R.id.icon);
            imageView.setImageResource(delayIcons[countdownIndex]);
        }
    }

    public SvSelectMusicFragment.MusicSelectCallback getMusicSelectListener() {
        return musicSelectListener;
    }

    public boolean isMusicSelected() {
        return progressBar.hasSegments();
    }

    public void setListener(@Nullable PanelListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.record_main_panel;
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean animation) {
        // Hiding needs nothing beyond the base class; showing wipes clips under autoResume,
        // notifies the listener and reapplies the current music.
        super.onVisibilityChanged(visible, animation);
        if (!visible) {
            return;
        }
        if (autoResume && progressBar.hasSegments()) {
            deleteAllClips();
        }
        this.listener.onPanelShown();
        updateMusicUi();

    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    final void release() {
        // Paths are read before progressBar.reset so that each clip file can be deleted through
        // the callback.
        for (String path : progressBar.getVideoPathList()) {
            editorCallback.deleteVideoFile(path);
        }
        progressBar.reset();
        blinkAnimator.removeAllUpdateListeners();
        blinkAnimator.end();
        // Disposing here runs the doOnDispose hook while the field is still set, so the countdown
        // UI is reset as well.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownAnimator.cancel();
            countdownDisposable = null;
        }
        // Unregisters only if registerHeadsetReceiver ran, since unregistering a receiver that was
        // never registered throws.
        if (receiverRegistered) {
            ServiceLocator.getApplication().unregisterReceiver(headsetReceiver);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        progressBar = (RecordProgressBar) findView(R.id.record_progress_bar);
        deleteButton = findView(R.id.delete_btn);
        recordButton = (VideoRecordButton) findView(R.id.record_btn);
        addVideoButton = (SimpleDraweeView) findView(R.id.add_video_btn);
        confirmButton = (ImageView) findView(R.id.confirm_btn);
        confirmLayout = (LinearLayout) findView(R.id.confirm_ly);
        leftButtonText = (TextView) findView(R.id.left_btn_tv);
        rightButtonText = (TextView) findView(R.id.right_btn_tv);
        videoRecycler = (RecyclerView) findView(R.id.video_recycler);
        importText = (TextView) findView(R.id.import_tv);
        deleteLayout = (LinearLayout) findView(R.id.delete_video_btn);
        addVideoLayout = (RelativeLayout) findView(R.id.add_video_layout);
        timeText = (TextView) findView(R.id.time_tv);
        countdownImage = (ImageView) findView(R.id.small_video_record_countdown_iv);
        musicLabelView = (MusicLabelView) findView(R.id.main_music_label_view);
        // Tapping the music label asks the listener to collapse with onToggleState(false).
        musicLabelView.setOnClickListener(v -> listener.onToggleState(false));
        videoListAdapter = new EditorVideoListAdapter();
        videoRecycler.setAdapter(videoListAdapter);
        videoListAdapter.setItemClickListener(new QuickImportListener(this));
        videoRecycler.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        musicLabelView.setCancelListener(new ClearMusicClickListener(this));

        recordButton.showNormalIcon();
        FrescoImageLoader.load(addVideoButton, RequestFactory.fromResource(R.drawable.icon_novideo_cover)
                .withCircle(false)
                .withCornerRadius(27)
                .withBorderWidth(5)
                .withBorderColor(Color.parseColor("#ffffff"))
                .build());

        // Only these four views get this panel as their click handler here, although onClick also
        // handles other ids.
        bindClick(deleteButton, this);
        bindClick(recordButton, this);
        bindClick(addVideoButton, this);
        bindClick(confirmLayout, this);

        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setAdapter(filterAdapter);
        // Spacing is the screen width minus 220 dp, split eight ways; for example, 1080 px at
        // density 3 gives (1080 - 660) / 8 = 52 px.
        int width = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(220.0F)) / 8;
        thumbAdapter = new SpaceItemDecoration(width);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false));
        this.recyclerView = recyclerView;
        filterAdapter.setPanel(this);
        // Applies a setPanelVisible(false) made before the views were built.
        if (!panelVisible) {
            this.recyclerView.setVisibility(View.INVISIBLE);
            addVideoLayout.setVisibility(View.GONE);
        }

        progressBar.setProgressListener(new ProgressListenerAdapter(this));

        // The listener is notified only after every view is found and wired, so its handlers can
        // use them.
        listener.onDataReady();
        listener.onCoverReady();
        listener.onLayoutReady();
        listener.onViewReady();
    }

    @Override
    protected void onHidden() {
        super.onHidden();
        // Hides the progress bar only when the base class has left shown false.
        if (!shown) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onShown() {
        super.onShown();
        if (shown) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void cancelCountdown() {
        // Disposing fires the doOnDispose hook in toggleRecord, which resets the UI and clears the
        // field.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    /**
     * A tap while a countdown runs cancels it; otherwise, with a delay chosen and room left on the
     * progress bar, it starts a countdown, and with no delay it starts recording at once.
     */
    void toggleRecord() {
        if (countdownDisposable != null) {
            // a running countdown is cancelled by a second tap
            countdownDisposable.dispose();
            countdownImage.setVisibility(View.GONE);
            countdownImage.setImageDrawable(null);
            blinkAnimator.end();
            resetRecordUi();
            countdownDisposable = null;
        } else if (countdownIndex > 0 && !progressBar.isFull()) {
            // The recording layout is shown during the countdown, so cancelling must call
            // resetRecordUi to undo it.
            startRecordingUi();
            countdownImage.setVisibility(View.VISIBLE);
            countdownDisposable = Countdown.countdown(DELAY_SECONDS[countdownIndex % DELAY_SECONDS.length])
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(() -> {
                        if (countdownDisposable != null) {
                            resetRecordUi();
                            countdownImage.setVisibility(View.GONE);
                            countdownImage.setImageDrawable(null);
                            countdownDisposable = null;
                        }
                    })
                    .subscribe(new RecordCountAnimator(this),
                            new PanelErrorConsumer(this),
                            new PanelResetAction(this));
        } else {
            startRecord(0);
        }
    }

    /**
     * Reason 0 marks a user tap and shows the toasts; any other reason records silently.
     */
    public void startRecord(int reason) {
        if (isRecording) {
            Logger.logVerboseTagged("RecordMainPanel", "startRecord but detect isRecording return");
            return;
        }
        if (progressBar.isFull() || TextUtils.isEmpty(recordDir)) {
            // When full and the call was a user tap, tells the user; an empty recordDir returns
            // without a toast.
            if (progressBar.isFull() & reason == 0) {
                ServiceLocator.getToastUtil().showToastWithGravity(ServiceLocator.getApplication().getResources().getString(R.string.auto_pause_record_aidl),
                        Gravity.CENTER);
            }
            return;
        }
        // Set before the engine receives the path, so a second call during setup already returns
        // early.
        isRecording = true;

        // Each clip gets its own file, record_<current millis>.mp4, inside recordDir.
        String newVideoPath = recordDir + "record_" + System.currentTimeMillis() + ".mp4";
        editorCallback.setOutputPath(newVideoPath);

        startRecordingUi();
        if (reason == 0) {
            if (editorCallback.isFrontCamera()) {
                ServiceLocator.getToastUtil().showToastWithGravity(ServiceLocator.getApplication().getResources().getString(R.string.start_record_front_camera),
                        Gravity.CENTER);
            } else {
                ServiceLocator.getToastUtil().showToastWithGravity(ServiceLocator.getApplication().getResources().getString(R.string.start_record_back_camera),
                        Gravity.CENTER);
            }
        }
    }

    void startRecordingUi() {
        // Both branches hide the import layout, and with clips present the delete and confirm
        // controls are hidden too.
        if (progressBar.isIdle()) {
            addVideoLayout.setVisibility(View.GONE);
        } else {
            deleteLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.GONE);
            addVideoLayout.setVisibility(View.GONE);
        }
        blinkAnimator.start();
        hideRecyclerView();
        updateActionVisibility(false);
        musicLabelView.setVisibility(View.GONE);
    }

    public void setPanelVisible(boolean visible) {
        panelVisible = visible;
    }

    final void showRecyclerView() {
        // Both helpers touch the filter list only when panelVisible is true, so a hidden panel
        // stays hidden.
        if (panelVisible) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void hideRecyclerView() {
        if (panelVisible) {
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reason 0 shows a toast that depends on whether the bar is full, reason 1 shows the
     * auto-pause toast, and other reasons show none; a stop with clips marks the recording paused.
     */
    public void stopRecord(int reason) {
        if (!isRecording) {
            return;
        }
        blinkAnimator.end();
        isRecording = false;
        editorCallback.onRecordStopped();
        switch (reason) {
            case 0:
                if (progressBar.isFull()) {
                    ServiceLocator.getToastUtil().showToastWithGravity(ServiceLocator.getApplication().getResources().getString(R.string.not_auto_pause_record_aidl),
                            Gravity.CENTER);
                } else {
                    ServiceLocator.getToastUtil().showToastWithGravity(ServiceLocator.getApplication().getResources().getString(R.string.not_auto_pause_record_not_aidl),
                            Gravity.CENTER);
                }
                break;
            case 1:
                ServiceLocator.getToastUtil().showToastWithGravity(ServiceLocator.getApplication().getResources().getString(R.string.auto_pause_record_aidl),
                        Gravity.CENTER);
                break;
        }
        if (progressBar.hasSegments()) {
            editorCallback.setRecordingPaused(true);
        }
    }

    private void deleteLastClip(boolean fromLongHover) {
        // With no clips there is nothing to delete and the layout is left as is.
        if (progressBar.isIdle()) {
            return;
        }
        progressBar.prepareDeleteLast();
        progressBar.deleteLast();
        // Once the last clip is gone, the screen returns to its initial layout with import shown
        // and delete and confirm hidden.
        if (progressBar.isIdle()) {
            confirmLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
            addVideoButton.setVisibility(View.VISIBLE);
            addVideoLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.GONE);
            recordButton.showNormalIcon();
            updateActionVisibility(true);
        }
        // Clearing the paused flag when no segments remain lets the next clip start fresh.
        if (!progressBar.hasSegments()) {
            editorCallback.setRecordingPaused(false);
        }
    }

    final void deleteAllClips() {
        // Relies on each deleteLastClip call removing one segment until none are left.
        while (progressBar.hasSegments()) {
            deleteLastClip(true);
        }
        if (!progressBar.hasSegments()) {
            editorCallback.setRecordingPaused(false);
        }
    }

    /**
     * Undoes startRecordingUi: it shows delete and confirm if clips exist or import if none,
     * restores the filter list, and shows the music label when music is set.
     */
    void resetRecordUi() {
        if (progressBar.isIdle()) {
            deleteLayout.setVisibility(View.GONE);
            addVideoLayout.setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(View.GONE);
        } else {
            deleteLayout.setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(View.VISIBLE);
            addVideoLayout.setVisibility(View.GONE);
        }
        showRecyclerView();
        if (editor.getMusicInfo().hasMusic()) {
            musicLabelView.setVisibility(View.VISIBLE);
        }
        if (!progressBar.hasSegments()) {
            updateActionVisibility(true);
        }

    }

    final void updateActionVisibility(boolean visible) {
        // The time text is only hidden here, never shown.
        if (visible) {
            timeText.setVisibility(View.GONE);
        }
        videoRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The import label appears only when actions are visible and the adapter has at least one
        // video.
        importText.setVisibility((visible && videoListAdapter.getItemCount() > 0)
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows whether the music preview plays on the music label.
     */
    final void updatePreviewUi() {
        musicLabelView.setSelected(editorCallback.isPreviewPlaying());
    }

    public RecordPanelView createViewProxy() {
        return new RecordPanelCallbackAdapter(this);
    }

    final void updateMusicUi() {
        if (editor.getMusicInfo().hasMusic()) {
            // If the engine rejects the music, the method returns and the label and audio stay as
            // they were.
            if (!editorCallback.applyMusic(editor.getMusicInfo().getMusicItem())) {
                return;
            }
            musicLabelView.setVisibility(View.VISIBLE);
            musicLabelView.setMusicInfo(editor.getMusicInfo().getMusicItem(), 1);
            listener.onToggleState(true);
            AudioManager audioManager = (AudioManager) ServiceLocator.getApplication().getSystemService(Context.AUDIO_SERVICE);
            // With wired headphones plugged in at this point, audio is disabled; without them it
            // is enabled.
            if (audioManager.isWiredHeadsetOn()) {
                editorCallback.setAudioEnabled(false);
            } else {
                editorCallback.setAudioEnabled(true);
            }
            registerHeadsetReceiver();
        } else {
            // With no music the label is hidden, the listener is told to collapse, and audio is
            // turned off.
            musicLabelView.setVisibility(View.GONE);
            listener.onToggleState(false);
            editorCallback.setAudioEnabled(false);
        }
    }

    /**
     * Registers one receiver for both wired plug and Bluetooth headset changes, at most once per
     * panel.
     */
    private void registerHeadsetReceiver() {
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        IntentFilter intentFilter = new IntentFilter();
        //注册拔插广播
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver2(headsetReceiver, intentFilter);
        //注册蓝牙广播
        IntentFilter bluetoothIntentFilter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver2(headsetReceiver, bluetoothIntentFilter);
    }

    private void registerReceiver2(BroadcastReceiver receiver, IntentFilter intentFilter) {
        ServiceLocator.getApplication().registerReceiver(receiver, intentFilter);
    }

    public void onDestroyView() {
    }

    /**
     * Operations the panel asks of the recording engine; RecordEnginePresenter is passed in as
     * this.
     */
    public interface EditorCallback {

        void onRecordConfirm(List<String> videos);

        void setAudioEnabled(boolean enabled);

        boolean applyMusic(MusicItem item);

        void setOutputPath(@NonNull String mOutputPath);

        void setRecordingPaused(boolean paused);

        void deleteVideoFile(String path);

        void switchCamera();

        void onRecordStopped();

        boolean isFrontCamera();

        /**
         * Plays or stops the chosen music on its own, outside recording.
         */
        void setPreviewPlaying(boolean playing);

        boolean isPreviewPlaying();
    }

    /**
     * UI events the panel reports to its presenter, including the readiness calls made at the end
     * of initViews.
     */
    public interface PanelListener {

        void onToggleState(boolean show);

        void onViewReady();

        void onLayoutReady();

        void onDataReady();

        void onCoverReady();

        void onAlbumImport();

        void onExpressionClick();

        void onBeautyClick();

        void onPanelHidden();

        void onPanelShown();

        void onStateRefresh();

        void startMusicPreview();

        void stopMusicPreview();
    }

    /**
     * View operations for the presenter, served by the RecordPanelCallbackAdapter that
     * createViewProxy returns.
     */
    public interface RecordPanelView extends ViewFinder {

        void setEffectList(List<RecordEffectItem> items);

        void setTitle(String title);

        void setProgressState(int maxDuration, boolean autoResume);

        void showEmptyState();

        void showVideoList(List<VideoItem> items);

        void setMusicName(String musicName);

        void clearProgress();

        void setHint(String hint);

        void showCountdown();

        void hideCountdown();

        void showLoading();

        void hideLoading();

        void showMusicPreview();
    }
}
