/*
 * Encodes and decodes one request as an immutable Wire protobuf message: a required unsigned
 * 64-bit uuid, two optional booleans and an optional unsigned 32-bit password. Callers fill the
 * Builder, whose build() rejects a missing uuid, and turn the result into bytes with toByteArray
 * through the shared ADAPTER. Decoding runs the other way. It reads tags into a fresh Builder,
 * keeps unrecognised tags as unknown fields, and ends with the same build() check.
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
 * 青少年模式配置请求
 */
public final class YouthModeConfigReq extends Message<YouthModeConfigReq, YouthModeConfigReq.Builder> {
    /**
     * Stateless adapter shared by every instance; the constructor hands it to the Message base,
     * and all encoding and decoding go through it.
     */
    public static final ProtoAdapter<YouthModeConfigReq> ADAPTER = new ProtoAdapter_ReqAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * These are exposed proto defaults only: this class never substitutes them, so an optional
     * field that was not set stays null.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Boolean DEFAULT_STARTBLOCK = false;

    public static final Integer DEFAULT_PASSWORD = 0;

    public static final Boolean DEFAULT_FORCEDCLOSURE = false;

    /**
     * The only field that build() enforces. Because it travels as an unsigned varint, values above
     * Long.MAX_VALUE come back as negative Longs.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean startBlock;

    // 密码
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer password;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean forcedClosure;

    public YouthModeConfigReq(Long uuid, Boolean startBlock, Integer password, Boolean forcedClosure) {
        this(uuid, startBlock, password, forcedClosure, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given; equals and hashCode call methods on uuid, so a direct caller
     * must pass it non-null, as build() guarantees.
     */
    public YouthModeConfigReq(Long uuid, Boolean startBlock, Integer password, Boolean forcedClosure, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.startBlock = startBlock;
        this.password = password;
        this.forcedClosure = forcedClosure;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.startBlock = startBlock;
        builder.password = password;
        builder.forcedClosure = forcedClosure;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof YouthModeConfigReq)) return false;
        YouthModeConfigReq o = (YouthModeConfigReq) other;
        // Unknown fields count too, so messages that match in every declared field but carry
        // different unrecognised tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(startBlock, o.startBlock)
                && Internal.equals(password, o.password)
                && Internal.equals(forcedClosure, o.forcedClosure);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message acts as a cache, with 0 meaning not yet
        // computed; each field is folded in as result * 37 plus its hash, and null optional fields
        // add 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (startBlock != null ? startBlock.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (forcedClosure != null ? forcedClosure.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (startBlock != null) builder.append(", startBlock=").append(startBlock);
        if (password != null) builder.append(", password=").append(password);
        if (forcedClosure != null) builder.append(", forcedClosure=").append(forcedClosure);
        // Every appended part starts with ", ", so replacing the first two characters fixes the
        // prefix; for example ", uuid=5, password=1234" becomes "YouthModeConfigReq{uuid=5,
        // password=1234}".
        return builder.replace(0, 2, "YouthModeConfigReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<YouthModeConfigReq, Builder> {
        public Long uuid;

        public Boolean startBlock;

        public Integer password;

        public Boolean forcedClosure;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setStartBlock(Boolean startBlock) {
            this.startBlock = startBlock;
            return this;
        }

        public Builder setPassword(Integer password) {
            this.password = password;
            return this;
        }

        public Builder setForcedClosure(Boolean forcedClosure) {
            this.forcedClosure = forcedClosure;
            return this;
        }

        @Override
        public YouthModeConfigReq build() {
            // A Builder without uuid fails here through Internal.missingRequiredFields, including
            // one filled by decode from a payload that lacks tag 1.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new YouthModeConfigReq(uuid, startBlock, password, forcedClosure, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAdapter extends ProtoAdapter<YouthModeConfigReq> {
        public ProtoAdapter_ReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, YouthModeConfigReq.class);
        }

        @Override
        public int encodedSize(YouthModeConfigReq value) {
            // Wire's WithTag helpers count a null field as 0 bytes, matching encode, which omits
            // it; the stored unknown bytes are added as they are.
            return UINT64.encodedSizeWithTag(1, value.uuid)
                    + BOOL.encodedSizeWithTag(2, value.startBlock)
                    + UINT32.encodedSizeWithTag(3, value.password)
                    + BOOL.encodedSizeWithTag(4, value.forcedClosure)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, YouthModeConfigReq value) throws IOException {
            // Declared fields go out in tag order, followed by the preserved unknown bytes
            // verbatim, so a decode-then-encode round trip keeps them.
            UINT64.encodeWithTag(writer, 1, value.uuid);
            BOOL.encodeWithTag(writer, 2, value.startBlock);
            UINT32.encodeWithTag(writer, 3, value.password);
            BOOL.encodeWithTag(writer, 4, value.forcedClosure);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public YouthModeConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Tags may arrive in any order, and a
            // repeated tag overwrites the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setStartBlock(BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setPassword(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setForcedClosure(BOOL.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored on the Builder instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public YouthModeConfigReq redact(YouthModeConfigReq value) {
            // Drops only the unknown fields; every declared field, password included, is kept
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
