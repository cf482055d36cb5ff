/*
 * Groups event payload classes: a bare state int, a PlayStatusMessage with its source url and
 * position, and an empty event.
 */
package com.evteria.live.common.a;

public class PlayerEvents {

    /**
     * 播放器状态事件
     **/
    public static class StateEvent {
        public int state;

        public StateEvent(int state) {
            this.state = state;
        }
    }

    /**
     * 播放状态事件, 附带url和位置
     **/
    public static class MediaEvent {
        public PlayStatusMessage event;
        public String url = null;
        /**
         * The null and -1 values are only field defaults; the constructor overwrites both.
         */
        public long position = -1;

        public MediaEvent(PlayStatusMessage event, String url, long position) {
            this.event = event;
            this.url = url;
            this.position = position;
        }
    }

    public static class EmptyEvent {
    }
}
