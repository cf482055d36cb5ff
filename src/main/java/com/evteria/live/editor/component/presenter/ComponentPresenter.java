package com.evteria.live.editor.component.presenter;

import android.support.annotation.NonNull;

import com.evteria.live.editor.component.widget.seek.SeekListener;

/**
 * Keeps the strength, 0 to 100, chosen for an editor component and passes each new value on to
 * its listener.
 */
public class ComponentPresenter {
    @NonNull
    private final SeekListener listener;
    private int selectedIndex;

    public ComponentPresenter(@NonNull SeekListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = Math.max(0, Math.min(100, index));
        listener.onProgressChanged(selectedIndex);
    }
}
