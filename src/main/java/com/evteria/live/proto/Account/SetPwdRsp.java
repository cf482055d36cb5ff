/*
 * Models the reply to a password change: an unsigned result code labelled required and an optional
 * error text, converted to and from protobuf bytes. parseFrom feeds bytes to the shared adapter,
 * whose decode fills the Builder tag by tag and then calls build. encode writes tag 1, then tag 2,
 * then retained unknown fields. The has and get accessors separate an absent field from its
 * default, since build accepts null for both.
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

public final class SetPwdRsp extends Message<SetPwdRsp, SetPwdRsp.Builder> {
    /**
     * Shared adapter passed to the Message base and used by parseFrom.
     */
    public static final ProtoAdapter<SetPwdRsp> ADAPTER = new SetPwdRspAdapter();
    /**
     * Default that getRetCode returns for an absent code; the static block below sets it to 0.
     */
    public static final Integer DEFAULT_RETCODE;
    public static final String DEFAULT_ERRMSG = "";

    /**
     * Tag 1 is decoded as an unsigned 32-bit varint into a signed Integer, so codes of 2^31 or
     * more read as negative. build does not check it, so it stays null if the input lacks tag 1.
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
    private static final long serialVersionUID = 0L;

    public SetPwdRsp(Integer retCode, String errMsg) {
        this(retCode, errMsg, ByteString.EMPTY);
    }

    public SetPwdRsp(Integer retCode, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
    }

    public SetPwdRsp.Builder newBuilder() {
        SetPwdRsp.Builder builder = new SetPwdRsp.Builder();
        builder.retCode = this.retCode;
        builder.errMsg = this.errMsg;
        // Copies retained unknown fields so they outlive an edit-and-rebuild round trip.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SetPwdRsp)) {
            return false;
        } else {
            SetPwdRsp o = (SetPwdRsp)other;
            // Unequal unknown fields end the comparison early. errMsg may be null and is compared
            // through Internal.equals.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.retCode.equals(o.retCode)?false:Internal.equals(this.errMsg, o.errMsg));
        }
    }

    public int hashCode() {
        // A cached value of 0 counts as not computed, so a real hash of 0 is recomputed on each
        // call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Example: with unknown-field hash h, retCode 2 and errMsg "e", the result is
            // (h*37+2)*37+101.
            result = result * 37 + this.retCode.hashCode();
            result = result * 37 + (this.errMsg != null?this.errMsg.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        if(this.errMsg != null) {
            builder.append(", errMsg=");
            builder.append(this.errMsg);
        }

        // The first two characters are the ", " before retCode, replaced by the prefix. With
        // retCode 1 and no errMsg this gives SetPwdRsp{retCode=1}.
        return builder.replace(0, 2, "SetPwdRsp{").append('}').toString();
    }

    public static final SetPwdRsp parseFrom(byte[] data)throws IOException {
        // Decodes a whole byte array as one message and throws IOException on malformed input.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 for a missing code; hasRetCode distinguishes that from a code sent as 0.
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    public String getErrMsg() {
        // Returns "" for a missing errMsg, the same as DEFAULT_ERRMSG.
        return this.errMsg == null?"":this.errMsg;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    static {
        DEFAULT_RETCODE = Integer.valueOf(0);
    }

    private static final class SetPwdRspAdapter extends ProtoAdapter<SetPwdRsp> {
        public SetPwdRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetPwdRsp.class);
        }

        public int encodedSize(SetPwdRsp value) {
            // A null field contributes 0 bytes; the unknown-field bytes count at their stored
            // size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetPwdRsp value)throws IOException {
            // A null value writes nothing for its tag, keeping the output in line with
            // encodedSize.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        public SetPwdRsp decode(ProtoReader reader)throws IOException {
            SetPwdRsp.Builder builder = new SetPwdRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                // -1 means this message's bytes are used up. endMessage with the token from
                // beginMessage closes the read before the builder is built.
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If tag 1 appears twice, the later value replaces the earlier one.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are read raw by wire type and kept on the builder, so
                        // re-encoding reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public SetPwdRsp redact(SetPwdRsp value) {
            // Clears only unknown fields; retCode and errMsg are kept.
            SetPwdRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetPwdRsp, SetPwdRsp.Builder> {
        public Integer retCode;
        public String errMsg;

        public Builder() {
        }

        public SetPwdRsp.Builder setRetCode(Integer retCode){
            this.retCode = retCode;
            return this;
        }

        public SetPwdRsp.Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public SetPwdRsp build() {
            // Builds without checks; either field may be null in the result.
            return new SetPwdRsp(this.retCode, this.errMsg, this.buildUnknownFields());
        }
    }
}
