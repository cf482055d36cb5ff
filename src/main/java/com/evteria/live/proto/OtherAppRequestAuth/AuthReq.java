/*
 * Defines the request message with an application id, an optional secret and a list of unsigned
 * authorization-type codes, encoded with the Wire protobuf runtime. Instances are immutable. To
 * change one, call newBuilder, which copies the fields into a mutable Builder whose build requires
 * appid. The nested adapter is the only codec: toByteArray calls its encode, and its decode feeds
 * each tag into a Builder and finishes with build. Tags the adapter does not know are kept as
 * unknown fields and written back after the known ones.
 */
package com.evteria.live.proto.OtherAppRequestAuth;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class AuthReq extends Message<AuthReq, AuthReq.Builder> {
    /**
     * One shared codec: every instance passes it to the Message base class, and toByteArray
     * encodes through it.
     */
    public static final ProtoAdapter<AuthReq> ADAPTER = new AuthReqAdapter();

    public static final String DEFAULT_APPID = "";
    public static final String DEFAULT_APPSECRET = "";

    private static final long serialVersionUID = 0L;

    /**
     * 应用ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String appid;

    /**
     * 应用秘钥
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String appsecret;

    /**
     * 授权类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<Integer> authtype;

    /**
     * Convenience constructor for messages built in code, which have no unknown fields to carry.
     */
    public AuthReq(String appid, String appsecret, List<Integer> authtype) {
        this(appid,appsecret,authtype, ByteString.EMPTY);
    }

    public AuthReq(String appid, String appsecret, List<Integer> authtype, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appid = appid;
        this.appsecret = appsecret;
        // Stores an unmodifiable copy, so later changes to the caller's list or to a Builder's
        // list cannot alter this message.
        this.authtype = Internal.immutableCopyOf("authtype", authtype);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.appid = appid;
        builder.appsecret = appsecret;
        // Gives the builder a mutable copy, so edits made through the builder leave this instance
        // unchanged.
        builder.authtype = Internal.copyOf("authtype", authtype);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AuthReq)) return false;
        AuthReq o = (AuthReq) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised tags are not equal. appsecret may be null and is compared
        // null-safely.
        return unknownFields().equals(o.unknownFields())
                && appid.equals(o.appid)
                && Internal.equals(appsecret, o.appsecret)
                && authtype.equals(o.authtype);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, where zero means not yet computed. A message
        // whose hash really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + appid.hashCode();
            result = result * 37 + (appsecret != null ? appsecret.hashCode() : 0);
            result = result * 37 + authtype.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the first two characters are then replaced by the class
        // prefix. For appid "a" and nothing else, ", appid=a" becomes "AuthReq{appid=a}".
        builder.append(", appid=").append(appid);
        if (appsecret != null) builder.append(", appsecret=").append(appsecret);
        if (!authtype.isEmpty()) builder.append(", authtype=").append(authtype);
        return builder.replace(0, 2, "AuthReq{").append('}').toString();
    }

    /**
     * Produces the bytes that AuthReqAdapter.decode reads back.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<AuthReq, Builder> {
        public String appid;

        public String appsecret;

        public List<Integer> authtype;

        public Builder() {
            // Starts with an empty mutable list, so decode can append repeated tag 3 values one at
            // a time.
            authtype = Internal.newMutableList();
        }

        /**
         * 应用ID
         */
        public Builder setAppid(String appid) {
            this.appid = appid;
            return this;
        }

        /**
         * 应用秘钥
         */
        public Builder setAppsecret(String appsecret) {
            this.appsecret = appsecret;
            return this;
        }

        /**
         * 授权类型
         */
        public Builder addAllAuthtype(List<Integer> authtype) {
            Internal.checkElementsNotNull(authtype);
            // Rejects a list that contains null. It then keeps the given list itself instead of
            // appending, which replaces any values added earlier.
            this.authtype = authtype;
            return this;
        }

        @Override
        public AuthReq build() {
            // appid is the only required field. Decoding bytes without tag 1 also fails here,
            // because decode ends by calling build.
            if (appid == null) {
                throw Internal.missingRequiredFields(appid, "appid");
            }
            return new AuthReq(appid, appsecret, authtype, super.buildUnknownFields());
        }
    }

    private static final class AuthReqAdapter extends ProtoAdapter<AuthReq> {
        public AuthReqAdapter() {
            // Length-delimited encoding means that when this message is nested in another, it is
            // written as a byte length followed by the bytes from encode.
            super(FieldEncoding.LENGTH_DELIMITED, AuthReq.class);
        }

        @Override
        public int encodedSize(AuthReq value) {
            // Must equal exactly the number of bytes encode writes, including the raw
            // unknown-field bytes, because this size becomes the length prefix when the message is
            // nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appsecret)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.authtype)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AuthReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appsecret);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.authtype);
            // Unknown fields are appended after the known ones, so the tag order of the original
            // input is not necessarily kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AuthReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setAppid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setAppsecret(ProtoAdapter.STRING.decode(reader)); break;
                    // Each occurrence of tag 3 appends one value, so the list keeps input order.
                    case 3: builder.authtype.add(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so re-encoding does not drop them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, using the token that call returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AuthReq redact(AuthReq value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redacting only drops unknown fields and keeps
            // appsecret and the other values as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
