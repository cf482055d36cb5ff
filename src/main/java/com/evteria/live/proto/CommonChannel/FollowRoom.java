/*
 * Holds two optional unsigned 64-bit values, enterTime and followTime, as an immutable Wire
 * protobuf message with a Builder and a private adapter. The adapter writes tag 1 then tag 2 then
 * any preserved unknown bytes, and reads them back into a Builder whose build call produces the
 * message. The getters substitute 0 for an absent field, while the has methods report whether the
 * field was set at all. The encoded size, the encoding and equality all account for the unknown
 * fields carried over from decoding.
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

public final class FollowRoom extends Message<FollowRoom, FollowRoom.Builder> {
    /**
     * Both defaults are assigned 0L in the static block and are read only by the getters when a
     * field is null.
     */
    public static final Long DEFAULT_ENTERTIME;

    public static final Long DEFAULT_FOLLOWTIME;

    public static final ProtoAdapter<FollowRoom> ADAPTER = new FollowRoomAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1; Long is signed, so a uint64 above Long.MAX_VALUE appears here as a negative number.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long enterTime;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long followTime;

    public FollowRoom(Long enterTime, Long followTime) {
        this(enterTime, followTime, ByteString.EMPTY);
    }

    public FollowRoom(Long enterTime, Long followTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enterTime = enterTime;
        this.followTime = followTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enterTime = enterTime;
        builder.followTime = followTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FollowRoom)) return false;
        FollowRoom o = (FollowRoom) other;
        // Equality requires both fields and the unknown bytes to match, with two nulls counting as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(enterTime, o.enterTime)
                && Internal.equals(followTime, o.followTime);
    }

    @Override
    public int hashCode() {
        // The hash folds unknown fields, then enterTime, then followTime with factor 37; an absent
        // field adds 0, so {enterTime=null} and {enterTime=0} hash alike but are still unequal in
        // equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (enterTime != null ? enterTime.hashCode() : 0);
            result = result * 37 + (followTime != null ? followTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (enterTime != null) builder.append(", enterTime=").append(enterTime);
        if (followTime != null) builder.append(", followTime=").append(followTime);
        // Only present fields are listed; with neither set the empty builder becomes FollowRoom{},
        // and with only followTime=7 it becomes FollowRoom{followTime=7}.
        return builder.replace(0, 2, "FollowRoom{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FollowRoom parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when enterTime was never set, so an explicit 0 and an absent value look the same
     * here; hasEnterTime separates them.
     */
    public Long getEnterTime() {
        if (enterTime != null) {
            return enterTime;
        } else {
            return DEFAULT_ENTERTIME;
        }
    }

    public Long getFollowTime() {
        if (followTime != null) {
            return followTime;
        } else {
            return DEFAULT_FOLLOWTIME;
        }
    }

    public boolean hasEnterTime() {
        return (enterTime != null);
    }

    public boolean hasFollowTime() {
        return (followTime != null);
    }

    static {
        DEFAULT_ENTERTIME = 0L;
        DEFAULT_FOLLOWTIME = 0L;
    }

    public static final class Builder extends Message.Builder<FollowRoom, Builder> {
        public Long enterTime;

        public Long followTime;

        public Builder setEnterTime(Long enterTime) {
            this.enterTime = enterTime;
            return this;
        }

        public Builder setFollowTime(Long followTime) {
            this.followTime = followTime;
            return this;
        }

        @Override
        public FollowRoom build() {
            return new FollowRoom(enterTime, followTime,
                    super.buildUnknownFields());
        }
    }

    private static final class FollowRoomAdapter extends ProtoAdapter<FollowRoom> {
        public FollowRoomAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowRoom.class);
        }

        @Override
        public int encodedSize(FollowRoom value) {
            // A null field adds 0 bytes, so a message with neither field set and no unknown fields
            // has size 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.enterTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.followTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FollowRoom value) throws IOException {
            // Known fields are written in tag order, and unknown bytes are appended raw at the
            // end, so re-encoding a decoded message keeps fields this class does not model.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.enterTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.followTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FollowRoom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order and a repeated tag overwrites the previous value;
            // reading stops when nextTag returns -1.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setEnterTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFollowTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are decoded by their raw wire encoding and kept in the
                        // Builder's unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FollowRoom redact(FollowRoom value) {
            // Returns a copy with both times kept and only the unknown fields removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
