package com.evteria.live.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.proto.VideoChat.CloseType;
import com.evteria.live.videochat.api.FastChatOrderModel;

/**
 * In-app floating notice shown at the top of the screen in front: what became of a video chat
 * order (invited, accepted, declined or ended). It can be hidden and shown again (for example
 * while the screen is being recorded, so it does not end up in the recording). Call from the main
 * thread.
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
     * Shows what a video chat order's push tells this user (see {@link #text}); the notice stays
     * for the answer time of the push (seconds), or a few seconds when it has none.
     */
    public void showVideoChat(FastChatOrderModel order, Integer ackTime, Integer calledStatus) {
        String text = order == null ? null : text(order);
        if (text == null) {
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
        view.setText(text);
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
     * The order's state as told to the side it is pushed to: a new invite (to the anchor), its
     * acceptance (to the caller), or its end (a decline tells the caller the fee comes back);
     * null for a state that tells nothing new.
     */
    private static String text(FastChatOrderModel order) {
        Context app = ServiceLocator.getApplication();
        switch (order.getStatus()) {
            case 1:
                return order.getFromNickName() + ": " + app.getString(R.string.video_chat_invite_hint);
            case 2:
                return order.getToNickName() + " 接受了你的邀请";
            case 4:
                int reason = order.getCloseReason();
                return app.getString(reason == CloseType.CALLEDCANCEL.getValue() ? R.string.video_chat_refuse_order_guest
                        : reason == CloseType.CALLERCANCEL.getValue() ? R.string.video_chat_order_cancle_by_other
                        : R.string.video_chat_order_complete_guest);
            default:
                return null;
        }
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
