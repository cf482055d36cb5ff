package com.evteria.live.editor.editor;

import android.support.annotation.NonNull;

/**
 * Preview player of the editor: the video plays on the controller's player presenter and the
 * chosen music as its background track. volume1 is the music, volume2 the video.
 */
public class EditorPreviewPlayer {
    @NonNull
    private final EditorController editor;

    public EditorPreviewPlayer(@NonNull EditorController editor) {
        this.editor = editor;
    }

    public void setVolume1(float volume) {
        if (editor.playerPresenter != null) {
            editor.playerPresenter.setBackgroundMusicVolume(volume);
        }
    }

    public void setVolume2(float volume) {
        if (editor.playerPresenter != null) {
            editor.playerPresenter.setVolume(volume);
        }
    }

    public void setMusic(String path, long begin, long end) {
        if (editor.playerPresenter != null) {
            editor.playerPresenter.setBackgroundMusic(path, begin, end);
        }
    }

    public void seekTo(long position) {
        if (editor.playerPresenter != null) {
            editor.playerPresenter.seekTo(position);
        }
    }
}
