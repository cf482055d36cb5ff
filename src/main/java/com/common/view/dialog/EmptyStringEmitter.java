package com.common.view.dialog;

import io.reactivex.ac;
import io.reactivex.ad;

/**
 * Emits one empty string and then completes, so a subscriber runs exactly once.
 */
final class EmptyStringEmitter implements ad<String> {
    @Override
    public void a(ac<String> emitter) throws Exception {
        emitter.a("");
        emitter.a();
    }
}
