/*
 * Holds an immutable reply with a single 32-bit unsigned result code and converts it to and from
 * protobuf wire bytes. parseFrom hands raw bytes to the nested adapter, which reads tags into a
 * Builder and builds the message. Any tag other than 1 is kept as an unknown field and written
 * back out on encode. getRetCode and hasRetCode let callers tell an absent code apart from an
 * explicit 0.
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

public final class SetBulletScreenRsp extends Message<SetBulletScreenRsp, SetBulletScreenRsp.Builder> {
    /**
     * One shared codec, used by the constructor's super call, parseFrom and encoding.
     */
    public static final ProtoAdapter<SetBulletScreenRsp> ADAPTER = new ProtoAdapter_SetBulletScreenRsp();

    /**
     * getRetCode returns this value when the wire carried no tag 1.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer retCode;

    public SetBulletScreenRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    /**
     * Stores tags outside this class's single field, so they survive being decoded and encoded
     * again.
     */
    public SetBulletScreenRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    /**
     * Throws IOException when the bytes are not a valid encoding; an empty array gives a reply
     * whose retCode is null.
     */
    public static final SetBulletScreenRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        // Copies retCode and the unknown fields, so calling build at once gives an equal reply.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetBulletScreenRsp)) return false;
        SetBulletScreenRsp o = (SetBulletScreenRsp) other;
        // Unknown fields count here, so equal codes with different extra tags still compare
        // unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field; 0 means not computed, so a real hash of 0 is just
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With unknown fields hashing to u and retCode 3, this gives u*37+3.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        // The leading ", " is swapped for the class name: retCode 7 gives
        // SetBulletScreenRsp{retCode=7}, and an unset code gives SetBulletScreenRsp{}.
        return builder.replace(0, 2, "SetBulletScreenRsp{").append('}').toString();
    }

    /**
     * Never returns null: an absent code reads as 0, which looks the same as an explicit 0, so use
     * hasRetCode to tell them apart.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        } else {
            return this.retCode;
        }
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public static final class Builder extends Message.Builder<SetBulletScreenRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public SetBulletScreenRsp build() {
            // Attaches the unknown fields collected during decoding.
            return new SetBulletScreenRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetBulletScreenRsp extends ProtoAdapter<SetBulletScreenRsp> {
        public ProtoAdapter_SetBulletScreenRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SetBulletScreenRsp.class);
        }

        @Override
        public int encodedSize(SetBulletScreenRsp value) {
            // A null retCode adds 0 bytes; code 0 still costs 2, one tag byte and one varint byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetBulletScreenRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetBulletScreenRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1; if tag 1 repeats, the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Unknown tags are read by wire type alone and stored, not discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage so a reply nested in a larger message ends at its own
            // bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SetBulletScreenRsp redact(SetBulletScreenRsp value) {
            Builder builder = value.newBuilder();
            // Keeps retCode and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
