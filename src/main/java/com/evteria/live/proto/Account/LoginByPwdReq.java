/*
 * Carries a password login request as an immutable protocol buffer message: a required account
 * name under tag 1, an int32 auth type under tag 2 and a password under tag 3. Instances come from
 * the constructors or the nested Builder, and the nested adapter turns them into bytes and back,
 * with toByteArray and parseFrom as thin wrappers over the shared ADAPTER. Tags the decoder does
 * not know are kept as raw unknown fields, so a decode followed by an encode carries them through.
 * Getters turn absent fields into the DEFAULT_ constants, while the has methods report whether a
 * field was set at all.
 */
package com.evteria.live.proto.Account;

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
 * Login with an account name and password.
 */
public final class LoginByPwdReq extends Message<LoginByPwdReq, LoginByPwdReq.Builder> {
    /**
     * This is the single codec for the type; the constructors pass it to the Message superclass,
     * and every encode and decode path goes through it.
     */
    public static final ProtoAdapter<LoginByPwdReq> ADAPTER = new ProtoAdapter_LoginByPwdReq();

    public static final String DEFAULT_AUTH_NAME = "";

    public static final Integer DEFAULT_AUTH_TYPE = 0;

    public static final String DEFAULT_PWD = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is labelled required, yet the constructors and build accept null here; equals and
     * hashCode call methods on it directly, so they expect it to be set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String auth_name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer auth_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pwd;

    public LoginByPwdReq(String auth_name, Integer auth_type, String pwd) {
        this(auth_name, auth_type, pwd, ByteString.EMPTY);
    }

    /**
     * Unknown fields are held by the superclass and take part in equals, hashCode and encoding.
     */
    public LoginByPwdReq(String auth_name, Integer auth_type, String pwd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.auth_name = auth_name;
        this.auth_type = auth_type;
        this.pwd = pwd;
    }

    /**
     * Copies all three fields and the unknown fields into a fresh Builder, so edits to the builder
     * never reach this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.auth_name = auth_name;
        builder.auth_type = auth_type;
        builder.pwd = pwd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LoginByPwdReq)) return false;
        LoginByPwdReq o = (LoginByPwdReq) other;
        // Unknown fields are compared first, auth_name with a plain equals, and the optional
        // fields through Internal.equals so that two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && auth_name.equals(o.auth_name)
                && Internal.equals(auth_type, o.auth_type)
                && Internal.equals(pwd, o.pwd);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field hashCode, where 0 means not yet computed, so
        // a message whose hash really is 0 is recomputed on every call; each step multiplies by
        // 37, so field order matters and a null adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + auth_name.hashCode();
            result = result * 37 + (auth_type != null ? auth_type.hashCode() : 0);
            result = result * 37 + (pwd != null ? pwd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", auth_name=").append(auth_name);
        if (auth_type != null) builder.append(", auth_type=").append(auth_type);
        if (pwd != null) builder.append(", pwd=").append(pwd);
        // Each part is appended with a leading ", "; replacing the first two characters puts the
        // class name there, so ", auth_name=bob, auth_type=1" becomes
        // "LoginByPwdReq{auth_name=bob, auth_type=1}".
        return builder.replace(0, 2, "LoginByPwdReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LoginByPwdReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getAuthName() {
        // A null field yields the empty default, so use hasAuthName to tell an unset name from an
        // empty one.
        return auth_name == null ? DEFAULT_AUTH_NAME : auth_name;
    }

    public Integer getAuthType() {
        return auth_type == null ? DEFAULT_AUTH_TYPE : auth_type;
    }

    public String getPwd() {
        return pwd == null ? DEFAULT_PWD : pwd;
    }

    public boolean hasAuthName() {
        return auth_name != null;
    }

    public boolean hasAuthType() {
        return auth_type != null;
    }

    public boolean hasPwd() {
        return pwd != null;
    }

    public static final class Builder extends Message.Builder<LoginByPwdReq, Builder> {
        public String auth_name;

        public Integer auth_type;

        public String pwd;

        public Builder() {
        }

        public Builder setAuthName(String auth_name) {
            this.auth_name = auth_name;
            return this;
        }

        public Builder setAuthType(Integer auth_type) {
            this.auth_type = auth_type;
            return this;
        }

        public Builder setPwd(String pwd) {
            this.pwd = pwd;
            return this;
        }

        @Override
        public LoginByPwdReq build() {
            // Passes whatever has been set, nulls included, to the full constructor along with the
            // unknown fields gathered by addUnknownField.
            return new LoginByPwdReq(auth_name, auth_type, pwd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LoginByPwdReq extends ProtoAdapter<LoginByPwdReq> {
        ProtoAdapter_LoginByPwdReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LoginByPwdReq.class);
        }

        @Override
        public int encodedSize(LoginByPwdReq value) {
            // Has to match encode field for field, with the same adapters and tags, plus the raw
            // unknown bytes that encode writes last.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.auth_name)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.auth_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pwd)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LoginByPwdReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_name);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.auth_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pwd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoginByPwdReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's scope, and endMessage must receive
            // it once nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats in the input, the later value replaces the earlier one
                        // through the setter.
                        builder.setAuthName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setAuthType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.setPwd(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so a later encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LoginByPwdReq redact(LoginByPwdReq value) {
            // Works from a full copy and drops only the unknown fields; the three declared fields
            // are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
