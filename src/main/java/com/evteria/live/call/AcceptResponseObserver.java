/*
 * Handles the server's reply to an accept-call signal. onNext casts each emitted item to
 * PacketData and passes it to handleAcceptResponse, which parses a SignalResponse and records
 * timing and trace statistics. On error code 0 it also stores the engine type and the signal and
 * TURN server settings in the shared CallStateManager. Whatever the parse result, the call state
 * then moves to SPEAKING, while errors from the upstream observable are only logged.
 */
package com.evteria.live.call;

import com.common.log.Logger;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Signal.EngineServerConfig;
import com.evteria.live.proto.Signal.SignalResponse;
import com.evteria.live.statistics.StatisticJson;
import com.evteria.live.statistics.TraceStatisticManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

final class AcceptResponseObserver implements Observer {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        // The cast relies on the accept observable in CallManager emitting PacketData items.
        PacketData data = (PacketData) value;
        handleAcceptResponse(data);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(CallManager.TAG, "acceptCall error");
        e.printStackTrace();


    }

    public void handleAcceptResponse(PacketData data) {
        if (data != null) {
            try {
                SignalResponse responseData = SignalResponse.parseFrom(data.getData());

                CallTimeRecorder.acceptResponseTime = System.currentTimeMillis();
                // The result JSON combines the server's error code with the packet's transport
                // code, so a failed accept is still traced under record 20005.
                TraceStatisticManager.INSTANCE.recordInfo(20005, "signal_callee_receive_accept_response", StatisticJson.buildResultJson(responseData.getErrorCode(), data.getMnsCode(), System.currentTimeMillis()));
                Logger.logDebugTagged(CallManager.TAG, "acceptCall responseData=" + responseData);

                // Only error code 0 updates the engine settings; a non-zero code skips them but
                // still falls through to the SPEAKING change below.
                if (responseData != null && responseData.getErrorCode() == 0) {

                    CallStateManager.getInstance().setSdkType(responseData.getEngineType());
                    Logger.logDebugTagged(CallManager.TAG, "acceptCall EngineType= " + responseData.getEngineType());

                    EngineServerConfig engineServerConfig = responseData.getEngineServer();
                    Logger.logDebugTagged(CallManager.TAG, "acceptCall EngineServer= " + engineServerConfig.getSignalServer());


                    CallStateManager.getInstance().setConnectConfig(new CallStateManager.ConnectConfig(
                            engineServerConfig.getSignalServer(),
                            engineServerConfig.getSignalPort(),
                            engineServerConfig.getTurnServer()));
                }
            } catch (IOException e) {
                // A parse failure is logged and swallowed, and execution continues to the state
                // change.
                Logger.logMiLiveThrowable(e);
            }
        }
        // Runs even when data is null or parsing failed, so the state becomes SPEAKING regardless
        // of what the server answered.
        CallStateManager.getInstance().setCallState(CallState.SPEAKING);
        Logger.logDebugTagged(CallManager.TAG, "accept end");
    }

    @Override
    public void onComplete() {
    }

}
