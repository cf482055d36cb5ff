package com.evteria.live.editor.component.widget.seek;

import android.support.annotation.IntRange;

/**
 * Told the new position, 0 to 100, each time an editor seek value changes.
 */
public abstract class SeekListener {
    public abstract void onProgressChanged(@IntRange(from = 0, to = 100) int progress);
}
