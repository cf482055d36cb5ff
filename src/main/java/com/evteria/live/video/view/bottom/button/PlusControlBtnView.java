package com.evteria.live.video.view.bottom.button;

import android.content.Context;
import android.util.AttributeSet;

import com.common.log.Logger;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;

/**
 * The plus button. Besides opening the plus panel it shows what the anchor is doing: idle,
 * sharing, waiting for a link mic (counting the seconds) or speaking in one, and tells its
 * listener when that changes. It leaves the line free only while idle.
 */
public class PlusControlBtnView extends IconBtnView implements ControlContracts.PlusControl, CallStatusChecker {
    private static final String TAG = "PlusControlBtnView";

    static final int STATE_IDLE = 0;
    static final int STATE_SHARING = 1;
    static final int STATE_WAITING = 2;
    static final int STATE_SPEAKING = 3;

    private int state = STATE_IDLE;
    private boolean landscape = false;
    private int waitingSeconds = 0;
    private ControlStatusListener listener;

    private final Runnable waitingTick = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_WAITING) {
                return;
            }
            waitingSeconds++;
            if (listener != null) {
                listener.onWaiting(waitingSeconds);
            }
            postDelayed(this, 1000L);
        }
    };

    public PlusControlBtnView(Context context) {
        this(context, null);
    }

    public PlusControlBtnView(Context context, AttributeSet attrs) {
        super(context, attrs, R.drawable.live_plus_link_normal);
        LineDataUtil.addLineState(new WeakReference<CallStatusChecker>(this));
    }

    @Override
    public void setOnControlStatusListener(ControlStatusListener listener) {
        this.listener = listener;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public boolean isLandscape() {
        return landscape;
    }

    @Override
    public void switchToIdle() {
        setState(STATE_IDLE);
    }

    @Override
    public void switchToSharing(boolean isSharing) {
        setState(isSharing ? STATE_SHARING : STATE_IDLE);
        if (isSharing && listener != null) {
            listener.onVideoSharing();
        }
    }

    @Override
    public void switchToLinkMicWaiting(boolean waiting) {
        setState(waiting ? STATE_WAITING : STATE_IDLE);
        if (waiting) {
            waitingSeconds = 0;
            if (listener != null) {
                listener.onWaiting(waitingSeconds);
            }
            removeCallbacks(waitingTick);
            postDelayed(waitingTick, 1000L);
        }
    }

    @Override
    public void switchToLinkMicSpeaking(boolean speaking) {
        setState(speaking ? STATE_SPEAKING : STATE_IDLE);
        if (speaking && listener != null) {
            listener.onDeviceLinking();
        }
    }

    @Override
    public void showLiveState() {
        iconView.setAlpha(1f);
    }

    /**
     * The live lost its connection: the button dims until the live is back.
     */
    @Override
    public void showDisconnectState() {
        iconView.setAlpha(0.5f);
    }

    @Override
    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    /** As LineDataUtil.isLineIdle reads it: true while this button leaves the line free (idle). */
    @Override
    public boolean isCallActive() {
        return state == STATE_IDLE;
    }

    private void setState(int newState) {
        Logger.logVerboseTagged(TAG, "state " + state + " -> " + newState);
        if (newState != STATE_WAITING) {
            removeCallbacks(waitingTick);
        }
        state = newState;
        setDotShown(newState != STATE_IDLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(waitingTick);
    }

    /**
     * Told when the button's state changes.
     */
    public interface ControlStatusListener {
        /**
         * Waiting for a link mic, for seconds so far.
         */
        void onWaiting(int seconds);

        void onPhotoSharing();

        void onVideoSharing();

        void onDeviceLinking();
    }

    /**
     * A listener that does nothing; override what is needed.
     */
    public static class EmptyControlStatusListener implements ControlStatusListener {
        @Override
        public void onWaiting(int seconds) {
        }

        @Override
        public void onPhotoSharing() {
        }

        @Override
        public void onVideoSharing() {
        }

        @Override
        public void onDeviceLinking() {
        }
    }
}
