/*
 * Defines an immutable request message with a required unsigned 64-bit group id (tag 1) and four
 * optional fields (tags 2 to 5): an unsigned 64-bit user id, a boolean flag, a signed 64-bit start
 * index and a signed 32-bit limit. A Builder collects the values, build checks the required id,
 * and toByteArray encodes through ADAPTER. The adapter's decode fills a Builder from the wire and
 * calls the same build. Optional fields stay null when absent, and encode, equals, hashCode and
 * toString all handle null explicitly.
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

public final class GetNoiseFgMemListReq extends Message<GetNoiseFgMemListReq, GetNoiseFgMemListReq.Builder> {
    public static final ProtoAdapter<GetNoiseFgMemListReq> ADAPTER = new ProtoAdapter_GetNoiseFgMemListReq();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default values for each field. The message itself keeps null for an absent field
     * rather than substituting these.
     */
    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Boolean DEFAULT_ISFORBID = false;

    public static final Long DEFAULT_STARTINDEX = 0L;

    public static final Integer DEFAULT_LIMIT = 0;

    /**
     * Required: build rejects a null value, so every decoded message carries this id.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * Has three states: null when absent, false, or true.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isForbid;

    /**
     * A signed 64-bit varint, so a negative start index takes ten bytes on the wire.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long startIndex;

    /**
     * A signed 32-bit varint. Negative values are sign-extended and also take ten bytes.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer limit;

    public GetNoiseFgMemListReq(Long fgid, Long uuid, Boolean isForbid, Long startIndex,
                                Integer limit) {
        this(fgid, uuid, isForbid, startIndex, limit, ByteString.EMPTY);
    }

    public GetNoiseFgMemListReq(Long fgid, Long uuid, Boolean isForbid, Long startIndex,
                                Integer limit, ByteString unknownFields) {
        // The boxed scalar values are immutable, so they are stored as given without copying.
        super(ADAPTER, unknownFields);
        this.fgid = fgid;
        this.uuid = uuid;
        this.isForbid = isForbid;
        this.startIndex = startIndex;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so editing the builder and calling build
        // yields a separate message.
        Builder builder = new Builder();
        builder.fgid = fgid;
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
        if (!(other instanceof GetNoiseFgMemListReq)) return false;
        GetNoiseFgMemListReq o = (GetNoiseFgMemListReq) other;
        // fgid is compared directly, and the optional fields are compared null-safely. An absent
        // field equals only another absent field and not its default, so a null uuid and a uuid of
        // 0 are unequal.
        return unknownFields().equals(o.unknownFields())
                && fgid.equals(o.fgid)
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(isForbid, o.isForbid)
                && Internal.equals(startIndex, o.startIndex)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // The cached hash is computed once. Null optional fields contribute 0 to keep it
        // consistent with equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fgid.hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (isForbid != null ? isForbid.hashCode() : 0);
            result = result * 37 + (startIndex != null ? startIndex.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For example, fgid=9 with only limit=20 set prints "GetNoiseFgMemListReq{fgid=9,
        // limit=20}", because null fields are skipped.
        StringBuilder builder = new StringBuilder();
        builder.append(", fgid=").append(fgid);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (isForbid != null) builder.append(", isForbid=").append(isForbid);
        if (startIndex != null) builder.append(", startIndex=").append(startIndex);
        if (limit != null) builder.append(", limit=").append(limit);
        return builder.replace(0, 2, "GetNoiseFgMemListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serialises through ADAPTER, so the byte count equals encodedSize.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetNoiseFgMemListReq, Builder> {
        public Long fgid;

        public Long uuid;

        public Boolean isForbid;

        public Long startIndex;

        public Integer limit;

        /**
         * Every field starts null, so an unset optional field stays absent in the built message.
         */
        public Builder() {
        }

        public Builder setFgid(Long fgid) {
            this.fgid = fgid;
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
        public GetNoiseFgMemListReq build() {
            // A missing group id aborts the build with the library's missing-field exception.
            // Decoding a message without tag 1 fails here.
            if (fgid == null) {
                throw Internal.missingRequiredFields(fgid, "fgid");
            }
            return new GetNoiseFgMemListReq(fgid, uuid, isForbid, startIndex, limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetNoiseFgMemListReq extends ProtoAdapter<GetNoiseFgMemListReq> {
        public ProtoAdapter_GetNoiseFgMemListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNoiseFgMemListReq.class);
        }

        @Override
        public int encodedSize(GetNoiseFgMemListReq value) {
            // Null optional fields add 0 bytes. For example, fgid=1 alone gives 2 bytes: one key
            // byte for tag 1 plus one varint byte for the value.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isForbid)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.startIndex)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetNoiseFgMemListReq value) throws IOException {
            // Fields are written in ascending tag order, skipping nulls, and the raw unknown bytes
            // are written last.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isForbid);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.startIndex);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetNoiseFgMemListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1 at the end of this message. A scalar tag seen
            // twice overwrites the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setFgid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setIsForbid(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.setStartIndex(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.setLimit(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, its wire type is peeked and the raw value is
                        // kept so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage using the same token, before build
            // validates the required id.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetNoiseFgMemListReq redact(GetNoiseFgMemListReq value) {
            // No field here has redaction applied, so redacting only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
