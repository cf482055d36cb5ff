/*
 * Handles room bubble messages. Each message whose type is in getHandledTypes is added to the
 * barrage display, and its type, sent time and server timestamp are posted to the main thread for
 * the listener and the callback. getHandledTypes is the single list used both to register types
 * through getMessageTypes and to filter incoming messages, so a subclass that overrides it changes
 * both. onDestroy3 drops pending posts and clears the references.
 */
package com.evteria.live.video.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.video.streamer.BarrageDisplay;

/**
 * 房间气泡消息：收到的气泡消息放进弹幕列表，并在主线程通知监听者
 * (the message type, when it was sent and its server timestamp). Subclasses choose the message
 * types with getHandledTypes.
 */
public class BubblePresenter implements BarrageHandler {

    /**
     * Told about each bubble message of the room.
     */
    public interface BubbleListener {
        /**
         * Runs on the main looper, after onBarrageMessage has returned.
         */
        void onBubbleUpdate(long msgType, long sentTime, long timestamp);
    }

    /**
     * Told when a bubble message changes what the player shows.
     */
    public interface Callback {
        /**
         * Receives the same three values as BubbleListener, from the same posted task and after
         * the listener.
         */
        void onPlayStateChanged(long msgType, long sentTime, long timestamp);
    }

    /** Bubble messages: 331, the share notice (309) and the gift (310). */
    private static final int[] BUBBLE_TYPES = {331, 309, 310};

    /**
     * Stored for subclasses and cleared by onDestroy3; nothing in this class reads it.
     */
    protected Activity activity;
    protected final BarrageDisplay display;
    protected final boolean isAnchor;
    private BubbleListener listener;
    private Callback callback;
    /**
     * Bound to the main looper when the object is built, so onBarrageMessage can be called from
     * any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BubblePresenter(Activity activity, BarrageDisplay display, boolean isAnchor) {
        this.activity = activity;
        this.display = display;
        this.isAnchor = isAnchor;
    }

    /**
     * Listener variant with no activity, which is not an anchor.
     */
    public BubblePresenter(BarrageDisplay display, BubbleListener listener) {
        this(null, display, false);
        this.listener = listener;
    }

    public void setBubbleListener(BubbleListener listener) {
        this.listener = listener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The message types this presenter handles.
     */
    public int[] getHandledTypes() {
        return BUBBLE_TYPES;
    }

    @Override
    public final int[] getMessageTypes() {
        return getHandledTypes();
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel data) {
        // The type is checked again here, so a message outside the handled list has no effect even
        // if it is delivered.
        if (msg == null || !isHandled(msg.getMsgType())) {
            return;
        }
        // With no display the message is only reported to the listener and callback.
        if (display != null) {
            display.addBarrage(msg, true);
        }
        // The posted task captures these three longs, not the message itself.
        final long type = msg.getMsgType();
        final long sentTime = msg.getSentTime();
        final long timestamp = msg.getTimestamp();
        handler.post(() -> {
            // Both fields are read when the task runs, so a listener or callback cleared by
            // onDestroy3 before then is skipped.
            if (listener != null) {
                listener.onBubbleUpdate(type, sentTime, timestamp);
            }
            if (callback != null) {
                callback.onPlayStateChanged(type, sentTime, timestamp);
            }
        });
    }

    /**
     * A linear scan over getHandledTypes; with the default list the type matches if it is 331, 309
     * or 310.
     */
    private boolean isHandled(int type) {
        for (int t : getHandledTypes()) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy3() {
        // Removes notifications that were queued but have not run yet.
        handler.removeCallbacksAndMessages(null);
        listener = null;
        callback = null;
        activity = null;
    }
}
