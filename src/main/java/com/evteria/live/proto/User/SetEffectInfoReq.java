/*
 * Holds an immutable request with a 64-bit unsigned uuid and two 32-bit unsigned integers,
 * effectId and isUse, and converts it to and from protobuf wire bytes. A caller sets values on the
 * Builder, builds the message and calls toByteArray, which runs the nested adapter's encode. The
 * adapter's decode reads tags into a new Builder and builds the result. Tags outside 1 to 3 are
 * kept as unknown fields so they are written back out. A null field is absent and is left out of
 * the encoded bytes and of toString.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetEffectInfoReq extends Message<SetEffectInfoReq, SetEffectInfoReq.Builder> {
    /**
     * Codec shared by every instance; the constructor registers it with Message and toByteArray
     * delegates to it.
     */
    public static final ProtoAdapter<SetEffectInfoReq> ADAPTER = new ProtoAdapter_SetEffectInfoReq();

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_EFFECTID = 0;

    public static final Integer DEFAULT_ISUSE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Null leaves tag 1 off the wire entirely, which differs from sending 0.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uuid;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer effectId;
    /**
     * Sent as an unsigned varint under tag 3 when not null.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer isUse;

    public SetEffectInfoReq(Long uuid, Integer effectId, Integer isUse) {
        this(uuid, effectId, isUse, ByteString.EMPTY);
    }

    public SetEffectInfoReq(Long uuid, Integer effectId, Integer isUse, ByteString unknownFields) {
        // Keeps the raw bytes of unrecognised tags so a decode and encode round trip preserves
        // them.
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.effectId = effectId;
        this.isUse = isUse;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh Builder; changing that Builder
        // never touches this message.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.effectId = effectId;
        builder.isUse = isUse;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetEffectInfoReq)) return false;
        SetEffectInfoReq o = (SetEffectInfoReq) other;
        // Unknown fields count, so messages that differ only in extra tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(effectId, o.effectId)
                && Internal.equals(isUse, o.isUse);
    }

    @Override
    public int hashCode() {
        // Cached through the inherited hashCode field; 0 means not yet computed, so a hash that
        // really is 0 is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds each field in by multiplying by 37: unknown hash u, uuid 2, effectId 9 and
            // isUse 1 give ((u*37+2)*37+9)*37+1.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (effectId != null ? effectId.hashCode() : 0);
            result = result * 37 + (isUse != null ? isUse.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (effectId != null) builder.append(", effectId=").append(effectId);
        if (isUse != null) builder.append(", isUse=").append(isUse);
        // Overwrites the leading ", " with the class name, so effectId 9 alone gives
        // SetEffectInfoReq{effectId=9}, and no fields gives SetEffectInfoReq{}.
        return builder.replace(0, 2, "SetEffectInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SetEffectInfoReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<SetEffectInfoReq, Builder> {
        public Long uuid;
        public Integer effectId;
        public Integer isUse;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setEffectId(Integer effectId) {
            this.effectId = effectId;
            return this;
        }

        public Builder setIsUse(Integer isUse) {
            this.isUse = isUse;
            return this;
        }

        @Override
        public SetEffectInfoReq build() {
            // Merges unknown fields collected during decoding into the built message.
            return new SetEffectInfoReq(uuid, effectId, isUse, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetEffectInfoReq extends ProtoAdapter<SetEffectInfoReq> {
        public ProtoAdapter_SetEffectInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SetEffectInfoReq.class);
        }

        @Override
        public int encodedSize(SetEffectInfoReq value) {
            // Must equal what encode writes; effectId 9 and isUse 1 alone take 2 bytes each, a tag
            // byte plus a one-byte varint, 4 bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.effectId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.isUse)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetEffectInfoReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.effectId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.isUse);
            // Unknown fields come after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetEffectInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Runs until nextTag returns -1; a repeated tag overwrites the earlier value in the
            // builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setEffectId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setIsUse(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read by its wire type alone and kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Hands back the token from beginMessage so the reader returns to the bounds of any
            // enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SetEffectInfoReq redact(SetEffectInfoReq value) {
            // uuid, effectId and isUse stay as they are; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
