/*
 * Error consumer for the QR-code save stream started by QrCodeClickListener. It logs the throwable
 * as an info entry under the tag "QrCodeDialog".
 */
package com.evteria.live.goldcoin.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ProfitErrorConsumer implements Consumer {

    final QrCodeClickListener listener;

    ProfitErrorConsumer(QrCodeClickListener l){

        listener = l;

    }

    @Override
    public void accept(Object o) throws Exception {

        // RxJava only calls the error consumer with a Throwable, so the cast holds on this path.
        logError((Throwable) o);
    }

    public void logError(Throwable t) throws Exception{

        Logger.logInfoTaggedThrowable("QrCodeDialog", "getUserProfit fail", t);

    }

}
