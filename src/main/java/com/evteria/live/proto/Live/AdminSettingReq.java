/*
 * Holds an admin-setting request with a required unsigned 64-bit admin uid, a required unsigned
 * 32-bit operation code and an optional room string, and converts it to and from protobuf bytes.
 * Instances are immutable. Changes go through newBuilder, which copies the fields and unknown
 * fields into a Builder whose build checks the two required values. The nested adapter computes
 * the size, writes tags 1, 2 and 3 in order followed by any preserved unknown bytes, and decodes
 * by feeding each tag into a Builder, so a decoded message passes the same required-field check.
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

public final class AdminSettingReq extends Message<AdminSettingReq, AdminSettingReq.Builder> {

    /**
     * One shared adapter; every constructor hands it to Message, so encoding any instance goes
     * through it.
     */
    public static final ProtoAdapter<AdminSettingReq> ADAPTER = new AdminSettingReqAdapter();
    public static final Long DEFAULT_ADMINUID = 0L;
    public static final Integer DEFAULT_OPERATION = 0;
    public static final String DEFAULT_LIVEID = "";
    private static final long serialVersionUID = 0L;
    /**
     * 管理员uid
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long adminUid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer operation;
    /**
     * 房间号  指定房间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String liveId;

    public AdminSettingReq(Long adminUid, Integer operation, String liveId) {
        this(adminUid, operation, liveId, ByteString.EMPTY);
    }

    /**
     * The unknown fields are the raw bytes of tags this class does not define, kept so that
     * re-encoding does not lose them.
     */
    public AdminSettingReq(Long adminUid, Integer operation, String liveId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.adminUid = adminUid;
        this.operation = operation;
        this.liveId = liveId;
    }

    /**
     * The Builder starts from the current values and unknown fields, so building it unchanged
     * yields a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.adminUid = adminUid;
        builder.operation = operation;
        builder.liveId = liveId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdminSettingReq)) return false;
        AdminSettingReq o = (AdminSettingReq) other;
        // adminUid and operation are compared with equals on this side, since build rejects null
        // for them; liveId may be null and goes through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && adminUid.equals(o.adminUid)
                && operation.equals(o.operation)
                && Internal.equals(liveId, o.liveId);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + adminUid.hashCode();
            result = result * 37 + operation.hashCode();
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part begins with ", " and the first two characters are then replaced by the class
        // prefix; for example, adminUid 5, operation 1 and no liveId give
        // "AdminSettingReq{adminUid=5, operation=1}".
        builder.append(", adminUid=");
        builder.append(adminUid);
        builder.append(", operation=");
        builder.append(operation);
        if (liveId != null) {
            builder.append(", liveId=");
            builder.append(liveId);
        }
        return builder.replace(0, 2, "AdminSettingReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AdminSettingReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<AdminSettingReq, Builder> {
        public Long adminUid;
        public Integer operation;
        public String liveId;


        public Builder setAdminUid(Long adminUid) {
            this.adminUid = adminUid;
            return this;
        }

        public Builder setOperation(Integer operation) {
            this.operation = operation;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        @Override
        public AdminSettingReq build() {
            // Both required values must be set, or missingRequiredFields builds an exception
            // naming the null ones; liveId may stay null.
            if (adminUid == null
                    || operation == null) {
                throw Internal.missingRequiredFields(adminUid, "adminUid",
                        operation, "operation");
            }
            return new AdminSettingReq(adminUid, operation, liveId, super.buildUnknownFields());
        }
    }

    private static final class AdminSettingReqAdapter extends ProtoAdapter<AdminSettingReq> {
        public AdminSettingReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AdminSettingReq.class);
        }

        @Override
        public int encodedSize(AdminSettingReq value) {
            // Example: adminUid 7, operation 2 and liveId null give a one-byte key plus a one-byte
            // varint for each of the first two tags, 4 bytes in all; the null liveId adds nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.adminUid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.operation)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdminSettingReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.adminUid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.operation);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveId);
            // Unknown fields go after the known tags as raw bytes, so a round trip keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdminSettingReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage limits reading to this message's length-delimited
            // section, and nextTag returns -1 at its end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setAdminUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setOperation(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // For an unknown tag, its wire encoding picks a raw adapter that reads the
                        // value, so the reader moves past it; the value is then stored for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 or tag 2 never appeared. If a tag repeats, the last value wins
            // because each setter overwrites the previous one.
            return builder.build();
        }

        @Override
        public AdminSettingReq redact(AdminSettingReq value) {
            // Redaction keeps all three declared fields and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
