/*
 * Holds a count with a begin and end time as an immutable Wire protobuf message: an optional
 * uint32 under tag 1 and optional uint64 values under tags 2 and 3. toByteArray and parseFrom go
 * through the shared adapter. Its readFrom gathers values into a Builder, and build hands them,
 * with any unrecognised tags, to the constructor. Every field may be null: getters swap in zero
 * defaults, has methods report presence, and equals, hashCode and toString each handle the null
 * case.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VirtualGem extends Message<VirtualGem, VirtualGem.Builder> {

    public static final ProtoAdapter<VirtualGem> ADAPTER = new VirtualGemAdapter();
    /**
     * These three zero defaults are returned by the getters whenever the matching field is absent.
     */
    public static final Integer DEFAULT_VIRTUAL_GEM_CNT = 0;
    public static final Long DEFAULT_BEGIN_TIME = 0L;
    public static final Long DEFAULT_END_TIME = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * 虚拟币数量
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer virtual_gem_cnt;
    /**
     * Optional, so a missing begin time stays null in the message; only getBeginTime turns it into
     * 0.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long begin_time;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end_time;

    public VirtualGem(Integer virtual_gem_cnt, Long begin_time, Long end_time) {
        this(virtual_gem_cnt, begin_time, end_time, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of unread tags so that encoding writes them back out.
     */
    public VirtualGem(Integer virtual_gem_cnt, Long begin_time, Long end_time,
                      ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.virtual_gem_cnt = virtual_gem_cnt;
        this.begin_time = begin_time;
        this.end_time = end_time;
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final VirtualGem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Gives 0 for an absent count, so check hasVirtualGemCnt to tell a missing count from a real
     * 0.
     */
    public Integer getVirtualGemCnt() {
        return this.virtual_gem_cnt == null ? DEFAULT_VIRTUAL_GEM_CNT : this.virtual_gem_cnt;
    }

    public Long getBeginTime() {
        return this.begin_time == null ? DEFAULT_BEGIN_TIME : this.begin_time;
    }

    public Long getEndTime() {
        return this.end_time == null ? DEFAULT_END_TIME : this.end_time;
    }

    public boolean hasVirtualGemCnt() {
        return this.virtual_gem_cnt != null;
    }

    public boolean hasBeginTime() {
        return this.begin_time != null;
    }

    public boolean hasEndTime() {
        return this.end_time != null;
    }

    /**
     * The builder shares the field values and unknown bytes, so build() on an unchanged builder
     * yields an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.virtual_gem_cnt = this.virtual_gem_cnt;
        builder.begin_time = this.begin_time;
        builder.end_time = this.end_time;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VirtualGem)) {
            return false;
        } else {
            VirtualGem o = (VirtualGem) other;
            // After the unknown fields, each field is compared null-tolerantly, so two messages
            // that both lack a field agree on it.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (
                    !Internal.equals(this.virtual_gem_cnt, o.virtual_gem_cnt) ? false : (
                            !Internal.equals(this.begin_time, o.begin_time) ? false : Internal
                                    .equals(this.end_time, o.end_time)));
        }
    }

    @Override
    public int hashCode() {
        // hashCode is the Message base's cache, and 0 means not computed yet, so a true hash of 0
        // is worked out again on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // For example, with unknown-field hash h, count 3 and no times, the result is
            // ((h*37+3)*37+0)*37+0.
            result = result * 37 + (this.virtual_gem_cnt != null ? this.virtual_gem_cnt.hashCode()
                    : 0);
            result = result * 37 + (this.begin_time != null ? this.begin_time.hashCode() : 0);
            result = result * 37 + (this.end_time != null ? this.end_time.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is printed only when set. If none is, the builder is empty, replace(0, 2,
        // ...) just inserts the prefix, and the result is VirtualGem{}.
        if (this.virtual_gem_cnt != null) {
            builder.append(", virtual_gem_cnt=");
            builder.append(this.virtual_gem_cnt);
        }

        if (this.begin_time != null) {
            builder.append(", begin_time=");
            builder.append(this.begin_time);
        }

        if (this.end_time != null) {
            builder.append(", end_time=");
            builder.append(this.end_time);
        }

        return builder.replace(0, 2, "VirtualGem{").append('}').toString();
    }

    public static final class Builder
            extends com.squareup.wire.Message.Builder<VirtualGem, Builder> {

        public Integer virtual_gem_cnt;
        public Long begin_time;
        public Long end_time;

        /**
         * All fields start null; build passes them through unchanged, so an untouched builder
         * yields a message with no values.
         */
        public Builder() {
        }

        public Builder setVirtualGemCnt(Integer virtual_gem_cnt) {
            this.virtual_gem_cnt = virtual_gem_cnt;
            return this;
        }

        public Builder setBeginTime(Long begin_time) {
            this.begin_time = begin_time;
            return this;
        }

        public Builder setEndTime(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        @Override
        public VirtualGem build() {
            // buildUnknownFields supplies the bytes collected by addUnknownField or copied in by
            // newBuilder.
            return new VirtualGem(this.virtual_gem_cnt, this.begin_time, this.end_time, super
                    .buildUnknownFields());
        }
    }

    /**
     * Raw ProtoAdapter: the Object overrides cast to VirtualGem and delegate to the typed methods,
     * so another type fails with ClassCastException.
     */
    private static final class VirtualGemAdapter extends ProtoAdapter {
        public VirtualGemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VirtualGem.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (VirtualGem) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSize((VirtualGem) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((VirtualGem) value);
        }

        public int encodedSize(VirtualGem value) {
            // Each non-null field counts its tag byte plus its varint. For example, count 3 and
            // begin_time 1000 with no end time give 2 + 3 = 5 bytes, plus the unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.virtual_gem_cnt) + ProtoAdapter
                    .UINT64.encodedSizeWithTag(2, value.begin_time) + ProtoAdapter.UINT64
                    .encodedSizeWithTag(3, value.end_time) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, VirtualGem value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.virtual_gem_cnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.begin_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.end_time);
            // Unknown bytes are appended after tags 1 to 3, whatever their original position in
            // the input.
            writer.writeBytes(value.unknownFields());
        }

        public VirtualGem readFrom(ProtoReader reader) throws IOException {
            com.evteria.live.proto.Pay.VirtualGem.Builder builder = new com.evteria.live.proto.Pay
                    .VirtualGem.Builder();
            long token = reader.beginMessage();

            while (true) {
                // A tag of -1 marks the end of this message; endMessage needs the token from
                // beginMessage.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag keeps its last value. A uint32 above Integer.MAX_VALUE
                        // comes back as a negative Integer.
                        builder.setVirtualGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setBeginTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 3 are read by their wire type and kept, so encoding
                        // the result writes them again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding
                                .rawProtoAdapter().decode(reader));
                }
            }
        }

        public VirtualGem redactMessage(VirtualGem value) {
            // No field is marked for redaction, so all three values stay and only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
