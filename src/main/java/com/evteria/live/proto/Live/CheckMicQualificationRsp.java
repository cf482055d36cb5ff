/*
 * Defines a protobuf response message that carries one unsigned 32-bit ret_code at tag 1, plus a
 * Builder for making instances and a nested ProtoAdapter that turns them into wire bytes and back.
 * Parsing goes from parseFrom into the adapter's decode, which fills a Builder tag by tag and then
 * calls build(). newBuilder copies an instance back into a Builder so it can be changed and
 * rebuilt. Tags the adapter does not recognise are kept as unknown fields and written out again
 * after ret_code, so they survive a decode and re-encode.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class CheckMicQualificationRsp extends Message<CheckMicQualificationRsp, CheckMicQualificationRsp.Builder> {
    /**
     * One shared adapter with no per-message state; it is also handed to the Message superclass,
     * so the inherited encode methods go through it.
     */
    public static final ProtoAdapter<CheckMicQualificationRsp> ADAPTER = new CheckMicQualificationRspAdapter();
    public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * The value is held in a Java Integer although it is encoded as UINT32, so wire values above
     * 2147483647 come back negative; for example, 4294967295 decodes as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret_code;

    public CheckMicQualificationRsp(Integer ret_code) {
        this(ret_code, ByteString.EMPTY);
    }

    public CheckMicQualificationRsp(Integer ret_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CheckMicQualificationRsp)) {
            return false;
        }
        CheckMicQualificationRsp o = (CheckMicQualificationRsp) other;
        if (unknownFields().equals(o.unknownFields()) && this.ret_code.equals(o.ret_code)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hashCode field comes from Message and caches the result, with 0 meaning "not yet
        // computed", so an object whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int computed = (unknownFields().hashCode() * 37) + this.ret_code.hashCode();
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
        // separator for the class name; ret_code 5 gives "CheckMicQualificationRsp{ret_code=5}".
        builder.append(", ret_code=").append(this.ret_code);
        return builder.replace(0, 2, "CheckMicQualificationRsp{").append('}').toString();
    }

    public static final CheckMicQualificationRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the field was never set, so callers who must tell "absent" from an explicit 0
     * should check hasRetCode first.
     */
    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CheckMicQualificationRsp, Builder> {
        public Integer ret_code;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public CheckMicQualificationRsp build() {
            return new CheckMicQualificationRsp(this.ret_code, super.buildUnknownFields());
        }
    }

    private static final class CheckMicQualificationRspAdapter extends ProtoAdapter<CheckMicQualificationRsp> {
        public CheckMicQualificationRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckMicQualificationRsp.class);
        }

        public int encodedSize(CheckMicQualificationRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CheckMicQualificationRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            writer.writeBytes(value.unknownFields());
        }

        public CheckMicQualificationRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    // The peeked wire type decides how the unrecognised value is read, so it can
                    // be stored raw and later rewritten byte for byte.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 appears more than once, each read overwrites the last, so the final
                    // occurrence wins.
                    builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                }
            }
            // The token from beginMessage must be passed back here to close this message's bounds
            // before the built result is returned.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction keeps ret_code and drops only the unknown fields carried from the wire.
         */
        public CheckMicQualificationRsp redact(CheckMicQualificationRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
