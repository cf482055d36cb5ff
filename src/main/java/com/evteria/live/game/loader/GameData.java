/*
 * Marker type for any object a game loader can produce and deliver.
 */
package com.evteria.live.game.loader;

public interface GameData {
}
