/*
 * Holds a request with a required fgId and optional uuid, startIndex and limit, and converts it to
 * and from protobuf bytes with the Wire library. Callers fill a Builder, whose build() rejects a
 * missing fgId, then call toByteArray, which runs the private adapter's encode. decode reads the
 * same tags back into a Builder and passes through that same check, so bytes lacking tag 1 cannot
 * become a message. Unknown tags met while decoding are kept and written again after the four
 * known fields.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetListFansGroupMemReq extends Message<GetListFansGroupMemReq, GetListFansGroupMemReq.Builder> {
    public static final ProtoAdapter<GetListFansGroupMemReq> ADAPTER = new ProtoAdapter_GetListFansGroupMemReq();

    /**
     * Zero defaults for callers to use when the matching field is null. No default is applied to
     * the fields themselves.
     */
    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_STARTINDEX = 0L;

    public static final Integer DEFAULT_LIMIT = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag 4, written as signed INT32. A negative limit is sign-extended and takes 10 bytes on the
     * wire, as does a negative startIndex under INT64.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer limit;
    /**
     * 粉丝团ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;
    /**
     * Unsigned 64-bit on the wire but held in a signed Long, so values above Long.MAX_VALUE show
     * up negative in Java.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;
    /**
     * 开始记录
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long startIndex;

    public GetListFansGroupMemReq(Long fgId, Long uuid, Long startIndex, Integer limit) {
        this(fgId, uuid, startIndex, limit, ByteString.EMPTY);
    }

    /**
     * fgId is not checked here. equals and hashCode call methods on it directly, so they expect it
     * non-null, as build() guarantees.
     */
    public GetListFansGroupMemReq(Long fgId, Long uuid, Long startIndex, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fgId = fgId;
        this.uuid = uuid;
        this.startIndex = startIndex;
        this.limit = limit;
    }

    @Override
    public GetListFansGroupMemReq.Builder newBuilder() {
        // Copies every field and the unknown bytes, so build() on the result gives an equal
        // message.
        GetListFansGroupMemReq.Builder builder = new GetListFansGroupMemReq.Builder();
        builder.fgId = fgId;
        builder.uuid = uuid;
        builder.startIndex = startIndex;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetListFansGroupMemReq)) return false;
        GetListFansGroupMemReq o = (GetListFansGroupMemReq) other;
        // Unknown fields are compared first. fgId uses a plain equals, relying on it being
        // non-null, while the optional fields use the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && fgId.equals(o.fgId)
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(startIndex, o.startIndex)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited field, with 0 meaning not yet computed. Example:
        // fgId 7 with every other field null gives ((u*37+7)*37+0)*37+0, where u is the
        // unknown-fields hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (startIndex != null ? startIndex.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // fgId is always printed. The optional fields appear only when non-null, and the leading
        // ", " is replaced by the class prefix.
        builder.append(", fgId=").append(fgId);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (startIndex != null) builder.append(", startIndex=").append(startIndex);
        if (limit != null) builder.append(", limit=").append(limit);
        return builder.replace(0, 2, "GetListFansGroupMemReq{").append('}').toString();
    }

    /**
     * Encodes the whole message into a new byte array that ADAPTER.decode can read back.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging object with public fields. Each setter stores its value, null clears the
     * field, and each returns this for chaining.
     */
    public static final class Builder extends Message.Builder<GetListFansGroupMemReq, GetListFansGroupMemReq.Builder> {
        public Long fgId;

        public Long uuid;

        public Long startIndex;

        public Integer limit;

        public Builder() {
        }

        public GetListFansGroupMemReq.Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public GetListFansGroupMemReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GetListFansGroupMemReq.Builder setStartIndex(Long startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public GetListFansGroupMemReq.Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetListFansGroupMemReq build() {
            // fgId is the one field build() insists on. Without it, build() throws the exception
            // made by Internal.missingRequiredFields.
            if (fgId == null) {
                throw Internal.missingRequiredFields(fgId, "fgId");
            }
            return new GetListFansGroupMemReq(fgId, uuid, startIndex, limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetListFansGroupMemReq extends ProtoAdapter<GetListFansGroupMemReq> {
        ProtoAdapter_GetListFansGroupMemReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetListFansGroupMemReq.class);
        }

        @Override
        public int encodedSize(GetListFansGroupMemReq value) {
            // A null field adds 0 bytes, but a zero value still counts, because presence means
            // non-null. Example: fgId 5, uuid null, startIndex 0 and limit 20 give 2 + 0 + 2 + 2 =
            // 6.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.startIndex)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetListFansGroupMemReq value) throws IOException {
            // Writes go in tag order, followed by the raw unknown-field bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.startIndex);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetListFansGroupMemReq decode(ProtoReader reader) throws IOException {
            GetListFansGroupMemReq.Builder builder = new GetListFansGroupMemReq.Builder();
            long token = reader.beginMessage();
            // A repeated tag overwrites the earlier value. The loop ends when nextTag returns -1
            // at the end of this message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setStartIndex(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.setLimit(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded by its wire type and kept for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage. build() then enforces fgId on the decoded
            // data.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetListFansGroupMemReq redact(GetListFansGroupMemReq value) {
            // Only unknown fields are dropped; the four known fields pass through unchanged.
            GetListFansGroupMemReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
