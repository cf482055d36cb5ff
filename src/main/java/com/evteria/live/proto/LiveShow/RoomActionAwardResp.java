/*
 * Holds a response with three protobuf fields, encoded and decoded through the Wire runtime:
 * retCode (tag 1, unsigned 32-bit), status (tag 2, unsigned 32-bit) and text (tag 3, string).
 * retCode carries the REQUIRED label, but Builder.build accepts it as null. Every field can
 * therefore be absent, and the has and get methods treat each one the same way. ADAPTER
 * round-trips the fields plus any unknown tags, and parseFrom and toByteArray are the byte-level
 * entry points.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomActionAwardResp extends Message<RoomActionAwardResp, RoomActionAwardResp.Builder> {
    /**
     * These are the fallbacks the getters return for absent fields. With them, an absent field
     * looks the same as one explicitly set to 0 or the empty string, so use the has methods to
     * tell the two apart.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Integer DEFAULT_STATUS = 0;
    public static final String DEFAULT_TEXT = "";

    public static final ProtoAdapter<RoomActionAwardResp> ADAPTER = new RoomActionAwardRespAdapter();

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer status;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String text;

    public RoomActionAwardResp(Integer retCode, Integer status, String text) {
        this(retCode, status, text, ByteString.EMPTY);
    }

    public RoomActionAwardResp(Integer retCode, Integer status, String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.status = status;
        this.text = text;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.status = status;
        builder.text = text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomActionAwardResp)) return false;
        RoomActionAwardResp o = (RoomActionAwardResp) other;
        // retCode is compared and hashed null-safely, like the optional fields, since it may be null.
        // This can happen because build accepts a missing retCode, for example after decoding a
        // payload without tag 1.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(status, o.status)
                && Internal.equals(text, o.text);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // An absent field contributes 0 to the 37-multiplier chain. The result is cached in
            // the inherited hashCode field while it is nonzero.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed, so a missing one shows as retCode=null. For example, retCode
        // 0 with text ok and no status gives RoomActionAwardResp{retCode=0, text=ok}.
        builder.append(", retCode=");
        builder.append(retCode);
        if (status != null) {
            builder.append(", status=");
            builder.append(status);
        }
        if (text != null) {
            builder.append(", text=");
            builder.append(text);
        }
        return builder.replace(0, 2, "RoomActionAwardResp{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RoomActionAwardResp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 both when retCode is absent and when it was sent as 0; hasRetCode separates the
     * two cases.
     */
    public final Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public final Integer getStatus() {
        return status == null ? DEFAULT_STATUS : status;
    }

    public final String getText() {
        return text == null ? DEFAULT_TEXT : text;
    }

    public final boolean hasRetCode() {
        return retCode != null;
    }

    public final boolean hasStatus() {
        return status != null;
    }

    public final boolean hasText() {
        return text != null;
    }

    public static final class Builder extends Message.Builder<RoomActionAwardResp, Builder> {
        public Integer retCode;
        public Integer status;
        public String text;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public RoomActionAwardResp build() {
            // buildUnknownFields hands over the tags that addUnknownField and addUnknownFields
            // collected, so they are carried into the new message.
            return new RoomActionAwardResp(retCode, status, text, super.buildUnknownFields());
        }
    }

    private static final class RoomActionAwardRespAdapter extends ProtoAdapter<RoomActionAwardResp> {
        public RoomActionAwardRespAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomActionAwardResp.class);
        }

        public int encodedSize(RoomActionAwardResp value) {
            // Example: retCode 0, status absent and text ok give 2 bytes for tag 1 (key plus a
            // one-byte varint), 0 for status, and 4 for text (key, one length byte, two UTF-8
            // bytes). That is 6 bytes in all, plus any unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.status)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomActionAwardResp value) throws IOException {
            // Null fields are skipped, so an unset retCode is simply not written, even though its
            // label says required.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.status);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
            writer.writeBytes(value.unknownFields());
        }

        public RoomActionAwardResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields are accepted in any order, and a repeated tag overwrites the earlier value.
            // Tags other than 1 to 3 are kept as unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setText(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are removed; retCode, status and text are kept unchanged.
         */
        public RoomActionAwardResp redact(RoomActionAwardResp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
