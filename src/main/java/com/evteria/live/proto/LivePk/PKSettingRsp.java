/*
 * Defines an immutable Wire protobuf message carrying a uint32 result code (tag 1), an optional
 * nested PKSettings (tag 2) and an optional string (tag 3). Instances are made through the
 * Builder: newBuilder copies all fields and unknown fields out, and build passes them back into
 * the constructor. The private adapter does the wire work, decoding tag by tag into a Builder and
 * encoding fields in tag order, and toByteArray and parseFrom just delegate to it. Getters replace
 * absent fields with defaults, while the has methods report real presence.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * The PK choices, and a grading warning to show when not empty.
 */
public final class PKSettingRsp extends Message<PKSettingRsp, PKSettingRsp.Builder> {
    /**
     * Stateless codec shared by all instances; toByteArray, parseFrom and the superclass
     * constructor all go through it.
     */
    public static final ProtoAdapter<PKSettingRsp> ADAPTER = new ProtoAdapter_PKSettingRsp();

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final String DEFAULT_GRADING_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * uint32 is held in a signed Integer, so wire values above Integer.MAX_VALUE come back
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LivePk.PKSettings#ADAPTER"
    )
    public final PKSettings settings;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String grading_msg;

    public PKSettingRsp(Integer ret_code, PKSettings settings, String grading_msg) {
        this(ret_code, settings, grading_msg, ByteString.EMPTY);
    }

    public PKSettingRsp(Integer ret_code, PKSettings settings, String grading_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.settings = settings;
        this.grading_msg = grading_msg;
    }

    /**
     * The fields are final, so changes always happen on this copy and the original message stays
     * as it was.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.settings = settings;
        builder.grading_msg = grading_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKSettingRsp)) return false;
        PKSettingRsp o = (PKSettingRsp) other;
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && Internal.equals(settings, o.settings)
                && Internal.equals(grading_msg, o.grading_msg);
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
     * hash that truly equals 0 is recomputed on each call. Each field folds in as result*37 plus
     * its hash, and absent fields count as 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + (settings != null ? settings.hashCode() : 0);
            result = result * 37 + (grading_msg != null ? grading_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each part is appended with a leading comma and space, then the first two characters are
     * replaced by the class prefix; ret_code 7, no settings and grading_msg x print as
     * PKSettingRsp{ret_code=7, grading_msg=x}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        if (settings != null) builder.append(", settings=").append(settings);
        if (grading_msg != null) builder.append(", grading_msg=").append(grading_msg);
        return builder.replace(0, 2, "PKSettingRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKSettingRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return ret_code == null ? DEFAULT_RET_CODE : ret_code;
    }

    /**
     * When the field is absent, a new default PKSettings is built on each call, so compare results
     * with equals rather than ==.
     */
    public PKSettings getSettings() {
        return settings == null ? new PKSettings.Builder().build() : settings;
    }

    public String getGradingMsg() {
        return grading_msg == null ? DEFAULT_GRADING_MSG : grading_msg;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasSettings() {
        return settings != null;
    }

    public boolean hasGradingMsg() {
        return grading_msg != null;
    }

    public static final class Builder extends Message.Builder<PKSettingRsp, Builder> {
        public Integer ret_code;

        public PKSettings settings;

        public String grading_msg;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setSettings(PKSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setGradingMsg(String grading_msg) {
            this.grading_msg = grading_msg;
            return this;
        }

        @Override
        public PKSettingRsp build() {
            return new PKSettingRsp(ret_code, settings, grading_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKSettingRsp extends ProtoAdapter<PKSettingRsp> {
        ProtoAdapter_PKSettingRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PKSettingRsp.class);
        }

        /**
         * Must match what encode writes byte for byte, because Wire uses it for the length prefix
         * when this message is nested; null fields add nothing.
         */
        @Override
        public int encodedSize(PKSettingRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + PKSettings.ADAPTER.encodedSizeWithTag(2, value.settings)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.grading_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKSettingRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            PKSettings.ADAPTER.encodeWithTag(writer, 2, value.settings);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.grading_msg);
            // Unknown bytes go out last and verbatim, so tags this class does not recognise
            // survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag returns -1; if a tag appears twice, the later value replaces the
         * earlier one. beginMessage and endMessage must stay paired around the loop.
         */
        @Override
        public PKSettingRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setSettings(PKSettings.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setGradingMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire type and kept as an
                    // unknown field instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts only the nested settings through its own adapter and drops unknown fields;
         * ret_code and grading_msg are copied unchanged.
         */
        @Override
        public PKSettingRsp redact(PKSettingRsp value) {
            Builder builder = value.newBuilder();
            if (builder.settings != null) builder.settings = PKSettings.ADAPTER.redact(builder.settings);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
