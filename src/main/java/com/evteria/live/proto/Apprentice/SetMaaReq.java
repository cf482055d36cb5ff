/*
 * Holds an optional unsigned 64-bit uuid in field 1 and an optional string code in field 2, and
 * moves them between objects and protobuf bytes with the Wire runtime. ADAPTER's decode gathers
 * tags into a Builder, keeping unrecognised ones as raw bytes, and build() then produces the
 * immutable request. Its encode writes uuid, then code, then the kept bytes. newBuilder() starts a
 * Builder from an existing request so that one field can be changed and the message rebuilt.
 * Getters fall back to DEFAULT_UUID and DEFAULT_CODE, while hasUuid() and hasCode() show whether
 * each field was set.
 */
package com.evteria.live.proto.Apprentice;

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
 * Binds the user to a master by the master's invite code (zhibo.maa.setMaa).
 */
public final class SetMaaReq extends Message<SetMaaReq, SetMaaReq.Builder> {
    public static final ProtoAdapter<SetMaaReq> ADAPTER = new ProtoAdapter_SetMaaReq();

    /**
     * getUuid returns this 0 for a missing uuid, so code that must tell a missing uuid apart from
     * 0 has to use hasUuid.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_CODE = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String code;

    public SetMaaReq(Long uuid, String code) {
        this(uuid, code, ByteString.EMPTY);
    }

    /**
     * build() and decode call this form so that unknown bytes read from the wire are carried on
     * the request.
     */
    public SetMaaReq(Long uuid, String code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.code = code;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.code = code;
        // Carrying the unknown bytes into the builder means a request rebuilt from newBuilder()
        // re-encodes fields this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetMaaReq)) return false;
        SetMaaReq o = (SetMaaReq) other;
        // Compares unknown bytes, uuid and code; all three must match, so a difference only in
        // unrecognised fields still makes two requests unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(code, o.code);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // uuid is folded in before code, each as result * 37 + hash, with 0 for a null field.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (code != null ? code.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (code != null) builder.append(", code=").append(code);
        // With uuid 3 and code "X" the builder holds ", uuid=3, code=X", and the replace turns it
        // into "SetMaaReq{uuid=3, code=X}". With only the code set, the result is
        // "SetMaaReq{code=X}".
        return builder.replace(0, 2, "SetMaaReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SetMaaReq.ADAPTER.encode(this);
    }

    public static final SetMaaReq parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input; an empty array yields a request with neither
        // field set.
        return SetMaaReq.ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public String getCode() {
        if (this.code == null) {
            return DEFAULT_CODE;
        }
        // Never returns null; a code that was never set and one set to DEFAULT_CODE look the same
        // here.
        return this.code;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public static final class Builder extends Message.Builder<SetMaaReq, Builder> {
        public Long uuid;

        public String code;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Stores the value as given; passing null unsets the field, so encode leaves it out.
         */
        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        @Override
        public SetMaaReq build() {
            return new SetMaaReq(uuid, code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetMaaReq extends ProtoAdapter<SetMaaReq> {
        ProtoAdapter_SetMaaReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SetMaaReq.class);
        }

        @Override
        public int encodedSize(SetMaaReq value) {
            // Must cover the same two fields and unknown bytes as encode, since a mismatch would
            // corrupt the length prefix used when this message is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetMaaReq value) throws IOException {
            // Unknown bytes are always written last, so after a decode and re-encode they may sit
            // in a different place than they arrived, though their content is kept.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetMaaReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag reports -1 at the message end; a repeated tag 1 or tag 2 keeps
            // only its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reads the unknown value by its wire type so the reader stays aligned for
                        // the next tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SetMaaReq redact(SetMaaReq value) {
            // Only the unknown fields are cleared; uuid and code are not marked for redaction and
            // stay as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
