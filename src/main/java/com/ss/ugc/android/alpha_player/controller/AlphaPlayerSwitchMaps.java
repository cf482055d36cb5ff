/*
 * Translates enum constants into small fixed case numbers, so that switch statements can branch on
 * these numbers rather than on ordinals, which shift if an enum is reordered. Each array is sized
 * to its enum's constant count and filled once in the static initializer. An unassigned constant
 * keeps the default 0, which matches no case. One table covers AlphaVideoViewType, and three cover
 * different subsets of PlayerState.
 */
package com.ss.ugc.android.alpha_player.controller;

import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType;
import com.ss.ugc.android.alpha_player.player.PlayerState;

/**
 * Lookup tables mapping enum ordinals to the case indices used by switch statements in this package.
 */
public final class AlphaPlayerSwitchMaps {
    /**
     * GL_SURFACE_VIEW maps to 1 and GL_TEXTURE_VIEW maps to 2.
     */
    public static final int[] $SwitchMap$com$ss$ugc$android$alpha_player$model$AlphaVideoViewType = new int[AlphaVideoViewType.values().length];
    /**
     * PREPARED, PAUSED, NOT_PREPARED and STOPPED map to 1 through 4, while STARTED reads 0.
     */
    public static final int[] $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState;
    /**
     * Only STARTED is mapped, to 1.
     */
    public static final int[] $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState$;
    /**
     * STARTED maps to 1 and PAUSED maps to 2.
     */
    public static final int[] $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState$$;

    static {
        $SwitchMap$com$ss$ugc$android$alpha_player$model$AlphaVideoViewType[AlphaVideoViewType.GL_SURFACE_VIEW.ordinal()] = 1;
        $SwitchMap$com$ss$ugc$android$alpha_player$model$AlphaVideoViewType[AlphaVideoViewType.GL_TEXTURE_VIEW.ordinal()] = 2;
        $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState = new int[PlayerState.values().length];
        // A lookup reads table[state.ordinal()], so PAUSED yields 2 in this table.
        $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState[PlayerState.PREPARED.ordinal()] = 1;
        $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState[PlayerState.NOT_PREPARED.ordinal()] = 3;
        $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState[PlayerState.STOPPED.ordinal()] = 4;
        $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState$ = new int[PlayerState.values().length];
        $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState$[PlayerState.STARTED.ordinal()] = 1;
        $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState$$ = new int[PlayerState.values().length];
        $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState$$[PlayerState.STARTED.ordinal()] = 1;
        $SwitchMap$com$ss$ugc$android$alpha_player$player$PlayerState$$[PlayerState.PAUSED.ordinal()] = 2;
    }
}
