/*
 * Builds a bottom dialog where the user types a whole recharge amount, picks a payment channel and
 * confirms. Edits flow from AmountTextWatcher into a GemCountQuery debouncer, which checks the
 * amount with isAmountInRange, asks the server for gem counts and hands the answer to
 * showGemCounts. Only a successful answer enables the confirm button. The helper listeners,
 * runnable and query read this object's package-private fields, so show() must run first: it
 * stores the activity and presenter, and bindViews creates the views, debouncer and watcher.
 * DismissListener tears the debouncer and watcher down again.
 */
package com.evteria.live.recharge.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.debounce.Debouncer;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.recharge.util.PriceScale;
import com.evteria.live.recharge.presenter.RechargePresenter;
import com.evteria.live.recharge.view.QuickRechargeFragment;
import com.evteria.live.utils.AppCommonUtils;

public class AnyAmountRechargeDialog {

    /**
     * Log tag shared by the dialog and the helper listeners and consumers that log.
     */
    static final String TAG = "RechareAnyPriceView";

    public AnyAmountRechargeDialog() {
    }

    // ==================================
    //             标准布局
    // ==================================
    Dialog dialog;
    private View keyboardView;

    // 金币
    private TextView goldGemText;
    private TextView silverGemText;

    // 支付渠道
    View wechatPayWay;
    View alipayPayWay;
    View norlaTixWay;

    // 操作按钮
    private View cancelButton;
    private View confirmButton;

    /**
     * The activity and presenter are stored before the null check, so they stay set even when no
     * dialog is built.
     */
    public void show(Activity activity, RechargePresenter presenter) {
        this.activity = activity;
        this.rechargePresenter = presenter;

        if (activity == null) {
            return;
        }
        dialog = new Dialog(activity, com.evteria.live.main.R.style.RechargeBottomDialog);
        View view = LayoutInflater.from(activity).inflate(com.evteria.live.main.R.layout.quick_recharge_any_money_dialog, null);

        View inputView = view.findViewById(com.evteria.live.main.R.id.et_quick_recharge_input_money);
        // Posted rather than run inline, so it executes on a later main-loop pass, after show()
        // has returned and bindViews has filled the fields it reads.
        inputView.postDelayed(new FocusInputRunnable(this, inputView, activity), 0);

        dialog.setContentView(view);
        bindViews(view);

        // The layout parameters are read after setContentView because a view inflated with a null
        // parent has none. The width is then forced to the full screen width in pixels.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = ServiceLocator.getApplication().getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(lp);

        // Anchors the dialog to the screen bottom and pans the window, rather than resizing it,
        // when the soft keyboard opens.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(com.evteria.live.main.R.style.BottomDialog_Animation);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Covers cancel, outside touch and back alike, since each ends in a dismissal.
        dialog.setOnDismissListener(new DismissListener(this));
    }

    /**
     * Looks up every widget and wires the listeners. The debouncer is created before the watcher
     * is attached, so the first edit already finds it.
     */
    private void bindViews(View containerView) {
        // 输入
        amountInput = (EditText) containerView.findViewById(com.evteria.live.main.R.id.et_quick_recharge_input_money);
        // 赠送软币数
        goldGemText = (TextView) containerView.findViewById(com.evteria.live.main.R.id.gold_gem_cnt);
        silverGemText = (TextView) containerView.findViewById(com.evteria.live.main.R.id.silver_gem_cnt);

        // 支付渠道
        wechatPayWay = containerView.findViewById(com.evteria.live.main.R.id.quick_recharge_payway_wechat);
        alipayPayWay = containerView.findViewById(com.evteria.live.main.R.id.quick_recharge_payway_alipay);
        norlaTixWay = containerView.findViewById(com.evteria.live.main.R.id.quick_recharge_payway_mi);
        // 操作
        cancelButton = containerView.findViewById(com.evteria.live.main.R.id.quick_recharge_cancel);
        confirmButton = containerView.findViewById(com.evteria.live.main.R.id.quick_recharge_confirm);
        // 键盘
        keyboardView = containerView.findViewById(com.evteria.live.main.R.id.keyboard);
        // init
        inputDebouncer = new GemCountQuery(this, 200);
        // Restricts typed input to digits, with no sign or decimal point.
        amountInput.setKeyListener(DigitsKeyListener.getInstance(false, false));
        amountWatcher = new AmountTextWatcher(this);
        amountInput.addTextChangedListener(amountWatcher);
        // 渠道选定
        PayWayClickListener clickListener = new PayWayClickListener(this);
        wechatPayWay.setOnClickListener(clickListener);
        alipayPayWay.setOnClickListener(clickListener);
        norlaTixWay.setOnClickListener(clickListener);
        // cancel
        cancelButton.setOnClickListener(new CancelClickListener(this));
        // recharge
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    private Activity activity;

    // 充值金额输入
    EditText amountInput;
    // 充值金额输入框变动监听
    TextWatcher amountWatcher;

    RechargePresenter rechargePresenter;
    // 计算金币数目的请求
    Debouncer<String> inputDebouncer;
    // 金币数目
    int goldGemCount;
    /**
     * Written by showGemCounts, which clamps a missing bonus to 0, and read by
     * ConfirmClickListener when it builds the order.
     */
    int silverGemCount;

    /**
     * Leaves only the tapped channel view selected and tells the presenter. Any view other than
     * the WeChat and Alipay ones maps to MIWALLET. A non-empty amount is resubmitted so the counts
     * are recomputed for the new channel.
     */
    void onPayWaySelected(View payway) {
        wechatPayWay.setSelected(false);
        alipayPayWay.setSelected(false);
        norlaTixWay.setSelected(false);
        payway.setSelected(true);

        if (payway == wechatPayWay) {
            rechargePresenter.setPayWay(
                    PayWay.WEIXIN
            );
        } else if (payway == alipayPayWay) {
            rechargePresenter.setPayWay(
                    PayWay.ZHIFUBAO
            );
        } else {
            rechargePresenter.setPayWay(
                    PayWay.MIWALLET
            );
        }
        // 根据渠道重新算金币
        if (!TextUtils.isEmpty(amountInput.getText().toString())) {
            //noinspection ConstantConditions
            inputDebouncer.submit(amountInput.getText().toString());
        }
    }

    /**
     * Applies a gem-count answer from GemCountResponseConsumer. On failure the gold field shows
     * the query-failed text. A gold count of 0 or less leaves both fields blank. In both cases
     * confirm stays disabled. Otherwise the counts are stored and confirm is enabled. Example:
     * (true, 100, 0) stores 100 and 0, leaves the silver text empty and enables confirm.
     */
    final void showGemCounts(boolean queryFinished, int goldGemCount, int silverGemCount) {
        // 先清空
        clearGemCounts();
        // 默认没有结果前, 确定按钮不可选
        confirmButton.setEnabled(false);
        if (!queryFinished) {
            goldGemText.setText(com.evteria.live.main.R.string.recharge_arbitrary_amount_give_gem_query_failed);
            return;
        }

        if (goldGemCount <= 0) {
            Logger.logVerboseTagged(TAG, "unexpected gold gem count:" + goldGemCount);
            return;
        }
        // 默认清空
        clearGemCounts();

        this.goldGemCount = goldGemCount;

        // A bonus of 0 or less is stored as 0 and shown as nothing.
        if (silverGemCount <= 0) {
            Logger.logWarnTagged(TAG, "give silver gem count:" + silverGemCount);
            this.silverGemCount = 0;
        } else {
            this.silverGemCount = silverGemCount;
            // The scaled value is both inserted into the string and passed to highlightKeyword as
            // the keyword.
            String giveSilverGemCount = String.valueOf(PriceScale.divideByScaleA(silverGemCount));
            // 赠送氪金币金额示例：送10元
            String giveGemCntStr = ServiceLocator.getApplication()
                    .getString(com.evteria.live.main.R.string.recharge_give_extra_yuan, giveSilverGemCount);
            CharSequence ss = AppCommonUtils.highlightKeyword(giveGemCntStr, giveSilverGemCount, com.evteria.live.main.R.color.color_red_ff2966);
            silverGemText.setText(ss);
        }
        confirmButton.setEnabled(true);
    }

    /**
     * Clears the counts, disables confirm and reports whether amount lies in 1..maxRechargeAmount.
     * In range, the gold field shows the in-progress text. Out of range, the range hint appears
     * unless the amount is 0 and showRangeHint is false. Example: an emptied field parses to 0, so
     * the call from updateGemCount shows nothing, while the call from showAmountState, which
     * passes true, shows the hint.
     */
    boolean isAmountInRange(int amount, boolean showRangeHint) {
        // 默认清空
        clearGemCounts();
        confirmButton.setEnabled(false);
        boolean inRange = (amount > 0) && (amount <= QuickRechargeFragment.maxRechargeAmount);
        if (inRange) {
            // 赠送氪金币时，显示正在查询
            goldGemText.setText(com.evteria.live.main.R.string.recharge_arbitrary_amount_give_gem_query_in_progress);
        } else {
            if (showRangeHint || amount != 0) {
                // 金额区间提示
                String giveGemCntStr = ServiceLocator.getApplication().getString(com.evteria.live.main.R.string.arbitrary_amonut_recharge_range_error_tip);
                // The whole message is passed as its own keyword.
                CharSequence ss = AppCommonUtils.highlightKeyword(giveGemCntStr, giveGemCntStr, com.evteria.live.main.R.color.color_ff2966);
                goldGemText.setText(ss);
            }
        }
        return inRange;
    }

    private void clearGemCounts() {
        goldGemText.setText("");
        silverGemText.setText("");
    }

    /* 去掉数字字符串的前导零 */
    @NonNull
    String stripLeadingZeros(@NonNull String validNumber) {
        String result;
        if (TextUtils.isEmpty(validNumber)) {
            result = "";
        } else {
            int pos = 0;
            while (pos < validNumber.length() && validNumber.charAt(pos) == '0') {
                ++pos;
            }
            if (pos < validNumber.length()) {
                result = validNumber.substring(pos, validNumber.length());
            } else {
                result = "";
            }
        }
        return result;
    }

    /**
     * An empty string counts as 0. Text beyond the int range makes Integer.parseInt throw
     * NumberFormatException, which is not caught here.
     */
    int parseAmount(@NonNull String validNumber) {
        Logger.logWarnTagged(TAG, "validNumber:" + validNumber);
        if (TextUtils.isEmpty(validNumber)) {
            validNumber = "0";
        }
        return Integer.parseInt(validNumber);
    }

    /**
     * May be null, since show() stores whatever activity it is given.
     */
    public Activity getActivity() {
        return activity;
    }
}
