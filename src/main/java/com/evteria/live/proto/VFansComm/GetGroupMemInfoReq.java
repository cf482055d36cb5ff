/*
 * Carries two required unsigned 64-bit ids, zuid at tag 1 and uuid at tag 2, as an immutable Wire
 * message. The Builder collects the values, and build() rejects a missing id. The nested adapter
 * sizes, writes and reads the two fields in tag order and carries unrecognised tags through as
 * unknown fields. decode goes back through the Builder, so incoming bytes get the same required
 * check.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGroupMemInfoReq extends Message<GetGroupMemInfoReq, GetGroupMemInfoReq.Builder> {
    public static final ProtoAdapter<GetGroupMemInfoReq> ADAPTER = new ProtoAdapter_GetGroupMemInfoReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public GetGroupMemInfoReq(Long zuid, Long uuid) {
        this(zuid, uuid, ByteString.EMPTY);
    }

    public GetGroupMemInfoReq(Long zuid, Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.uuid = uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.uuid = uuid;
        // Copying unknownFields keeps tags this class does not model, so a rebuilt message
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupMemInfoReq)) return false;
        GetGroupMemInfoReq o = (GetGroupMemInfoReq) other;
        // Dereferences zuid and uuid directly, so both must be non-null; build() ensures that.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached field from Message, and 0 means not yet computed, so a result
        // that happens to be 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + uuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", uuid=").append(uuid);
        // With zuid=5 and uuid=7 the buffer holds ", zuid=5, uuid=7", and replacing its first two
        // characters gives "GetGroupMemInfoReq{zuid=5, uuid=7}".
        return builder.replace(0, 2, "GetGroupMemInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetGroupMemInfoReq, Builder> {
        public Long zuid;

        public Long uuid;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetGroupMemInfoReq build() {
            // A null id, for example from a Builder where only setZuid was called, makes build()
            // throw the exception from Internal.missingRequiredFields naming the unset field.
            if (zuid == null
                    || uuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid",
                        uuid, "uuid");
            }
            return new GetGroupMemInfoReq(zuid, uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGroupMemInfoReq extends ProtoAdapter<GetGroupMemInfoReq> {
        public ProtoAdapter_GetGroupMemInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupMemInfoReq.class);
        }

        @Override
        public int encodedSize(GetGroupMemInfoReq value) {
            // Each field costs a one-byte key plus its varint: zuid=300 takes 1+2=3 bytes and
            // uuid=1 takes 1+1=2, so with no unknown fields the size is 5.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupMemInfoReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupMemInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw according to its wire encoding and kept, so
                        // extra fields survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Bytes lacking tag 1 or tag 2 fail here with the missing-required-fields exception.
            return builder.build();
        }

        @Override
        public GetGroupMemInfoReq redact(GetGroupMemInfoReq value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redacting only drops unknown fields and keeps
            // both ids.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
