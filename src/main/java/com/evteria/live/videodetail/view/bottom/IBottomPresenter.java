package com.evteria.live.videodetail.view.bottom;

/**
 * What the video detail bottom bar asks of its presenter.
 */
public interface IBottomPresenter {
    /**
     * Opens the room of the shown video.
     */
    void postRoomAction();

    /**
     * Likes the video when praise is true, takes the like back otherwise.
     */
    void praiseVideo(boolean praise);

    void shareVideo();
}
