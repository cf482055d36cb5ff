/*
 * Maps the job status numbers 1, 2 and 3 to constants, and its ADAPTER reads and writes them as
 * protobuf varints through fromValue and getValue.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupJobStatus implements WireEnum {
    INITIALIZE(1),

    AVAILABLE_COMPLETE(2),

    COMPLETED(3);

    public static final ProtoAdapter<GroupJobStatus> ADAPTER = new EnumAdapter<GroupJobStatus>(GroupJobStatus.class) {
        @Override
        protected GroupJobStatus fromValue(int value) {
            return GroupJobStatus.fromValue(value);
        }
    };

    private final int value;

    private GroupJobStatus(int value) {
        this.value = value;
    }

    public static GroupJobStatus fromValue(int value) {
        switch (value) {
            case 1: return INITIALIZE;
            case 2: return AVAILABLE_COMPLETE;
            case 3: return COMPLETED;
            // Any other number gives null, which the adapter reports as an unknown constant so
            // GroupJobInfo keeps it as an unknown field.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Builder {
        /**
         * Supplies INITIALIZE as the fallback GroupJobInfo.getJobStatus returns when no status is
         * set.
         */
        public GroupJobStatus build() {
            return INITIALIZE;
        }
    }
}
