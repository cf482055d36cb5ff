/*
 * Carries a request with a required unsigned 64-bit userId, a required Platform value and an
 * optional unsigned 64-bit zuid, and converts it to and from protobuf bytes through the Wire
 * library. Instances are immutable. The nested Builder collects values, and its build() is where
 * the two required fields are checked. The nested adapter writes fields in tag order 1, 2, 3
 * followed by any unknown fields. On decode it fills a Builder, so fields with unrecognized tags
 * are kept and written back out unchanged.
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

public final class GetRedEnvelopSettingReq extends Message<GetRedEnvelopSettingReq, GetRedEnvelopSettingReq.Builder> {
    /**
     * Single codec instance used by toByteArray, by the superclass constructor and by any message
     * that nests this one.
     */
    public static final ProtoAdapter<GetRedEnvelopSettingReq> ADAPTER = new ProtoAdapter_GetRedEnvelopSettingReq();

    private static final long serialVersionUID = 0L;

    /**
     * Proto defaults only: nothing in this class puts them in place of null, so an unset zuid
     * stays null.
     */
    public static final Long DEFAULT_USERID = 0L;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    public static final Long DEFAULT_ZUID = 0L;

    /**
     * 用户id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long userId;

    /**
     * 平台类型
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.RedEnvelope.Platform#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Platform platform;

    /**
     * Optional: when null it is left out of the encoding, toString and the hash, and equals
     * compares it null-safely.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    public GetRedEnvelopSettingReq(Long userId, Platform platform, Long zuid) {
        this(userId, platform, zuid, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes let fields with unrecognized tags survive a decode and re-encode
     * round trip; the three-argument form passes an empty set.
     */
    public GetRedEnvelopSettingReq(Long userId, Platform platform, Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.platform = platform;
        this.zuid = zuid;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so editing the builder never
     * touches this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.platform = platform;
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRedEnvelopSettingReq)) return false;
        GetRedEnvelopSettingReq o = (GetRedEnvelopSettingReq) other;
        // Relies on userId and platform being non-null, as build() ensures; zuid is optional, so
        // it goes through the null-safe Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && platform.equals(o.platform)
                && Internal.equals(zuid, o.zuid);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a message
        // whose hash really is 0 is simply recomputed on each call, and the final fields keep the
        // cached value valid.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + platform.hashCode();
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=").append(userId);
        builder.append(", platform=").append(platform);
        if (zuid != null) builder.append(", zuid=").append(zuid);
        // Every part starts with ", ", so replacing the first two characters turns ", userId=5,
        // platform=IOS" into "GetRedEnvelopSettingReq{userId=5, platform=IOS}".
        return builder.replace(0, 2, "GetRedEnvelopSettingReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetRedEnvelopSettingReq extends ProtoAdapter<GetRedEnvelopSettingReq> {
        ProtoAdapter_GetRedEnvelopSettingReq() {
            // LENGTH_DELIMITED makes Wire write a length prefix when this message is nested inside
            // another.
            super(FieldEncoding.LENGTH_DELIMITED, GetRedEnvelopSettingReq.class);
        }

        @Override
        public int encodedSize(GetRedEnvelopSettingReq value) {
            // Must match what encode writes, because this sum becomes the length prefix when
            // nested; a null zuid adds 0 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.zuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRedEnvelopSettingReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.zuid);
            // Unknown fields are written last, after the known fields in tag order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRedEnvelopSettingReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a repeated tag overwrites the
            // earlier builder value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A platform number with no matching Platform constant is kept as a
                            // raw varint under tag 2 rather than failing the decode. Platform then
                            // stays null, so build() below throws unless another tag 2 carries a
                            // known value.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read with its own wire type and stored verbatim so that
                        // re-encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage so that an enclosing message can continue
            // reading.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRedEnvelopSettingReq redact(GetRedEnvelopSettingReq value) {
            // No field is marked for redaction, so redacting only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetRedEnvelopSettingReq, Builder> {
        public Long userId;

        public Platform platform;

        public Long zuid;

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public GetRedEnvelopSettingReq build() {
            // Internal.missingRequiredFields builds the exception naming whichever of userId and
            // platform is null; zuid may stay null.
            if (userId == null
                    || platform == null) {
                throw Internal.missingRequiredFields(userId, "userId",
                        platform, "platform");
            }
            return new GetRedEnvelopSettingReq(userId, platform, zuid, super.buildUnknownFields());
        }
    }
}
