/*
 * Shows a full page for buying a ticket to a live or replay room, with the price and the gold and
 * silver diamond balances. initFragment reads and validates the arguments, finds the views, fills
 * them and wires the back, recharge and buy actions. Buy first compares the combined balance with
 * the price: when it is short a dialog offers recharge, otherwise purchaseTicket looks up the
 * ticket's gift, calls GiftManager.buyGift on an IO thread and passes the response to
 * TicketBuyObserver. Going back pops the back stack and reports cancellation to the callback.
 */
package com.evteria.live.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.exception.GiftException;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.pay.activity.RechargeActivity;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.FragmentUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fragment used to buy a ticket
 */
public class PositiveBuyTicketFragment extends BaseBuyTicketFragment {
    static final String TAG = PositiveBuyTicketFragment.class.getSimpleName();

    private TextView priceTitleText;
    private TextView priceText;
    private TextView priceUnitText;

    private BackTitleBar titleBar;

    private TextView goldBalanceText;
    private TextView silverBalanceText;
    private TextView rechargeText;
    private TextView buyTicketButton;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.ticket_positive_buy_ticket, container, false);
    }

    @Override
    protected void initFragment() {
        // Same order as the passive page: arguments, then views, then data, then listeners.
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
            isLive = args.getBoolean("extra_is_live");
        }
        // There is no avatar timestamp here; a missing bundle leaves price and ownerId at 0 and
        // throws, for example "invalid arguments:price=0, userID=0".
        if (price <= 0 || ownerId <= 0) {
            throw new IllegalArgumentException("invalid arguments:" + describeArguments());
        }
    }

    @Override
    protected void initViews() {
        titleBar = findViewById(R.id.back_bar);

        priceTitleText = findViewById(R.id.ticket_price_title);
        priceText = findViewById(R.id.ticket_price);
        priceUnitText = findViewById(R.id.price_unit);

        goldBalanceText = findViewById(R.id.gold_balance);
        silverBalanceText = findViewById(R.id.silver_balance);
        rechargeText = findViewById(R.id.recharge);
        buyTicketButton = findViewById(R.id.buy_ticket_btn);

        // Set last in initViews, so refreshBalance only runs once every view exists.
        uiReady = true;
    }

    @Override
    protected void bindData() {
        titleBar.setTitle(R.string.ticket_buy_ticket_2);
        // The price title switches between live and replay wording on isLive.
        priceTitleText.setText(isLive ? R.string.ticket_price_live : R.string.ticket_price_replay);
        priceText.setText(String.valueOf(price));
        // price only picks the plural form of the unit.
        priceUnitText.setText(getResources().getQuantityString(R.plurals.ticket_price_unit, price));
        refreshBalance();
    }

    @Override
    protected void bindEvents() {
        // Both the back arrow and the title text close the page.
        titleBar.getBackBtn().setOnClickListener(v -> onBackPressed());
        titleBar.getTitleTv().setOnClickListener(v -> onBackPressed());

        // Recharge taps are throttled to one per 5 seconds; with isLive true the stat key reads
        // ticketlive-free-recharge-click-<ownerId>-<roomId>, otherwise
        // ticketlive-replay-page-recharge-click-<ownerId>-<roomId>.
        RxUtils.clicks(rechargeText).throttleFirst(5, TimeUnit.SECONDS).subscribe(o -> {
            StatisticsManager2.getInstance().report("ml_app",
                    String.format("ticketlive-%s-recharge-click-%d-%s", isLive ? "free" : "replay-page",
                            ownerId, roomId), 1);

            Bundle bundle = new Bundle();
            bundle.putInt("recharge_from", 1);
            RechargeActivity.open(getActivity(), bundle);

        });

        RxUtils.clicks(buyTicketButton).throttleFirst(5, TimeUnit.SECONDS).subscribe(o -> {
            // Each accepted tap logs one tobuy stat, keyed by live or replay, before the balance
            // is checked.
            if (isLive) {
                StatisticsManager2.getInstance().report("ml_app",
                        String.format("ticketlive-free-page-tobuy-click-%d-%s", ownerId, roomId),
                        1);
            } else {
                StatisticsManager2.getInstance().report("ml_app",
                        String.format("ticketlive-replay-page-tobuy-click-%d-%s", ownerId, roomId),
                        1);
            }

            // The balance is checked here and not in purchaseTicket, so purchaseTicket relies on
            // this check. With price 20, gold 5 and silver 10, the sum 15 is below 20 and the
            // dialog opens.
            if (MyUserInfoManager.getInstance().getDiamondNum()
                    + MyUserInfoManager.getInstance().getVirtualDiamondNum()
                    < price) {

                StatisticsManager2.getInstance().report("ml_app",
                        String.format("ticketlive-%s-recharge-click-%d-%s"
                                , isLive ? "free" : "replay-page"
                                , ownerId, roomId), 1);

                // The dialog only dismisses or opens recharge; it never starts a purchase.
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
                builder.setMessage(R.string.ticket_insufficient_balance_2);
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.setPositiveButton(R.string.ticket_go_to_recharge, (dialog, which) -> {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putInt("recharge_from", 1);
                    RechargeActivity.open(getActivity(), bundle);
                });
                builder.create().show();
            } else {
                // Reached only when the summed balance covers the price.
                purchaseTicket();
            }
        });
    }

    @Override
    protected void refreshBalance() {
        // Unlike the passive page, the buy button label does not follow the balance; only the two
        // balance texts change.
        if (!uiReady) {
            return;
        }
        int goldDiamonds = MyUserInfoManager.getInstance().getDiamondNum();
        int silverDiamonds = MyUserInfoManager.getInstance().getVirtualDiamondNum();

        if (ServiceLocator.getIntentUtils().showsBalanceAsText()) {
            goldBalanceText.setText(getResources().getQuantityString(
                    R.plurals.recharge_gold_diamond, goldDiamonds, goldDiamonds));
            silverBalanceText.setText(getResources().getQuantityString(
                    R.plurals.recharge_silver_diamond, silverDiamonds, silverDiamonds));
        } else {
            goldBalanceText.setText(String.valueOf(goldDiamonds));
            silverBalanceText.setText(String.valueOf(silverDiamonds));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Pops this fragment, reports cancellation, then clears the listener so this fragment
        // sends it no further callbacks.
        super.onBackPressed();
        FragmentUtils.popBackStackSafe(getActivity());
        // notify the listener that the purchase page was closed
        notifyBuyCancelled();
        listenerRef = null;
        return true;
    }

    private void purchaseTicket() {
        // Same chain as the passive page: the gift lookup, buyGift and retCode checks run on an IO
        // thread, and the result comes back on the main thread until the BaseActivity host is
        // destroyed.
        Observable.just(ticketId)
                .flatMap(id -> {
                    Gift gift = GiftManager.findGiftById(id);
                    // A ticket id with no matching gift ends the chain with no_gift_selected, and
                    // buyGift is never called.
                    if (gift == null) {
                        return Observable.error(new GiftException(getString(R.string.no_gift_selected)));
                    } else {
                        return Observable.just(gift);
                    }
                })
                .flatMap(gift -> Observable.just(GiftManager.buyGift(gift, ownerId, roomId, 1,
                        System.currentTimeMillis(), ticketId, null, 0, false, false)))
                .flatMap(buyGiftRsp -> {
                    if (buyGiftRsp == null) {
                        return Observable.error(new GiftException(getString(R.string.send_gift_failed)));
                    } else {
                        int retCode = buyGiftRsp.getRetCode();
                        if (retCode == 0) {
                            return Observable.just(buyGiftRsp);
                        } else {
                            Logger.logErrorTagged(TAG, String.format("buy ticket fail, code: %d, roomId: %s", retCode, roomId));
                            // 11013 and 6601 get their own messages, and 6601 also re-syncs the
                            // gift list; every other code gets a generic message.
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
                .subscribe(new TicketBuyObserver(this));
    }

    /**
     * Used only in the argument-validation exception.
     */
    private String describeArguments() {
        return "price=" + price + ", userID=" + ownerId;
    }

    @Override
    public boolean isOverrideBackPressed() {
        return true;
    }

}
