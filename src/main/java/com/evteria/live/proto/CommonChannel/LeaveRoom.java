/*
 * Carries two optional unsigned 64-bit numbers, enterTime and leaveTime, in an immutable message
 * and converts it to and from the protobuf wire format. Values enter through the constructors or a
 * Builder. ProtoAdapter_LeaveRoom writes tag 1, then tag 2, then any retained unknown fields, and
 * it decodes into a Builder whatever order the tags arrive in. Either field may be null, which
 * means absent on the wire: the getters turn absence into 0, and the has methods tell absence
 * apart from an explicit 0.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Statistics record of the time a user watched a room or video.
 */
public final class LeaveRoom extends Message<LeaveRoom, LeaveRoom.Builder> {
    public static final ProtoAdapter<LeaveRoom> ADAPTER = new ProtoAdapter_LeaveRoom();

    /**
     * Returned by getEnterTime when enterTime is absent, so an absent field and a field set to 0
     * look the same unless hasEnterTime is checked.
     */
    public static final Long DEFAULT_ENTERTIME = 0L;

    public static final Long DEFAULT_LEAVETIME = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * The wire varint is decoded into a signed Long, so a wire value above Long.MAX_VALUE comes
     * out negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long enterTime;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long leaveTime;

    public LeaveRoom(Long enterTime, Long leaveTime) {
        this(enterTime, leaveTime, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build to pass along unknown fields collected during decode; the shorter
     * constructor passes none.
     */
    public LeaveRoom(Long enterTime, Long leaveTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enterTime = enterTime;
        this.leaveTime = leaveTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enterTime = enterTime;
        builder.leaveTime = leaveTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LeaveRoom)) return false;
        LeaveRoom o = (LeaveRoom) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(enterTime, o.enterTime)
                && Internal.equals(leaveTime, o.leaveTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Worked example: with unknown-field hash U, enterTime 5 and leaveTime null, the
            // result is (U*37+5)*37, because Long.hashCode(5) is 5 and a null field adds 0.
            result = result * 37 + (enterTime != null ? enterTime.hashCode() : 0);
            result = result * 37 + (leaveTime != null ? leaveTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (enterTime != null) builder.append(", enterTime=").append(enterTime);
        if (leaveTime != null) builder.append(", leaveTime=").append(leaveTime);
        // enterTime 1 and leaveTime 2 give LeaveRoom{enterTime=1, leaveTime=2}, because the first
        // ", " is overwritten by the prefix.
        return builder.replace(0, 2, "LeaveRoom{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LeaveRoom parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getEnterTime() {
        return enterTime == null ? DEFAULT_ENTERTIME : enterTime;
    }

    public Long getLeaveTime() {
        return leaveTime == null ? DEFAULT_LEAVETIME : leaveTime;
    }

    public boolean hasEnterTime() {
        return enterTime != null;
    }

    public boolean hasLeaveTime() {
        return leaveTime != null;
    }

    public static final class Builder extends Message.Builder<LeaveRoom, Builder> {
        public Long enterTime;

        public Long leaveTime;

        public Builder() {
        }

        public Builder setEnterTime(Long enterTime) {
            this.enterTime = enterTime;
            return this;
        }

        public Builder setLeaveTime(Long leaveTime) {
            this.leaveTime = leaveTime;
            return this;
        }

        @Override
        public LeaveRoom build() {
            return new LeaveRoom(enterTime, leaveTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LeaveRoom extends ProtoAdapter<LeaveRoom> {
        ProtoAdapter_LeaveRoom() {
            super(FieldEncoding.LENGTH_DELIMITED, LeaveRoom.class);
        }

        @Override
        public int encodedSize(LeaveRoom value) {
            // Only null is skipped, so a non-null 0 still costs 2 bytes (key plus one varint
            // byte). The value 300 costs 3 bytes, since its varint needs two.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.enterTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.leaveTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LeaveRoom value) throws IOException {
            // Fields are written in tag order, followed by the unknown bytes as they were read, so
            // re-encoding a decoded message keeps those bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.enterTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.leaveTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LeaveRoom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order and may repeat; a later value for the same tag replaces
            // the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setEnterTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLeaveTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be paired with the token from beginMessage, so that the reader resumes after
            // this message when it is nested in another.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LeaveRoom redact(LeaveRoom value) {
            Builder builder = value.newBuilder();
            // Drops only the unknown fields; both times stay as they were.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
