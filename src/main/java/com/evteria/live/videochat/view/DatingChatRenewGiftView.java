/*
 * Shows "x" plus the renewal count as a centred badge that fades in on each notifyRenewed and
 * fades out three seconds later. The count comes from the CountProvider given to
 * setRenewGiftScheduler, or is 1 when none is set. hideRunnable is the one pending task, shared by
 * notifyRenewed, which reposts it, and release, which cancels it and hides the badge.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Tells the anchor that the guest renewed the dating chat: each renewal shows the running count
 * of renewals for a moment, then fades out.
 */
public class DatingChatRenewGiftView extends TextView {
    private static final long SHOW_MILLIS = 3000;

    private DatingChatRenewViewGroup.CountProvider countProvider;
    private long anchorId;
    /**
     * Posted on the view's own queue, SHOW_MILLIS after the latest notifyRenewed; it starts a 300
     * ms fade and marks the view GONE.
     */
    private final Runnable hideRunnable = () -> {
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(300);
        startAnimation(fade);
        setVisibility(GONE);
    };

    public DatingChatRenewGiftView(Context context) {
        this(context, null);
    }

    public DatingChatRenewGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void setRenewGiftScheduler(DatingChatRenewViewGroup.CountProvider countProvider) {
        this.countProvider = countProvider;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void notifyRenewed() {
        int count = countProvider == null ? 1 : countProvider.getMessageCount();
        // Dropping the pending hide first means each renewal within the three seconds restarts the
        // full three seconds, instead of an older hide cutting the new badge short.
        removeCallbacks(hideRunnable);
        setText("x" + count);
        setVisibility(VISIBLE);
        AlphaAnimation show = new AlphaAnimation(0f, 1f);
        show.setDuration(300);
        startAnimation(show);
        postDelayed(hideRunnable, SHOW_MILLIS);
    }

    public void release() {
        // Cancelling the hide and clearing any running fade leaves no task or animation behind
        // once the view is released.
        removeCallbacks(hideRunnable);
        clearAnimation();
        setVisibility(GONE);
    }
}
