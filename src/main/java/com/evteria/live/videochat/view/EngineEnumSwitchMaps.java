/*
 * Lookup tables that turn the ordinals of ConferenceManager.EngineErrorTypeT and CallState into
 * small fixed case numbers, so a switch over those enums can match on stable integers. Each table
 * is sized to its enum's values().length and filled once in the static initializer. Any constant
 * that is not listed keeps the default 0. Every assignment has its own try block, so a constant
 * missing from the enum at runtime throws a NoSuchFieldError that is caught, and only that slot
 * stays unset while the rest still load.
 */
package com.evteria.live.videochat.view;

import com.mi.live.engine.talker.CallState;
import com.xiaomi.conferencemanager.ConferenceManager;

class EngineEnumSwitchMaps {
    /**
     * Only ENGINE_START_MIC_FAILED is mapped, to 1; every other error type reads 0.
     */
    static final int[] $SwitchMap$com$xiaomi$conferencemanager$ConferenceManager$EngineErrorTypeT = new int[ConferenceManager.EngineErrorTypeT.values().length];
    /**
     * This table is created inside the static block, after the error-type table has been filled.
     */
    static final int[] $SwitchMap$com$mi$live$engine$talker$CallState;

    static {
        try {
            $SwitchMap$com$xiaomi$conferencemanager$ConferenceManager$EngineErrorTypeT[ConferenceManager.EngineErrorTypeT.ENGINE_START_MIC_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mi$live$engine$talker$CallState = new int[CallState.values().length];
        try {
            // The case numbers run from 1 to 14 in the order listed, not in the enum's own ordinal
            // order: for example SEND_INVITE gives 1, IDLE gives 13 and CALLED_TIMEOUT gives 14.
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.SEND_INVITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.SEND_INVITE_TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.INVITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.CALL_TIMEOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.INVITING_DENY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.RINGING_CANCEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.BUSY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.RINGING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.SPEAKING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.LEAVING_ACTIVE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.LEAVING_POSITIVE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.END_ON_ERROR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.IDLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mi$live$engine$talker$CallState[CallState.CALLED_TIMEOUT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
    }
}
