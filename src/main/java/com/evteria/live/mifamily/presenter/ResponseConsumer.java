/*
 * Success callback for the presenter's subscription: accept casts each emitted value to GetMjRsp
 * and passes it to the presenter's handleResponse on the observing thread.
 */
package com.evteria.live.mifamily.presenter;

import com.evteria.live.proto.MiChannel.GetMjRsp;

import io.reactivex.functions.Consumer;

class ResponseConsumer implements Consumer {
    final MiFamilyPresenter presenter;

    ResponseConsumer(MiFamilyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onResponse((GetMjRsp) o);
    }

    public void onResponse(GetMjRsp response) throws Exception {
        presenter.handleResponse(response);
    }
}
