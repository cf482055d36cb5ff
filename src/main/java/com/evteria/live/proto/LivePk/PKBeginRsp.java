/*
 * Defines a protobuf response message holding a single uint32 retCode at tag 1, plus any
 * unknown-field bytes. Builder.build() accepts a null retCode, so instances can lack it;
 * getRetCode() maps that to DEFAULT_RETCODE and hasRetCode() reports whether it was set.
 * parseFrom() decodes raw bytes through the nested adapter, which fills a Builder and calls
 * build() at the end of input.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class PKBeginRsp extends Message<PKBeginRsp, PKBeginRsp.Builder> {
    public static final ProtoAdapter<PKBeginRsp> ADAPTER = new ProtoAdapter_PKBeginRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;

    /**
     * Starts with no unknown fields.
     */
    public PKBeginRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public PKBeginRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PKBeginRsp)) {
            return false;
        } else {
            PKBeginRsp o = (PKBeginRsp) other;
            // retCode may be null here, so it is compared null-safely; the same applies to
            // hashCode().
            return !(!this.unknownFields().equals(o.unknownFields()) || !(this.retCode == null ? o.retCode == null : this.retCode.equals(o.retCode)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null retCode adds 0, leaving the unknown fields to decide the hash.
            result = result * 37 + (this.retCode != null ? this.retCode.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // A null retCode prints as "retCode=null"; the leading ", " is swapped for the class
        // prefix, giving for example "PKBeginRsp{retCode=0}".
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        return builder.replace(0, 2, "PKBeginRsp{").append('}').toString();
    }

    public static final PKBeginRsp parseFrom(byte[] data) throws IOException {
        // Fails with IOException on malformed bytes, but input with no tag 1 still succeeds and
        // yields a null retCode.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 for an absent field, so callers that must tell "unset" from an explicit 0 need
        // hasRetCode().
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public static final class Builder extends Message.Builder<PKBeginRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * No required-field check here: retCode passes through as it is, null included.
         */
        public PKBeginRsp build() {
            return new PKBeginRsp(this.retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKBeginRsp extends ProtoAdapter<PKBeginRsp> {
        public ProtoAdapter_PKBeginRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PKBeginRsp.class);
        }

        public int encodedSize(PKBeginRsp value) {
            // A null retCode contributes 0 bytes, matching encode(), which writes nothing for it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PKBeginRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        public PKBeginRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A later tag 1 replaces an earlier one.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept verbatim so re-encoding reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public PKBeginRsp redact(PKBeginRsp value) {
            // Redaction here only drops unknown fields; retCode is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
