/*
 * Wraps an UpdateGroupMemInfo together with two required ids into a Wire protobuf request message.
 * zuid and admin_id use tags 1 and 2, and Builder.build() throws when either is null.
 * update_mem_info is an optional nested message at tag 3, encoded and decoded through
 * UpdateGroupMemInfo.ADAPTER. Decoding goes through the same Builder, so input that lacks tag 1 or
 * 2 fails at build time, and redaction reaches into the nested message.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateGroupMemReq extends Message<UpdateGroupMemReq, UpdateGroupMemReq.Builder> {
    public static final ProtoAdapter<UpdateGroupMemReq> ADAPTER = new ProtoAdapter_UpdateGroupMemReq();

    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_ADMIN_ID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Required, so Builder.build() rejects a null value.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * 操作人的uuid
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long admin_id;

    /**
     * Optional nested message, left null when tag 3 is absent.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VFans.UpdateGroupMemInfo#ADAPTER"
    )
    public final UpdateGroupMemInfo update_mem_info;

    public UpdateGroupMemReq(Long zuid, Long admin_id, UpdateGroupMemInfo update_mem_info) {
        // Delegates with no unknown fields.
        this(zuid, admin_id, update_mem_info, ByteString.EMPTY);
    }

    public UpdateGroupMemReq(Long zuid, Long admin_id, UpdateGroupMemInfo update_mem_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.admin_id = admin_id;
        this.update_mem_info = update_mem_info;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.admin_id = admin_id;
        builder.update_mem_info = update_mem_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateGroupMemReq)) return false;
        UpdateGroupMemReq o = (UpdateGroupMemReq) other;
        // Calls zuid.equals and admin_id.equals directly, so both must be non-null, as build()
        // ensures. The nested message is compared null-safely through its own equals.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && admin_id.equals(o.admin_id)
                && Internal.equals(update_mem_info, o.update_mem_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // These two fields are hashed without null guards for the same reason. Only
            // update_mem_info falls back to 0 when null.
            result = result * 37 + zuid.hashCode();
            result = result * 37 + admin_id.hashCode();
            result = result * 37 + (update_mem_info != null ? update_mem_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", admin_id=").append(admin_id);
        // The nested message is rendered with its own toString, and only when present.
        if (update_mem_info != null) builder.append(", update_mem_info=").append(update_mem_info);
        return builder.replace(0, 2, "UpdateGroupMemReq{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER. The size is computed first from encodedSize, which includes the
     * nested message's size.
     */
    public byte[] toByteArray() {
        return UpdateGroupMemReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<UpdateGroupMemReq, Builder> {
        public Long zuid;

        public Long admin_id;

        public UpdateGroupMemInfo update_mem_info;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setAdminId(Long admin_id) {
            this.admin_id = admin_id;
            return this;
        }

        public Builder setUpdateMemInfo(UpdateGroupMemInfo update_mem_info) {
            this.update_mem_info = update_mem_info;
            return this;
        }

        @Override
        public UpdateGroupMemReq build() {
            // Both required ids are checked together, so an error from missingRequiredFields names
            // every id that is missing, not just the first one.
            if (zuid == null
                    || admin_id == null) {
                throw Internal.missingRequiredFields(zuid, "zuid",
                        admin_id, "admin_id");
            }
            return new UpdateGroupMemReq(zuid, admin_id, update_mem_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateGroupMemReq extends ProtoAdapter<UpdateGroupMemReq> {
        public ProtoAdapter_UpdateGroupMemReq() {
            // Length-delimited, like the nested message type.
            super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupMemReq.class);
        }

        @Override
        public int encodedSize(UpdateGroupMemReq value) {
            // The nested size from UpdateGroupMemInfo.ADAPTER includes its tag and length prefix.
            // A null nested message adds 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.admin_id)
                    + UpdateGroupMemInfo.ADAPTER.encodedSizeWithTag(3, value.update_mem_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateGroupMemReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.admin_id);
            UpdateGroupMemInfo.ADAPTER.encodeWithTag(writer, 3, value.update_mem_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateGroupMemReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setAdminId(ProtoAdapter.UINT64.decode(reader)); break;
                    // The nested adapter reads the length-prefixed sub-message and returns a built
                    // UpdateGroupMemInfo. Its unknown tags stay inside that object.
                    case 3: builder.setUpdateMemInfo(UpdateGroupMemInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws here if the bytes lacked zuid or admin_id, because build() checks required
            // fields.
            return builder.build();
        }

        @Override
        public UpdateGroupMemReq redact(UpdateGroupMemReq value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted too, which clears its unknown fields, before this
            // message's own unknown fields are cleared.
            if (builder.update_mem_info != null) builder.update_mem_info = UpdateGroupMemInfo.ADAPTER.redact(builder.update_mem_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
