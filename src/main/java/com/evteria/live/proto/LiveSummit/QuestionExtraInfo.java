/*
 * Holds five optional values, three flags, a count and a string id, as an immutable Wire protobuf
 * message, and converts them to and from protobuf bytes. parseFrom runs ADAPTER.decode, which
 * fills a fresh Builder tag by tag and then calls build(). toByteArray runs ADAPTER.encode, which
 * writes the non-null fields in tag order and then any retained unknown bytes. Getters return the
 * DEFAULT_ constants for unset fields, while the has methods report whether a field was actually
 * present.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QuestionExtraInfo extends Message<QuestionExtraInfo, QuestionExtraInfo.Builder> {
	/**
	 * The one codec for this type: the constructor hands it to the superclass, and toByteArray and
	 * parseFrom call it.
	 */
	public static final ProtoAdapter<QuestionExtraInfo> ADAPTER = new ProtoAdapter_QuestionExtraInfo();

	private static final long serialVersionUID = 0L;

	/**
	 * 是否回答正确
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#BOOL"
	)
	public final Boolean is_correct;

	/**
	 * 是否使用复活卡
	 */
	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#BOOL"
	)
	public final Boolean use_revival;

	/**
	 * 还有多少复活卡
	 */
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
	public final Integer revival_num;

	/**
	 * 本次提问的ID
	 */
	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String id;

	/**
	 * 是否可以继续答题
	 */
	@WireField(
			tag = 5,
			adapter = "com.squareup.wire.ProtoAdapter#BOOL"
	)
	public final Boolean is_continue;

	/**
	 * Any argument may be null, meaning that field is absent and will not be encoded; no unknown
	 * fields are attached.
	 */
	public QuestionExtraInfo(Boolean is_correct, Boolean use_revival, Integer revival_num, String id, Boolean is_continue) {
		this(is_correct, use_revival, revival_num, id, is_continue, ByteString.EMPTY);
	}

	/**
	 * unknownFields holds bytes from tags this class does not know, so they are written back
	 * unchanged on encode.
	 */
	public QuestionExtraInfo(Boolean is_correct, Boolean use_revival, Integer revival_num, String id, Boolean is_continue, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.is_correct = is_correct;
		this.use_revival = use_revival;
		this.revival_num = revival_num;
		this.id = id;
		this.is_continue = is_continue;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.is_correct = is_correct;
		builder.use_revival = use_revival;
		builder.revival_num = revival_num;
		builder.id = id;
		builder.is_continue = is_continue;
		// Copies the retained unknown fields too, so a message rebuilt from this builder encodes
		// to the same bytes.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof QuestionExtraInfo)) return false;
		QuestionExtraInfo o = (QuestionExtraInfo) other;
		// Unknown fields take part in equality, so two messages with equal known fields but
		// different extra bytes are not equal; Internal.equals treats two nulls as equal.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(is_correct, o.is_correct)
				&& Internal.equals(use_revival, o.use_revival)
				&& Internal.equals(revival_num, o.revival_num)
				&& Internal.equals(id, o.id)
				&& Internal.equals(is_continue, o.is_continue);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
		// a hash that really is 0 is recomputed on every call. Each step multiplies by 37 and adds
		// the field's hash, or 0 for null. For example, with unknown-fields hash h and only
		// is_correct set to true, the result is (h*37+1231) multiplied by 37 four more times.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (is_correct != null ? is_correct.hashCode() : 0);
			result = result * 37 + (use_revival != null ? use_revival.hashCode() : 0);
			result = result * 37 + (revival_num != null ? revival_num.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (is_continue != null ? is_continue.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (is_correct != null) builder.append(", is_correct=").append(is_correct);
		if (use_revival != null) builder.append(", use_revival=").append(use_revival);
		if (revival_num != null) builder.append(", revival_num=").append(revival_num);
		if (id != null) builder.append(", id=").append(id);
		if (is_continue != null) builder.append(", is_continue=").append(is_continue);
		// Each present field is written with a leading comma and space, and replacing the first
		// two characters swaps that prefix for the type name. Only id set to q1 gives
		// QuestionExtraInfo{id=q1}; with nothing set, the empty builder becomes
		// QuestionExtraInfo{}.
		return builder.replace(0, 2, "QuestionExtraInfo{").append('}').toString();
	}

	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	public static final QuestionExtraInfo parseFrom(byte[] data) throws IOException {
		return ADAPTER.decode(data);
	}

	public static final class Builder extends Message.Builder<QuestionExtraInfo, Builder> {
		public Boolean is_correct;

		public Boolean use_revival;

		public Integer revival_num;

		public String id;

		public Boolean is_continue;

		/**
		 * Setters return the builder for chaining; passing null clears the field so it is left out
		 * of the encoding.
		 */
		public Builder setIsCorrect(Boolean is_correct) {
			this.is_correct = is_correct;
			return this;
		}

		public Builder setUseRevival(Boolean use_revival) {
			this.use_revival = use_revival;
			return this;
		}

		public Builder setRevivalNum(Integer revival_num) {
			this.revival_num = revival_num;
			return this;
		}

		public Builder setId(String id) {
			this.id = id;
			return this;
		}

		public Builder setIsContinue(Boolean is_continue) {
			this.is_continue = is_continue;
			return this;
		}

		@Override
		public QuestionExtraInfo build() {
			// Unknown fields collected by addUnknownField during decode are attached to the new
			// message here.
			return new QuestionExtraInfo(is_correct, use_revival, revival_num, id, is_continue, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_QuestionExtraInfo extends ProtoAdapter<QuestionExtraInfo> {
		public ProtoAdapter_QuestionExtraInfo() {
			super(FieldEncoding.LENGTH_DELIMITED, QuestionExtraInfo.class);
		}

		@Override
		public int encodedSize(QuestionExtraInfo value) {
			// Must agree with encode: a null field adds 0 bytes, and the unknown bytes are counted
			// as they are.
			return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_correct)
					+ ProtoAdapter.BOOL.encodedSizeWithTag(2, value.use_revival)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(3, value.revival_num)
					+ ProtoAdapter.STRING.encodedSizeWithTag(4, value.id)
					+ ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_continue)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, QuestionExtraInfo value) throws IOException {
			// Fields are written in tag order and null ones are skipped. UINT32 writes the int
			// bits as an unsigned value, so an Integer of -1 goes out as 4294967295.
			ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_correct);
			ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_revival);
			ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.revival_num);
			ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id);
			ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_continue);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public QuestionExtraInfo decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of
			// this message's bytes. If a tag appears twice, the later value overwrites the earlier
			// one.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.setIsCorrect(ProtoAdapter.BOOL.decode(reader)); break;
					case 2: builder.setUseRevival(ProtoAdapter.BOOL.decode(reader)); break;
					case 3: builder.setRevivalNum(ProtoAdapter.UINT32.decode(reader)); break;
					case 4: builder.setId(ProtoAdapter.STRING.decode(reader)); break;
					case 5: builder.setIsContinue(ProtoAdapter.BOOL.decode(reader)); break;
					// Tags other than 1 to 5 are read with the raw adapter for their wire type and
					// kept rather than dropped, so re-encoding preserves them.
					default: {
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
		public QuestionExtraInfo redact(QuestionExtraInfo value) {
			Builder builder = value.newBuilder();
			// Redaction only drops unknown fields; all five known fields are kept.
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final String DEFAULT_ID = "";

	public static final Boolean DEFAULT_IS_CORRECT = false;

	public static final Boolean DEFAULT_USE_REVIVAL = false;

	public static final Integer DEFAULT_REVIVAL_NUM = 0;

	public static final Boolean DEFAULT_IS_CONTINUE = false;

	/**
	 * An unset field reads as its DEFAULT_ constant. Use the has methods to tell an absent field
	 * from one set to its default, which is still encoded because only null is skipped.
	 */
	public Boolean getIsCorrect() {
		return is_correct == null ? DEFAULT_IS_CORRECT : is_correct;
	}

	public Boolean getUseRevival() {
		return use_revival == null ? DEFAULT_USE_REVIVAL : use_revival;
	}

	/**
	 * Wire values above 2147483647 come back negative, since UINT32 is held in a signed Integer.
	 */
	public Integer getRevivalNum() {
		return revival_num == null ? DEFAULT_REVIVAL_NUM : revival_num;
	}

	public String getId() {
		return id == null ? DEFAULT_ID : id;
	}

	public Boolean getIsContinue() {
		return is_continue == null ? DEFAULT_IS_CONTINUE : is_continue;
	}

	public boolean hasIsCorrect() {
		return is_correct != null;
	}

	public boolean hasUseRevival() {
		return use_revival != null;
	}

	public boolean hasRevivalNum() {
		return revival_num != null;
	}

	public boolean hasId() {
		return id != null;
	}

	public boolean hasIsContinue() {
		return is_continue != null;
	}
}
