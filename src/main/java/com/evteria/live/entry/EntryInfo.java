package com.evteria.live.entry;

/**
 * An entry effect whose resource is ready: the animation and effect it belongs to and the local
 * path of its file.
 */
public class EntryInfo {
    private final int animId;
    private final int effectId;
    private final String resPath;

    public EntryInfo(int animId, int effectId, String resPath) {
        this.animId = animId;
        this.effectId = effectId;
        this.resPath = resPath;
    }

    public int getAnimId() {
        return animId;
    }

    public int getEffectId() {
        return effectId;
    }

    public String getResPath() {
        return resPath;
    }
}
