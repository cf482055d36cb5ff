/*
 * Carries a protobuf request with an application id string and an unsigned 64-bit user id, built
 * through Builder and serialized by the nested Wire adapter held in ADAPTER. Builder.build refuses
 * to produce a message when either field is unset, and decode ends in build. Building and parsing
 * therefore both fail on input that lacks a field. Unknown tags read by the decoder are carried
 * along and written back by toByteArray.
 */
package com.evteria.live.proto.Sign;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SignReq extends Message<SignReq, SignReq.Builder> {
    public static final String DEFAULT_APPID = "";

    public static final ProtoAdapter<SignReq> ADAPTER = new SignReqAdapter();

    public static final Long DEFAULT_UID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String appid;

    /**
     * uid travels as an unsigned 64-bit varint but is held in a signed Long, so ids above
     * Long.MAX_VALUE show up negative.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long uid;

    public SignReq(String appid, Long uid) {
        this(appid, uid, ByteString.EMPTY);
    }

    public SignReq(String appid, Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appid = appid;
        this.uid = uid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.appid = appid;
        builder.uid = uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SignReq)) return false;
        SignReq o = (SignReq) other;
        // appid and uid are dereferenced without null checks. Messages from Builder always have
        // both, because build rejects nulls.
        return unknownFields().equals(o.unknownFields())
                && appid.equals(o.appid)
                && uid.equals(o.uid);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a hash that is truly 0 is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + appid.hashCode();
            result = result * 37 + uid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", appid=").append(appid);
        builder.append(", uid=").append(uid);
        // The leading ", " is replaced by the class prefix, giving for example "SignReq{appid=x,
        // uid=7}".
        return builder.replace(0, 2, "SignReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<SignReq, Builder> {
        public String appid;

        public Long uid;

        public Builder() {
        }

        public Builder setAppid(String appid) {
            this.appid = appid;
            return this;
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public SignReq build() {
            // Both fields are required. If for example only uid is null, the exception names uid
            // and no message is created.
            if (appid == null
                    || uid == null) {
                throw Internal.missingRequiredFields(appid, "appid",
                        uid, "uid");
            }
            return new SignReq(appid, uid, super.buildUnknownFields());
        }
    }

    private static final class SignReqAdapter extends ProtoAdapter<SignReq> {
        SignReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SignReq.class);
        }

        @Override
        public int encodedSize(SignReq value) {
            // This must match the bytes encode writes, because it serves as the length prefix when
            // the message is nested in another.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SignReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order, and a repeated tag overwrites the earlier value.
            // Unrecognized tags are preserved as unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setAppid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws here when the input lacked tag 1 or tag 2, because build enforces both
            // fields.
            return builder.build();
        }

        @Override
        public SignReq redact(SignReq value) {
            // Known fields are kept, so the required-field check in build still passes; only
            // unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
