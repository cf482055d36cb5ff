/*
 * Carries one optional unsigned 64-bit user id as an immutable Wire protobuf message and converts
 * it to and from bytes. Builder gathers the value and any unknown fields, build() freezes them,
 * and newBuilder() goes back the other way for edits. The nested adapter, shared as ADAPTER, does
 * the byte work: toByteArray() encodes with it, and its decode() fills a Builder tag by tag.
 * Unknown fields met while decoding are kept and written back after field 1 on encode.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRecommendAnchorReq extends Message<GetRecommendAnchorReq, GetRecommendAnchorReq.Builder> {
    public static final Long DEFAULT_USERID = 0L;

    /**
     * One codec instance for this type. The superclass constructor receives it, and toByteArray()
     * and decoding both go through it.
     */
    public static final ProtoAdapter<GetRecommendAnchorReq> ADAPTER = new GetRecommendAnchorReqAdapter();

    private static final long serialVersionUID = 0L;
    /**
     * Field 1 is written as a varint. A null value counts as absent and is left out of the encoded
     * bytes, while 0 is still written.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long userId;

    public GetRecommendAnchorReq(Long userId) {
        this(userId, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes hold tags this class does not model, so a decode-then-encode round
     * trip keeps them.
     */
    public GetRecommendAnchorReq(Long userId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
    }

    @Override
    public Builder newBuilder() {
        GetRecommendAnchorReq.Builder builder = new Builder();
        builder.userId = userId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object message) {
        if (message == this) {
            return true;
        }
        if (!(message instanceof GetRecommendAnchorReq)) {
            return false;
        }
        GetRecommendAnchorReq o = (GetRecommendAnchorReq) message;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited field, where 0 means "not yet computed". A hash that
        // really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) {
            builder.append(", userId=");
            builder.append(userId);
        }
        // Each field appends a leading ", ", and replace(0, 2, ...) swaps the first one for the
        // class name. With userId 7 the result is GetRecommendAnchorReq{userId=7}. With userId
        // null the builder is empty, replace clamps the range to the length, and the result is
        // GetRecommendAnchorReq{}.
        return builder.replace(0, 2, "GetRecommendAnchorReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetRecommendAnchorReq, Builder> {
        public Long userId;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public GetRecommendAnchorReq build() {
            return new GetRecommendAnchorReq(userId, super.buildUnknownFields());
        }
    }

    private static final class GetRecommendAnchorReqAdapter extends ProtoAdapter<GetRecommendAnchorReq> {
        public GetRecommendAnchorReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendAnchorReq.class);
        }

        @Override
        public int encodedSize(GetRecommendAnchorReq value) {
            // For example, userId 300 costs one key byte plus a two-byte varint, 3 bytes in all. A
            // null userId adds 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecommendAnchorReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecommendAnchorReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's bytes. nextTag returns -1 at that
            // limit, and endMessage must be given the same token.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read raw by its wire type and stored on the
                        // builder so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRecommendAnchorReq redact(GetRecommendAnchorReq value) {
            // Keeps userId and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
