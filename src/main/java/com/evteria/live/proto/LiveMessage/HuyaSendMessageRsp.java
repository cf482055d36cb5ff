/*
 * Defines an immutable Wire protobuf message with one unsigned 32-bit field, retCode at tag 1,
 * plus a Builder and a private adapter that encodes and decodes it. parseFrom turns bytes into a
 * message through ADAPTER. getRetCode reads a missing retCode as 0, and hasRetCode tells whether
 * it was actually set. build accepts a null retCode, so bytes without tag 1 still decode. Unknown
 * tags are kept and written back on encode.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class HuyaSendMessageRsp extends Message<HuyaSendMessageRsp, HuyaSendMessageRsp.Builder> {
    public static final ProtoAdapter<HuyaSendMessageRsp> ADAPTER = new HuyaSendMessageRspAdapter();
    /**
     * getRetCode returns this when retCode is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * No null check is made here. A null retCode is handled by equals and hashCode, which treat
     * it as a distinct value.
     */
    public HuyaSendMessageRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public HuyaSendMessageRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    public HuyaSendMessageRsp.Builder newBuilder() {
        HuyaSendMessageRsp.Builder builder = new HuyaSendMessageRsp.Builder();
        builder.retCode = this.retCode;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof HuyaSendMessageRsp)) {
            return false;
        } else {
            HuyaSendMessageRsp o = (HuyaSendMessageRsp) other;
            // Unknown fields count toward equality, and two null retCodes are equal.
            return !(!this.unknownFields().equals(o.unknownFields()) || !(this.retCode == null ? o.retCode == null : this.retCode.equals(o.retCode)));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; an
        // unknown-fields hash h and retCode 3 give h*37+3.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.retCode != null ? this.retCode.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed, as "null" if unset; retCode 3 gives
        // "HuyaSendMessageRsp{retCode=3}".
        builder.append(", retCode=").append(this.retCode);
        return builder.replace(0, 2, "HuyaSendMessageRsp{").append('}').toString();
    }

    public static final HuyaSendMessageRsp parseFrom(byte[] data) throws IOException {
        // Malformed input surfaces as an IOException from the adapter.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Reads a missing value as DEFAULT_RETCODE (0); use hasRetCode to tell that case apart
        // from an explicit 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public static final class Builder extends Message.Builder<HuyaSendMessageRsp, HuyaSendMessageRsp.Builder> {
        public Integer retCode;

        public Builder() {
        }

        public HuyaSendMessageRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public HuyaSendMessageRsp build() {
            // No required-field check is made, so a message built without setRetCode has a null
            // retCode.
            return new HuyaSendMessageRsp(this.retCode, this.buildUnknownFields());
        }
    }

    private static final class HuyaSendMessageRspAdapter extends ProtoAdapter<HuyaSendMessageRsp> {
        public HuyaSendMessageRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, HuyaSendMessageRsp.class);
        }

        public int encodedSize(HuyaSendMessageRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, HuyaSendMessageRsp value) throws IOException {
            // Unknown fields are appended after tag 1; encodedSize must count the same bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        public HuyaSendMessageRsp decode(ProtoReader reader) throws IOException {
            HuyaSendMessageRsp.Builder builder = new HuyaSendMessageRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last value wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public HuyaSendMessageRsp redact(HuyaSendMessageRsp value) {
            // Only the unknown fields are dropped; retCode is kept as it is.
            HuyaSendMessageRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
