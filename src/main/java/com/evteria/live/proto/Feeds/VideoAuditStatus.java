/*
 * Maps the three audit states of a video to their wire numbers 1 to 3, with an EnumAdapter that
 * turns numbers back into constants during Wire encoding and decoding.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoAuditStatus implements WireEnum {
    UNAUDIT(1),

    PASSED(2),

    UNPASSED(3);

    public static final ProtoAdapter<VideoAuditStatus> ADAPTER = new VideoAuditStatusAdapter();

    private final int value;

    VideoAuditStatus(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number without a constant, such as 0 or 4.
     */
    public static VideoAuditStatus fromValue(int value) {
        switch (value) {
            case 1: return UNAUDIT;
            case 2: return PASSED;
            case 3: return UNPASSED;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class VideoAuditStatusAdapter extends EnumAdapter<VideoAuditStatus> {
        VideoAuditStatusAdapter() {
            super(VideoAuditStatus.class);
        }

        @Override
        protected VideoAuditStatus fromValue(int value) {
            return VideoAuditStatus.fromValue(value);
        }
    }

    public static final class Builder {
        public VideoAuditStatus build() {
            // Yields UNAUDIT on every call; the builder holds no state.
            return UNAUDIT;
        }
    }
}
