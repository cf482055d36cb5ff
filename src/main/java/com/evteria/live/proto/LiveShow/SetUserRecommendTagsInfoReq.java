/*
 * Holds a request message with a required logon flag, an optional uid and action time, a list of
 * tag strings, a recommendation status and device info. Callers fill a Builder, whose build
 * enforces isLogOn and freezes tags into an immutable list. The nested adapter writes fields 1 to
 * 6 in tag order, then any unknown fields, and decodes bytes back through a fresh Builder. Fields
 * read from the wire that this class does not model are kept and written out again, so they
 * survive a decode and re-encode.
 */
package com.evteria.live.proto.LiveShow;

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

public final class SetUserRecommendTagsInfoReq extends Message<SetUserRecommendTagsInfoReq, SetUserRecommendTagsInfoReq.Builder> {
	/**
	 * Single codec instance, handed to the Message base class and used by toByteArray; sizing,
	 * encoding and decoding of this type all go through it.
	 */
	public static final ProtoAdapter<SetUserRecommendTagsInfoReq> ADAPTER = new ProtoAdapter_SetUserRecommendTagsInfoReq();

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_ISLOGON = 0;

	public static final Long DEFAULT_UID = 0L;

	public static final Long DEFAULT_ACTIONTIME = 0L;

	public static final Integer DEFAULT_RECOMMENDSTATUS = 0;

	public static final String DEFAULT_DEVICEINFO = "";

	/**
	 * 是否在登录状态，必填
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer isLogOn;

	/**
	 * 被操作的人uid
	 */
	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long uid;

	/**
	 * 动作发生的时间
	 */
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long actionTime;

	/**
	 * 具体标签的集合
	 */
	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			label = WireField.Label.REPEATED
	)
	public final List<String> tags;

	/**
	 * 是否是针对一键推荐的操作
	 */
	@WireField(
			tag = 5,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
	public final Integer recommendStatus;

	@WireField(
			tag = 6,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String deviceInfo;

	public SetUserRecommendTagsInfoReq(Integer isLogOn, Long uid, Long actionTime, List<String> tags, Integer recommendStatus, String deviceInfo) {
		this(isLogOn, uid, actionTime, tags, recommendStatus, deviceInfo, ByteString.EMPTY);
	}

	public SetUserRecommendTagsInfoReq(Integer isLogOn, Long uid, Long actionTime, List<String> tags, Integer recommendStatus, String deviceInfo, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.isLogOn = isLogOn;
		this.uid = uid;
		this.actionTime = actionTime;
		// Stores an immutable copy, so later changes to the caller's or a builder's list do not
		// reach this message.
		this.tags = Internal.immutableCopyOf("tags", tags);
		this.recommendStatus = recommendStatus;
		this.deviceInfo = deviceInfo;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.isLogOn = isLogOn;
		builder.uid = uid;
		builder.actionTime = actionTime;
		// The message's own list is immutable, so the builder gets a mutable copy that callers and
		// decode can append to.
		builder.tags = Internal.copyOf("tags", tags);
		builder.recommendStatus = recommendStatus;
		builder.deviceInfo = deviceInfo;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof SetUserRecommendTagsInfoReq)) return false;
		SetUserRecommendTagsInfoReq o = (SetUserRecommendTagsInfoReq) other;
		// Unknown fields count toward equality, so two messages with the same known fields but
		// different extra wire data are not equal. isLogOn is compared without a null check, while
		// the optional fields go through the null-tolerant Internal.equals.
		return unknownFields().equals(o.unknownFields())
				&& isLogOn.equals(o.isLogOn)
				&& Internal.equals(uid, o.uid)
				&& Internal.equals(actionTime, o.actionTime)
				&& tags.equals(o.tags)
				&& Internal.equals(recommendStatus, o.recommendStatus)
				&& Internal.equals(deviceInfo, o.deviceInfo);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
		// hash that itself works out to 0 is recomputed on every call. Each field is folded in as
		// result * 37 + its hash, and absent fields add 0.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + isLogOn.hashCode();
			result = result * 37 + (uid != null ? uid.hashCode() : 0);
			result = result * 37 + (actionTime != null ? actionTime.hashCode() : 0);
			result = result * 37 + tags.hashCode();
			result = result * 37 + (recommendStatus != null ? recommendStatus.hashCode() : 0);
			result = result * 37 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Each present field adds a leading ", ", and the final replace swaps the first two
		// characters for the class name. For example isLogOn=1 and uid=5 print as
		// SetUserRecommendTagsInfoReq{isLogOn=1, uid=5}; empty tags and null fields are left out.
		builder.append(", isLogOn=").append(isLogOn);
		if (uid != null) builder.append(", uid=").append(uid);
		if (actionTime != null) builder.append(", actionTime=").append(actionTime);
		if (!tags.isEmpty()) builder.append(", tags=").append(tags);
		if (recommendStatus != null) builder.append(", recommendStatus=").append(recommendStatus);
		if (deviceInfo != null) builder.append(", deviceInfo=").append(deviceInfo);
		return builder.replace(0, 2, "SetUserRecommendTagsInfoReq{").append('}').toString();
	}

	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	public static final class Builder extends Message.Builder<SetUserRecommendTagsInfoReq, Builder> {
		public Integer isLogOn;

		public Long uid;

		public Long actionTime;

		public List<String> tags;

		public Integer recommendStatus;

		public String deviceInfo;

		public Builder() {
			// Starts tags as an empty mutable list so decode can append each tag-4 value to it
			// directly.
			tags = Internal.newMutableList();
		}

		/**
		 * 是否在登录状态，必填
		 */
		public Builder setIsLogOn(Integer isLogOn) {
			this.isLogOn = isLogOn;
			return this;
		}

		/**
		 * 被操作的人uid
		 */
		public Builder setUid(Long uid) {
			this.uid = uid;
			return this;
		}

		/**
		 * 动作发生的时间
		 */
		public Builder setActionTime(Long actionTime) {
			this.actionTime = actionTime;
			return this;
		}

		/**
		 * 具体标签的集合
		 */
		public Builder addAllTags(List<String> tags) {
			// Rejects null elements, then keeps the given list itself as the builder's tags,
			// replacing any earlier ones; build later makes the immutable copy.
			Internal.checkElementsNotNull(tags);
			this.tags = tags;
			return this;
		}

		/**
		 * 是否是针对一键推荐的操作
		 */
		public Builder setRecommendStatus(Integer recommendStatus) {
			this.recommendStatus = recommendStatus;
			return this;
		}

		public Builder setDeviceInfo(String deviceInfo) {
			this.deviceInfo = deviceInfo;
			return this;
		}

		@Override
		public SetUserRecommendTagsInfoReq build() {
			// isLogOn is the one field build requires; without it build throws, and so does
			// decoding bytes that lack tag 1.
			if (isLogOn == null) {
				throw Internal.missingRequiredFields(isLogOn, "isLogOn");
			}
			return new SetUserRecommendTagsInfoReq(isLogOn, uid, actionTime, tags, recommendStatus, deviceInfo, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_SetUserRecommendTagsInfoReq extends ProtoAdapter<SetUserRecommendTagsInfoReq> {
		public ProtoAdapter_SetUserRecommendTagsInfoReq() {
			super(FieldEncoding.LENGTH_DELIMITED, SetUserRecommendTagsInfoReq.class);
		}

		@Override
		public int encodedSize(SetUserRecommendTagsInfoReq value) {
			// Must agree with what encode writes: null optional fields and an empty tags list add
			// 0 bytes, and unknown fields count at their stored size.
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.isLogOn)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uid)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(3, value.actionTime)
					+ ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.tags)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(5, value.recommendStatus)
					+ ProtoAdapter.STRING.encodedSizeWithTag(6, value.deviceInfo)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, SetUserRecommendTagsInfoReq value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.isLogOn);
			ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uid);
			ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.actionTime);
			ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.tags);
			ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.recommendStatus);
			ProtoAdapter.STRING.encodeWithTag(writer, 6, value.deviceInfo);
			// Unknown fields go last, as their already encoded bytes.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public SetUserRecommendTagsInfoReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// beginMessage and endMessage bracket the read of this message; nextTag returns -1
			// once its bytes are used up.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// A repeated single-valued tag overwrites the earlier value through its
					// setter, so the last occurrence wins.
					case 1: builder.setIsLogOn(ProtoAdapter.UINT32.decode(reader)); break;
					case 2: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
					case 3: builder.setActionTime(ProtoAdapter.UINT64.decode(reader)); break;
					// Each tag-4 record appends one string, so tags keep their wire order.
					case 4: builder.tags.add(ProtoAdapter.STRING.decode(reader)); break;
					case 5: builder.setRecommendStatus(ProtoAdapter.UINT32.decode(reader)); break;
					case 6: builder.setDeviceInfo(ProtoAdapter.STRING.decode(reader)); break;
					default: {
						// Unrecognised tags are read with the raw adapter for their wire type and
						// stored on the builder, so re-encoding writes them out again.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value); break;
					}
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public SetUserRecommendTagsInfoReq redact(SetUserRecommendTagsInfoReq value) {
			// No field here is marked redacted, so redaction only drops unknown fields; isLogOn is
			// copied, so build succeeds whenever it was set.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
