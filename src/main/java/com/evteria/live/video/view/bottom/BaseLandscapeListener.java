/*
 * Implements the screen-recording control callback for the live and replay screens. It holds the
 * activity, the recording presenter and the playback callback only through weak references, so
 * this listener keeps none of them alive. onRecordStart measures the real display and passes
 * recording sizes and crop rates to the presenter's prepareRecording. onRecordStop either cancels
 * a clip shorter than getMinDuration or stops it. The reset, finish and pause callbacks mark the
 * session cancelled and forward to the presenter. Interface methods not defined here, such as
 * onPanelShow, are left to subclasses.
 */
package com.evteria.live.video.view.bottom;

import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.video.ReplayActivity;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.streamer.StreamerUtils;
import com.evteria.live.video.view.RecordScreenControlPanel;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLandscapeListener implements RecordScreenControlPanel.RecordControlCallback {
    /**
     * Fallback minimum recording length in milliseconds, used by getMinDuration only when the
     * presenter can no longer be reached.
     */
    private static final int DELAY_MILLI_SECONDS = 5000;
    /**
     * The bar heights are read once in the constructor, so a later change to the bars is not
     * picked up. panelWidth is set by subclasses; onRecordStart uses its own panelWidth parameter,
     * which shadows this field.
     */
    protected int statusBarHeight, panelWidth, navigationBarHeight;
    /**
     * Every use calls get() again, and a null result makes that method skip its work.
     */
    protected WeakReference<ScreenRecordPresenter> recordView;
    protected WeakReference<BaseActivity> activityRef;
    protected WeakReference<PlaybackCallback> liveRoomRef;
    /**
     * cancelled is set by reset, finish, pause and too-short stops, and is cleared on each
     * onRecordStart that gets past the activity check; replayMode is fixed at construction.
     */
    protected boolean cancelled, replayMode;
    /**
     * Wall-clock time of the latest accepted onRecordStart; isRecordingOver measures from it.
     */
    protected long startTime;
    /**
     * The simple name of the runtime class, so logs from a subclass carry the subclass name.
     */
    protected String liveId, tag = getClass().getSimpleName();

    public BaseLandscapeListener(BaseActivity activity,
                                 ScreenRecordPresenter view,
                                 PlaybackCallback room,
                                 String liveId) {
        this.statusBarHeight = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        this.navigationBarHeight = ServiceLocator.getDisplayInfo().getNavigationBarHeight();
        this.recordView = new WeakReference<>(view);
        this.activityRef = new WeakReference<>(activity);
        this.liveRoomRef = new WeakReference<>(room);
        // isBackShow reports this flag.
        this.replayMode = activity instanceof ReplayActivity;
        this.liveId = liveId;
    }

    @Override
    public void onRecordStart(boolean isLandscape, int panelWidth) {
        // Display metrics come from the activity's window manager, so nothing is done when the
        // activity is gone or finishing; startTime and cancelled then keep their old values.
        if (null == activityRef || null == activityRef.get() ||
                activityRef.get().isFinishing()) {
            return;
        }

        startTime = System.currentTimeMillis();
        cancelled = false;
        Display display = activityRef.get().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics gives the full physical size, including the areas under the system bars,
        // which is why the bar heights are subtracted from it below.
        display.getRealMetrics(dm);

        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        float topRate;
        float leftRate = 0f;
        float widthRate;
        float heightRate;
        // The small pair keeps the screen's aspect ratio scaled by the visible rate, and the large
        // pair fixes one side at 540.
        int smallWidth = 360;
        int smallHeight, largeWidth, largeHeight;

        // Portrait: the large frame is 540 wide and its height follows the screen ratio, e.g.
        // 1080x1920 gives largeHeight = 1920*540/1080 = 960.
        if (!isLandscape) {
            largeHeight = screenHeight * 540 / screenWidth;
            // Fraction of the height taken by the status bar, so the crop starts below it.
            topRate = statusBarHeight / (float) screenHeight;

            String model = StreamerUtils.getModel();
            // The navigation bar is subtracted when the model name starts with "MIX" and the bar
            // is not hidden, or on API 19+ when a bar exists; both branches use the same formula.
            // Otherwise only the status bar and panel are subtracted.
            if (!TextUtils.isEmpty(model) && model.toUpperCase().startsWith("MIX")
                    && !ServiceLocator.getDisplayInfo().isNavigationBarHidden()) {
                heightRate = (screenHeight - (navigationBarHeight + statusBarHeight + panelWidth)) / (float) screenHeight;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && ServiceLocator.getDisplayInfo().hasNavigationBar()) {
                heightRate = (screenHeight - (navigationBarHeight + statusBarHeight + panelWidth)) / (float) screenHeight;
            } else {
                heightRate = (screenHeight - (statusBarHeight + panelWidth)) / (float) screenHeight;
            }
            // Integer division runs before the rate multiply. For 1080x1920 with status bar 60,
            // panel 300 and no nav bar, heightRate = 1560/1920 = 0.8125 and smallHeight =
            // (int)(640*0.8125) = 520.
            smallHeight = (int) (screenHeight * 360 / screenWidth * heightRate);
            largeWidth = 540;
            widthRate = 1.0f;
        } else {
            // Landscape: the height is fixed at 540 and the width scales, e.g. 1920x1080 gives
            // 960. Here the panel and nav bar reduce the width instead of the height.
            largeWidth = screenWidth * 540 / screenHeight;
            String model = StreamerUtils.getModel();
            if (!TextUtils.isEmpty(model) && model.toUpperCase().startsWith("MIX")
                    && !ServiceLocator.getDisplayInfo().isNavigationBarHidden()) {
                widthRate = (screenWidth - panelWidth - navigationBarHeight) / (float) screenWidth;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && ServiceLocator.getDisplayInfo().hasNavigationBar()) {
                widthRate = (screenWidth - panelWidth - navigationBarHeight) / (float) screenWidth;
            } else {
                widthRate = (screenWidth - panelWidth) / (float) screenWidth;
            }
            // For 1920x1080 with panelWidth 300 and no nav bar, widthRate = 1620/1920 = 0.84375
            // and smallWidth = (int)(640*0.84375) = 540.
            smallWidth = (int) (screenWidth * 360 / screenHeight * widthRate);
            smallHeight = 360;
            largeHeight = 540;
            // The crop starts at the top edge and spans the full height in landscape.
            topRate = 0f;
            heightRate = 1.0f;
        }

        // If the presenter is gone, nothing is prepared, even though startTime was already reset.
        if (recordView != null && recordView.get() != null) {
            recordView.get().prepareRecording(smallHeight, smallWidth, largeHeight, largeWidth, leftRate,
                    topRate, widthRate, heightRate);
        }
    }

    @Override
    public void onRecordStop() {
        if (recordView.get() != null) {
            // A clip shorter than the minimum is cancelled and a toast shows the minimum in whole
            // seconds, using integer division, e.g. 5000 becomes 5.
            if (recordView.get().getRecordDuration() < getMinDuration()) {
                cancelled = true;
                recordView.get().cancelRecording();
                ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getResources().getString(
                        R.string.recording_time_too_short, getMinDuration() / 1000)
                );
            } else {
                recordView.get().stopRecording();
            }
        }

    }

    @Override
    public int getMinDuration() {
        // Uses the presenter's default delay, or 5000 ms without a presenter.
        if (recordView.get() != null) {
            return recordView.get().getDefaultDelay();
        }
        return DELAY_MILLI_SECONDS;
    }

    @Override
    public int getMaxDuration() {
        // Falls back to 17000 ms when the presenter cannot be reached.
        if (recordView.get() != null) {
            return recordView.get().getMaxRecordMillis();
        }
        return 17000;
    }

    @Override
    public void onRecordReset() {
        // Reset and finish behave the same way: they mark the session cancelled and call
        // finishRecording.
        cancelled = true;
        if (recordView.get() != null) {
            recordView.get().finishRecording();
        }
    }

    @Override
    public void onRecordFinish() {
        cancelled = true;
        if (recordView.get() != null) {
            recordView.get().finishRecording();
        }
    }

    @Override
    public void onClearScreenChanged(boolean explode) {
        // true calls getTalker and false calls onStart4, each only while the playback callback is
        // reachable.
        if (explode) {
            if (liveRoomRef.get() != null) {
                liveRoomRef.get().getTalker();
            }
        } else {
            if (liveRoomRef.get() != null) {
                liveRoomRef.get().onStart4();
            }
        }
    }

    @Override
    public void onRecordPause() {
        // Pause marks the session cancelled and opens the share fragment through the presenter.
        cancelled = true;
        if (recordView.get() != null) {
            recordView.get().openShareFragment();
        }
    }

    @Override
    public void onRemarkClick() {
        // Without a presenter, a SignalEventGu is posted on the default EventBus for its
        // subscribers instead.
        if (recordView.get() != null) {
            recordView.get().pauseRecording();
        } else {
            EventBus.getDefault().post(new EventClass.SignalEventGu());
        }
    }

    @Override
    public boolean isRecordingOver() {
        // The comparison is strictly greater, so exactly the minimum elapsed does not count as
        // over. It uses wall-clock time since startTime, not the presenter's record duration that
        // onRecordStop checks.
        return System.currentTimeMillis() - startTime > getMinDuration();
    }

    @Override
    public String getRemarkTag() {
        return liveId;
    }

    @Override
    public boolean isBackShow() {
        return replayMode;
    }
}
