package com.mi.live.engine.media;

/**
 * What a player knows about the media it plays, as handed out by PlayerPresenter.getMediaInfo.
 */
public interface MediaInfo {
}
