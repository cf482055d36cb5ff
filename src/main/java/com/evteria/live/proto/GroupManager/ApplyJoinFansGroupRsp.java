/*
 * An immutable Wire message for the reply to a join-fans-group request: a numeric return code and
 * an optional text message, plus unknown fields. Callers obtain it through parseFrom, which runs
 * the nested adapter's decode into a Builder. The get methods then supply fallbacks for absent
 * fields, and the has methods tell whether a field was present. Encoding writes retCode as tag 1
 * and retMsg as tag 2, followed by the preserved unknown bytes.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ApplyJoinFansGroupRsp extends Message<ApplyJoinFansGroupRsp, ApplyJoinFansGroupRsp.Builder> {
    public static final ProtoAdapter<ApplyJoinFansGroupRsp> ADAPTER = new ApplyJoinFansGroupRspAdapter();
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_RETMSG = "";
    private static final long serialVersionUID = 0;
    /**
     * UINT32 is held in a signed Integer, so wire values above 2147483647 show up as negative;
     * 4294967295, for example, reads as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String retMsg;

    public ApplyJoinFansGroupRsp(Integer retCode, String retMsg) {
        this(retCode, retMsg, ByteString.EMPTY);
    }

    public ApplyJoinFansGroupRsp(Integer retCode, String retMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.retMsg = this.retMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ApplyJoinFansGroupRsp, Builder> {
        public Integer retCode;
        public String retMsg;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public ApplyJoinFansGroupRsp build() {
            // There is no required-field check here, so a reply without tag 1 still builds, with
            // retCode null. getRetCode and hasRetCode cover that case.
            return new ApplyJoinFansGroupRsp(this.retCode, this.retMsg, super.buildUnknownFields());
        }
    }

    private static final class ApplyJoinFansGroupRspAdapter extends ProtoAdapter<ApplyJoinFansGroupRsp> {
        ApplyJoinFansGroupRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyJoinFansGroupRsp.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(ApplyJoinFansGroupRsp value) {
            // Null fields contribute 0 bytes. For example, retCode=0 with no retMsg takes 2 bytes:
            // one for the key of tag 1 and one for the varint 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, ApplyJoinFansGroupRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            // Unknown bytes are appended last, so unread fields survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public ApplyJoinFansGroupRsp redact(ApplyJoinFansGroupRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; retCode and retMsg are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public ApplyJoinFansGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value through the setter, so
                            // the last occurrence wins.
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are kept raw under the wire encoding they declare.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApplyJoinFansGroupRsp)) {
            return false;
        }
        ApplyJoinFansGroupRsp o = (ApplyJoinFansGroupRsp) other;
        // retCode.equals is called without a null check, relying on retCode being set.
        return unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal.equals(this.retMsg, o.retMsg);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The result is cached in Message's hashCode field, with 0 meaning "not yet computed".
            // Fields are combined with a multiplier of 37, and a null retMsg adds 0.
            result = (((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37) + (this.retMsg != null ? this.retMsg.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        if (this.retMsg != null) {
            builder.append(", retMsg=").append(this.retMsg);
        }
        // The leading ", " is replaced by the class name and an opening brace, so retCode=0 gives
        // "ApplyJoinFansGroupRsp{retCode=0}".
        return builder.replace(0, 2, "ApplyJoinFansGroupRsp{").append('}').toString();
    }

    public static final ApplyJoinFansGroupRsp parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message, for example on
        // truncated input.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Falls back to DEFAULT_RETCODE, which is 0, when tag 1 was absent. Use hasRetCode to tell
        // a missing code from an explicit 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getRetMsg() {
        // Never returns null: an absent retMsg comes back as an empty string.
        return this.retMsg == null ? "" : this.retMsg;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }
}
