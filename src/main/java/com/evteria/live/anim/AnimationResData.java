package com.evteria.live.anim;

/**
 * An animation whose file is on the device: its id and the local path of the file.
 */
public class AnimationResData {
    private final int animId;
    private final String resPath;

    public AnimationResData(int animId, String resPath) {
        this.animId = animId;
        this.resPath = resPath;
    }

    public int getAnimId() {
        return animId;
    }

    public String getResPath() {
        return resPath;
    }
}
