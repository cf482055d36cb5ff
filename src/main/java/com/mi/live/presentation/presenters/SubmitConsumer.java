/*
 * Forwards the Integer result of IdentificationPresenter.submitIdentification to the presenter's
 * Handler as message 9, with the result in arg1; nothing is sent when no handler was attached.
 */
package com.mi.live.presentation.presenters;

import android.os.Message;

import io.reactivex.functions.Consumer;

class SubmitConsumer implements Consumer{

    final IdentificationPresenter presenter;

    SubmitConsumer(IdentificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        sendResultMessage((Integer)o);
    }

    public void sendResultMessage(Integer result) throws Exception{
        if(presenter.handler != null){
            Message msg = presenter.handler.obtainMessage(9);
            msg.arg1 = result;
            presenter.handler.sendMessage(msg);
        }
    }
}
