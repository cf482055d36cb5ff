/*
 * Represents a request carrying a required uuid (tag 1) and liveId (tag 2), plus an optional
 * appType, nested AppInfo and guildId, encoded with Wire protobuf. Builder collects the fields,
 * and build refuses to produce an instance while either required field is null. The Adapter's
 * decode goes through that same build, so a payload missing tag 1 or 2 fails to decode. Encoding
 * writes present fields in tag order and then re-emits any unknown fields captured during decode.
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

public final class EndLiveReq extends Message<EndLiveReq, EndLiveReq.Builder> {
    public static final String DEFAULT_LIVEID = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<EndLiveReq> ADAPTER = new Adapter();

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_APPTYPE = 0;

    public static final Long DEFAULT_GUILDID = 0L;

    /**
     * Tags 1 and 2 are REQUIRED: build rejects null for either, and equals and hashCode call
     * methods on them directly, relying on that guarantee.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    /**
     * UINT32 is carried in a signed Integer, so wire values above Integer.MAX_VALUE read back
     * negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer appType;

    /**
     * Nested message encoded with its own adapter as a length-delimited field; redact recurses
     * into it.
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Account.AppInfo#ADAPTER"
    )
    public final AppInfo appInfo;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long guildId;

    public EndLiveReq(Long uuid, String liveId, Integer appType, AppInfo appInfo, Long guildId) {
        this(uuid, liveId, appType, appInfo, guildId, ByteString.EMPTY);
    }

    /**
     * Unlike Builder.build, this constructor does not check uuid and liveId, so callers must
     * supply both as non-null.
     */
    public EndLiveReq(Long uuid, String liveId, Integer appType, AppInfo appInfo, Long guildId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.liveId = liveId;
        this.appType = appType;
        this.appInfo = appInfo;
        this.guildId = guildId;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus unknown fields so a modified copy can be built; appInfo is
        // assigned by reference, so the copy shares the same AppInfo object.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.liveId = liveId;
        builder.appType = appType;
        builder.appInfo = appInfo;
        builder.guildId = guildId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EndLiveReq)) return false;
        EndLiveReq o = (EndLiveReq) other;
        // Unknown fields take part in equality, so two requests with the same known fields but
        // different extra tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && liveId.equals(o.liveId)
                && Internal.equals(appType, o.appType)
                && Internal.equals(appInfo, o.appInfo)
                && Internal.equals(guildId, o.guildId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with multiplier 37, and an absent optional field contributes
            // 0. For example, with only uuid and liveId set, each of the last three steps
            // multiplies by 37 and adds 0.
            result = result * 37 + uuid.hashCode();
            result = result * 37 + liveId.hashCode();
            result = result * 37 + (appType != null ? appType.hashCode() : 0);
            result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
            result = result * 37 + (guildId != null ? guildId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Required fields are appended unconditionally and optional ones only when present, so the
        // leading ", " before uuid is what replace swaps for EndLiveReq{.
        builder.append(", uuid=").append(uuid);
        builder.append(", liveId=").append(liveId);
        if (appType != null) builder.append(", appType=").append(appType);
        if (appInfo != null) builder.append(", appInfo=").append(appInfo);
        if (guildId != null) builder.append(", guildId=").append(guildId);
        return builder.replace(0, 2, "EndLiveReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<EndLiveReq, Builder> {
        public Long uuid;

        public String liveId;

        public Integer appType;

        public AppInfo appInfo;

        public Long guildId;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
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

        public Builder setGuildId(Long guildId) {
            this.guildId = guildId;
            return this;
        }

        @Override
        public EndLiveReq build() {
            // The thrown exception reports whichever of uuid and liveId is null, both if both are.
            if (uuid == null 
                || liveId == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                    liveId, "liveId");
            }
            return new EndLiveReq(uuid, liveId, appType, appInfo, guildId, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<EndLiveReq> {

        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, EndLiveReq.class);
        }

        @Override
        public int encodedSize(EndLiveReq value) {
            // Must stay in step with encode: a null value sizes to 0, matching encodeWithTag
            // writing nothing for null, and unknown fields add their raw byte count.
            return UINT64.encodedSizeWithTag(1, value.uuid)
                    + STRING.encodedSizeWithTag(2, value.liveId)
                    + UINT32.encodedSizeWithTag(3, value.appType)
                    + AppInfo.ADAPTER.encodedSizeWithTag(4, value.appInfo)
                    + UINT64.encodedSizeWithTag(5, value.guildId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EndLiveReq value) throws IOException {
            // Fields go out in tag order and unknown fields are appended last as raw bytes, so a
            // decoded message re-encodes its extra tags after the known ones.
            UINT64.encodeWithTag(writer, 1, value.uuid);
            STRING.encodeWithTag(writer, 2, value.liveId);
            UINT32.encodeWithTag(writer, 3, value.appType);
            AppInfo.ADAPTER.encodeWithTag(writer, 4, value.appInfo);
            UINT64.encodeWithTag(writer, 5, value.guildId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EndLiveReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(UINT64.decode(reader)); break;
                    case 2: builder.setLiveId(STRING.decode(reader)); break;
                    case 3: builder.setAppType(UINT32.decode(reader)); break;
                    // A repeated tag 4 replaces the earlier AppInfo rather than merging into it.
                    case 4: builder.setAppInfo(AppInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.setGuildId(UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the bounds opened by beginMessage; the build that follows throws
            // if tag 1 or 2 never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public EndLiveReq redact(EndLiveReq value) {
            Builder builder = value.newBuilder();
            // The nested AppInfo is redacted by its own adapter before unknown fields are cleared.
            // build then re-checks the required fields, which are still set from the original.
            if (builder.appInfo != null) builder.appInfo = AppInfo.ADAPTER.redact(builder.appInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
