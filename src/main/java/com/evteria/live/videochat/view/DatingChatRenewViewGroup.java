/*
 * Hosts a gift view inflated from a layout and follows renewals of one chat order through
 * EventBus. The first NoDisturbTarget event sets the current order. A later event for the same
 * order id with a larger getDuration2 replaces it, bumps messageCount, tells the gift view it was
 * renewed and posts a DatingChatRenewEvent. init binds the view to the activity lifecycle;
 * onDetach registers for events, and onAttach releases the gift view and unregisters.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.mvp.LifecycleListener;
import com.mi.live.data.user.User;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.videochat.api.FastChatOrderModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DatingChatRenewViewGroup extends RelativeLayout implements LifecycleListener {

    /**
     * Replaced only by an event for the same order id carrying a larger getDuration2.
     */
    FastChatOrderModel currentChat;//当前的聊天目标
    DatingChatRenewGiftView giftView;
    /**
     * Counts renewals only, so the first event, which just fills currentChat, adds nothing.
     */
    volatile int messageCount = 0;
    public static String TAG = "DatingChatRenewViewGroup";

    User user;

    public DatingChatRenewViewGroup(Context context) {
        super(context);
        init(context);
    }

    public DatingChatRenewViewGroup(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public DatingChatRenewViewGroup(Context context, AttributeSet attr, int defaultStyleAttr) {
        super(context, attr, defaultStyleAttr);
        init(context);
    }

    /**
     * Delivered on the main thread. Events for another order id, or for the same order without a
     * longer duration, leave all state unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatThreadEvents.NoDisturbTarget event) {
        if (currentChat == null) {
            currentChat = event.target;
        } else {
            if (currentChat.getOrderId().equals(event.target.getOrderId())) {
                if (event.target.getDuration2() > currentChat.getDuration2()) {
                    currentChat = event.target;
                    messageCount++;
                    giftView.notifyRenewed();
                    EventBus.getDefault().post(new EventClass.DatingChatRenewEvent());
                }
            }
        }
    }

    public interface CountProvider {
        int getMessageCount();
    }

    /**
     * Inflation has to come first because initGiftView looks the gift view up in the inflated
     * layout.
     */
    public void init(Context context) {
        inflate(context, R.layout.datingchat_renew_view_group, this);
        initGiftView();
        ((BaseActivity) getContext()).addBindActivityLifeCycle(this, true);
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Forwards to the gift view, which each constructor has already set up through init.
     */
    public void setAnchorId(long anchorId) {
        giftView.setAnchorId(anchorId);
    }

    protected void initGiftView() {
        giftView = (DatingChatRenewGiftView) findViewById(R.id.gift_dating_chat_renew_view);
        giftView.setRenewGiftScheduler(new RenewGiftModelSupplier(this));
    }

    /**
     * Checks registration first, so repeated calls register this view only once.
     */
    @Override
    public void onDetach() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onAttach() {
        giftView.release();
        EventBus.getDefault().unregister(this);
    }
}
