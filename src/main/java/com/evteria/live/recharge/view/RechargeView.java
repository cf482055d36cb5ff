/*
 * Custom layout for the recharge screen that shows the balance and cash back, a denomination grid,
 * a pay way list and a recharge button bound from outside. Choosing a pay way stores it statically
 * in RechargePresenter, reloads the denominations and shows a loading tip until updateView fills
 * the grid or offers a retry. Choosing a denomination keeps it and relabels the button. A
 * throttled button click runs the choice through a chain of payment checks and pays directly when
 * the chain returns false. setRechargePresenter must be called before a pay way is chosen or the
 * tips are tapped, because those paths use the presenter without a null check.
 */
package com.evteria.live.recharge.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.incentive.activity.FloatSignActivity;
import com.evteria.live.main.R;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.check.PayCheckHandler;
import com.evteria.live.pay.check.QuotaHandler;
import com.evteria.live.pay.check.SingleAmountHandler;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.recharge.RechargeEvents;
import com.evteria.live.recharge.data.WalletInfo;
import com.evteria.live.recharge.view2.WalletTipDialog;
import com.evteria.live.recharge.presenter.CompleteTaskPresenter;
import com.evteria.live.recharge.presenter.RechargePresenter;
import com.evteria.live.recharge.util.PriceScale;
import com.evteria.live.statistics.EventFormatter;
import com.evteria.live.statistics.event.params.TrackParams;
import com.xiaomi.businesslib.statistic.TrackController;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the tips and the question icon, and as the listener for
 * denomination choice, pay way choice and cash back task updates.
 */
public class RechargeView
        extends RelativeLayout
        implements View.OnClickListener,
                   CompleteTaskPresenter.CompleteTaskListener,
                   DenominationView.OnDenominationChooseListener,
                   RechargePayTypeView.OnPayWayChooseListener {
    /**
     * Log tag taken from the runtime class name.
     */
    private String tag = getClass().getSimpleName();

    private TextView cashBackTipView;

    private TextView assetView;
    private TextView assetTailView;

    private TextView cashBackTitleView;
    private TextView cashBackView;
    private TextView cashBackTailView;

    private ImageView exchangeQaView;
    private WalletTipDialog exchangeQaDialog;

    private TextView largeDenominationTipView;
    private DenominationView denominationView;
    private TextView denominationLoadTipView;

    private RechargePayTypeView payTypeView;

    /**
     * Last denomination chosen; while it is null, a recharge click reports and tracks but pays
     * nothing.
     */
    private Diamond selectedPayItem;
    private TextView rechargeButton;

    /**
     * Read directly by PayChannelListener; it is null until setRechargePresenter is called.
     */
    RechargePresenter presenter;
    private CompleteTaskPresenter basePresenter;
    /**
     * Head of the check chain built in initPayChannels.
     */
    private PayCheckHandler payManager;

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

        // Pairs with release; until release runs, the default bus keeps a reference to this view.
        EventBus.getDefault().register(this);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.recharge_layout, this);

        cashBackTipView = (TextView) findViewById(R.id.cash_back_tip_tv);

        assetView = (TextView) findViewById(R.id.asset_tv);
        assetTailView = (TextView) findViewById(R.id.asset_tail_tv);

        cashBackTitleView = (TextView) findViewById(R.id.cashback_title);
        cashBackView = (TextView) findViewById(R.id.cashback_tv);
        cashBackTailView = (TextView) findViewById(R.id.cashback_tail_tv);
        exchangeQaView = (ImageView) findViewById(R.id.exchange_qa_iv);

        largeDenominationTipView = (TextView) findViewById(R.id.large_denomination_tip_tv);
        denominationView = (DenominationView) findViewById(R.id.denomination_view);
        denominationLoadTipView = (TextView) findViewById(R.id.denomination_load_tip);

        payTypeView = (RechargePayTypeView) findViewById(R.id.recharge_pay_type_view);

        cashBackTipView.setOnClickListener(this);

        cashBackTitleView.setOnClickListener(this);
        exchangeQaView.setOnClickListener(this);

        largeDenominationTipView.setOnClickListener(this);
        denominationLoadTipView.setOnClickListener(this);

        denominationView.setOnDenominationChooseListener(this);
        payTypeView.setOnPayWayChooseListener(this);

        initPayChannels();

        // The cash back task is fetched right away, and onCompleteTask later fills the tip text.
        basePresenter = new CompleteTaskPresenter(this);
        basePresenter.fetchCompleteTask();
    }

    // Chain of handlers that are checked before a payment is started
    private void initPayChannels() {
        PayResultListener payResultListener = new PayResultListener(this);

        // SingleAmountHandler is the head of the chain, and QuotaHandler is linked behind it
        // through setNext. Each has its own listener.
        payManager = new SingleAmountHandler(getContext());

        payManager.setListener(payResultListener);

        PayChannelListener payChannelListener = new PayChannelListener(this);

        PayCheckHandler payChannelHandler = new QuotaHandler(getContext());
        payChannelHandler.setListener(payChannelListener);

        payManager.setNext(payChannelHandler);
    }

    public void setRechargePresenter(@NonNull RechargePresenter presenter) {
        this.presenter = presenter;
    }

    public void bindRechargeButton(TextView button, String rechargeFrom) {
        rechargeButton = button;

        // throttleFirst keeps only the first click in each 2-second window, so repeated taps
        // cannot start several payments.
        RxUtils.clicks(rechargeButton)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(v -> trackRechargeClick(rechargeFrom));
    }

    public void updateView(List<Diamond> denominations, List<PayWay> paySettings) {
        // Values are scaled down by PriceScale and shown with one decimal, e.g. a scaled 12.34
        // shows as 12.3.
        assetView.setText(
                String.format("%.1f", PriceScale.divideByScaleA(WalletInfo.getBalance())));
        cashBackView.setText(
                String.format("%.1f", PriceScale.divideByScaleA(WalletInfo.getCashBack())));

        // A null or empty list shows the retry tip, which onClick later treats as a request to
        // reload.
        if (denominations != null && !denominations.isEmpty()) {
            String action = EventFormatter.format("gem_pay-%s-%s",
                                                  RechargePresenter.getPayWay(),
                                                  new Object[0]);
            StatisticsManager.getInstance()
                    .report("ml_app", "key", action, "times", "1");

            showDenominations(denominations);
        } else {
            showDenominationRetry();
        }

        // The pay way list is refreshed in both cases, with the stored pay way passed along.
        payTypeView.setPayWays(paySettings, RechargePresenter.getPayWay());
    }

    private void showDenominationLoading() {
        denominationLoadTipView.setText(R.string.denomination_loading);

        // INVISIBLE rather than GONE keeps the grid's space while the tip shows.
        denominationView.setVisibility(INVISIBLE);
        denominationLoadTipView.setVisibility(VISIBLE);
    }

    private void showDenominationRetry() {
        // The retry text also serves as state: onClick compares the tip text against it to decide
        // whether a tap reloads.
        denominationLoadTipView.setText(R.string.denomination_load_retry);

        denominationView.setVisibility(INVISIBLE);
        denominationLoadTipView.setVisibility(VISIBLE);
    }

    private void showDenominations(List<Diamond> denominations) {
        denominationView.setDataAndRefresh(denominations);

        denominationView.setVisibility(VISIBLE);
        denominationLoadTipView.setVisibility(GONE);
    }

    @Override
    public void onPayWayChosen(PayWay payWay) {
        // The new pay way is stored before the reload starts, and the grid is hidden behind the
        // loading tip until updateView runs again.
        RechargePresenter.setPayWay(payWay);

        presenter.loadDenominations();

        showDenominationLoading();
    }

    @Override
    public void onDenominationChosen(Diamond diamond) {
        // A null choice leaves the previous selection and the button text unchanged.
        if (diamond == null) {
            return;
        }

        Logger.logWarnTagged(tag, diamond.getGemCount() / 10 + "");

        selectedPayItem = diamond;

        // The button is optional; without bindRechargeButton only the selection is kept.
        if (rechargeButton != null) {
            rechargeButton.setText(
                    getContext().getString(R.string.recharge_immediately,
                                           RechargePresenter.getPayWay().getGemPriceText(selectedPayItem)));
        }
    }

    /**
     * Runs once per throttled click. It reports the topay statistic, then pays only when both a
     * presenter and a selection exist.
     */
    private void trackRechargeClick(String rechargeFrom) {
        String action = EventFormatter.format("gem_pay-%s-topay-%s",
                                              RechargePresenter.getPayWay(),
                                              new Object[0]);
        StatisticsManager.getInstance()
                .report("ml_app", "key", action, "times", "1");

        if (presenter != null && selectedPayItem != null) {
            // A true result from check stops the direct payment here, leaving the next step to the
            // check handlers' listeners. A false result, or no chain at all, pays at once with the
            // stored pay way.
            if (payManager == null || !payManager.check(selectedPayItem)) {
                presenter.pay(selectedPayItem, RechargePresenter.getPayWay());
            }
        }

        // The click is tracked even when nothing was paid.
        TrackParams trackParams = new TrackParams().putString("recharge_entrance", rechargeFrom);
        TrackController.INSTANCE.trackCustom("RechargeClick", trackParams);
    }

    /**
     * Used by the check listeners to switch the pay way. It stores the way, refreshes the pay type
     * list with it, then pays. It needs a presenter, since it calls it without a null check.
     */
    void payWithWay(Diamond amount, PayWay way) {
        RechargePresenter.setPayWay(way);

        payTypeView.setPayWays(presenter.getPayConfig().getPayWays(), way);

        presenter.pay(amount, way);
    }

    @Override
    public void onClick(View v) {
        // A tap reloads only while the retry text is showing; taps during loading do nothing
        // because the text then differs.
        if (v.getId() == R.id.denomination_load_tip) {
            if (getContext().getString(R.string.denomination_load_retry)
                    .equals(denominationLoadTipView.getText())) {
                presenter.loadDenominations();

                showDenominationLoading();
            }
        } else if (v.getId() == R.id.exchange_qa_iv) {
            // The dialog is created once on first tap and reused afterwards.
            if (exchangeQaDialog == null) {
                exchangeQaDialog = new WalletTipDialog(getContext(), 1);
            }

            exchangeQaDialog.show();
        } else if (v.getId() == R.id.cash_back_tip_tv) {
            FloatSignActivity.start(
                    ServiceLocator.getIntentUtils().getActivity(this));
        } else if (v.getId() == R.id.cashback_title) {
            presenter.showCashBackInfo();
        } else if (v.getId() == R.id.large_denomination_tip_tv) {
            ChatMessageActivity.open(ChatMessageActivity.DataHolder.createdCustomerDataHolder());
        }
    }

    @Override
    public void onCompleteTask(BarrageMsg.CompleteTask task) {
        // A next target of zero or less means no further task, so the completed text is shown
        // instead of a target.
        if (task.nextTarget <= 0) {
            cashBackTipView.setText(R.string.cash_back_task_completed);

            return;
        }

        // The target and reward are scaled by PriceScale before formatting, and the resulting
        // string is rendered as HTML.
        String cashBackTip = getContext().getString(R.string.cash_back_tip,
                                                    PriceScale.divideByScaleA(task.nextTarget),
                                                    PriceScale.divideByScaleA(task.nextReward));

        cashBackTipView.setText(Html.fromHtml(cashBackTip));
    }

    /**
     * Must be called when the view is discarded. On a second call the isRegistered check skips
     * unregistering.
     */
    public void release() {
        if (basePresenter != null) {
            basePresenter.onDestroy();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because it touches payTypeView. A non-null item refreshes the
     * pay ways with the stored pay way, and this needs the presenter to be set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvents.RechargeItem rechargeItem) {
        if (rechargeItem != null) {
            payTypeView.setPayWays(presenter.getPayConfig().getPayWays(), RechargePresenter.getPayWay());
        }
    }
}
