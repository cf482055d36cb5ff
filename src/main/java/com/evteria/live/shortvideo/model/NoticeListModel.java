package com.evteria.live.shortvideo.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the short-video notice list (/smallvideo/notice/list): the new-notice text, the
 * items, and where the next page starts (timestamp and offset, while more is true).
 */
public class NoticeListModel implements Serializable {
    public String notice;
    public long timestamp;
    public int offset;
    public boolean more;
    public List<NoticeItem> pageItems;

    /**
     * One notice of the page; redPoint marks it as not yet seen.
     */
    public static class NoticeItem implements Serializable {
        private boolean redPoint;
        /**
         * The followed user the notice is about: id, avatar timestamp and name.
         */
        private long zuid;
        private long avatar;
        private String nickName;

        public long getZuid() {
            return zuid;
        }

        public long getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public boolean getRedPoint() {
            return redPoint;
        }
    }
}
