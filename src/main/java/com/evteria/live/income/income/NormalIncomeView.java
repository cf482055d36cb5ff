/*
 * The default income screen, used for every region except India. It wires tagged buttons in the
 * inflated section to onClick, then fills the signed-section figures after the base bind. Clicks
 * route to the income-history screens and to the Alipay, WeChat and PayPal withdraw flows. Before
 * a withdrawal it checks the balance against a minimum, then sends the user either to an
 * account-binding screen or to an H5 or native withdraw screen according to the withdraw
 * configuration. The static startWithdraw holds the WeChat path and can also be called from
 * outside this view.
 */
package com.evteria.live.income.income;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.activity.FillPayPalAccountActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.income.FillAliAccountActivity;
import com.evteria.live.income.FillWXAccountActivity;
import com.evteria.live.income.IncomeData;
import com.evteria.live.income.WithDrawActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.span.LinkSpanUtils;

import java.util.concurrent.TimeUnit;

public class NormalIncomeView extends BaseIncomeView {

    protected NormalIncomeView(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.normal_income_fragment;
    }

    private TextView beforeSignedIncomeTv;

    private TextView beforeSignedIncomeTvVideo;

    private TextView beforeSignedIncomeTip;

    private TextView signedTip;

    private View withdrawWeixinBtn;

    private View withdrawWeixinVideoBtn;

    private View signLayout;

    private View afterSignedBalanceTip;

    /**
     * The base class calls this for both the signed and unsigned sections, so every lookup is
     * null-checked for ids that only one of the layouts may contain.
     */
    @Override
    protected void initUnsignedViews() {
        super.initUnsignedViews();
        View benefitRecordsBtn = findViewById(R.id.benefit_record);

        if (benefitRecordsBtn != null) {
            benefitRecordsBtn.setTag(benefitRecordTag);
            benefitRecordsBtn.setOnClickListener(this);
        }

        unsignedExchangeableMoney = (TextView) findViewById(R.id.unsigned_exchangeable_money);

        signedTip = (TextView) findViewById(R.id.signed_tip);

        withdrawWeixinBtn = findViewById(R.id.withdraw_weixin_btn);

        if (withdrawWeixinBtn != null) {
            withdrawWeixinBtn.setTag(wxWithdrawTag);
            withdrawWeixinBtn.setOnClickListener(this);
        }

        // In the signed branch this runs before initSignedViews has found the video withdraw
        // button, which is why initSignedViews calls it again.
        updateWithdrawButtons();
    }

    /**
     * Only the signed branch calls this, after the signed stub is inflated. None of these lookups
     * is null-checked, so the signed layout must contain every id used here.
     */
    @Override
    protected void initSignedViews() {
        super.initSignedViews();

        View benefitRecordsBtn = findViewById(R.id.benefit_record);
        benefitRecordsBtn.setTag(benefitRecordTag);
        benefitRecordsBtn.setOnClickListener(this);

        View benefitRecordsBtnVideo = findViewById(R.id.benefit_record_video);
        benefitRecordsBtnVideo.setTag(benefitRecordVideoTag);
        benefitRecordsBtnVideo.setOnClickListener(this);

        beforeSignedIncomeTv = (TextView) findViewById(R.id.before_signed_income_tv);
        beforeSignedIncomeTv.getPaint().setFakeBoldText(true);

        beforeSignedIncomeTip = (TextView) findViewById(R.id.before_signed_income_tip_tv);

        withdrawWeixinVideoBtn = findViewById(R.id.withdraw_weixin_btn_video);

        withdrawWeixinVideoBtn.setTag(wxVideoWithdrawTag);
        withdrawWeixinVideoBtn.setOnClickListener(this);

        // This second call covers the video withdraw button, which did not exist yet when
        // initUnsignedViews ran.
        updateWithdrawButtons();

        beforeSignedIncomeTvVideo = (TextView) findViewById(R.id.before_signed_income_tv_video);
        beforeSignedIncomeTvVideo.getPaint().setFakeBoldText(true);

        signLayout = findViewById(R.id.sign_layout);
        afterSignedBalanceTip = findViewById(R.id.after_signed_balance_tip);
    }

    private void updateWithdrawButtons() {
        //不支持微信提现时隐藏按钮
        boolean wxWithdrawEnabled = AccountInfo.getInstance().getWithdrawConfig().isWxWithdrawEnabled();
        // When WeChat withdrawal is enabled the buttons keep their layout visibility. Otherwise
        // both WeChat buttons that were found are hidden.
        if (wxWithdrawEnabled) {
            return;
        }

        if (withdrawWeixinVideoBtn != null) {
            withdrawWeixinVideoBtn.setVisibility(GONE);
        }

        if (withdrawWeixinBtn != null) {
            withdrawWeixinBtn.setVisibility(GONE);
        }

    }

    @Override
    protected void bindIncome(IncomeData income) {
        // The base bind must run first because it inflates the section and finds the views that
        // the code below writes to.
        super.bindIncome(income);

        // isSigned returns the value cached by the base bind, so this branch always matches the
        // section that was inflated.
        if (isSigned(income)) {

            beforeSignedIncomeTv.setText(AppCommonUtils.formatFixedPoint(getCurrencyAndAmount(income, 0).second));
            beforeSignedIncomeTip.setText(getContext().getString(R.string.cur_available_cash, getCurrencyAndAmount(income, 0).first));

            // The video income is formatted directly and does not pass through the RMB/USD choice
            // used for the available amount.
            beforeSignedIncomeTvVideo.setText(AppCommonUtils.formatFixedPoint(income.getVideoIncome()));

            // throttleFirst lets at most one tap through in each 2-second window, so a double tap
            // does not open the detail link twice.
            RxUtils.clicks(signedSeeDetail)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new NormalIncomeLinkConsumer(this, income));

            // The signed section is also shown when signState is not 1 but video income is
            // positive. In that case the signing block and the balance tip stay hidden.
            signLayout.setVisibility(income.getSignState() == 1 ? VISIBLE : GONE);
            afterSignedBalanceTip.setVisibility(income.getSignState() == 1 ? VISIBLE : GONE);

        }

    }

    private CharSequence getSignedTip() {
        String tip = getContext().getString(R.string.signed_tip);
        // A "." is appended and the span runs from the tip's last character to the end. For the
        // tip "abc" the builder is "abc." and the arrow replaces the range 2 to 4. An empty tip
        // would make the start -1 and the span call would throw.
        SpannableStringBuilder builder = new SpannableStringBuilder(tip + ".");
        Drawable arrow = getResources().getDrawable(R.drawable.withdraw_signed_tip_arrow);
        int p = ServiceLocator.getDisplayInfo().dpToPx(3.33f);
        // The bounds are shifted right by about 3.33dp, which leaves a gap before the arrow
        // without changing its drawn size.
        arrow.setBounds(p, 0, arrow.getIntrinsicWidth() + p, arrow.getIntrinsicHeight());
        LinkSpanUtils.StyledDrawableSpan arrowSpan = new LinkSpanUtils.StyledDrawableSpan(arrow, DynamicDrawableSpan.ALIGN_BASELINE, ServiceLocator.getDisplayInfo().dpToPx(2.667f));
        builder.setSpan(arrowSpan, tip.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }


    /**
     * 微信提现，收益数据为空时执行 retryRunnable
     */
    public static void startWithdraw(Activity context,
                                     IncomeData income,
                                     Runnable retryRunnable,
                                     int type,
                                     boolean videoEarnings) {

        if (income != null) {
            int minWithdrawLimit;
            if (!videoEarnings) {
                // Integer division turns the minimum into whole units, with a floor of 2 when that
                // is 0 or less. For example, a minExchangeCash of 150 gives a limit of 1, and 50
                // gives 2. An available RMB of 199 gives 1, which is below 2, so the user sees a
                // toast.
                minWithdrawLimit = income.getMinExchangeCash() / 100 <= 0 ? 2 : income.getMinExchangeCash() / 100;
                if (income.getAvailableRmb() / 100 < minWithdrawLimit) {
                    String s = context.getString(R.string.toast_account_not_enough_money, minWithdrawLimit, context.getResources().getString(R.string.rmb_unit));
                    ServiceLocator.getToastUtil().showToast(s);
                    return;
                }
            } else {
                // Video earnings have no floor: a configured value of 0 or less gives a limit of
                // 0, so any balance passes this check.
                minWithdrawLimit = income.getVideoExchangeCash() / 100 <= 0 ? 0 : income.getVideoExchangeCash() / 100;
                if (income.getVideoIncome() / 100 < minWithdrawLimit) {
                    String s = context.getString(R.string.toast_account_not_enough_money, minWithdrawLimit, context.getResources().getString(R.string.rmb_unit));
                    ServiceLocator.getToastUtil().showToast(s);
                    return;
                }
            }

            Bundle bundle = new Bundle();
            // For video earnings the minimum and maximum below are both videoExchangeCash, which
            // fixes a single withdrawal amount.
            bundle.putDouble("budle_today_can_exchange_money", videoEarnings ? (income.getVideoIncome() / 100) : income.getTodayExchangeable().doubleValue());
            bundle.putInt("bundle_pay_type", 2);
            bundle.putInt("exchange_min_cash_onetime", videoEarnings ? income.getVideoExchangeCash() : income.getMinExchangeCash());
            bundle.putInt("exchange_max_cash_onetime", videoEarnings ? income.getVideoExchangeCash() : income.getMaxExchangeCash());
            bundle.putInt("key_with_draw_service_id", type);
            bundle.putBoolean("extra_withdraw_video_money", videoEarnings);

            boolean bindAction = income.getWxBindInfo() != null;
            // Despite its name, rebindAction is true when the bound account does not need
            // rebinding, and that is the case that goes on to withdraw.
            boolean rebindAction = bindAction ? !income.getWxBindInfo().needRebind() : false;
            if (bindAction) {
                bundle.putInt("bundle_verification_state", income.getWxBindInfo().verificationState);
                if (!TextUtils.isEmpty(income.getWxBindInfo().account)) {
                    bundle.putString("bundle_bind_account", income.getWxBindInfo().account);
                }
                if (!TextUtils.isEmpty(income.getWxBindInfo().avatar)) {
                    bundle.putString("bundle_bind_avatar", income.getWxBindInfo().avatar);
                }

                if (rebindAction) {
                    AccountInfo.WithdrawConfig accountInfo = AccountInfo.getInstance().getWithdrawConfig();
                    if (accountInfo.isH5Withdraw()){
                        Logger.logVerboseTagged("wechat_withdraw", "open H5 withdraw");
                        Intent intent = new Intent(context, WebViewActivity.class);
                        Logger.logVerboseTagged("wechat_withdraw,", accountInfo.wxWithdrawUrl);
                        // The H5 page gets category 1 for video earnings and 0 for regular income.
                        intent.putExtra("extra_url", accountInfo.wxWithdrawUrl + (videoEarnings ? "?category=1" : "?category=0"));
                        context.startActivity(intent);
                    }else if (accountInfo.isNativeWithdraw()){
                        Logger.logWarnTagged("wechat_withdraw", "open WithDrawActivity withdraw money");
                        WithDrawActivity.open(context, bundle, videoEarnings);
                    }else {
                        // If neither H5 nor native withdrawal is configured, the tap only logs and
                        // the user sees nothing.
                        Logger.logErrorTagged("wechat_withdraw", "either H5 nor native withdraw view applied");
                    }
                } else {
                    Logger.logWarnTagged("wechat_withdraw", "open FillWXAccountActivity, rebind wx account");
                    FillWXAccountActivity.open(context, bundle);
                }
            } else {
                Logger.logWarnTagged("wechat_withdraw", "open FillWXAccountActivity, first bind wx account");
                FillWXAccountActivity.open(context, bundle);
            }
        } else {
            // Without income data nothing is validated or opened, and the caller's runnable
            // decides how to recover.
            retryRunnable.run();
        }
    }

    @Override
    public void onClick(View v) {
        // The base handles close, records and exchange first. Their tags match no case below, so
        // each tap is handled once.
        super.onClick(v);
        if (v.getTag() == null) {
            return;
        }

        boolean videoEarnings = false;

        int tag = Integer.valueOf(String.valueOf(v.getTag()));
        switch (tag) {
            case benefitRecordVideoTag:
                ARouter.getInstance()
                        .build("/shortVideo/short_video_income_history")
                        .withInt("signState", income.getSignState() == 1 ? 1 : 0)
                        .navigation(getContext());

                break;
            case aliWithdrawTag:
                Bundle bundlePayTypeBundle0 = new Bundle();
                bundlePayTypeBundle0.putInt("bundle_pay_type", 1);
                if (income != null) {
                    bundlePayTypeBundle0.putDouble("budle_today_can_exchange_money", income.getTodayExchangeable().doubleValue());
                    if (income.getAliAccount() != null) {
                        WithDrawActivity.open(ServiceLocator.getIntentUtils().getActivity(this), bundlePayTypeBundle0, false);
                    } else {
                        FillAliAccountActivity.open(ServiceLocator.getIntentUtils().getActivity(this), bundlePayTypeBundle0);
                    }
                } else {
                    // Without data the tap starts a refresh, unless one is already running, and
                    // shows a toast. The user has to tap again once the data arrives.
                    if (!loading) {
                        refresh();
                    }
                    ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.withdraw_data_unavailable);
                }
                break;
            case wxVideoWithdrawTag:
                // This case falls through on purpose: video withdrawal reuses the WeChat path with
                // videoEarnings set to true, and the service id is always 0.
                videoEarnings = true;
            case wxWithdrawTag:
                startWithdraw(ServiceLocator.getIntentUtils().getActivity(this), income, new NormalIncomeRetryRunnable(this), 0, videoEarnings);
                break;

            case withdrawHintTag:
                ServiceLocator.getToastUtil().showToast(R.string.withdraw_hint_toast);
                break;

            case paypalWithdrawTag:
                int minWithdrawLimit;
                if (income != null) {
                    // PayPal uses the same whole-unit rule with a floor of 2, checked against the
                    // USD balance. For example, a paypalMinExchangeCash of 500 gives a limit of 5,
                    // and an availableUsd of 420 gives 4, which is below 5, so the user sees a
                    // toast.
                    minWithdrawLimit = income.getPaypalMinExchangeCash() / 100 <= 0 ? 2 : income.getPaypalMinExchangeCash() / 100;
                    if (income.getAvailableUsd() / 100 < minWithdrawLimit) {
                        String s = getContext().getString(R.string.toast_account_not_enough_money, minWithdrawLimit, getResources().getString(R.string.usd_unit));
                        ServiceLocator.getToastUtil().showToast(s);
                        return;
                    }
                    Bundle bundlePayTypeBundle1 = new Bundle();
                    bundlePayTypeBundle1.putInt("bundle_pay_type", 3);
                    bundlePayTypeBundle1.putDouble("budle_today_can_exchange_money", income.getPaypalTodayExchangeable());
                    bundlePayTypeBundle1.putInt("exchange_min_cash_onetime", income.getPaypalMinExchangeCash());
                    bundlePayTypeBundle1.putInt("exchange_max_cash_onetime", income.getPaypalMaxExchangeCash());

                    // Only verification states 2 and 3 count as bound. A missing binding or any
                    // other state sends the user to the PayPal account screen.
                    boolean bindAction = income.getPaypalBindInfo() != null && income.getPaypalBindInfo().getVerificationState() >= 2 && income.getPaypalBindInfo().getVerificationState() <= 3;
                    if (!bindAction) {
                        Logger.logWarnTagged(logTag, "open FillWXAccountActivity bind paypal account,bundle:" + bundlePayTypeBundle1.toString());
                        FillPayPalAccountActivity.open(ServiceLocator.getIntentUtils().getActivity(this), bundlePayTypeBundle1, false);
                    }else {
                        //已绑定 paypal
                        AccountInfo.WithdrawConfig accountInfo = AccountInfo.getInstance().getWithdrawConfig();
                        if (accountInfo.isH5Withdraw()){
                            Logger.logVerboseTagged(logTag, "open H5 withdraw");
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("extra_url", accountInfo.paypalWithdrawUrl);
                            getContext().startActivity(intent);
                        }else if (accountInfo.isNativeWithdraw()){
                            // Only the native screen gets the verification state and account, and
                            // the account is added only when it is not empty.
                            bundlePayTypeBundle1.putInt("bundle_verification_state", income.getPaypalBindInfo().getVerificationState());
                            if (!TextUtils.isEmpty(income.getPaypalBindInfo().getAccount())) {
                                bundlePayTypeBundle1.putString("bundle_bind_account", income.getPaypalBindInfo().getAccount());
                            }
                            Logger.logWarnTagged(logTag,"open WithDrawActivity withdraw money,bundle:" + bundlePayTypeBundle1.toString());
                            WithDrawActivity.open(ServiceLocator.getIntentUtils().getActivity(this), bundlePayTypeBundle1, false);
                        }else {
                            Logger.logErrorTagged(logTag, "either H5 nor native withdraw view applied");
                        }
                    }
                } else {
                    if (!loading) {
                        refresh();
                    }
                    ServiceLocator.getToastUtil().showToast(R.string.withdraw_data_unavailable);
                }
                break;
        }
    }

    /**
     * This view needs no extra setup during construction, because all wiring happens once a
     * section is inflated in bindIncome.
     */
    @Override
    protected void setupViews() {}

}
