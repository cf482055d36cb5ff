/*
 * Defines an immutable protobuf message that wraps a NotifyMessage together with details of the
 * sending user: an id, a nickname, an avatar number, a gender and a level. It follows the same
 * Wire pattern: parseFrom hands bytes to the private adapter, which fills a Builder. Tag 1 is
 * decoded by delegating to NotifyMessage.ADAPTER, so encoding and decoding the nested message run
 * through that class. The getters substitute defaults for absent fields, and the has* methods
 * report presence.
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

public final class NotifyUserMsg extends Message<NotifyUserMsg, NotifyUserMsg.Builder> {

	public static final ProtoAdapter<NotifyUserMsg> ADAPTER =
		new ProtoAdapter_NotifyUserMsg();

	private static final long serialVersionUID = 0L;

	/**
	 * Returned only by the getters when the matching field is null; these values are never
	 * encoded.
	 */
	public static final Long DEFAULT_FROM_ID = 0L;

	public static final String DEFAULT_FROM_NICKNAME = "";

	public static final Long DEFAULT_FROM_AVATAR = 0L;

	public static final Integer DEFAULT_GENDER = 0;

	public static final Integer DEFAULT_LEVEL = 0;

	/**
	 * 消息内容
	 */
	@WireField(
			tag = 1,
			adapter = "com.evteria.live.proto.FeedsNotify.NotifyMessage#ADAPTER",
			label = WireField.Label.REQUIRED
		)
	public final NotifyMessage msg;

	/**
	 * 来源细节
	 */
	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#INT64",
			label = WireField.Label.REQUIRED
		)
	public final Long from_id;

	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
		)
	public final String from_nickname;

	/**
	 * UINT64 values are held in a signed Long, so values above Long.MAX_VALUE appear negative in
	 * Java while keeping their bit pattern on the wire.
	 */
	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
		)
	public final Long from_avatar;

	/**
	 * UINT32 values are held in a signed Integer, so the wire value 4294967295 decodes to -1. The
	 * level field uses the same mapping.
	 */
	@WireField(
			tag = 5,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
		)
	public final Integer gender;

	@WireField(
			tag = 6,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
		)
	public final Integer level;

	public NotifyUserMsg(NotifyMessage msg, Long from_id, String from_nickname, Long from_avatar, Integer gender, Integer level) {
		this(msg, from_id, from_nickname, from_avatar, gender, level, ByteString.EMPTY);
	}

	/**
	 * unknownFields carries tags the decoder did not recognise, so they are re-emitted by
	 * encode().
	 */
	public NotifyUserMsg(NotifyMessage msg, Long from_id, String from_nickname, Long from_avatar, Integer gender, Integer level, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.msg = msg;
		this.from_id = from_id;
		this.from_nickname = from_nickname;
		this.from_avatar = from_avatar;
		this.gender = gender;
		this.level = level;
	}

	/**
	 * The nested NotifyMessage reference is shared with the builder rather than copied.
	 */
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.msg = msg;
		builder.from_id = from_id;
		builder.from_nickname = from_nickname;
		builder.from_avatar = from_avatar;
		builder.gender = gender;
		builder.level = level;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof NotifyUserMsg)) return false;
		NotifyUserMsg o = (NotifyUserMsg) other;
		// Every field is compared null-safely, so instances built without msg or from_id compare
		// without throwing; hashCode() below is null-safe too.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(msg, o.msg)
				&& Internal.equals(from_id, o.from_id)
				&& Internal.equals(from_nickname, o.from_nickname)
				&& Internal.equals(from_avatar, o.from_avatar)
				&& Internal.equals(gender, o.gender)
				&& Internal.equals(level, o.level);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field, and 0 triggers recomputation. A
		// message that hashes to 0 therefore recomputes on every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// msg.hashCode() also forces the nested NotifyMessage hash; a null field contributes 0.
			result = result * 37 + (msg != null ? msg.hashCode() : 0);
			result = result * 37 + (from_id != null ? from_id.hashCode() : 0);
			result = result * 37 + (from_nickname != null ? from_nickname.hashCode() : 0);
			result = result * 37 + (from_avatar != null ? from_avatar.hashCode() : 0);
			result = result * 37 + (gender != null ? gender.hashCode() : 0);
			result = result * 37 + (level != null ? level.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// msg and from_id are always printed, null included. The nested message contributes its
		// own NotifyMessage{...} text.
		builder.append(", msg=");
		builder.append(msg);
		builder.append(", from_id=");
		builder.append(from_id);
		if (from_nickname != null) {
			builder.append(", from_nickname=");
			builder.append(from_nickname);
		}
		if (from_avatar != null) {
			builder.append(", from_avatar=");
			builder.append(from_avatar);
		}
		if (gender != null) {
			builder.append(", gender=");
			builder.append(gender);
		}
		if (level != null) {
			builder.append(", level=");
			builder.append(level);
		}
		return builder.replace(0, 2, "NotifyUserMsg{").append('}').toString();
	}

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed input; a nested NotifyMessage is decoded in the same pass.
     */
    public static final NotifyUserMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent msg yields a new empty NotifyMessage whose type is null. equals and hashCode on
     * that result treat the null type null-safely, and getType() on it returns 0.
     */
    public NotifyMessage getMsg() {
        if (msg == null) {
        	return new NotifyMessage.Builder().build();
        } else {
        	return msg;
        }
    }

    /**
     * An absent id and an explicit 0 both return 0L here, so use hasFromId() to distinguish them.
     * The getters below follow the same rule with their own defaults.
     */
    public Long getFromId() {
        if (from_id == null) {
        	return DEFAULT_FROM_ID;
        } else {
        	return from_id;
        }
    }

    public String getFromNickname() {
        if (from_nickname == null) {
        	return DEFAULT_FROM_NICKNAME;
        } else {
        	return from_nickname;
        }
    }

    public Long getFromAvatar() {
        if (from_avatar == null) {
        	return DEFAULT_FROM_AVATAR;
        } else {
        	return from_avatar;
        }
    }

    public Integer getGender() {
        if (gender == null) {
        	return DEFAULT_GENDER;
        } else {
        	return gender;
        }
    }

    public Integer getLevel() {
        if (level == null) {
        	return DEFAULT_LEVEL;
        } else {
        	return level;
        }
    }

    /**
     * Presence checks let callers tell a field that was never set apart from one set to its
     * default value.
     */
    public boolean hasMsg() {
    	return msg != null;
    }
    
    public boolean hasFromId() {
    	return from_id != null;
    }
    
    public boolean hasFromNickname() {
    	return from_nickname != null;
    }
    
    public boolean hasFromAvatar() {
    	return from_avatar != null;
    }
    
    public boolean hasGender() {
    	return gender != null;
    }
    
    public boolean hasLevel() {
    	return level != null;
    }
    
	/**
	 * This Builder is filled either by the decoder through its setters or from newBuilder(); by
	 * redact it is filled through newBuilder() and then modified by assigning its fields directly.
	 */
	public static final class Builder extends Message.Builder<NotifyUserMsg, Builder> {

		public NotifyMessage msg;

		public Long from_id;

		public String from_nickname;

		public Long from_avatar;

		public Integer gender;

		public Integer level;

		public Builder() {
		}

		public Builder setMsg(NotifyMessage msg) {
			this.msg = msg;
			return this;
		}

		public Builder setFromId(Long from_id) {
			this.from_id = from_id;
			return this;
		}

		public Builder setFromNickname(String from_nickname) {
			this.from_nickname = from_nickname;
			return this;
		}

		public Builder setFromAvatar(Long from_avatar) {
			this.from_avatar = from_avatar;
			return this;
		}

		public Builder setGender(Integer gender) {
			this.gender = gender;
			return this;
		}

		public Builder setLevel(Integer level) {
			this.level = level;
			return this;
		}

		@Override
		public NotifyUserMsg build() {
			// No field is validated here, including msg and from_id, which are labelled REQUIRED.
			return new NotifyUserMsg(msg, from_id, from_nickname, from_avatar, gender, level, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_NotifyUserMsg extends ProtoAdapter<NotifyUserMsg> {
		public ProtoAdapter_NotifyUserMsg() {
			// LENGTH_DELIMITED matches the framing that Wire uses for embedded messages.
			super(FieldEncoding.LENGTH_DELIMITED, NotifyUserMsg.class);
		}

		@Override
		public int encodedSize(NotifyUserMsg value) {
			// The nested size comes from NotifyMessage.ADAPTER and includes that message's tag and
			// length prefix. It must stay consistent with encode() below.
			return NotifyMessage.ADAPTER.encodedSizeWithTag(1, value.msg)
					+ ProtoAdapter.INT64.encodedSizeWithTag(2, value.from_id)
					+ ProtoAdapter.STRING.encodedSizeWithTag(3, value.from_nickname)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(4, value.from_avatar)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(5, value.gender)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(6, value.level)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, NotifyUserMsg value) throws IOException {
			// The nested NotifyMessage is written through its own adapter under tag 1, followed by
			// the user fields in tag order and then the raw unknown bytes.
			NotifyMessage.ADAPTER.encodeWithTag(writer, 1, value.msg);
			ProtoAdapter.INT64.encodeWithTag(writer, 2, value.from_id);
			ProtoAdapter.STRING.encodeWithTag(writer, 3, value.from_nickname);
			ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.from_avatar);
			ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gender);
			ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.level);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public NotifyUserMsg decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The token from beginMessage pairs with endMessage after the loop, and nextTag
			// returns -1 once the bytes of this message are consumed.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// NotifyMessage.ADAPTER reads only the length-delimited bytes of tag 1. If tag
					// 1 appears twice, the second message replaces the first.
					case 1: builder.setMsg(NotifyMessage.ADAPTER.decode(reader)); break;
					case 2: builder.setFromId(ProtoAdapter.INT64.decode(reader)); break;
					case 3: builder.setFromNickname(ProtoAdapter.STRING.decode(reader)); break;
					case 4: builder.setFromAvatar(ProtoAdapter.UINT64.decode(reader)); break;
					case 5: builder.setGender(ProtoAdapter.UINT32.decode(reader)); break;
					case 6: builder.setLevel(ProtoAdapter.UINT32.decode(reader)); break;
					// Unrecognised tags are stored with their wire encoding so that they can be
					// written back unchanged.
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
		public NotifyUserMsg redact(NotifyUserMsg value) {
			Builder builder = value.newBuilder();
			// Only the nested message is redacted, when present, and the user fields are copied
			// unchanged.
			if (builder.msg != null) builder.msg = NotifyMessage.ADAPTER.redact(builder.msg);
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
