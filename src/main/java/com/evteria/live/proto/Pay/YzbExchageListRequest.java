/*
 * Carries a request for a user's exchange list as an immutable Wire protobuf message: a required
 * user id and an optional platform. The nested adapter encodes and decodes the two tags and keeps
 * unfamiliar tags as unknown fields. Its decode fills a Builder, whose build rejects a missing
 * userId, so decoding input without tag 1 fails.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class YzbExchageListRequest extends Message<YzbExchageListRequest, YzbExchageListRequest.Builder> {
    /**
     * Shared adapter, also given to the constructor, so both toByteArray and any encoding of an
     * instance go through it.
     */
    public static final ProtoAdapter<YzbExchageListRequest> ADAPTER = new YzbExchageListRequestAdapter();
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    public static final Platform DEFAULT_PLATFORM = Platform.IOS;
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long userId;
    @WireField(tag = 2, adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER")
    public final Platform platform;

    public YzbExchageListRequest(Long userId, Platform platform) {
        this(userId, platform, ByteString.EMPTY);
    }

    public YzbExchageListRequest(Long userId, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.platform = platform;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.platform = this.platform;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof YzbExchageListRequest)) {
            return false;
        }
        YzbExchageListRequest o = (YzbExchageListRequest) other;
        boolean equal = false;
        // Platform is compared only after the unknown fields and userId match; two null platforms
        // count as equal.
        if (unknownFields().equals(o.unknownFields()) && this.userId.equals(o.userId)) {
            equal = Internal.equals(this.platform, o.platform);
        }
        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        // Uses the same cache as WithdrawResponse: zero in the inherited field means not yet
        // computed.
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + this.userId.hashCode();
        result = (result * 37) + (this.platform != null ? this.platform.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=");
        builder.append(this.userId);
        if (this.platform != null) {
            builder.append(", platform=");
            builder.append(this.platform);
        }
        // For example, userId 7 with no platform gives "YzbExchageListRequest{userId=7}".
        return builder.replace(0, 2, "YzbExchageListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER into a new array whose size comes from encodedSize.
        return ADAPTER.encode(this);
    }

    private static final class YzbExchageListRequestAdapter extends ProtoAdapter<YzbExchageListRequest> {
        YzbExchageListRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, YzbExchageListRequest.class);
        }

        public int encodedSize(YzbExchageListRequest value) {
            // UINT64 writes the user id as a varint, so an id below 128 costs two bytes, one for
            // tag 1 and one for the value; a null platform adds nothing.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId) + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, YzbExchageListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            writer.writeBytes(value.unknownFields());
        }

        public YzbExchageListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // At the end of input the message is closed and built here, and build throws
                    // if tag 1 never appeared.
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            // An unrecognised platform number is kept as a raw varint unknown
                            // field rather than aborting the decode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are read with the raw adapter for their wire type and
                        // preserved as unknown fields.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public YzbExchageListRequest redact(YzbExchageListRequest value) {
            // Redaction keeps userId and platform and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<YzbExchageListRequest, Builder> {
        public Platform platform;
        public Long userId;

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public YzbExchageListRequest build() {
            // userId is the only required field; without it, build throws the exception that
            // Internal.missingRequiredFields returns, naming userId.
            if (this.userId != null) {
                return new YzbExchageListRequest(this.userId, this.platform, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.userId, "userId");
        }
    }
}
