/*
 * Carries an update for one fan-group member: a group id and a user id, both uint64, plus a nested
 * FansGroupMemInfo message. It follows the same Wire pattern as its siblings: an immutable
 * instance, a mutable Builder and a static ADAPTER that encodes, decodes and redacts. The nested
 * message is written length-delimited through FansGroupMemInfo.ADAPTER, and redact processes it
 * recursively before clearing unknown fields. Getters return 0, or a FansGroupMemInfo built from
 * an empty builder, when a field is absent.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateGroupMemInfo extends Message<UpdateGroupMemInfo, UpdateGroupMemInfo.Builder> {
    public static final ProtoAdapter<UpdateGroupMemInfo> ADAPTER = new ProtoAdapter_UpdateGroupMemInfo();

    /**
     * Getter fallbacks only; they are never stored, so hasFgid and hasUuid still report the field
     * as absent.
     */
    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * A nested message field: its value is a whole FansGroupMemInfo, encoded and decoded by that
     * type's own adapter.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER"
    )
    public final FansGroupMemInfo fgMemInfo;

    public UpdateGroupMemInfo(Long fgid, Long uuid, FansGroupMemInfo fgMemInfo) {
        this(fgid, uuid, fgMemInfo, ByteString.EMPTY);
    }

    /**
     * Stores the given fgMemInfo reference rather than a copy, which is enough because Wire
     * messages are immutable.
     */
    public UpdateGroupMemInfo(Long fgid, Long uuid, FansGroupMemInfo fgMemInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fgid = fgid;
        this.uuid = uuid;
        this.fgMemInfo = fgMemInfo;
    }

    @Override
    public Builder newBuilder() {
        // The builder shares the same nested fgMemInfo instance; replacing it on the builder does
        // not affect this message.
        Builder builder = new Builder();
        builder.fgid = fgid;
        builder.uuid = uuid;
        builder.fgMemInfo = fgMemInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateGroupMemInfo)) return false;
        UpdateGroupMemInfo o = (UpdateGroupMemInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(fgid, o.fgid)
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(fgMemInfo, o.fgMemInfo);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed. The nested fgMemInfo adds its own hashCode,
        // so equal nested messages give equal hashes here.
        int result = hashCode;
        if (result != 0) return result;
        result = unknownFields().hashCode();
        result = result * 37 + (fgid != null ? fgid.hashCode() : 0);
        result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
        result = result * 37 + (fgMemInfo != null ? fgMemInfo.hashCode() : 0);
        hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With every field null the builder is empty, and replace clamps its end index to the
        // length, so the result is UpdateGroupMemInfo{}.
        if (fgid != null) builder.append(", fgid=").append(fgid);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (fgMemInfo != null) builder.append(", fgMemInfo=").append(fgMemInfo);
        return builder.replace(0, 2, "UpdateGroupMemInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final UpdateGroupMemInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getFgid() {
        if (fgid == null) {
            return DEFAULT_FGID;
        }
        return fgid;
    }

    public Long getUuid() {
        if (uuid == null) {
            return DEFAULT_UUID;
        }
        return uuid;
    }

    /**
     * When absent, each call builds a new FansGroupMemInfo, so two calls return different
     * instances.
     */
    public FansGroupMemInfo getFgMemInfo() {
        if (fgMemInfo == null) {
            return new FansGroupMemInfo.Builder().build();
        }
        return fgMemInfo;
    }

    public boolean hasFgid() {
        return fgid != null;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasFgMemInfo() {
        return fgMemInfo != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UpdateGroupMemInfo, Builder> {
        public Long fgid;

        public Long uuid;

        public FansGroupMemInfo fgMemInfo;

        public Builder setFgid(Long fgid) {
            this.fgid = fgid;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setFgMemInfo(FansGroupMemInfo fgMemInfo) {
            this.fgMemInfo = fgMemInfo;
            return this;
        }

        @Override
        public UpdateGroupMemInfo build() {
            return new UpdateGroupMemInfo(fgid, uuid, fgMemInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateGroupMemInfo extends ProtoAdapter<UpdateGroupMemInfo> {
        public ProtoAdapter_UpdateGroupMemInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupMemInfo.class);
        }

        @Override
        public int encodedSize(UpdateGroupMemInfo value) {
            // For the nested message the size covers the tag, the length prefix and the message's
            // own encoded bytes; a null fgMemInfo adds 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + FansGroupMemInfo.ADAPTER.encodedSizeWithTag(3, value.fgMemInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateGroupMemInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            FansGroupMemInfo.ADAPTER.encodeWithTag(writer, 3, value.fgMemInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateGroupMemInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may come in any order; if a tag repeats, the last value read wins because
            // each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFgid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // FansGroupMemInfo.ADAPTER reads exactly the length-prefixed bytes of the
                        // nested message and then returns here for the next tag.
                        builder.setFgMemInfo(FansGroupMemInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept, so encode writes them back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UpdateGroupMemInfo redact(UpdateGroupMemInfo value) {
            Builder builder = value.newBuilder();
            // The nested message is replaced by its redacted form before the unknown fields of
            // this message are cleared; fgid and uuid are kept unchanged.
            if (builder.fgMemInfo != null) builder.fgMemInfo = FansGroupMemInfo.ADAPTER.redact(builder.fgMemInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
