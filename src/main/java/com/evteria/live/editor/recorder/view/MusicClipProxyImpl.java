/*
 * View proxy for the music panel's presenter. showMusic goes straight to the panel's showMusic,
 * and findView returns null.
 */
package com.evteria.live.editor.recorder.view;

import android.support.annotation.Nullable;
import android.view.View;

import com.evteria.live.editor.music.model.MusicItem;

class MusicClipProxyImpl implements MusicSelectPanel.MusicClipProxy {
    final MusicSelectPanel owner;

    MusicClipProxyImpl(MusicSelectPanel owner) {
        this.owner = owner;
    }

    @Override
    public void showMusic(MusicItem musicItem) {
        owner.showMusic(musicItem);
    }

    @Nullable
    @Override
    public <T extends View> T findView() {
        return null;
    }
}
