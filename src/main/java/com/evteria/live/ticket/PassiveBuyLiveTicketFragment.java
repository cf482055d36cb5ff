/*
 * Shows a full-screen offer to buy a live-room ticket, with the owner's avatar, the price and the
 * user's gold and silver diamond balances. initFragment reads and validates the arguments, finds
 * the views, fills them and wires the buy and close buttons. Buying checks the combined balance:
 * when it is short it opens recharge, otherwise it looks up the ticket's gift, calls
 * GiftManager.buyGift on an IO thread and hands the response to PassiveBuyObserver. Touches on the
 * root view go to an optional touch target and are then consumed. Closing finishes the host
 * activity.
 */
package com.evteria.live.ticket;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.exception.GiftException;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.pay.activity.RechargeActivity;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AvatarLoader;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Call {@link #setTouchTarget(View)} to allow touch-passthrough to the view below.
 */
public class PassiveBuyLiveTicketFragment extends BaseBuyTicketFragment {
    /**
     * Package-visible so PassiveBuyObserver logs under the same tag.
     */
    static final String TAG = PassiveBuyLiveTicketFragment.class.getSimpleName();

    private SimpleDraweeView avatarView;
    private TextView priceText;
    private TextView priceUnitText;
    private TextView goldGemText;
    private TextView silverGemText;
    private TextView buyButton;
    private ImageView closeButton;

    /**
     * May stay null, and then root-view touches are swallowed without being forwarded.
     */
    private View touchTarget;
    /**
     * Read from the arguments and passed to AvatarLoader; loadArguments rejects a negative value.
     */
    private long avatarTimestamp;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.ticket_passive_buy_live_ticket, container, false);
    }

    public void setTouchTarget(@NonNull View target) {
        this.touchTarget = target;
    }

    @Override
    protected void initFragment() {
        // The order matters: the views must exist before bindData fills them, and every later step
        // uses the fields that loadArguments sets.
        loadArguments();
        initViews();
        bindData();
        bindEvents();
    }

    @Override
    protected void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            ticketId = args.getInt("extra_ticket_id");
            roomId = args.getString("extra_roomid");
            price = args.getInt("extra_price", 0);
            ownerId = args.getLong("extra_owner_id", 0L);
            avatarTimestamp = args.getLong("extra_avatar_ts", 0L);
            isLive = args.getBoolean("extra_is_live");
        }
        // A missing bundle leaves price and ownerId at 0, so it also fails here; for example
        // price=0 and ownerId=7 throw with "invalid arguments:price=0, ownerId=7,
        // avatarTimestamp=0".
        if (price <= 0 || ownerId <= 0 || avatarTimestamp < 0) {
            throw new IllegalArgumentException("invalid arguments:" + describeArguments());
        }
    }

    @Override
    protected void initViews() {
        avatarView = findViewById(R.id.avatar_bg_dv);

        priceText = findViewById(R.id.ticket_price);
        priceUnitText = findViewById(R.id.price_unit);

        goldGemText = findViewById(R.id.gold_gem);
        silverGemText = findViewById(R.id.silver_gem);
        buyButton = findViewById(R.id.buy_ticket);
        closeButton = findViewById(R.id.close);

        // pass touches in root view to locate targeted (underlying) view
        rootView.setOnTouchListener((v, event) -> {
            if (touchTarget != null) {
                touchTarget.onTouchEvent(event);
            }
            // swallow this touch event
            return true;
        });

        // Set only after every view is found, which lets refreshBalance touch them.
        uiReady = true;
    }

    @Override
    protected void bindData() {
        AvatarLoader.loadAvatar(avatarView, ownerId, avatarTimestamp,
                2, false, true);
        priceText.setText(String.valueOf(price));
        // price only picks the plural form of the unit; the number itself comes from priceText.
        priceUnitText.setText(getResources().getQuantityString(R.plurals.ticket_price_unit, price));
        refreshBalance();
    }

    @Override
    protected void bindEvents() {
        // throttleFirst passes the first tap and drops any tap in the next 5 seconds, so taps at
        // 0s and 2s start one purchase.
        RxUtils.clicks(buyButton).throttleFirst(5, TimeUnit.SECONDS).subscribe(action -> purchaseTicket());
        RxUtils.clicks(closeButton).throttleFirst(5, TimeUnit.SECONDS).subscribe(action -> onBackPressed());
    }

    @Override
    protected void refreshBalance() {
        if (!uiReady) {
            return;
        }
        int goldDiamonds = MyUserInfoManager.getInstance().getDiamondNum();
        int silverDiamonds = MyUserInfoManager.getInstance().getVirtualDiamondNum();

        // Each balance is shown either as plural text that includes the count, or as the bare
        // number beside a gem icon with 13.33dp padding.
        if (ServiceLocator.getIntentUtils().showsBalanceAsText()) {
            goldGemText.setText(getResources().getQuantityString(
                    R.plurals.recharge_gold_diamond, goldDiamonds, goldDiamonds));
            silverGemText.setText(getResources().getQuantityString(
                    R.plurals.recharge_silver_diamond, silverDiamonds, silverDiamonds));
        } else {
            Drawable goldGemDrawable = getResources().getDrawable(R.drawable.ticket_gold_gem);
            goldGemText.setCompoundDrawablesWithIntrinsicBounds(goldGemDrawable, null, null, null);
            goldGemText.setCompoundDrawablePadding(ServiceLocator.getDisplayInfo().dpToPx(13.33f));
            goldGemText.setText(String.valueOf(goldDiamonds));

            Drawable silverGemDrawable = getResources().getDrawable(R.drawable.ticket_silver_gem);
            silverGemText.setCompoundDrawablesWithIntrinsicBounds(silverGemDrawable, null, null, null);
            silverGemText.setCompoundDrawablePadding(ServiceLocator.getDisplayInfo().dpToPx(13.33f));
            silverGemText.setText(String.valueOf(silverDiamonds));
        }

        // Only the label changes; the button stays clickable and purchaseTicket checks again. With
        // price 10, gold 4 and silver 6, the sum is 10, so the buy label shows.
        if (goldDiamonds + silverDiamonds >= price) {
            buyButton.setText(R.string.ticket_buy_ticket_1);
        } else {
            buyButton.setText(R.string.ticket_insufficient_balance_1);
        }
    }

    private void purchaseTicket() {
        // Reads the balances afresh instead of relying on the label, since they may have changed
        // after the last refresh.
        if (MyUserInfoManager.getInstance().getDiamondNum()
                + MyUserInfoManager.getInstance().getVirtualDiamondNum()
                < price) {

            StatisticsManager2.getInstance().report("ml_app",
                    String.format("ticketlive-freeover-recharge-click-%d-%s", ownerId, roomId),
                    1);

            Bundle bundle = new Bundle();
            // Opens recharge with recharge_from=1; no purchase is queued, so the user must tap buy
            // again after recharging.
            bundle.putInt("recharge_from", 1);
            RechargeActivity.open(getActivity(), bundle);
        } else {
            // The chain below runs on an IO thread through subscribeOn, delivers to
            // PassiveBuyObserver on the main thread and is bound to the host activity's DESTROY
            // event; the cast requires the host to be a BaseActivity.
            StatisticsManager2.getInstance().report("ml_app",
                    String.format("ticketlive-freeover-tobuy-click-%d-%s", ownerId, roomId),
                    1);

            // The gift is looked up inside the chain, so a missing gift becomes an error for the
            // observer instead of a null item.
            Observable.just(ticketId)
                    .flatMap(id -> {
                        // A ticket id with no matching gift ends the chain with no_gift_selected,
                        // and buyGift is never called.
                        Gift gift = GiftManager.findGiftById(id);
                        if (gift == null) {
                            return Observable.error(new GiftException(getString(R.string.no_gift_selected)));
                        } else {
                            return Observable.just(gift);
                        }
                    })
                    .flatMap(gift -> Observable.just(GiftManager.buyGift(gift, ownerId, roomId, 1,
                            System.currentTimeMillis(), ticketId, null, 0, false, false)))
                    .flatMap(buyGiftRsp -> {
                        // buyGift runs in the previous flatMap, so it runs on the IO thread; a
                        // null response or a non-zero retCode ends the chain with a GiftException,
                        // so the observer's onNext only sees retCode 0.
                        if (buyGiftRsp == null) {
                            return Observable.error(new GiftException(getString(R.string.send_gift_failed)));
                        } else {
                            int retCode = buyGiftRsp.getRetCode();
                            if (retCode == 0) {
                                return Observable.just(buyGiftRsp);
                            } else {
                                Logger.logErrorTagged(TAG,
                                        String.format("buy ticket fail, code: %d, roomId: %s", retCode, roomId));
                                // 11013 and 6601 get their own messages, and 6601 also re-syncs
                                // the gift list; every other code gets a generic message.
                                if (retCode == 11013) {
                                    return Observable.error(new GiftException(retCode,
                                            getString(R.string.gift_card_insufficient)));
                                } else if (retCode == 6601) {
                                    GiftManager.syncGiftList();
                                    return Observable.error(new GiftException(retCode,
                                            getString(R.string.gift_out_date)));
                                } else {
                                    return Observable.error(new GiftException(retCode, "unexpected error"));
                                }
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((BaseActivity) getActivity()).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new PassiveBuyObserver(this));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Unlike the positive page, closing here clears the listener without calling
        // onPurchaseCancelled, then finishes the whole host activity.
        super.onBackPressed();
        listenerRef = null;
        getActivity().finish();
        return true;
    }

    /**
     * Used only in the argument-validation exception.
     */
    private String describeArguments() {
        return "price=" + price + ", ownerId=" + ownerId + ", avatarTimestamp=" + avatarTimestamp;
    }

    @Override
    public boolean isOverrideBackPressed() {
        return true;
    }
}
