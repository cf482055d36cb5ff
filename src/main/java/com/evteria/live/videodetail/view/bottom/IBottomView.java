package com.evteria.live.videodetail.view.bottom;

/**
 * What the bottom bar presenter tells the video detail bottom bar.
 */
public interface IBottomView {
    /**
     * Shows the video as liked or not liked.
     */
    void setPraised(boolean praised);

    /**
     * The like (praise true) or the taking back of a like (praise false) failed.
     */
    void onPraiseFailed(boolean praise);
}
