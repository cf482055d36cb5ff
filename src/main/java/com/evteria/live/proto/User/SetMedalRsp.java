/*
 * Represents a protobuf response with one optional unsigned 32-bit return code (tag 1). parseFrom
 * decodes it from bytes, and its nested adapter encodes it. The Builder gathers the code and any
 * unrecognized tags, and build() makes an immutable message. The adapter's decode fills a Builder
 * tag by tag, while redact copies the message without its unknown fields.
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

public final class SetMedalRsp extends Message<SetMedalRsp, SetMedalRsp.Builder> {
    public static final ProtoAdapter<SetMedalRsp> ADAPTER = new ProtoAdapter_SetMedalRsp();

    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    public SetMedalRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public SetMedalRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetMedalRsp)) return false;
        SetMedalRsp o = (SetMedalRsp) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(retCode, o.retCode);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The result is cached in the inherited field, where 0 means not yet computed, so a
            // true hash of 0 is recomputed on each call.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        // With retCode null, the empty buffer still becomes "SetMedalRsp{}". With retCode 7, it
        // becomes "SetMedalRsp{retCode=7}".
        return builder.replace(0, 2, "SetMedalRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message, and malformed input surfaces as an IOException from
     * the adapter.
     */
    public static final SetMedalRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An absent code is reported as DEFAULT_RETCODE, which is 0, so a missing code and an
        // explicit 0 look the same here. hasRetCode tells them apart.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public static final class Builder extends Message.Builder<SetMedalRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public SetMedalRsp build() {
            return new SetMedalRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetMedalRsp extends ProtoAdapter<SetMedalRsp> {
        ProtoAdapter_SetMedalRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SetMedalRsp.class);
        }

        public int encodedSize(SetMedalRsp value) {
            // Must match the bytes that encode writes, and a null retCode adds 0. For example,
            // retCode 1 gives 2 bytes (one key byte and one varint byte) plus the length of the
            // kept unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetMedalRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        public SetMedalRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1, and a second tag 1 overwrites the first
            // value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        // Tags other than 1 are decoded raw by their wire type and kept, so encode
                        // writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public SetMedalRsp redact(SetMedalRsp value) {
            Builder builder = value.newBuilder();
            // retCode has nothing to redact and is kept; only the kept unknown bytes are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
