/*
 * Shows the free-preview status bar of a ticketed live room and drives the ticket purchase screens
 * around it. A TicketVerifier built with this object calls back through the TicketCallback and
 * TicketPurchaseView methods. setFree shows or hides the bar, setBalance refreshes its countdown,
 * and the purchase callbacks open or close the passive buy fragment. Tapping the bar pauses the
 * verifier and opens the positive buy fragment. Results leave as EventBus events such as
 * RefreshEvent, PlayStateEvent and ClosePanelEvent.
 */
package com.evteria.live.video.presenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.utils.ServiceLocator;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.api.request2.RoomInfoRequest;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.ticket.PassiveBuyLiveTicketFragment;
import com.evteria.live.ticket.PositiveBuyTicketFragment;
import com.evteria.live.ticket.TicketCallback;
import com.evteria.live.ticket.TicketPurchaseView;
import com.evteria.live.ticket.TicketVerifier;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseWatchActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 走马灯的mini购票View
 */

public class GlanceTicketPresenter extends BasePresenter implements TicketCallback, TicketPurchaseView {
    private BaseWatchActivity activity;
    private View rootView;
    RoomBaseDataModel roomData;
    /**
     * Created in the field initializer with this object, so it exists before the constructor has
     * set the activity, root view or room data.
     */
    private TicketVerifier ticketHelper = TicketVerifier.create(true, this);
    /**
     * Stays -1 until setTicketId runs; whenever the id has no cached gift, the bundles below carry
     * a price of 0.
     */
    private int ticketId = -1;
    /**
     * Mirrors the last value given to setFree; isTicketVisible reads it and release clears it.
     */
    private boolean ticketVisible;

    private View statusBarView;

    public GlanceTicketPresenter(BaseWatchActivity activity, View rootView, RoomBaseDataModel roomData) {
        this.activity = activity;
        this.rootView = rootView;
        this.roomData = roomData;
    }

    //ticket callback start
    @Override
    public void onPurchaseSuccess() {
        // The countdown is cancelled and the verifier is marked verified and unpaused before the
        // passive fragment is popped and the bar hidden.
        ticketHelper.cancelCountDown();
        ticketHelper.setVerified(true);
        ticketHelper.setPaused(false);
        onLoadStart();
        setFree(false);
        postRefreshEvent();
    }

    private void postRefreshEvent() {
        // RefreshEvent is posted only when the verifier reports its countdown finished.
        if (!ticketHelper.isCountDownFinished()) {
            return;
        }
        EventBus.getDefault().post(new WatchEvents.RefreshEvent());
    }

    @Override
    public void onPurchaseCancelled() {
        ticketHelper.setPaused(false);
        // While the countdown is still running, cancelling only unpauses the verifier; once it has
        // finished, the bar is hidden and the passive buy screen is opened.
        if (ticketHelper.isCountDownFinished()) {
            setFree(false);
            onPurchaseFinish();
        }
    }
    //ticket callback end

    //ticket purchasemView start
    @Override
    public void setTicketId(int id) {
        this.ticketId = id;
        // ticketId is assigned before the check, so an unknown id still replaces the old one even
        // though an IllegalStateException follows.
        if (GiftManager.findGiftById(this.ticketId) == null) {
            Logger.logError("can't get gift price for id:" + id);
            throw new IllegalStateException("can't get Gift by id:" + id);
        }
    }

    @Nullable
    @Override
    public String getRoomId() {
        // Falls back to an empty string when the room data or its room id is missing, so callers
        // never get null.
        if (roomData != null && !TextUtils.isEmpty(roomData.getRoomId())) {
            return roomData.getRoomId();
        }
        return "";
    }

    @Override
    public Observable getPurchaseObservable() {
        // Emits the single result of a blocking RoomInfoRequest, then completes; the request runs
        // on whichever scheduler subscribes.
        return Observable.create((ObservableEmitter<Object> emitter) -> {
            emitter.onNext(new RoomInfoRequest(roomData.getUid(), roomData.getRoomId(), null).execute());
            emitter.onComplete();
        });
    }

    @Override
    public void onPurchaseStart() {
        EventBus.getDefault().post(new WatchEvents.PlayStateEvent(false));
    }

    @Override
    public void setRoomId(@Nullable String url) {
       // The value is not stored here; it is only forwarded as a StringValueEvent.
       EventBus.getDefault().post(new WatchEvents.StringValueEvent(url));
    }

    @Override
    public void setFree(boolean free) {
        ticketVisible = free;
        int visible = free ? View.VISIBLE : View.GONE;
        // A bar that is already inflated is only toggled. Before inflation, setFree(false) does
        // nothing and setFree(true) inflates the ViewStub, which can be done only once.
        if (statusBarView != null) {
            statusBarView.setVisibility(visible);
        } else if (free) {
            statusBarView = ((ViewStub) rootView.findViewById(R.id.glance_status_bar)).inflate();
            statusBarView.setVisibility(visible);
            statusBarView.setOnClickListener(glanceClickListener);
            if (ServiceLocator.getIntentUtils().isEnabled()) {
                statusBarView.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
            }
            TextView textView = (TextView) statusBarView.findViewById(R.id.ticket_count_down);
            // The countdown text starts from 60 until setBalance supplies the remaining count.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.333333F);
            textView.setText(
                    buildCountDownText(60, R.string.ticket_glance_live_tip));
        }
    }

    @Override
    public void onPurchaseFinish() {
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_roomid", roomData.getRoomId());
        // The price falls back to 0 when the ticket id has no cached gift.
        bundle.putInt("extra_price", GiftManager.findGiftById(ticketId) == null ? 0 : GiftManager.findGiftById(ticketId).getPrice());
        bundle.putLong("extra_owner_id", roomData.getUid());
        bundle.putLong("extra_avatar_ts", roomData.getAvatarTs());
        bundle.putInt("extra_ticket_id", ticketId);
        bundle.putBoolean("extra_is_live", true);
        PassiveBuyLiveTicketFragment fragment = FragmentUtils
                .addFragmentWithAnim(this.activity, R.id.main_act_container, PassiveBuyLiveTicketFragment.class, bundle,
                        true, false, true);
        // The fragment reports back to this presenter, and the event lets other components keep a
        // handle on it.
        fragment.setListener(this);
        EventBus.getDefault().post(new WatchEvents.TicketFragmentEvent(fragment));
    }

    @Override
    public void onLoadStart() {
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Only the top back stack entry is checked. Its name is used as a fragment tag, and the
        // fragment is popped only when it is a PassiveBuyLiveTicketFragment, so other screens on
        // top stay.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            String rightBackTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1)
                    .getName();
            if (!TextUtils.isEmpty(rightBackTag)) {
                Fragment rightFragment = fragmentManager.findFragmentByTag(rightBackTag);
                if (rightFragment != null && rightFragment instanceof PassiveBuyLiveTicketFragment) {
                    FragmentUtils.popBackStack2(activity);
                }
            }
        }
    }

    @Override
    public void setBalance(int balance) {
        if (statusBarView != null) {
            // Before the bar exists there is nothing to update, so balances reported during that
            // time are dropped.
            TextView textView = (TextView) statusBarView.findViewById(R.id.ticket_count_down);
            textView.setText(buildCountDownText(balance, R.string.ticket_glance_live_tip));
        }
    }

    /**
     * Formats the plural countdown and the buy label into the given template, then colors both
     * pieces. For countDown 60, the plural is chosen for the quantity 60 with 60 substituted.
     * indexOf picks the first match of each piece, so the spans land on those first occurrences.
     */
    private CharSequence buildCountDownText(int countDown, @StringRes int stringId) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String count = ServiceLocator.getApplication().getResources()
                .getQuantityString(R.plurals.ticket_glance_left_time, countDown, countDown);
        String buyText = ServiceLocator.getApplication().getString(R.string.ticket_buy_ticket_2);
        String content = ServiceLocator.getApplication().getString(stringId, count, buyText);
        builder.append(content);
        int startIndex = content.indexOf(count);
        int endIndex = startIndex + count.length();
        builder.setSpan(new ForegroundColorSpan(
                        ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966)), startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        startIndex = content.indexOf(buyText);
        endIndex = startIndex + buyText.length();
        builder.setSpan(new ForegroundColorSpan(
                        ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966)), startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void onLoadEnd() {
        EventBus.getDefault().post(new WatchEvents.ClosePanelEvent());
    }
    //ticket purchaseView end

    private View.OnClickListener glanceClickListener = view -> {
        if (this.activity == null) {
            return;
        }
        // Pausing the verifier here is undone by onPurchaseSuccess or onPurchaseCancelled.
        ticketHelper.setPaused(true);
        Bundle bundle = new Bundle();
        bundle.putString("extra_roomid", roomData.getRoomId());
        // Unlike the passive screen's bundle, this one carries no avatar timestamp.
        bundle.putInt("extra_price",
                GiftManager.findGiftById(ticketId) == null ? 0 : GiftManager.findGiftById(ticketId).getPrice());
        bundle.putLong("extra_owner_id", roomData.getUid());
        bundle.putInt("extra_ticket_id", ticketId);
        bundle.putBoolean("extra_is_live", true);
        FragmentUtils
                .addFragmentWithAnim(this.activity, R.id.main_act_container, PositiveBuyTicketFragment.class, bundle,
                        true, false, true).setListener(this);
        // Records one click per tap, with the owner uid and room id in the event name.
        StatisticsManager2.getInstance()
                .recordEvent("ml_app",
                        String.format("ticketlive-free-tobuy-click-%d-%s", roomData.getUid(), roomData.getRoomId()), 1L);
    };

    public boolean isTicketVisible() {
        return ticketVisible;
    }

    /**
     * Resets the verifier and clears the flag; the bar view itself keeps its current visibility.
     */
    public void release() {
        if (ticketHelper != null) {
            ticketHelper.reset();
        }
        ticketVisible = false;
    }

    public void resetTicketState() {
        // Asks the verifier to check the ticket again, which can lead back into the callbacks
        // above.
        ticketHelper.verifyTicket();
    }
}
