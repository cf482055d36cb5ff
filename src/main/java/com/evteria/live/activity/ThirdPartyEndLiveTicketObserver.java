/*
 * Observer that shows the star ticket count on the end-live screen. Each value goes to
 * setTicketCount, while errors, completion and subscription are ignored.
 */
package com.evteria.live.activity;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.span.LinkSpanUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ThirdPartyEndLiveTicketObserver implements Observer<Integer> {

    final ThirdPartyEndLiveActivity activity;

    ThirdPartyEndLiveTicketObserver(ThirdPartyEndLiveActivity ref) {
        activity = ref;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(Integer integer) {
        setTicketCount(integer);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    public void setTicketCount(Integer ticketCount) {
        // Null or negative counts become 0, so the plural lookup and the text always get a
        // non-negative number.
        if (ticketCount == null || ticketCount < 0) {
            ticketCount = 0;
        }
        // The count serves as both the plural quantity and the format argument, and that number is
        // colored color_e5aa1e within the text while the rest is black. For 5, the "5" in the
        // resulting phrase is highlighted.
        activity.starNumView.setText(LinkSpanUtils.buildLinkSpan(String.valueOf(ticketCount), ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.third_party_ticketnum_new, ticketCount, ticketCount), R.color.color_e5aa1e, R.color.black));
    }
}
