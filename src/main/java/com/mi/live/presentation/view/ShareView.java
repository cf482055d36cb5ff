package com.mi.live.presentation.view;

import com.evteria.live.proto.Share.TagTail;

import java.util.List;

/**
 * A screen with a share panel, which SharePresenter fills with the share tails loaded for the room.
 */
public interface ShareView {
    void notifyShareControlPanel(List<TagTail> tagTails);
}
