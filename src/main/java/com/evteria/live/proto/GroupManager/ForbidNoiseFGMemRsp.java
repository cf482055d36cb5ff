/*
 * Holds a uint32 retCode and an optional string retMsg as an immutable Wire protobuf message,
 * decoded from bytes through parseFrom. Decoding fills a Builder tag by tag, keeps unrecognised
 * tags as unknown fields, and then builds. Builder.build does not check that the required retCode
 * arrived, so a decoded message can hold a null retCode. The getters substitute defaults for
 * absent fields, and hasRetCode and hasRetMsg tell absence apart from those defaults.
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

public final class ForbidNoiseFGMemRsp extends Message<ForbidNoiseFGMemRsp, ForbidNoiseFGMemRsp.Builder> {
    /**
     * getRetMsg returns its own literal rather than reading this constant.
     */
    public static final String DEFAULT_RETMSG = "";
    /**
     * Given to Message in the constructor, so all encoding and decoding of this type goes through
     * it.
     */
    public static final ProtoAdapter<ForbidNoiseFGMemRsp> ADAPTER = new ProtoAdapter_ForbidNoiseFGMemRsp();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_RETCODE = 0;
    /**
     * uint32 is held in Java's signed Integer, so wire values of 2^31 or more read back negative,
     * e.g. 4294967295 becomes -1.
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
    public final String retMsg;

    public ForbidNoiseFGMemRsp(Integer retCode, String retMsg) {
        this(retCode, retMsg, ByteString.EMPTY);
    }

    /**
     * No null checks here, so any combination of retCode and retMsg, including nulls, is accepted.
     */
    public ForbidNoiseFGMemRsp(Integer retCode, String retMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ForbidNoiseFGMemRsp)) return false;
        ForbidNoiseFGMemRsp o = (ForbidNoiseFGMemRsp) other;
        // retCode is dereferenced directly, so equals and hashCode need it set; retMsg is compared
        // with null tolerance.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(retMsg, o.retMsg);
    }

    @Override
    public int hashCode() {
        // Zero marks the cache as empty; otherwise the result is h * 37 plus retCode's hash, then
        // times 37 plus retMsg's hash, or 0 if retMsg is null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null retMsg is left out, e.g. ", retCode=0" becomes "ForbidNoiseFGMemRsp{retCode=0}"
        // once the leading ", " is replaced.
        builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        return builder.replace(0, 2, "ForbidNoiseFGMemRsp{").append('}').toString();
    }

    /**
     * Throws IOException when the bytes are not valid protobuf for this layout; a missing retCode
     * does not throw.
     */
    public static final ForbidNoiseFGMemRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when retCode was never set, which looks the same as an explicit 0 unless
     * hasRetCode is checked.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        } else {
            return retCode;
        }
    }

    /**
     * Falls back to an empty string rather than null, so callers need hasRetMsg to tell whether
     * tag 2 was present.
     */
    public String getRetMsg() {
        if (retMsg == null) {
            return "";
        } else {
            return retMsg;
        }
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasRetMsg() {
        return retMsg != null;
    }

    /**
     * Public fields let newBuilder and decode fill it directly.
     */
    public static final class Builder extends Message.Builder<ForbidNoiseFGMemRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        @Override
        public ForbidNoiseFGMemRsp build() {
            // Builds without any required-field check, so a null retCode is carried into the
            // message.
            return new ForbidNoiseFGMemRsp(retCode, retMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ForbidNoiseFGMemRsp extends ProtoAdapter<ForbidNoiseFGMemRsp> {
        /**
         * LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of
         * bytes.
         */
        public ProtoAdapter_ForbidNoiseFGMemRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ForbidNoiseFGMemRsp.class);
        }

        @Override
        public int encodedSize(ForbidNoiseFGMemRsp value) {
            // A null retMsg adds zero, matching encode, which then writes no tag 2.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ForbidNoiseFGMemRsp value) throws IOException {
            // Writes tag 1, then tag 2, then the raw unknown bytes; encodedSize must count these
            // same parts.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ForbidNoiseFGMemRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage below, which closes this message's bounds in the
            // reader.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; if tag 2 appears twice, the second string wins
            // because setRetMsg overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ForbidNoiseFGMemRsp redact(ForbidNoiseFGMemRsp value) {
            // No field is marked for redaction, so the copy differs only in having no unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
