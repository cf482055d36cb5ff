/*
 * Immutable Wire protobuf message holding a 64-bit unsigned uuid under tag 1 and a string code
 * under tag 2, either of which may be null when unset. Instances come from the constructors, from
 * Builder.build, or from parseFrom, which sends bytes through the nested adapter's decode loop
 * into a fresh Builder; toByteArray runs the same adapter's encode. newBuilder copies both fields
 * plus the unknown-field bytes, so a copy built without changes compares equal to its source. The
 * getters substitute the DEFAULT_ constants for null, while the has methods report whether a value
 * was actually present.
 */
package com.evteria.live.proto.Account;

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
 * Fills in the union id of a user from an authorization code.
 */
public final class FillUnionidReq extends Message<FillUnionidReq, FillUnionidReq.Builder> {
    /**
     * Shared by toByteArray, parseFrom and the base Message, which receives it in the constructor;
     * LENGTH_DELIMITED means the message is length-prefixed when nested inside another.
     */
    public static final ProtoAdapter<FillUnionidReq> ADAPTER = new ProtoAdapter_FillUnionidReq();

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_CODE = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String code;

    public FillUnionidReq(Long uuid, String code) {
        this(uuid, code, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw encoding of tags this class does not declare, kept so that a
     * decode followed by an encode writes them back.
     */
    public FillUnionidReq(Long uuid, String code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.code = code;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.code = code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FillUnionidReq)) return false;
        FillUnionidReq o = (FillUnionidReq) other;
        // Unknown bytes take part in equality, so two messages with the same uuid and code but
        // different stored unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(code, o.code);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // each field folds in as result * 37 plus its hash, and a null code adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (code != null ? code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and replace swaps the first two characters for the class
        // prefix, so uuid 5 and code "abc" give ", uuid=5, code=abc" and then
        // FillUnionidReq{uuid=5, code=abc}; a null code is left out.
        builder.append(", uuid=").append(uuid);
        if (code != null) builder.append(", code=").append(code);
        return builder.replace(0, 2, "FillUnionidReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Fields absent from the bytes stay null in the result; a malformed stream surfaces as
     * IOException.
     */
    public static final FillUnionidReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An unset uuid reads as 0 here; use hasUuid to tell that apart from an explicit 0.
     */
    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public String getCode() {
        return code == null ? DEFAULT_CODE : code;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasCode() {
        return code != null;
    }

    /**
     * Mutable slots with chained setters; nothing is checked before build, which pairs them with
     * the unknown fields gathered so far.
     */
    public static final class Builder extends Message.Builder<FillUnionidReq, Builder> {
        public Long uuid;

        public String code;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        @Override
        public FillUnionidReq build() {
            return new FillUnionidReq(uuid, code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FillUnionidReq extends ProtoAdapter<FillUnionidReq> {
        ProtoAdapter_FillUnionidReq() {
            super(FieldEncoding.LENGTH_DELIMITED, FillUnionidReq.class);
        }

        @Override
        public int encodedSize(FillUnionidReq value) {
            // Null fields add 0 bytes; uuid 5 takes one key byte plus one varint byte and code
            // "abc" one key byte, one length byte and three UTF-8 bytes, so 7 bytes before unknown
            // fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FillUnionidReq value) throws IOException {
            // Fields go out in tag order with nulls skipped, then the kept unknown bytes are
            // appended as stored.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FillUnionidReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must pair with the same token so the reader knows where
            // this message's bytes stop.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a repeated tag simply overwrites the
            // builder field, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Undeclared tags are read with the raw adapter for their wire type and
                        // stored so encode can write them back.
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
        public FillUnionidReq redact(FillUnionidReq value) {
            // Only unknown fields are dropped; uuid and code are carried over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
