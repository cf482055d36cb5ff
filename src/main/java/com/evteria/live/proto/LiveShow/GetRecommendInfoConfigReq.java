/*
 * Holds a request with a required unsigned 32-bit isLogOn value, an optional unsigned 64-bit uid
 * and an optional deviceInfo string, and turns it into protobuf bytes through the Wire library.
 * Callers fill a Builder, whose build() refuses a missing isLogOn, and then call toByteArray(),
 * which hands the message to the nested adapter. The adapter writes tags 1 to 3 in order, followed
 * by any unknown field bytes. Decoding runs the other way: tags are read into a fresh Builder,
 * unrecognised tags are kept as unknown fields, and build() ends the process, so parsed input gets
 * the same required-field check.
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

public final class GetRecommendInfoConfigReq extends Message<GetRecommendInfoConfigReq, GetRecommendInfoConfigReq.Builder> {
    /**
     * Shared codec instance passed to the superclass by both constructors and used by toByteArray;
     * all encoding, decoding, sizing and redaction of this type goes through it.
     */
    public static final ProtoAdapter<GetRecommendInfoConfigReq> ADAPTER = new ProtoAdapter_GetRecommendInfoConfigReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ISLOGON = 0;

    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_DEVICEINFO = "";

    /**
     * Unsigned 32-bit on the wire but held in a Java Integer, so values above 2147483647 read back
     * negative, e.g. 4294967295 arrives as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer isLogOn;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String deviceInfo;

    public GetRecommendInfoConfigReq(Integer isLogOn, Long uid, String deviceInfo) {
        this(isLogOn, uid, deviceInfo, ByteString.EMPTY);
    }

    /**
     * Unknown fields carry tags this class does not declare, so a decoded message can be
     * re-encoded without losing them; the shorter constructor passes ByteString.EMPTY here.
     */
    public GetRecommendInfoConfigReq(Integer isLogOn, Long uid, String deviceInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isLogOn = isLogOn;
        this.uid = uid;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Copies every declared field plus the unknown fields, so build() on an untouched builder
     * yields a message equal to this one.
     */
    @java.lang.Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isLogOn = isLogOn;
        builder.uid = uid;
        builder.deviceInfo = deviceInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecommendInfoConfigReq)) return false;
        GetRecommendInfoConfigReq o = (GetRecommendInfoConfigReq)other;
        // isLogOn is compared with equals directly, which relies on build() having rejected a null
        // value; uid and deviceInfo go through Internal.equals so either side may be null.
        return unknownFields().equals(o.unknownFields())
                && isLogOn.equals(o.isLogOn)
                && Internal.equals(uid, o.uid)
                && Internal.equals(deviceInfo, o.deviceInfo);
    }

    @java.lang.Override
    public int hashCode() {
        // The inherited hashCode field caches the result and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result * 37 + fieldHash, with 0 standing for an absent
            // optional field, so two messages that differ only in which optional field is null
            // still hash differently in most cases.
            result = result * 37 + isLogOn.hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @java.lang.Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // isLogOn is always appended first with a leading ", ", so replace(0, 2, ...) has a
        // separator to overwrite; isLogOn=1, uid=7 prints GetRecommendInfoConfigReq{isLogOn=1,
        // uid=7}.
        builder.append(", isLogOn=").append(isLogOn);
        if (uid != null) builder.append(", uid=").append(uid);
        if (deviceInfo != null) builder.append(", deviceInfo=").append(deviceInfo);
        return builder.replace(0, 2, "GetRecommendInfoConfigReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetRecommendInfoConfigReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetRecommendInfoConfigReq, Builder> {
        public Integer isLogOn;

        public Long uid;

        public String deviceInfo;

        public Builder() {
        }

        public Builder setIsLogOn(Integer isLogOn) {
            this.isLogOn = isLogOn;
            return this;
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        @java.lang.Override
        public GetRecommendInfoConfigReq build() {
            // Enforces the required label; decoded messages also pass through here, so input
            // lacking tag 1 fails instead of producing a message with a null isLogOn.
            if (isLogOn == null) {
                throw Internal.missingRequiredFields(isLogOn, "isLogOn");
            }
            return new GetRecommendInfoConfigReq(isLogOn, uid, deviceInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRecommendInfoConfigReq extends ProtoAdapter<GetRecommendInfoConfigReq> {
        ProtoAdapter_GetRecommendInfoConfigReq() {
            // LENGTH_DELIMITED is how the whole message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendInfoConfigReq.class);
        }

        @java.lang.Override
        public int encodedSize(GetRecommendInfoConfigReq value) {
            // Must stay in step with encode: same tags and adapters, with null optional fields
            // adding 0 bytes, plus the raw length of the kept unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.isLogOn)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.deviceInfo)
                    + value.unknownFields().size();
        }

        @java.lang.Override
        public void encode(ProtoWriter writer, GetRecommendInfoConfigReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.isLogOn);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deviceInfo);
            // Unknown fields are appended after the declared ones as already-encoded bytes, so
            // their original tags survive a decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @java.lang.Override
        public GetRecommendInfoConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites
            // the earlier value held in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setIsLogOn(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setDeviceInfo(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder rather than skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must be paired with the token from beginMessage so the reader returns to
            // the bounds of any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @java.lang.Override
        public GetRecommendInfoConfigReq redact(GetRecommendInfoConfigReq value) {
            Builder builder = value.newBuilder();
            // No declared field is marked redacted, so redaction only drops the unknown fields and
            // leaves isLogOn, uid and deviceInfo unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
