/*
 * An immutable protobuf message built on the Wire library, with a required unsigned 32-bit account
 * type and five optional fields: four strings and one unsigned 32-bit integer. Callers fill a
 * Builder, and build() checks the required field before creating the message. The nested adapter
 * turns messages into bytes in tag order and back, reading through a fresh Builder. Tags it does
 * not recognise are kept as raw unknown fields, so they are written out again on re-encoding. The
 * hash is cached after the first call.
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

public final class LoginReq
		extends Message<LoginReq, LoginReq.Builder> {
	/**
	 * Every instance passes this adapter to its superclass, and toByteArray() encodes through it.
	 */
	public static final ProtoAdapter<LoginReq> ADAPTER = new ProtoAdapter_LoginReq();

	public static final Integer DEFAULT_ACCOUNTTYPE = 0;

	public static final String DEFAULT_CODE = "";

	public static final String DEFAULT_OPENID = "";

	public static final String DEFAULT_ACCESSTOKEN = "";

	public static final Integer DEFAULT_EXPIRES_IN = 0;

	public static final String DEFAULT_REFRESHTOKEN = "";
	private static final long serialVersionUID = 0L;
	/**
	 * build() rejects a null value here, and equals and hashCode call this field's methods without
	 * a null check.
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
	public final Integer accountType;
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
	public final String code;
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
	public final String openid;
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
	public final String accessToken;
	/**
	 * Tag 6 is declared before tag 5, but the adapter reads and writes by tag number, so field
	 * order in this class does not affect the bytes.
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
	public final String refreshToken;
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
	public final Integer expires_in;

	public LoginReq(Integer accountType, String code, String openid, String accessToken, Integer expires_in, String refreshToken) {
		// Creates a message with no unknown fields, using the empty ByteString.
		this(accountType, code, openid, accessToken, expires_in, refreshToken, ByteString.EMPTY);
	}

	public LoginReq(Integer accountType, String code, String openid, String accessToken, Integer expires_in, String refreshToken, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.accountType = accountType;
		this.code = code;
		this.openid = openid;
		this.accessToken = accessToken;
		this.expires_in = expires_in;
		this.refreshToken = refreshToken;
	}

	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	/**
	 * Copies every field and the unknown bytes, so building the copy unchanged gives an equal
	 * message.
	 */
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.accountType = this.accountType;
		builder.code = this.code;
		builder.openid = this.openid;
		builder.accessToken = this.accessToken;
		builder.expires_in = this.expires_in;
		builder.refreshToken = this.refreshToken;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof LoginReq)) return false;
		LoginReq o = (LoginReq) other;
		// Unknown fields count toward equality: two messages with the same declared fields but
		// different leftover bytes are not equal.
		return (unknownFields().equals(o.unknownFields()))
				&& (this.accountType.equals(o.accountType))
				&& (Internal.equals(this.code, o.code))
				&& (Internal.equals(this.openid, o.openid))
				&& (Internal.equals(this.accessToken, o.accessToken))
				&& (Internal.equals(this.expires_in, o.expires_in))
				&& (Internal.equals(this.refreshToken, o.refreshToken));
	}

	public int hashCode() {
		// The hash is cached in the inherited field, with 0 meaning not yet computed. Each field
		// is folded in as result * 37 + its hash, with 0 for null.
		int result = this.hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + this.accountType.hashCode();
			result = result * 37 + (this.code != null ? this.code.hashCode() : 0);
			result = result * 37 + (this.openid != null ? this.openid.hashCode() : 0);
			result = result * 37 + (this.accessToken != null ? this.accessToken.hashCode() : 0);
			result = result * 37 + (this.expires_in != null ? this.expires_in.hashCode() : 0);
			result = result * 37 + (this.refreshToken != null ? this.refreshToken.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Each entry starts with ", ". The final replace turns the first two characters into
		// "LoginReq{". For example, accountType 1 alone gives "LoginReq{accountType=1}".
		builder.append(", accountType=").append(this.accountType);
		if (this.code != null) builder.append(", code=").append(this.code);
		if (this.openid != null) builder.append(", openid=").append(this.openid);
		if (this.accessToken != null) builder.append(", accessToken=").append(this.accessToken);
		if (this.expires_in != null) builder.append(", expires_in=").append(this.expires_in);
		if (this.refreshToken != null) builder.append(", refreshToken=").append(this.refreshToken);
		return builder.replace(0, 2, "LoginReq{").append('}').toString();
	}

	/**
	 * A mutable holder whose setters return this, so calls can be chained before build().
	 */
	public static final class Builder
			extends Message.Builder<LoginReq, Builder> {
		public Integer accountType;
		public String code;
		public String openid;
		public String accessToken;
		public String refreshToken;
		public Integer expires_in;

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

		public Builder setExpiresIn(Integer expires_in) {
			this.expires_in = expires_in;
			return this;
		}

		public Builder setRefreshToken(String refreshToken) {
			this.refreshToken = refreshToken;
			return this;
		}

		public LoginReq build() {
			if (this.accountType == null) {
				// Only accountType is checked. The other fields may stay null, and the adapter
				// then leaves them out of the size and the bytes.
				throw Internal.missingRequiredFields(this.accountType, "accountType");
			}
			return new LoginReq(this.accountType, this.code, this.openid, this.accessToken, this.expires_in, this.refreshToken, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_LoginReq extends ProtoAdapter<LoginReq> {
		public ProtoAdapter_LoginReq() {
			// Declared length-delimited so the message can be nested inside another message as a
			// byte field.
			super(FieldEncoding.LENGTH_DELIMITED, LoginReq.class);
		}

		public int encodedSize(LoginReq value) {
			// This must equal the byte count that encode writes: each tag's size, which is 0 for a
			// null value, plus the raw unknown bytes.
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.accountType) +
					ProtoAdapter.STRING.encodedSizeWithTag(2, value.code) +
					ProtoAdapter.STRING.encodedSizeWithTag(3, value.openid) +
					ProtoAdapter.STRING.encodedSizeWithTag(4, value.accessToken) +
					ProtoAdapter.UINT32.encodedSizeWithTag(5, value.expires_in) +
					ProtoAdapter.STRING.encodedSizeWithTag(6, value.refreshToken) +
					value.unknownFields().size();
		}

		public void encode(ProtoWriter writer, LoginReq value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.accountType);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
			ProtoAdapter.STRING.encodeWithTag(writer, 3, value.openid);
			ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accessToken);
			ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.expires_in);
			ProtoAdapter.STRING.encodeWithTag(writer, 6, value.refreshToken);
			// Unknown fields go after the known tags, so tags that were not understood at decode
			// are written out again.
			writer.writeBytes(value.unknownFields());
		}

		public LoginReq decode(ProtoReader reader) throws IOException {
			LoginReq.Builder builder = new LoginReq.Builder();
			// The token from beginMessage is given back to endMessage, which closes this message's
			// bounds.
			long token = reader.beginMessage();
			int tag;
			// nextTag returns -1 at the end of the message. If a tag appears twice, the setter
			// overwrites it, so the last value wins.
			while ((tag = reader.nextTag()) != -1) {
				switch (tag) {
					case 1:
						builder.setAccountType(ProtoAdapter.UINT32.decode(reader));
						break;
					case 2:
						builder.setCode(ProtoAdapter.STRING.decode(reader));
						break;
					case 3:
						builder.setOpenid(ProtoAdapter.STRING.decode(reader));
						break;
					case 4:
						builder.setAccessToken(ProtoAdapter.STRING.decode(reader));
						break;
					case 5:
						builder.setExpiresIn(ProtoAdapter.UINT32.decode(reader));
						break;
					case 6:
						builder.setRefreshToken(ProtoAdapter.STRING.decode(reader));
						break;
					default:
						// For an unrecognised tag, the wire type is peeked, the raw value is read
						// with the matching adapter, and it is stored under its tag.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
				}
			}
			reader.endMessage(token);
			// Throws if tag 1 never appeared in the input, because build() requires accountType.
			return builder.build();
		}

		public LoginReq redact(LoginReq value) {
			// Only unknown fields are dropped; every declared field, tokens included, is kept as
			// it is.
			LoginReq.Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
