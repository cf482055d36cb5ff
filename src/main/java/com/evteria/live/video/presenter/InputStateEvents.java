/*
 * Groups event types about input and ticket state. Most carry no data and act only as signals told
 * apart by their class.
 */
package com.evteria.live.video.presenter;

public class InputStateEvents {

    public static final class GiftPanelEvent {
    }

    public static final class LockEvent {
    }

    public static final class HidePanelEvent {
    }

    public static final class ShowPanelEvent {
    }

    public static final class KeyboardToggleEvent {
        /**
         * Defaults to false when the no-argument constructor is used.
         */
        public boolean isFlag;

        public KeyboardToggleEvent() {

        }

        public KeyboardToggleEvent(boolean isFlag) {
            this.isFlag = isFlag;
        }
    }

    public static final class GiftSentEvent {
    }

    public static final class InputModeEvent {
        /**
         * Starts as true, so the no-argument constructor means visible; pass false explicitly for
         * the opposite.
         */
        public boolean isVisible = true;

        public InputModeEvent() {
        }

        public InputModeEvent(boolean isVisible) {
            this.isVisible = isVisible;
        }
    }

    public static final class EmptyStateEvent {
    }

    public static final class CloseInputEvent {
    }

    public static final class TicketExpiredEvent {
    }

    public static final class TicketPaidEvent {
    }

    public static final class TicketRefreshEvent {
    }

    public static final class OpenVfanEvent {
    }

}
