package com.evteria.live.editor.recorder.view;

import android.support.annotation.NonNull;

/**
 * The recording settings the record panels change: sound, filter and volume.
 */
public interface RecorderController {
    void setMutedByUser(boolean mutedByUser);

    void setFilterId(@NonNull String id);

    String getFilterId();

    void setVolume(int volume);

    int getVolume();
}
