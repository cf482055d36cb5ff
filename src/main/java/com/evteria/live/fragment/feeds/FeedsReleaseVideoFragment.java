/*
 * Records a video as a series of segments through the host ReleaseActivity's VideoRecordView, then
 * merges them into one mp4. The record button's touch listener drives startRecord and stopRecord.
 * While recording, handler message 1000 re-arms every 50 ms to add wall-clock time to progress and
 * the stepping bar. Recording ends when a RecordStoppedEvent arrives on the main thread; it either
 * appends the segment path or rolls progress back. The camera preview view is attached and
 * detached as the page is selected, unselected, resumed or paused. initBeauty and initCamera run
 * again on each selection, keyed on selectTimes and switchCount. Merging runs on a worker thread
 * and reports back to the UI thread through VideoMergeRunnable.
 */
package com.evteria.live.fragment.feeds;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.permission.PermissionUtils;
import com.common.thread.MainThreadHandler;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.activity.ReleaseActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.VideoRecordView;
import com.evteria.live.feeds.ui.SteppingProgressBar;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.streamer.StreamerUtils;
import com.evteria.live.view.CameraFocusImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布视频动态Fragment
 */
public class FeedsReleaseVideoFragment extends BaseFragment implements View.OnClickListener {

    static final String TAG = FeedsReleaseVideoFragment.class.getSimpleName();

    public static final int FRAGMENT_ID = ServiceLocator.nextRequestId();

    /**
     * Only stores the flag; nothing else in this class reads allowRecord.
     */
    public void setAllowRecord(boolean allowRecord) {
        this.allowRecord = allowRecord;
    }

    @Override
    public int getFragmentId() {
        return FRAGMENT_ID;
    }

    // 美颜
    ViewGroup viewContainer;
    ViewGroup beautyLevelContainer;
    ImageView beautyBtn;

    // 对焦
    CameraFocusImageView cameraFocusView;
    /**
     * handleShowFocus passes these coordinates to setFocusPoint, so they must hold the latest tap
     * before it runs.
     */
    float touchX;
    float touchY;

    // 顶部按扭
    private ImageView leftBtn;
    private TextView rightBtn;
    private ImageView switchCameraBtn;

    // 录制预览
    private RelativeLayout previewContainer;

    // 下面的控制
    ImageView recordBtn;
    private TextView deleteBtn;
    private SteppingProgressBar progressBar;
    View tipView;
    View lengthTipView;

    private String currentSegmentPath;
    private View selectedBeautyView;

    /**
     * True between onSelected and onUnselected. initView, onResume and onPause attach or detach
     * the preview only while this is true, and applyBeauty does nothing while it is false.
     */
    private boolean visible = false;

    // 如果已经在录制中就不能再点击
    boolean recording = false;
    // 有没有到达最大时间 是否可以继续录制
    boolean canRecord = true;
    // 录制进度
    int progress;
    /**
     * Snapshot of progress taken when a segment starts; it is restored when that segment's
     * recording fails.
     */
    private int savedProgress;
    /**
     * Paths of successfully stopped segments in recording order; mergeVideo joins them in this
     * order.
     */
    private List<String> videoSegments = new ArrayList<String>();
    ProgressDialog mergeDialog;

    /**
     * Set at the end of initView; initBeauty returns early until then, because onSelected can call
     * it before the views are bound.
     */
    private boolean initialized = false;

    private int beautyLevel = 100;
    /**
     * Value 0 hides the beauty button and shows an unsupported toast, 1 lets showBeautyContainer
     * show or hide the level panel, and 2 makes the beauty button toggle the level between 0 and
     * 4.
     */
    private int beautySupportCode = 2;

    // 界面被选中的次数，用于决定是否切换前后镜头
    private int selectTimes = 0;
    private boolean frontCamera = true;
    /**
     * Counts camera switches; on the first selection, initCamera keeps the user's front or back
     * choice only if this is above 0.
     */
    private int switchCount = 0;

    boolean allowRecord = true;


    /**
     * Message 1000 is the progress tick, sent by startRecord and re-sent by updateRecordProgress.
     * mergeVideo sends 1002, and the too-short branch of onClick sends 1004 one second later.
     */
    Handler handler = new VideoFragmentHandler(this);
    private SteppingProgressBar.ProgressCallback deleteCallback = new VideoProgressListener(this);

    private View.OnTouchListener touchListener = new VideoRecordButtonTouchListener(this);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater
                .inflate(R.layout.video_record_fragment, container, false);
    }

    @Override
    protected void initView() {
        MyLog.v(TAG + " bindView");
        beautyLevelContainer = (ViewGroup) rootView.findViewById(R.id.beauty_level_container);
        beautyBtn = (ImageView) rootView.findViewById(R.id.beauty_btn);
        viewContainer = (ViewGroup) rootView.findViewById(R.id.view_container);
        rootView.findViewById(R.id.close_tv).setOnClickListener(this);
        rootView.findViewById(R.id.low_tv).setOnClickListener(this);
        rootView.findViewById(R.id.middle_tv).setOnClickListener(this);
        rootView.findViewById(R.id.high_tv).setOnClickListener(this);
        leftBtn = rootView.findViewById(R.id.left_image_btn);
        // Each control's tag selects its branch in onClick: 100 back, 101 switch camera, 103
        // delete, 104 finish, 1320 beauty.
        leftBtn.setTag(100);
        leftBtn.setOnClickListener(this);
        rightBtn = rootView.findViewById(R.id.right_text_btn);
        rightBtn.setTag(104);
        rightBtn.setOnClickListener(this);
        switchCameraBtn = (ImageView) rootView.findViewById(R.id.switch_camera_btn);
        switchCameraBtn.setTag(101);
        switchCameraBtn.setOnClickListener(this);

        // 录制预览部分
        previewContainer = (RelativeLayout) rootView.findViewById(R.id.preview_container);
        ViewGroup.LayoutParams params = previewContainer.getLayoutParams();
        // Makes the preview a square as wide as the screen.
        params.height = ServiceLocator.getDisplayInfo().getScreenWidth();
        params.width = ServiceLocator.getDisplayInfo().getScreenWidth();
        previewContainer.setLayoutParams(params);
        previewContainer.setOnTouchListener(new VideoProgressTouchListener(this));
        // If the page was selected before its view existed, the preview is attached now.
        if (visible) {
            addOrRemoveStreamsView(true);
        }

        recordBtn = (ImageView) rootView.findViewById(R.id.record_btn);
        recordBtn.setTag(102);
        // Recording is driven by the touch listener; onClick has no branch for tag 102.
        recordBtn.setOnTouchListener(touchListener);
        recordBtn.setOnClickListener(this);
        deleteBtn = (TextView) rootView.findViewById(R.id.delete_video_btn);
        deleteBtn.setTag(103);
        deleteBtn.setOnClickListener(this);
        progressBar = (SteppingProgressBar) rootView.findViewById(R.id.record_progress_bar);
        progressBar.setMax(AppConstants.MAX_RECORD_DURATION);
        // 3000 ms is the minimum length; onClick also uses it to place the too-short tip at the
        // 3-second mark.
        progressBar.setMin(3000);
        tipView = rootView.findViewById(R.id.tip_view);
        lengthTipView = rootView.findViewById(R.id.record_length_tip_view);

        initialized = true;

        cameraFocusView = new CameraFocusImageView(getActivity());
        viewContainer.addView(cameraFocusView);

        initBeauty();
        initCamera();

        // EventBus registration follows the view's life: it starts here and ends in onDestroyView,
        // so events are received only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    // 点(x, y)是否在view的屏幕区域之外
    protected final boolean isOutsideView(View v, int x, int y) {
        int w = v.getWidth();
        int h = v.getHeight();
        int[] location = new int[2];

        v.getLocationOnScreen(location);
        // The edges count as outside because the checks use <= and >=. Example: a view at screen x
        // 100 with width 50 treats x 100 and 150 as outside and 101 to 149 as inside. x and y must
        // be screen coordinates.
        return x <= location[0] || x >= location[0] + w || y <= location[1] || y >= location[1] + h;
    }

    @Override
    public boolean onBackPressed() {
        FragmentUtils.removeFragment(this);
        if (getActivity() != null) {
            getActivity().finish();
        } else {
            EventBus.getDefault().post(new EventClass.FeedsReleaseStateEvent(4));
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The double-tap guard covers every tagged control, including delete and finish.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        switch ((int) v.getTag()) {
            case 100:
                onBackPressed();
                break;
            case 101:
                VideoRecordView mgr = ((ReleaseActivity) getActivity()).getFeedsManager();
                if (mgr != null) {
                    // XOR with true flips the wanted camera. It flips only when the manager
                    // exists, so the flag stays in step with the actual camera.
                    frontCamera ^= true;
                    mgr.switchCamera(frontCamera);
                    switchCount++;
                }
                break;
            case 104:
                if (progressBar.isRecordLengthValid()) {
                    mergeVideo();
                } else {
                    // Position of the 3-second mark on a bar as wide as the screen; the 3000.0F
                    // float keeps the division from truncating to 0. Example: if the maximum were
                    // 15000 ms on a 1080 px screen, the mark falls at 216 px, and the tip is
                    // shifted 50 dp left of it.
                    float dstPort = 3000.0F / AppConstants.MAX_RECORD_DURATION * ServiceLocator.getDisplayInfo().getScreenWidth();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lengthTipView.getLayoutParams();
                    layoutParams.leftMargin = (int) (dstPort - ServiceLocator.getDisplayInfo().dpToPx(50));
                    lengthTipView.setLayoutParams(layoutParams);
                    lengthTipView.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1004, 1000);
                }
                break;
            case 103:
                // Undo is refused mid-segment; the stop event must arrive first.
                if (recording) {
                    return;
                }
                // The callback is set before the undo so that this undo reports through it.
                progressBar.setProgressBarDeleteCallBack(deleteCallback);
                if (progressBar.undoLastSegment()) {
                    deleteBtn.setSelected(false);
                } else {
                    deleteBtn.setSelected(true);
                }
                break;
            case 1320:
                // First flips the level panel's visibility, then changes the level itself through
                // switchBeautyLevel.
                if (beautyLevelContainer != null) {
                    if (beautyLevelContainer.getVisibility() == View.VISIBLE) {
                        showBeautyContainer(false);
                    } else {
                        showBeautyContainer(true);
                    }
                }
                switchBeautyLevel();
                break;
            default:
                break;
        }

    }

    private void switchBeautyLevel() {
        switch (beautySupportCode) {
            case 0:
                ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.unsupport_beauty_level);
                break;
            case 1:
                break;
            case 2:
                // Any non-zero level becomes 0 and 0 becomes 4, so the button acts as an on/off
                // switch.
                if (beautyLevel != 0) {
                    beautyLevel = 0;
                } else {
                    beautyLevel = 4;
                }
                applyBeauty(beautyLevel);
                break;
            default:
                MyLog.e(TAG + " switchBeautyLevel unknown mBeautySupportCode == " + beautySupportCode);
        }
    }

    final void mergeVideo() {
        VideoRecordView mgr = ((ReleaseActivity) getActivity()).getFeedsManager();
        if (mgr != null) {
            // The dialog is created once and kept in mergeDialog, so later merges reuse the same
            // dialog.
            if (mergeDialog == null) {
                mergeDialog = ProgressDialog.show(getActivity(), null, getActivity().getString(R.string.merging));
            }
            final String path = AttachmentUtils.newFilePath(".mp4", 4);
            // The segment list is copied into an array on the UI thread, so later changes to
            // videoSegments do not reach the merge running on the worker thread.
            final String[] videoSegmentPaths = new String[videoSegments.size()];
            videoSegments.toArray(videoSegmentPaths);

            handler.sendEmptyMessage(1002);
            MainThreadHandler.runOnWorkThread(() -> {
                if (mgr != null) {
                    int ret = mgr.mergeVideo(videoSegmentPaths, path);
                    Log.e(TAG, "mergeManager.MergeVideo  ret = " + ret);
                    // The merge result code and output path are handed back to the UI thread.
                    MainThreadHandler.runOnUiThread(new VideoMergeRunnable(this, ret, path));
                }
            });
        }
    }

    final void startRecord() {
        if (recording || !canRecord) {
            return;
        }
        // Progress at segment start is saved so a failed segment can be rolled back in the
        // RecordStoppedEvent handler.
        savedProgress = progress;
        recording = true;
        // Camera switching and beauty are locked for the length of the segment and unlocked when
        // the stop event arrives.
        switchCameraBtn.setEnabled(false);
        beautyBtn.setEnabled(false);
        showBeautyContainer(false);
        VideoRecordView mgr = ((ReleaseActivity) getActivity()).getFeedsManager();
        if (mgr != null) {
            currentSegmentPath = AttachmentUtils.newVideoFilePath();
            mgr.startRecording(currentSegmentPath);
        }
        // Clears any pending tick so only one tick chain runs. Resetting lastTimestamp keeps idle
        // time from being counted in the first tick.
        handler.removeMessages(1000);
        lastTimestamp = System.currentTimeMillis();
        handler.sendEmptyMessage(1000);

        // Showing delete also posts TabVisibilityEvent(1) through setDeleteButtonVisible.
        setDeleteButtonVisible(true);
    }

    final void stopRecord() {
        // Ticks are cancelled even when not recording. The recording flag stays set until
        // RecordStoppedEvent.
        if (handler != null) {
            handler.removeMessages(1000);
        }
        if (!recording) {
            return;
        }
        VideoRecordView mgr = ((ReleaseActivity) getActivity()).getFeedsManager();
        if (mgr != null) {
            mgr.stopRecording();
        }
    }

    final void setDeleteButtonVisible(boolean visible) {
        if (visible) {
            deleteBtn.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new EventClass.TabVisibilityEvent(1));
        } else {
            deleteBtn.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventClass.TabVisibilityEvent(2));
        }
    }

    long lastTimestamp = 0;

    final void updateRecordProgress() {
        // The check uses >, so progress may overshoot the maximum by up to one tick before
        // recording stops.
        if (progress > AppConstants.MAX_RECORD_DURATION) {
            handler.removeMessages(1000);
            canRecord = false;
            stopRecord();
        } else if (recording) {
            long now = System.currentTimeMillis();
            MyLog.v(TAG + " yaoTest setRecordProgress now - mLastSetRecordProgressTimestamp : " + (now - lastTimestamp));
            // Adds the real elapsed time, not a fixed 50. Example: ticks at 1000 and 1053 add 53
            // ms.
            progress += (now - lastTimestamp);
            MyLog.v(TAG + " yaoTest mProgress : " + progress);
            progressBar.setProgress(progress);
            lastTimestamp = now;
            handler.sendEmptyMessageDelayed(1000, 50);
        }
    }

    final void handleShowFocus() {
        MyLog.v(TAG + " handleMsgShowFocus ");
        if (getActivity() != null) {
            VideoRecordView mgr = ((ReleaseActivity) getActivity()).getFeedsManager();
            if (mgr != null) {
                mgr.setFocusPoint(touchX, touchY);
            }
        }
        if (cameraFocusView != null) {
            cameraFocusView.playFocusAnimation();
        }
    }

    private void applyBeauty(int value) {
        if (!visible) {
            return;
        }
        // The beauty button shows as selected for any non-zero level.
        beautyBtn.setSelected(value != 0);
        VideoRecordView mgr = ((ReleaseActivity) getActivity()).getFeedsManager();
        if (mgr != null) {
            MyLog.d(TAG, "onChangeFaceBeauty " + value);
            mgr.setOrientation(value);
        }
    }

    private void showBeautyContainer(boolean show) {
        MyLog.d(TAG, "showBeautyLevelCOntainer");
        if (beautyLevelContainer != null) {
            // Returns early when the panel is already in the requested state. Only support code 1
            // changes it; other codes leave it untouched.
            if ((beautyLevelContainer.getVisibility() == View.VISIBLE) == show) {
                return;
            }
            switch (beautySupportCode) {
                case 1:
                    if (show) {
                        if (beautyLevelContainer.getVisibility() != View.VISIBLE) {
                            beautyLevelContainer.setVisibility(View.VISIBLE);
                        }
                        beautyLevelContainer.setEnabled(true);
                    } else {
                        if (beautyLevelContainer.getVisibility() != View.GONE) {
                            beautyLevelContainer.setVisibility(View.GONE);
                        }
                        beautyLevelContainer.setEnabled(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void initBeauty() {
        if (!initialized) {
            return;
        }
        beautyBtn.setTag(1320);
        beautyBtn.setOnClickListener(this);
        beautySupportCode = StreamerUtils.getFaceBeautySupportCode();

        // selectTimes is incremented in onSelected before this runs, so on the first selection it
        // is 1 and the level resets to 0.
        if (selectTimes <= 1) {
            beautyLevel = 0;
        }

        switch (beautySupportCode) {
            case 0:
                beautyBtn.setVisibility(View.GONE);
                beautyLevel = 0;
                break;
            default:
                break;
        }

        if (selectedBeautyView != null) {
            selectedBeautyView.setSelected(false);
        }
        // Level to option: 0 close, 2 low, 3 middle, 5 high. Other values, such as 4 from the
        // toggle, leave no option selected.
        switch (beautyLevel) {
            case 0:
                selectedBeautyView = beautyLevelContainer.findViewById(R.id.close_tv);
                selectedBeautyView.setSelected(true);
                break;
            case 2:
                selectedBeautyView = beautyLevelContainer.findViewById(R.id.low_tv);
                selectedBeautyView.setSelected(true);
                break;
            case 3:
                selectedBeautyView = beautyLevelContainer.findViewById(R.id.middle_tv);
                selectedBeautyView.setSelected(true);
                break;
            case 5:
                selectedBeautyView = beautyLevelContainer.findViewById(R.id.high_tv);
                selectedBeautyView.setSelected(true);
                break;
        }
        // The level is applied only when beauty is supported at all.
        if (beautySupportCode != 0) {
            if (beautyLevel == 0) {
                showBeautyContainer(false);
            }
            applyBeauty(beautyLevel);
        }
    }

    private void initCamera() {
        MyLog.v(TAG + " initCamera mSelectTimes == " + selectTimes);
        if (getActivity() != null) {
            VideoRecordView mgr = ((ReleaseActivity) getActivity()).getFeedsManager();
            if (mgr == null) {
                MyLog.e(TAG + " initCamera rvsManager == null");
                return;
            }
            MyLog.v(TAG + " initCamera rvsManager.isUsingFrontCamera() == " + mgr.isUsingFrontCamera());
            MyLog.v(TAG + " initCamera mCameraNeedUsingFront : " + frontCamera);
            // First selection: if the user has switched before, the camera is synced to
            // frontCamera; otherwise it is forced to the back camera. Later selections always sync
            // to frontCamera. At 0 selections nothing changes.
            if (selectTimes == 1) {
                if (switchCount > 0) {
                    if (frontCamera != mgr.isUsingFrontCamera()) {
                        mgr.switchCamera(frontCamera);
                        switchCount++;
                    }
                } else {
                    if (mgr.isUsingFrontCamera()) {
                        mgr.switchCamera(false);
                        frontCamera = false;
                        switchCount++;
                    }
                }
            } else if (selectTimes > 1) {
                if (frontCamera != mgr.isUsingFrontCamera()) {
                    mgr.switchCamera(frontCamera);
                }
            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        progressBar.reset();
        // Removes every pending tick and message so none fire after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    final boolean checkPermissions() {
        // Bit 1 means camera permission is missing and bit 2 means audio is missing, so flag 3
        // means both. Any missing permission shows the dialog and returns false.
        int flag = 0;
        if (!PermissionUtils.checkCamera(getActivity())) {
            flag |= 1;
        }
        if (!PermissionUtils.checkRecordAudio(getActivity())) {
            flag |= 2;
        }
        String alertMsg = null;
        switch (flag) {
            case 1:
                alertMsg = getString(R.string.permission_camera);
                break;
            case 2:
                alertMsg = getString(R.string.permission_audio);
                break;
            case 3:
                alertMsg = getString(R.string.permission_both);
                break;
        }

        if (alertMsg != null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
            builder.setTitle2(R.string.check_permission_title)
                    .setMessage(getString(R.string.check_permission_message, alertMsg))
                    .setPositiveButton(R.string.check_permission_ok, new PermissionSettingsClickListener(this)).setNegativeButton(R.string.cancel, null);
            builder.setDismissOnClick(true)
                    .setCancelable(true)
                    .show2();
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLog.v(TAG + " onResume");
        // While the page is the selected one, resume and pause attach and detach the preview.
        if (visible) {
            addOrRemoveStreamsView(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visible) {
            addOrRemoveStreamsView(false);
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        MyLog.v(TAG + " onSelect");
        visible = true;

        selectTimes++;
        MyLog.v(TAG + " onSelect mSelectTimes == " + selectTimes);

        addOrRemoveStreamsView(true);

        initBeauty();
        initCamera();
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        visible = false;
        addOrRemoveStreamsView(false);
    }

    private void addOrRemoveStreamsView(boolean isAdd) {
        MyLog.v(TAG + " addOrRemoveStreamsView isAdd : " + isAdd);
        if (getActivity() != null) {
            VideoRecordView mgr = ((ReleaseActivity) getActivity()).getFeedsManager();
            if (mgr != null && mgr.getStreamsView() != null && previewContainer != null) {
                if (isAdd) {
                    // The streams view is added only to an empty container, so it is never added
                    // twice; removal clears every child.
                    if (previewContainer.getChildCount() == 0) {
                        previewContainer.addView(mgr.getStreamsView());
                    }
                } else {
                    previewContainer.removeAllViews();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RecordStoppedEvent event) {
        recording = false;
        switchCameraBtn.setEnabled(true);
        beautyBtn.setEnabled(true);
        // Result 0 keeps the segment. Any other result drops it and restores progress to
        // savedProgress, hides delete if that is 0, and cancels the bar's last segment. In both
        // cases a merge starts when the maximum has been reached.
        if (event.result == 0) {
            addCurrentSegment();
            progressBar.setTimeStamp(true);
            if (!canRecord) {
                mergeVideo();
            }
        } else {
            if (!canRecord) {
                mergeVideo();
            }
            progress = savedProgress;
            progressBar.setProgress(progress);
            if (progress == 0) {
                setDeleteButtonVisible(false);
            }
            progressBar.cancelLastSegment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.CameraRefreshEvent event) {
        if (event != null) {
            // A camera refresh re-applies the same front or back rules as a new selection.
            initCamera();
        }
    }

    public void deleteLastSegment() {
        // On an empty list this does nothing; otherwise only the last path in the list is removed.
        if(videoSegments.size() > 0) {
            String lastPath = videoSegments.remove(videoSegments.size() - 1);
        }
    }

    private void addCurrentSegment() {
        // The contains check stops the same path from being added twice for one segment.
        if(!videoSegments.contains(currentSegmentPath)) {
            videoSegments.add(currentSegmentPath);
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Every transition uses R.anim.anime_null, whatever transit and enter are.
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anime_null);
    }
}
