/*
 * Defines an immutable protocol-buffer message of 28 tagged fields, a Builder that assembles it,
 * and a private adapter that converts it to and from the wire format. Bytes come in through
 * parseFrom, which runs the adapter's decode loop; that loop fills a Builder tag by tag, and
 * build() calls the full constructor. Bytes go out through toByteArray, where the adapter writes
 * each non-null field in tag order and then any preserved unknown bytes. Getters substitute
 * defaults for absent fields, and has-methods report whether a field was present. All instances
 * share one static adapter, and each caches its hash code after the first computation.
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

import okio.ByteString;

/**
 * Every field is final, so to change a message you call newBuilder, edit the Builder, then call
 * build. The constructors store their arguments as given, with no null checks or copies.
 */
public final class PayChatInvitePushMsgExt extends Message<PayChatInvitePushMsgExt, PayChatInvitePushMsgExt.Builder> {
	/**
	 * Single shared adapter. The constructor hands it to the Message superclass, and toByteArray
	 * and parseFrom both go through it, so the encoding rules sit in PayChatInvitePushMsgAdapter
	 * alone.
	 */
	public static final ProtoAdapter<PayChatInvitePushMsgExt> ADAPTER = new PayChatInvitePushMsgAdapter();
	/**
	 * The DEFAULT_ constants are what the getters return when a field is null. They are never
	 * written into the fields, so the has-methods still report the field as absent.
	 */
	public static final Long DEFAULT_CALLERID = 0L;
	public static final Long DEFAULT_CALLEDID = 0L;
	public static final String DEFAULT_CALLERNICKNAME = "";
	public static final String DEFAULT_CALLEDNICKNAME = "";
	public static final Long DEFAULT_CALLERAVATAR = 0L;
	public static final Long DEFAULT_CALLEDAVATAR = 0L;
	public static final Platform DEFAULT_PLATFORM = Platform.IOS;
	public static final String DEFAULT_SESSIONKEY = "";
	public static final Integer DEFAULT_DURATION = 0;
	public static final Integer DEFAULT_STATUS = 0;
	public static final Long DEFAULT_CREATETIME = 0L;
	public static final Long DEFAULT_STARTTIME = 0L;
	public static final Long DEFAULT_CLOSETIME = 0L;
	public static final Integer DEFAULT_CLOSETYPE = 0;
	public static final String DEFAULT_POSTSCRIPT = "";
	public static final Integer DEFAULT_INVITETYPE = 0;
	public static final Long DEFAULT_MSGTIMESTAMP = 0L;
	public static final Integer DEFAULT_LASTUKSTATUS = 0;
	/**
	 * The one boolean default that is true. getFirstUK on a message without tag 19 returns true,
	 * whereas getUsecard on a message without tag 27 returns false.
	 */
	public static final Boolean DEFAULT_FIRSTUK = true;
	public static final Integer DEFAULT_LEFTTIME = 0;
	public static final String DEFAULT_UPSTREAMURL = "";
	public static final String DEFAULT_AUDITSTREAMURL = "";
	public static final Integer DEFAULT_ACKTIME = 0;
	public static final Integer DEFAULT_CALLEDSTATUS = 0;
	public static final Long DEFAULT_ACCEPTTIME = 0L;
	public static final Boolean DEFAULT_USECARD = false;
	public static final Integer DEFAULT_ORDERTYPE = 0;
	private static final long serialVersionUID = 0L;
	/**
	 * Tags 1 to 8 carry the REQUIRED label. equals, hashCode and toString dereference these eight
	 * without a null check, so they must be set before those methods are used.
	 */
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			label = WireField.Label.REQUIRED,
			tag = 1
	)
	public final String sessionKey;
	/**
	 * UINT64 values are held in a signed Long, so a wire value above Long.MAX_VALUE reads back
	 * negative; for example 2^64-1 arrives as -1.
	 */
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REQUIRED,
			tag = 2
	)
	public final Long callerId;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REQUIRED,
			tag = 3
	)
	public final Long calledId;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			label = WireField.Label.REQUIRED,
			tag = 4
	)
	public final String callerNickName;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			label = WireField.Label.REQUIRED,
			tag = 5
	)
	public final String calledNickName;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REQUIRED,
			tag = 6
	)
	public final Long callerAvatar;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REQUIRED,
			tag = 7
	)
	public final Long calledAvatar;
	/**
	 * Platform has its own adapter. Its decode can throw on a number it does not know, which the
	 * decode loop handles separately under tag 8.
	 */
	@WireField(
			adapter = "com.evteria.live.proto.VideoChat.Platform#ADAPTER",
			label = WireField.Label.REQUIRED,
			tag = 8
	)
	public final Platform platform;
	/**
	 * Tags 9 to 28 are optional. A null means the field was absent on the wire, and the adapter
	 * writes nothing and counts zero bytes for a null value.
	 */
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 9
	)
	public final Integer duration;
	/**
	 * UINT32 values are held in a signed Integer, so 4294967295 on the wire reads back as -1.
	 */
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 10
	)
	public final Integer status;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 11
	)
	public final Long createTime;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 12
	)
	public final Long startTime;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 13
	)
	public final Long closeTime;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 14
	)
	public final Integer closeType;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			tag = 15
	)
	public final String postscript;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 16
	)
	public final Integer inviteType;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 17
	)
	public final Long msgTimestamp;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 18
	)
	public final Integer lastUKStatus;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#BOOL",
			tag = 19
	)
	public final Boolean firstUK;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 20
	)
	public final Integer leftTime;
	/**
	 * Nested message field. redact sends it through FeeInfo's own redact rather than dropping it.
	 */
	@WireField(
			adapter = "com.evteria.live.proto.VideoChat.FeeInfo#ADAPTER",
			tag = 21
	)
	public final FeeInfo feeInfo;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			tag = 22
	)
	public final String upStreamUrl;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			tag = 23
	)
	public final String auditStreamUrl;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 24
	)
	public final Integer acktime;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 25
	)
	public final Integer calledStatus;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 26
	)
	public final Long acceptTime;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#BOOL",
			tag = 27
	)
	public final Boolean usecard;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 28
	)
	public final Integer orderType;

	/**
	 * Convenience constructor for messages with no preserved unknown fields. It passes
	 * ByteString.EMPTY, so unknownFields() adds zero bytes to encodedSize and nothing extra to the
	 * encoded output.
	 */
	public PayChatInvitePushMsgExt(String sessionKey, Long callerId, Long calledId, String callerNickName, String calledNickName, Long callerAvatar, Long calledAvatar, Platform platform, Integer duration, Integer status, Long createTime, Long startTime, Long closeTime, Integer closeType, String postscript, Integer inviteType, Long msgTimestamp, Integer lastUKStatus, Boolean firstUK, Integer leftTime, FeeInfo feeInfo, String upStreamUrl, String auditStreamUrl, Integer acktime, Integer calledStatus, Long acceptTime, Boolean usecard, Integer orderType) {
		this(sessionKey, callerId, calledId, callerNickName, calledNickName, callerAvatar, calledAvatar, platform, duration, status, createTime, startTime, closeTime, closeType, postscript, inviteType, msgTimestamp, lastUKStatus, firstUK, leftTime, feeInfo, upStreamUrl, auditStreamUrl, acktime, calledStatus, acceptTime, usecard, orderType, ByteString.EMPTY);
	}

	/**
	 * Full constructor, used by Builder.build. unknownFields holds the bytes of tags this class
	 * does not recognise, and encode writes them back out after the known fields.
	 */
	public PayChatInvitePushMsgExt(String sessionKey, Long callerId, Long calledId, String callerNickName, String calledNickName, Long callerAvatar, Long calledAvatar, Platform platform, Integer duration, Integer status, Long createTime, Long startTime, Long closeTime, Integer closeType, String postscript, Integer inviteType, Long msgTimestamp, Integer lastUKStatus, Boolean firstUK, Integer leftTime, FeeInfo feeInfo, String upStreamUrl, String auditStreamUrl, Integer acktime, Integer calledStatus, Long acceptTime, Boolean usecard, Integer orderType, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.sessionKey = sessionKey;
		this.callerId = callerId;
		this.calledId = calledId;
		this.callerNickName = callerNickName;
		this.calledNickName = calledNickName;
		this.callerAvatar = callerAvatar;
		this.calledAvatar = calledAvatar;
		this.platform = platform;
		this.duration = duration;
		this.status = status;
		this.createTime = createTime;
		this.startTime = startTime;
		this.closeTime = closeTime;
		this.closeType = closeType;
		this.postscript = postscript;
		this.inviteType = inviteType;
		this.msgTimestamp = msgTimestamp;
		this.lastUKStatus = lastUKStatus;
		this.firstUK = firstUK;
		this.leftTime = leftTime;
		this.feeInfo = feeInfo;
		this.upStreamUrl = upStreamUrl;
		this.auditStreamUrl = auditStreamUrl;
		this.acktime = acktime;
		this.calledStatus = calledStatus;
		this.acceptTime = acceptTime;
		this.usecard = usecard;
		this.orderType = orderType;
	}

	/**
	 * Copies every field and the unknown-field bytes into a fresh Builder, so newBuilder().build()
	 * yields a message equal to this one. The builder holds the same references, including the
	 * feeInfo object.
	 */
	@Override
	public PayChatInvitePushMsgExt.Builder newBuilder() {
		PayChatInvitePushMsgExt.Builder builder = new PayChatInvitePushMsgExt.Builder();
		builder.sessionKey = this.sessionKey;
		builder.callerId = this.callerId;
		builder.calledId = this.calledId;
		builder.callerNickName = this.callerNickName;
		builder.calledNickName = this.calledNickName;
		builder.callerAvatar = this.callerAvatar;
		builder.calledAvatar = this.calledAvatar;
		builder.platform = this.platform;
		builder.duration = this.duration;
		builder.status = this.status;
		builder.createTime = this.createTime;
		builder.startTime = this.startTime;
		builder.closeTime = this.closeTime;
		builder.closeType = this.closeType;
		builder.postscript = this.postscript;
		builder.inviteType = this.inviteType;
		builder.msgTimestamp = this.msgTimestamp;
		builder.lastUKStatus = this.lastUKStatus;
		builder.firstUK = this.firstUK;
		builder.leftTime = this.leftTime;
		builder.feeInfo = this.feeInfo;
		builder.upStreamUrl = this.upStreamUrl;
		builder.auditStreamUrl = this.auditStreamUrl;
		builder.acktime = this.acktime;
		builder.calledStatus = this.calledStatus;
		builder.acceptTime = this.acceptTime;
		builder.usecard = this.usecard;
		builder.orderType = this.orderType;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		// The identity check returns at once when an instance is compared with itself, skipping
		// the 28 field comparisons.
		if(other == this) {
			return true;
		} else if(!(other instanceof PayChatInvitePushMsgExt)) {
			return false;
		} else {
			PayChatInvitePushMsgExt o = (PayChatInvitePushMsgExt)other;
			// Unknown fields are compared first, so two messages with identical known fields but
			// different unrecognised tags are unequal. Next come the required fields, using their
			// own equals, and then the optional ones through Internal.equals, which treats two
			// nulls as equal. The first mismatch yields false.
			return !this.unknownFields().equals(o.unknownFields())?false:(!this.sessionKey.equals(o.sessionKey)?false:(!this.callerId.equals(o.callerId)?false:(!this.calledId.equals(o.calledId)?false:(!this.callerNickName.equals(o.callerNickName)?false:(!this.calledNickName.equals(o.calledNickName)?false:(!this.callerAvatar.equals(o.callerAvatar)?false:(!this.calledAvatar.equals(o.calledAvatar)?false:(!this.platform.equals(o.platform)?false:(!Internal.equals(this.duration, o.duration)?false:(!Internal.equals(this.status, o.status)?false:(!Internal.equals(this.createTime, o.createTime)?false:(!Internal.equals(this.startTime, o.startTime)?false:(!Internal.equals(this.closeTime, o.closeTime)?false:(!Internal.equals(this.closeType, o.closeType)?false:(!Internal.equals(this.postscript, o.postscript)?false:(!Internal.equals(this.inviteType, o.inviteType)?false:(!Internal.equals(this.msgTimestamp, o.msgTimestamp)?false:(!Internal.equals(this.lastUKStatus, o.lastUKStatus)?false:(!Internal.equals(this.firstUK, o.firstUK)?false:(!Internal.equals(this.leftTime, o.leftTime)?false:(!Internal.equals(this.feeInfo, o.feeInfo)?false:(!Internal.equals(this.upStreamUrl, o.upStreamUrl)?false:(!Internal.equals(this.auditStreamUrl, o.auditStreamUrl)?false:(!Internal.equals(this.acktime, o.acktime)?false:(!Internal.equals(this.calledStatus, o.calledStatus)?false:(!Internal.equals(this.acceptTime, o.acceptTime)?false:(!Internal.equals(this.usecard, o.usecard)?false:Internal.equals(this.orderType, o.orderType))))))))))))))))))))))))))));
		}
	}

	@Override
	public int hashCode() {
		// this.hashCode is a cache field inherited from Message, where 0 means not yet computed. A
		// message whose hash really works out to 0 is therefore recomputed on every call.
		int result = this.hashCode;
		if(result == 0) {
			// Each field is folded in with multiplier 37, and a null optional counts as 0. For
			// example, with unknown-fields hash u and sessionKey hash s, the value after the first
			// fold is u*37+s. Overflow wraps silently in int arithmetic, which is harmless for
			// hashing.
			result = this.unknownFields().hashCode();
			result = result * 37 + this.sessionKey.hashCode();
			result = result * 37 + this.callerId.hashCode();
			result = result * 37 + this.calledId.hashCode();
			result = result * 37 + this.callerNickName.hashCode();
			result = result * 37 + this.calledNickName.hashCode();
			result = result * 37 + this.callerAvatar.hashCode();
			result = result * 37 + this.calledAvatar.hashCode();
			result = result * 37 + this.platform.hashCode();
			result = result * 37 + (this.duration != null?this.duration.hashCode():0);
			result = result * 37 + (this.status != null?this.status.hashCode():0);
			result = result * 37 + (this.createTime != null?this.createTime.hashCode():0);
			result = result * 37 + (this.startTime != null?this.startTime.hashCode():0);
			result = result * 37 + (this.closeTime != null?this.closeTime.hashCode():0);
			result = result * 37 + (this.closeType != null?this.closeType.hashCode():0);
			result = result * 37 + (this.postscript != null?this.postscript.hashCode():0);
			result = result * 37 + (this.inviteType != null?this.inviteType.hashCode():0);
			result = result * 37 + (this.msgTimestamp != null?this.msgTimestamp.hashCode():0);
			result = result * 37 + (this.lastUKStatus != null?this.lastUKStatus.hashCode():0);
			result = result * 37 + (this.firstUK != null?this.firstUK.hashCode():0);
			result = result * 37 + (this.leftTime != null?this.leftTime.hashCode():0);
			result = result * 37 + (this.feeInfo != null?this.feeInfo.hashCode():0);
			result = result * 37 + (this.upStreamUrl != null?this.upStreamUrl.hashCode():0);
			result = result * 37 + (this.auditStreamUrl != null?this.auditStreamUrl.hashCode():0);
			result = result * 37 + (this.acktime != null?this.acktime.hashCode():0);
			result = result * 37 + (this.calledStatus != null?this.calledStatus.hashCode():0);
			result = result * 37 + (this.acceptTime != null?this.acceptTime.hashCode():0);
			result = result * 37 + (this.usecard != null?this.usecard.hashCode():0);
			result = result * 37 + (this.orderType != null?this.orderType.hashCode():0);
			// The result is cached only after all 28 fields have been folded in. Because the
			// message is immutable, the cached value never goes stale.
			this.hashCode = result;
		}

		return result;
	}

	@Override
	public String toString() {
		// Every piece, including the first, starts with ", ". The replace at the end swaps that
		// leading ", " for the class name and an opening brace.
		StringBuilder builder = new StringBuilder();
		builder.append(", sessionKey=");
		builder.append(this.sessionKey);
		builder.append(", callerId=");
		builder.append(this.callerId);
		builder.append(", calledId=");
		builder.append(this.calledId);
		builder.append(", callerNickName=");
		builder.append(this.callerNickName);
		builder.append(", calledNickName=");
		builder.append(this.calledNickName);
		builder.append(", callerAvatar=");
		builder.append(this.callerAvatar);
		builder.append(", calledAvatar=");
		builder.append(this.calledAvatar);
		builder.append(", platform=");
		builder.append(this.platform);
		// Optional fields appear only when non-null, so an absent field is left out of the text
		// rather than printed as null. The eight required fields are always printed.
		if(this.duration != null) {
			builder.append(", duration=");
			builder.append(this.duration);
		}

		if(this.status != null) {
			builder.append(", status=");
			builder.append(this.status);
		}

		if(this.createTime != null) {
			builder.append(", createTime=");
			builder.append(this.createTime);
		}

		if(this.startTime != null) {
			builder.append(", startTime=");
			builder.append(this.startTime);
		}

		if(this.closeTime != null) {
			builder.append(", closeTime=");
			builder.append(this.closeTime);
		}

		if(this.closeType != null) {
			builder.append(", closeType=");
			builder.append(this.closeType);
		}

		if(this.postscript != null) {
			builder.append(", postscript=");
			builder.append(this.postscript);
		}

		if(this.inviteType != null) {
			builder.append(", inviteType=");
			builder.append(this.inviteType);
		}

		if(this.msgTimestamp != null) {
			builder.append(", msgTimestamp=");
			builder.append(this.msgTimestamp);
		}

		if(this.lastUKStatus != null) {
			builder.append(", lastUKStatus=");
			builder.append(this.lastUKStatus);
		}

		if(this.firstUK != null) {
			builder.append(", firstUK=");
			builder.append(this.firstUK);
		}

		if(this.leftTime != null) {
			builder.append(", leftTime=");
			builder.append(this.leftTime);
		}

		if(this.feeInfo != null) {
			builder.append(", feeInfo=");
			builder.append(this.feeInfo);
		}

		if(this.upStreamUrl != null) {
			builder.append(", upStreamUrl=");
			builder.append(this.upStreamUrl);
		}

		if(this.auditStreamUrl != null) {
			builder.append(", auditStreamUrl=");
			builder.append(this.auditStreamUrl);
		}

		if(this.acktime != null) {
			builder.append(", acktime=");
			builder.append(this.acktime);
		}

		if(this.calledStatus != null) {
			builder.append(", calledStatus=");
			builder.append(this.calledStatus);
		}

		if(this.acceptTime != null) {
			builder.append(", acceptTime=");
			builder.append(this.acceptTime);
		}

		if(this.usecard != null) {
			builder.append(", usecard=");
			builder.append(this.usecard);
		}

		if(this.orderType != null) {
			builder.append(", orderType=");
			builder.append(this.orderType);
		}

		// sessionKey is always appended first, so the buffer always has the two characters this
		// replace needs. For sessionKey "k" and callerId 5, the text begins
		// PayChatInvitePushMsgExt{sessionKey=k, callerId=5, and ends with a closing brace.
		return builder.replace(0, 2, "PayChatInvitePushMsgExt{").append('}').toString();
	}

	public byte[] toByteArray() {
		// Serialises through the shared adapter. The resulting array length equals the adapter's
		// encodedSize for this message.
		return ADAPTER.encode(this);
	}

	public static final PayChatInvitePushMsgExt parseFrom(byte[] data) throws IOException {
		// Decodes a complete byte array. Malformed or truncated input surfaces as IOException from
		// the adapter, while unrecognised tags are kept as unknown fields rather than rejected.
		return ADAPTER.decode(data);
	}

	public String getSessionKey() {
		// The getters substitute a value when a field is null: an empty string for text fields and
		// the matching DEFAULT_ constant for numbers and booleans.
		return this.sessionKey == null ? "" : this.sessionKey;
	}

	public Long getCallerId() {
		return this.callerId == null ? DEFAULT_CALLERID : this.callerId;
	}

	public Long getCalledId() {
		return this.calledId == null ? DEFAULT_CALLEDID : this.calledId;
	}

	public String getCallerNickName() {
		return this.callerNickName == null ? "" : this.callerNickName;
	}

	public String getCalledNickName() {
		return this.calledNickName == null ? "" : this.calledNickName;
	}

	public Long getCallerAvatar() {
		return this.callerAvatar == null ? DEFAULT_CALLERAVATAR : this.callerAvatar;
	}

	public Long getCalledAvatar() {
		return this.calledAvatar == null ? DEFAULT_CALLEDAVATAR : this.calledAvatar;
	}

	public Platform getPlatform() {
		// An absent platform yields a Platform built from an empty builder, a new object on each
		// call, so compare results with equals rather than ==.
		return this.platform == null ? (new Platform.Builder()).build() : this.platform;
	}

	public Integer getDuration() {
		return this.duration == null ? DEFAULT_DURATION : this.duration;
	}

	public Integer getStatus() {
		return this.status == null ? DEFAULT_STATUS : this.status;
	}

	public Long getCreateTime() {
		return this.createTime == null ? DEFAULT_CREATETIME : this.createTime;
	}

	public Long getStartTime() {
		return this.startTime == null ? DEFAULT_STARTTIME : this.startTime;
	}

	public Long getCloseTime() {
		return this.closeTime == null ? DEFAULT_CLOSETIME : this.closeTime;
	}

	public Integer getCloseType() {
		return this.closeType == null ? DEFAULT_CLOSETYPE : this.closeType;
	}

	public String getPostscript() {
		return this.postscript == null ? "" : this.postscript;
	}

	public Integer getInviteType() {
		return this.inviteType == null ? DEFAULT_INVITETYPE : this.inviteType;
	}

	public Long getMsgTimestamp() {
		return this.msgTimestamp == null ? DEFAULT_MSGTIMESTAMP : this.msgTimestamp;
	}

	public Integer getLastUKStatus() {
		return this.lastUKStatus == null ? DEFAULT_LASTUKSTATUS : this.lastUKStatus;
	}

	public Boolean getFirstUK() {
		// Absent tag 19 reads as true here, so only hasFirstUK can tell an absent field from an
		// explicit true.
		return this.firstUK == null ? DEFAULT_FIRSTUK : this.firstUK;
	}

	public Integer getLeftTime() {
		return this.leftTime == null ? DEFAULT_LEFTTIME : this.leftTime;
	}

	public FeeInfo getFeeInfo() {
		// An absent feeInfo yields a freshly built empty FeeInfo on each call. Nothing is stored
		// back, so hasFeeInfo stays false.
		return this.feeInfo == null ? (new FeeInfo.Builder()).build() : this.feeInfo;
	}

	public String getUpStreamUrl() {
		return this.upStreamUrl == null ? "" : this.upStreamUrl;
	}

	public String getAuditStreamUrl() {
		return this.auditStreamUrl == null ? "" : this.auditStreamUrl;
	}

	public Integer getAcktime() {
		return this.acktime == null ? DEFAULT_ACKTIME : this.acktime;
	}

	public Integer getCalledStatus() {
		return this.calledStatus == null ? DEFAULT_CALLEDSTATUS : this.calledStatus;
	}

	public Long getAcceptTime() {
		return this.acceptTime == null ? DEFAULT_ACCEPTTIME : this.acceptTime;
	}

	public Boolean getUsecard() {
		return this.usecard == null ? DEFAULT_USECARD : this.usecard;
	}

	public Integer getOrderType() {
		return this.orderType == null ? DEFAULT_ORDERTYPE : this.orderType;
	}

	public boolean hasSessionKey() {
		// The has-methods test the raw field. They are the only way to tell an explicit default
		// from an absent one; for example, getDuration returns 0 both when duration 0 was sent and
		// when tag 9 was missing, but hasDuration is true only in the first case.
		return this.sessionKey != null;
	}

	public boolean hasCallerId() {
		return this.callerId != null;
	}

	public boolean hasCalledId() {
		return this.calledId != null;
	}

	public boolean hasCallerNickName() {
		return this.callerNickName != null;
	}

	public boolean hasCalledNickName() {
		return this.calledNickName != null;
	}

	public boolean hasCallerAvatar() {
		return this.callerAvatar != null;
	}

	public boolean hasCalledAvatar() {
		return this.calledAvatar != null;
	}

	public boolean hasPlatform() {
		return this.platform != null;
	}

	public boolean hasDuration() {
		return this.duration != null;
	}

	public boolean hasStatus() {
		return this.status != null;
	}

	public boolean hasCreateTime() {
		return this.createTime != null;
	}

	public boolean hasStartTime() {
		return this.startTime != null;
	}

	public boolean hasCloseTime() {
		return this.closeTime != null;
	}

	public boolean hasCloseType() {
		return this.closeType != null;
	}

	public boolean hasPostscript() {
		return this.postscript != null;
	}

	public boolean hasInviteType() {
		return this.inviteType != null;
	}

	public boolean hasMsgTimestamp() {
		return this.msgTimestamp != null;
	}

	public boolean hasLastUKStatus() {
		return this.lastUKStatus != null;
	}

	public boolean hasFirstUK() {
		return this.firstUK != null;
	}

	public boolean hasLeftTime() {
		return this.leftTime != null;
	}

	public boolean hasFeeInfo() {
		return this.feeInfo != null;
	}

	public boolean hasUpStreamUrl() {
		return this.upStreamUrl != null;
	}

	public boolean hasAuditStreamUrl() {
		return this.auditStreamUrl != null;
	}

	public boolean hasAcktime() {
		return this.acktime != null;
	}

	public boolean hasCalledStatus() {
		return this.calledStatus != null;
	}

	public boolean hasAcceptTime() {
		return this.acceptTime != null;
	}

	public boolean hasUsecard() {
		return this.usecard != null;
	}

	public boolean hasOrderType() {
		return this.orderType != null;
	}

	/**
	 * Handles this message as a length-delimited protobuf message. The class is private and is
	 * reached only through ADAPTER.
	 */
	private static final class PayChatInvitePushMsgAdapter extends ProtoAdapter<PayChatInvitePushMsgExt> {
		public PayChatInvitePushMsgAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, PayChatInvitePushMsgExt.class);
		}

		@Override
		public int encodedSize(PayChatInvitePushMsgExt value) {
			// Sums each field's tagged size, with a null field adding 0, plus the raw unknown
			// bytes. It must stay in step with encode, because a writer uses this figure as the
			// length prefix when this message is nested inside another.
			return STRING.encodedSizeWithTag(1, value.sessionKey) + UINT64.encodedSizeWithTag(2, value.callerId) + UINT64.encodedSizeWithTag(3, value.calledId) + STRING.encodedSizeWithTag(4, value.callerNickName) + STRING.encodedSizeWithTag(5, value.calledNickName) + UINT64.encodedSizeWithTag(6, value.callerAvatar) + UINT64.encodedSizeWithTag(7, value.calledAvatar) + Platform.ADAPTER.encodedSizeWithTag(8, value.platform) + UINT32.encodedSizeWithTag(9, value.duration) + UINT32.encodedSizeWithTag(10, value.status) + UINT64.encodedSizeWithTag(11, value.createTime) + UINT64.encodedSizeWithTag(12, value.startTime) + UINT64.encodedSizeWithTag(13, value.closeTime) + UINT32.encodedSizeWithTag(14, value.closeType) + STRING.encodedSizeWithTag(15, value.postscript) + UINT32.encodedSizeWithTag(16, value.inviteType) + UINT64.encodedSizeWithTag(17, value.msgTimestamp) + UINT32.encodedSizeWithTag(18, value.lastUKStatus) + BOOL.encodedSizeWithTag(19, value.firstUK) + UINT32.encodedSizeWithTag(20, value.leftTime) + FeeInfo.ADAPTER.encodedSizeWithTag(21, value.feeInfo) + STRING.encodedSizeWithTag(22, value.upStreamUrl) + STRING.encodedSizeWithTag(23, value.auditStreamUrl) + UINT32.encodedSizeWithTag(24, value.acktime) + UINT32.encodedSizeWithTag(25, value.calledStatus) + UINT64.encodedSizeWithTag(26, value.acceptTime) + BOOL.encodedSizeWithTag(27, value.usecard) + UINT32.encodedSizeWithTag(28, value.orderType) + value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, PayChatInvitePushMsgExt value) throws IOException {
			// Writes the known fields in ascending tag order, skipping nulls, then appends the
			// unknown-field bytes as they are, so tags this class does not know survive a
			// decode-then-encode round trip.
			STRING.encodeWithTag(writer, 1, value.sessionKey);
			UINT64.encodeWithTag(writer, 2, value.callerId);
			UINT64.encodeWithTag(writer, 3, value.calledId);
			STRING.encodeWithTag(writer, 4, value.callerNickName);
			STRING.encodeWithTag(writer, 5, value.calledNickName);
			UINT64.encodeWithTag(writer, 6, value.callerAvatar);
			UINT64.encodeWithTag(writer, 7, value.calledAvatar);
			Platform.ADAPTER.encodeWithTag(writer, 8, value.platform);
			UINT32.encodeWithTag(writer, 9, value.duration);
			UINT32.encodeWithTag(writer, 10, value.status);
			UINT64.encodeWithTag(writer, 11, value.createTime);
			UINT64.encodeWithTag(writer, 12, value.startTime);
			UINT64.encodeWithTag(writer, 13, value.closeTime);
			UINT32.encodeWithTag(writer, 14, value.closeType);
			STRING.encodeWithTag(writer, 15, value.postscript);
			UINT32.encodeWithTag(writer, 16, value.inviteType);
			UINT64.encodeWithTag(writer, 17, value.msgTimestamp);
			UINT32.encodeWithTag(writer, 18, value.lastUKStatus);
			BOOL.encodeWithTag(writer, 19, value.firstUK);
			UINT32.encodeWithTag(writer, 20, value.leftTime);
			FeeInfo.ADAPTER.encodeWithTag(writer, 21, value.feeInfo);
			STRING.encodeWithTag(writer, 22, value.upStreamUrl);
			STRING.encodeWithTag(writer, 23, value.auditStreamUrl);
			UINT32.encodeWithTag(writer, 24, value.acktime);
			UINT32.encodeWithTag(writer, 25, value.calledStatus);
			UINT64.encodeWithTag(writer, 26, value.acceptTime);
			BOOL.encodeWithTag(writer, 27, value.usecard);
			UINT32.encodeWithTag(writer, 28, value.orderType);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public PayChatInvitePushMsgExt decode(ProtoReader reader) throws IOException {
			PayChatInvitePushMsgExt.Builder builder = new PayChatInvitePushMsgExt.Builder();
			// beginMessage returns a token that endMessage checks, so the two must pair up to
			// bound this message. nextTag returns -1 once the message's bytes are used up.
			long token = reader.beginMessage();

			while(true) {
				int tag = reader.nextTag();
				if(tag == -1) {
					reader.endMessage(token);
					return builder.build();
				}

				// Each known tag overwrites the builder field, so when a tag repeats on the wire
				// the last value wins; for example, tag 2 sent as 5 and then 9 decodes to callerId
				// 9.
				switch(tag) {
					case 1:
						builder.setSessionKey(STRING.decode(reader));
						break;
					case 2:
						builder.setCallerId(UINT64.decode(reader));
						break;
					case 3:
						builder.setCalledId(UINT64.decode(reader));
						break;
					case 4:
						builder.setCallerNickName(STRING.decode(reader));
						break;
					case 5:
						builder.setCalledNickName(STRING.decode(reader));
						break;
					case 6:
						builder.setCallerAvatar(UINT64.decode(reader));
						break;
					case 7:
						builder.setCalledAvatar(UINT64.decode(reader));
						break;
					case 8:
						try {
							// When the enum adapter throws on a platform number, the decode
							// carries on instead of failing, and platform stays null, so
							// hasPlatform reports false. The number still goes back out on encode
							// through the unknown fields.
							builder.setPlatform(Platform.ADAPTER.decode(reader));
						} catch (EnumConstantNotFoundException e) {
							// Unknown enum values are kept as raw varints.
							builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
						}
						break;
					case 9:
						builder.setDuration(UINT32.decode(reader));
						break;
					case 10:
						builder.setStatus(UINT32.decode(reader));
						break;
					case 11:
						builder.setCreateTime(UINT64.decode(reader));
						break;
					case 12:
						builder.setStartTime(UINT64.decode(reader));
						break;
					case 13:
						builder.setCloseTime(UINT64.decode(reader));
						break;
					case 14:
						builder.setCloseType(UINT32.decode(reader));
						break;
					case 15:
						builder.setPostscript(STRING.decode(reader));
						break;
					case 16:
						builder.setInviteType(UINT32.decode(reader));
						break;
					case 17:
						builder.setMsgTimestamp(UINT64.decode(reader));
						break;
					case 18:
						builder.setLastUKStatus(UINT32.decode(reader));
						break;
					case 19:
						builder.setFirstUK(BOOL.decode(reader));
						break;
					case 20:
						builder.setLeftTime(UINT32.decode(reader));
						break;
					case 21:
						builder.setFeeInfo(FeeInfo.ADAPTER.decode(reader));
						break;
					case 22:
						builder.setUpStreamUrl(STRING.decode(reader));
						break;
					case 23:
						builder.setAuditStreamUrl(STRING.decode(reader));
						break;
					case 24:
						builder.setAcktime(UINT32.decode(reader));
						break;
					case 25:
						builder.setCalledStatus(UINT32.decode(reader));
						break;
					case 26:
						builder.setAcceptTime(UINT64.decode(reader));
						break;
					case 27:
						builder.setUsecard(BOOL.decode(reader));
						break;
					case 28:
						builder.setOrderType(UINT32.decode(reader));
						break;
					default:
						// Unknown tags are read with the raw adapter for their wire encoding. This
						// moves the reader past them and keeps their value for re-encoding.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
		}

		@Override
		public PayChatInvitePushMsgExt redact(PayChatInvitePushMsgExt value) {
			// Works on a copy, so the input message is left unchanged. Only feeInfo is passed
			// through its own redact, and clearing unknown fields means the result re-encodes
			// without any tags this class does not know.
			PayChatInvitePushMsgExt.Builder builder = value.newBuilder();
			if(builder.feeInfo != null) {
				builder.feeInfo = FeeInfo.ADAPTER.redact(builder.feeInfo);
			}

			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * Mutable counterpart of the message. Fields may be set directly or through chained setters,
	 * and build takes the current values into a new immutable message, so one builder can produce
	 * several messages.
	 */
	public static final class Builder extends com.squareup.wire.Message.Builder<PayChatInvitePushMsgExt, PayChatInvitePushMsgExt.Builder> {
		public String sessionKey;
		public Long callerId;
		public Long calledId;
		public String callerNickName;
		public String calledNickName;
		public Long callerAvatar;
		public Long calledAvatar;
		public Platform platform;
		public Integer duration;
		public Integer status;
		public Long createTime;
		public Long startTime;
		public Long closeTime;
		public Integer closeType;
		public String postscript;
		public Integer inviteType;
		public Long msgTimestamp;
		public Integer lastUKStatus;
		public Boolean firstUK;
		public Integer leftTime;
		public FeeInfo feeInfo;
		public String upStreamUrl;
		public String auditStreamUrl;
		public Integer acktime;
		public Integer calledStatus;
		public Long acceptTime;
		public Boolean usecard;
		public Integer orderType;

		public Builder() {
		}

		/**
		 * Each setter stores its argument, null included, and returns this so calls can chain.
		 * Passing null marks the field absent again.
		 */
		public PayChatInvitePushMsgExt.Builder setSessionKey(String sessionKey) {
			this.sessionKey = sessionKey;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setCallerId(Long callerId) {
			this.callerId = callerId;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setCalledId(Long calledId) {
			this.calledId = calledId;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setCallerNickName(String callerNickName) {
			this.callerNickName = callerNickName;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setCalledNickName(String calledNickName) {
			this.calledNickName = calledNickName;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setCallerAvatar(Long callerAvatar) {
			this.callerAvatar = callerAvatar;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setCalledAvatar(Long calledAvatar) {
			this.calledAvatar = calledAvatar;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setPlatform(Platform platform) {
			this.platform = platform;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setDuration(Integer duration) {
			this.duration = duration;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setStatus(Integer status) {
			this.status = status;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setCreateTime(Long createTime) {
			this.createTime = createTime;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setStartTime(Long startTime) {
			this.startTime = startTime;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setCloseTime(Long closeTime) {
			this.closeTime = closeTime;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setCloseType(Integer closeType) {
			this.closeType = closeType;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setPostscript(String postscript) {
			this.postscript = postscript;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setInviteType(Integer inviteType) {
			this.inviteType = inviteType;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setMsgTimestamp(Long msgTimestamp) {
			this.msgTimestamp = msgTimestamp;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setLastUKStatus(Integer lastUKStatus) {
			this.lastUKStatus = lastUKStatus;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setFirstUK(Boolean firstUK) {
			this.firstUK = firstUK;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setLeftTime(Integer leftTime) {
			this.leftTime = leftTime;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setFeeInfo(FeeInfo feeInfo) {
			this.feeInfo = feeInfo;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setUpStreamUrl(String upStreamUrl) {
			this.upStreamUrl = upStreamUrl;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setAuditStreamUrl(String auditStreamUrl) {
			this.auditStreamUrl = auditStreamUrl;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setAcktime(Integer acktime) {
			this.acktime = acktime;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setCalledStatus(Integer calledStatus) {
			this.calledStatus = calledStatus;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setAcceptTime(Long acceptTime) {
			this.acceptTime = acceptTime;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setUsecard(Boolean usecard) {
			this.usecard = usecard;
			return this;
		}

		public PayChatInvitePushMsgExt.Builder setOrderType(Integer orderType) {
			this.orderType = orderType;
			return this;
		}

		@Override
		public PayChatInvitePushMsgExt build() {
			// Pairs the field values with super.buildUnknownFields(), which gathers the bytes
			// added by addUnknownField during decode or carried over by newBuilder.
			return new PayChatInvitePushMsgExt(this.sessionKey, this.callerId, this.calledId, this.callerNickName, this.calledNickName, this.callerAvatar, this.calledAvatar, this.platform, this.duration, this.status, this.createTime, this.startTime, this.closeTime, this.closeType, this.postscript, this.inviteType, this.msgTimestamp, this.lastUKStatus, this.firstUK, this.leftTime, this.feeInfo, this.upStreamUrl, this.auditStreamUrl, this.acktime, this.calledStatus, this.acceptTime, this.usecard, this.orderType, super.buildUnknownFields());
		}
	}
}
