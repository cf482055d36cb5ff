package com.evteria.live.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.videochat.api.FastChatOrderModel;

/**
 * In-app floating notice shown at the top of the screen in front: the answer to a video chat
 * invite. It can be hidden and shown again (for example while the screen is being recorded, so
 * it does not end up in the recording). Call from the main thread.
 */
public class FloatNotification {

    private static final String TAG = "FloatNotification";

    /** How long a notice stays when the push gives no answer time. */
    private static final int DEFAULT_SHOW_SECONDS = 5;

    private static FloatNotification sInstance;

    private TextView contentView;
    private boolean contentHidden;
    private final Runnable dismissTask = this::dismiss;

    public static synchronized FloatNotification getInstance() {
        if (sInstance == null) {
            sInstance = new FloatNotification();
        }
        return sInstance;
    }

    /**
     * Shows that the invitee answered a video chat invite of this user; the notice stays for the
     * answer time of the push (seconds), or a few seconds when it has none.
     */
    public void showVideoChat(FastChatOrderModel order, Integer ackTime, Integer calledStatus) {
        if (order == null) {
            return;
        }
        Activity activity = ServiceLocator.getSharedPrefs().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            Logger.logWarnTagged(TAG, "showVideoChat: no activity in front");
            return;
        }
        Logger.logInfoTagged(TAG, "showVideoChat to=" + order.getToId() + " status=" + order.getStatus()
                + " calledStatus=" + calledStatus);
        dismiss();
        TextView view = new TextView(activity);
        view.setText(order.getToNickName() + " 接受了你的邀请");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xCC000000);
        int padding = ServiceLocator.getDisplayInfo().dpToPx(12.0f);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> dismiss());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(view, params);
        view.setVisibility(contentHidden ? View.GONE : View.VISIBLE);
        contentView = view;
        int seconds = ackTime != null && ackTime > 0 ? ackTime : DEFAULT_SHOW_SECONDS;
        MainThreadHandler.getHandler().postDelayed(dismissTask, seconds * 1000L);
    }

    /**
     * Hides the notice until {@link #showContent()}; a notice shown meanwhile stays hidden too.
     */
    public void hideContent() {
        contentHidden = true;
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    public void showContent() {
        contentHidden = false;
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    private void dismiss() {
        MainThreadHandler.getHandler().removeCallbacks(dismissTask);
        if (contentView != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            contentView = null;
        }
    }
}
