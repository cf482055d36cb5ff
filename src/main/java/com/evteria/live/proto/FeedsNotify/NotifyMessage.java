/*
 * Defines an immutable protobuf message that carries a notification type, a message id, a received
 * flag and at most one payload from each of four nested message types, using the Wire runtime.
 * Bytes enter through parseFrom, where the private adapter reads tags into a Builder whose build()
 * creates the instance; toByteArray sends the instance back through the same adapter. The nullable
 * fields record which fields were present on the wire. The get* methods substitute defaults for
 * absent fields, and the has* methods report presence. Tags the adapter does not recognise are
 * kept as unknown fields and are written back out on encode.
 */
package com.evteria.live.proto.FeedsNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NotifyMessage extends Message<NotifyMessage, NotifyMessage.Builder> {

	/**
	 * The single adapter instance is passed to the Message superclass and used by toByteArray and
	 * parseFrom. Other messages refer to it by name in their WireField annotations, so it must
	 * stay public, static and named ADAPTER.
	 */
	public static final ProtoAdapter<NotifyMessage> ADAPTER =
		new ProtoAdapter_NotifyMessage();

	private static final long serialVersionUID = 0L;

	/**
	 * These DEFAULT_ constants are returned only by the matching getters when a field is null.
	 * They are never written to the wire and never stored in the fields.
	 */
	public static final Integer DEFAULT_TYPE = 0;

	public static final String DEFAULT_MSG_ID = "";

	public static final Boolean DEFAULT_IS_RECIEVED = false;

	/**
	 * The REQUIRED label is metadata for the Wire runtime. Nothing in this class enforces it.
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#INT32",
			label = WireField.Label.REQUIRED
		)
	public final Integer type;

	@WireField(
			tag = 2,
			adapter = "com.evteria.live.proto.FeedsNotify.CommnetMsg#ADAPTER"
		)
	public final CommnetMsg comment_msg;

	@WireField(
			tag = 3,
			adapter = "com.evteria.live.proto.FeedsNotify.LikeMsg#ADAPTER"
		)
	public final LikeMsg like_msg;

	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
		)
	public final String msg_id;

	@WireField(
			tag = 5,
			adapter = "com.squareup.wire.ProtoAdapter#BOOL"
		)
	public final Boolean is_recieved;

	@WireField(
			tag = 6,
			adapter = "com.evteria.live.proto.FeedsNotify.IncomeMsg#ADAPTER"
		)
	public final IncomeMsg income_msg;

	@WireField(
			tag = 7,
			adapter = "com.evteria.live.proto.FeedsNotify.RecommendMsg#ADAPTER"
		)
	public final RecommendMsg recommend_msg;

	public NotifyMessage(Integer type, CommnetMsg comment_msg, LikeMsg like_msg, String msg_id, Boolean is_recieved, IncomeMsg income_msg, RecommendMsg recommend_msg) {
		this(type, comment_msg, like_msg, msg_id, is_recieved, income_msg, recommend_msg, ByteString.EMPTY);
	}

	/**
	 * The decoder and build() pass unknownFields so that fields from unrecognised tags survive a
	 * decode and a later re-encode.
	 */
	public NotifyMessage(Integer type, CommnetMsg comment_msg, LikeMsg like_msg, String msg_id, Boolean is_recieved, IncomeMsg income_msg, RecommendMsg recommend_msg, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.type = type;
		this.comment_msg = comment_msg;
		this.like_msg = like_msg;
		this.msg_id = msg_id;
		this.is_recieved = is_recieved;
		this.income_msg = income_msg;
		this.recommend_msg = recommend_msg;
	}

	/**
	 * References are copied as they are, so nested messages are shared with the new builder.
	 * Unknown fields are added as well, so building immediately gives back an equal message.
	 */
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.type = type;
		builder.comment_msg = comment_msg;
		builder.like_msg = like_msg;
		builder.msg_id = msg_id;
		builder.is_recieved = is_recieved;
		builder.income_msg = income_msg;
		builder.recommend_msg = recommend_msg;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof NotifyMessage)) return false;
		NotifyMessage o = (NotifyMessage) other;
		// type is compared with Internal.equals(), so two instances whose type is null compare
		// without throwing. Build() never checks required fields, so such instances can exist.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(type, o.type)
				&& Internal.equals(comment_msg, o.comment_msg)
				&& Internal.equals(like_msg, o.like_msg)
				&& Internal.equals(msg_id, o.msg_id)
				&& Internal.equals(is_recieved, o.is_recieved)
				&& Internal.equals(income_msg, o.income_msg)
				&& Internal.equals(recommend_msg, o.recommend_msg);
	}

	@Override
	public int hashCode() {
		// The hashCode field inherited from Message caches the result, and 0 means not yet
		// computed. A message whose real hash is 0 is therefore recomputed on every call. Each
		// field folds in as result*37+h, so with a base r and type 5, the value after the first
		// step is r*37+5.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// type is null guarded like the optional fields below, so hashing a message with no
			// type does not throw.
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (comment_msg != null ? comment_msg.hashCode() : 0);
			result = result * 37 + (like_msg != null ? like_msg.hashCode() : 0);
			result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
			result = result * 37 + (is_recieved != null ? is_recieved.hashCode() : 0);
			result = result * 37 + (income_msg != null ? income_msg.hashCode() : 0);
			result = result * 37 + (recommend_msg != null ? recommend_msg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// type is appended unconditionally, so an absent type prints as "type=null", while the
		// other fields are appended only when present.
		builder.append(", type=");
		builder.append(type);
		if (comment_msg != null) {
			builder.append(", comment_msg=");
			builder.append(comment_msg);
		}
		if (like_msg != null) {
			builder.append(", like_msg=");
			builder.append(like_msg);
		}
		if (msg_id != null) {
			builder.append(", msg_id=");
			builder.append(msg_id);
		}
		if (is_recieved != null) {
			builder.append(", is_recieved=");
			builder.append(is_recieved);
		}
		if (income_msg != null) {
			builder.append(", income_msg=");
			builder.append(income_msg);
		}
		if (recommend_msg != null) {
			builder.append(", recommend_msg=");
			builder.append(recommend_msg);
		}
		// Every entry begins with ", ", so the first two characters are swapped for the class
		// prefix. For example, type=1 with msg_id "a" prints as NotifyMessage{type=1, msg_id=a}.
		return builder.replace(0, 2, "NotifyMessage{").append('}').toString();
	}

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed encoding. The whole array is read as
     * one message.
     */
    public static final NotifyMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent type and an explicit 0 both return 0 here. Use hasType() to tell them apart.
     */
    public Integer getType() {
        if (type == null) {
        	return DEFAULT_TYPE;
        } else {
        	return type;
        }
    }

    /**
     * An absent payload yields a newly built empty instance on every call, so callers must not
     * compare results by identity or treat a mutation as shared. The like, income and recommend
     * getters below behave the same way.
     */
    public CommnetMsg getCommentMsg() {
        if (comment_msg == null) {
        	return new CommnetMsg.Builder().build();
        } else {
        	return comment_msg;
        }
    }

    public LikeMsg getLikeMsg() {
        if (like_msg == null) {
        	return new LikeMsg.Builder().build();
        } else {
        	return like_msg;
        }
    }

    public String getMsgId() {
        if (msg_id == null) {
        	return DEFAULT_MSG_ID;
        } else {
        	return msg_id;
        }
    }

    public Boolean getIsRecieved() {
        if (is_recieved == null) {
        	return DEFAULT_IS_RECIEVED;
        } else {
        	return is_recieved;
        }
    }

    public IncomeMsg getIncomeMsg() {
        if (income_msg == null) {
        	return new IncomeMsg.Builder().build();
        } else {
        	return income_msg;
        }
    }

    public RecommendMsg getRecommendMsg() {
        if (recommend_msg == null) {
        	return new RecommendMsg.Builder().build();
        } else {
        	return recommend_msg;
        }
    }

    /**
     * The has* methods report presence on the wire or in the builder, which the getters hide by
     * substituting defaults.
     */
    public boolean hasType() {
    	return type != null;
    }
    
    public boolean hasCommentMsg() {
    	return comment_msg != null;
    }
    
    public boolean hasLikeMsg() {
    	return like_msg != null;
    }
    
    public boolean hasMsgId() {
    	return msg_id != null;
    }
    
    public boolean hasIsRecieved() {
    	return is_recieved != null;
    }
    
    public boolean hasIncomeMsg() {
    	return income_msg != null;
    }
    
    public boolean hasRecommendMsg() {
    	return recommend_msg != null;
    }
    
	/**
	 * The fields are public and the setters return this, so you can either chain calls or assign
	 * fields directly; the decoder and redact use both styles.
	 */
	public static final class Builder extends Message.Builder<NotifyMessage, Builder> {

		public Integer type;

		public CommnetMsg comment_msg;

		public LikeMsg like_msg;

		public String msg_id;

		public Boolean is_recieved;

		public IncomeMsg income_msg;

		public RecommendMsg recommend_msg;

		public Builder() {
		}

		public Builder setType(Integer type) {
			this.type = type;
			return this;
		}

		public Builder setCommentMsg(CommnetMsg comment_msg) {
			this.comment_msg = comment_msg;
			return this;
		}

		public Builder setLikeMsg(LikeMsg like_msg) {
			this.like_msg = like_msg;
			return this;
		}

		public Builder setMsgId(String msg_id) {
			this.msg_id = msg_id;
			return this;
		}

		public Builder setIsRecieved(Boolean is_recieved) {
			this.is_recieved = is_recieved;
			return this;
		}

		public Builder setIncomeMsg(IncomeMsg income_msg) {
			this.income_msg = income_msg;
			return this;
		}

		public Builder setRecommendMsg(RecommendMsg recommend_msg) {
			this.recommend_msg = recommend_msg;
			return this;
		}

		@Override
		public NotifyMessage build() {
			// No required-field check happens here, so a message built without type is accepted.
			// equals and hashCode accept a null type; the encoder may still reject a null required value.
			return new NotifyMessage(type, comment_msg, like_msg, msg_id, is_recieved, income_msg, recommend_msg, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_NotifyMessage extends ProtoAdapter<NotifyMessage> {
		public ProtoAdapter_NotifyMessage() {
			// LENGTH_DELIMITED makes this message be written with a length prefix when it is
			// nested inside another message, as in NotifyUserMsg tag 1.
			super(FieldEncoding.LENGTH_DELIMITED, NotifyMessage.class);
		}

		@Override
		public int encodedSize(NotifyMessage value) {
			// The sum must cover exactly the fields that encode() writes, including the
			// unknown-field bytes. Otherwise the length prefix of an enclosing message would not
			// match the bytes that follow it.
			return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
					+ CommnetMsg.ADAPTER.encodedSizeWithTag(2, value.comment_msg)
					+ LikeMsg.ADAPTER.encodedSizeWithTag(3, value.like_msg)
					+ ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg_id)
					+ ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_recieved)
					+ IncomeMsg.ADAPTER.encodedSizeWithTag(6, value.income_msg)
					+ RecommendMsg.ADAPTER.encodedSizeWithTag(7, value.recommend_msg)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, NotifyMessage value) throws IOException {
			// Known fields are written in ascending tag order, and then the preserved
			// unknown-field bytes are appended verbatim.
			ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
			CommnetMsg.ADAPTER.encodeWithTag(writer, 2, value.comment_msg);
			LikeMsg.ADAPTER.encodeWithTag(writer, 3, value.like_msg);
			ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg_id);
			ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_recieved);
			IncomeMsg.ADAPTER.encodeWithTag(writer, 6, value.income_msg);
			RecommendMsg.ADAPTER.encodeWithTag(writer, 7, value.recommend_msg);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public NotifyMessage decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The token from beginMessage must be handed to endMessage once the tags are exhausted
			// so that the reader can check that it stopped at the message boundary.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// A tag that appears more than once is handled by its setter, so the last
					// occurrence replaces any earlier one; nested messages are replaced rather
					// than merged.
					case 1: builder.setType(ProtoAdapter.INT32.decode(reader)); break;
					case 2: builder.setCommentMsg(CommnetMsg.ADAPTER.decode(reader)); break;
					case 3: builder.setLikeMsg(LikeMsg.ADAPTER.decode(reader)); break;
					case 4: builder.setMsgId(ProtoAdapter.STRING.decode(reader)); break;
					case 5: builder.setIsRecieved(ProtoAdapter.BOOL.decode(reader)); break;
					case 6: builder.setIncomeMsg(IncomeMsg.ADAPTER.decode(reader)); break;
					case 7: builder.setRecommendMsg(RecommendMsg.ADAPTER.decode(reader)); break;
					// Any other tag is decoded raw according to its wire encoding and is stored so
					// that encode() can reproduce it.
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
		public NotifyMessage redact(NotifyMessage value) {
			// The nested payloads are redacted through their own adapters. The scalar fields carry
			// no redaction marking and are kept unchanged.
			Builder builder = value.newBuilder();
			if (builder.comment_msg != null) builder.comment_msg = CommnetMsg.ADAPTER.redact(builder.comment_msg);
			if (builder.like_msg != null) builder.like_msg = LikeMsg.ADAPTER.redact(builder.like_msg);
			if (builder.income_msg != null) builder.income_msg = IncomeMsg.ADAPTER.redact(builder.income_msg);
			if (builder.recommend_msg != null) builder.recommend_msg = RecommendMsg.ADAPTER.redact(builder.recommend_msg);
			// Unknown fields are dropped because their content cannot be inspected for redaction.
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
