/*
 * Defines the protobuf response to a user order query, with a required integer error code, an
 * optional error message and a repeated list of UserOrder entries, plus its wire adapter and
 * builder. ProtoAdapter_Resp decodes by filling a Builder tag by tag, appending each tag-3 entry
 * to its list, and then calls build(). Encoding writes tags 1 to 3 in order, followed by unknown
 * fields kept from decoding. The message holds its order list as an immutable copy, while
 * newBuilder() hands a mutable copy back to a Builder.
 */
package com.evteria.live.proto.LiveMall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class UserOrderInfoResp extends Message<UserOrderInfoResp, UserOrderInfoResp.Builder> {
	public static final ProtoAdapter<UserOrderInfoResp> ADAPTER = new ProtoAdapter_Resp();
	public static final Integer DEFAULT_ERR_CODE = Integer.valueOf(0);
	public static final String DEFAULT_ERR_MSG = "";
	private static final long serialVersionUID = 0L;
	/**
	 * 服务端返回错误信息
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
	public final Integer err_code;
	/**
	 * 错误信息
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
	public final String err_msg;
	/**
	 * 用户订单信息列表
	 */
	@WireField(adapter = "com.evteria.live.proto.LiveMall.UserOrder#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
	public final List<UserOrder> user_order;

	public UserOrderInfoResp(Integer err_code, String err_msg, List<UserOrder> user_order) {
		this(err_code, err_msg, user_order, ByteString.EMPTY);
	}

	public UserOrderInfoResp(Integer err_code, String err_msg, List<UserOrder> user_order, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.err_code = err_code;
		this.err_msg = err_msg;
		// The caller's list is stored as an immutable copy, so later edits to that list do not
		// change this message.
		this.user_order = Internal.immutableCopyOf("user_order", user_order);
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof UserOrderInfoResp)) {
			return false;
		}
		UserOrderInfoResp o = (UserOrderInfoResp) other;
		// Two messages are equal only if their unknown fields, both scalar fields (compared
		// null-aware) and their order lists all match, with list order included.
		return !unknownFields().equals(o.unknownFields())
				|| !Internal.equals(this.err_code, o.err_code)
				|| !Internal.equals(this.err_msg, o.err_msg)
				|| !this.user_order.equals(o.user_order) ? false : true;
	}

	public int hashCode() {
		// The hash is cached in the inherited hashCode field and built by chaining with 37:
		// err_code plus 37 times the unknown-field hash, then err_msg, then the list, with a null
		// scalar counting as 0.
		int i = this.hashCode;
		if (i == 0) {
			i = (this.err_code != null ? this.err_code.hashCode() : 0)
					+ unknownFields().hashCode() * 37;
			i = (i * 37) + (this.err_msg != null ? this.err_msg.hashCode() : 0);
			i = (i * 37) + this.user_order.hashCode();
			this.hashCode = i;
		}
		return i;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		// err_code is always written first, so its leading ", " is what gets replaced below. An
		// empty list and a null err_msg give, for example, UserOrderInfoResp{err_code=0}.
		builder.append(", err_code=").append(this.err_code);
		if (this.err_msg != null) {
			builder.append(", err_msg=").append(this.err_msg);
		}
		if (!this.user_order.isEmpty()) {
			builder.append(", user_order=").append(this.user_order);
		}
		return builder.replace(0, 2, "UserOrderInfoResp{")
				.append('}').toString();
	}

	public final byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.err_code = this.err_code;
		builder.err_msg = this.err_msg;
		// A mutable copy lets the builder's list be changed without touching this immutable
		// message.
		builder.user_order = Internal.copyOf("user_order", this.user_order);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	public static final UserOrderInfoResp parseFrom(byte[] data)
			throws IOException {
		return (ADAPTER.decode(data));
	}

	/**
	 * An absent error code reads as 0 and an absent message as the empty string, so callers need
	 * no null checks; hasErrCode and hasErrMsg tell absence apart.
	 */
	public Integer getErrCode() {
		if (this.err_code == null) {
			return DEFAULT_ERR_CODE;
		}
		return this.err_code;
	}

	public String getErrMsg() {
		if (this.err_msg == null) {
			return DEFAULT_ERR_MSG;
		}
		return this.err_msg;
	}

	public List<UserOrder> getUserOrderList() {
		if (this.user_order == null) {
			return new ArrayList();
		}
		return this.user_order;
	}

	public boolean hasErrCode() {
		return this.err_code != null;
	}

	public boolean hasErrMsg() {
		return this.err_msg != null;
	}

	public boolean hasUserOrderList() {
		return this.user_order != null;
	}

	private static final class ProtoAdapter_Resp extends ProtoAdapter<UserOrderInfoResp> {
		public ProtoAdapter_Resp() {
			super(FieldEncoding.LENGTH_DELIMITED, UserOrderInfoResp.class);
		}

		public int encodedSize(UserOrderInfoResp value) {
			// This size must equal the bytes encode writes below: the same three tagged fields
			// plus the raw unknown-field bytes.
			return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
					+ UserOrder.ADAPTER.asRepeated().encodedSizeWithTag(3, value.user_order)
					+ value.unknownFields().size();
		}

		public void encode(ProtoWriter writer, UserOrderInfoResp value)
				throws IOException {
			ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
			UserOrder.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.user_order);
			writer.writeBytes(value.unknownFields());
		}

		public UserOrderInfoResp decode(ProtoReader reader)
				throws IOException {
			UserOrderInfoResp.Builder builder = new UserOrderInfoResp.Builder();
			long token = reader.beginMessage();
			while (true) {
				int fieldProch = reader.nextTag();
				if (fieldProch == -1) {
					break;
				}
				switch (fieldProch) {
				case 1:
					builder.setErrCode(ProtoAdapter.INT32.decode(reader));
					break;
				case 2:
					builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
					break;
				case 3:
					// Each tag-3 occurrence decodes one UserOrder and appends it, so repeated
					// entries build up in wire order.
					builder.user_order.add(UserOrder.ADAPTER.decode(reader));
					break;
				default:
					// Unrecognised tags are read in their own wire encoding and kept as unknown
					// fields so they can be encoded again.
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					builder.addUnknownField(fieldProch,
							fieldEncoding,
							fieldEncoding.rawProtoAdapter().decode(reader));
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		public UserOrderInfoResp redact(UserOrderInfoResp value) {
			UserOrderInfoResp.Builder builder = value.newBuilder();
			// Each order is redacted through UserOrder's adapter and unknown fields are dropped,
			// while the error fields are kept.
			Internal.redactElements(builder.user_order, UserOrder.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<UserOrderInfoResp, Builder> {
		/**
		 * 服务端返回错误信息
		 */
		public Integer err_code;
		/**
		 * 错误信息
		 */
		public String err_msg;
		/**
		 * 用户订单信息列表
		 */
		public List<UserOrder> user_order = Internal.newMutableList();

		public Builder setErrCode(Integer errCode) {
			this.err_code = errCode;
			return this;
		}

		public Builder setErrMsg(String err_msg) {
			this.err_msg = err_msg;
			return this;
		}

		public Builder addAllUserOrder(List<UserOrder> userOrder) {
			Internal.checkElementsNotNull(userOrder);
			this.user_order = userOrder;
			return this;
		}

		public UserOrderInfoResp build() {
			return new UserOrderInfoResp(this.err_code,
					this.err_msg,
					this.user_order,
					super.buildUnknownFields());
		}
	}
}
