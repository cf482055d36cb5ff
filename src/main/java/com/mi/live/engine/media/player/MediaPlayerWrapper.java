package com.mi.live.engine.media.player;

/**
 * A player that hands every call to another one, so that a screen can swap or decorate the player
 * it was given; getWrappedPlayer returns the one underneath.
 */
public class MediaPlayerWrapper implements MediaPlayerApi {
    private final MediaPlayerApi wrapped;

    public MediaPlayerWrapper(MediaPlayerApi wrapped) {
        this.wrapped = wrapped;
    }

    public MediaPlayerApi getWrappedPlayer() {
        return wrapped;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        wrapped.prepareAsync();
    }

    @Override
    public boolean isPlaying() {
        return wrapped.isPlaying();
    }
}
