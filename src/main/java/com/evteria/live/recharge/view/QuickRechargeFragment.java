/*
 * Builds its whole panel in code, with no layout file, and binds itself to the shared
 * RechargePresenter as its IRechargeView. On creation it binds the presenter, fills the view from
 * current state and then asks for denominations. Results come back through setDiamondList and
 * updateBalance, and both redraw the balance, pay way and all six slots together through
 * refreshView. Choosing a pay way saves it, shows the panel again and reloads prices for that way;
 * destroying the view releases the presenter.
 */
package com.evteria.live.recharge.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.TimedDialog;
import com.mi.live.presentation.view.IRechargeView;
import com.evteria.live.main.R;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.pay.view.PayChannelDialog;
import com.evteria.live.recharge.data.WalletInfo;
import com.evteria.live.recharge.presenter.RechargePresenter;
import com.evteria.live.recharge.util.PriceScale;
import com.evteria.live.recharge.wallet.AnyAmountRechargeDialog;
import com.evteria.live.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 直播间里的快捷充值面板：余额、六个面额（竖屏时第六个是任意金额）、支付方式、客服入口。
 */
public class QuickRechargeFragment extends Fragment implements IRechargeView, PayChannelDialog.OnPayResultListener {
    private static final int DENOMINATION_COUNT = 6;
    /**
     * 任意金额充值的上限（元）
     */
    public static int maxRechargeAmount = 50000;
    /**
     * 打开支付方式选择框时面板先隐藏，选完再显示
     */
    public static boolean needHide;

    /**
     * The process-wide singleton, so this panel shares the pay way and the order lock with every
     * other recharge screen.
     */
    final RechargePresenter payPresenter = RechargePresenter.getInstance();
    /**
     * Typed as Object but filled only with Diamond in setDiamondList, which the cast in
     * refreshView relies on.
     */
    final List<Object> denominations = new ArrayList<>();
    /**
     * 1 竖屏，0 横屏
     */
    int direction;
    CommonAlertDialog dialog;
    TextView wayIconView;

    private View rootView;
    private TextView balanceView;
    private final TextView[] denominationViews = new TextView[DENOMINATION_COUNT];
    private TimedDialog loadingDialog;

    public static QuickRechargeFragment showQuickRecharge(FragmentActivity activity, int containerId, Bundle bundle, boolean addToBackStack) {
        return FragmentUtils.addFragment(activity, containerId, QuickRechargeFragment.class, bundle, addToBackStack, true, false);
    }

    public static QuickRechargeFragment attachQuickRecharge(FragmentActivity activity, int containerId, Bundle bundle, boolean addToBackStack) {
        return FragmentUtils.addFragment(activity, containerId, QuickRechargeFragment.class, bundle, addToBackStack, false, false);
    }

    /**
     * Converts dp to pixels, truncated to int: at density 2.0, dp(16) gives 32 and dp(4.3f) gives
     * 8.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments or a missing key count as portrait (1); only an explicit false gives
        // landscape (0).
        direction = args != null && args.getBoolean("ACTIVITY_DIRECTION", true) ? 1 : 0;

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(16), dp(12), dp(16), dp(16));

        LinearLayout header = new LinearLayout(inflater.getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = newText(inflater, "<", 18);
        header.addView(back);
        balanceView = newText(inflater, "", 14);
        // Zero width with weight 1 lets the balance text fill all the space between the back and
        // help texts.
        header.addView(balanceView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView service = newText(inflater, "?", 18);
        header.addView(service);
        root.addView(header);

        GridLayout grid = new GridLayout(inflater.getContext());
        // Three columns, so the six slots form two rows.
        grid.setColumnCount(3);
        for (int i = 0; i < DENOMINATION_COUNT; i++) {
            TextView item = newText(inflater, "", 15);
            item.setGravity(Gravity.CENTER);
            item.setBackgroundColor(0xFFF5F5F5);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = dp(96);
            lp.height = dp(56);
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            grid.addView(item, lp);
            denominationViews[i] = item;
            // throttleFirst keeps the first click and drops any others for 500 ms, so a quick
            // double tap reaches the consumer once. Each consumer is given its own slot index.
            RxUtils.clicks(item).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new DenominationClickConsumer(this, i));
        }
        root.addView(grid);

        wayIconView = newText(inflater, "", 14);
        wayIconView.setPadding(0, dp(12), 0, 0);
        root.addView(wayIconView);
        TextView wayLabel = newText(inflater, ">", 12);
        // This label uses a plain listener with no throttle, unlike the other clickable views.
        wayLabel.setOnClickListener(new QuickRechargeClickListener(this));
        root.addView(wayLabel);

        RxUtils.clicks(back).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new BackPressConsumer(this));
        RxUtils.clicks(service).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new CustomerServiceConsumer(this));
        RxUtils.clicks(wayIconView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ExchangeDialogConsumer(this));
        RxUtils.clicks(balanceView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new RefreshConsumer(this));

        // 面板贴在底部
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(root, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView = frame;
        return rootView;
    }

    private TextView newText(LayoutInflater inflater, String text, int sp) {
        TextView view = new TextView(inflater.getContext());
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding first lets initSdk run for the current pay way and gives the presenter a view to
        // report the load to.
        payPresenter.setView(this);
        // Draws what is already known, the balance and pay way, before the network answer arrives.
        // Until denominations is filled the slots stay invisible, except the portrait any-amount
        // slot.
        refreshView();
        payPresenter.loadDenominations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Releases the shared presenter, which unbinds whatever view it holds and frees the order
        // lock, even when another screen bound it later.
        payPresenter.release();
    }

    /**
     * 重新拉取面额
     */
    void canLoadMore() {
        payPresenter.loadDenominations();
    }

    /**
     * Hides the whole frame with GONE; the fragment stays attached, and showFragment brings the
     * panel back.
     */
    public void hideFragment() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public void showFragment() {
        needHide = false;
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void removeFragment() {
        FragmentUtils.removeFragment(this);
    }

    /**
     * 任意金额充值
     */
    void openPaymentDialog() {
        new AnyAmountRechargeDialog().show(getActivity(), payPresenter);
    }

    @Override
    public void onPayWayChosen(PayWay payWay) {
        // Order matters: the pay way is set before refreshView and loadDenominations so both read
        // the new one. Loading then uses that way's channel to parse prices.
        RechargePresenter.setPayWay(payWay);
        showFragment();
        refreshView();
        payPresenter.loadDenominations();
    }

    @Override
    public void setDiamondList(List<Diamond> list) {
        // Copies the list rather than keeping it; null empties every price slot.
        denominations.clear();
        if (list != null) {
            denominations.addAll(list);
        }
        refreshView();
    }

    @Override
    public void updateBalance() {
        refreshView();
    }

    @Override
    public void refreshView() {
        // Skips the redraw when the views are not built or the fragment is not added.
        if (balanceView == null || !isAdded()) {
            return;
        }
        // The balance is scaled by PriceScale and shown with one decimal, using the default
        // locale.
        balanceView.setText(String.format("%.1f", PriceScale.divideByScaleA(WalletInfo.getBalance())));
        wayIconView.setText(RechargePresenter.getPayWay().getName());
        for (int i = 0; i < DENOMINATION_COUNT; i++) {
            TextView view = denominationViews[i];
            // In portrait the last slot always shows the any-amount text, so only five
            // denominations fit. With four loaded, slots 0 to 3 show prices, slot 4 is hidden and
            // slot 5 is the any-amount entry. In landscape all six slots take denominations.
            if (i == DENOMINATION_COUNT - 1 && direction == 1) {
                view.setText(R.string.arbitrary_amonut_recharge_range_error_tip);
                view.setVisibility(View.VISIBLE);
            } else if (i < denominations.size()) {
                Diamond diamond = (Diamond) denominations.get(i);
                // The gem count is scaled by PriceScale and truncated to int, with the pay way's
                // price text on the next line.
                view.setText((int) PriceScale.divideByScaleA(diamond.getGemCount()) + "\n"
                        + RechargePresenter.getPayWay().getGemPriceText(diamond));
                view.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps empty cells in the grid, so the other slots do
                // not shift.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showProcessDialog(long lastClickTime, int resId) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Created once and reused for later calls; lastClickTime is passed through to TimedDialog.
        if (loadingDialog == null) {
            loadingDialog = TimedDialog.create(getActivity());
        }
        loadingDialog.setMessage(getString(resId));
        loadingDialog.show(lastClickTime);
    }

    @Override
    public void hideProcessDialog(long lastClickTime) {
        if (loadingDialog != null) {
            loadingDialog.dismissAfter(lastClickTime);
        }
    }
}
