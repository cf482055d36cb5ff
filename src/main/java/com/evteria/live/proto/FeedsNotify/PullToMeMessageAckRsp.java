/*
 * Holds a response with a single 32-bit error code and converts it to and from protobuf bytes
 * through Wire. Although err_code is labelled REQUIRED, Builder.build does not check it, so
 * decoding a message without tag 1 yields an instance whose err_code is null. In that case
 * getErrCode reports 0, and hasErrCode tells the two cases apart. parseFrom is the entry point for
 * raw bytes; it hands them to the nested adapter, which reads tags into a Builder and keeps any
 * unknown ones.
 */
package com.evteria.live.proto.FeedsNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class PullToMeMessageAckRsp extends Message<PullToMeMessageAckRsp, PullToMeMessageAckRsp.Builder> {
    public static final ProtoAdapter<PullToMeMessageAckRsp> ADAPTER = new ProtoAdapter_PullToMeMessageAckRsp();

    public static final Integer DEFAULT_ERR_CODE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1, written as a varint; a negative code such as -1 is sign-extended to 64 bits and takes
     * ten bytes plus the one-byte key.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED)
  public final Integer err_code;

    public PullToMeMessageAckRsp(Integer err_code) {
        this(err_code, ByteString.EMPTY);
    }

    public PullToMeMessageAckRsp(Integer err_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = this.err_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof PullToMeMessageAckRsp)) {
            return false;
        }
        PullToMeMessageAckRsp other = (PullToMeMessageAckRsp) object;
        // The comparison is null-safe because err_code may be absent, and unknown fields must also
        // match.
        return unknownFields().equals(other.unknownFields())
                && (this.err_code != null ? this.err_code.equals(other.err_code) : other.err_code == null);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, with a null err_code contributing
        // 0; a computed result of 0 is not cached and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.err_code != null ? this.err_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(this.err_code);
        // Yields, for example, PullToMeMessageAckRsp{err_code=3}, and a null code prints as
        // err_code=null.
        return builder.replace(0, 2, "PullToMeMessageAckRsp{").append('}').toString();
    }

    public static final PullToMeMessageAckRsp parseFrom(byte[] bytes) throws IOException {
        // Throws IOException on malformed input; a missing tag 1 does not fail but leaves err_code
        // null.
        return ADAPTER.decode(bytes);
    }

    public Integer getErrCode() {
        // DEFAULT_ERR_CODE (0) stands in when the field was not set, so callers cannot tell an
        // explicit 0 from an absent code without calling hasErrCode.
        if (this.err_code == null) {
            return DEFAULT_ERR_CODE;
        }
        return this.err_code;
    }

    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public static final class Builder extends Message.Builder<PullToMeMessageAckRsp, Builder> {
       public Integer err_code;

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        @Override
        public PullToMeMessageAckRsp build() {
            return new PullToMeMessageAckRsp(err_code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PullToMeMessageAckRsp extends ProtoAdapter<PullToMeMessageAckRsp> {
        public ProtoAdapter_PullToMeMessageAckRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PullToMeMessageAckRsp.class);
        }

        @Override
        public int encodedSize(PullToMeMessageAckRsp value) {
            // A null err_code adds nothing here, because Wire skips null values, which leaves only
            // the size of the unknown fields.
            return INT32.encodedSizeWithTag(1, value.err_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PullToMeMessageAckRsp value) throws IOException {
            INT32.encodeWithTag(writer, 1, value.err_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PullToMeMessageAckRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; if tag 1 repeats, the last value read is kept.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setErrCode(INT32.decode(reader)); break;
                    default: {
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
        public PullToMeMessageAckRsp redact(PullToMeMessageAckRsp value) {
            Builder builder = value.newBuilder();
            // err_code is kept, and only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
