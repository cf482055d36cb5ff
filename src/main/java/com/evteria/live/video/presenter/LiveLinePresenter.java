package com.evteria.live.video.presenter;

import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.line.util.LineDataUtil;

import java.lang.ref.WeakReference;

/**
 * The line (voice link) of a viewer in a live room. It registers itself with LineDataUtil, so the
 * line state can be asked whether this viewer is in a call.
 */
public class LiveLinePresenter implements CallStatusChecker {

    public LiveLinePresenter() {
        LineDataUtil.addLineState(new WeakReference<CallStatusChecker>(this));
    }

    /**
     * A call is active while the call engine is not idle.
     */
    @Override
    public boolean isCallActive() {
        return !CallStateManager.getInstance().isIdle();
    }
}
