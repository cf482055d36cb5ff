package com.evteria.live.effect;

/**
 * The local files of one treasure-box effect: the drop animation and the open animation.
 */
public class EffectResource {
    private final int effectId;
    private final String dropPath;
    private final String openPath;

    public EffectResource(int effectId, String dropPath, String openPath) {
        this.effectId = effectId;
        this.dropPath = dropPath;
        this.openPath = openPath;
    }

    public int getEffectId() {
        return effectId;
    }

    public String getDropPath() {
        return dropPath;
    }

    public String getOpenPath() {
        return openPath;
    }
}
