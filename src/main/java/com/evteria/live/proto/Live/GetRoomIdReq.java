/*
 * Represents a request with a required unsigned 64-bit uuid, optional numeric fields appType,
 * type, guildId and source, and an optional nested AppInfo message, and converts it to and from
 * protobuf wire bytes. A Builder gathers values, and build() rejects a missing uuid; newBuilder()
 * turns an instance back into a Builder. The nested adapter writes tags 1 to 6 in order, delegates
 * tag 3 to AppInfo.ADAPTER, then appends retained unknown bytes. Decoding fills a Builder tag by
 * tag and ends with build(), so input without uuid cannot be decoded.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Account.AppInfo;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomIdReq extends Message<GetRoomIdReq, GetRoomIdReq.Builder> {
    public static final ProtoAdapter<GetRoomIdReq> ADAPTER = new ProtoAdapter_GetRoomIdReq();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is applied by the code here, so absent optional fields stay null.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final Integer DEFAULT_APPTYPE = 0;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Long DEFAULT_GUILDID = 0L;
    public static final Integer DEFAULT_SOURCE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer appType;

    /**
     * Nested message encoded as a length-delimited field; encodedSize, encode, decode and redact
     * all delegate to AppInfo.ADAPTER for it.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Account.AppInfo#ADAPTER"
    )
    public final AppInfo appInfo;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long guildId;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer source;

    /**
     * Passes ByteString.EMPTY, so only the six known tags are written when the message is encoded.
     */
    public GetRoomIdReq(Long uuid, Integer appType, AppInfo appInfo, Integer type, Long guildId, Integer source) {
        this(uuid, appType, appInfo, type, guildId, source, ByteString.EMPTY);
    }

    public GetRoomIdReq(Long uuid, Integer appType, AppInfo appInfo, Integer type, Long guildId, Integer source, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.appType = appType;
        this.appInfo = appInfo;
        this.type = type;
        this.guildId = guildId;
        this.source = source;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.appType = appType;
        builder.appInfo = appInfo;
        builder.type = type;
        builder.guildId = guildId;
        builder.source = source;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomIdReq)) return false;
        GetRoomIdReq o = (GetRoomIdReq) other;
        // uuid is compared directly because build() guarantees it is set. appInfo equality depends
        // on AppInfo's own equals, and differing unknown bytes make otherwise equal messages
        // unequal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(appType, o.appType)
                && Internal.equals(appInfo, o.appInfo)
                && Internal.equals(type, o.type)
                && Internal.equals(guildId, o.guildId)
                && Internal.equals(source, o.source);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 marks an uncomputed value, so a genuine
        // result of 0 is recomputed on every call. Each step multiplies by 37 and adds the next
        // field's hash, with 0 for null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (appType != null ? appType.hashCode() : 0);
            result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (guildId != null ? guildId.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Builds ", field=value" pieces for uuid and each non-null field, then replaces the
        // leading ", " with the class prefix. For example, uuid=7 alone gives
        // "GetRoomIdReq{uuid=7}". appInfo is rendered through its own toString.
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (appType != null) builder.append(", appType=").append(appType);
        if (appInfo != null) builder.append(", appInfo=").append(appInfo);
        if (type != null) builder.append(", type=").append(type);
        if (guildId != null) builder.append(", guildId=").append(guildId);
        if (source != null) builder.append(", source=").append(source);
        return builder.replace(0, 2, "GetRoomIdReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Plain holder of public fields with chaining setters; nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<GetRoomIdReq, Builder> {
        public Long uuid;

        public Integer appType;

        public AppInfo appInfo;

        public Integer type;

        public Long guildId;

        public Integer source;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAppType(Integer appType) {
            this.appType = appType;
            return this;
        }

        public Builder setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setGuildId(Long guildId) {
            this.guildId = guildId;
            return this;
        }

        public Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        /**
         * Only uuid is required, and every other field may be null. The thrown exception names
         * uuid, and unknown fields gathered by the Builder carry into the new instance.
         */
        @Override
        public GetRoomIdReq build() {
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetRoomIdReq(uuid, appType, appInfo, type, guildId, source, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRoomIdReq extends ProtoAdapter<GetRoomIdReq> {
        public ProtoAdapter_GetRoomIdReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomIdReq.class);
        }

        @Override
        public int encodedSize(GetRoomIdReq value) {
            // Sums each field's tagged size, with 0 for null fields. For appInfo this includes the
            // key, a length prefix and the nested message's own encodedSize. The byte count of
            // retained unknown fields is added at the end.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.appType)
                    + AppInfo.ADAPTER.encodedSizeWithTag(3, value.appInfo)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.guildId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.source)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomIdReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.appType);
            AppInfo.ADAPTER.encodeWithTag(writer, 3, value.appInfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.guildId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.source);
            // Unknown bytes go last, after tag 6, so a decode followed by an encode keeps them,
            // though not necessarily at their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomIdReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's boundary for endMessage. Repeated
            // tags overwrite earlier values, so the last one wins.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setAppType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setAppInfo(AppInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setGuildId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.setSource(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unrecognized tags are read with the raw adapter for their peeked wire type
                    // and stored, so they reappear in unknownFields.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if no tag 1 was present in the input.
            return builder.build();
        }

        @Override
        public GetRoomIdReq redact(GetRoomIdReq value) {
            Builder builder = value.newBuilder();
            // The nested AppInfo is redacted by its own adapter before the copy is built. Unknown
            // fields are then cleared, while uuid, appType, type, guildId and source are kept as
            // is.
            if (builder.appInfo != null) builder.appInfo = AppInfo.ADAPTER.redact(builder.appInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
