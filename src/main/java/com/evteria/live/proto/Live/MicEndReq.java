/*
 * Carries an immutable protobuf request on the Wire runtime, with three required fields and two
 * optional ones. The required fields are two uint64 ids at tags 1 and 3 and a string id at tag 2;
 * the optional ones are a uint32 type and a uint64 admin_uuid. Builder.build checks the required
 * fields, so both hand-built messages and those produced by the adapter's decode loop fail when
 * any of the three is missing. toByteArray writes the fields in tag order through the shared
 * adapter, followed by any unknown fields kept from decoding, and redact rebuilds a copy without
 * them.
 */
package com.evteria.live.proto.Live;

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
 * 结束连麦调用
 */
public final class MicEndReq extends Message<MicEndReq, MicEndReq.Builder> {

    /**
     * Shared codec used by toByteArray, by the Message superclass and for decoding.
     */
    public static final ProtoAdapter<MicEndReq> ADAPTER = new ProtoAdapter_MicEndReq();
    public static final Long DEFAULT_ZUID = 0L;
    public static final String DEFAULT_LIVEID = "";
    public static final Long DEFAULT_MICUID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Long DEFAULT_ADMIN_UUID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Required uint64 held in a signed Long, so wire values of 2^63 or more come back negative,
     * e.g. 18446744073709551615 as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long micuid;
    /**
     * Optional: stays null when absent, and is then neither encoded nor printed by toString.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.OPTIONAL
    )
    public final Integer type;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.OPTIONAL
    )
    public final Long admin_uuid;

    /**
     * Does no required-field check; only Builder.build does. equals and hashCode dereference zuid,
     * liveId and micuid directly, so they rely on these being non-null.
     */
    public MicEndReq(Long zuid, String liveId, Long micuid, Integer type, Long admin_uuid) {
        this(zuid, liveId, micuid, type, admin_uuid, ByteString.EMPTY);
    }

    public MicEndReq(Long zuid, String liveId, Long micuid, Integer type, Long admin_uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveId = liveId;
        this.micuid = micuid;
        this.type = type;
        this.admin_uuid = admin_uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.liveId = liveId;
        builder.micuid = micuid;
        builder.type = type;
        builder.admin_uuid = admin_uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicEndReq)) return false;
        MicEndReq o = (MicEndReq) other;
        // Required fields are compared directly; optional ones go through Internal.equals, which
        // treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && liveId.equals(o.liveId)
                && micuid.equals(o.micuid)
                && Internal.equals(type, o.type)
                && Internal.equals(admin_uuid, o.admin_uuid);
    }

    public int hashCode() {
        // Computed once and cached in the inherited hashCode field. Each field folds in as h*37 +
        // its hash, and a null optional field contributes 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + liveId.hashCode();
            result = result * 37 + micuid.hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (admin_uuid != null ? admin_uuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", liveId=").append(liveId);
        builder.append(", micuid=").append(micuid);
        // Null optional fields are left out, so zuid=1, liveId=a, micuid=2 with no type or
        // admin_uuid prints MicEndReq{zuid=1, liveId=a, micuid=2}.
        if (type != null) builder.append(", type=").append(type);
        if (admin_uuid != null) builder.append(", admin_uuid=").append(admin_uuid);
        return builder.replace(0, 2, "MicEndReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Output follows the adapter's encode order: tags 1 to 5, then the retained unknown
        // fields.
        return ADAPTER.encode(this);
    }

    /**
     * Mutable and unchecked until build; fields can be set in any order and overwritten freely
     * before then.
     */
    public static final class Builder extends Message.Builder<MicEndReq, Builder> {
        public Long zuid;
        public String liveId;
        public Long micuid;
        public Integer type;
        public Long admin_uuid;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setMicuid(Long micuid) {
            this.micuid = micuid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setAdminUuid(Long admin_uuid) {
            this.admin_uuid = admin_uuid;
            return this;
        }

        public MicEndReq build() {
            // Any null required field aborts the build. missingRequiredFields throws one exception
            // naming every missing field, e.g. both liveId and micuid when neither was set.
            if (zuid == null
                    || liveId == null
                    || micuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid",
                        liveId, "liveId",
                        micuid, "micuid");
            }
            return new MicEndReq(zuid, liveId, micuid, type, admin_uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicEndReq extends ProtoAdapter<MicEndReq> {
        public ProtoAdapter_MicEndReq() {
            // Length-delimited because an embedded message travels as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MicEndReq.class);
        }

        public int encodedSize(MicEndReq value) {
            // Must match encode byte for byte; each null optional field adds 0 bytes, since
            // encodeWithTag skips nulls.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.micuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.admin_uuid)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MicEndReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.micuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.admin_uuid);
            writer.writeBytes(value.unknownFields());
        }

        public MicEndReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message. Fields may arrive in any
            // order, and a repeated tag keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setMicuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setAdminUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded raw by their wire type and kept, so a later
                        // encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build applies the required-field check, so input lacking tag 1, 2 or 3 makes decode
            // throw instead of returning a partial message.
            return builder.build();
        }

        public MicEndReq redact(MicEndReq value) {
            // Removes only the unknown fields; all five declared fields are carried over
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
