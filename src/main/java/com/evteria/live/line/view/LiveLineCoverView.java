/*
 * Covers a line call with a black countdown label, a close button and a switch button.
 * Construction registers the view on EventBus, and detaching unregisters it. The buttons are wired
 * to CoverPrimaryClickListener and CoverSecondaryClickListener, and touches feed a GestureDetector
 * whose double tap calls toggleSwitch. updateCoverState sets the bottom padding and switch
 * visibility, then restarts the countdown from switchState; LiveLineCountdownTask ticks it down
 * once a second until the black cover hides. toggleSwitch flips switchOn, posts a LineSwitchEvent
 * and sends the new state as JSON through CallManager.
 */
package com.evteria.live.line.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.call.CallManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveLineCoverView extends LinearLayout implements View.OnTouchListener {
    TextView blackCover;
    View closeBtn;
    View switchBtn;

    int countdown = 5;

    /**
     * Starts true, so the first toggle reports false.
     */
    private boolean switchOn = true;

    private GestureDetector gestureDetector;

    public LiveLineCoverView(Context context) {
        super(context);
        initViews(context, null);
    }

    public LiveLineCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.DisCloseBtnEvent event) {
        Logger.logVerboseTagged("LiveLineCoverView", "DisCloseBtnEvent");
    }

    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.live_line_cover_view, this);
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        switchBtn = findViewById(R.id.switch_btn);
        blackCover = (TextView) findViewById(R.id.black_cover);
        closeBtn = findViewById(R.id.close_btn);
        gestureDetector = new GestureDetector(context, new DoubleTapListener());
        findViewById(R.id.close_btn).setOnClickListener(new CoverPrimaryClickListener(this));
        findViewById(R.id.switch_btn).setOnClickListener(new CoverSecondaryClickListener(this));
        setOnTouchListener(this);
    }

    private void startCountdown(int n) {
        countdown = n;
        // Removing any pending tick first keeps a single chain running, so a repeated call
        // restarts the count instead of doubling its speed.
        MainThreadHandler.getHandler().removeCallbacks(countdownTask);
        // The first tick shows n immediately. Example: n = 3 shows 3, 2 and 1, then hides the
        // cover on the fourth tick; n = 0 hides it on the first tick.
        MainThreadHandler.getHandler().post(countdownTask);
    }

    Runnable countdownTask = new LiveLineCountdownTask(this);

    final void hideBlackCover() {
        blackCover.setVisibility(GONE);
    }

    /**
     * 更新封面状态
     */
    public void updateCoverState(boolean isShowSwitch, int switchState) {
        // When isShowSwitch is true, the switch button is hidden and 53.33 dp of bottom padding is
        // added; when false, the button is shown with no padding.
        if (isShowSwitch) {
            setPadding(0, 0, 0, SizeUtils.dp2px(53.33f));
            switchBtn.setVisibility(GONE);
        } else {
            setPadding(0, 0, 0, 0);
            switchBtn.setVisibility(VISIBLE);
        }
        startCountdown(switchState);
    }

    void onCloseClick() {
        Logger.logVerboseTagged("LiveLineCoverView", "onClickCloseBtn");
        EventBus.getDefault().post(new EventClass.CloseLineEvent());
    }

    void toggleSwitch() {
        switchOn = !switchOn;
        EventBus.getDefault().post(new EventClass.LineSwitchEvent(switchOn));
        try {
            // Sends a payload of the form {"switch":false}, keyed to the CallStateManager start
            // time.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("switch", switchOn);
            CallManager.sendEvent(CallStateManager.getInstance().getStartTime(), true, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Consuming every event, including ACTION_DOWN, is what lets the detector receive the rest
        // of each gesture and see double taps.
        return true;
    }

    private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            toggleSwitch();
            // The result is unused, because onTouch ignores the detector's return value.
            return false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
