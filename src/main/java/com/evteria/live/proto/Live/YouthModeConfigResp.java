/*
 * Models a reply holding a code and two optional booleans as an immutable Wire protobuf message.
 * Received bytes go through parseFrom to ADAPTER.decode, which fills a Builder tag by tag and
 * keeps unrecognised tags as unknown fields. Readers then use the get methods, which fall back to
 * the DEFAULT_ constants when a field is absent, and the has methods to tell absence apart from a
 * sent default. Outgoing replies are built with the Builder and encoded with toByteArray.
 */
package com.evteria.live.proto.Live;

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
 * 青少年模式配置回包
 */
public final class YouthModeConfigResp extends Message<YouthModeConfigResp, YouthModeConfigResp.Builder> {
    public static final ProtoAdapter<YouthModeConfigResp> ADAPTER = new ProtoAdapter_RespAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_CODE = 0;

    public static final Boolean DEFAULT_BLOCKED = false;

    public static final Boolean DEFAULT_VALIDTIMESCALE = false;

    /**
     * Builder.build() does not check this field, so a payload without tag 1 decodes with code
     * null, which getCode reports as 0 and hasCode as false. As an unsigned varint, values above
     * Integer.MAX_VALUE read back as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean blocked;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean validTimeScale;

    public YouthModeConfigResp(Integer code, Boolean blocked, Boolean validTimeScale) {
        this(code, blocked, validTimeScale, ByteString.EMPTY);
    }

    public YouthModeConfigResp(Integer code, Boolean blocked, Boolean validTimeScale, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.blocked = blocked;
        this.validTimeScale = validTimeScale;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        builder.blocked = blocked;
        builder.validTimeScale = validTimeScale;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof YouthModeConfigResp)) return false;
        YouthModeConfigResp o = (YouthModeConfigResp) other;
        // Unknown fields count toward equality; code is compared directly, while the optional
        // booleans are compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && code.equals(o.code)
                && Internal.equals(blocked, o.blocked)
                && Internal.equals(validTimeScale, o.validTimeScale);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // fields are folded in as result * 37 plus the field's hash, and null booleans add 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + code.hashCode();
            result = result * 37 + (blocked != null ? blocked.hashCode() : 0);
            result = result * 37 + (validTimeScale != null ? validTimeScale.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", code=").append(code);
        if (blocked != null) builder.append(", blocked=").append(blocked);
        if (validTimeScale != null) builder.append(", validTimeScale=").append(validTimeScale);
        // Strips the leading ", " that every part begins with; for example ", code=0,
        // blocked=true" becomes "YouthModeConfigResp{code=0, blocked=true}".
        return builder.replace(0, 2, "YouthModeConfigResp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes one complete encoded message; malformed bytes raise IOException from ADAPTER.decode.
     */
    public static final YouthModeConfigResp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getCode() {
        // Returns 0 when code was not sent, so a missing code reads the same as an explicit 0;
        // hasCode tells them apart.
        if (code == null) {
            return DEFAULT_CODE;
        }
        return code;
    }

    /**
     * An absent value and an explicit false both yield false here. A reply without tag 2 gives
     * getBlocked false and hasBlocked false, while one carrying false gives false and true.
     */
    public Boolean getBlocked() {
        if (blocked == null) {
            return DEFAULT_BLOCKED;
        }
        return blocked;
    }

    public Boolean getValidTimeScale() {
        if (validTimeScale == null) {
            return DEFAULT_VALIDTIMESCALE;
        }
        return validTimeScale;
    }

    /**
     * Reports whether the field was present in the decoded bytes or set on the Builder, not
     * whether it differs from the default.
     */
    public boolean hasCode() {
        return code != null;
    }

    public boolean hasBlocked() {
        return blocked != null;
    }

    public boolean hasValidTimeScale() {
        return validTimeScale != null;
    }

    /**
     * Setters overwrite and return this for chaining; decode calls them once per tag, so a
     * repeated tag keeps its last value.
     */
    public static final class Builder extends Message.Builder<YouthModeConfigResp, Builder> {
        public Integer code;

        public Boolean blocked;

        public Boolean validTimeScale;

        public Builder() {
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setBlocked(Boolean blocked) {
            this.blocked = blocked;
            return this;
        }

        public Builder setValidTimeScale(Boolean validTimeScale) {
            this.validTimeScale = validTimeScale;
            return this;
        }

        @Override
        public YouthModeConfigResp build() {
            // Builds with no required-field check and passes along any unknown fields collected
            // during decoding.
            return new YouthModeConfigResp(code, blocked, validTimeScale, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RespAdapter extends ProtoAdapter<YouthModeConfigResp> {
        public ProtoAdapter_RespAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, YouthModeConfigResp.class);
        }

        @Override
        public int encodedSize(YouthModeConfigResp value) {
            // Null fields contribute 0 bytes through Wire's WithTag helpers, matching encode,
            // which omits them; the stored unknown bytes are added as they are.
            return UINT32.encodedSizeWithTag(1, value.code)
                    + BOOL.encodedSizeWithTag(2, value.blocked)
                    + BOOL.encodedSizeWithTag(3, value.validTimeScale)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, YouthModeConfigResp value) throws IOException {
            // Writes tags 1 to 3 in order, then appends the preserved unknown bytes so that
            // re-encoding a decoded reply keeps them.
            UINT32.encodeWithTag(writer, 1, value.code);
            BOOL.encodeWithTag(writer, 2, value.blocked);
            BOOL.encodeWithTag(writer, 3, value.validTimeScale);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public YouthModeConfigResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end of this message with -1; tags may arrive in any
            // order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCode(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setBlocked(BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setValidTimeScale(BOOL.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded raw by its wire type and stored on the
                        // Builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public YouthModeConfigResp redact(YouthModeConfigResp value) {
            // Clears only the unknown fields; code, blocked and validTimeScale are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
