/*
 * Holds integer codes for the kind of data change being announced, plus envelope types for change
 * notifications. The private constructor keeps the outer class from being created.
 */
package com.mi.live.data.greendao.event;

import com.mi.live.data.event2.NotifyEnvelope;

/**
 * 数据被改变后的事件通知
 */
public class DatabaseEvent {
    private DatabaseEvent() {

    }

    /**
     * post_type type, 数据类型，1-歌曲的通知变化
     */
    public static int SONG_TYPE = 1;

    /**
     * post_type type, 关系变化
     */
    public static int RELATION_TYPE = 2;

    /**
     * post_type type, 其它变化
     */
    public static int OTHER_TYPE = 3;

    /**
     * Both envelopes pass 0 and two nulls to NotifyEnvelope. Their protected constructors limit
     * creation to subclasses and this package.
     */
    public static class Song extends NotifyEnvelope {
        protected Song() {
            super(0, null, null);
        }
    }

    public static class Relation extends NotifyEnvelope {
        protected Relation() {
            super(0, null, null);
        }
    }
}
