/*
 * Defines the response to a red-envelope creation as a Wire protobuf message: a return code,
 * optional error text and the id of the created envelope. parseFrom decodes raw bytes through the
 * private adapter, which feeds a Builder. The get accessors fill in DEFAULT_ values for unset
 * fields, and the has accessors report whether a field was present. Unlike the request, this
 * Builder's build() checks nothing, so bytes lacking tag 1 still decode, with retCode left null.
 */
package com.evteria.live.proto.RedEnvelope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateRedEnvelopRsp extends Message<CreateRedEnvelopRsp, CreateRedEnvelopRsp.Builder> {
    public static final ProtoAdapter<CreateRedEnvelopRsp> ADAPTER = new RspAdapter();

    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_ERRMSG = "";
    public static final String DEFAULT_REDENVELOPID = "";

    /**
     * Marked REQUIRED, yet build() never checks it, so it can be null after decoding; getRetCode
     * and hasRetCode cover that case.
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
    public final String errMsg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String redEnvelopId;

    private static final long serialVersionUID = 0L;

    public CreateRedEnvelopRsp(Integer retCode, String errMsg, String redEnvelopId) {
        this(retCode, errMsg, redEnvelopId, ByteString.EMPTY);
    }

    /**
     * Stores the values without checks; unknownFields holds the bytes of tags the adapter did not
     * recognise.
     */
    public CreateRedEnvelopRsp(Integer retCode, String errMsg, String redEnvelopId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
        this.redEnvelopId = redEnvelopId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.errMsg = this.errMsg;
        builder.redEnvelopId = this.redEnvelopId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof CreateRedEnvelopRsp)) {
            return false;
        } else {
            CreateRedEnvelopRsp o = (CreateRedEnvelopRsp)other;
            // Yields false at the first difference. retCode is compared with a direct equals()
            // call and so is assumed non-null here, while the two optional strings go through
            // Internal.equals, which accepts nulls.
            return !this.unknownFields().equals(o.unknownFields()) || !this.retCode.equals(o.retCode) || !Internal.equals(this.errMsg, o.errMsg) || !Internal.equals(this.redEnvelopId, o.redEnvelopId)?false:true;
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 as the not-yet-computed marker. The
        // combination works as in the request: multiply by 37 and add the next hash, with 0 for a
        // null optional field.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            result = result * 37 + (this.errMsg != null?this.errMsg.hashCode():0);
            result = result * 37 + (this.redEnvelopId != null?this.redEnvelopId.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always appended, printing "null" if unset, so the leading ", " always exists
        // for the replace at the end to remove.
        builder.append(", retCode=").append(this.retCode);
        if(this.errMsg != null) {
            builder.append(", errMsg=").append(this.errMsg);
        }

        if(this.redEnvelopId != null) {
            builder.append(", redEnvelopId=").append(this.redEnvelopId);
        }

        return builder.replace(0, 2, "CreateRedEnvelopRsp{").append('}').toString();
    }

    public static final CreateRedEnvelopRsp parseFrom(byte[] data) throws IOException {
        // Runs RspAdapter.decode on the whole array. The checked IOException signals malformed
        // input, not a missing field.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An unset retCode reads as 0, so use hasRetCode to tell a missing code from an explicit
        // 0.
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    public String getErrMsg() {
        return this.errMsg == null?DEFAULT_ERRMSG:this.errMsg;
    }

    public String getRedEnvelopId() {
        // An unset id reads as DEFAULT_REDENVELOPID, so hasRedEnvelopId is the way to tell absence
        // from a value that matches the default.
        return this.redEnvelopId == null?DEFAULT_REDENVELOPID:this.redEnvelopId;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public boolean hasRedEnvelopId() {
        return this.redEnvelopId != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CreateRedEnvelopRsp, Builder> {

        public Integer retCode;
        public String errMsg;
        public String redEnvelopId;

        public Builder() {
        }

        public CreateRedEnvelopRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public CreateRedEnvelopRsp.Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public CreateRedEnvelopRsp.Builder setRedEnvelopId(String redEnvelopId) {
            this.redEnvelopId = redEnvelopId;
            return this;
        }

        public CreateRedEnvelopRsp build() {
            // No required-field check, unlike the request Builder; any field may be null.
            return new CreateRedEnvelopRsp(this.retCode, this.errMsg, this.redEnvelopId, this.buildUnknownFields());
        }
    }

    private static final class RspAdapter extends ProtoAdapter<CreateRedEnvelopRsp> {
        public RspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateRedEnvelopRsp.class);
        }

        public int encodedSize(CreateRedEnvelopRsp value) {
            // Must equal the byte count encode produces; null optional fields add nothing,
            // matching encode skipping them.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.redEnvelopId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CreateRedEnvelopRsp value) throws IOException {
            // Written in ascending tag order, followed by the unknown fields' raw bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.redEnvelopId);
            writer.writeBytes(value.unknownFields());
        }

        public CreateRedEnvelopRsp decode(ProtoReader reader) throws IOException {
            CreateRedEnvelopRsp.Builder builder = new CreateRedEnvelopRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    // -1 from nextTag marks the end of this message's bytes; the token from
                    // beginMessage must then be closed with endMessage before the result is built.
                    if(tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setRedEnvelopId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any tag other than 1 to 3 is read with the raw adapter for its wire
                            // type and stored as an unknown field, so re-encoding preserves it.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Copies the message through newBuilder and drops only the unknown fields.
         */
        public CreateRedEnvelopRsp redact(CreateRedEnvelopRsp value) {
            CreateRedEnvelopRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
