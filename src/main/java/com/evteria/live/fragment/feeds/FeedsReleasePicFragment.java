/*
 * Runs a camera page for taking one photo to publish. The camera preview view belongs to the
 * hosting ReleaseActivity's VideoRecordView, which this fragment moves into and out of its own
 * container. bindView looks up the controls, makes the preview and cover square at screen width,
 * wires listeners, applies beauty settings and camera facing, and registers with EventBus;
 * onDestroy unregisters. onSelected, onUnselected, onResume and onPause attach or detach the
 * preview, and selectTimes plus isFrontCamera decide which camera facing is applied. A taken
 * picture is written to a timestamped path, and "use" either posts that path and closes, or opens
 * FeedsReleasePostFragment with it.
 */
package com.evteria.live.fragment.feeds;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.activity.ReleaseActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.VideoRecordView;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.streamer.StreamerUtils;
import com.evteria.live.view.CameraFocusImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedsReleasePicFragment extends BaseFragment implements View.OnClickListener{

    public static final int PAGE_ID = ServiceLocator.nextRequestId();
    /**
     * Built from the external storage directory once, when the class loads.
     */
    public static final String PIC_DIR = Environment.getExternalStorageDirectory() + "/Xiaomi/WALI_LIVE/pic";
    public static String CAMERA_TAKE_DIR = PIC_DIR + "/camera_take";

    /*控件的定义*/
    ViewGroup viewContainer;//父视图
    RelativeLayout previewContainer;//存放预览界面
    View leftButton;//左边关闭按钮

    /**
     * Sized to screen-width height in bindView so it lines up with the square preview above it.
     */
    ImageView coverImage;// same position as camera preview

    View takePicButton;//拍照按钮
    View retryButton;//重新拍摄
    View useButton;//使用预览
    View reverseButton;//切换摄像头前后置
    ImageView flashButton;//闪光灯
    ImageView beautyButton;//美妝

    Bitmap previewBitmap;

    ViewGroup beautyLevelContainer;//美妝选择
    private View mSelectedLevelView;//选择的美妝效果

    /**
     * Chooses what the use button does: false posts the path and closes the page, true opens the
     * post fragment with the path.
     */
    private boolean selectOnly ;

    /*非view的变量保存*/
    private boolean isSelectedPage = false;
    /**
     * Set at the end of bindView; initBeautyLevel returns early until then because it touches
     * views that bindView looks up.
     */
    private boolean viewReady = false;
    /**
     * Local record of the wanted camera facing. The reverse button flips it, the first selection
     * forces it to true, and later selections push it to the VideoRecordView.
     */
    private boolean isFrontCamera = false;

    /*beauty*/
    private boolean beautyShown = true;
    /**
     * The value from beautySmoothValues[3] is scaled by 100 and truncated; initBeautyLevel
     * replaces it whenever supportCode is 0, 1 or 2.
     */
    private int beautyLevel = (int) (com.mi.live.engine.base.BeautyLevels.beautySmoothValues[3] * 100);
    /**
     * Read from StreamerUtils in initBeautyLevel: 0 hides the beauty button, 1 shows a level
     * picker, and 2 turns beauty on or off only.
     */
    int supportCode = 2;

    /*拍照保存图片路径*/
    private String picPath = "";

    /**
     * Counts onSelected calls: 1 means the first selection, which forces the front camera and the
     * default beauty level.
     */
    private int selectTimes = 0;//之前选择过的次数

    /**
     * Passed by showFocus to VideoRecordView.setFocusPoint as the point to focus on.
     */
    float touchX;//屏幕点击事件x
    float touchY;//屏幕点击事件y

    /**
     * Runs on the main looper; a message with what 111 calls showFocus.
     */
    FragmentHandler handler = new FragmentHandler(Looper.getMainLooper(), this);

    /**
     * Handed to VideoRecordView.takePicture, which reports the result of each capture through it.
     */
    VideoRecordView.PictureCallback callback = new PicResultCallback(this);//拍照回调

    /**
     * Must be set before the use button is pressed, since onClick reads it at that moment.
     */
    public void setSelectOnly(boolean selectOnly) {
        this.selectOnly = selectOnly;
    }

    @Override
    public int getPageType() {
        return PAGE_ID;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRecycled check keeps recycle from running twice on the same bitmap.
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
        }
        // Pairs with the register call at the end of bindView.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.camera_fragment_layout, container, false);
        return view;
    }

    @Override
    protected void bindView() {
        Logger.logInfo("CameraFragment bindView");
        viewContainer = (ViewGroup)rootView.findViewById(R.id.view_container);
        previewContainer = (RelativeLayout)rootView.findViewById(R.id.preview_container);

        leftButton = rootView.findViewById(R.id.left_image_btn) ;


        coverImage = (ImageView)rootView.findViewById(R.id.surface_cover);

        takePicButton =  rootView.findViewById(R.id.take_pic_btn);
        retryButton =  rootView.findViewById(R.id.retry_btn);
        useButton =  rootView.findViewById(R.id.use_btn);
        reverseButton = rootView.findViewById(R.id.reverse_btn);

        flashButton = (ImageView)rootView.findViewById(R.id.flash_btn);
        beautyButton = (ImageView)rootView.findViewById(R.id.beauty_btn);

        beautyLevelContainer = (ViewGroup)rootView.findViewById(R.id.beauty_level_container);
        // Each level row gets its own listener object holding this fragment.
        rootView.findViewById(R.id.close_tv).setOnClickListener(new FeedsReleasePicClickListener(this));
        rootView.findViewById(R.id.low_tv).setOnClickListener(new ReleasePicClickListener(this));
        rootView.findViewById(R.id.middle_tv).setOnClickListener(new ReleasePicClickListener2(this));
        rootView.findViewById(R.id.high_tv).setOnClickListener(new ReleasePicClickListener3(this));


        // Both sides are set to screen width, so the preview area is square.
        ViewGroup.LayoutParams param = previewContainer.getLayoutParams();
        param.height = ServiceLocator.getDisplayInfo().getScreenWidth();
        param.width = ServiceLocator.getDisplayInfo().getScreenWidth();
        previewContainer.setLayoutParams(param);


        previewContainer.setOnTouchListener(new RecordButtonTouchListener(this));
        // When the page is already selected at bind time the container is cleared here, and
        // onResume adds the preview view back.
        if (isSelectedPage) {
            showPreview(false);
        }
        leftButton.setOnClickListener(this);
        takePicButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        useButton.setOnClickListener(this);

        //判断摄像头的个数，只有一个摄像头时禁用切换按钮
        if (Camera.getNumberOfCameras() > 1) {
            // The switch listener is attached only when the device reports more than one camera.
            reverseButton.setOnClickListener(this);
        } else {
            reverseButton.setEnabled(false);
        }

        flashButton.setOnClickListener(this);
        flashButton.setVisibility(View.GONE);//闪光灯关闭


        ViewGroup.LayoutParams coverLp = coverImage.getLayoutParams();
        coverLp.height = ServiceLocator.getDisplayInfo().getScreenWidth();
        coverImage.setLayoutParams(coverLp);

        // Drawn on top of the view container; showFocus plays its animation after each focus
        // request.
        focusView = new CameraFocusImageView(getActivity());
        viewContainer.addView(focusView);
        // Must be set before initBeautyLevel runs, otherwise that method returns without doing
        // anything.
        viewReady = true;
        initBeautyLevel();
        initCamera();
        EventBus.getDefault().register(this);
    }


    CameraFocusImageView focusView;

    /**
     * Needs the host to be a ReleaseActivity, because of the cast; it sends the last touch point
     * to the camera, then animates the focus view.
     */
    private void showFocus() {
        Logger.logInfo("CameraFragment handleMsgShowFocus " );
        if (getActivity() != null) {
            VideoRecordView videoRecordView = ((ReleaseActivity) getActivity()).getFeedsManager();
            if (videoRecordView != null) {
                videoRecordView.setFocusPoint(touchX,touchY);
            }
        }
        if (focusView != null) {
            focusView.playFocusAnimation();
        }
    }

    /**
     * Delivered on the main thread; any non-null SignalEvent makes the fragment apply its camera
     * facing again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SignalEvent signalEvent) {
        if (signalEvent != null) {
            initCamera();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_image_btn) { //关闭
            handleBack();
        } else if (id == R.id.take_pic_btn) { //拍照
            // Each action branch returns early on a fast repeat tap, so one press does not run
            // twice.
            if(ServiceLocator.getIntentUtils().isFastDoubleClick()){
                return;
            }


            // When the SD card check fails, no picture is taken and a storage permission dialog is
            // shown instead.
            boolean canUseSdCard = PermissionUtils.checkSdcardAlertWindow(ServiceLocator.getApplication());
            if (canUseSdCard) {
                File dir = new File(PIC_DIR);
                if (!dir.exists()) {
                    // Creates PIC_DIR and any missing parent folders.
                    dir.mkdirs();
                }
                // The time in milliseconds is appended right after CAMERA_TAKE_DIR, e.g. at time
                // 123 the path becomes CAMERA_TAKE_DIR followed by "123.jpg".
                picPath =  CAMERA_TAKE_DIR +  System.currentTimeMillis() + ".jpg";
                VideoRecordView videoRecordView = ((ReleaseActivity) getActivity()).getFeedsManager();
                if (videoRecordView != null) {
                    videoRecordView.takePicture(picPath, callback);
                }
            } else {
                PermissionUtils.requestPermissionDialog((Activity) getContext(), PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, null);
            }

        } else if (id == R.id.retry_btn) {//重新拍照
            if(ServiceLocator.getIntentUtils().isFastDoubleClick()){
                return;
            }
            // Clears the shown photo, restores the capture controls and hides retry and use,
            // returning to capture mode.
            coverImage.setImageBitmap(null);
            reverseButton.setVisibility(View.VISIBLE);
            beautyButton.setVisibility(View.VISIBLE);
            takePicButton.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
            useButton.setVisibility(View.GONE);
        } else if (id == R.id.use_btn) {//使用改照片
            if(ServiceLocator.getIntentUtils().isFastDoubleClick()){
                return;
            }
            // In the non-select case the event carries code 3 with the path before the page
            // closes.
            if (!selectOnly) {
                EventBus.getDefault().post(new EventClass.IntStringEvent2(3, picPath));
                handleBack();
            } else {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(picPath);
                Bundle bundle = new Bundle();
                // The post fragment receives a one-item list of paths under the key
                // "release_pic_paths".
                bundle.putStringArrayList("release_pic_paths", paths);
                FragmentUtils.addFragment((BaseAppActivity) getActivity(), FeedsReleasePostFragment.class, bundle);
            }
        } else if (id == R.id.reverse_btn) {//切换前后置摄像头
            if(ServiceLocator.getIntentUtils().isFastDoubleClick()){
                return;
            }
            VideoRecordView videoRecordView = ((ReleaseActivity) getActivity()).getFeedsManager();
            if (videoRecordView != null) {
                // The opposite facing is requested, and the local flag flips even when no
                // VideoRecordView was found.
                videoRecordView.switchCamera(!isFrontCamera);
            }
            flashButton.setEnabled(true);
            isFrontCamera = !isFrontCamera;
        } else if (id == R.id.flash_btn) {

        } else if (id == R.id.beauty_btn) {//美妝开关
            // Toggles the current state; showBeautyLevel ignores a call that asks for the state
            // already set.
            showBeautyLevel(!beautyShown);
        }
    }


    void onViewReady(View view){
    }


    /**
     * Matches camera facing to selection history. On the first selection it switches to front
     * unless either flag already says front, then records front. On later ones it switches only
     * when the flag and the camera differ, e.g. isFrontCamera false with a front camera gives
     * switchCamera(false). With selectTimes 0 nothing changes.
     */
    private void initCamera() {
        Logger.logInfo("CameraFragment initCamera mSelectTimes == " + selectTimes);
        if (getActivity() != null) {
            VideoRecordView videoRecordView = ((ReleaseActivity) getActivity()).getFeedsManager();
            if (videoRecordView == null) {
                Logger.logVerbose("CameraFragment initCamera rvsManager == null" );
                return;
            }
            Logger.logInfo("CameraFragment initCamera rvsManager.isUsingFrontCamera() == " + videoRecordView.isUsingFrontCamera());
            if (selectTimes == 1) {
                if (isFrontCamera || videoRecordView.isUsingFrontCamera()) {
                    //不需要重复设置
                } else {
                    videoRecordView.switchCamera(true);
                }
                isFrontCamera = true;
            } else if (selectTimes > 1) {
                if (isFrontCamera != videoRecordView.isUsingFrontCamera()) {
                    videoRecordView.switchCamera(isFrontCamera);
                }
            }
        }
    }

    @Override
    public boolean handleBack() {
        // Removes this fragment, then finishes the host activity; if the fragment is already
        // detached it posts IntEvent(4) instead. Returning true marks the back press as handled.
        FragmentUtils.removeFragment(this);
        if (getActivity() != null) {
            getActivity().finish();
        }else{
            EventBus.getDefault().post(new EventClass.IntEvent(4));
        }
        return true;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Only the selected page takes the shared preview view back on resume and applies its
        // camera facing again.
        if (isSelectedPage) {
            showPreview(true);

            initCamera();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (isSelectedPage) {
            showPreview(false);
        }
    }

    @Override
    public void onUnselected() {
        // Giving up the preview view on unselect leaves the shared stream view free to be placed
        // elsewhere.
        isSelectedPage = false;
        showPreview(false);
    }

    @Override
    public void onSelected() {
        // selectTimes is increased first because initBeautyLevel and initCamera both read it.
        isSelectedPage = true;
        selectTimes++;
        Logger.logInfo("CameraFragment onSelect mSelectTimes == " + selectTimes);
        showPreview(true);
        initBeautyLevel();
        initCamera();
    }

    /**
     * Moves the shared stream view in or out of the container. It is added only when the container
     * is empty, since Android refuses to add a view that already has a parent. Nothing happens
     * without an activity or a stream view.
     */
    private void showPreview(boolean preview) {
        if (getActivity() != null) {
            VideoRecordView videoRecordView = ((ReleaseActivity) getActivity()).getFeedsManager();
            if (videoRecordView != null && videoRecordView.getStreamsView() != null) {
                if (preview) {
                    if (previewContainer.getChildCount() == 0) {
                        previewContainer.addView(videoRecordView.getStreamsView());
                    }
                } else {
                    previewContainer.removeAllViews();
                }
            }
        }
    }

    /**
     * 禁用动画
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Returns the same animation for every transition, whatever the transit, enter and
        // nextAnim values.
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anime_null);
    }


    /**
     * With supportCode 1 it shows and enables the level picker or hides and disables it. With 2 it
     * applies beautyLevel or 0, e.g. beautyShown true and a tap gives applyBeautyLevel(0). Other
     * codes only update the flag.
     */
    void showBeautyLevel(boolean isShow) {
        Logger.logWarnTagged("CameraFragment","showBeautyLevelCOntainer");
        if (beautyShown == isShow) {
            return;
        }
        Logger.logWarnTagged("CameraFragment","mBeautyLevelContainer isShow=" + isShow + ", supportCode=" + supportCode);
        beautyShown = isShow;
        switch (supportCode) {
            case 1:
                if (isShow) {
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
            case 2:
                applyBeautyLevel(isShow ? beautyLevel : 0);
                break;
            default:
                break;
        }
    }

    /**
     * Picks the starting level: 5 on the first selection, otherwise the previous beautyLevel, then
     * adjusts it per supportCode. Example: first selection with code 2 gives beautyLevel 4 and
     * level 4, so no level row is marked and 4 is applied. With code 1, level 5 marks the high
     * row.
     */
    private void initBeautyLevel() {
        if (!viewReady)
            return;
        int level;
        beautyButton.setTag(1320);
        beautyButton.setOnClickListener(this);
        supportCode = StreamerUtils.getFaceBeautySupportCode();
        int preLevel = beautyLevel;
        level = preLevel;
        if (selectTimes <= 1) { // 默认美妝等级
            level = 5;
        }
        switch (supportCode) {
            case 0: // 没有美妝
                beautyButton.setVisibility(View.GONE);
                beautyLevel = 0;
                level = 0;
                break;
            case 1: // 美妝等级
                beautyLevel = level;
                break;
            case 2: // 美妝开关
                beautyLevel = 4;
                if (level != 0) {
                    level = beautyLevel;
                }
                break;
            default:
                break;
        }

        // The previous row is cleared first, so at most one level row stays marked as selected.
        if (null != mSelectedLevelView) {
            mSelectedLevelView.setSelected(false);
        }
        // Only levels 0, 2, 3 and 5 have rows; any other level leaves no row marked.
        switch (level) {
            case 0:
                mSelectedLevelView = beautyLevelContainer.findViewById(R.id.close_tv);
                mSelectedLevelView.setSelected(true);
                break;
            case 2:
                mSelectedLevelView = beautyLevelContainer.findViewById(R.id.low_tv);
                mSelectedLevelView.setSelected(true);
                break;
            case 3:
                mSelectedLevelView = beautyLevelContainer.findViewById(R.id.middle_tv);
                mSelectedLevelView.setSelected(true);
                break;
            case 5:
                mSelectedLevelView = beautyLevelContainer.findViewById(R.id.high_tv);
                mSelectedLevelView.setSelected(true);
                break;
            default:
                break;
        }
        // A level of 0 marks beauty as off, so the next beauty button tap asks to turn it on.
        if (supportCode != 0) {
            if (level == 0) {
                beautyShown = false;
            }
            applyBeautyLevel(level);
        }
    }
    private void applyBeautyLevel(int level) {
    }

    /**
     * Holds the fragment only weakly, so a queued message does not keep a destroyed fragment
     * reachable.
     */
    static class FragmentHandler extends Handler {
        private WeakReference<FeedsReleasePicFragment> mReference = null;

        public FragmentHandler(Looper loop, FeedsReleasePicFragment fragment) {
            super(loop);
            if (fragment != null) {
                mReference = new WeakReference<>(fragment);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the fragment was collected are logged and dropped.
            if (mReference == null || mReference.get() == null) {
                Logger.logVerbose("CameraFragment handleMessage mReference == null || mReference.get() == null");
                return;
            }
            FeedsReleasePicFragment fragment = mReference.get();
            switch (msg.what) {
                case 111:
                    fragment.showFocus();
                    break;
                default:
                    break;
            }
        }
    }
}
