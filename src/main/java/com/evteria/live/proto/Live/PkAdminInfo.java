/*
 * Immutable Wire message holding an unsigned 64-bit id at tag 1 and an unsigned 32-bit status at
 * tag 2. Callers build it through the constructors or the Builder, and newBuilder copies an
 * instance back into a Builder for changes. The shared ADAPTER turns it into bytes for toByteArray
 * and reads it back for parseFrom. decode collects fields and unknown tags into a Builder and then
 * calls build. Absent fields stay null, the get methods substitute zero and the has methods report
 * presence.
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

public final class PkAdminInfo extends Message<PkAdminInfo, PkAdminInfo.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PkAdminInfo> ADAPTER = new PkAdminInfoAdapter();

    /**
     * Fallback for getAdminUuid only; the encoder writes the field value, so this default is never
     * put on the wire by this class.
     */
    public static final Long DEFAULT_ADMIN_UUID = 0L;

    public static final Integer DEFAULT_ANCHOR_STATUS = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long admin_uuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer anchor_status;

    public PkAdminInfo(Long admin_uuid, Integer anchor_status) {
        this(admin_uuid, anchor_status, ByteString.EMPTY);
    }

    public PkAdminInfo(Long admin_uuid, Integer anchor_status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.admin_uuid = admin_uuid;
        this.anchor_status = anchor_status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.admin_uuid = admin_uuid;
        builder.anchor_status = anchor_status;
        // Copying the unknown fields means a message decoded from a wider schema can be edited and
        // re-encoded without losing tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkAdminInfo)) return false;
        PkAdminInfo o = (PkAdminInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(admin_uuid, o.admin_uuid)
                && Internal.equals(anchor_status, o.anchor_status);
    }

    @Override
    public int hashCode() {
        // Each present field is folded into the hash with multiplier 37 on top of the
        // unknown-field hash; an absent field contributes 0, the same as a zero-hash value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (admin_uuid != null ? admin_uuid.hashCode() : 0);
            result = result * 37 + (anchor_status != null ? anchor_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (admin_uuid != null) builder.append(", admin_uuid=").append(admin_uuid);
        if (anchor_status != null) builder.append(", anchor_status=").append(anchor_status);
        // When neither field is set, the builder is empty and the replace simply inserts the
        // prefix, giving PkAdminInfo{}.
        return builder.replace(0, 2, "PkAdminInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PkAdminInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public final Long getAdminUuid() {
        if (admin_uuid == null) {
            return DEFAULT_ADMIN_UUID;
        }
        return admin_uuid;
    }

    public final Integer getAnchorStatus() {
        // UINT32 is held in a Java Integer, so a wire value above 2147483647 reads back as a
        // negative number here.
        if (anchor_status == null) {
            return DEFAULT_ANCHOR_STATUS;
        }
        return anchor_status;
    }

    public final boolean hasAdminUuid() {
        return admin_uuid != null;
    }

    public final boolean hasAnchorStatus() {
        return anchor_status != null;
    }

    public static final class Builder extends Message.Builder<PkAdminInfo, Builder> {
        public Long admin_uuid;

        public Integer anchor_status;

        public Builder() {
        }

        public final Builder setAdminUuid(Long admin_uuid) {
            this.admin_uuid = admin_uuid;
            return this;
        }

        public final Builder setAnchorStatus(Integer anchor_status) {
            this.anchor_status = anchor_status;
            return this;
        }

        @Override
        public PkAdminInfo build() {
            return new PkAdminInfo(admin_uuid, anchor_status, super.buildUnknownFields());
        }
    }

    private static final class PkAdminInfoAdapter extends ProtoAdapter<PkAdminInfo> {
        public PkAdminInfoAdapter() {
            // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed byte
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, PkAdminInfo.class);
        }

        @Override
        public int encodedSize(PkAdminInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.admin_uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.anchor_status)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkAdminInfo value) throws IOException {
            // encodeWithTag skips null fields, so an absent field produces no bytes; known fields
            // go out in tag order before the preserved unknown bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.admin_uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.anchor_status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkAdminInfo decode(ProtoReader reader) throws IOException {
            PkAdminInfo.Builder builder = new PkAdminInfo.Builder();
            long token = reader.beginMessage();
            int tag;
            // Fields may arrive in any order; if a tag repeats, the setter overwrites the earlier
            // value, so the last occurrence wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setAdminUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // The unsigned 32-bit value is decoded into an int, so large values wrap
                        // to negative while keeping the same bits.
                        builder.setAnchorStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PkAdminInfo redact(PkAdminInfo value) {
            // Neither field is marked redacted, so redaction keeps both values and only drops the
            // unknown fields.
            PkAdminInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
