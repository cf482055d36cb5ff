/*
 * Dialog OK action that starts the exchange of the chosen item through the consumer's activity.
 */
package com.evteria.live.income.exchange;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;
import com.evteria.live.income.ExchangeItem;
import com.evteria.live.task.TaskListener;

import java.lang.ref.SoftReference;

class ExchangeConfirmListener implements DialogUtils.DialogClickAction {

    final ExchangeResultConsumer consumer;
    final ExchangeItem info;

    ExchangeConfirmListener(ExchangeResultConsumer consumer, ExchangeItem info) {
        this.consumer = consumer;
        this.info = info;
    }

    @Override
    public void process(DialogInterface dialog, int which) {
        // The callback is passed only inside a SoftReference, so it can be reclaimed before the
        // result arrives, and a holder that finds it cleared cannot report back.
        TaskListener callback = new ExchangeTaskCallback(this);
        consumer.activity.onExchange(new SoftReference<TaskListener>(callback), info);
    }
}
