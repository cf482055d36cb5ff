/*
 * Holds one account's open-id credentials (openid, uid, access token, expiry, update time and an
 * optional refresh token) as an immutable Wire protobuf message, and converts it to and from
 * bytes. A change goes through newBuilder, which copies every field and the unknown fields into a
 * mutable Builder; build then makes a new instance. toByteArray and parseFrom both delegate to the
 * nested adapter. The adapter writes tags 1 to 6 followed by the preserved unknown fields, and its
 * decode feeds each tag it reads into a Builder. The getters replace an absent field with a
 * default, while the has* methods report whether the field was actually set.
 */
package com.evteria.live.proto.MibiTicket;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class OpenAccountInfo extends Message<OpenAccountInfo, OpenAccountInfo.Builder> {
    /**
     * Every constructor hands this adapter to Message, and serialization in both directions runs
     * through it.
     */
    public static final ProtoAdapter<OpenAccountInfo> ADAPTER = new OpenAccountInfoAdapter();

    /**
     * These defaults are returned by the getters when a field is null; this class never writes
     * them to the wire in place of a missing value.
     */
    public static final String DEFAULT_OPENID = "";

    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_ACCESS_TOKEN = "";

    public static final Integer DEFAULT_EXPIRES_IN = 0;

    public static final Integer DEFAULT_TOKEN_UPDATE_TS = 0;

    public static final String DEFAULT_REFRESH_TOKEN = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 5 are labelled REQUIRED, but neither Builder.build nor decode rejects a null
     * value. Callers should test fields with the has* methods or read them through the getters.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String openid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long uid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 3)
    public final String access_token;

    /**
     * This field and token_update_ts are uint32 on the wire but held in a signed Integer. A wire
     * value of 4294967295 reads back as -1, so any value above 2147483647 appears negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 4)
    public final Integer expires_in;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 5)
    public final Integer token_update_ts;

    /**
     * This optional tag 6 is left out of toString when it is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String refresh_token;

    public OpenAccountInfo(String openid, Long uid, String access_token, Integer expires_in,
            Integer token_update_ts, String refresh_token) {
        // Passes ByteString.EMPTY, so a message made this way carries no unknown fields.
        this(openid, uid, access_token, expires_in, token_update_ts, refresh_token,
                ByteString.EMPTY);
    }

    public OpenAccountInfo(String openid, Long uid, String access_token, Integer expires_in,
            Integer token_update_ts, String refresh_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.openid = openid;
        this.uid = uid;
        this.access_token = access_token;
        this.expires_in = expires_in;
        this.token_update_ts = token_update_ts;
        this.refresh_token = refresh_token;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.openid = openid;
        builder.uid = uid;
        builder.access_token = access_token;
        builder.expires_in = expires_in;
        builder.token_update_ts = token_update_ts;
        builder.refresh_token = refresh_token;
        // Copying the unknown fields keeps tags this class does not know, so building the returned
        // builder unchanged gives a message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every field is compared null-tolerantly, so an absent required field does not throw. Unknown
     * fields take part, so two messages with equal known fields can still differ.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OpenAccountInfo)) return false;
        OpenAccountInfo o = (OpenAccountInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(openid, o.openid)
                && Internal.equals(uid, o.uid)
                && Internal.equals(access_token, o.access_token)
                && Internal.equals(expires_in, o.expires_in)
                && Internal.equals(token_update_ts, o.token_update_ts)
                && Internal.equals(refresh_token, o.refresh_token);
    }

    /**
     * Like equals, tolerates null in every field.
     */
    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message, and 0 means it has not been computed yet, so
        // a message whose hash really is 0 recomputes it on every call. Each step multiplies by 37
        // before adding the next field, so the order of the fields changes the result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (openid != null ? openid.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
            result = result * 37 + (expires_in != null ? expires_in.hashCode() : 0);
            result = result * 37 + (token_update_ts != null ? token_update_ts.hashCode() : 0);
            result = result * 37 + (refresh_token != null ? refresh_token.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
        // separator for the class prefix. For example, openid "a", uid 5 and everything else null
        // gives OpenAccountInfo{openid=a, uid=5, access_token=null, expires_in=null,
        // token_update_ts=null}.
        StringBuilder builder = new StringBuilder();
        builder.append(", openid=").append(openid);
        builder.append(", uid=").append(uid);
        builder.append(", access_token=").append(access_token);
        builder.append(", expires_in=").append(expires_in);
        builder.append(", token_update_ts=").append(token_update_ts);
        if (refresh_token != null) builder.append(", refresh_token=").append(refresh_token);
        return builder.replace(0, 2, "OpenAccountInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Malformed bytes surface as IOException from the adapter, but absent required tags do not,
     * because build does not check them.
     */
    public static final OpenAccountInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getOpenid() {
        // Returns an empty string instead of null when the field is absent; hasOpenid tells the
        // two cases apart.
        if (openid == null) {
            return "";
        }
        return openid;
    }

    public Long getUid() {
        if (uid == null) {
            return DEFAULT_UID;
        }
        return uid;
    }

    public String getAccessToken() {
        if (access_token == null) {
            return "";
        }
        return access_token;
    }

    public Integer getExpiresIn() {
        if (expires_in == null) {
            return DEFAULT_EXPIRES_IN;
        }
        return expires_in;
    }

    public Integer getTokenUpdateTs() {
        if (token_update_ts == null) {
            return DEFAULT_TOKEN_UPDATE_TS;
        }
        return token_update_ts;
    }

    public String getRefreshToken() {
        if (refresh_token == null) {
            return "";
        }
        return refresh_token;
    }

    /**
     * True whenever the field was set or decoded, even if it was set to the same value as the
     * default.
     */
    public boolean hasOpenid() {
        return openid != null;
    }

    public boolean hasUid() {
        return uid != null;
    }

    public boolean hasAccessToken() {
        return access_token != null;
    }

    public boolean hasExpiresIn() {
        return expires_in != null;
    }

    public boolean hasTokenUpdateTs() {
        return token_update_ts != null;
    }

    public boolean hasRefreshToken() {
        return refresh_token != null;
    }

    /**
     * A mutable staging area with public fields. Each setter returns this for chaining, and this
     * build passes nulls straight through to the message.
     */
    public static final class Builder extends Message.Builder<OpenAccountInfo, Builder> {
        public String openid;

        public Long uid;

        public String access_token;

        public Integer expires_in;

        public Integer token_update_ts;

        public String refresh_token;

        public Builder() {
        }

        public Builder setOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setAccessToken(String access_token) {
            this.access_token = access_token;
            return this;
        }

        public Builder setExpiresIn(Integer expires_in) {
            this.expires_in = expires_in;
            return this;
        }

        public Builder setTokenUpdateTs(Integer token_update_ts) {
            this.token_update_ts = token_update_ts;
            return this;
        }

        public Builder setRefreshToken(String refresh_token) {
            this.refresh_token = refresh_token;
            return this;
        }

        @Override
        public OpenAccountInfo build() {
            return new OpenAccountInfo(openid, uid, access_token, expires_in, token_update_ts, refresh_token, super.buildUnknownFields());
        }
    }

    private static final class OpenAccountInfoAdapter extends ProtoAdapter<OpenAccountInfo> {
        public OpenAccountInfoAdapter() {
            // LENGTH_DELIMITED because, when nested inside a parent message, this message is
            // written as a length-prefixed blob.
            super(FieldEncoding.LENGTH_DELIMITED, OpenAccountInfo.class);
        }

        @Override
        public int encodedSize(OpenAccountInfo value) {
            // Must agree byte for byte with encode. Wire's encodedSizeWithTag counts 0 for a null
            // value, which matches encodeWithTag writing nothing for null.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.openid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.access_token)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.expires_in)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.token_update_ts)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.refresh_token)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OpenAccountInfo value) throws IOException {
            // Writes the known fields in ascending tag order, skipping nulls, and then appends the
            // raw unknown-field bytes as received, so unrecognised data survives a decode and
            // re-encode.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.openid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.access_token);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.expires_in);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.token_update_ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.refresh_token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OpenAccountInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the length-delimited region, and nextTag returns
            // -1 once that region is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setOpenid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setAccessToken(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setExpiresIn(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setTokenUpdateTs(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setRefreshToken(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is read with the raw adapter for its wire type and stored
                        // on the builder instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This build performs no required-field check, so a payload missing tags 1 to 5 still
            // decodes, leaving those fields null.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public OpenAccountInfo redact(OpenAccountInfo value) {
            // Only the unknown fields are removed; the openid, the access token and the refresh
            // token stay as they are in the result.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
