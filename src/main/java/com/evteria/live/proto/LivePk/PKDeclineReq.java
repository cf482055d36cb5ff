/*
 * Holds a request to decline a PK invitation as an immutable protobuf message with three required
 * fields (two uint64 ids and a string room id) and two optional ones. The caller fills a Builder
 * or calls a constructor, and toByteArray encodes through ADAPTER in tag order 1 to 5, followed by
 * any unknown fields. parseFrom reverses this by feeding each decoded tag to the matching Builder
 * setter. equals, hashCode and toString read the three required fields directly but guard the two
 * optional ones against null. Because of this, a message is expected to have the required fields
 * filled before it is compared, hashed or printed.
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
 * Declines the PK invitation of pk_uuid from room pk_liveid.
 */
public final class PKDeclineReq extends Message<PKDeclineReq, PKDeclineReq.Builder> {
    /**
     * The single adapter every encode and decode of this type goes through, including toByteArray
     * and parseFrom.
     */
    public static final ProtoAdapter<PKDeclineReq> ADAPTER = new ProtoAdapter_PKDeclineReq();

    /**
     * Each getter falls back to its DEFAULT_ constant when the field is null; hasUuid and its
     * siblings are the only way to tell absent from zero or empty.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_PK_UUID = 0L;

    public static final String DEFAULT_PK_LIVEID = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_ADMIN_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * uint64 values are held in a Java long, so ids at or above 2^63 read back as negative Longs.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long pk_uuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String pk_liveid;

    /**
     * Optional and null unless set; getType then reports 0, and toString leaves it out.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long admin_uuid;

    /**
     * Wraps the fuller constructor with no unknown fields, for messages created locally rather
     * than decoded.
     */
    public PKDeclineReq(Long uuid, Long pk_uuid, String pk_liveid, Integer type, Long admin_uuid) {
        this(uuid, pk_uuid, pk_liveid, type, admin_uuid, ByteString.EMPTY);
    }

    public PKDeclineReq(Long uuid, Long pk_uuid, String pk_liveid, Integer type, Long admin_uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.pk_uuid = pk_uuid;
        this.pk_liveid = pk_liveid;
        this.type = type;
        this.admin_uuid = admin_uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.pk_uuid = pk_uuid;
        builder.pk_liveid = pk_liveid;
        builder.type = type;
        builder.admin_uuid = admin_uuid;
        // Copies the unknown fields too, so a message rebuilt from this Builder encodes the same
        // extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKDeclineReq)) return false;
        PKDeclineReq o = (PKDeclineReq) other;
        // Unknown fields and the required fields are compared with plain equals, while type and
        // admin_uuid go through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && pk_uuid.equals(o.pk_uuid)
                && pk_liveid.equals(o.pk_liveid)
                && Internal.equals(type, o.type)
                && Internal.equals(admin_uuid, o.admin_uuid);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited field, using 0 to mean not yet computed; each
        // absent optional field contributes 0 before the next multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + pk_uuid.hashCode();
            result = result * 37 + pk_liveid.hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (admin_uuid != null ? admin_uuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field is appended with a leading ", "; the replace below turns the first one into
        // the opening brace. With type 2 set and admin_uuid absent, the output ends in ",
        // type=2}".
        builder.append(", uuid=").append(uuid);
        builder.append(", pk_uuid=").append(pk_uuid);
        builder.append(", pk_liveid=").append(pk_liveid);
        if (type != null) builder.append(", type=").append(type);
        if (admin_uuid != null) builder.append(", admin_uuid=").append(admin_uuid);
        return builder.replace(0, 2, "PKDeclineReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes data through ADAPTER and throws IOException when the bytes are not a valid encoding.
     */
    public static final PKDeclineReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public Long getPkUuid() {
        return pk_uuid == null ? DEFAULT_PK_UUID : pk_uuid;
    }

    public String getPkLiveid() {
        return pk_liveid == null ? DEFAULT_PK_LIVEID : pk_liveid;
    }

    /**
     * Returns the stored Integer or the shared DEFAULT_TYPE instance, never null.
     */
    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public Long getAdminUuid() {
        return admin_uuid == null ? DEFAULT_ADMIN_UUID : admin_uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasPkUuid() {
        return pk_uuid != null;
    }

    public boolean hasPkLiveid() {
        return pk_liveid != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasAdminUuid() {
        return admin_uuid != null;
    }

    public static final class Builder extends Message.Builder<PKDeclineReq, Builder> {
        public Long uuid;

        public Long pk_uuid;

        public String pk_liveid;

        public Integer type;

        public Long admin_uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setPkUuid(Long pk_uuid) {
            this.pk_uuid = pk_uuid;
            return this;
        }

        public Builder setPkLiveid(String pk_liveid) {
            this.pk_liveid = pk_liveid;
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

        @Override
        public PKDeclineReq build() {
            // No required-field check is made here, so missing uuid, pk_uuid or pk_liveid only
            // surface later when equals, hashCode or toString dereference them.
            return new PKDeclineReq(uuid, pk_uuid, pk_liveid, type, admin_uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKDeclineReq extends ProtoAdapter<PKDeclineReq> {
        ProtoAdapter_PKDeclineReq() {
            // LENGTH_DELIMITED is how this message is framed when nested inside another: a length
            // prefix followed by the fields.
            super(FieldEncoding.LENGTH_DELIMITED, PKDeclineReq.class);
        }

        @Override
        public int encodedSize(PKDeclineReq value) {
            // Must stay in step with encode below; Wire uses this size when it frames the message,
            // and null fields add 0 bytes on both sides.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.pk_uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pk_liveid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.admin_uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKDeclineReq value) throws IOException {
            // Fields are written in tag order and skipped when null, then the unknown fields are
            // appended unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.pk_uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pk_liveid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.admin_uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKDeclineReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order; each case calls the matching setter, and a repeated
            // tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPkUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setPkLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setAdminUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // Tags outside 1 to 5 are read by their wire type and kept, so fields this
                        // class does not declare survive a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage so the reader resumes at the enclosing
            // message's position.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PKDeclineReq redact(PKDeclineReq value) {
            // Returns a copy with every declared field kept and the unknown fields removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
