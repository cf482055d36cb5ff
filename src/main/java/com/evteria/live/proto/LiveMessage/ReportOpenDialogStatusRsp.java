/*
 * Holds a response made of a numeric return code (tag 1, unsigned 32-bit) and an optional text
 * message (tag 2), with a Wire adapter that writes and reads it as protobuf bytes. Decoding fills
 * a Builder whose build() checks neither field, so input without tag 1 leaves retCode null. The
 * get methods turn a null field into its default, and the has methods report whether the field was
 * set. Together they let callers tell an absent field from a zero or empty one.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReportOpenDialogStatusRsp extends com.squareup.wire.Message<ReportOpenDialogStatusRsp, ReportOpenDialogStatusRsp.Builder> {
    public static final ProtoAdapter<ReportOpenDialogStatusRsp> ADAPTER;
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    public static final String DEFAULT_MSG = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String msg;
    /**
     * A uint32 of 2^31 or more arrives as a negative Integer, since Java's int is signed.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    private static final class ReportOpenDialogStatusRspAdapter extends ProtoAdapter<ReportOpenDialogStatusRsp> {
        ReportOpenDialogStatusRspAdapter(FieldEncoding x0, Class x1) {
            super(x0, x1);
        }

        /**
         * Null fields add nothing here and are skipped by encode. For example, retCode 0 and msg
         * "ok" give 1+1 for the code plus 1+1+2 for the string, which is 6 bytes.
         */
        public int encodedSize(ReportOpenDialogStatusRsp value) {
            return (UINT32.encodedSizeWithTag(1, value.retCode) + STRING.encodedSizeWithTag(2, value.msg)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReportOpenDialogStatusRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.retCode);
            STRING.encodeWithTag(writer, 2, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1; the token from beginMessage has to go back to
         * endMessage to close this message's span.
         */
        public ReportOpenDialogStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRetCode(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setMsg(STRING.decode(reader));
                        break;
                    // Unknown tags are decoded with the raw adapter for their wire type and
                    // stored, so encode writes them out again.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction only drops unknown fields and keeps retCode and msg.
         */
        public ReportOpenDialogStatusRsp redact(ReportOpenDialogStatusRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReportOpenDialogStatusRsp, Builder> {
        public String msg;
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        /**
         * No field is checked here, so decoding bytes that lack tag 1 still succeeds with retCode
         * null.
         */
        public ReportOpenDialogStatusRsp build() {
            return new ReportOpenDialogStatusRsp(this.retCode, this.msg, super.buildUnknownFields());
        }
    }

    static {
        ADAPTER = new ReportOpenDialogStatusRspAdapter(FieldEncoding.LENGTH_DELIMITED, ReportOpenDialogStatusRsp.class);
    }

    public ReportOpenDialogStatusRsp(Integer retCode, String msg) {
        this(retCode, msg, ByteString.EMPTY);
    }

    public ReportOpenDialogStatusRsp(Integer retCode, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.msg = msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.msg = this.msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReportOpenDialogStatusRsp)) {
            return false;
        }
        ReportOpenDialogStatusRsp o = (ReportOpenDialogStatusRsp) other;
        // msg goes through the null-tolerant Internal.equals. retCode does too, so a null retCode
        // compares equal only to another null retCode.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && Internal.equals(this.msg, o.msg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null field counts as 0, which keeps the hash consistent with the null-tolerant equals;
        // the result is cached, with 0 meaning not yet computed.
        result = (((unknownFields().hashCode() * 37) + (this.retCode != null ? this.retCode.hashCode() : 0)) * 37) + (this.msg != null ? this.msg.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null, so the leading ", " that replace cuts off is always
        // present; with msg null the result is, for example,
        // "ReportOpenDialogStatusRsp{retCode=0}".
        builder.append(", retCode=").append(this.retCode);
        if (this.msg != null) {
            builder.append(", msg=").append(this.msg);
        }
        return builder.replace(0, 2, "ReportOpenDialogStatusRsp{").append('}').toString();
    }

    /**
     * Throws IOException on malformed bytes; an empty array decodes to a message whose fields are
     * both null.
     */
    public static final ReportOpenDialogStatusRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when tag 1 was absent; use hasRetCode to tell that apart from a real 0.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    /**
     * An absent msg and an empty one both read as "" here; hasMsg tells them apart.
     */
    public String getMsg() {
        if (this.msg == null) {
            return "";
        }
        return this.msg;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }
}
