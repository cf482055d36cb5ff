/*
 * Checks whether a recharge would push the day's spending on the current pay way over a daily
 * ceiling. If it would, a dialog offers another pay method or continuing without adjusting. Only
 * the WEIXIN and MIWALLET pay ways are checked; any other pay way falls straight through to the
 * next handler in the chain. Dialog buttons report back through the inherited listener.
 */
package com.evteria.live.pay.check;

import android.content.Context;
import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.recharge.data.RechargeInfo;
import com.evteria.live.recharge.presenter.RechargePresenter;

/**
 * 支付限额处理器
 */
public class QuotaHandler extends PayCheckHandler {
    private static final String TAG = "a";

    /**
     * Used only to build the alert dialogs.
     */
    private Context context;

    public QuotaHandler(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public boolean check(final Diamond diamond) {
        boolean handlerResult = false;

        switch (RechargePresenter.getPayWay()) {
            case WEIXIN: {
                // The value from getChannelType is added to the item price as the amount already
                // used. For example, 900000 + 200000 = 1100000 > 1000000 triggers the dialog,
                // while 800000 + 200000 = 1000000 does not because the test is strict.
                int useAmount = RechargeInfo.getChannelType();
                if ((useAmount + diamond.getPrice()) > 1000000) {
                    Logger.logVerboseTagged(TAG, String.format(
                            "exceed weixin one day quota, %d + %d > %d",
                            useAmount, diamond.getPrice(), 1000000));

                    // The dialog is shown without waiting: check returns true at once, and the
                    // user's choice arrives later through the listener.
                    new CommonAlertDialog.Builder(context)
                            .setTitle2(R.string.recharge_exceed_one_day_quota_tip)
                            .setMessage(R.string.recharge_exceed_weixin_one_day_quota)
                            .setPositiveButton(buildButtonText(R.string.recharge_use_alipay),
                                    (dialog, which) -> {
                                        // A missing listener still lets the button dismiss the
                                        // dialog; the choice is simply dropped.
                                        if (listener != null) {
                                            listener.onUseAlternative(diamond);
                                        }
                                        dialog.dismiss();
                                    })
                            .setNegativeButton(R.string.recharge_not_adjust_continue,
                                    (dialog, which) -> {
                                        if (listener != null) {
                                            listener.onAdjustAmount(diamond);
                                        }
                                        dialog.dismiss();
                                    })
                            .create().show();

                    // Marking the item handled stops the chain, so later handlers never see an
                    // item that already triggered this prompt.
                    handlerResult = true;
                }

                break;
            }

            case MIWALLET: {
                // Same strict-sum rule as above, but with getFetchLimit and a 500000 ceiling:
                // 450000 + 60000 = 510000 exceeds it.
                int useAmount = RechargeInfo.getFetchLimit();
                if ((useAmount + diamond.getPrice()) > 500000) {
                    Logger.logVerboseTagged(TAG, String.format(
                            "exceed miwallet one day quota, %d + %d > %d",
                            useAmount, diamond.getPrice(), 500000));

                    new CommonAlertDialog.Builder(context)
                            .setTitle2(R.string.recharge_exceed_one_day_quota_tip)
                            .setMessage(R.string.recharge_exceed_miwallet_one_day_quota)
                            .setPositiveButton(buildButtonText(R.string.recharge_use_alipay),
                                    (dialog, which) -> {
                                        if (listener != null) {
                                            listener.onUseAlternative(diamond);
                                        }
                                        dialog.dismiss();
                                    })
                            .setNegativeButton(R.string.recharge_not_adjust_continue,
                                    (dialog, which) -> {
                                        if (listener != null) {
                                            listener.onAdjustAmount(diamond);
                                        }
                                        dialog.dismiss();
                                    })
                            .create().show();

                    handlerResult = true;
                }

                break;
            }

            default:
                break;
        }

        // 未处理时交给下一个 handler
        if (!handlerResult && next != null) {
            // Only reached when this handler did not prompt. The next handler's result becomes
            // this handler's result, and with no next handler the method returns false.
            handlerResult = next.check(diamond);
        }

        return handlerResult;
    }
}
