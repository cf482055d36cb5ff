/*
 * Holds a numeric result code and an optional error text as an immutable Wire protobuf message.
 * Its Builder does no required-field check, so either field may be null. The getters substitute
 * defaults, and the has methods report whether a value was actually present. parseFrom hands bytes
 * to the private adapter's decode loop, which fills a Builder tag by tag. Unknown tags met there
 * are kept and written back after the known fields on encode.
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

public final class BindPhoneNumRsp extends Message<BindPhoneNumRsp, BindPhoneNumRsp.Builder> {
    public static final ProtoAdapter<BindPhoneNumRsp> ADAPTER = new ProtoAdapter_BindPhoneNumRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_ERRMSG = "";
    private static final long serialVersionUID = 0;
    /**
     * Read from tag 1 as an unsigned 32-bit varint into a signed Integer, so wire values of 2^31
     * and above come back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    /**
     * Optional: when tag 2 is absent this stays null, and encode then writes nothing for it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String errMsg;

    public BindPhoneNumRsp(Integer retCode, String errMsg) {
        this(retCode, errMsg, ByteString.EMPTY);
    }

    public BindPhoneNumRsp(Integer retCode, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
    }

    public BindPhoneNumRsp.Builder newBuilder() {
        BindPhoneNumRsp.Builder builder = new BindPhoneNumRsp.Builder();
        builder.retCode = this.retCode;
        builder.errMsg = this.errMsg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BindPhoneNumRsp)) {
            return false;
        } else {
            BindPhoneNumRsp o = (BindPhoneNumRsp) other;
            // retCode is compared with equals directly, so a non-null retCode is expected here.
            // errMsg goes through Internal.equals, which treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.retCode
                    .equals(o.retCode) ? false : Internal.equals(this.errMsg, o.errMsg));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            // A missing errMsg adds 0 to the running product rather than calling a method on null.
            result = result * 37 + (this.errMsg != null ? this.errMsg.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        // errMsg is listed only when present, so a message with no error text prints as
        // BindPhoneNumRsp{retCode=0}. retCode is always appended first, which keeps the
        // two-character prefix in place for the replace.
        if (this.errMsg != null) {
            builder.append(", errMsg=").append(this.errMsg);
        }

        return builder.replace(0, 2, "BindPhoneNumRsp{").append('}').toString();
    }

    public static final BindPhoneNumRsp parseFrom(byte[] data) throws IOException {
        // Decodes a whole byte array through ADAPTER. Malformed input surfaces as IOException, and
        // because build() checks nothing, missing tags just leave fields null.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns DEFAULT_RETCODE (0) when tag 1 was absent; hasRetCode tells that apart from an
        // explicit 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getErrMsg() {
        // Substitutes an empty string for a missing errMsg, so callers never receive null;
        // hasErrMsg tells whether text was actually sent.
        return this.errMsg == null ? "" : this.errMsg;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public static final class Builder extends Message.Builder<BindPhoneNumRsp, BindPhoneNumRsp
            .Builder> {
        public Integer retCode;
        public String errMsg;

        public Builder() {
        }

        public BindPhoneNumRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public BindPhoneNumRsp.Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public BindPhoneNumRsp build() {
            // No required-field check happens here, so retCode may be null in the result even
            // though it is labeled required.
            return new BindPhoneNumRsp(this.retCode, this.errMsg, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BindPhoneNumRsp extends ProtoAdapter<BindPhoneNumRsp> {
        public ProtoAdapter_BindPhoneNumRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, BindPhoneNumRsp.class);
        }

        public int encodedSize(BindPhoneNumRsp value) {
            // A retCode under 128 costs 2 bytes. A set errMsg adds a key byte, a length varint and
            // its UTF-8 bytes; a null errMsg adds 0. For example, retCode 0 with a 5-character
            // ASCII errMsg gives 2 + 1 + 1 + 5 = 9 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING
                    .encodedSizeWithTag(2, value.errMsg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BindPhoneNumRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        public BindPhoneNumRsp decode(ProtoReader reader) throws IOException {
            BindPhoneNumRsp.Builder builder = new BindPhoneNumRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                // -1 marks the end of the message; a repeated tag overwrites the earlier value.
                int tag = reader.nextTag();

                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept raw with their wire encoding so encode can write
                        // them back after tags 1 and 2.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();

                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding
                                .rawProtoAdapter().decode(reader));
                }
            }
        }

        public BindPhoneNumRsp redact(BindPhoneNumRsp value) {
            // Keeps retCode and errMsg and removes only the unknown fields.
            BindPhoneNumRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
