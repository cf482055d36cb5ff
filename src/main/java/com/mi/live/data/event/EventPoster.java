/*
 * Static helpers that post events on EventBus's default bus, alongside nested event classes, some
 * of which these helpers create. EventBus delivers by event class, so each nested class reaches
 * only subscribers declared for that class. Only postPosition posts sticky; every other helper
 * reaches only subscribers registered at the moment of posting.
 */
package com.mi.live.data.event;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {

    public static void postReset() {
        ResetEvent event = new ResetEvent();
        EventBus.getDefault().post(event);
    }

    public static void postPosition(int position) {
        PositionEvent event = new PositionEvent(position);
        // Sticky: the bus keeps the latest PositionEvent and hands it to subscribers that register
        // later, each new post replacing the previous one.
        EventBus.getDefault().postSticky(event);
    }

    public static void postItem(int position) {
        ItemEvent event = new ItemEvent(position);
        EventBus.getDefault().post(event);
    }

    /**
     * Same event class as postItem, so one subscriber receives both; only this one fills size and
     * name.
     */
    public static void postItemDetail(int position, int size, String name) {
        ItemEvent event = new ItemEvent(position, size, name);
        EventBus.getDefault().post(event);
    }

    public static class MessageEvent {
        public String message;

        public MessageEvent(final String message) {
            this.message = message;
        }
    }

    public static class FlagEvent {
        public boolean flag;

        public FlagEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class PositionEvent {
        private int position = 0;

        public PositionEvent(int pos) {
            position = pos;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Fields a constructor does not set keep their defaults, so ItemEvent(5) reports size 0 and
     * empty text; getText returns the name.
     */
    public static class ItemEvent {
        private int pos = 0;
        private int size = 0;
        private String name = "";
        private boolean flag;

        public ItemEvent(int pos) {
            this.pos = pos;
        }

        public ItemEvent(int pos, int size, String name) {
            this.pos = pos;
            this.size = size;
            this.name = name;
        }

        public ItemEvent(int pos, boolean flag) {
            this.pos = pos;
            this.flag = flag;
        }

        public int getPosition() {
            return pos;
        }

        public int getSize() {
            return size;
        }

        public String getText() {
            return name;
        }
    }

    public static class ResetEvent {
    }


    /**
     * Posts an account action (its type) to the screens that show the account.
     */
    public static void postAction(int type) {
        EventBus.getDefault().post(new AccountActionEvent(type));
    }

    public static void postLogOff() {
        EventBus.getDefault().post(new LogOffEvent());
    }

    /**
     * The signed-in account left this device (cleared or logged off).
     */
    public static class LogOffEvent {
    }

    /**
     * Carries the type given to postAction unchanged.
     */
    public static class AccountActionEvent {
        private final int type;

        public AccountActionEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * The server kicked this account off (its type tells why).
     */
    public static class KickEvent {
        private final int type;

        public KickEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
