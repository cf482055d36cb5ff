/*
 * Stand-in for the game plugin statistics of the game-centre SDK (not served by any registry):
 * whether the plugin checks its environment at init; statistics are not collected.
 */
package com.xiaomi.game.plugin.stat;

public final class MiGamePluginStat {
    private static volatile boolean checkInitEnv = true;

    private MiGamePluginStat() {
    }

    public static void setCheckInitEnv(boolean check) {
        checkInitEnv = check;
    }
}
