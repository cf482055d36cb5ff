/*
 * Holds the state and helpers shared by the ticket-purchase fragments: ticket id, price, room,
 * owner and live flag, which a subclass's loadArguments fills, plus a weakly held TicketCallback.
 * The shown subclasses call loadArguments, initViews, bindData and bindEvents in that order from
 * initFragment, and initViews sets uiReady so that refreshBalance may run. A main-thread
 * ClearEvent subscription re-runs refreshBalance each time that event is posted. After a purchase,
 * a subclass can build a chat barrage announcing it and report success or cancellation through the
 * callback.
 */
package com.evteria.live.ticket;

import android.support.annotation.NonNull;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.ClearEvent;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.user.User;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBuyTicketFragment extends BaseEventBusFragment {
    /**
     * Shared by both shown subclasses, since neither overrides getFragmentType.
     */
    public static final int TICKET_FRAGMENT_TYPE = ServiceLocator.nextRequestId();

    protected int ticketId;
    protected int price;
    protected String roomId;
    protected long ownerId;
    protected boolean isLive;

    /**
     * Set at the end of initViews; refreshBalance returns early until then, so a ClearEvent that
     * arrives before the views are found does nothing.
     */
    protected boolean uiReady;

    /**
     * Weak, so this fragment does not keep the callback alive; once the callback is collected, or
     * a subclass sets this to null, notifications are dropped.
     */
    protected WeakReference<TicketCallback> listenerRef;

    @Override
    public int getFragmentType() {
        return TICKET_FRAGMENT_TYPE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBalanceChanged(ClearEvent event) {
        if (event == null) {
            return;
        }
        refreshBalance();
    }

    protected void notifyBuySuccess() {
        if (listenerRef != null) {
            TicketCallback listener = listenerRef.get();
            if (listener != null) {
                listener.onPurchaseSuccess();
            }
        }
    }

    protected void notifyBuyCancelled() {
        if (listenerRef != null) {
            TicketCallback listener = listenerRef.get();
            if (listener != null) {
                listener.onPurchaseCancelled();
            }
        }
    }

    protected BarrageMsg buildBarrageMsg(int ticketCount) {
        BarrageMsg msg = new BarrageMsg();
        msg.setRoomId(roomId);
        msg.setMsgType(302);
        msg.setSender(AccountManager2.getInstance().getUuidAsLong());
        msg.setSenderName(MyUserInfoManager.getInstance().getNickname());
        msg.setSenderLevel(MyUserInfoManager.getInstance().getLevel());
        User user = MyUserInfoManager.getInstance().getUser();
        if (user != null) {
            msg.setCertificationType(user.getCertificationType());
        }
        msg.setAnchorId(ownerId);
        msg.setSentTime(System.currentTimeMillis());
        msg.setBody(getString(R.string.ticket_bought_then_enter_room_tip));
        msg.setRedName(MyUserInfoManager.getInstance().isRedName());

        BarrageMsg.TicketExt tagObj = new BarrageMsg.TicketExt();
        tagObj.type = 1;
        // ticketCount is filled only for live rooms; for replays the ext keeps the value TicketExt
        // starts with.
        if (isLive) {
            tagObj.ticketCount = ticketCount;
        }
        msg.setTicketExt(tagObj);

        return msg;
    }

    public void setListener(@NonNull TicketCallback listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    protected abstract void loadArguments();

    protected abstract void initViews();

    protected abstract void bindData();

    protected abstract void bindEvents();

    protected abstract void refreshBalance();
}
