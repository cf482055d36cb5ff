/*
 * Rx consumer that, on each emission, checks the selected exchange item against the balance of the
 * current tab and shows either a failure dialog or a confirmation dialog. The String it receives
 * is cast but not used. Confirming the dialog hands off to ExchangeConfirmListener, which starts
 * the exchange.
 */
package com.evteria.live.income.exchange;

import com.common.view.dialog.DialogUtils;
import com.evteria.live.income.ExchangeItem;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

/**
 * 检测兑换是否可以进行
 */
class ExchangeResultConsumer implements Consumer {

    final BaseExchangeActivity activity;

    ExchangeResultConsumer(BaseExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        checkExchangeable((String) o);
    }

    /**
     * 检查当前页宝石或者直播劵的可兑换数是否足够，如果不足以兑换选中的item，会提示相应的信息
     */
    public void checkExchangeable(String url) {
        ExchangeItem info = activity.getSelectedItem();
        // With no selected item, no dialog is shown.
        if (info == null) return;

        // 宝石或者直播劵的可兑换数不足
        switch (activity.currentTab) {
            // Tab 0 compares showEmpty()'s result with the price, and tab 1 compares the ticket
            // count; e.g. a price of 100 with 80 available shows the failure dialog and stops. Any
            // other tab shows nothing.
            case 0:
                if (activity.showEmpty() < info.getPrice()) {
                    DialogUtils.showDialog(activity, R.string.exchange_failure_dialog_title,
                            activity.getFailureMessageResId(), R.string.ok, 0, null, null);
                    return;
                }
                break;
            case 1:
                if (activity.getTicketCount() < info.getPrice()) {
                    DialogUtils.showDialog(activity, R.string.exchange_failure_dialog_title,
                            activity.getFailureMessageResId(), R.string.ok, 0, null, null);
                    return;
                }
                break;
            default:
                return;
        }

        DialogUtils.showTextDialog(activity, null,
                activity.getString(activity.getDialogTitleResId(), info.getDiamondCount()),
                R.string.ok, R.string.cancel,
                new ExchangeConfirmListener(this, info),
                null);
    }

}
