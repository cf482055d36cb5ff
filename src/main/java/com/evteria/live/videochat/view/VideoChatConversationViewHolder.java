/*
 * Fills one video-chat order row with the record's user (avatar, nickname and level badges), the
 * order's creation time, and a hint and status label picked from the status, the current user's
 * role, the close reason and the order type. bindOrder is the entry point: it stores the record,
 * shows the user from BuddyCache or loads it through UserLoadCallback, sets the texts, sets
 * remainingSeconds for status 1 and 2, then calls handleExpiry. handleExpiry adds that window to
 * the create or accept time, compares it with the offset-adjusted clock, and sends an AUTOREFUND
 * close once the window has passed. onOrderUpdated rebinds only records whose name matches.
 */
package com.evteria.live.videochat.view;

import android.graphics.Color;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.LifecycleBinder;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.cache.BuddyCache;
import com.mi.live.data.user.User;
import com.evteria.live.communication.chat.common.utils.GameCountDownUtils;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.proto.VideoChat.CloseType;
import com.evteria.live.proto.VideoChat.PayChatOrderType;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.videochat.api.FastChatOrderManager;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.evteria.live.videochat.model.ChatRecordModel;

import java.util.ArrayList;
import java.util.List;

public class VideoChatConversationViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is the record last passed to bindOrder and stays null until then. handleExpiry
     * dereferences it, so it must be set first, and onOrderUpdated compares against it.
     */
    ChatRecordModel order;
    /**
     * avatarView, levelIcons and nicknameView are package-visible because UserLoadCallback writes
     * to them after an async load. bindUser writes the same views directly when the user is
     * cached.
     */
    SimpleDraweeView avatarView;
    LevelIconsLayout levelIcons;

    private TextView timeView;
    private TextView hintView;
    private TextView statusView;

    private ImageView statusIcon;

    /**
     * The length of the expiry window in seconds. bindOrder writes it and handleExpiry reads it.
     */
    private long remainingSeconds;

    TextView nicknameView;

    public VideoChatConversationViewHolder(View itemView) {
        super(itemView);
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
        nicknameView = (TextView) itemView.findViewById(R.id.txt_username);
        levelIcons = (LevelIconsLayout) itemView.findViewById(R.id.levelicons_ll);

        timeView = (TextView) itemView.findViewById(R.id.video_chat_time);
        hintView = (TextView) itemView.findViewById(R.id.hintTv);
        statusView = (TextView) itemView.findViewById(R.id.status_tv);
        statusIcon = (ImageView) itemView.findViewById(R.id.status_iv);
    }

    /**
     * Rebuilds the badge list from scratch on each call, noble badge first and then VIP, and
     * replaces the layout's icons with it. A null user leaves the layout as it was, and a user
     * with neither badge clears it.
     */
    final void showUserLevels(LevelIconsLayout levelIconsLayout, User user) {
        if (user == null) {
            return;
        }
        List levels = new ArrayList();
        if (user.isNoble()) {
            TextView nobleView = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            nobleView.setBackgroundResource(NobleLevelUtils.getNobleBadgeResId(user.getNobleLevel()));
            levels.add(nobleView);
        }

        // The pair's first element is used as a Boolean flag for showing the VIP badge, and its
        // second element as the badge's drawable resource id.
        Pair vipResPair = LevelBadgeUtils.getVipBadgeInfo(user.getVipLevel(), user.isVipFrozen(), true);
        Logger.logWarnTagged("VideoChatConversationViewHolder", "Forzen " + vipResPair.first);
        if (true == (boolean) vipResPair.first) {
            TextView vipView = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            vipView.setBackgroundResource(((Integer) vipResPair.second).intValue());
            levels.add(vipView);
        }
        levelIconsLayout.setIconViews(levels);
    }

    /**
     * The order of steps matters. order must be stored before handleExpiry reads it, and the
     * status branches below must set remainingSeconds before handleExpiry compares it.
     */
    public void bindOrder(ChatRecordModel chatRecord) {
        this.order = chatRecord;
        this.bindUser(chatRecord.getRecordId());
        this.bindOrderStatus(chatRecord.getChatType());
        // Status 1 is timed from the create time and status 2 from the accept time. Any other
        // status keeps the remainingSeconds left by the previous binding of this recycled holder.
        if (chatRecord.getChatType().getStatus() == 1) {
            this.remainingSeconds = chatRecord.getChatType().getAckTime();
            if (this.remainingSeconds == 0) {
                // An ack time of 0 falls back to 3 minutes (180 s).
                this.remainingSeconds = 3 * 60;
            }

            // An offset added to the local clock before it is compared with the order's
            // timestamps. It is 0 when nothing has been stored under this key.
            long syncDiff = PreferenceUtils
                    .getLong("sync_order_timestamp_dif", 0L);

            // Seconds left = (window ms + create time − (now + offset)) / 1000. For example, a 180
            // s window, a create time of 1,000,000 ms and an adjusted now of 1,060,000 ms give
            // (180,000 − 60,000) / 1000 = 120.
            int stamp =
                    (int) ((this.remainingSeconds * 1000L - (System.currentTimeMillis() + syncDiff) +
                            chatRecord.getChatType().getCreateTime()) / 1000);
            // Only a positive remainder starts the countdown.
            if (stamp > 0) {
                GameCountDownUtils.startCountDown();
            }

        } else if (chatRecord.getChatType().getStatus() == 2) {
            // The window is 45 seconds shorter than the ack time. For example, an ack time of 120
            // gives 75 s, and any ack time of 45 or less falls back to 30 s.
            this.remainingSeconds = chatRecord.getChatType().getAckTime() - 45L;
            if (this.remainingSeconds <= 0) {
                this.remainingSeconds = 30;
            }

            long syncDiff = PreferenceUtils.getLong("sync_order_timestamp_dif", 0L);

            // This uses the same formula as status 1, anchored on the accept time. this.order
            // already holds chatRecord at this point.
            int stamp =
                    (int) ((this.remainingSeconds * 1000L - (System.currentTimeMillis() + syncDiff) + this.order.getChatType().getAcceptTime()) / 1000);
            if (stamp > 0) {
                GameCountDownUtils.startCountDown();
            }

        }
        // This runs for every status. handleExpiry acts only on status 1 and 2 and returns false
        // for the rest.
        this.handleExpiry();
    }

    /**
     * Picks the hint, status label, colour and icon visibility from the status, then the role,
     * then the close reason and order type. A null model only logs. Branches set only some
     * properties, so any property a branch skips keeps the value from this recycled row's previous
     * binding.
     */
    private void bindOrderStatus(FastChatOrderModel orderModel) {
        if (orderModel == null) {
            Logger.logWarnTagged("VideoChatConversationViewHolder", "bindViewByOrder null");
            return;
        }

        // 0 when the order was placed by the current user, 1 otherwise
        int intRole = 1;
        if (orderModel.getFromId() == MyUserInfoManager.getInstance().getUid()) {
            intRole = 0;
        }

        // The time text is set for every non-null order, whatever its status.
        String formatTime =
                TimeUtils.formatChatTime(ServiceLocator.getApplication(), orderModel.getCreateTime());
        this.timeView.setText(formatTime);

        // Both strings start empty and are overwritten per branch. BOOKING orders swap in
        // booking-specific strings where a booking variant exists.
        String hint = "";
        String btnText = "";

        // Status 0 shows the unpaid hint and hides the status label, without touching the icon.
        if (orderModel.getStatus() == 0) {
            this.hintView.setText(R.string.video_chat_not_pay_hint);
            this.statusView.setVisibility(View.GONE);
        } else if (orderModel.getStatus() == 1) {
            this.statusView.setVisibility(View.GONE);
            // For status 1, the placer sees a waiting-for-reply hint. The other side sees a
            // waiting-to-handle hint, or its booking variant, plus the status icon.
            if (intRole == 0) {
                hint = ServiceLocator.getApplication().getString(R.string.video_chat_waiting_reply);
                hintView.setText(hint);
            } else {
                hint = ServiceLocator.getApplication().getString(R.string.video_chat_waiting_deal);
                if (orderModel.getOrderType() == PayChatOrderType.BOOKING.getValue()) {
                    hint = ServiceLocator.getApplication().getString(R.string.video_chat_booking_waiting_deal);
                }
                this.hintView.setText(hint);

                this.statusIcon.setVisibility(View.VISIBLE);
            }
        } else if (orderModel.getStatus() == 2) {
            // For status 2, the placer gets the accept-call hint and the icon. The other side gets
            // the invite hint and a confirm label in #7ABC5C in place of the icon.
            if (intRole == 0) {
                hint = ServiceLocator.getApplication().getString(R.string.video_chat_accept_call_hint);
                this.hintView.setText(hint);
                this.statusView.setVisibility(View.GONE);
                this.statusIcon.setVisibility(View.VISIBLE);
            } else {

                hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_invite_hint);
                btnText = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_order_confirm);
                if (orderModel.getOrderType() == PayChatOrderType.BOOKING.getValue()) {
                    hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_booking_invite_hint);
                    btnText = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_booking_confirm);
                }
                this.hintView.setText(hint);
                this.statusView.setText(btnText);
                this.statusView.setVisibility(View.VISIBLE);
                this.statusIcon.setVisibility(View.GONE);
                this.statusView.setTextColor(Color.parseColor("#7ABC5C"));
            }
        } else if (orderModel.getStatus() == 3) {
            // Status 3 shows the same string as both hint and status label, for either role.
            this.hintView.setText(R.string.video_chat_link_line_hint);
            this.statusView.setVisibility(View.VISIBLE);
            this.statusIcon.setVisibility(View.GONE);
            this.statusView.setText(R.string.video_chat_link_line_hint);
        } else if (orderModel.getStatus() == 5) {
            // For status 5, the placer sees the refusal hint with no label. The other side sees
            // its refusal hint plus the order-complete label.
            if (intRole == 0) {
                this.hintView.setText(R.string.video_chat_line_pay_refuse);
                this.statusView.setVisibility(View.GONE);
            } else {
                this.hintView.setText(R.string.video_chat_refuse_line_pay);
                this.statusView.setVisibility(View.VISIBLE);
                this.statusView.setText(R.string.video_chat_order_complete);
            }
        } else if (orderModel.getStatus() == 4) {
            // For status 4 the icon is always hidden, and the texts depend on the close reason.
            // Every non-placer branch colours the label #F35E4C except the final fallback, which
            // uses #7ABC5C.
            this.statusIcon.setVisibility(View.GONE);
            if (orderModel.getCloseReason() == CloseType.CALLEDCANCEL.getValue()) {
                if (intRole == 0) {
                    this.hintView.setText(R.string.video_chat_refuse_order_guest);
                    this.statusView.setVisibility(View.GONE);
                } else {

                    hint = ServiceLocator.getApplication().getResources()
                            .getString(R.string.video_chat_invite_hint);
                    btnText = ServiceLocator.getApplication().getResources()
                            .getString(R.string.video_chat_refuse_order);
                    if (orderModel.getOrderType() == PayChatOrderType.BOOKING.getValue()) {
                        hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_booking_invite_hint);
                        btnText = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_booking_refuse);
                    }
                    this.hintView.setText(hint);
                    this.statusView.setText(btnText);
                    this.statusView.setTextColor(Color.parseColor("#F35E4C"));
                    this.statusView.setVisibility(View.VISIBLE);
                }
            } else if (orderModel.getCloseReason() == CloseType.CALLEDUNACCEPTED.getValue()) {
                if (intRole == 0) {
                    this.hintView.setText(ServiceLocator.getApplication().getString(R.string.video_chat_order_anchor_unaccept));
                    this.statusView.setVisibility(View.GONE);
                } else {
                    hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_invite_hint);
                    btnText = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_order_unaccept);
                    // For BOOKING only the hint changes; the unaccepted label is shared by both
                    // order types.
                    if (orderModel.getOrderType() == PayChatOrderType.BOOKING.getValue()) {
                        hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_booking_invite_hint);
                    }
                    this.hintView.setText(hint);
                    this.statusView.setText(btnText);
                    this.statusView.setTextColor(Color.parseColor("#F35E4C"));
                    this.statusView.setVisibility(View.VISIBLE);
                }
            } else if (orderModel.getCloseReason() == CloseType.CALLERUNTEL.getValue()) {
                if (intRole == 0) {
                    this.hintView.setText(ServiceLocator.getApplication().getResources().getString(R.string.video_chat_order_untel));
                    this.statusView.setVisibility(View.GONE);
                } else {
                    hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_invite_hint);
                    btnText = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_order_untel_anchor);
                    if (orderModel.getOrderType() == PayChatOrderType.BOOKING.getValue()) {
                        hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_booking_invite_hint);
                        btnText = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_booking_untel_anchor);
                    }
                    this.hintView.setText(hint);
                    this.statusView.setText(btnText);
                    this.statusView.setTextColor(Color.parseColor("#F35E4C"));
                    this.statusView.setVisibility(View.VISIBLE);
                }
            } else if (orderModel.getCloseReason() == CloseType.CALLERCANCEL
                    .getValue()) {
                if (intRole == 0) {
                    this.hintView.setText(R.string.video_chat_order_cancle);
                    this.statusView.setVisibility(View.GONE);
                } else {
                    hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_invite_hint);
                    // There is no booking-specific label here, so both order types show the
                    // cancelled-by-other text.
                    if (orderModel.getOrderType() == PayChatOrderType.BOOKING.getValue()) {
                        hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_booking_invite_hint);
                    }
                    this.hintView.setText(hint);
                    this.statusView.setVisibility(View.VISIBLE);
                    this.statusView.setText(R.string.video_chat_order_cancle_by_other);
                    this.statusView.setTextColor(Color.parseColor("#F35E4C"));
                }
            } else if (orderModel.getCloseReason() == CloseType.AUTOREFUND.getValue()) {
                // AUTOREFUND is the only close reason for which the placer also sees a status
                // label.
                if (intRole == 0) {
                    this.hintView.setText(R.string.video_chat_order_timeout);
                    this.statusView.setText(R.string.video_chat_order_timeout_no_dot);
                    this.statusView.setVisibility(View.VISIBLE);
                    this.statusView.setTextColor(Color.parseColor("#F35E4C"));
                } else {
                    hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_invite_hint);
                    if (orderModel.getOrderType() == PayChatOrderType.BOOKING.getValue()) {
                        hint = ServiceLocator.getApplication().getResources().getString(R.string.video_chat_booking_invite_hint);
                    }
                    this.hintView.setText(hint);
                    this.statusView.setText(R.string.video_chat_order_timeout_no_dot);
                    this.statusView.setVisibility(View.VISIBLE);
                    this.statusView.setTextColor(Color.parseColor("#F35E4C"));
                }
            } else {
                // Any other close reason, including values not known here, falls through to the
                // completed texts.
                if (intRole == 0) {
                    this.hintView.setText(R.string.video_chat_order_complete_guest);
                    this.statusView.setVisibility(View.GONE);
                } else {
                    this.hintView.setText(R.string.video_chat_invite_hint);
                    this.statusView.setText(R.string.video_chat_order_completed);
                    this.statusView.setTextColor(Color.parseColor("#7ABC5C"));
                    this.statusView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns true while the window for status 1 or 2 is still open. Once it has passed, it fires
     * a close request and returns false. Any other status returns false with no request. It needs
     * bindOrder to have set order and remainingSeconds first.
     */
    public boolean handleExpiry() {
        FastChatOrderModel order = this.order.getChatType();
        if (order.getStatus() == 1) {


            long syncDiff = PreferenceUtils
                    .getLong("sync_order_timestamp_dif", 0L);

            // Remaining ms = window + create time − (now + offset). For example, 180 s, a create
            // time of 5,000,000 ms and an adjusted now of 5,200,000 ms give 180,000 − 200,000 =
            // −20,000, so the order counts as expired.
            long stamp =
                    this.remainingSeconds * 1000L - (System.currentTimeMillis() + syncDiff) + order.getCreateTime();
            if (stamp > 0) {
                TimeUtils.formatRemainingTime(stamp);
                return true;
            }

            // The close runs on the RxJava io scheduler with nothing observing its result. Every
            // call on an expired order sends another request, with AUTOREFUND as the reason.
            io.reactivex.Observable.create(emitter -> {
                FastChatOrderManager.getInstance().closeOrder(
                        order.getFromId(),
                        order.getToId(),
                        order.getOrderId(),
                        CloseType.AUTOREFUND.getValue(),
                        0
                );
                emitter.onComplete();

            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe();
        } else if (order.getStatus() == 2) {


            long syncDiff = PreferenceUtils
                    .getLong("sync_order_timestamp_dif", 0L);

            // This is the same check as status 1, anchored on the accept time instead of the
            // create time.
            long stamp =
                    this.remainingSeconds * 1000L - (System.currentTimeMillis() + syncDiff) + order.getAcceptTime();

            if (stamp > 0) {
                TimeUtils.formatRemainingTime(stamp);
                return true;
            }

            // This sends the same close request as the status 1 path.
            io.reactivex.Observable.create(emitter -> {
                FastChatOrderManager.getInstance().closeOrder(
                        order.getFromId(),
                        order.getToId(),
                        order.getOrderId(),
                        CloseType.AUTOREFUND.getValue(),
                        0
                );
                emitter.onComplete();
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe();
        }
        // Reached for an expired status 1 or 2 order and for every other status.
        return false;
    }

    /**
     * Fills the views at once when BuddyCache has the user. Otherwise it starts an async fetch
     * whose callback fills the views and caches the user, and until then the row keeps what it
     * last showed.
     */
    private void bindUser(long userId) {
        User user;

        user = BuddyCache.getInstance().getCachedUser(userId);

        if (user != null) {
            this.showUserLevels(this.levelIcons, user);
            AvatarLoader.loadAvatar(this.avatarView, user.getUid(), user.getAvatar(), false);
            this.nicknameView.setText(user.getNickname());
        } else {
            // The task is tied to the lifecycle of the activity found from nicknameView. That
            // activity must implement LifecycleBinder, or the cast throws ClassCastException.
            RxUtils.create(new UserLoadCallback(this, userId))
                    .setMode(3)
                    .bindLifecycle((LifecycleBinder) ServiceLocator.getIntentUtils().getActivity(this.nicknameView))
                    .start();
        }
    }

    /**
     * Ignores null input and holders that have not been bound yet.
     */
    public void onOrderUpdated(ChatRecordModel chatRecord) {
        if (chatRecord == null || this.order == null) {
            return;
        }

        // Records are matched by name, and a non-matching update is dropped. A null name on the
        // incoming record throws here.
        if (chatRecord.getName().equals(this.order.getName())) {
            this.bindOrder(chatRecord);
        }
    }
}
