/*
 * Immutable Wire protobuf request message with two required uint64 fields (fgId, uuid), an
 * optional bool, an optional signed int64 and an optional signed int32. A Builder gathers values,
 * and its build() rejects a message that lacks either required field. Because decode also ends in
 * build(), decoding fails for input missing tag 1 or 2. The nested adapter writes and reads the
 * wire form, and toByteArray is the outbound entry that encodes through it. Callers read the
 * public fields directly, and the optional ones may be null.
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

public final class GetForbidGroupMemReq extends Message<GetForbidGroupMemReq, GetForbidGroupMemReq.Builder> {
    /**
     * Every instance is constructed with this adapter, so encoding always goes through the nested
     * class below.
     */
    public static final ProtoAdapter<GetForbidGroupMemReq> ADAPTER = new GetForbidGroupMemReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Boolean DEFAULT_ISFORBID = false;

    public static final Long DEFAULT_STARTINDEX = 0L;

    public static final Integer DEFAULT_LIMIT = 0;

    /**
     * UINT64 values are held in a signed Long, so ids above Long.MAX_VALUE appear negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId ;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid ;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isForbid ;
    /**
     * INT64 is a plain signed varint, so a negative start index takes 10 bytes on the wire.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long startIndex ;
    /**
     * Negative INT32 values are sign-extended on the wire and also take 10 bytes rather than 5.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer limit ;

    public GetForbidGroupMemReq(Long fgId, Long uuid, Boolean isForbid, Long startIndex, Integer limit) {
        this(fgId, uuid, isForbid, startIndex, limit, ByteString.EMPTY);
    }

    /**
     * This constructor does not check fgId or uuid; only Builder.build() enforces their presence.
     */
    public GetForbidGroupMemReq(Long fgId, Long uuid, Boolean isForbid, Long startIndex, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fgId = fgId;
        this.uuid = uuid;
        this.isForbid = isForbid;
        this.startIndex = startIndex;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fgId = fgId;
        builder.uuid = uuid;
        builder.isForbid = isForbid;
        builder.startIndex = startIndex;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetForbidGroupMemReq)) return false;
        GetForbidGroupMemReq o = (GetForbidGroupMemReq) other;
        // fgId and uuid are compared with a direct equals call, which assumes both are non-null as
        // build() ensures; the optional fields go through null-safe Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && fgId.equals(o.fgId)
                && uuid.equals(o.uuid)
                && Internal.equals(isForbid, o.isForbid)
                && Internal.equals(startIndex, o.startIndex)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // Uses the same caching scheme, where 0 means not computed. Each field multiplies the
        // running value by 37 and adds its hash, and a Long hashes to its high and low halves
        // XORed, so fgId 7 contributes 7.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (isForbid != null ? isForbid.hashCode() : 0);
            result = result * 37 + (startIndex != null ? startIndex.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // fgId and uuid always print and optional fields print only when set. The replace turns
        // the leading ", " into the class prefix, so fgId=7 and uuid=9 alone give
        // GetForbidGroupMemReq{fgId=7, uuid=9}.
        builder.append(", fgId=").append(fgId);
        builder.append(", uuid=").append(uuid);
        if (isForbid != null) builder.append(", isForbid=").append(isForbid);
        if (startIndex != null) builder.append(", startIndex=").append(startIndex);
        if (limit != null) builder.append(", limit=").append(limit);
        return builder.replace(0, 2, "GetForbidGroupMemReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Result holds fields 1 to 5 in tag order followed by any unknown bytes; null optional
        // fields add nothing.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetForbidGroupMemReq, Builder> {
        /**
         * Left null until set; build checks only fgId and uuid, so isForbid, startIndex and limit
         * may stay null and are then omitted on the wire.
         */
        public Long fgId;

        public Long uuid;

        public Boolean isForbid;

        public Long startIndex;

        public Integer limit;

        public Builder() {
        }

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setIsForbid(Boolean isForbid) {
            this.isForbid = isForbid;
            return this;
        }

        public Builder setStartIndex(Long startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetForbidGroupMemReq build() {
            // Both ids are checked together, so the exception from missingRequiredFields names
            // every missing one at once, for example only fgId when just uuid was set.
            if (fgId == null
                    || uuid == null) {
                throw Internal.missingRequiredFields(fgId, "fgId",
                        uuid, "uuid");
            }
            return new GetForbidGroupMemReq(fgId, uuid, isForbid, startIndex, limit, super.buildUnknownFields());
        }
    }

    private static final class GetForbidGroupMemReqAdapter extends ProtoAdapter<GetForbidGroupMemReq> {
        public GetForbidGroupMemReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetForbidGroupMemReq.class);
        }

        @Override
        public int encodedSize(GetForbidGroupMemReq value) {
            // Must equal what encode writes; null optional fields contribute 0 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgId) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isForbid) +
                    ProtoAdapter.INT64.encodedSizeWithTag(4, value.startIndex) +
                    ProtoAdapter.INT32.encodedSizeWithTag(5, value.limit) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetForbidGroupMemReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isForbid);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.startIndex);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetForbidGroupMemReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message, and a scalar tag seen
            // twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setIsForbid(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.setStartIndex(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.setLimit(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unknown tags are read raw by wire type and stored, so they re-encode
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // If tag 1 or 2 never appeared, build throws here, so decoding such input fails
            // instead of returning a partial message.
            return builder.build();
        }

        @Override
        public GetForbidGroupMemReq redact(GetForbidGroupMemReq value) {
            // No field is marked redacted, so redaction here only strips unknown fields, and build
            // still enforces fgId and uuid.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
