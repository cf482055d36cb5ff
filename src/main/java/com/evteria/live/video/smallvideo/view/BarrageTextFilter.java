/*
 * Input filter for barrage text that lets every edit through unchanged by returning the incoming
 * source text as its replacement.
 */
package com.evteria.live.video.smallvideo.view;

import android.text.InputFilter;
import android.text.Spanned;

class BarrageTextFilter implements InputFilter {
    final SmallVideoFlyBarrageView barrageView;

    BarrageTextFilter(SmallVideoFlyBarrageView barrageView) {
        this.barrageView = barrageView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return source;
    }
}
