/*
 * Holds a response with a return code, an optional error message and a country code, and converts
 * it to and from the protobuf wire format through the Wire library. Instances come from the
 * constructors or from the nested Builder, and the private adapter writes tags 1 to 3 and reads
 * them back into a Builder whose build call produces the immutable message. Tags the adapter does
 * not recognise are kept as unknown fields and written back after the known ones. The getters
 * substitute the DEFAULT_ constants when a field is null, while the has methods report whether it
 * was set at all.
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

public final class GetCountryCodeRsp extends Message<GetCountryCodeRsp, GetCountryCodeRsp.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * One shared adapter instance; every constructor passes it to the Message superclass, and
     * parseFrom decodes through it.
     */
    public static final ProtoAdapter<GetCountryCodeRsp> ADAPTER = new CountryCodeRspAdapter();
    /**
     * These defaults are what the getters return in place of a null field, so callers of
     * getRetCode never see null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_ERR_MSG = "";
    public static final String DEFAULT_COUNTRY_CODE = "";
    /**
     * Although labelled required, the Builder's build performs no presence check, so a decoded
     * message that lacks tag 1 keeps retCode as null.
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
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country_code;
    public GetCountryCodeRsp(Integer retCode, String err_msg, String country_code) {
        this(retCode, err_msg, country_code, ByteString.EMPTY);
    }
    /**
     * unknownFields carries the raw bytes of unrecognised tags, so they survive a decode followed
     * by an encode.
     */
    public GetCountryCodeRsp(Integer retCode, String err_msg, String country_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.err_msg = err_msg;
        this.country_code = country_code;
    }

    @Override
    public Builder newBuilder() {
        // Every field and the unknown fields are copied, so calling build on an unchanged builder
        // yields an instance equal to this one.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.err_msg = err_msg;
        builder.country_code = country_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetCountryCodeRsp)) return false;
        GetCountryCodeRsp o = (GetCountryCodeRsp) other;
        // retCode is compared null-safely, so an instance whose retCode is null can still be
        // compared.
        return unknownFields().equals(o.unknownFields())
        && Internal.equals(retCode, o.retCode)
        && Internal.equals(err_msg, o.err_msg)
        && Internal.equals(country_code, o.country_code);
    }

    @Override
    public int hashCode() {
      // The cached value 0 means the hash is not yet computed; a message whose hash really comes
      // out as 0 is recomputed on every call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Like equals, this treats a null retCode safely.
        result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
        result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
        result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are then swapped for the class
        // prefix; for example retCode 0 and country_code "US" give GetCountryCodeRsp{retCode=0,
        // country_code=US}, with the null err_msg left out.
        builder.append(", retCode=").append(retCode);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (country_code != null) builder.append(", country_code=").append(country_code);
        return builder.replace(0, 2, "GetCountryCodeRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message; malformed bytes make the adapter throw IOException.
     */
    public static final GetCountryCodeRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * A message decoded without tag 1 returns 0 here, while hasRetCode returns false, which is how
     * the two cases can be told apart.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getErrMsg() {
        if (this.err_msg == null) {
            return DEFAULT_ERR_MSG;
        }
        return this.err_msg;
    }

    public String getCountryCode() {
        if (this.country_code == null) {
            return DEFAULT_COUNTRY_CODE;
        }
        return this.country_code;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasCountryCode() {
        return this.country_code != null;
    }

    public static final class Builder extends Message.Builder<GetCountryCodeRsp, Builder> {
        public Integer retCode;
        public String err_msg;
        public String country_code;

        /**
         * Setters return the builder for chaining; passing null leaves the field unset, so it is
         * skipped on encode.
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setCountryCode(String country_code) {
            this.country_code = country_code;
            return this;
        }

        @Override
      public GetCountryCodeRsp build() {
            // Unknown fields collected during decode are attached here, and no field is checked
            // for null.
            return new GetCountryCodeRsp(retCode, err_msg, country_code, super.buildUnknownFields());
        }
    }

    private static final class CountryCodeRspAdapter extends ProtoAdapter<GetCountryCodeRsp> {
        public CountryCodeRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCountryCodeRsp.class);
        }

        @Override
        public int encodedSize(GetCountryCodeRsp value) {
            // A null field contributes 0 bytes; for example retCode 0, err_msg "" and country_code
            // "US" take 2 + 2 + 4 = 8 bytes, since each tag here fits in one byte and each string
            // adds a one-byte length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCountryCodeRsp value) throws IOException {
            // Fields go out in tag order, and unknown fields are appended last, so after a round
            // trip they follow the known fields whatever their original position.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCountryCodeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader can confirm
            // the whole message was consumed.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message bytes are exhausted; a repeated tag overwrites
            // the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCountryCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so encode can write them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetCountryCodeRsp redact(GetCountryCodeRsp value) {
            // Redaction here only drops unknown fields; all three known fields are kept as they
            // are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
