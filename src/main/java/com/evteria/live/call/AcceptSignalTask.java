/*
 * Applies an accept signal push to the shared CallStateManager. It stores the push's engine type,
 * then a connect config built from the push's signal server, port and turn server, and only then
 * sets the call state to SPEAKING, so both are already stored when the state changes.
 */
package com.evteria.live.call;

import com.common.log.Logger;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.proto.Signal.EngineServerConfig;
import com.evteria.live.proto.Signal.SignalPush;

final class AcceptSignalTask implements Runnable {

    final SignalPush signalPush;

    AcceptSignalTask(SignalPush signalPush) {
        this.signalPush = signalPush;
    }

    @Override
    public void run() {
        CallStateManager.getInstance().setSdkType(signalPush.getEngineType());
        Logger.logDebugTagged(CallManager.TAG, "processAcceptSignalPush EngineType= " + signalPush.getEngineType());
        EngineServerConfig engineConfig = signalPush.getEngineServer();

        Logger.logDebugTagged(CallManager.TAG, "processAcceptSignalPush EngineServer= " + signalPush.getEngineServer().getSignalServer());
        CallStateManager.getInstance().setConnectConfig(
                new CallStateManager.ConnectConfig(engineConfig.getSignalServer(),
                        engineConfig.getSignalPort(),
                        engineConfig.getTurnServer()));

        CallStateManager.getInstance().setCallState(CallState.SPEAKING);
    }
}
