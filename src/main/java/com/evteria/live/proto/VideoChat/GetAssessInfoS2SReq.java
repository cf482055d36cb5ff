/*
 * Immutable Wire protobuf request whose only field is a repeated list of unsigned 64-bit ids.
 * Callers fill it through the Builder and send it with toByteArray, which relies on the nested
 * adapter's encodedSize and encode. The adapter's decode reads the same layout back into a
 * Builder. There is no parseFrom and no getter, so readers use the public uuids field directly.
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
import java.util.List;

import okio.ByteString;

public final class GetAssessInfoS2SReq extends Message<GetAssessInfoS2SReq, GetAssessInfoS2SReq.Builder> {

    public static final ProtoAdapter<GetAssessInfoS2SReq> ADAPTER = new ProtoAdapter_GetAssessInfoS2SReq();

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 is read into a signed Java Long, so an id of 2^63 or more appears negative; for
     * example, 18446744073709551615 reads back as -1L.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> uuids;

    public GetAssessInfoS2SReq(List<Long> uuids) {
        this(uuids, ByteString.EMPTY);
    }

    /**
     * The id list is stored as an immutable copy, so the public field cannot be altered
     * afterwards. unknownFields keeps undeclared tags so a decoded request can be re-encoded
     * without losing them.
     */
    public GetAssessInfoS2SReq(List<Long> uuids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuids = Internal.immutableCopyOf("uuids", uuids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuids = Internal.copyOf("uuids", uuids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAssessInfoS2SReq)) return false;
        GetAssessInfoS2SReq o = (GetAssessInfoS2SReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuids.equals(o.uuids);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A cached value of 0 means the hash is not yet computed. For unknown-field hash h and
            // list hash L, the result is h*37 + L.
            result = result * 37 + uuids.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!uuids.isEmpty()) builder.append(", uuids=").append(uuids);
        return builder.replace(0, 2, "GetAssessInfoS2SReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetAssessInfoS2SReq, Builder> {
        public List<Long> uuids;

        public Builder() {
            uuids = Internal.newMutableList();
        }

        /**
         * Swaps in the caller's list instead of appending to it, and the builder holds that
         * reference until build copies it. Any later add on builder.uuids therefore needs the
         * passed list to be modifiable.
         */
        public Builder addAllUuids(List<Long> uuids) {
            Internal.checkElementsNotNull(uuids);
            this.uuids = uuids;
            return this;
        }

        @Override
        public GetAssessInfoS2SReq build() {
            return new GetAssessInfoS2SReq(uuids, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAssessInfoS2SReq extends ProtoAdapter<GetAssessInfoS2SReq> {
        ProtoAdapter_GetAssessInfoS2SReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAssessInfoS2SReq.class);
        }

        @Override
        public int encodedSize(GetAssessInfoS2SReq value) {
            // A null or empty list adds no bytes, which matches what encode writes, so the length
            // prefix stays correct when the message is nested.
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.uuids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAssessInfoS2SReq value) throws IOException {
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.uuids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAssessInfoS2SReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each occurrence of tag 1 appends one id, so the list keeps the order in
                        // which ids appear on the wire.
                        builder.uuids.add(ProtoAdapter.UINT64.decode(reader));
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
        public GetAssessInfoS2SReq redact(GetAssessInfoS2SReq value) {
            Builder builder = value.newBuilder();
            // The ids are kept; only unknown fields are cleared, since the message has no nested
            // messages to redact.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
