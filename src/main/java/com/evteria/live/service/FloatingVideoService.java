/*
 * Shows a draggable video player in a system overlay window. Starting the service with an intent
 * inflates the overlay view, sizes it from the intent extras, adds it to the WindowManager and
 * starts playback; a later start replaces that view, and stopping the service removes it. The
 * layoutParams field is written by onStartCommand and changed in place by the drag listener as the
 * window moves and snaps to a side, while updateViewSize resizes through the view's own layout
 * params. A repeating timer started in onCreate reports play time at widening intervals, with one
 * last report in onDestroy.
 */
package com.evteria.live.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.dialog.CenterOptionDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.init.DynamicLoadManager;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.video.widget.FloatingVideoPlayerTextureView;
import com.evteria.live.video.widget.VideoPlayerPresenter;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Used for showing floating video
 */
public class FloatingVideoService extends Service {

    private static final String TAG = "FloatingVideoService";

    /**
     * Set on each start with a non-null intent and used as the base of every duration report; it
     * stays 0 until the first such start.
     */
    long startTime = 0;

    private View floatView;

    /**
     * Shared with FloatingTouchListener, which moves the window by changing x and y on this object
     * and pushing it back to the WindowManager.
     */
    WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;

    boolean isPaused = false;

    /**
     * A value of 1 keeps the base overlay size in updateViewSize; any other value adds 20 dp to a
     * landscape width or 40 dp to a portrait width.
     */
    int displayMode = 1;

    int videoWidth = 0;
    int videoHeight = 0;

    /*
    * 是否开启了小窗播放
    * */
    public static boolean isRunning = false;

    private Disposable timerDisposable;//小窗播放定时上报任务

    /**
     * 静态方法供外部调用
     */
    public static void showOptionDialog(BaseActivity activity, EventClass.ShowFloatVideoEvent event) {
        // A null event shows no dialog.
        if (event == null) {
            return;
        }
        CenterOptionDialog.show(activity, event);
    }

    public static void stopFloatingVideo(Context context) {
        Intent i = new Intent(context, FloatingVideoService.class);
        // Stopping the service runs onDestroy, which removes the overlay and ends the report
        // timer.
        context.stopService(i);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventClass.EditorStartedEvent.enabled = false;
        isRunning = true;

        windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        // set the window type,
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // NOT_FOCUSABLE leaves key input with the window beneath, and NOT_TOUCH_MODAL lets touches
        // outside the small window reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        //每隔一定的时间打一次点，比如前60s10s打一次点，60s到300s30s打一次点，5min以后60s打一次点;
        timerDisposable = Flowable.interval(10, 1, TimeUnit.SECONDS, Schedulers.io())
                .onBackpressureDrop()
                .filter(aLong -> {
                    // Ticks start 10 s after creation and count 0, 1, 2 and so on, once per
                    // second, so tick n comes n + 10 s after onCreate. The kept ticks are every
                    // 10th up to 60, every 30th up to 300, then every 60th: 0, 10, …, 60, 90, 120,
                    // …, 300, 360, 420. Ticks that arrive while a report is still running are
                    // dropped.
                    if (aLong <= 60) {
                        return (aLong % 10) == 0;
                    } else if (aLong <= 300) {
                        return (aLong % 30) == 0;
                    } else {
                        return (aLong % 60) == 0;
                    }
                }).subscribe(
                        (aLong) -> {
                    Logger.logWarnTagged(TAG, "小窗播放定时上报任务： " + aLong);
                    // Reports the milliseconds since the latest start, on an io-scheduler thread.
                    StatisticsManager.reportTimeEvent(System.currentTimeMillis()-startTime);
                });
    }

    /**
     * Clean up
     */
    @Override
    public void onDestroy() {
        // floatView is non-null only after onStartCommand has added it, so a service stopped
        // before any start removes nothing.
        if (windowManager != null) {
            if (floatView != null) {
                windowManager.removeView(floatView);
            }
        }
        // The timer created in onCreate is stopped here, so no timed report follows the final one
        // below.
        if (!timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // A last duration report covers the time since the latest start.
        StatisticsManager.reportTimeEvent(System.currentTimeMillis()-startTime);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the window untouched and sets no start time.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        startTime = System.currentTimeMillis();//记录启动小窗播放的时间戳，用于计算播放时长上报
        StatisticsManager.reportEventOpen();//上报启动小窗播放事件
        String jumpUrl = intent.getStringExtra("key_jump_url");
        String videoUrl = intent.getStringExtra("key_video_url");
        String liveId = intent.getStringExtra("key_room_id");
        Long anchorId = intent.getLongExtra("key_room_anchor_id", 0L);
        // The flag defaults to true, so an intent without it gets the fixed 110 x 195 dp window
        // and the anchor info.
        boolean isVideoRadio = intent.getBooleanExtra("key_is_radio", true);
        if (isVideoRadio) {
            layoutParams.height = ServiceLocator.getDisplayInfo().dpToPx(195);
            layoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(110);
        } else {
            int width = intent.getIntExtra("key_video_width", 0);
            int height = intent.getIntExtra("key_video_height", 0);
            // Example on a 1080 px wide screen: a 720 x 1280 video is portrait, so width = 1080 *
            // 98 / 360 = 294 and height = (int)(294 / 0.5625) = 522. A 1280 x 720 video gets width
            // 540 and height (int)(540 / 1.777…) = 303. Equal sides take the half-screen branch.
            float ratio = (float) width / height;

            //竖屏
            if (width < height) {
                layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth() * 98 / 360;
            } else {
                layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth() / 2;
            }
            layoutParams.height = (int) (layoutParams.width / ratio);
        }

        // create video player view
        if (floatView != null) {
            windowManager.removeView(floatView);
        }
        floatView = LayoutInflater.from(this).inflate(R.layout.live_floating_video_display, null);
        // Gravity is LEFT | TOP, so x and y are pixel offsets from the top-left corner; this x
        // puts the window's right edge on the screen's right edge.
        layoutParams.x = ServiceLocator.getDisplayInfo().getScreenWidth() - layoutParams.width;
        layoutParams.y = ServiceLocator.getDisplayInfo().getScreenWidth();
        windowManager.addView(floatView, layoutParams);
        // The drag listener holds this start's jump URL; the close and resize listeners are given
        // this service.
        floatView.setOnTouchListener(new FloatingTouchListener(jumpUrl));
        //关闭按钮
        floatView.findViewById(R.id.iv_float_video_close_btn).setOnClickListener(new FloatingVideoClickListener(this));
        ImageView iv_float_video_scale = floatView.findViewById(R.id.iv_float_video_scale);
        // INVISIBLE rather than GONE keeps the scale button's space in radio mode.
        iv_float_video_scale.setVisibility(isVideoRadio ? View.INVISIBLE : View.VISIBLE);
        iv_float_video_scale.setOnClickListener(new FloatingVideoResizeListener(this, iv_float_video_scale));

        //显示主播信息
        if (isVideoRadio) {
            String anchorAvatar = intent.getStringExtra("key_room_anchor_avatar");
            String anchorName = intent.getStringExtra("key_room_anchor_name");
            // Only radio mode shows the avatar, the name and the background stub.
            bindAnchorInfo(floatView, anchorAvatar, anchorName);
        }

        setupVideoPlayer(floatView, videoUrl, liveId, anchorId);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 显示主播信息
     */
    private void bindAnchorInfo(View view, String anchorAvatar, String anchorName){
        View fl_video_layout = view.findViewById(R.id.fl_video_layout);
        fl_video_layout.setVisibility(View.VISIBLE);
        SimpleDraweeView sdv_float_video_avatar = view.findViewById(R.id.sdv_float_video_avatar);
        FrescoImageLoader.loadImage(sdv_float_video_avatar, RequestFactory.fromUrl(anchorAvatar)
                .withActualScaleType(ScalingUtils.ScaleType.FIT_XY)
                .withWidth(ServiceLocator.getDisplayInfo().dpToPx(30))
                .withCircle(true)
                .withHeight(ServiceLocator.getDisplayInfo().dpToPx(30))
                .build());

        ViewStub viewStub_radio_background = view.findViewById(R.id.viewstub_radio_background);
        // A ViewStub can be inflated only once. That holds here because each start inflates a
        // fresh floatView before calling this method.
        viewStub_radio_background.inflate();

        TextView tv_anchor_name = view.findViewById(R.id.tv_anchor_name);
        // An empty or null name hides the label but keeps its space.
        if (!TextUtils.isEmpty(anchorName)) {
            tv_anchor_name.setText(anchorName);
        } else {
            tv_anchor_name.setVisibility(View.INVISIBLE);
        }
    }

    /*
    * 初始化小窗播放器
    * */
    private void setupVideoPlayer(View view, String videoURL, String liveId, Long anchorId) {
        FloatingVideoPlayerTextureView video = view.findViewById(R.id.video_player_view);
        video.setVisibility(View.VISIBLE);
        video.setType(0L);
        video.setVideoTransMode(1);

        final VideoPlayerPresenter presenter = video.getVideoPlayerPresenter();
        // The player type is 0 either way; when dynamic loading hasn't succeeded, start2 is called
        // first.
        if (DynamicLoadManager.getInstance().isLoadSuccess()) {
            presenter.setPlayerType(0);
        } else {
            DynamicLoadManager.getInstance().start2();
            presenter.setPlayerType(0);
        }
        presenter.setDisplayMode(1);
        presenter.setVolume(1, 1);

        // The state listener and the sound toggle are attached before play is called, so they are
        // in place when playback begins.
        video.setFloatVideoStateChangeListener(new FloatingVideoStreamListener(this, anchorId, liveId));

        //静音
        ImageView iv_float_video_sound = view.findViewById(R.id.iv_float_video_sound);
        iv_float_video_sound.setOnClickListener(new FloatingVideoSoundListener(this, iv_float_video_sound, video));

        presenter.play(videoURL, null);
    }

    /**
     * @param width  视频宽度
     * @param height 视频高度
     */
    void updateViewSize(int width, int height) {
        // Package-private. Stores the size, then resizes the attached view with the same side
        // rules as onStartCommand. Example on a 1080 px screen with displayMode 1: a 1920 x 1080
        // video gives width 540 and height (int)(540 / 1.777…) = 303; with any other mode the
        // width grows by dpToPx(20) before the height is derived.
        videoWidth = width;
        videoHeight = height;
        ViewGroup.LayoutParams layoutParams = floatView.getLayoutParams();
        float ratio = (float) width / height;
        //横屏
        if (width > height) {
            layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth() / 2 + (displayMode == 1 ? 0 : ServiceLocator.getDisplayInfo().dpToPx(20));
        } else {
            layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth() * 98 / 360 + (displayMode == 1 ? 0 : ServiceLocator.getDisplayInfo().dpToPx(40));
        }
        layoutParams.height = (int) (layoutParams.width / ratio);
        try {
            // A view no longer attached to the window is skipped; other update failures are logged
            // and not rethrown.
            if (floatView.isAttachedToWindow()) {
                windowManager.updateViewLayout(floatView, layoutParams);
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; callers start and stop the service with intents.
        return null;
    }
    /**
     * handle touch event of the floating view
     */
    private class FloatingTouchListener implements View.OnTouchListener {
        /**
         * lastX and lastY follow the previous event for drag deltas, while downX and downY stay at
         * the press point for the tap test on release.
         */
        private int lastX, lastY;
        private int downX, downY;
        private String jumpUrl;

        public FloatingTouchListener(String jump) {
            jumpUrl = jump;
        }

        private long downTime;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = System.currentTimeMillis();
                    lastX = downX = (int) event.getRawX();
                    lastY = downY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int newX = (int) event.getRawX();
                    int newY = (int) event.getRawY();

                    int deltaX = newX - lastX;
                    int deltaY = newY - lastY;
                    lastX = newX;
                    lastY = newY;
                    // Moves the window by the change since the previous event, so it follows the
                    // finger without jumping to the finger's position.
                    layoutParams.x += deltaX;
                    layoutParams.y += deltaY;
                    try {
                        if (v.isAttachedToWindow()) {
                            windowManager.updateViewLayout(v, layoutParams);
                        }
                    } catch (Exception e) {
                        Logger.logMiLiveThrowable(e);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The movement since DOWN, in either direction. A tap needs less than 3 px of
                    // that and a press shorter than 250 ms.
                    int moveX = Math.abs((int) event.getRawX() - downX);
                    int moveY = Math.abs((int) event.getRawY() - downY);
                    //如果移动距离小于默认值，则启动跳转
                    if (moveX < 3 && moveY < 3 && (System.currentTimeMillis() - downTime) < 250) {
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            SchemeActivity.openScheme(v.getContext(), Uri.parse(jumpUrl));
                        }
                        // A tap returns before the snap below, so the window stays where it was.
                        return true;
                    }

                    //判断是否越界，贴到左右两侧，并限制底部位置
                    if (layoutParams.x < (ServiceLocator.getDisplayInfo().getScreenWidth() - layoutParams.width) / 2) {
                        layoutParams.x = 0;
                    } else {
                        layoutParams.x = ServiceLocator.getDisplayInfo().getScreenWidth() - layoutParams.width;
                    }

                    // Keeps the bottom edge at least 60 dp above the screen bottom; y is not
                    // limited at the top.
                    if (layoutParams.y > (ServiceLocator.getDisplayInfo().getScreenHeight() - layoutParams.height) - ServiceLocator.getDisplayInfo().dpToPx(60)) {
                        layoutParams.y = (ServiceLocator.getDisplayInfo().getScreenHeight() - layoutParams.height) - ServiceLocator.getDisplayInfo().dpToPx(60);
                    }
                    Logger.logDebug("moveX: " + layoutParams.x + " moveY: " + layoutParams.y);
                    try {
                        if (v.isAttachedToWindow()) {
                            windowManager.updateViewLayout(v, layoutParams);
                        }
                    } catch (Exception e) {
                        Logger.logMiLiveThrowable(e);
                    }
                    break;
            }

            // Returns true for every action, so the listener keeps receiving the MOVE and UP
            // events of the gesture that began with DOWN.
            return true;
        }
    }

}
