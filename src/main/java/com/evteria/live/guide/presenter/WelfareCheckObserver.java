/*
 * Receives the persisted "closed today" flag that WelfareGuidePresenter.updateGuide reads on an IO
 * thread, and applies it on the main thread. It shows or hides the guide with the visibility and
 * widget captured when that read was started.
 */
package com.evteria.live.guide.presenter;

import com.common.log.Logger;
import com.evteria.live.data.ChannelShow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WelfareCheckObserver implements Observer {

    final WelfareGuidePresenter presenter;
    final boolean visible;
    final ChannelShow.ChannelWidget channelWidget;

    WelfareCheckObserver(WelfareGuidePresenter p, boolean v, ChannelShow.ChannelWidget c) {

        presenter = p;
        visible = v;
        channelWidget = c;

    }

    @Override
    public void onNext(Object o) {

        // The stream emits the Boolean read from preferences.
        applyResult((Boolean) o);
    }

    @Override
    public void onComplete() {

        // Marks the check done so later updateGuide calls skip the read. After an error, checked
        // stays false and the next call reads again.
        presenter.checked = true;

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {

        Logger.logErrorTagged("WelfareGuidePresenter", e.getMessage());

    }

    public void applyResult(Boolean closed) {

        // Once true, updateGuide returns early on every later call.
        presenter.closed = closed;
        if (presenter.closed) {
            return;
        }
        // Uses the visibility and widget from the call that started this check, not from any later
        // call.
        presenter.setGuideVisible(visible, channelWidget);

    }
}
