/*
 * Holds one string, liveId, as an immutable Wire protobuf message and turns it into bytes and
 * back. A Builder gathers the value, and build() passes it, with any buffered unknown tags, to the
 * constructor; newBuilder() reverses that for edits. ADAPTER does the byte work under tag 1, while
 * toByteArray and parseFrom are thin calls into it. Tags the adapter does not know are kept as
 * unknown fields, which count in equals and hashCode and are written back on encode.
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
 * The anchor leaves the room liveId for a while (zhibo.live.zuidSleep).
 */
public final class ZuidSleepReq extends Message<ZuidSleepReq, ZuidSleepReq.Builder> {
    /**
     * One adapter shared by every instance and by the static helpers below.
     */
    public static final ProtoAdapter<ZuidSleepReq> ADAPTER = new ProtoAdapter_ZuidSleepReq();

    /**
     * Returned by getLiveId when liveId is absent; the constant is never encoded.
     */
    public static final String DEFAULT_LIVEID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, a length-delimited UTF-8 string; decode, encode and encodedSize all rely on this
     * number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    public ZuidSleepReq(String liveId) {
        this(liveId, ByteString.EMPTY);
    }

    /**
     * Keeps liveId exactly as passed, null included; unknownFields holds the raw bytes of tags
     * outside this class.
     */
    public ZuidSleepReq(String liveId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveId = liveId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveId = liveId;
        // Copying unknown fields lets an edited message keep them on re-encode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ZuidSleepReq)) return false;
        ZuidSleepReq o = (ZuidSleepReq) other;
        return unknownFields().equals(o.unknownFields())
                && liveId.equals(o.liveId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Mixes the unknown-field hash h with liveId's hash as h*37 + liveId.hashCode() and
            // caches it in Message's field; a result of 0 is recomputed on each call.
            result = result * 37 + liveId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // liveId is printed even when null; the replace turns the leading ", " into the prefix, so
        // liveId "r1" gives ZuidSleepReq{liveId=r1}.
        builder.append(", liveId=").append(liveId);
        return builder.replace(0, 2, "ZuidSleepReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ZuidSleepReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getLiveId() {
        // Falls back to the empty-string default, so callers who must know whether liveId was sent
        // have to use hasLiveId.
        return liveId == null ? DEFAULT_LIVEID : liveId;
    }

    public boolean hasLiveId() {
        return liveId != null;
    }

    public static final class Builder extends Message.Builder<ZuidSleepReq, Builder> {
        public String liveId;

        public Builder() {
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        @Override
        public ZuidSleepReq build() {
            return new ZuidSleepReq(liveId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ZuidSleepReq extends ProtoAdapter<ZuidSleepReq> {
        ProtoAdapter_ZuidSleepReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ZuidSleepReq.class);
        }

        @Override
        public int encodedSize(ZuidSleepReq value) {
            // A null liveId costs 0 bytes. "abc" costs 5 (key 0x0A, one length byte, three bytes),
            // and the length counts UTF-8 bytes, so "é" costs 4.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ZuidSleepReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId);
            // Unknown fields are appended last, byte for byte.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ZuidSleepReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage bounds the read; the same token must reach endMessage after nextTag
            // returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 replaces the earlier string, so the last one wins.
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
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
        public ZuidSleepReq redact(ZuidSleepReq value) {
            Builder builder = value.newBuilder();
            // Nothing here is marked redacted, so only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
