/*
 * Immutable Wire protobuf request with one optional unsigned 64-bit id. It is built through the
 * Builder and turned into bytes with toByteArray, which relies on the nested adapter's encodedSize
 * and encode. The adapter's decode reads tag 1 into a fresh Builder and keeps any other tag as an
 * unknown field. There is no parseFrom or getter, so readers use the public uuid field, which is
 * null when tag 1 was absent.
 */
package com.evteria.live.proto.VideoChat;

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
 * 获取测评列表
 */
public final class GetAssessListReq extends Message<GetAssessListReq, GetAssessListReq.Builder> {

    public static final ProtoAdapter<GetAssessListReq> ADAPTER = new ProtoAdapter_GetAssessListReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    //UUID
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    public GetAssessListReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    /**
     * uuid is stored as given, with null meaning absent. unknownFields holds tags this class does
     * not declare, so decoding and then re-encoding keeps them.
     */
    public GetAssessListReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAssessListReq)) return false;
        GetAssessListReq o = (GetAssessListReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A cached value of 0 means the hash is not yet computed. With unknown-field hash h
            // and uuid 42, the result is h*37 + Long.hashCode(42), which is h*37 + 42.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        // With uuid 9, the buffer is ", uuid=9" and the replace turns it into
        // "GetAssessListReq{uuid=9}"; with no uuid, the result is "GetAssessListReq{}".
        return builder.replace(0, 2, "GetAssessListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetAssessListReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetAssessListReq build() {
            return new GetAssessListReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAssessListReq extends ProtoAdapter<GetAssessListReq> {
        ProtoAdapter_GetAssessListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAssessListReq.class);
        }

        @Override
        public int encodedSize(GetAssessListReq value) {
            // A null uuid adds 0 bytes, matching encode, which writes nothing for it. A negative
            // Long is written as an unsigned varint and takes the full ten bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAssessListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAssessListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last uuid on the
                        // wire wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetAssessListReq redact(GetAssessListReq value) {
            Builder builder = value.newBuilder();
            // The uuid is kept; only unknown fields are cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
