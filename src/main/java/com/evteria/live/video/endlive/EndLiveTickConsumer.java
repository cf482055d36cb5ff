/*
 * When a timer stream emits, pops the back stack of the fragment's host activity through the safe
 * helper, which closes the end-live screen.
 */
package com.evteria.live.video.endlive;

import com.evteria.live.utils.FragmentUtils;

import io.reactivex.functions.Consumer;

class EndLiveTickConsumer implements Consumer {

    final UserEndLiveFragment fragment;

    EndLiveTickConsumer(UserEndLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) throws Exception {
        // Only the arrival of a value matters; the Long is not used after the cast.
        onTimerTick((Long) t);
    }

    public void onTimerTick(Long t) {
        FragmentUtils.popBackStackSafe(fragment.getActivity());
    }
}
