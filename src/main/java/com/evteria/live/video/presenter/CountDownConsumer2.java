/*
 * Drives the applicant's waiting countdown once per tick. It shows the current seconds, then
 * decrements them. When the count reaches 0, it sets CALL_TIMEOUT, posts MultiObjectEvent(16,
 * null, 1) and calls cancelWaiting(false).
 */
package com.evteria.live.video.presenter;

import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class CountDownConsumer2 implements Consumer {
    final ApplyAnchorMicPresenter presenter;

    CountDownConsumer2(ApplyAnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Object obj) throws Exception {
        this.onCountDownTick((Long) obj);
    }

    public void onCountDownTick(Long data) {
        // The lookup runs once and is cached on the presenter. waitingView must already be
        // inflated.
        if (this.presenter.countdownView == null) {
            this.presenter.countdownView = (TextView) this.presenter.waitingView.findViewById(R.id.count_down_tv);
        }
        if (this.presenter.countdownView != null) {
            String string = ServiceLocator.getApplication().getResources().getString(R.string.link_mic_req_cancel_count_down_timer, new Object[]{String.valueOf(this.presenter.countdownSeconds)});
            this.presenter.countdownView.setText(string);
        }
        ApplyAnchorMicPresenter presenter = this.presenter;
        // The value is shown before it is decremented. Starting from 3, the ticks show 3, 2 and 1,
        // and the third tick brings the count to 0 and ends the wait.
        int i = presenter.countdownSeconds - 1;
        presenter.countdownSeconds = i;
        if (i == 0) {
            CallStateManager.getInstance().setCallState(CallState.CALL_TIMEOUT);
            EventBus.getDefault().post(new EventClass.MultiObjectEvent(16, null, Integer.valueOf(1)));
            this.presenter.cancelWaiting(false);
        }
    }

}
