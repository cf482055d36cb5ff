/*
 * Process-wide holder of one call's state: the current CallState, room id, session key, signal
 * sequence, start time and mode, plus the GalileoTalker engine and a handler thread. Callers move
 * the call forward through setCallState. That method checks each transition, posts a
 * CallStateEvent on EventBus and drives the engine by leaving its room or calling onSpeaking2. The
 * per-call fields are volatile so other threads read fresh values, and setCallState, setSdkType
 * and setConnectConfig are synchronized on the instance. reset destroys the engine first and then
 * clears the per-call fields.
 */
package com.mi.live.engine.talker;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.mi.live.engine.base.EngineEvents.StartEvent;
import com.mi.milink.sdk.base.CustomHandlerThread;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CallStateManager {

    private static final String TAG = "c";
    private static CallStateManager instance;
    private String configJson;
    private CustomHandlerThread handlerThread;
    private GalileoTalker engine;
    /**
     * Package-visible so InviteCancelTask can read it directly; inside this class it is written
     * only by setCallState, and clearState does not reset it.
     */
    volatile CallState state = CallState.IDLE;
    /**
     * RINGING is accepted only while this is positive; setRoomId also persists it.
     */
    private volatile long roomId = 0;
    private volatile byte[] sessionKey = null;
    private volatile long startTime = 0;
    private volatile String signalSeq = "";
    /**
     * Set by SEND_INVITE, cleared by an accepted RINGING and by clearState.
     */
    private volatile boolean invitePending = false;
    /**
     * true when this side sent the invite, false when it was called
     */
    private volatile boolean initiator = false;
    private volatile long myUid = 0;
    private volatile long timestamp = 0;
    /**
     * 2 means video and 1 otherwise, as set by setCallMode. It starts at 2, but clearState sets it
     * to 0, so isVideoMode is false after a reset until setCallMode runs again.
     */
    private volatile int callMode = 2;
    private String extraInfo = "";
    public int sdkType = 1;

    ConnectConfig connectConfig;

    /**
     * Creates the single instance lazily under the class lock; nothing in this class sets it back
     * to null.
     */
    public static CallStateManager getInstance() {
        synchronized (CallStateManager.class) {
            if (instance == null) {
                instance = new CallStateManager();
            }
        }
        return instance;
    }

    /**
     * Builds the handler thread, named with TAG, only when none exists.
     */
    private void ensureHandlerThread() {
        if (handlerThread == null) {
            handlerThread = new CallEngineThread(this, TAG);
        }
    }

    /**
     * Destroys the engine before clearing the per-call fields; state, the handler thread, config,
     * myUid and timestamp are left as they are.
     */
    public void reset() {
        destroyEngine();
        clearState();
    }

    /**
     * Puts the per-call fields back to empty values; callMode becomes 0, not the initial 2.
     */
    private void clearState() {
        Logger.logWarnTagged(TAG, "clear");
        roomId = 0;
        callMode = 0;
        invitePending = false;
        initiator = false;
        sessionKey = null;
        signalSeq = "";
        startTime = 0;
        extraInfo = "";
    }

    /**
     * Always replaces the handler thread: an existing one is destroyed and dropped before
     * ensureHandlerThread builds a new one, and then a fresh GalileoTalker is created from the
     * arguments.
     */
    public void startEngine(String uuid, int callMode, boolean isPush2Talk) {
        if (handlerThread != null) {
            handlerThread.destroy();
            handlerThread = null;
        }
        ensureHandlerThread();
        createEngine(uuid, callMode, isPush2Talk);
        Logger.logVerboseTagged(TAG, "startEngine");
    }

    /**
     * 销毁引擎
     */
    public void destroyEngine() {
        // With no engine this only clears the reference again.
        if (engine != null) {
            Logger.logVerboseTagged(TAG, "destroyEngine");
            engine.destroy();
        }
        engine = null;
    }

    public synchronized void setSdkType(int type) {
        sdkType = type;
    }

    public synchronized void setConnectConfig(ConnectConfig config) {
        connectConfig = config;
    }

    public ConnectConfig getConnectConfig() {
        return connectConfig;
    }

    /**
     * A refused or ignored request returns early, so state keeps its old value and no
     * CallStateEvent is posted.
     */
    public synchronized void setCallState(CallState newState) {
        Logger.logVerbose("CallStateManager is callstate changed from: old=" + state + ", to: new=" + newState);

        // Sending an invite marks this side as the initiator with an invite outstanding.
        if (newState == CallState.SEND_INVITE) {
            invitePending = true;
            initiator = true;
        } else if (newState == CallState.RINGING) {
            // An incoming ring is valid only from IDLE with a room id already set; for example,
            // state IDLE with roomId 0 is refused.
            if (state != CallState.IDLE || roomId <= 0) {
                Logger.logVerboseTagged(TAG, "setCallState To RINGING but mCurrentState is illegal");
                return;
            }

            invitePending = false;
            initiator = false;
        } else if (newState == CallState.SPEAKING) {
            // SPEAKING can only follow INVITING, INVITING_RING, RINGING, OFFLINE or CALL_TIMEOUT.
            if (!isCallInProgress()) {
                Logger.logVerboseTagged(TAG, "setCallState To SPEAKING but mCurrentState is illegal"
                        + ",mCurrentState=" + state);
                return;
            }
        } else if ((newState == CallState.LEAVING_ACTIVE || newState == CallState.LEAVING_POSITIVE)) {

            // A repeated leave request, or a leave from IDLE, is dropped here, so leaveRoom is not
            // called a second time from this method.
            if ((state == CallState.LEAVING_ACTIVE || state == CallState.LEAVING_POSITIVE)) {
                return;
            }

            if (state == CallState.IDLE) {
                return;
            }

            // The engine leaves its room only when it is joined and no sticky StartEvent is held
            // on EventBus.
            if (engine != null && engine.isJoined() &&
                    EventBus.getDefault().getStickyEvent(StartEvent.class) == null) {
                Logger.logWarnTagged(TAG, "leave room in CallStateManager");
                engine.leaveRoom();
            }

            if (state == CallState.SPEAKING) {
                Logger.logDebug("leave from speaking");
            }
        }

        // The state is committed after the side effects above, so a CallStateEvent subscriber that
        // calls getCallState sees the new value.
        state = newState;

        EventBus.getDefault().post(new CallStateEvent(newState));
        // onSpeaking2 runs after the event has been posted, and only when an engine exists.
        if (engine != null && newState == CallState.SPEAKING) {
            engine.onSpeaking2();
        }
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public void setConfigJson(String json) {

        this.configJson = json;
    }

    /**
     * Parses configJson on every call. A null or malformed config makes the JSONObject constructor
     * throw, which is caught, and a missing key yields optString's empty string, so callers always
     * get a String, never null.
     */
    public String getConfigValue(String key) {
        try {

            JSONObject jsonObject = new JSONObject(configJson == null ? "" : configJson);
            if (jsonObject != null) {
                return jsonObject.optString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getConfigJson() {
        return configJson;
    }

    /**
     * The state change runs later on the main thread through InviteCancelTask, while startTime is
     * zeroed at once on the calling thread.
     */
    public void cancelInvite() {
        MainThreadHandler.getHandler().post(new InviteCancelTask(this));
        startTime = 0;
    }

    public long getStartTime() {
        return startTime;
    }

    public CallState getCallState() {
        return state;
    }

    public boolean isIdle() {
        return state == CallState.IDLE;
    }

    public boolean isSpeaking() {
        return state == CallState.SPEAKING;
    }

    /**
     * The states from which setCallState accepts SPEAKING.
     */
    private boolean isCallInProgress() {
        return state == CallState.INVITING
                || state == CallState.INVITING_RING
                || state == CallState.RINGING
                || state == CallState.OFFLINE
                || state == CallState.CALL_TIMEOUT;
    }

    public boolean isIdleState() {
        return state == CallState.IDLE;
    }

    public boolean isInviting() {
        return state == CallState.SEND_INVITE
                || state == CallState.INVITING;
    }

    public boolean isInvitingOrRinging() {
        return state == CallState.SEND_INVITE
                || state == CallState.INVITING
                || state == CallState.INVITING_RING;
    }

    public boolean isSendingInvite() {
        return state == CallState.SEND_INVITE
                || state == CallState.INVITING;
    }

    public boolean isCallActive() {
        return state == CallState.INVITING
                || state == CallState.INVITING_RING
                || state == CallState.RINGING
                || state == CallState.SPEAKING;
    }

    public boolean isRingingOrSpeaking() {
        return state == CallState.RINGING
                || state == CallState.SPEAKING;
    }

    /**
     * Also stores the id under the preference key sp_signal_room_id.
     */
    public void setRoomId(long id) {
        Logger.logWarnTagged(TAG, "setRoomId " + id);
        roomId = id;
        PreferenceUtils.putLong("sp_signal_room_id", roomId);
    }

    public long getRoomId() {
        Logger.logWarnTagged(TAG, "getRoomId " + roomId);
        return roomId;
    }

    public void setSessionKey(byte[] key) {
        sessionKey = key;
    }

    public byte[] getSessionKey() {
        return sessionKey;
    }

    public void setSignalSeq(String seq) {
        Logger.logWarnTagged(TAG, "setCurrentSignalSeq " + seq);
        signalSeq = seq;
    }

    /**
     * False whenever no sequence is stored. For example, a stored "" matches nothing, while a
     * stored "7" matches only "7".
     */
    public boolean isCurrentSignalSeq(String seq) {
        return !TextUtils.isEmpty(signalSeq) && signalSeq.equals(seq);
    }

    public void setTimestamp(long time) {
        timestamp = time;
    }

    /**
     * Builds a new GalileoTalker and makes it the engine that setCallState and getEngine use.
     */
    public void createEngine(String uuid, int callMode, boolean isPush2Talk) {
        engine = new GalileoTalker(uuid, callMode, isPush2Talk);
    }

    public GalileoTalker getEngine() {
        return engine;
    }

    /**
     * Reads the latest sticky PermissionEvent2 and returns false until one has been posted.
     */
    public boolean isConferenceAllowed() {
        PermissionEvent2 event = EventBus.getDefault().getStickyEvent(PermissionEvent2.class);
        if (event == null) {
            return false;
        }
        return event.allowed;
    }

    public boolean isInvitePending() {
        return invitePending;
    }

    public boolean isInitiator() {
        return initiator;
    }

    public void setMyUid(long uid) {
        myUid = uid;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Maps true to 2 and false to 1; isVideoMode tests for 2.
     */
    public void setCallMode(boolean isVideoMode) {
        callMode = isVideoMode ? 2 : 1;
        Logger.logVerboseTagged(TAG, "set mode=" + callMode);
    }

    public boolean isVideoMode() {
        return callMode == 2;
    }

    /**
     * Connection settings stored through setConnectConfig.
     */
    public static class ConnectConfig {

        public String host;
        public int port = 2;
        public String token;

        public ConnectConfig(String host, int port, String token) {
            this.host = host;
            this.port = port;
            this.token = token;
        }
    }

    /**
     * Posted by setCallState after each committed transition.
     */
    public static class CallStateEvent {

        public CallState state;

        public CallStateEvent(CallState state) {
            this.state = state;
        }
    }

    /**
     * Read as a sticky event by isConferenceAllowed.
     */
    public static class PermissionEvent2 {

        public boolean allowed = false;

        public PermissionEvent2(boolean allowed) {
            this.allowed = allowed;
        }
    }
}
