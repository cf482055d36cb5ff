package com.mi.live.presentation.view;

import com.evteria.live.video.presenter.RoomTagListener;
import com.evteria.live.video.viewmodel.RoomTag;

import java.util.List;

/**
 * The title part of the prepare-live screen (title, tags, cover, mute and quality), filled and read
 * back by TitlePresenter; the room tags arrive through RoomTagListener.
 */
public interface LiveTitleView extends RoomTagListener {
    String getTitle();

    List<RoomTag> getAllTag();

    RoomTag getSelectedTag();

    String getUserUploadCoverUrl();

    boolean getIsMute();

    int getQuality();

    void setTitle(String title);

    /**
     * The saved titles are loaded: the title may be changed from now on.
     */
    void enableTitleChange();

    void setSelectedTag(RoomTag tag);

    void setUserUploadCoverUrl(String coverUrl);

    void setMuteAndQuality(boolean mute, int quality);
}
