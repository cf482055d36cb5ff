package com.mi.live.presentation.view;

/**
 * The bottom bar of the prepare-live screen; MagicSupportPresenter tells it whether the device
 * supports the beauty effects.
 */
public interface LiveBottomView {
    void setSupportMagic(boolean supportMagic);
}
