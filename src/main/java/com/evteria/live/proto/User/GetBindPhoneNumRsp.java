/*
 * Carries a four-field reply: an unsigned return code, an optional error text, an optional
 * unsigned status and an optional number string, all encoded to and decoded from protobuf bytes
 * with Wire. parseFrom passes the bytes to the shared ADAPTER, whose decode loop fills a Builder
 * one tag at a time and finishes with build(). The get methods fall back to 0 or "" when a field
 * is absent. The has methods tell absence apart from those defaults. Unknown tags are kept in
 * unknownFields, so re-encoding preserves them.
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

public final class GetBindPhoneNumRsp extends Message<GetBindPhoneNumRsp, GetBindPhoneNumRsp.Builder> {
    public static final ProtoAdapter<GetBindPhoneNumRsp> ADAPTER = new GetBindPhoneNumRspAdapter();

    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_ERR_MSG = "";
    public static final Integer DEFAULT_BINDSTATUS = 0;
    public static final String DEFAULT_BINDPHONENUM = "";
    private static final long serialVersionUID = 0L;

    public GetBindPhoneNumRsp(Integer retCode, String errMsg, Integer bindStatus, String bindPhoneNum) {
        this(retCode, errMsg, bindStatus, bindPhoneNum, ByteString.EMPTY);
    }

    /**
     * Optional fields may be null. Null means the field was absent on the wire, and it is left out
     * when encoding.
     */
    public GetBindPhoneNumRsp(Integer retCode, String errMsg, Integer bindStatus, String bindPhoneNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.err_msg = errMsg;
        this.bindStatus = bindStatus;
        this.bindPhoneNum = bindPhoneNum;
    }

    public GetBindPhoneNumRsp.Builder newBuilder() {
        GetBindPhoneNumRsp.Builder builder = new GetBindPhoneNumRsp.Builder();
        builder.retCode = this.retCode;
        builder.err_msg = this.err_msg;
        builder.bindStatus = this.bindStatus;
        builder.bindPhoneNum = this.bindPhoneNum;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetBindPhoneNumRsp)) {
            return false;
        } else {
            GetBindPhoneNumRsp o = (GetBindPhoneNumRsp) other;
            // Unknown-field bytes are compared first, then the fields in tag order. The three
            // optional fields use Internal.equals, so two nulls count as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.retCode.equals(o.retCode) ? false
                    : (!Internal.equals(this.err_msg, o.err_msg) ? false
                    : (!Internal.equals(this.bindStatus, o.bindStatus) ? false
                    : Internal.equals(this.bindPhoneNum, o.bindPhoneNum))));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Folds the unknown-field hash and each field's hash from left to right with
            // multiplier 37, using 0 for a null optional field. The total is cached in the
            // inherited hashCode field, where 0 means not yet computed.
            result = this.unknownFields().hashCode() * 37 + this.retCode.hashCode();
            result = result * 37 + (this.err_msg != null ? this.err_msg.hashCode() : 0);
            result = result * 37 + (this.bindStatus != null ? this.bindStatus.hashCode() : 0);
            result = result * 37 + (this.bindPhoneNum != null ? this.bindPhoneNum.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Absent optional fields are left out. retCode is always appended first, so the leading ",
        // " that replace(0, 2, ...) swaps for the class name is always there, giving for example
        // GetBindPhoneNumRsp{retCode=0, bindStatus=1}.
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        if (this.err_msg != null) {
            builder.append(", err_msg=").append(this.err_msg);
        }

        if (this.bindStatus != null) {
            builder.append(", bindStatus=").append(this.bindStatus);
        }

        if (this.bindPhoneNum != null) {
            builder.append(", bindPhoneNum=").append(this.bindPhoneNum);
        }

        return builder.replace(0, 2, "GetBindPhoneNumRsp{").append('}').toString();
    }

    public static final GetBindPhoneNumRsp parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 for a missing retCode. hasRetCode separates a missing value from an actual 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getErrMsg() {
        return this.err_msg == null ? "" : this.err_msg;
    }

    public Integer getBindStatus() {
        // A reply decoded with only tag 1 present returns 0 here, while hasBindStatus() returns
        // false.
        return this.bindStatus == null ? DEFAULT_BINDSTATUS : this.bindStatus;
    }

    public String getBindPhoneNum() {
        return this.bindPhoneNum == null ? "" : this.bindPhoneNum;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasBindStatus() {
        return this.bindStatus != null;
    }

    public boolean hasBindPhoneNum() {
        return this.bindPhoneNum != null;
    }

    /**
     * UINT32 is carried in a signed Integer, so a wire value of 2^31 or more reads back negative.
     * The same holds for bindStatus.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer bindStatus;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String bindPhoneNum;

    private static final class GetBindPhoneNumRspAdapter extends ProtoAdapter<GetBindPhoneNumRsp> {
        public GetBindPhoneNumRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBindPhoneNumRsp.class);
        }

        public int encodedSize(GetBindPhoneNumRsp value) {
            // A null field adds nothing to the sum. With only retCode 0 and bindStatus 1 present,
            // each takes a key byte and a varint byte, so the total is 2 + 2 = 4.
            return UINT32.encodedSizeWithTag(1, value.retCode) + STRING.encodedSizeWithTag(2, value.err_msg)
                    + UINT32.encodedSizeWithTag(3, value.bindStatus) + STRING.encodedSizeWithTag(4, value.bindPhoneNum)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetBindPhoneNumRsp value) throws IOException {
            // Writes tags 1 to 4 in order, then the unknown bytes. The byte count must agree with
            // encodedSize, which Wire uses as the length prefix when this message is nested.
            UINT32.encodeWithTag(writer, 1, value.retCode);
            STRING.encodeWithTag(writer, 2, value.err_msg);
            UINT32.encodeWithTag(writer, 3, value.bindStatus);
            STRING.encodeWithTag(writer, 4, value.bindPhoneNum);
            writer.writeBytes(value.unknownFields());
        }

        public GetBindPhoneNumRsp decode(ProtoReader reader) throws IOException {
            GetBindPhoneNumRsp.Builder builder = new GetBindPhoneNumRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                // Tags may arrive in any order. A repeated tag overwrites the earlier value
                // through the setter, so the last one wins.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setRetCode(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setBindStatus(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setBindPhoneNum(STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded with the raw adapter for their wire
                        // encoding and kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetBindPhoneNumRsp redact(GetBindPhoneNumRsp value) {
            // Nothing is marked redacted, so the copy differs from the input only in having no
            // unknown fields.
            GetBindPhoneNumRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object for decode and for callers. Its public fields are copied into the
     * immutable message on build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetBindPhoneNumRsp, GetBindPhoneNumRsp.Builder> {
        public Integer retCode;
        public String err_msg;
        public Integer bindStatus;
        public String bindPhoneNum;

        public Builder() {
        }

        public GetBindPhoneNumRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public GetBindPhoneNumRsp.Builder setErrMsg(String errMsg) {
            this.err_msg = errMsg;
            return this;
        }

        public GetBindPhoneNumRsp.Builder setBindStatus(Integer bindStatus) {
            this.bindStatus = bindStatus;
            return this;
        }

        public GetBindPhoneNumRsp.Builder setBindPhoneNum(String bindPhoneNum) {
            this.bindPhoneNum = bindPhoneNum;
            return this;
        }

        public GetBindPhoneNumRsp build() {
            // No presence check is made here, so fields that were never set stay null in the built
            // message.
            return new GetBindPhoneNumRsp(this.retCode, this.err_msg, this.bindStatus, this.bindPhoneNum, this.buildUnknownFields());
        }
    }
}
