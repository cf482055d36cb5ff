package com.evteria.live.videochat.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.PreferenceUtils;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.evteria.live.videochat.model.ChatLogModel;

/**
 * Binds a video chat order card (chat_message_paychat_card) for one message row: greeting, status
 * and the time left to answer. Once the order has ended, the evaluate action is passed to the
 * callback.
 */
public class ChatOrderViewHolder {

    /**
     * A row that draws its content with a ChatOrderViewHolder.
     */
    public interface ViewHolderFactory {
        ChatOrderViewHolder getMessageBinder();
    }

    /**
     * Receives the actions taken on the card.
     */
    public interface OrderCallback {
        void dispatchAction(String action, long recordId, String chatId, long uId, String name, int chatType,
                            String liveLink, String msg, String extra, int extraType);
    }

    final boolean isSender;
    final OrderCallback callback;
    ChatLogModel item;

    private TextView titleView;
    private TextView statusView;
    private TextView evaluateView;

    public ChatOrderViewHolder(boolean isSender, OrderCallback callback) {
        this.isSender = isSender;
        this.callback = callback;
    }

    /**
     * The card layout is an empty container; its child views are built here.
     */
    public void bindViews(View card) {
        if (!(card instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) card;
        int pad = card.getResources().getDisplayMetrics().densityDpi / 20;
        titleView = newText(card, 15, Color.BLACK);
        statusView = newText(card, 12, Color.GRAY);
        group.addView(titleView);
        group.addView(statusView);

        LinearLayout actions = new LinearLayout(card.getContext());
        actions.setGravity(Gravity.END);
        evaluateView = newText(card, 14, 0xFFFF2966);
        evaluateView.setText("评价");
        evaluateView.setPadding(pad, pad, pad, pad);
        evaluateView.setOnClickListener(v -> evaluate());
        actions.addView(evaluateView);
        group.addView(actions);
    }

    private static TextView newText(View parent, int sp, int color) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    public void bindModel(ChatLogModel chatLog) {
        this.item = chatLog;
        refresh();
    }

    /**
     * Rebinds when the update is for the same order as this card.
     */
    public void onOrderUpdated(ChatLogModel chatLog) {
        if (chatLog == null || item == null || chatLog.getChatType() == null || item.getChatType() == null) {
            return;
        }
        if (chatLog.getChatType().getOrderId() != null
                && chatLog.getChatType().getOrderId().equals(item.getChatType().getOrderId())) {
            bindModel(chatLog);
        }
    }

    /**
     * Refreshes the countdown; returns true while the order still waits for an answer.
     */
    public boolean handleExpiry() {
        refresh();
        return isWaiting() && remainingMillis() > 0;
    }

    private FastChatOrderModel order() {
        return item == null ? null : item.getChatType();
    }

    private boolean isWaiting() {
        FastChatOrderModel order = order();
        return order != null && (order.getStatus() == 1 || order.getStatus() == 5);
    }

    /**
     * Time left to answer, from the ack time (180 seconds when zero) counted from creation, with
     * the local clock moved to server time.
     */
    private long remainingMillis() {
        FastChatOrderModel order = order();
        if (order == null) {
            return 0;
        }
        long window = order.getAckTime() == 0 ? 3 * 60 : order.getAckTime();
        long syncDiff = PreferenceUtils.getLong("sync_order_timestamp_dif", 0L);
        return Math.max(0, window * 1000L - (System.currentTimeMillis() + syncDiff) + order.getCreateTime());
    }

    private void refresh() {
        if (titleView == null) {
            return;
        }
        FastChatOrderModel order = order();
        if (order == null) {
            titleView.setText("[1对1视频聊天]");
            statusView.setText("");
            evaluateView.setVisibility(View.GONE);
            return;
        }
        titleView.setText(order.getGreet() != null && !order.getGreet().isEmpty()
                ? order.getGreet() : "[1对1视频聊天]");
        boolean waiting = isWaiting() && remainingMillis() > 0;
        boolean ended = order.getStatus() == 4;
        if (waiting) {
            statusView.setText("等待接受 " + remainingMillis() / 1000 + "s");
        } else if (ended) {
            statusView.setText("已结束");
        } else if (order.getStatus() == 2 || order.getStatus() == 3) {
            statusView.setText("进行中");
        } else {
            statusView.setText("已失效");
        }
        evaluateView.setVisibility(ended ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the evaluation for this order with the peer's id and name.
     */
    private void evaluate() {
        FastChatOrderModel order = order();
        if (order == null || callback == null) {
            return;
        }
        long peerId = isSender ? order.getToId() : order.getFromId();
        String peerName = isSender ? order.getToNickName() : order.getFromNickName();
        callback.dispatchAction(order.getOrderId(), peerId, order.getOrderId(), order.getCreateTime(), peerName, 0,
                order.getRoomId(), null, null, order.getOrderType());
    }
}
