/*
 * Per-tick handler for the deleted-video countdown: it writes each emitted value into the text
 * view, and at 0 it stops the countdown, clears the overlay and scrolls the pager onward.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.video.smallvideo.view.SmallVideoSwichViewPager;

import io.reactivex.functions.Consumer;

class CountdownConsumer implements Consumer {

    final SmallVideoDeletedPresenter presenter;
    final TextView countdownText;
    final SmallVideoSwichViewPager pager;

    CountdownConsumer(SmallVideoDeletedPresenter presenter, TextView textView,
                      SmallVideoSwichViewPager swiper) {
        this.presenter = presenter;
        this.countdownText = textView;
        this.pager = swiper;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The stream is untyped, so each item is cast to Integer, and any other item type throws
        // ClassCastException.
        onCountdownTick((Integer) o);
    }

    public void onCountdownTick(Integer result) throws Exception {
        Logger.logWarnTagged("SmallVideoDeletedPresenter", "当前计时：" + result);
        countdownText.setText(result + "");
        if (result == 0) {
            // Acts only while the subscription is still live, so a countdown that was already
            // cancelled does not clear the container or scroll a second time.
            if (presenter.countdownDisposable != null && !presenter.countdownDisposable.isDisposed()) {
                presenter.countdownDisposable.dispose();
                presenter.container.removeAllViews();
                pager.scrollToNext();
            }
        }
    }

}
