package com.evteria.live.fragment;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * Closes the float-share fragment and starts the next take unless the live show has ended.
 */
class FloatShareDelayedTask implements Runnable {
    final FloatShareDialogProcessor processor;

    FloatShareDelayedTask(FloatShareDialogProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        this.processor.fragment.closeAfterDelay();
        if (!this.processor.fragment.liveEnded) {
            EventBus.getDefault().post(new EventClass.OnReRecordStarting());
        }
    }
}
