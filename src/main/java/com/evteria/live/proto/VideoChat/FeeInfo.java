/*
 * Holds one fee option as an immutable Wire protobuf message: six unsigned 32-bit numbers and a
 * repeated list of MultiSubtitle messages. It also converts the message to and from bytes. Bytes
 * enter through parseFrom and go to the nested adapter's decode, which fills a Builder tag by tag
 * and finishes with build(). toByteArray runs the adapter's encode in field-tag order. Tags
 * outside 1–7 are kept as unknown fields and written back after the known ones, so they survive a
 * decode followed by a re-encode. The get methods substitute zero or an empty list for absent
 * values, and the has methods report whether a value was actually set.
 */
package com.evteria.live.proto.VideoChat;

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

/**
 * 收费信息
 */
public final class FeeInfo extends Message<FeeInfo, FeeInfo.Builder> {
	private static final long serialVersionUID = 0L;

	/**
	 * Zero fallbacks returned by the matching get methods when a field is null; encode writes the
	 * raw field, so a null field is left off the wire rather than sent as this zero.
	 */
	public static final Integer DEFAULT_FEEID = 0;
	public static final Integer DEFAULT_GEMCNT = 0;
	public static final Integer DEFAULT_FEE = 0;
	public static final Integer DEFAULT_DURATION = 0;
	public static final Integer DEFAULT_CARDCNT = 0;
	public static final Integer DEFAULT_FREECARDID = 0;

	/**
	 * 付费id
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer feeId;

	/**
	 * 宝石数量
	 */
	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer gemCnt;

	/**
	 * 费用
	 */
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer fee;

	/**
	 * 时长
	 */
	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer duration;

	/**
	 * Tag 5 carries nested MultiSubtitle messages; each occurrence of the tag on the wire
	 * contributes one element.
	 */
	@WireField(
			tag = 5,
			adapter = "com.evteria.live.proto.VideoChat.MultiSubtitle#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<MultiSubtitle> multi_subtitle;

	/**
	 * 卡个数
	 */
	@WireField(
			tag = 6,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer cardCnt;

	/**
	 * 免费卡id
	 */
	@WireField(
			tag = 7,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
	public final Integer freeCardId;

	/**
	 * Constructor for building in code; it attaches an empty set of unknown fields.
	 */
	public FeeInfo(Integer feeId, Integer gemCnt, Integer fee, Integer duration, List<MultiSubtitle> multi_subtitle, Integer cardCnt, Integer freeCardId) {
		this(feeId, gemCnt, fee, duration, multi_subtitle, cardCnt, freeCardId, ByteString.EMPTY);
	}

	/**
	 * Decoding ends here through Builder.build(). A missing required field (tags 1-4 or 6) is left
	 * null here rather than rejected; equals and hashCode treat such null fields safely.
	 */
	public FeeInfo(Integer feeId, Integer gemCnt, Integer fee, Integer duration, List<MultiSubtitle> multi_subtitle, Integer cardCnt, Integer freeCardId, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.feeId = feeId;
		this.gemCnt = gemCnt;
		this.fee = fee;
		this.duration = duration;
		// The list is stored as an immutable copy, so later changes to the Builder's list do not
		// alter this message.
		this.multi_subtitle = Internal.immutableCopyOf("multi_subtitle", multi_subtitle);
		this.cardCnt = cardCnt;
		this.freeCardId = freeCardId;
	}

	@Override
	public Builder newBuilder() {
		// Copies every field into a fresh Builder, with a mutable copy of the list, so editing the
		// builder leaves this message unchanged; unknown fields are carried over as well.
		Builder builder = new Builder();
		builder.feeId = feeId;
		builder.gemCnt = gemCnt;
		builder.fee = fee;
		builder.duration = duration;
		builder.multi_subtitle = Internal.copyOf("multi_subtitle", multi_subtitle);
		builder.cardCnt = cardCnt;
		builder.freeCardId = freeCardId;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof FeeInfo)) return false;
		FeeInfo o = (FeeInfo) other;
		// Unknown fields count toward equality, so two messages with the same known values but
		// different extra tags are not equal.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(feeId, o.feeId)
				&& Internal.equals(gemCnt, o.gemCnt)
				&& Internal.equals(fee, o.fee)
				&& Internal.equals(duration, o.duration)
				&& multi_subtitle.equals(o.multi_subtitle)
				&& Internal.equals(cardCnt, o.cardCnt)
				&& Internal.equals(freeCardId, o.freeCardId);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, and 0 means it has not been computed
		// yet. Each field is folded in with multiplier 37: if the unknown fields hash to h and
		// feeId is 5, the running result becomes h*37+5 before gemCnt is added.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (feeId != null ? feeId.hashCode() : 0);
			result = result * 37 + (gemCnt != null ? gemCnt.hashCode() : 0);
			result = result * 37 + (fee != null ? fee.hashCode() : 0);
			result = result * 37 + (duration != null ? duration.hashCode() : 0);
			result = result * 37 + multi_subtitle.hashCode();
			result = result * 37 + (cardCnt != null ? cardCnt.hashCode() : 0);
			// Scalar fields may be null, so each is null-guarded here and in equals.
			result = result * 37 + (freeCardId != null ? freeCardId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", feeId=").append(feeId);
		builder.append(", gemCnt=").append(gemCnt);
		builder.append(", fee=").append(fee);
		builder.append(", duration=").append(duration);
		if (!multi_subtitle.isEmpty()) builder.append(", multi_subtitle=").append(multi_subtitle);
		builder.append(", cardCnt=").append(cardCnt);
		if (freeCardId != null) builder.append(", freeCardId=").append(freeCardId);
		// Every part starts with ", " and the first two characters are then replaced, giving for
		// example FeeInfo{feeId=1, gemCnt=2, ...}. The required fields print even when null, while
		// the list and freeCardId appear only when present.
		return builder.replace(0, 2, "FeeInfo{").append('}').toString();
	}

	public byte[] toByteArray() {
		// Encoding goes through ADAPTER, whose encodedSize and encode must cover the same fields
		// for the computed length to match the bytes written.
		return FeeInfo.ADAPTER.encode(this);
	}

	public static final FeeInfo parseFrom(byte[] data) throws IOException {
		// Malformed input surfaces as an IOException from the adapter.
		return FeeInfo.ADAPTER.decode(data);
	}

	/**
	 * Returns 0 when the field is absent, so a caller cannot tell an explicit 0 from a missing
	 * value; hasFeeId makes that distinction.
	 */
	public Integer getFeeId() {
		if (feeId == null) {
			return DEFAULT_FEEID;
		} else {
			return feeId;
		}
	}

	public Integer getGemCnt() {
		if (gemCnt == null) {
			return DEFAULT_GEMCNT;
		} else {
			return gemCnt;
		}
	}

	public Integer getFee() {
		if (fee == null) {
			return DEFAULT_FEE;
		} else {
			return fee;
		}
	}

	public Integer getDuration() {
		if (duration == null) {
			return DEFAULT_DURATION;
		} else {
			return duration;
		}
	}

	public List<MultiSubtitle> getMultiSubtitleList() {
		if (multi_subtitle == null) {
			return new ArrayList<>();
		} else {
			return multi_subtitle;
		}
	}

	public Integer getCardCnt() {
		if (cardCnt == null) {
			return DEFAULT_CARDCNT;
		} else {
			return cardCnt;
		}
	}

	public Integer getFreeCardId() {
		if (freeCardId == null) {
			return DEFAULT_FREECARDID;
		} else {
			return freeCardId;
		}
	}

	/**
	 * Presence tests: true only when the field holds a non-null value, whether from decoding its
	 * tag or from a setter.
	 */
	public boolean hasFeeId() {
		return this.feeId != null;
	}

	public boolean hasGemCnt() {
		return this.gemCnt != null;
	}

	public boolean hasFee() {
		return this.fee != null;
	}

	public boolean hasDuration() {
		return this.duration != null;
	}

	public boolean hasMultiSubtitleList() {
		return this.multi_subtitle != null;
	}

	public boolean hasCardCnt() {
		return this.cardCnt != null;
	}

	public boolean hasFreeCardId() {
		return this.freeCardId != null;
	}

	/**
	 * Mutable holder that decode fills and build() turns into a FeeInfo; its fields are public, so
	 * the adapter appends to multi_subtitle directly.
	 */
	public static final class Builder extends Message.Builder<FeeInfo, Builder> {
		public Integer feeId;
		public Integer gemCnt;
		public Integer fee;
		public Integer duration;
		public List<MultiSubtitle> multi_subtitle;
		public Integer cardCnt;
		public Integer freeCardId;

		public Builder() {
			// Starts with an empty mutable list so decode can append tag-5 entries without a null
			// check.
			multi_subtitle = Internal.newMutableList();
		}

		public Builder setFeeId(Integer feeId) {
			this.feeId = feeId;
			return this;
		}

		public Builder setGemCnt(Integer gemCnt) {
			this.gemCnt = gemCnt;
			return this;
		}

		public Builder setFee(Integer fee) {
			this.fee = fee;
			return this;
		}

		public Builder setDuration(Integer duration) {
			this.duration = duration;
			return this;
		}

		public Builder addAllMultiSubtitle(List<MultiSubtitle> multi_subtitle) {
			Internal.checkElementsNotNull(multi_subtitle);
			this.multi_subtitle = multi_subtitle;
			return this;
		}

		public Builder setCardCnt(Integer cardCnt) {
			this.cardCnt = cardCnt;
			return this;
		}

		public Builder setFreeCardId(Integer freeCardId) {
			this.freeCardId = freeCardId;
			return this;
		}

		@Override
		public FeeInfo build() {
			// Unknown fields gathered through addUnknownField are combined here into a single
			// ByteString for the message.
			return new FeeInfo(feeId, gemCnt, fee, duration, multi_subtitle, cardCnt, freeCardId, super.buildUnknownFields());
		}
	}

	private static final class FeeInfoAdapter extends ProtoAdapter<FeeInfo> {
		public FeeInfoAdapter() {
			// LENGTH_DELIMITED matches how a FeeInfo is nested inside another message, as FeeList
			// does with tag 2.
			super(FieldEncoding.LENGTH_DELIMITED, FeeInfo.class);
		}

		@Override
		public int encodedSize(FeeInfo value) {
			// A null scalar adds zero bytes here, and encode skips it the same way, which is how
			// an unset freeCardId is left off the wire.
			return UINT32.encodedSizeWithTag(1, value.feeId)
					+ UINT32.encodedSizeWithTag(2, value.gemCnt)
					+ UINT32.encodedSizeWithTag(3, value.fee)
					+ UINT32.encodedSizeWithTag(4, value.duration)
					+ MultiSubtitle.ADAPTER.asRepeated().encodedSizeWithTag(5, value.multi_subtitle)
					+ UINT32.encodedSizeWithTag(6, value.cardCnt)
					+ UINT32.encodedSizeWithTag(7, value.freeCardId)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, FeeInfo value) throws IOException {
			UINT32.encodeWithTag(writer, 1, value.feeId);
			UINT32.encodeWithTag(writer, 2, value.gemCnt);
			UINT32.encodeWithTag(writer, 3, value.fee);
			UINT32.encodeWithTag(writer, 4, value.duration);
			// The repeated adapter writes each element under tag 5 as its own length-prefixed
			// record; an empty list writes nothing.
			MultiSubtitle.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.multi_subtitle);
			UINT32.encodeWithTag(writer, 6, value.cardCnt);
			UINT32.encodeWithTag(writer, 7, value.freeCardId);
			// Unknown fields are appended after the known fields, already in encoded form.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public FeeInfo decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// beginMessage and endMessage bracket this message's length, so nextTag returns -1 at
			// the message boundary instead of running into the enclosing data.
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					case 1: builder.setFeeId(UINT32.decode(reader)); break;
					case 2: builder.setGemCnt(UINT32.decode(reader)); break;
					case 3: builder.setFee(UINT32.decode(reader)); break;
					case 4: builder.setDuration(UINT32.decode(reader)); break;
					// Each tag-5 record adds one element, so repeated occurrences accumulate in
					// wire order.
					case 5: builder.multi_subtitle.add(MultiSubtitle.ADAPTER.decode(reader)); break;
					case 6: builder.setCardCnt(UINT32.decode(reader)); break;
					case 7: builder.setFreeCardId(UINT32.decode(reader)); break;
					default: {
						// An unrecognized tag is read according to its wire type and kept raw, so
						// encode can write it back unchanged.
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
		public FeeInfo redact(FeeInfo value) {
			// Redaction keeps the numeric fields, passes each MultiSubtitle through that type's
			// own redact, and drops unknown fields.
			Builder builder = value.newBuilder();
			Internal.redactElements(builder.multi_subtitle, MultiSubtitle.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * Shared adapter used by the constructor, toByteArray, parseFrom and the tag-2 annotation of
	 * FeeList.
	 */
	public static final ProtoAdapter<FeeInfo> ADAPTER = new FeeInfoAdapter();
}
