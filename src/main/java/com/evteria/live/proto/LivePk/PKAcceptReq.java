/*
 * Defines an immutable Wire protocol-buffer request carrying uuid, pk_uuid and pk_liveid, which
 * must be present, plus optional type and admin_uuid, together with its adapter and builder.
 * ProtoAdapter_PKAcceptReq decodes tags into a Builder whose build throws when any of the three
 * required fields is null, so a message that comes from build or decode always has them set.
 * encode writes tags 1 to 5 and then any unknown fields that were kept. equals and hashCode
 * dereference the required fields directly and null-check only the optional ones.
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

public final class PKAcceptReq extends Message<PKAcceptReq, PKAcceptReq.Builder> {
    public static final ProtoAdapter<PKAcceptReq> ADAPTER = new ProtoAdapter_PKAcceptReq();
    public static final String DEFAULT_PK_LIVEID = "";
    public static final Long DEFAULT_ADMIN_UUID = 0L;
    public static final Long DEFAULT_PK_UUID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 to 5 use the same numbers and wire types as the matching fields of PKAcceptMsg.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long admin_uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 3)
    public final String pk_liveid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long pk_uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    /**
     * Neither constructor checks the required fields; that check happens only in Builder.build.
     */
    public PKAcceptReq(Long uuid, Long pk_uuid, String pk_liveid, Integer type, Long admin_uuid) {
        this(uuid, pk_uuid, pk_liveid, type, admin_uuid, ByteString.EMPTY);
    }

    public PKAcceptReq(Long uuid, Long pk_uuid, String pk_liveid, Integer type, Long admin_uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.pk_uuid = pk_uuid;
        this.pk_liveid = pk_liveid;
        this.type = type;
        this.admin_uuid = admin_uuid;
    }

    /**
     * Copies all fields and the unknown bytes, so a message that came from build or decode can be
     * rebuilt without tripping the required-field check.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.pk_uuid = this.pk_uuid;
        builder.pk_liveid = this.pk_liveid;
        builder.type = this.type;
        builder.admin_uuid = this.admin_uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes take part in the comparison; the optional type and admin_uuid are compared
     * with Internal.equals so that null matches null.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PKAcceptReq)) {
            return false;
        }
        PKAcceptReq o = (PKAcceptReq) other;
        return unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && this.pk_uuid.equals(o.pk_uuid) && this.pk_liveid.equals(o.pk_liveid) && Internal.equals(this.type, o.type) && Internal.equals(this.admin_uuid, o.admin_uuid);
    }

    /**
     * Uses the same 37-multiplier fold as equals over five fields. A computed hash of 0 is
     * recomputed on every call, because 0 means not yet cached.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = (((((((((unknownFields().hashCode() * 37) + this.uuid.hashCode()) * 37) + this.pk_uuid.hashCode()) * 37) + this.pk_liveid.hashCode()) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.admin_uuid != null ? this.admin_uuid.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    /**
     * For example, uuid=1, pk_uuid=2, pk_liveid=r and type=3 with no admin_uuid print as
     * PKAcceptReq{uuid=1, pk_uuid=2, pk_liveid=r, type=3}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", pk_uuid=");
        builder.append(this.pk_uuid);
        builder.append(", pk_liveid=");
        builder.append(this.pk_liveid);
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.admin_uuid != null) {
            builder.append(", admin_uuid=");
            builder.append(this.admin_uuid);
        }
        return builder.replace(0, 2, "PKAcceptReq{").append('}').toString();
    }

    /**
     * Decoding goes the other way through ADAPTER.decode, which ends in Builder.build and so
     * throws when a required tag is absent.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_PKAcceptReq extends ProtoAdapter<PKAcceptReq> {
        ProtoAdapter_PKAcceptReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PKAcceptReq.class);
        }

        /**
         * Must list the same tags as encode; a null optional field adds 0 bytes.
         */
        public int encodedSize(PKAcceptReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.pk_uuid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pk_liveid) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.admin_uuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PKAcceptReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.pk_uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pk_liveid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.admin_uuid);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Input without tag 1, 2 or 3 is read to its end and then fails in build; when a tag
         * repeats, the last value is kept.
         */
        public PKAcceptReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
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
                    // Unrecognized tags are kept as raw values with their encoding so they survive
                    // a decode followed by an encode.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Rebuilding runs the required-field check again, which passes whenever the value's
         * required fields are non-null.
         */
        public PKAcceptReq redact(PKAcceptReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and may be assigned directly; nothing is validated until build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PKAcceptReq, Builder> {
        public Long admin_uuid;
        public String pk_liveid;
        public Long pk_uuid;
        public Integer type;
        public Long uuid;

        /**
         * Each setter returns the builder for chaining and accepts null, though a null in uuid,
         * pk_uuid or pk_liveid makes build throw.
         */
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

        /**
         * Internal.missingRequiredFields produces an exception that names the null fields; for
         * example, with only pk_liveid null it names pk_liveid. Throwing here means no partly
         * filled request is constructed.
         */
        public PKAcceptReq build() {
            if (this.uuid == null || this.pk_uuid == null || this.pk_liveid == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid", this.pk_uuid, "pk_uuid", this.pk_liveid, "pk_liveid");
            }
            return new PKAcceptReq(this.uuid, this.pk_uuid, this.pk_liveid, this.type, this.admin_uuid, super.buildUnknownFields());
        }
    }
}
