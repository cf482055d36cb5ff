/*
 * Holds a response message with a uint32 retCode under tag 1 and an optional string retMsg under
 * tag 2. parseFrom decodes bytes through the nested adapter into a Builder, and the adapter's
 * encode writes both fields and then any preserved unknown fields. The getters substitute 0 and ""
 * for absent fields, while the has methods report whether the field was actually set.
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

public final class MulInviteJoinFansGroupRsp extends Message<MulInviteJoinFansGroupRsp, MulInviteJoinFansGroupRsp.Builder> {
    public static final ProtoAdapter<MulInviteJoinFansGroupRsp> ADAPTER = new MulInviteJoinFansGroupRspAdapter();
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_RETMSG = "";
    private static final long serialVersionUID = 0L;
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
    public final String retMsg;

    public MulInviteJoinFansGroupRsp(Integer retCode, String retMsg) {
        this(retCode, retMsg, ByteString.EMPTY);
    }

    public MulInviteJoinFansGroupRsp(Integer retCode, String retMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public MulInviteJoinFansGroupRsp.Builder newBuilder() {
        MulInviteJoinFansGroupRsp.Builder builder = new MulInviteJoinFansGroupRsp.Builder();
        builder.retCode = this.retCode;
        builder.retMsg = this.retMsg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MulInviteJoinFansGroupRsp)) {
            return false;
        } else {
            MulInviteJoinFansGroupRsp o = (MulInviteJoinFansGroupRsp) other;
            // retCode is compared directly, but retMsg goes through a null-safe comparison because
            // it may be absent.
            return !this.unknownFields().equals(o.unknownFields()) ? false :
                    (!this.retCode.equals(o.retCode) ? false : Internal.equals(this.retMsg, o.retMsg));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            // A null retMsg contributes 0, so the hash is still defined when the message is
            // absent.
            result = result * 37 + (this.retMsg != null ? this.retMsg.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        // A null retMsg is left out, so code 0 with no message prints as
        // "MulInviteJoinFansGroupRsp{retCode=0}".
        if (this.retMsg != null) {
            builder.append(", retMsg=").append(this.retMsg);
        }

        return builder.replace(0, 2, "MulInviteJoinFansGroupRsp{").append('}').toString();
    }

    public static final MulInviteJoinFansGroupRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An unset code reads as 0, so only hasRetCode tells an absent code apart from a real 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public String getRetMsg() {
        // An absent message reads as an empty string, which matches DEFAULT_RETMSG.
        return this.retMsg == null ? "" : this.retMsg;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    private static final class MulInviteJoinFansGroupRspAdapter extends ProtoAdapter<MulInviteJoinFansGroupRsp> {

        public MulInviteJoinFansGroupRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MulInviteJoinFansGroupRsp.class);
        }

        public int encodedSize(MulInviteJoinFansGroupRsp value) {
            // For retCode 0 and retMsg "ok", the size is 1 key byte plus 1 varint byte, then 1 key
            // byte, 1 length byte and 2 text bytes, 6 bytes in all, plus the unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MulInviteJoinFansGroupRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // A null retMsg writes nothing, so absent and empty messages stay distinct on the
            // wire.
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            writer.writeBytes(value.unknownFields());
        }

        public MulInviteJoinFansGroupRsp decode(ProtoReader reader) throws IOException {
            MulInviteJoinFansGroupRsp.Builder builder = new MulInviteJoinFansGroupRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // Tags are consumed until nextTag returns -1, and a repeated tag overwrites the
                // earlier value.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Tags other than 1 and 2 are read raw by their wire type and kept, so
                            // a round trip through this class preserves them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public MulInviteJoinFansGroupRsp redact(MulInviteJoinFansGroupRsp value) {
            MulInviteJoinFansGroupRsp.Builder builder = value.newBuilder();
            // Redaction keeps retCode and retMsg and removes only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MulInviteJoinFansGroupRsp, MulInviteJoinFansGroupRsp.Builder> {
        public Integer retCode;
        public String retMsg;

        public MulInviteJoinFansGroupRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public MulInviteJoinFansGroupRsp.Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public MulInviteJoinFansGroupRsp build() {
            // The unknown fields collected by decode or carried over from newBuilder are attached
            // to the new message.
            return new MulInviteJoinFansGroupRsp(this.retCode, this.retMsg, super.buildUnknownFields());
        }
    }
}
