/*
 * Carries two required unsigned 64-bit values, zuid and uuid, as an immutable Wire protobuf
 * request message. Builder.build() refuses to create an instance unless both are set. The
 * adapter's decode goes through that same build(), so decoding bytes that lack either tag fails.
 * toByteArray() encodes through ADAPTER, which writes tag 1, then tag 2, then any unknown fields
 * carried over.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGroupMedalReq extends Message<GetGroupMedalReq, GetGroupMedalReq.Builder> {
    public static final ProtoAdapter<GetGroupMedalReq> ADAPTER = new GetGroupMedalReqAdapter();

    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * Neither constructor checks for null; only Builder.build() enforces the two required fields.
     */
    public GetGroupMedalReq(Long zuid, Long uuid) {
        this(zuid, uuid, ByteString.EMPTY);
    }

    public GetGroupMedalReq(Long zuid, Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.uuid = uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupMedalReq)) return false;
        GetGroupMedalReq o = (GetGroupMedalReq) other;
        // Calls equals on zuid and uuid directly, so it depends on both being non-null, which
        // holds for instances made by build() or decode.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        // Uses the same cached scheme as other Wire messages, where 0 means not yet computed. For
        // example, an unknown-fields hash h and zuid 7 give h*37+7 before uuid is folded in.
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
        // Both fields are always appended, so the replace swaps the leading ", " for the class
        // name, giving for instance GetGroupMedalReq{zuid=1, uuid=2}.
        builder.append(", zuid=").append(zuid);
        builder.append(", uuid=").append(uuid);
        return builder.replace(0, 2, "GetGroupMedalReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetGroupMedalReq, Builder> {
        public Long zuid;

        public Long uuid;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetGroupMedalReq build() {
            // Throws the exception from Internal.missingRequiredFields, which names whichever of
            // zuid and uuid is null, before any message is created.
            if (zuid == null
                    || uuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid",
                        uuid, "uuid");
            }
            return new GetGroupMedalReq(zuid, uuid, super.buildUnknownFields());
        }
    }

    private static final class GetGroupMedalReqAdapter extends ProtoAdapter<GetGroupMedalReq> {
        public GetGroupMedalReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupMedalReq.class);
        }

        @Override
        public int encodedSize(GetGroupMedalReq value) {
            // Must match the bytes encode writes, since this size becomes the length prefix when
            // the message is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupMedalReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupMedalReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Goes through build(), so input missing tag 1 or 2 fails here rather than yielding a
            // partial message.
            return builder.build();
        }

        @Override
        public GetGroupMedalReq redact(GetGroupMedalReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; zuid and uuid are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
