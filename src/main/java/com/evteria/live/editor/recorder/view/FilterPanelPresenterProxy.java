/*
 * Forwards the filter seek bar's progress, an int from 0 to 100, to the filter panel's host as the
 * filter index without scaling.
 */
package com.evteria.live.editor.recorder.view;

import android.support.annotation.IntRange;

import com.evteria.live.editor.component.widget.seek.SeekListener;

class FilterPanelPresenterProxy extends SeekListener {
    final RecordFilterPanel owner;

    FilterPanelPresenterProxy(RecordFilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(@IntRange(from = 0, to = 100) int progress) {
        owner.host.setFilterIndex(progress);
    }
}
