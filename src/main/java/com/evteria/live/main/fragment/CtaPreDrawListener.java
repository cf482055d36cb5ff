/*
 * Pre-draw listener for CTANotifyFragment that counts only its first pass, leaving drawCount at 1,
 * and always lets drawing go ahead by returning true.
 */
package com.evteria.live.main.fragment;

import android.view.ViewTreeObserver;

class CtaPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final CTANotifyFragment fragment;
    private int drawCount;

    CtaPreDrawListener(CTANotifyFragment fragment) {
        this.fragment = fragment;
        this.drawCount = 0;
    }

    @Override
    public boolean onPreDraw() {
        if (this.drawCount == 0) {
            ++this.drawCount;
        }

        return true;
    }
}
