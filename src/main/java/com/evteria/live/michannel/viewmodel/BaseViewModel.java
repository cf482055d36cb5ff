package com.evteria.live.michannel.viewmodel;

import com.common.utils.ServiceLocator;

import java.io.Serializable;

/**
 * Description : ViewModel基类
 */
public abstract class BaseViewModel implements Serializable {
    /**
     * Set during base construction through an overridable call, so a getTAG override must not read
     * subclass fields, which are still unset then.
     */
    protected final String TAG = getTAG();

    protected String getTAG() {
        return getClass().getSimpleName();
    }

    /**
     * Unchecked cast: the caller picks VM, and a wrong choice fails with ClassCastException where
     * the result is assigned.
     */
    public <VM extends BaseViewModel> VM get() {
        return (VM) this;
    }

    /**
     * Size of the cover image in pixels, stored once it was decoded; 0 while unknown.
     */
    private int imageWidth;
    private int imageHeight;

    public void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    /**
     * Height of the cover shown at the full screen width with the image's own aspect ratio; 0
     * while the image size is unknown.
     */
    public int getFrameHeight() {
        if (imageWidth <= 0 || imageHeight <= 0) {
            return 0;
        }
        return (int) ((long) ServiceLocator.getDisplayInfo().getScreenWidth() * imageHeight / imageWidth);
    }
}
