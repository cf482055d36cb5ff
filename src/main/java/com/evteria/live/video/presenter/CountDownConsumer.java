/*
 * On each timer tick, redraws the presenter's waiting countdown text and lowers countDownSeconds
 * by one. When the count reaches zero, it cancels the waiting and the line instead. The countdown
 * TextView is looked up lazily in the waiting view and cached on the presenter.
 */
package com.evteria.live.video.presenter;

import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class CountDownConsumer implements Consumer {

    final AnchorMicPresenter presenter;

    CountDownConsumer(AnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        onCountDownTick((Long) t);
    }

    public void onCountDownTick(Long t) {
        // The TextView is looked up once and then cached. If the waiting view has no such
        // TextView, the lookup runs again on every tick.
        if (presenter.countDownView == null) {
            presenter.countDownView = (TextView) presenter.waitingView.findViewById(R.id.count_down_tv);
        }

        if (presenter.countDownView != null) {
            String desc = ServiceLocator.getApplication().getResources().getString(
                    R.string.link_mic_req_cancel_count_down_timer,
                    String.valueOf(presenter.countDownSeconds));

            presenter.countDownView.setText(desc);
        }

        // The text shows the value before it is lowered. Starting at 3, the ticks show 3, 2, 1 and
        // 0, and the fourth tick cancels.
        if (presenter.countDownSeconds == 0) {
            presenter.cancelWaiting();
            if (presenter.lineController != null) {
                presenter.lineController.onLineCancel();
            }
        }
        else {
            presenter.countDownSeconds--;
        }
    }
}
