package com.evteria.live.videochat.view;

import com.mi.live.engine.talker.GalileoTalker;
import com.evteria.live.videochat.api.FastChatOrderModel;

/**
 * What DatingChatPresenter needs from a video chat screen: its order, its talker, and the calls
 * it makes back when the chat state or a renewal changes.
 */
public interface VideoChatController {
    void setChatting(boolean isChatting);

    /** The order of the chat on screen. */
    FastChatOrderModel showEmpty();

    GalileoTalker getTalker();

    /** Called when a renewal fails for lack of balance (20002); only the guest side pays. */
    default void getInviteeIds() {
    }

    /** Whether the screen is busy with a call; a chat screen is free unless it says otherwise. */
    default boolean isBusy() {
        return false;
    }

    /** Called when the call status changes. */
    default void onStatusChanged() {
    }
}
