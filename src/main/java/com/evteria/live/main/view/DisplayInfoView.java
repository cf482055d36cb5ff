/*
 * Overlay with a cover, start button, countdown text and switch, close and hide buttons, whose
 * visibility follows a state and a bitmask. switchToIdle and switchToDisplay set the state and
 * mask, and applyVisibility maps the mask bits onto the six views, with closable and canPause able
 * to force some off. syncState swaps states between two instances and adjusts each to its size.
 * onClick and a double tap on the small view forward to an InfoStatusListener.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.main.R;

public class DisplayInfoView extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    /**
     * Index i is tied to mask bit 1 << i: 0 cover, 1 start, 2 countdown, 3 switch, 4 close, 5
     * hide.
     */
    private View[] controlViews = new View[6];

    // ui modes
    private int state = 0;              // 0 = idle, 1 = display
    private int visibleMask = 0;        // bitmask of views that can be seen
    /**
     * 0 means the big layout, per isBig; the value is only stored here.
     */
    private int layoutType = 0;
    private boolean closable = true;
    /**
     * These flags are read only in applyVisibility, so changing them has no effect until the next
     * state change.
     */
    private boolean canPause = true;

    // callback
    private InfoStatusListener statusListener;

    View blackCover;
    View startButton;
    TextView countDownView;
    View switchButton;
    View closeButton;
    View hideButton;

    public DisplayInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.switch_btn) {
            onSwitchClick();
        } else if(id == R.id.close_btn) {
            onCloseClick();
        } else if(id == R.id.start_btn) {
            onStartClick();
        } else if(id == R.id.hide_btn) {
            onHideClick();
        }
    }

    public DisplayInfoView(Context context) {
        this(context, null);
    }

    public DisplayInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.display_info_view, this);
        setOnTouchListener(this);

        blackCover = findViewById(R.id.black_cover);
        startButton = findViewById(R.id.start_btn);
        countDownView = (TextView) findViewById(R.id.count_down);
        switchButton = findViewById(R.id.switch_btn);
        closeButton = findViewById(R.id.close_btn);
        hideButton = findViewById(R.id.hide_btn);

        findViewById(R.id.switch_btn).setOnClickListener(new DisplayInfoClickListener(this));
        findViewById(R.id.close_btn).setOnClickListener(new DisplayInfoClickListenerB(this));
        findViewById(R.id.start_btn).setOnClickListener(new DisplayInfoClickListenerC(this));
        findViewById(R.id.hide_btn).setOnClickListener(new DisplayInfoClickListenerD(this));

        collectViews();
        // state is already 0, so this call changes nothing and the inflated layout's visibility
        // stays as it is.
        switchToIdle();
    }

    // collect views to control visibility
    private void collectViews() {
        controlViews[0] = blackCover;
        controlViews[1] = startButton;
        controlViews[2] = countDownView;
        controlViews[3] = switchButton;
        controlViews[4] = closeButton;
        controlViews[5] = hideButton;
    }

    // change views visibility according to ui state and mode
    private void applyVisibility() {
        // A zero mask hides the whole overlay.
        if(visibleMask == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            int mask = 1;
            // The hide button (bit 5) is always gone, close is gone when not closable, and cover
            // and start are gone when pausing is not allowed. Example: 0x38 sets bits 3 to 5, so
            // switch shows, close shows only if closable, and the rest are gone.
            for(int i = 0; i < 6; i++) {
                if(i == 4 && !closable) {
                    controlViews[i].setVisibility(View.GONE);
                } else if(i == 5) {
                    controlViews[i].setVisibility(View.GONE);
                } else if((i == 1 || i == 0) && !canPause) {
                    controlViews[i].setVisibility(View.GONE);
                } else {
                    controlViews[i].setVisibility((visibleMask & mask) != 0 ? View.VISIBLE : View.GONE);
                }
                mask <<= 1;
            }
        }
    }

    public void setLayoutType(int type) {
        layoutType = type;
    }

    public void setClosable(boolean enable) {
        closable = enable;
    }

    public void setCanPause(boolean can) {
        canPause = can;
    }

    public boolean isBig() {
        return layoutType == 0;
    }

    /**
     * A small view that receives idle goes to display, and a big view that receives anything but 2
     * goes idle. Only a small view receiving a non-zero state, or a big view receiving 2, copies
     * the state and mask directly.
     */
    private static void adjustState(DisplayInfoView dst, int newState, int newMask) {
        Logger.logWarnTagged("DisplayInfoView", "adjustState isBig=" + dst.isBig() + ", state=" + newState);
        if(!dst.isBig() && newState == 0) {
            dst.switchToDisplay();
        } else if(dst.isBig() && newState != 2) {
            dst.switchToIdle();
        } else {
            dst.state = newState;
            dst.visibleMask = newMask;
            dst.applyVisibility();
        }
    }

    // exchange states with the other view
    public void syncState(DisplayInfoView other) {
        // Instances that already share a state are left alone.
        if(other == null || state == other.state) {
            return;
        }
        // The other view's values are saved before adjustState overwrites them.
        int oState = other.state;
        int oMask = other.visibleMask;
        // apply this state to other
        adjustState(other, state, visibleMask);
        // apply other's state to this
        adjustState(this, oState, oMask);
    }

    public void switchToIdle() {
        Logger.logWarnTagged("DisplayInfoView", "switchToIdle isBig=" + isBig());
        // Nothing happens when already idle.
        if(state != 0) {
            state = 0;
            visibleMask = 0;
            applyVisibility();
        }
    }

    public void switchToDisplay() {
        Logger.logWarnTagged("DisplayInfoView", "switchToDisplay isBig=" + isBig());
        if(state != 1) {
            state = 1;
            // Bits 3 to 5 are switch, close and hide.
            visibleMask = 0x38;
            applyVisibility();
        }
    }

    public interface InfoStatusListener {
        void onSwitch();
        void onClose();
        void onStart();
        void onHide();
    }

    public void setInfoStatusListener(InfoStatusListener dest) {
        statusListener = dest;
    }

    // events
    private void onSwitchClick() {
        if(statusListener != null) {
            statusListener.onSwitch();
        }
    }

    private void onCloseClick() {
        if(statusListener != null) {
            statusListener.onClose();
        }
    }

    private void onStartClick() {
        if(statusListener != null) {
            statusListener.onStart();
        }
    }

    private void onHideClick() {
        if(statusListener != null) {
            statusListener.onHide();
        }
    }

    /**
     * Double-tap tracking on the small view.
     */
    private int clickCount = 0;
    private long firstClickTime = 0;
    private long secondClickTime = 0;

    // double click to switch when small
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // ACTION_DOWN events are counted in pairs: downs at 1000 ms and 1150 ms trigger a switch,
        // while downs at 1000 ms and 1300 ms do not. Either way the counter resets, so the next
        // down starts a new pair.
        if(ev.getAction() == MotionEvent.ACTION_DOWN && !isBig()) {
            clickCount++;
            if(clickCount == 1) {
                firstClickTime = System.currentTimeMillis();
            } else if(clickCount == 2) {
                secondClickTime = System.currentTimeMillis();
                if(secondClickTime - firstClickTime < 200) { // double click found?
                    onSwitchClick();
                }

                clickCount = 0;
                firstClickTime = 0;
                secondClickTime = 0;
            }
        }

        // Returning false leaves the event unconsumed.
        return false;
    }
}
