/*
 * Event objects passed between the watch-room presenters; most carry values that are set only at
 * construction and read through getters.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.ticket.PassiveBuyLiveTicketFragment;

public class WatchEvents {

    /**
     * Posted with false when a ticket purchase starts, and with true when room info fails or has
     * no stream URL; the gem fields are public and start at 0.
     */
    public static final class PlayStateEvent {
        public long gemCount = 0L;
        public long virtualGemCount = 0L;
        public long assetTimestamp = 0;
        boolean isError;

        public PlayStateEvent(boolean isError) {
            this.isError = isError;
        }
    }

    /**
     * Carries a stream URL from a room info reply, or whatever GlanceTicketPresenter.setRoomId
     * receives.
     */
    public static final class StringValueEvent {
        private String url;

        public StringValueEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }


    public static final class RefreshEvent {

        public RefreshEvent() {
        }

    }

    public static final class TicketFragmentEvent {

        /**
         * The passive buy fragment just added by GlanceTicketPresenter.onPurchaseFinish.
         */
        PassiveBuyLiveTicketFragment fragment;

        public TicketFragmentEvent(PassiveBuyLiveTicketFragment fragment) {
            this.fragment = fragment;
        }

        public PassiveBuyLiveTicketFragment getFragment() {
            return fragment;
        }
    }

    public static final class ClosePanelEvent {

        public ClosePanelEvent() {
        }

    }

    public static final class BarrageSendEvent {
        /**
         * GameInputListener passes its input type as this count, since the constructor takes the
         * text first and the count second.
         */
        int count;
        String text;

        public int getCount() {
            return count;
        }

        public BarrageSendEvent(String text, int count) {
            this.count = count;
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }


    public static final class BooleanEvent {
        /**
         * GameInputListener posts false here when the game input is hidden.
         */
        boolean flag;

        public BooleanEvent(boolean flag) {
            this.flag = flag;
        }

        public boolean getFlag() {
            return flag;
        }
    }

    public static final class IntValueEvent {
        int value = 0;

        public IntValueEvent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static final class UserTicketEvent {
        private long ownerUid;
        private String roomId;
        private String avatarUrl;
        /**
         * Defaults to false, and only the two-argument constructor sets it. Only the four-argument
         * constructor sets the live flag, room id and avatar URL, which otherwise stay false or
         * null.
         */
        private boolean isPrivate = false;
        private boolean isLiveRoom;

        public UserTicketEvent(long ownerUid) {
            this.ownerUid = ownerUid;
        }

        public UserTicketEvent(long ownerUid, boolean isPrivate) {
            this.ownerUid = ownerUid;
            this.isPrivate = isPrivate;
        }

        public UserTicketEvent(long ownerUid, boolean isLiveRoom, String roomId, String avatarUrl) {
            this.ownerUid = ownerUid;
            this.isLiveRoom = isLiveRoom;
            this.roomId = roomId;
            this.avatarUrl = avatarUrl;
        }

        public long getOwnerUid() {
            return ownerUid;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public boolean isLiveRoom() {
            return isLiveRoom;
        }

        public boolean isPrivate() {
            return isPrivate;
        }
    }

    /**
     * Non-final, unlike the other events here, and carries no data.
     */
    public static class TicketEmptyEvent {
    }
}
