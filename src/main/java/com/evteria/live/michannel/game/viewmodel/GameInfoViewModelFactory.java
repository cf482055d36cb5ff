/*
 * Creates a GameInfoViewModel from a GameInfo. Any exception during parsing is logged and null is
 * returned instead, so callers must handle a null model.
 */
package com.evteria.live.michannel.game.viewmodel;

import com.common.log.Logger;
import com.evteria.live.proto.HotChannel.GameInfo;

public class GameInfoViewModelFactory {
    private static final String TAG = "a";

    public static GameInfoViewModel create(GameInfo gameInfo) {
        try {
            return new GameInfoViewModel(gameInfo);
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getGameViewModel exception\n" + e);
            return null;
        }
    }
}
