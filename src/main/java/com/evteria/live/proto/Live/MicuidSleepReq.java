/*
 * Carries a request that names a room by its string liveId together with two unsigned 64-bit ids,
 * micuid and zuid, and serializes it through Wire. All three fields are labelled required.
 * Messages are made by a constructor or the Builder and are immutable afterwards. The static
 * ADAPTER handles toByteArray, parseFrom, size computation and redaction. The getters fall back to
 * the DEFAULT values, while equals, hashCode and toString read the fields as stored.
 */
package com.evteria.live.proto.Live;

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
 * The linked-mic user micuid of room liveId steps away.
 */
public final class MicuidSleepReq extends Message<MicuidSleepReq, MicuidSleepReq.Builder> {
    public static final ProtoAdapter<MicuidSleepReq> ADAPTER = new ProtoAdapter_MicuidSleepReq();

    public static final String DEFAULT_LIVEID = "";

    /**
     * These constants are fallbacks for the getters when a field was never set or was missing from
     * the bytes; they are never written by encode.
     */
    public static final Long DEFAULT_MICUID = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Written as length-delimited UTF-8 under tag 1. The constructor and build both accept null,
     * and a null value is then left out of the encoding.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    /**
     * Decoded as an unsigned 64-bit varint into a signed Long, so ids at or above 2^63 read back
     * negative. zuid under tag 3 behaves the same way.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long micuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    public MicuidSleepReq(String liveId, Long micuid, Long zuid) {
        this(liveId, micuid, zuid, ByteString.EMPTY);
    }

    public MicuidSleepReq(String liveId, Long micuid, Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveId = liveId;
        this.micuid = micuid;
        this.zuid = zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveId = liveId;
        builder.micuid = micuid;
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicuidSleepReq)) return false;
        MicuidSleepReq o = (MicuidSleepReq) other;
        // Each field is compared with its own equals method, so this instance's three fields must
        // be set. The unknown fields must also match byte for byte.
        return unknownFields().equals(o.unknownFields())
                && liveId.equals(o.liveId)
                && micuid.equals(o.micuid)
                && zuid.equals(o.zuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
            // Each step multiplies the running value by 37 and adds the next field's hash, in the
            // same order equals checks the fields.
            result = result * 37 + liveId.hashCode();
            result = result * 37 + micuid.hashCode();
            result = result * 37 + zuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All three fields are printed even when null. For example, the result can be
        // MicuidSleepReq{liveId=abc, micuid=7, zuid=9} once replace swaps the leading ", " for the
        // prefix.
        builder.append(", liveId=").append(liveId);
        builder.append(", micuid=").append(micuid);
        builder.append(", zuid=").append(zuid);
        return builder.replace(0, 2, "MicuidSleepReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MicuidSleepReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns the empty string for an absent liveId, so use hasLiveId to tell absence from an
     * empty id that was actually sent.
     */
    public String getLiveId() {
        return liveId == null ? DEFAULT_LIVEID : liveId;
    }

    public Long getMicuid() {
        return micuid == null ? DEFAULT_MICUID : micuid;
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public boolean hasLiveId() {
        return liveId != null;
    }

    public boolean hasMicuid() {
        return micuid != null;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public static final class Builder extends Message.Builder<MicuidSleepReq, Builder> {
        public String liveId;

        public Long micuid;

        public Long zuid;

        public Builder() {
        }

        /**
         * Each setter stores its value as given and returns the builder, so calls can be chained
         * before build.
         */
        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setMicuid(Long micuid) {
            this.micuid = micuid;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public MicuidSleepReq build() {
            // Copies the three values into a new immutable message, together with the unknown
            // fields the builder has collected so far.
            return new MicuidSleepReq(liveId, micuid, zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicuidSleepReq extends ProtoAdapter<MicuidSleepReq> {
        ProtoAdapter_MicuidSleepReq() {
            super(FieldEncoding.LENGTH_DELIMITED, MicuidSleepReq.class);
        }

        @Override
        public int encodedSize(MicuidSleepReq value) {
            // Adds the tagged sizes in tag order. It must stay in step with encode, because Wire
            // writes this number as the length prefix when the message is nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.micuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.zuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MicuidSleepReq value) throws IOException {
            // Fields are written in tag order 1, 2, 3, and the unknown fields are appended after
            // them.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.micuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MicuidSleepReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields are matched by tag rather than position, and a repeated tag overwrites the
            // earlier value. Unknown tags are kept raw, so a re-encode carries them along.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setMicuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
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
        public MicuidSleepReq redact(MicuidSleepReq value) {
            // Redaction keeps all three ids and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
