/*
 * Shows the bound account and today's withdrawable amount, takes an amount typed in whole units
 * and sends the withdrawal on an io thread. If the bundle lacks today's amount, the screen first
 * runs a profit query and fills the same bundle keys from it, with WeChat as the account type, so
 * submit reads one set of keys either way. submit converts the text to hundredths and checks it
 * against the one-time minimum, then the one-time maximum and today's amount. It then takes the
 * withdrawal type and income kind from the bundle. The screen closes only when the server answers
 * with retCode 0.
 */
package com.evteria.live.income;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Pay.QueryProfitResponse;
import com.evteria.live.proto.Pay.WithdrawResponse;
import com.evteria.live.proto.Pay.WithdrawType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 提现：把收益提到已绑定的支付宝、微信或 PayPal 账户。
 * The bundle from the income page gives the account type ("bundle_pay_type": 1 Alipay, 2 WeChat,
 * 3 PayPal), today's withdrawable money ("budle_today_can_exchange_money", in whole units), the
 * one-time limits in hundredths ("exchange_min_cash_onetime", "exchange_max_cash_onetime"), the
 * bound account ("bundle_bind_account") and the earnings kind ("key_with_draw_service_id").
 */
public class WithDrawActivity extends BaseAppActivity {
    private static final String TAG = "WithDrawActivity";

    /**
     * open writes this boolean extra after the bundle's extras, so it overrides any value under
     * the same key inside the bundle.
     */
    static final String KEY_VIDEO_EARNINGS = "key_video_earnings";

    private Bundle params;
    private boolean videoEarnings;
    private EditText amountInput;
    private TextView availableView;
    private Button submitBtn;

    public static void open(Context context, Bundle bundle, boolean videoEarnings) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(KEY_VIDEO_EARNINGS, videoEarnings);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as open; because an Activity is passed, the new-task flag is never added.
     */
    public static void start(Activity activity, Bundle bundle, boolean videoEarnings) {
        open(activity, bundle, videoEarnings);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // Used only as the fallback income kind in submit: 1 when true, 0 when false, unless the
        // bundle names a kind.
        videoEarnings = params.getBoolean(KEY_VIDEO_EARNINGS, false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        BackTitleBar titleBar = new BackTitleBar(this);
        titleBar.setTitle(R.string.withdraw_hint_toast);
        titleBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        root.addView(titleBar);

        int padding = ServiceLocator.getDisplayInfo().dpToPx(16);
        TextView accountView = new TextView(this);
        accountView.setPadding(padding, padding, padding, 0);
        String account = params.getString("bundle_bind_account");
        accountView.setText(TextUtils.isEmpty(account) ? "" : account);
        root.addView(accountView);

        availableView = new TextView(this);
        availableView.setPadding(padding, padding, padding, 0);
        // Shown as a double, such as 123.45, or 0.0 when absent until loadIncome replaces it.
        availableView.setText(String.valueOf(params.getDouble("budle_today_can_exchange_money", 0)));
        root.addView(availableView);

        amountInput = new EditText(this);
        // The keyboard offers digits and a decimal point, with no sign.
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        root.addView(amountInput);

        submitBtn = new Button(this);
        submitBtn.setText(R.string.confirm);
        submitBtn.setGravity(Gravity.CENTER);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(submitBtn);

        setContentView(root);

        // Opened without the income page's data (e.g. from a scheme): the WeChat withdrawal
        // figures are looked up first.
        if (!params.containsKey("budle_today_can_exchange_money")) {
            loadIncome(accountView);
        }
    }

    private void loadIncome(TextView accountView) {
        // Kept disabled while the query runs, so submit cannot read a half-filled bundle.
        submitBtn.setEnabled(false);
        Observable.fromCallable(() -> {
                    QueryProfitResponse rsp = GemExchangeRequests.queryProfit(0);
                    // A null reply or a non-zero retCode becomes an error, which the toast path
                    // below handles.
                    if (rsp == null || rsp.getRetCode() != 0) {
                        throw new IllegalStateException("query profit failed");
                    }
                    return new IncomeData(rsp);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(income -> {
                    submitBtn.setEnabled(true);
                    // 2 selects WeChat in getWithdrawType.
                    params.putInt("bundle_pay_type", 2);
                    // Stored as a double in whole units, the same form the income page supplies.
                    params.putDouble("budle_today_can_exchange_money", income.getTodayExchangeable().doubleValue());
                    params.putInt("exchange_min_cash_onetime", income.getMinExchangeCash());
                    params.putInt("exchange_max_cash_onetime", income.getMaxExchangeCash());
                    // The account line changes only when the reply carries a non-empty WeChat
                    // account; otherwise the bundle's value stays.
                    if (income.getWxBindInfo() != null && !TextUtils.isEmpty(income.getWxBindInfo().account)) {
                        params.putString("bundle_bind_account", income.getWxBindInfo().account);
                        accountView.setText(income.getWxBindInfo().account);
                    }
                    availableView.setText(String.valueOf(income.getTodayExchangeable().doubleValue()));
                }, e -> {
                    // After a failure the bundle still lacks today's amount, so submit reads 0 and
                    // refuses every positive amount with the data-unavailable toast.
                    submitBtn.setEnabled(true);
                    Logger.logThrowable(TAG, e);
                    ServiceLocator.getToastUtil().showToast(R.string.withdraw_data_unavailable);
                });
    }

    private WithdrawType getWithdrawType() {
        // Absent or unknown values fall back to WeChat: 1 gives Alipay, 3 gives PayPal, and 2 or 7
        // give WeChat.
        switch (params.getInt("bundle_pay_type", 2)) {
            case 1:
                return WithdrawType.ALIPAY_WITHDRAW;
            case 3:
                return WithdrawType.PAYPAL_WITHDRAW;
            default:
                return WithdrawType.WEIXIN_WITHDRAW;
        }
    }

    /**
     * The typed amount is in whole units; the request and the limits are in hundredths.
     */
    void submit() {
        String text = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int amount;
        try {
            // Rounding absorbs binary error: "0.29" times 100 is 28.999999999999996, which rounds
            // to 29 instead of truncating to 28. Text that cannot be parsed makes submit return
            // without a message.
            amount = (int) Math.round(Double.parseDouble(text) * 100);
        } catch (NumberFormatException e) {
            return;
        }
        int min = params.getInt("exchange_min_cash_onetime", 0);
        // If the bundle has no maximum, there is no upper bound.
        int max = params.getInt("exchange_max_cash_onetime", Integer.MAX_VALUE);
        double today = params.getDouble("budle_today_can_exchange_money", 0);
        // Only positive amounts reach this test, so 0 gets the generic toast below. The minimum is
        // shown in whole units rounded up: 1050 hundredths shows 11 and 1000 shows 10, with the
        // USD unit for PayPal.
        if (amount > 0 && amount < min) {
            ServiceLocator.getToastUtil().showToast(getString(R.string.toast_account_not_enough_money, (min + 99) / 100,
                    getString(params.getInt("bundle_pay_type", 2) == 3 ? R.string.usd_unit : R.string.rmb_unit)));
            return;
        }
        // Today's amount is compared in hundredths too: 123.45 becomes 12345, so typing 123.46 is
        // refused.
        if (amount <= 0 || amount > max || amount > Math.round(today * 100)) {
            ServiceLocator.getToastUtil().showToast(R.string.withdraw_data_unavailable);
            return;
        }
        final WithdrawType type = getWithdrawType();
        // An income kind in the bundle wins; without one, the video flag chooses 1 or 0.
        final int serviceId = params.getInt("key_with_draw_service_id", videoEarnings ? 1 : 0);
        // Disabled while the request runs; every outcome enables it again.
        submitBtn.setEnabled(false);
        Observable.fromCallable(() -> {
                    WithdrawResponse rsp = GemExchangeRequests.withdraw(amount, type, serviceId);
                    // A null reply joins the network error path and gets the busy-network toast.
                    if (rsp == null) {
                        throw new IllegalStateException("withdraw no response");
                    }
                    return rsp;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(rsp -> {
                    submitBtn.setEnabled(true);
                    Logger.logWarnTagged(TAG, "withdraw retCode:" + rsp.getRetCode());
                    if (rsp.getRetCode() == 0) {
                        finish();
                    } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                        ServiceLocator.getToastUtil().showToast(rsp.getMsg());
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.withdraw_fail_title);
                    }
                }, e -> {
                    submitBtn.setEnabled(true);
                    Logger.logThrowable(TAG, e);
                    ServiceLocator.getToastUtil().showToast(R.string.net_is_busy_tip);
                });
    }
}
