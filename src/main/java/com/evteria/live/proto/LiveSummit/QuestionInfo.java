/*
 * Holds a question as an immutable Wire protobuf message: string, flag and count fields plus a
 * repeated list of QuestionInfoItem messages, with conversion to and from protobuf bytes. Decoding
 * goes through ADAPTER, which fills a Builder tag by tag. It appends one item for each tag-2 entry
 * and hands each item's bytes to QuestionInfoItem.ADAPTER; build() then freezes the list inside
 * the message. Encoding writes the set fields in tag order, each list item as its own tag-2 entry,
 * then any retained unknown bytes. Getters substitute DEFAULT_ constants for unset scalars.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class QuestionInfo extends Message<QuestionInfo, QuestionInfo.Builder> {
	/**
	 * The codec used by the constructor, toByteArray and parseFrom; the nested items go through
	 * QuestionInfoItem.ADAPTER.
	 */
	public static final ProtoAdapter<QuestionInfo> ADAPTER = new ProtoAdapter_QuestionInfo();

	private static final long serialVersionUID = 0L;

	/**
	 * 本次提问的SEQ
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String seq;

	@WireField(
			tag = 2,
			adapter = "com.evteria.live.proto.LiveSummit.QuestionInfoItem#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<QuestionInfoItem> question_infos;

	/**
	 * 问题本身
	 */
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String question;

	/**
	 * 是否是最后一个quest
	 */
	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#BOOL"
	)
	public final Boolean is_last;

	@WireField(
			tag = 5,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
	public final Integer delay_time;

	@WireField(
			tag = 6,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
	public final Integer seq_id;

	public QuestionInfo(String seq, List<QuestionInfoItem> question_infos, String question, Boolean is_last, Integer delay_time, Integer seq_id) {
		this(seq, question_infos, question, is_last, delay_time, seq_id, ByteString.EMPTY);
	}

	public QuestionInfo(String seq, List<QuestionInfoItem> question_infos, String question, Boolean is_last, Integer delay_time, Integer seq_id, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.seq = seq;
		// Internal.immutableCopyOf gives the message a list that cannot be modified, so later
		// changes to the list passed in do not show through. In Wire it rejects a null list with a
		// NullPointerException, so pass an empty list when there are no items.
		this.question_infos = Internal.immutableCopyOf("question_infos", question_infos);
		this.question = question;
		this.is_last = is_last;
		this.delay_time = delay_time;
		this.seq_id = seq_id;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.seq = seq;
		// The builder gets a mutable copy, so adding to or redacting builder.question_infos leaves
		// this message's list untouched.
		builder.question_infos = Internal.copyOf("question_infos", question_infos);
		builder.question = question;
		builder.is_last = is_last;
		builder.delay_time = delay_time;
		builder.seq_id = seq_id;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof QuestionInfo)) return false;
		QuestionInfo o = (QuestionInfo) other;
		// The list is compared with List.equals, element by element in order; the other fields use
		// null-tolerant Internal.equals, and unknown fields count too.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(seq, o.seq)
				&& question_infos.equals(o.question_infos)
				&& Internal.equals(question, o.question)
				&& Internal.equals(is_last, o.is_last)
				&& Internal.equals(delay_time, o.delay_time)
				&& Internal.equals(seq_id, o.seq_id);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (seq != null ? seq.hashCode() : 0);
			// The list hash depends on item order, so the same items in a different order hash and
			// compare differently.
			result = result * 37 + question_infos.hashCode();
			result = result * 37 + (question != null ? question.hashCode() : 0);
			result = result * 37 + (is_last != null ? is_last.hashCode() : 0);
			result = result * 37 + (delay_time != null ? delay_time.hashCode() : 0);
			result = result * 37 + (seq_id != null ? seq_id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (seq != null) builder.append(", seq=").append(seq);
		// An empty list is left out of the text, the same as a null scalar.
		if (!question_infos.isEmpty()) builder.append(", question_infos=").append(question_infos);
		if (question != null) builder.append(", question=").append(question);
		if (is_last != null) builder.append(", is_last=").append(is_last);
		if (delay_time != null) builder.append(", delay_time=").append(delay_time);
		if (seq_id != null) builder.append(", seq_id=").append(seq_id);
		// The first field's leading comma and space are replaced by the type name, so a message
		// with only seq_id set to 3 prints as QuestionInfo{seq_id=3}.
		return builder.replace(0, 2, "QuestionInfo{").append('}').toString();
	}

	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	public static final QuestionInfo parseFrom(byte[] data) throws IOException {
		return ADAPTER.decode(data);
	}

	public static final class Builder extends Message.Builder<QuestionInfo, Builder> {
		public String seq;

		public List<QuestionInfoItem> question_infos;

		public String question;

		public Boolean is_last;

		public Integer delay_time;

		public Integer seq_id;

		/**
		 * Starts with an empty mutable list, so decode can append items directly without a null
		 * check.
		 */
		public Builder() {
			question_infos = Internal.newMutableList();
		}

		public Builder setSeq(String seq) {
			this.seq = seq;
			return this;
		}

		/**
		 * Internal.checkElementsNotNull rejects null elements. The builder then keeps the given
		 * list object itself rather than appending to its current one, so any earlier items are
		 * discarded.
		 */
		public Builder addAllQuestionInfos(List<QuestionInfoItem> question_infos) {
			Internal.checkElementsNotNull(question_infos);
			this.question_infos = question_infos;
			return this;
		}

		public Builder setQuestion(String question) {
			this.question = question;
			return this;
		}

		public Builder setIsLast(Boolean is_last) {
			this.is_last = is_last;
			return this;
		}

		public Builder setDelayTime(Integer delay_time) {
			this.delay_time = delay_time;
			return this;
		}

		public Builder setSeqId(Integer seq_id) {
			this.seq_id = seq_id;
			return this;
		}

		@Override
		public QuestionInfo build() {
			// Unknown fields collected during decode are attached here; the constructor copies the
			// list.
			return new QuestionInfo(seq, question_infos, question, is_last, delay_time, seq_id, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_QuestionInfo extends ProtoAdapter<QuestionInfo> {
		public ProtoAdapter_QuestionInfo() {
			super(FieldEncoding.LENGTH_DELIMITED, QuestionInfo.class);
		}

		@Override
		public int encodedSize(QuestionInfo value) {
			// Must match encode byte for byte. The repeated adapter adds up the tag, length prefix
			// and body of each item, and an empty list adds 0.
			return ProtoAdapter.STRING.encodedSizeWithTag(1, value.seq)
					+ QuestionInfoItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.question_infos)
					+ ProtoAdapter.STRING.encodedSizeWithTag(3, value.question)
					+ ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_last)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(5, value.delay_time)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(6, value.seq_id)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, QuestionInfo value) throws IOException {
			ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq);
			// Each item is written as a separate tag-2 length-delimited record, not as one
			// combined block.
			QuestionInfoItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.question_infos);
			ProtoAdapter.STRING.encodeWithTag(writer, 3, value.question);
			ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_last);
			ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.delay_time);
			ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.seq_id);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public QuestionInfo decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Loops until nextTag returns -1. A repeated tag 2 appends another item, while a
			// repeated scalar tag overwrites, so for scalars the last value wins.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.setSeq(ProtoAdapter.STRING.decode(reader)); break;
					// Each item is decoded by QuestionInfoItem.ADAPTER within that item's
					// length-delimited bytes, then added in wire order.
					case 2: builder.question_infos.add(QuestionInfoItem.ADAPTER.decode(reader)); break;
					case 3: builder.setQuestion(ProtoAdapter.STRING.decode(reader)); break;
					case 4: builder.setIsLast(ProtoAdapter.BOOL.decode(reader)); break;
					case 5: builder.setDelayTime(ProtoAdapter.UINT32.decode(reader)); break;
					case 6: builder.setSeqId(ProtoAdapter.UINT32.decode(reader)); break;
					// Unknown tags are kept with their wire type so that re-encoding writes them
					// back.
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
		public QuestionInfo redact(QuestionInfo value) {
			Builder builder = value.newBuilder();
			// Each item in the builder's copy is replaced by its own redacted form, and then this
			// message's unknown fields are dropped. The scalar fields stay as they are.
			Internal.redactElements(builder.question_infos, QuestionInfoItem.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final String DEFAULT_QUESTION = "";

	public static final String DEFAULT_SEQ = "";

	public static final Boolean DEFAULT_IS_LAST = false;

	public static final Integer DEFAULT_DELAY_TIME = 0;

	public static final Integer DEFAULT_SEQ_ID = 0;

	/**
	 * An unset string or number reads as its DEFAULT_ constant; the has methods tell an absent
	 * field from one explicitly set to that value.
	 */
	public String getSeq() {
		return seq == null ? DEFAULT_SEQ : seq;
	}

	public List<QuestionInfoItem> getQuestionInfosList() {
		return question_infos == null ? new ArrayList<QuestionInfoItem>() : question_infos;
	}

	public String getQuestion() {
		return question == null ? DEFAULT_QUESTION : question;
	}

	public Boolean getIsLast() {
		return is_last == null ? DEFAULT_IS_LAST : is_last;
	}

	/**
	 * delay_time and seq_id are UINT32 held in a signed Integer, so wire values above 2147483647
	 * read back negative.
	 */
	public Integer getDelayTime() {
		return delay_time == null ? DEFAULT_DELAY_TIME : delay_time;
	}

	public Integer getSeqId() {
		return seq_id == null ? DEFAULT_SEQ_ID : seq_id;
	}

	public boolean hasSeq() {
		return seq != null;
	}

	public boolean hasQuestionInfosList() {
		return question_infos != null;
	}

	public boolean hasQuestion() {
		return question != null;
	}

	public boolean hasIsLast() {
		return is_last != null;
	}

	public boolean hasDelayTime() {
		return delay_time != null;
	}

	public boolean hasSeqId() {
		return seq_id != null;
	}
}
