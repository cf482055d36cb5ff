/*
 * Carries one SignalRequest and, when run, passes it to its owner's asynchronous
 * sendSignalRequest; postSignalRequest creates it.
 */
package com.evteria.live.call;

import com.evteria.live.proto.Signal.SignalRequest;

class SignalSendTask implements Runnable {
    final SignalRequestSender owner;
    final SignalRequest request;

    SignalSendTask(SignalRequestSender owner, SignalRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        owner.sendSignalRequest(request);
    }
}
