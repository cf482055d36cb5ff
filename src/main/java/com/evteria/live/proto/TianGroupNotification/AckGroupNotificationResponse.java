/*
 * Carries retCode (unsigned 32-bit), errMsg (string) and cid (unsigned 64-bit) as an immutable
 * Wire protobuf message. parseFrom runs the private adapter's decode loop, which fills a Builder
 * tag by tag and keeps unrecognized tags so they survive re-encoding. Getters substitute defaults
 * for absent fields, and the has-methods report whether a field was present at all. Encoding
 * writes tags 1 to 3, then the preserved unknown bytes.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AckGroupNotificationResponse extends Message<AckGroupNotificationResponse, AckGroupNotificationResponse.Builder> {
    public static final ProtoAdapter<AckGroupNotificationResponse> ADAPTER = new ProtoAdapter_AckGroupNotificationResponse();
    public static final Long DEFAULT_CID = 0L;
    public static final String DEFAULT_ERRMSG = "";
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long cid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String errMsg;
    /**
     * Encoded as UINT32 but held in a signed Integer, so wire values at or above 2^31 read back
     * negative; 4294967295, for instance, comes back as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer retCode;

    public AckGroupNotificationResponse(Integer retCode2, String errMsg2, Long cid2) {
        this(retCode2, errMsg2, cid2, ByteString.EMPTY);
    }

    public AckGroupNotificationResponse(Integer retCode2, String errMsg2, Long cid2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode2;
        this.errMsg = errMsg2;
        this.cid = cid2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.errMsg = this.errMsg;
        builder.cid = this.cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AckGroupNotificationResponse)) {
            return false;
        }
        AckGroupNotificationResponse o = (AckGroupNotificationResponse) other;
        // Unknown-field bytes take part in equality, so extra data from the sender can make
        // otherwise identical responses unequal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.retCode, o.retCode) || !Internal.equals(this.errMsg, o.errMsg) || !Internal.equals(this.cid, o.cid)) {
            return false;
        }
        return true;
    }

    /**
     * Cached like the request's hash, with 0 meaning not computed. An explicit retCode of 0 hashes
     * the same as an absent one, because Integer 0 contributes 0. With unknown-field hash h and
     * nothing else set, the result is h*37^3 either way.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode() * 37;
        int result2 = this.retCode != null ? this.retCode.hashCode() : 0;
        int result3 = (hashCode + result2) * 37;
        int result4 = this.errMsg != null ? this.errMsg.hashCode() : 0;
        int result5 = (result3 + result4) * 37;
        int result6 = this.cid != null ? this.cid.hashCode() : 0;
        int result7 = result5 + result6;
        this.hashCode = result7;
        return result7;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.retCode != null) {
            builder.append(", retCode=");
            builder.append(this.retCode);
        }
        if (this.errMsg != null) {
            builder.append(", errMsg=");
            builder.append(this.errMsg);
        }
        if (this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }
        // errMsg is appended as is, without quotes or escaping, so text containing commas or
        // braces blurs the field boundaries in the output.
        return builder.replace(0, 2, "AckGroupNotificationResponse{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through ADAPTER and throws IOException when the bytes are not
     * a valid encoding.
     */
    public static final AckGroupNotificationResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Absence and zero differ only through hasRetCode. If retCode was never set, this returns 0
     * and hasRetCode is false. If 0 arrived on the wire, this returns 0 and hasRetCode is true,
     * because encode skips only null and writes an explicit 0.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    /**
     * An absent errMsg reads as an empty string; hasErrMsg tells that apart from an empty string
     * actually sent, which encode still writes because only null is skipped.
     */
    public String getErrMsg() {
        return this.errMsg == null ? "" : this.errMsg;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public Long getCid() {
        return this.cid == null ? DEFAULT_CID : this.cid;
    }

    public boolean hasCid() {
        return this.cid != null;
    }

    /**
     * Mutable, unsynchronized assembler. The decode loop fills it through the setters, and build()
     * attaches whatever unknown fields were collected.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AckGroupNotificationResponse, Builder> {
        public Long cid;
        public String errMsg;
        public Integer retCode;

        public Builder setRetCode(Integer retCode2) {
            this.retCode = retCode2;
            return this;
        }

        public Builder setErrMsg(String errMsg2) {
            this.errMsg = errMsg2;
            return this;
        }

        public Builder setCid(Long cid2) {
            this.cid = cid2;
            return this;
        }

        public AckGroupNotificationResponse build() {
            return new AckGroupNotificationResponse(this.retCode, this.errMsg, this.cid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AckGroupNotificationResponse extends ProtoAdapter<AckGroupNotificationResponse> {
        public ProtoAdapter_AckGroupNotificationResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, AckGroupNotificationResponse.class);
        }

        public int encodedSize(AckGroupNotificationResponse value) {
            // Sums the tagged sizes of the three fields plus the raw unknown bytes; it has to
            // agree with encode, which writes the same fields with the same adapters and tags.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AckGroupNotificationResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag reports -1, then closes the message scope and builds. Duplicate
         * tags overwrite earlier values, and tags other than 1 to 3 are read according to their
         * peeked wire type and stored as unknown fields.
         */
        public AckGroupNotificationResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Returns a copy with retCode, errMsg and cid intact and the unknown fields removed.
         */
        public AckGroupNotificationResponse redact(AckGroupNotificationResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
