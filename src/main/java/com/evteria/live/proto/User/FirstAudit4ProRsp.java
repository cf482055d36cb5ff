/*
 * Carries a reply with a numeric result code and an optional error text, encoded and decoded
 * through the nested adapter. Decoding fills a Builder tag by tag and ends in build(), which here
 * accepts any combination of nulls. getRetCode and getErrMsg give fallback values for absent
 * fields, and the has methods report whether each field was present. equals, hashCode and toString
 * call retCode without a null check, so they assume it is set.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FirstAudit4ProRsp extends Message<FirstAudit4ProRsp, FirstAudit4ProRsp.Builder> {
	public static final ProtoAdapter<FirstAudit4ProRsp> ADAPTER = new ProtoAdapter_FirstAudit4ProRsp();
	private static final long serialVersionUID = 0L;
	/**
	 * This fallback is used only by getRetCode; encode never writes it.
	 */
	public static final Integer DEFAULT_RETCODE = 0;
	public static final String DEFAULT_ERR_MSG = "";
	/**
	 * UINT32 keeps the unsigned code in an Integer, so wire values above 2147483647 appear
	 * negative.
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer retCode;
	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String err_msg;

	public FirstAudit4ProRsp(Integer retCode, String err_msg) {
		this(retCode, err_msg, ByteString.EMPTY);
	}

	/**
	 * unknownFields keeps the bytes of tags other than 1 and 2, so they are written back on
	 * encode.
	 */
	public FirstAudit4ProRsp(Integer retCode, String err_msg, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.retCode = retCode;
		this.err_msg = err_msg;
	}

	public FirstAudit4ProRsp.Builder newBuilder() {
		FirstAudit4ProRsp.Builder builder = new FirstAudit4ProRsp.Builder();
		builder.retCode = this.retCode;
		builder.err_msg = this.err_msg;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof FirstAudit4ProRsp)) {
			return false;
		} else {
			FirstAudit4ProRsp o = (FirstAudit4ProRsp) other;
			// Two replies are equal only when retCode, err_msg and the unknown bytes all match;
			// err_msg may be null on both sides.
			return unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal
					.equals(this.err_msg, o.err_msg);
		}
	}

	public int hashCode() {
		// The hash is cached in the inherited field, where 0 means not yet computed.
		int result = this.hashCode;
		if (result == 0) {
			result = this.unknownFields().hashCode();
			result = result * 37 + this.retCode.hashCode();
			result = result * 37 + (this.err_msg != null ? this.err_msg.hashCode() : 0);
			this.hashCode = result;
		}

		return result;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		// retCode is printed unconditionally, e.g. retCode=0 with no message gives
		// "FirstAudit4ProRsp{retCode=0}".
		builder.append(", retCode=").append(this.retCode);
		if (this.err_msg != null) {
			builder.append(", err_msg=").append(this.err_msg);
		}

		return builder.replace(0, 2, "FirstAudit4ProRsp{").append('}').toString();
	}

	/**
	 * Bytes carrying only tag 1 leave err_msg null, so hasErrMsg() is false and getErrMsg()
	 * returns an empty string.
	 */
	public static final FirstAudit4ProRsp parseFrom(byte[] data) throws IOException {
		return ADAPTER.decode(data);
	}

	public Integer getRetCode() {
		return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
	}

	public String getErrMsg() {
		return this.err_msg == null ? "" : this.err_msg;
	}

	public boolean hasRetCode() {
		return this.retCode != null;
	}

	public boolean hasErrMsg() {
		return this.err_msg != null;
	}

	private static final class ProtoAdapter_FirstAudit4ProRsp extends ProtoAdapter<FirstAudit4ProRsp> {
		ProtoAdapter_FirstAudit4ProRsp() {
			super(FieldEncoding.LENGTH_DELIMITED, FirstAudit4ProRsp.class);
		}

		/**
		 * Example: retCode=2 with no err_msg sizes to one key byte plus one varint byte, 2 in all.
		 */
		public int encodedSize(FirstAudit4ProRsp value) {
			return UINT32.encodedSizeWithTag(1, value.retCode) + STRING.encodedSizeWithTag(2, value.err_msg) + value
					.unknownFields().size();
		}

		/**
		 * Tag 1 goes first, then tag 2, then any unknown bytes; null fields are skipped.
		 */
		public void encode(ProtoWriter writer, FirstAudit4ProRsp value) throws IOException {
			UINT32.encodeWithTag(writer, 1, value.retCode);
			STRING.encodeWithTag(writer, 2, value.err_msg);
			writer.writeBytes(value.unknownFields());
		}

		public FirstAudit4ProRsp decode(ProtoReader reader) throws IOException {
			FirstAudit4ProRsp.Builder builder = new FirstAudit4ProRsp.Builder();
			long token = reader.beginMessage();

			while (true) {
				int tag = reader.nextTag();
				if (tag == -1) {
					reader.endMessage(token);
					return builder.build();
				}

				// A repeated tag overwrites, so the last retCode read is kept; any other tag goes
				// to the unknown-field store.
				switch (tag) {
					case 1:
						builder.setRetCode(UINT32.decode(reader));
						break;
					case 2:
						builder.setErrMsg(STRING.decode(reader));
						break;
					default:
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
		}

		/**
		 * Keeps retCode and err_msg and drops only the unknown fields.
		 */
		public FirstAudit4ProRsp redact(FirstAudit4ProRsp value) {
			FirstAudit4ProRsp.Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<FirstAudit4ProRsp, Builder> {
		public Integer retCode;
		public String err_msg;

		public Builder() {
		}

		public Builder setRetCode(Integer retCode) {
			this.retCode = retCode;
			return this;
		}

		public Builder setErrMsg(String err_msg) {
			this.err_msg = err_msg;
			return this;
		}

		/**
		 * retCode is not checked, so build() returns a message even when it is null.
		 */
		public FirstAudit4ProRsp build() {
			return new FirstAudit4ProRsp(this.retCode, this.err_msg, super.buildUnknownFields());
		}
	}
}
