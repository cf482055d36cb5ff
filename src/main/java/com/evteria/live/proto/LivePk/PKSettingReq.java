/*
 * Request carrying a uint64 uuid and a string liveid, both marked REQUIRED in their WireField
 * annotations, and an optional uint32 pk_type, serialised through Wire. Instances come from the
 * constructors or from Builder.build, which is also the path decode takes. equals and hashCode
 * call methods on uuid and liveid directly, while the getters and has methods still handle a null
 * in either. ADAPTER encodes and decodes in tag order and keeps unrecognised tags as unknown
 * fields.
 */
package com.evteria.live.proto.LivePk;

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
 * Asks for the PK choices of a room (zhibo.live.pksetting).
 */
public final class PKSettingReq extends Message<PKSettingReq, PKSettingReq.Builder> {
    public static final ProtoAdapter<PKSettingReq> ADAPTER = new ProtoAdapter_PKSettingReq();

    /**
     * Returned by getUuid when uuid is null; never written to the wire.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    public static final Integer DEFAULT_PK_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * uint64 on the wire but a Java Long, so values above Long.MAX_VALUE read back as negative.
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
    public final String liveid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer pk_type;

    public PKSettingReq(Long uuid, String liveid, Integer pk_type) {
        this(uuid, liveid, pk_type, ByteString.EMPTY);
    }

    public PKSettingReq(Long uuid, String liveid, Integer pk_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.liveid = liveid;
        this.pk_type = pk_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.liveid = liveid;
        builder.pk_type = pk_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKSettingReq)) return false;
        PKSettingReq o = (PKSettingReq) other;
        // uuid and liveid are compared with direct equals calls, so this throws
        // NullPointerException when this message's uuid or liveid is null, while a null on the
        // other side just yields false.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && liveid.equals(o.liveid)
                && Internal.equals(pk_type, o.pk_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Same precondition as equals: uuid and liveid must be non-null, while an absent
            // pk_type adds 0.
            result = result * 37 + uuid.hashCode();
            result = result * 37 + liveid.hashCode();
            result = result * 37 + (pk_type != null ? pk_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid and liveid are always printed, as "null" when unset, and pk_type only when set, so
        // uuid 9, liveid "r" and no pk_type give "PKSettingReq{uuid=9, liveid=r}".
        builder.append(", uuid=").append(uuid);
        builder.append(", liveid=").append(liveid);
        if (pk_type != null) builder.append(", pk_type=").append(pk_type);
        return builder.replace(0, 2, "PKSettingReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKSettingReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        // Returns 0 when uuid is null, so this cannot show that the field was left out; hasUuid
        // does that.
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public String getLiveid() {
        return liveid == null ? DEFAULT_LIVEID : liveid;
    }

    public Integer getPkType() {
        return pk_type == null ? DEFAULT_PK_TYPE : pk_type;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasLiveid() {
        return liveid != null;
    }

    public boolean hasPkType() {
        return pk_type != null;
    }

    public static final class Builder extends Message.Builder<PKSettingReq, Builder> {
        public Long uuid;

        public String liveid;

        public Integer pk_type;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        public Builder setPkType(Integer pk_type) {
            this.pk_type = pk_type;
            return this;
        }

        @Override
        public PKSettingReq build() {
            // Passes uuid and liveid through as they are, null included, so check hasUuid and
            // hasLiveid on the result when those fields matter.
            return new PKSettingReq(uuid, liveid, pk_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKSettingReq extends ProtoAdapter<PKSettingReq> {
        ProtoAdapter_PKSettingReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PKSettingReq.class);
        }

        @Override
        public int encodedSize(PKSettingReq value) {
            // Example: uuid 1 and liveid "x" with no pk_type take 2 bytes plus 3 bytes, 5 in all;
            // a null uuid or liveid adds 0 like any absent field.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pk_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKSettingReq value) throws IOException {
            // encodeWithTag skips null values, so the required fields are written only when they
            // are set.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pk_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKSettingReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // The uint64 varint is stored in a long, and a repeated tag 1 replaces the
                        // earlier value.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setPkType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read by the raw adapter for their wire type and
                        // kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PKSettingReq redact(PKSettingReq value) {
            Builder builder = value.newBuilder();
            // uuid, liveid and pk_type are kept as they are; only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
