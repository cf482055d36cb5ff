/*
 * Rejects a single recharge whose price exceeds a per-payment ceiling for the WEIXIN or MIWALLET
 * pay way. It logs a statistics event and shows a dialog that offers another pay method or
 * adjusting the amount. Other pay ways, and prices within the ceiling, pass to the next handler in
 * the chain.
 */
package com.evteria.live.pay.check;

import android.content.Context;
import android.support.annotation.NonNull;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.recharge.presenter.RechargePresenter;
import com.evteria.live.statistics.EventFormatter;

/**
 * 单笔支付限额处理器
 */
public class SingleAmountHandler extends PayCheckHandler {
    private Context context;

    public SingleAmountHandler(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public boolean check(final Diamond diamond) {
        boolean handlerResult = false;
        switch (RechargePresenter.getPayWay()) {
            case WEIXIN:
                // Both pay ways share the 300000 ceiling and the strict test, so a price of
                // exactly 300000 passes while 300001 triggers the prompt.
                if (diamond.getPrice() > 300000) {
                    handlerResult = true;
                    // The statistics event is reported before the dialog is built, so it is
                    // counted each time the prompt appears, whichever button the user picks.
                    StatisticsManager.getInstance().report("ml_app", "key", EventFormatter.format("gem_pay-%s-exceed-%s", RechargePresenter.getPayWay()), "times", "1");

                    // check returns true without waiting for the user. The listener receives the
                    // chosen action later, and with no listener the buttons only dismiss.
                    new CommonAlertDialog.Builder(context)
                            .setTitle2(R.string.recharge_single_big_amount_tip)
                            .setMessage(R.string.recharge_weixin_single_amount_too_large)
                            .setPositiveButton(buildButtonText(R.string.recharge_use_alipay),
                                    (dialog, which) -> {
                                        if (listener != null) {
                                            listener.onUseAlternative(diamond);
                                        }
                                        dialog.dismiss();
                                    })
                            .setNegativeButton(R.string.recharge_adjust_amount,
                                    (dialog, which) -> {
                                        // Unlike the daily-quota dialog, this negative button is
                                        // labeled as adjusting the amount, but it calls the same
                                        // onAdjustAmount callback.
                                        if (listener != null) {
                                            listener.onAdjustAmount(diamond);
                                        }
                                        dialog.dismiss();
                                    })
                            .create().show();
                }

                break;

            case MIWALLET:
                if (diamond.getPrice() > 300000) {
                    handlerResult = true;
                    StatisticsManager.getInstance().report("ml_app", "key", EventFormatter.format("gem_pay-%s-exceed-%s", RechargePresenter.getPayWay()), "times", "1");

                    new CommonAlertDialog.Builder(context)
                            .setTitle2(R.string.recharge_single_big_amount_tip)
                            .setMessage(R.string.recharge_miwallet_single_amount_too_large)
                            .setPositiveButton(buildButtonText(R.string.recharge_use_alipay),
                                    (dialog, which) -> {
                                        if (listener != null) {
                                            listener.onUseAlternative(diamond);
                                        }
                                        dialog.dismiss();
                                    })
                            .setNegativeButton(R.string.recharge_adjust_amount,
                                    (dialog, which) -> {
                                        if (listener != null) {
                                            listener.onAdjustAmount(diamond);
                                        }
                                        dialog.dismiss();
                                    })
                            .create().show();
                }

                break;

            default:
                break;
        }

        // 未处理时交给下一个 handler
        if (!handlerResult && next != null) {
            // Reached only when no prompt was shown here. Without a next handler the result stays
            // false, meaning no handler in the chain objected.
            handlerResult = next.check(diamond);
        }

        return handlerResult;
    }
}
