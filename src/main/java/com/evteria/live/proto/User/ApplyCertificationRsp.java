/*
 * Holds a result code and an optional error text, and converts them to and from protobuf bytes
 * through the shared ADAPTER. Builder collects field values, and build() turns them into an
 * immutable message. decode fills a Builder tag by tag, while encode and encodedSize walk the
 * fields in tag order and then append any unrecognised fields kept from decoding. The get methods
 * replace an absent field with its DEFAULT constant, and the has methods report whether the field
 * was present at all.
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

/**
 * Response to a certification application.
 */
public final class ApplyCertificationRsp extends Message<ApplyCertificationRsp, ApplyCertificationRsp.Builder> {
    /**
     * One stateless adapter shared by every instance: the superclass receives it in the
     * constructor, and toByteArray and parseFrom delegate to it.
     */
    public static final ProtoAdapter<ApplyCertificationRsp> ADAPTER = new ProtoAdapter_ApplyCertificationRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Read as a uint32 into a Java Integer, so a wire value above 2147483647 comes back negative;
     * for example 4294967295 reads as -1. Decoding leaves it null when tag 1 is absent, and
     * build() passes it through as given.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    public ApplyCertificationRsp(Integer retCode, String err_msg) {
        this(retCode, err_msg, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the bytes of tags this class does not declare, so encode can write
     * them back unchanged.
     */
    public ApplyCertificationRsp(Integer retCode, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.err_msg = err_msg;
    }

    @Override
    public Builder newBuilder() {
        // Copies the current values and unknown fields into a fresh Builder, so a changed copy can
        // be built while this instance stays as it is.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyCertificationRsp)) return false;
        ApplyCertificationRsp o = (ApplyCertificationRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(err_msg, o.err_msg);
    }

    @Override
    public int hashCode() {
        // The superclass field hashCode caches the result, with 0 meaning not yet computed, so a
        // message whose hash really is 0 recomputes it on every call. Parts combine as
        // result*37+h: with unknown-field hash h0, retCode 0 and a null err_msg, the result is
        // (h0*37+0)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // Each part starts with ", ", so replacing the first two characters with the class name
        // and brace drops the leading separator; retCode 5 and err_msg "x" give
        // ApplyCertificationRsp{retCode=5, err_msg=x}.
        return builder.replace(0, 2, "ApplyCertificationRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ApplyCertificationRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 rather than null when tag 1 was absent; only hasRetCode tells an absent code
        // from a real 0.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public static final class Builder extends Message.Builder<ApplyCertificationRsp, Builder> {
        public Integer retCode;

        public String err_msg;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        @Override
        public ApplyCertificationRsp build() {
            // buildUnknownFields returns whatever addUnknownField stored during decode or
            // newBuilder copied over.
            return new ApplyCertificationRsp(retCode, err_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplyCertificationRsp extends ProtoAdapter<ApplyCertificationRsp> {
        ProtoAdapter_ApplyCertificationRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyCertificationRsp.class);
        }

        @Override
        public int encodedSize(ApplyCertificationRsp value) {
            // encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing. For
            // retCode 0 and err_msg "ok", the size is 2 (tag byte 8 plus varint 0) plus 4 (tag
            // byte 18, length byte, two ASCII characters), which is 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyCertificationRsp value) throws IOException {
            // Fields are written in tag order and nulls are skipped. The unknown bytes are
            // appended as stored, so a decode then encode keeps tags this class does not know.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyCertificationRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and nextTag yields -1 once the message
            // bytes run out. If a tag appears twice, the later value wins, because the setters
            // only assign.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept on
                        // the builder, not dropped.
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
        public ApplyCertificationRsp redact(ApplyCertificationRsp value) {
            // Redaction keeps both declared fields and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
