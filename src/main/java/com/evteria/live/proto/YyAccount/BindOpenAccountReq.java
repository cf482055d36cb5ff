/*
 * Holds an immutable protobuf message of eight fields: two required integers (uuid as uint64 on
 * tag 1, accountType as uint32 on tag 2) and six optional strings and integers. It comes with a
 * Builder and a Wire adapter that convert it to and from bytes. Callers fill a Builder, whose
 * build() rejects a missing uuid or accountType, and then call toByteArray(), which runs the
 * adapter's encode. Decoding goes the other way: the adapter reads each tag into a fresh Builder
 * and finishes with the same build(), so bytes lacking either required tag are rejected. Tags the
 * adapter does not know are kept as unknown fields and written back after the known ones.
 */
package com.evteria.live.proto.YyAccount;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BindOpenAccountReq extends Message<BindOpenAccountReq, BindOpenAccountReq.Builder> {
    /**
     * One shared adapter instance; the constructor hands it to the Message superclass, and
     * toByteArray uses it to encode.
     */
    public static final ProtoAdapter<BindOpenAccountReq> ADAPTER = new ProtoAdapter_BindOpenAccountReq();
    
    private static final long serialVersionUID = 0L;
    
    /**
     * None of the DEFAULT_ constants is applied by the constructors, the Builder or decode, so a
     * field that was never set or never read from the wire stays null.
     */
    public static final Long DEFAULT_UUID = 0L;
    
    public static final Integer DEFAULT_ACCOUNTTYPE = 0;
    
    public static final String DEFAULT_CODE = "";
    
    public static final String DEFAULT_OPENID = "";
    
    public static final String DEFAULT_ACCESSTOKEN = "";
    
    public static final Integer DEFAULT_EXPIRES_IN = 0;
    
    public static final String DEFAULT_REFRESHTOKEN = "";
    
    public static final Integer DEFAULT_APPID = 20002;
    
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    
    /**
     * Wire reads a uint32 into a Java int, so a wire value above Integer.MAX_VALUE shows up
     * negative here; for example 4294967295 becomes -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer accountType;
    
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String code;
    
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openid;
    
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accessToken;
    
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer expires_in;
    
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String refreshToken;
    
    /**
     * Encoded as a signed int32 varint, so 20002 takes four bytes with its tag (one tag byte plus
     * three varint bytes), while any negative value is sign-extended and takes ten varint bytes.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer appid;
    
    public BindOpenAccountReq(Long uuid, Integer accountType, String code, String openid, String accessToken, Integer expires_in, String refreshToken, Integer appid) {
        // Does no null checks; only Builder.build() enforces the required uuid and accountType.
        this(uuid, accountType, code, openid, accessToken, expires_in, refreshToken, appid, ByteString.EMPTY);
    }
    
    public BindOpenAccountReq(Long uuid, Integer accountType, String code, String openid, String accessToken, Integer expires_in, String refreshToken, Integer appid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.accountType = accountType;
        this.code = code;
        this.openid = openid;
        this.accessToken = accessToken;
        this.expires_in = expires_in;
        this.refreshToken = refreshToken;
        this.appid = appid;
    }
    
    @Override
    public Builder newBuilder() {
        // Copies every known field and the unknown fields, so calling build() on the unchanged
        // builder yields a message equal to this one.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.accountType = accountType;
        builder.code = code;
        builder.openid = openid;
        builder.accessToken = accessToken;
        builder.expires_in = expires_in;
        builder.refreshToken = refreshToken;
        builder.appid = appid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BindOpenAccountReq)) return false;
        BindOpenAccountReq o = (BindOpenAccountReq) other;
        // Unknown fields take part, so two messages with the same known fields but different
        // unrecognised tags are unequal. uuid and accountType use a direct equals call and rely on
        // being non-null, which build() guarantees; the optional fields go through the
        // null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && accountType.equals(o.accountType)
                && Internal.equals(code, o.code)
                && Internal.equals(openid, o.openid)
                && Internal.equals(accessToken, o.accessToken)
                && Internal.equals(expires_in, o.expires_in)
                && Internal.equals(refreshToken, o.refreshToken)
                && Internal.equals(appid, o.appid);
    }
    
    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on each call. The fields are final, so a
        // cached value never goes stale.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + accountType.hashCode();
            // A null optional field contributes 0 before the next multiplication by 37, which
            // keeps the hash consistent with equals treating two nulls as equal.
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (openid != null ? openid.hashCode() : 0);
            result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
            result = result * 37 + (expires_in != null ? expires_in.hashCode() : 0);
            result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
            result = result * 37 + (appid != null ? appid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the final replace swaps the first separator for the
        // class name. For example, uuid=5 and accountType=1 with no optional fields give
        // "BindOpenAccountReq{uuid=5, accountType=1}".
        builder.append(", uuid=").append(uuid);
        builder.append(", accountType=").append(accountType);
        if (code != null) builder.append(", code=").append(code);
        if (openid != null) builder.append(", openid=").append(openid);
        if (accessToken != null) builder.append(", accessToken=").append(accessToken);
        if (expires_in != null) builder.append(", expires_in=").append(expires_in);
        if (refreshToken != null) builder.append(", refreshToken=").append(refreshToken);
        if (appid != null) builder.append(", appid=").append(appid);
        return builder.replace(0, 2, "BindOpenAccountReq{").append('}').toString();
    }
    
    public byte[] toByteArray() {
        // Encodes through the adapter: known fields in ascending tag order, then the unknown-field
        // bytes.
        return ADAPTER.encode(this);
    }
    
    
    
    /**
     * Mutable holder with public fields and chaining setters; nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<BindOpenAccountReq, Builder> {
        public Long uuid;
        
        public Integer accountType;
        
        public String code;
        
        public String openid;
        
        public String accessToken;
        
        public Integer expires_in;
        
        public String refreshToken;
        
        public Integer appid;
        
        public Builder() {
        }
        
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }
        
        public Builder setAccountType(Integer accountType) {
            this.accountType = accountType;
            return this;
        }
        
        public Builder setCode(String code) {
            this.code = code;
            return this;
        }
        
        public Builder setOpenid(String openid) {
            this.openid = openid;
            return this;
        }
        
        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }
        
        /**
         * Decode calls this setter for tag 6; if a tag repeats in the input, each setter call
         * overwrites the earlier value, so the last one wins.
         */
        public Builder setExpiresIn(Integer expires_in) {
            this.expires_in = expires_in;
            return this;
        }
        
        public Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }
        
        public Builder setAppid(Integer appid) {
            this.appid = appid;
            return this;
        }
        
        @Override
        public BindOpenAccountReq build() {
            // Only the two required fields are checked; every optional field may stay null.
            if (uuid == null
                    || accountType == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        accountType, "accountType");
            }
            // buildUnknownFields gathers whatever was added through addUnknownField during decode
            // or addUnknownFields in newBuilder.
            return new BindOpenAccountReq(uuid, accountType, code, openid, accessToken, expires_in, refreshToken, appid, super.buildUnknownFields());
        }
    }
    
    private static final class ProtoAdapter_BindOpenAccountReq extends ProtoAdapter<BindOpenAccountReq> {
        public ProtoAdapter_BindOpenAccountReq() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written
            // with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, BindOpenAccountReq.class);
        }
        
        @Override
        public int encodedSize(BindOpenAccountReq value) {
            // Must match exactly what encode writes. A null field adds 0, and a set field adds its
            // tag plus its value: uuid=5 and accountType=1 alone give 2 + 2 = 4 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.accountType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.openid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.accessToken)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.expires_in)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.refreshToken)
                    + ProtoAdapter.INT32.encodedSizeWithTag(8, value.appid)
                    + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, BindOpenAccountReq value) throws IOException {
            // A null optional field is skipped by encodeWithTag, so only the fields that are set
            // reach the wire.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.accountType);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.code);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.openid);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.accessToken);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.expires_in);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.refreshToken);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.appid);
            // Raw unknown bytes are appended last, so re-encoding a decoded message moves any
            // unknown tags after the known ones.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public BindOpenAccountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader stops at
            // this message's boundary.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setAccountType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setCode(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setOpenid(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setAccessToken(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setExpiresIn(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setRefreshToken(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setAppid(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 or tag 2 never appeared in the input.
            return builder.build();
        }
        
        @Override
        public BindOpenAccountReq redact(BindOpenAccountReq value) {
            // Returns a copy without unknown fields; every known field, including the string
            // fields, is copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
