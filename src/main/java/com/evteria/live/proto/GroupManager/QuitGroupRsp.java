/*
 * Represents the reply to a group request: a numeric return code at tag 1, declared required and
 * held as unsigned 32-bit, plus optional message text at tag 2. Messages are built through the
 * Builder or decoded from bytes with parseFrom, which runs the nested adapter. The getters map a
 * null field to its default, and the has methods report whether a field is set. Unknown tags met
 * while decoding are kept and written back after the known fields on encode.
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

public final class QuitGroupRsp extends Message<QuitGroupRsp, QuitGroupRsp.Builder> {
    public static final ProtoAdapter<QuitGroupRsp> ADAPTER = new ProtoAdapter_QuitGroupRsp();
    /**
     * These are the values the getters return in place of a null field: 0 for the code and the
     * empty string for the text.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_RETMSG = "";
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    /**
     * 返回的信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    public QuitGroupRsp(Integer retCode, String retMsg) {
        this(retCode, retMsg, ByteString.EMPTY);
    }

    public QuitGroupRsp(Integer retCode, String retMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuitGroupRsp)) return false;
        QuitGroupRsp o = (QuitGroupRsp) other;
        // retMsg is optional and may be null, so it is compared with Internal.equals, while
        // retCode is dereferenced directly.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(retMsg, o.retMsg);
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not computed yet,
        // and a null retMsg adds 0. For example, unknown-field hash 1, retCode 3 and no text give
        // (1*37+3)*37+0 = 1480.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // Null text is left out, so a reply holding only code 3 prints QuitGroupRsp{retCode=3}.
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        return builder.replace(0, 2, "QuitGroupRsp{").append('}').toString();
    }

    /**
     * The whole array is read as a single message through the adapter; an unknown tag in it is
     * kept rather than rejected.
     */
    public static final QuitGroupRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // This returns the stored code, or 0 when it is null, so callers never get null from here.
        if (retCode != null) {
            return retCode;
        } else {
            return DEFAULT_RETCODE;
        }
    }

    public String getRetMsg() {
        if (retMsg != null) {
            return retMsg;
        } else {
            return DEFAULT_RETMSG;
        }
    }

    /**
     * This reports presence only: a code set explicitly to 0 counts as present, a case getRetCode
     * alone cannot tell apart from absence.
     */
    public boolean hasRetCode() {
        if (retCode != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasRetMsg() {
        if (retMsg != null) {
            return true;
        } else {
            return false;
        }
    }

    public static final class Builder extends Message.Builder<QuitGroupRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 返回的信息
         */
        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        /**
         * No field is checked here, so a reply decoded without tag 1 has a null retCode;
         * getRetCode and hasRetCode handle that case.
         */
        public QuitGroupRsp build() {
            return new QuitGroupRsp(retCode, retMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QuitGroupRsp extends ProtoAdapter<QuitGroupRsp> {
        public ProtoAdapter_QuitGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, QuitGroupRsp.class);
        }

        public int encodedSize(QuitGroupRsp value) {
            // This must match encode exactly, because it sizes the length prefix when this reply
            // is nested in another message.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QuitGroupRsp value) throws IOException {
            // The code is written first, then the text, then any unknown fields carried over from
            // decoding.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            writer.writeBytes(value.unknownFields());
        }

        public QuitGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag signals the end of the message with -1; if a tag
            // repeats, only its last value is kept.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unknown tag is read with the raw adapter for its wire type and stored
                        // verbatim, so encode writes it back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public QuitGroupRsp redact(QuitGroupRsp value) {
            // Neither field is marked redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
