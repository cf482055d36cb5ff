/*
 * Defines a protocol-buffer request message, built with Wire, that holds one optional unsigned
 * 64-bit uid under tag 1. Instances are immutable: a change goes through newBuilder, which copies
 * the uid and the unknown bytes into a Builder, and build then makes a new message. The nested
 * adapter sizes and writes tag 1 and then any unknown fields. It decodes by feeding each tag to a
 * Builder, so fields this class does not know survive a decode and re-encode.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetListAccessInfoReq extends Message<GetListAccessInfoReq, GetListAccessInfoReq.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared codec for this message: every constructor passes it to the superclass, and encode,
     * decode, size and redact all run through it.
     */
    public static final ProtoAdapter<GetListAccessInfoReq> ADAPTER = new GetListAccessInfoReqAdapter();
    public static final Long DEFAULT_UID = 0L;
    /**
     * 用户uid
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uid;

    public GetListAccessInfoReq(Long uid) {
        this(uid, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not recognize, and the
     * one-argument constructor passes ByteString.EMPTY for none; a null uid means the field is
     * absent.
     */
    public GetListAccessInfoReq(Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetListAccessInfoReq)) return false;
        GetListAccessInfoReq o = (GetListAccessInfoReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid);
    }

    /**
     * The hash is cached in the inherited hashCode field, and the cache stays valid because the
     * fields are final; a computed hash of 0 looks like "not yet computed", so in that case it is
     * simply recomputed on each call with the same result.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
        // separator for the class name; with uid null the builder is empty and the result is just
        // GetListAccessInfoReq{}.
        return builder.replace(0, 2, "GetListAccessInfoReq{").append('}').toString();
    }

    /**
     * @return the serialized bytes of this message.
     */
    public byte[] toByteArray() {
        // Example: uid 300 gives three bytes, a tag byte 0x08 (tag 1, varint) followed by the
        // varint 0xAC 0x02, while a null uid gives only the unknown-field bytes.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetListAccessInfoReq, Builder> {
        public Long uid;

        public Builder() {
        }

        /**
         * 用户uid
         */
        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        @Override public GetListAccessInfoReq build() {
            return new GetListAccessInfoReq(uid, super.buildUnknownFields());
        }
    }

    private static final class GetListAccessInfoReqAdapter extends ProtoAdapter<GetListAccessInfoReq> {
        public GetListAccessInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetListAccessInfoReq.class);
        }

        @Override public int encodedSize(GetListAccessInfoReq value) {
            // A null uid adds 0 bytes, which matches encode writing nothing for it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, GetListAccessInfoReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            // Unknown fields always go after the known ones, whatever order they arrived in.
            writer.writeBytes(value.unknownFields());
        }

        @Override public GetListAccessInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so that the reader
            // returns to the enclosing message's limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, each setUid call overwrites the previous
                    // value, so the last one wins.
                    case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire type and stored in the builder, so
                        // it is written back out on re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override public GetListAccessInfoReq redact(GetListAccessInfoReq value) {
            // Keeps uid, which carries no redaction mark, and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
