/*
 * Builds a single-line, end-ellipsized tip in code and holds the tip kind, the intent to open and
 * an optional red envelope notification for its callers. Making it visible arms a delayed hide. A
 * click starts the intent and hides the tip, and detaching from the window cancels any pending
 * hide.
 */
package com.evteria.live.gift.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.proto.TianGroupNotification.RedEnvelopNotification;

/**
 * The floating tip of a global gift (or red envelope) at the top of a room: one line of text;
 * a click opens the tip's intent. It hides itself after SHOW_DURATION_MS, the time the
 * notification queue holds each tip.
 */
public class FloatGlobalGiftTipsView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "FloatGlobalGiftTipsView";

    private static final long SHOW_DURATION_MS = 8000;

    private TextView msgTv;

    private int type;
    private Intent intent;
    private RedEnvelopNotification redEnvelopNotification;

    /**
     * A single instance, so that removeCallbacks can find and cancel the hide that setVisibility
     * posted.
     */
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public FloatGlobalGiftTipsView(Context context) {
        this(context, null);
    }

    public FloatGlobalGiftTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatGlobalGiftTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        msgTv = new TextView(context);
        msgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        msgTv.setSingleLine(true);
        msgTv.setEllipsize(TextUtils.TruncateAt.END);
        addView(msgTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    /**
     * Sets the text, the kind of tip and the intent a click opens (null: the click does nothing).
     */
    public void setData(String msgBody, int type, @Nullable Intent intent) {
        // The kind is only stored, to be read back through getType.
        this.type = type;
        this.intent = intent;
        msgTv.setText(msgBody);
    }

    public void setRedEnvelopNotification(@Nullable RedEnvelopNotification notification) {
        this.redEnvelopNotification = notification;
    }

    public RedEnvelopNotification getRedEnvelopNotification() {
        return redEnvelopNotification;
    }

    public int getType() {
        return type;
    }

    /**
     * Every call first drops any pending hide, and only VISIBLE re-arms it. Showing the tip again
     * restarts the full 8 s, while GONE or INVISIBLE leaves no hide pending.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        removeCallbacks(hideTask);
        if (visibility == VISIBLE) {
            postDelayed(hideTask, SHOW_DURATION_MS);
        }
    }

    @Override
    public void onClick(View v) {
        if (intent == null) {
            return;
        }
        try {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The
            // flag is added to the stored intent itself, so it stays on later clicks.
            if (!(getContext() instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logMiLiveThrowable(e);
        }
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A hide still queued when the view leaves the window is dropped here, so the message
        // queue does not hold this view for up to 8 s.
        removeCallbacks(hideTask);
        super.onDetachedFromWindow();
    }
}
