/*
 * ObservableOnSubscribe that stores the enable flag as the boolean preference
 * pref_debug_fix_streamer, then emits that same flag once and completes.
 */
package com.mi.live.engine.streamer;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class SavePreferenceOnSubscribe implements ObservableOnSubscribe<Boolean> {
    final StreamerConfig owner;
    final boolean enable;

    SavePreferenceOnSubscribe(StreamerConfig owner, boolean enable) {
        this.owner = owner;
        this.enable = enable;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // The write comes before onNext, so a subscriber receives the flag only after it has been
        // stored, on whatever thread runs the subscription.
        PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "pref_debug_fix_streamer", enable);
        emitter.onNext(Boolean.valueOf(enable));
        emitter.onComplete();
    }
}
