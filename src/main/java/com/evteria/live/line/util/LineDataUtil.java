/*
 * Holds line state in statics shared across callers: the current call mode, two flags, and a set
 * of weak references to CallStatusChecker objects. sendInfoToVoip writes the mode into a JSON
 * config on CallStateManager, and getInfoFromVoip reads it back into mode. isModeOne, isModeTwo,
 * isModeThree and isModeEight compare against that mode. The idle checks walk the checker set and
 * prune cleared references as they go; clearLineStates empties the set and resets mode to 0.
 */
package com.evteria.live.line.util;

import com.common.log.Logger;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.presenter.LiveLinePresenter;
import com.evteria.live.video.view.bottom.button.PlusControlBtnView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公用操作方法类，包括voip记录，关闭时机判断粗粒度
 */
public class LineDataUtil {
    private static final String TAG = "LineDataUtil";

    private static int mode;
    private static boolean voipFlag;
    private static boolean inviteFlag;

    /**
     * WeakReference keeps identity equality, so two references to one checker count as two
     * entries. Entries leave the set only when an idle check finds them cleared, or on
     * clearLineStates.
     */
    private static Set<WeakReference<CallStatusChecker>> lineStates = new HashSet<>();

    /**
     * Sets mode first, then builds the config: mode 2 with KeyValue("roomId", "r1") yields
     * {"notifyCallType":2,"roomId":"r1"}. A value whose key repeats an earlier one, notifyCallType
     * included, replaces it. A failing put is printed and skipped, so the remaining pairs still go
     * in.
     */
    public static void sendInfoToVoip(int mode, KeyValue... values) {
        Logger.logVerboseTagged(TAG, "setInfoToVoip:" + mode);
        LineDataUtil.mode = mode;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("notifyCallType", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (KeyValue keyValue : values) {
            try {
                jsonObject.put(keyValue.key, keyValue.value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        CallStateManager.getInstance().setConfigJson(jsonObject.toString());
    }

    public static void addLineState(WeakReference<CallStatusChecker> reference) {
        Logger.logVerboseTagged(TAG, "addLineState 2");
        lineStates.add(reference);
    }

    /**
     * Returns false at the first live checker whose isCallActive is false, and true if every live
     * checker is active or the set is empty. Cleared references met before that point are removed;
     * later ones stay until another walk.
     */
    public static boolean isLineIdle() {
        Logger.logVerboseTagged(TAG, "getLineIsIdle()");
        Iterator<WeakReference<CallStatusChecker>> iterator = lineStates.iterator();
        CallStatusChecker checker;
        while (iterator.hasNext()) {
            Logger.logVerboseTagged(TAG, "getLineIsIdle 1");
            WeakReference<CallStatusChecker> checkerWeakReference = iterator.next();
            if (checkerWeakReference.get() != null) {
                checker = checkerWeakReference.get();
                Logger.logVerboseTagged(TAG, "getLineIsIdle 2, state is " + (checker instanceof LiveActivity));
                if (checker.isCallActive()) {
                    Logger.logVerboseTagged(TAG, "getLineIsIdle 4");
                } else {
                    Logger.logVerboseTagged(TAG, "getLineIsIdle 3");
                    return false;
                }
            } else {
                Logger.logVerboseTagged(TAG, "getLineIsIdle 5");
                iterator.remove();
            }
        }
        Logger.logVerboseTagged(TAG, "getLineIsIdle 6");
        return true;
    }

    /**
     * Same walk, but only LiveLinePresenter checkers can make it false; other live checkers are
     * passed over whatever their state.
     */
    public static boolean isViewerIdle() {
        Iterator<WeakReference<CallStatusChecker>> iterator = lineStates.iterator();
        CallStatusChecker checker;
        while (iterator.hasNext()) {
            Logger.logVerboseTagged(TAG, "getLineIsIdle 1");
            WeakReference<CallStatusChecker> checkerWeakReference = iterator.next();
            if (checkerWeakReference.get() != null) {
                checker = checkerWeakReference.get();
                Logger.logVerboseTagged(TAG, "getLineIsIdle 2, state is " + (checker instanceof LiveActivity));
                if (checker instanceof LiveLinePresenter && !checker.isCallActive()) {
                    Logger.logVerboseTagged(TAG, "getLineIsIdle 3");
                    return false;
                }
                Logger.logVerboseTagged(TAG, "getLineIsIdle 4");
            } else {
                Logger.logVerboseTagged(TAG, "getLineIsIdle 5");
                iterator.remove();
            }
        }
        return true;
    }

    /**
     * Same walk, limited to PlusControlBtnView checkers.
     */
    public static boolean isPlusControlIdle() {
        Iterator<WeakReference<CallStatusChecker>> iterator = lineStates.iterator();
        CallStatusChecker checker;
        while (iterator.hasNext()) {
            Logger.logVerboseTagged(TAG, "getLineIsIdle 1");
            WeakReference<CallStatusChecker> checkerWeakReference = iterator.next();
            if (checkerWeakReference.get() != null) {
                checker = checkerWeakReference.get();
                Logger.logVerboseTagged(TAG, "getLineIsIdle 2, state is " + (checker instanceof LiveActivity));
                if (checker instanceof PlusControlBtnView && !checker.isCallActive()) {
                    Logger.logVerboseTagged(TAG, "getLineIsIdle 3");
                    return false;
                }
                Logger.logVerboseTagged(TAG, "getLineIsIdle 4");
            } else {
                Logger.logVerboseTagged(TAG, "getLineIsIdle 5");
                iterator.remove();
            }
        }
        return true;
    }

    public static void clearLineStates() {
        Logger.logVerboseTagged(TAG, "clearWeakReference");
        lineStates.clear();
        resetMode();
    }

    public static void setVoipFlag(boolean flag) {
        voipFlag = flag;
    }

    public static boolean getVoipFlag() {
        return voipFlag;
    }

    /**
     * The log shows the previous mode, since it runs before the assignment.
     */
    public static void setMode(int mode) {
        Logger.logVerboseTagged(TAG, "setMode:" + LineDataUtil.mode);
        LineDataUtil.mode = mode;
    }

    public static int getMode() {
        Logger.logVerboseTagged(TAG, "getMode:" + LineDataUtil.mode);
        return mode;
    }

    public static void resetMode() {
        LineDataUtil.mode = 0;
    }

    public static void setInviteFlag(boolean flag) {
        LineDataUtil.inviteFlag = flag;
    }

    public static boolean getInviteFlag() {
        return inviteFlag;
    }

    /**
     * Reads notifyCallType from CallStateManager's config into mode. If the JSON cannot be parsed,
     * mode becomes 0 and null is returned. If it parses but lacks notifyCallType, mode also
     * becomes 0, but the parsed object is still returned.
     */
    public static JSONObject getInfoFromVoip() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(CallStateManager.getInstance().getConfigJson());
            if (jsonObject != null) {
                mode = jsonObject.getInt("notifyCallType");
                Logger.logVerboseTagged(TAG, "getInfoFromVoip:" + mode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mode = 0;
            Logger.logVerboseTagged(TAG, "getInfoFromVoip:" + mode);
        }
        return jsonObject;
    }

    /**
     * These checks read the static mode as last set by sendInfoToVoip, setMode, getInfoFromVoip or
     * a reset; after sendInfoToVoip(8), isModeEight stays true until clearLineStates resets mode
     * to 0.
     */
    public static boolean isModeTwo() {
        return 2 == mode;
    }

    public static boolean isModeEight() {
        return 8 == mode;
    }

    public static boolean isModeOne() {
        return 1 == mode;
    }

    public static boolean isModeThree() {
        return 3 == mode;
    }

    /**
     * Key/value pair for sendInfoToVoip; the value is handed to JSONObject.put as it is.
     */
    public static class KeyValue<T> {
        public KeyValue(String key, T value) {
            this.key = key;
            this.value = value;
        }

        public String key;
        public T value;
    }
}
