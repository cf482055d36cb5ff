/*
 * Builds and drives the order card of a paid video chat message. bindViews creates a title, a
 * status line and three action buttons in the card container. bindMessage looks up the order for
 * the message's session key in FastChatLocalDataStore, and refresh repaints the card from that
 * order. The views and orderInfo are the shared state. refresh does nothing until bindViews has
 * run, so views must be bound before any message shows. The countdown is worked out from the
 * order's create time on each call, and updateCountDown tells the caller whether to keep ticking.
 * Button taps hand work to RxUtils tasks that get this helper.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.rx.RxUtils;
import com.evteria.live.communication.chat.common.bean.FastChatChatMessageItem;
import com.evteria.live.videochat.api.FastChatLocalDataStore;
import com.evteria.live.videochat.api.FastChatOrderModel;

/**
 * 付费视频聊天订单卡片：显示订单说明、状态和邀请的剩余时间。
 * 收到邀请的一方在等待时可以拒绝；对方接受后，发起方（卡片的发送者）开始视频聊，呼叫主播；订单结束后发起方可以去评价。
 * 状态：1、5 等待对方接受，2、3 进行中，4 已结束。
 */
public class PayChatMessageHelper {

    /**
     * Lets code holding a view holder reach the card helper it owns.
     */
    public interface HelperProvider {
        PayChatMessageHelper getHelper();
    }

    public interface OrderActionListener {
        void sendPayChatOrder(String filePath, long duration, String dentryId, long lastModify, String token,
                              int fileType, String fileSize, String shortPath, String url, int sourceFrom);
    }

    /**
     * True on the sent-message card: it decides which of the three buttons can appear.
     */
    final boolean isSender;
    final OrderActionListener listener;
    /**
     * Null when there is no item or the store has no order for its session key; the evaluate click
     * reads it.
     */
    FastChatOrderModel orderInfo;
    private FastChatChatMessageItem messageItem;

    private TextView titleView;
    private TextView statusView;
    private TextView acceptView;
    private TextView rejectView;
    private TextView evaluateView;

    public PayChatMessageHelper(boolean isSender, OrderActionListener listener) {
        this.isSender = isSender;
        this.listener = listener;
    }

    /**
     * 卡片布局是空的容器，子view在这里建
     */
    public void bindViews(View card) {
        // With a non-ViewGroup card the views stay null, so refresh returns early and the card
        // stays empty.
        if (!(card instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) card;
        // The padding scales with screen density: 480 dpi gives 24 px, 160 dpi gives 8 px.
        int pad = card.getResources().getDisplayMetrics().densityDpi / 20;
        titleView = newText(card, 15, Color.BLACK);
        statusView = newText(card, 12, Color.GRAY);
        group.addView(titleView);
        group.addView(statusView);

        LinearLayout actions = new LinearLayout(card.getContext());
        actions.setGravity(Gravity.END);
        acceptView = newText(card, 14, 0xFFFF2966);
        acceptView.setText(android.R.string.ok);
        acceptView.setPadding(pad, pad, pad, pad);
        // The accept and reject tasks get this helper, not the order, so they can read its current
        // state when they run.
        acceptView.setOnClickListener(v -> RxUtils.execute(new FastChatPermissionCheck(this)));
        rejectView = newText(card, 14, Color.GRAY);
        rejectView.setText(android.R.string.cancel);
        rejectView.setPadding(pad, pad, pad, pad);
        rejectView.setOnClickListener(v -> RxUtils.execute(new RejectChatCallback(this)));
        evaluateView = newText(card, 14, 0xFFFF2966);
        evaluateView.setText("评价");
        evaluateView.setPadding(pad, pad, pad, pad);
        evaluateView.setOnClickListener(v -> {
            // The order can be null at tap time, for example when the store had no order for the
            // session key.
            if (orderInfo != null) {
                RxUtils.execute(new VideoChatOrderEvaluationTask(this, orderInfo));
            }
        });
        // The row is right-aligned (Gravity.END) and reads reject, accept, evaluate from left to
        // right.
        actions.addView(rejectView);
        actions.addView(acceptView);
        actions.addView(evaluateView);
        group.addView(actions);
    }

    private static TextView newText(View parent, int sp, int color) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    public void bindMessage(FastChatChatMessageItem item) {
        messageItem = item;
        // A null item clears the order, so refresh falls back to the plain title with no buttons.
        orderInfo = item == null ? null : FastChatLocalDataStore.queryById(item.getSessionKey());
        refresh();
    }

    /**
     * 订单有变化（会话状态刷新）时重新读取订单
     */
    public void refreshOnSessionKey(boolean changed) {
        // The order is re-read only when the session changed. refresh still runs either way, so
        // the countdown text moves on.
        if (changed && messageItem != null) {
            orderInfo = FastChatLocalDataStore.queryById(messageItem.getSessionKey());
        }
        refresh();
    }

    /**
     * 刷新等待中的倒计时，还需要继续走时返回 true
     */
    public boolean updateCountDown() {
        refresh();
        // Returns false once the order leaves status 1 or 5 or its time runs out, so the caller
        // can stop ticking.
        return isWaiting() && remainingSeconds() > 0;
    }

    private boolean isWaiting() {
        return orderInfo != null && (orderInfo.getStatus() == 1 || orderInfo.getStatus() == 5);
    }

    /**
     * Elapsed time is milliseconds since the create time, divided down to seconds. Example:
     * leftTime 60, created 45.9 s ago, elapsed 45, result 15. After 61 s the result is clamped to
     * 0.
     */
    private long remainingSeconds() {
        // A left time of zero or less counts as no time, so such a waiting order shows as expired
        // at once.
        if (orderInfo == null || orderInfo.getLeftTime() <= 0) {
            return 0;
        }
        long elapsed = (System.currentTimeMillis() - orderInfo.getCreateTime()) / 1000;
        return Math.max(0, orderInfo.getLeftTime() - elapsed);
    }

    private void refresh() {
        if (titleView == null) {
            return;
        }
        if (orderInfo == null) {
            titleView.setText("[1对1视频聊天]");
            statusView.setText("");
            acceptView.setVisibility(View.GONE);
            rejectView.setVisibility(View.GONE);
            evaluateView.setVisibility(View.GONE);
            return;
        }
        titleView.setText(orderInfo.getGreet() != null && !orderInfo.getGreet().isEmpty()
                ? orderInfo.getGreet() : "[1对1视频聊天]");
        // Waiting needs both status 1 or 5 and time left. Example: status 1 with 0 seconds left is
        // neither waiting, ended nor in progress, so it shows 已失效.
        boolean waiting = isWaiting() && remainingSeconds() > 0;
        boolean ended = orderInfo.getStatus() == 4;
        if (waiting) {
            statusView.setText("等待接受 " + remainingSeconds() + "s");
        } else if (ended) {
            statusView.setText("已结束");
        } else if (orderInfo.getStatus() == 2 || orderInfo.getStatus() == 3) {
            statusView.setText("进行中");
        } else {
            statusView.setText("已失效");
        }
        // 收到邀请的一方在等待期间可以拒绝；接受后发起方开始视频聊；结束后发起方可以评价
        acceptView.setVisibility(isSender && orderInfo.getStatus() == 2 ? View.VISIBLE : View.GONE);
        // Reject hides as soon as the countdown reaches zero, even while the stored status is
        // still 1 or 5.
        rejectView.setVisibility(!isSender && waiting ? View.VISIBLE : View.GONE);
        evaluateView.setVisibility(isSender && ended ? View.VISIBLE : View.GONE);
    }
}
