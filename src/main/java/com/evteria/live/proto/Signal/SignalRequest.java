/*
 * Holds one signalling request as an immutable protobuf message with 24 tagged fields, two of them
 * repeated, and converts it to and from the protobuf wire format through the Wire library. A
 * Builder collects values, and build() hands them to the full constructor, which freezes both
 * lists. SignalRequestAdapter writes the fields in tag order and reads them back into a fresh
 * Builder. Tags the adapter does not know, and enum numbers with no matching constant, are kept as
 * unknown fields so that re-encoding carries them along. newBuilder() goes the other way, copying
 * a message into an editable Builder.
 */
package com.evteria.live.proto.Signal;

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

public final class SignalRequest extends Message<SignalRequest, SignalRequest.Builder> {
    /**
     * The one codec for this type. The constructor passes it to Message, and toByteArray and every
     * encode or decode of a SignalRequest go through the SignalRequestAdapter below.
     */
    public static final ProtoAdapter<SignalRequest> ADAPTER = new SignalRequestAdapter();
    /**
     * The DEFAULT_ constants give a proto3-style zero value for each singular field. Repeated
     * fields have none because an empty list already plays that role.
     */
    public static final SignalAction DEFAULT_ACTION = SignalAction.UNKNOWN;
    public static final String DEFAULT_SIGNALSEQ = "";
    public static final Long DEFAULT_ROOMID = Long.valueOf(0L);
    public static final AccountType DEFAULT_FROMACCOUNTTYPE = AccountType.UNDEFINE;
    public static final String DEFAULT_FROMID = "";
    public static final AccountType DEFAULT_TOACCOUNTTYPE = AccountType.UNDEFINE;
    public static final String DEFAULT_TOID = "";
    public static final Long DEFAULT_FROMVUID = Long.valueOf(0L);
    public static final String DEFAULT_ENGINE = "";
    public static final Long DEFAULT_GROUPID = Long.valueOf(0L);
    public static final Long DEFAULT_SINGLEROOMID = Long.valueOf(0L);
    public static final Integer DEFAULT_GROUPINVITETYPE = Integer.valueOf(0);
    public static final Integer DEFAULT_MODE = Integer.valueOf(0);
    public static final String DEFAULT_SESSIONID = "";
    public static final String DEFAULT_CLIENTPASSTHROUGH = "";
    public static final String DEFAULT_ENGINEINFO = "";
    public static final SignalAction DEFAULT_PUSHACKTYPE = SignalAction.UNKNOWN;
    public static final Integer DEFAULT_COLOR = Integer.valueOf(0);
    public static final Integer DEFAULT_CAPTCHA = Integer.valueOf(0);
    public static final EventNotifyType DEFAULT_EVENTNOTIFYTYPE = EventNotifyType.NONE;
    public static final Integer DEFAULT_INVITETYPE = Integer.valueOf(0);
    public static final String DEFAULT_ENGINEVERSION = "";
    private static final long serialVersionUID = 0;
    /**
     * Each field carries its tag and the adapter that codes it. encodedSize, encode and decode
     * repeat the same tag numbers by hand, so a tag or type changed here must be changed in all
     * three. A null singular field counts as unset and adds no bytes to the output.
     */
    @WireField(adapter = "com.evteria.live.proto.Signal.SignalAction#ADAPTER", tag = 1 )
    public final SignalAction action;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2 )
    public final String signalSeq;
    /**
     * UINT64 is read into a signed Java Long, so an unsigned value of 2^63 or more reads back as a
     * negative number. For example, 2^64 − 1 becomes -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3 )
    public final Long roomId;
    @WireField(adapter = "com.evteria.live.proto.Signal.AccountType#ADAPTER", tag = 4 )
    public final AccountType fromAccountType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5 )
    public final String fromId;
    @WireField(adapter = "com.evteria.live.proto.Signal.AccountType#ADAPTER", tag = 6 )
    public final AccountType toAccountType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7 )
    public final String toId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 8 )
    public final Long fromVuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9 )
    public final String engine;
    /**
     * Repeated field, where each element is written as its own tag-10 entry. After construction it
     * is an unmodifiable copy, and equals, hashCode and toString call methods on it without a null
     * check.
     */
    @WireField(adapter = "com.evteria.live.proto.Signal.User#ADAPTER", tag = 10, label = WireField.Label.REPEATED )
    public final List<User> toUsers;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 11 )
    public final Long groupId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 12 )
    public final Long singleRoomId;
    /**
     * UINT32 is held in a signed Integer, so an unsigned value above 2^31 − 1, such as 4294967295,
     * reads back as a negative int such as -1. The same holds for tags 14, 20, 21 and 23.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 13 )
    public final Integer groupInviteType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 14 )
    public final Integer mode;
    /**
     * Repeated unsigned 64-bit ids, handled like toUsers. It must be non-null after construction
     * for the same reasons.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 15, label = WireField.Label.REPEATED )
    public final List<Long> checkRoomIds;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 16 )
    public final String sessionId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 17 )
    public final String clientPassThrough;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 18 )
    public final String engineInfo;
    /**
     * Uses the same enum as action at tag 1 but is a separate field. Decoding one never affects
     * the other.
     */
    @WireField(adapter = "com.evteria.live.proto.Signal.SignalAction#ADAPTER", tag = 19 )
    public final SignalAction pushAckType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 20 )
    public final Integer color;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 21 )
    public final Integer captcha;
    @WireField(adapter = "com.evteria.live.proto.Signal.EventNotifyType#ADAPTER", tag = 22 )
    public final EventNotifyType eventNotifyType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 23 )
    public final Integer inviteType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 24 )
    public final String engineVersion;

    /**
     * Convenience constructor for a message with no unknown fields. It passes ByteString.EMPTY so
     * that equals and hashCode see an empty unknown-field payload.
     */
    public SignalRequest(SignalAction action, String signalSeq, Long roomId, AccountType fromAccountType, String fromId, AccountType toAccountType, String toId, Long fromVuid, String engine, List<User> toUsers, Long groupId, Long singleRoomId, Integer groupInviteType, Integer mode, List<Long> checkRoomIds, String sessionId, String clientPassThrough, String engineInfo, SignalAction pushAckType, Integer color, Integer captcha, EventNotifyType eventNotifyType, Integer inviteType, String engineVersion) {
        this(action, signalSeq, roomId, fromAccountType, fromId, toAccountType, toId, fromVuid, engine, toUsers, groupId, singleRoomId, groupInviteType, mode, checkRoomIds, sessionId, clientPassThrough, engineInfo, pushAckType, color, captcha, eventNotifyType, inviteType, engineVersion, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build and by the convenience one. Singular values are
     * stored as given, null included. Only the two lists are copied.
     */
    public SignalRequest(SignalAction action, String signalSeq, Long roomId, AccountType fromAccountType, String fromId, AccountType toAccountType, String toId, Long fromVuid, String engine, List<User> toUsers, Long groupId, Long singleRoomId, Integer groupInviteType, Integer mode, List<Long> checkRoomIds, String sessionId, String clientPassThrough, String engineInfo, SignalAction pushAckType, Integer color, Integer captcha, EventNotifyType eventNotifyType, Integer inviteType, String engineVersion, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
        this.signalSeq = signalSeq;
        this.roomId = roomId;
        this.fromAccountType = fromAccountType;
        this.fromId = fromId;
        this.toAccountType = toAccountType;
        this.toId = toId;
        this.fromVuid = fromVuid;
        this.engine = engine;
        // The immutable copy stops later edits to the caller's list or to a Builder's list from
        // reaching this message.
        this.toUsers = Internal.immutableCopyOf("toUsers", toUsers);
        this.groupId = groupId;
        this.singleRoomId = singleRoomId;
        this.groupInviteType = groupInviteType;
        this.mode = mode;
        this.checkRoomIds = Internal.immutableCopyOf("checkRoomIds", checkRoomIds);
        this.sessionId = sessionId;
        this.clientPassThrough = clientPassThrough;
        this.engineInfo = engineInfo;
        this.pushAckType = pushAckType;
        this.color = color;
        this.captcha = captcha;
        this.eventNotifyType = eventNotifyType;
        this.inviteType = inviteType;
        this.engineVersion = engineVersion;
    }

    /**
     * Copies every field into a new Builder so a modified message can be built without touching
     * this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.action = this.action;
        builder.signalSeq = this.signalSeq;
        builder.roomId = this.roomId;
        builder.fromAccountType = this.fromAccountType;
        builder.fromId = this.fromId;
        builder.toAccountType = this.toAccountType;
        builder.toId = this.toId;
        builder.fromVuid = this.fromVuid;
        builder.engine = this.engine;
        // copyOf gives the Builder its own mutable list, because the message's list is
        // unmodifiable and the Builder must be able to add to it.
        builder.toUsers = Internal.copyOf("toUsers", this.toUsers);
        builder.groupId = this.groupId;
        builder.singleRoomId = this.singleRoomId;
        builder.groupInviteType = this.groupInviteType;
        builder.mode = this.mode;
        builder.checkRoomIds = Internal.copyOf("checkRoomIds", this.checkRoomIds);
        builder.sessionId = this.sessionId;
        builder.clientPassThrough = this.clientPassThrough;
        builder.engineInfo = this.engineInfo;
        builder.pushAckType = this.pushAckType;
        builder.color = this.color;
        builder.captcha = this.captcha;
        builder.eventNotifyType = this.eventNotifyType;
        builder.inviteType = this.inviteType;
        builder.engineVersion = this.engineVersion;
        // Carries over unknown fields, so a message rebuilt from this Builder re-encodes them
        // unchanged.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // A cheap identity check comes first. After that, two messages are equal only if they have
        // the same class, unknown-field bytes and every field value, where two nulls count as
        // equal.
        if (other == this) return true;
        if (!(other instanceof SignalRequest)) return false;
        SignalRequest o = (SignalRequest) other;
        // The unknown fields are compared too. Two messages with identical known fields but
        // different unknown bytes, such as one decoded from a newer sender, are therefore not
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(action, o.action)
                && Internal.equals(signalSeq, o.signalSeq)
                && Internal.equals(roomId, o.roomId)
                && Internal.equals(fromAccountType, o.fromAccountType)
                && Internal.equals(fromId, o.fromId)
                && Internal.equals(toAccountType, o.toAccountType)
                && Internal.equals(toId, o.toId)
                && Internal.equals(fromVuid, o.fromVuid)
                && Internal.equals(engine, o.engine)
                && toUsers.equals(o.toUsers)
                && Internal.equals(groupId, o.groupId)
                && Internal.equals(singleRoomId, o.singleRoomId)
                && Internal.equals(groupInviteType, o.groupInviteType)
                && Internal.equals(mode, o.mode)
                && checkRoomIds.equals(o.checkRoomIds)
                && Internal.equals(sessionId, o.sessionId)
                && Internal.equals(clientPassThrough, o.clientPassThrough)
                && Internal.equals(engineInfo, o.engineInfo)
                && Internal.equals(pushAckType, o.pushAckType)
                && Internal.equals(color, o.color)
                && Internal.equals(captcha, o.captcha)
                && Internal.equals(eventNotifyType, o.eventNotifyType)
                && Internal.equals(inviteType, o.inviteType)
                && Internal.equals(engineVersion, o.engineVersion);
    }

    @Override
    public int hashCode() {
        // The hashCode field is a cache inherited from Message, and 0 means not yet computed. If
        // the computed hash is 0 itself, it is recomputed on each call, which gives the same
        // answer.
        int result = hashCode;
        if (result == 0) {
            // The unknown fields seed the hash, and each field is then folded in as result * 37 +
            // its hash, with 0 for null. For example, a seed of 1 and an action hash of 2 give 39
            // before signalSeq is added. Lists are hashed directly because they are never null.
            result = unknownFields().hashCode();
            result = result * 37 + (action != null ? action.hashCode() : 0);
            result = result * 37 + (signalSeq != null ? signalSeq.hashCode() : 0);
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            result = result * 37 + (fromAccountType != null ? fromAccountType.hashCode() : 0);
            result = result * 37 + (fromId != null ? fromId.hashCode() : 0);
            result = result * 37 + (toAccountType != null ? toAccountType.hashCode() : 0);
            result = result * 37 + (toId != null ? toId.hashCode() : 0);
            result = result * 37 + (fromVuid != null ? fromVuid.hashCode() : 0);
            result = result * 37 + (engine != null ? engine.hashCode() : 0);
            result = result * 37 + toUsers.hashCode();
            result = result * 37 + (groupId != null ? groupId.hashCode() : 0);
            result = result * 37 + (singleRoomId != null ? singleRoomId.hashCode() : 0);
            result = result * 37 + (groupInviteType != null ? groupInviteType.hashCode() : 0);
            result = result * 37 + (mode != null ? mode.hashCode() : 0);
            result = result * 37 + checkRoomIds.hashCode();
            result = result * 37 + (sessionId != null ? sessionId.hashCode() : 0);
            result = result * 37 + (clientPassThrough != null ? clientPassThrough.hashCode() : 0);
            result = result * 37 + (engineInfo != null ? engineInfo.hashCode() : 0);
            result = result * 37 + (pushAckType != null ? pushAckType.hashCode() : 0);
            result = result * 37 + (color != null ? color.hashCode() : 0);
            result = result * 37 + (captcha != null ? captcha.hashCode() : 0);
            result = result * 37 + (eventNotifyType != null ? eventNotifyType.hashCode() : 0);
            result = result * 37 + (inviteType != null ? inviteType.hashCode() : 0);
            result = result * 37 + (engineVersion != null ? engineVersion.hashCode() : 0);
            // Caching is sound only because every field is final and the lists are unmodifiable,
            // so the hash can never change once computed.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ", ". Null singular fields and empty lists
        // are skipped entirely.
        if (action != null)
            builder.append(", action=").append(action);
        if (signalSeq != null)
            builder.append(", signalSeq=").append(signalSeq);
        if (roomId != null)
            builder.append(", roomId=").append(roomId);
        if (fromAccountType != null)
            builder.append(", fromAccountType=").append(fromAccountType);
        if (fromId != null)
            builder.append(", fromId=").append(fromId);
        if (toAccountType != null)
            builder.append(", toAccountType=").append(toAccountType);
        if (toId != null)
            builder.append(", toId=").append(toId);
        if (fromVuid != null)
            builder.append(", fromVuid=").append(fromVuid);
        if (engine != null)
            builder.append(", engine=").append(engine);
        // The lists are shown only when they have elements, so an empty list and an unset field
        // look the same in the output.
        if (!toUsers.isEmpty())
            builder.append(", toUsers=").append(toUsers);
        if (groupId != null)
            builder.append(", groupId=").append(groupId);
        if (singleRoomId != null)
            builder.append(", singleRoomId=").append(singleRoomId);
        if (groupInviteType != null)
            builder.append(", groupInviteType=").append(groupInviteType);
        if (mode != null)
            builder.append(", mode=").append(mode);
        if (!checkRoomIds.isEmpty())
            builder.append(", checkRoomIds=").append(checkRoomIds);
        if (sessionId != null)
            builder.append(", sessionId=").append(sessionId);
        if (clientPassThrough != null)
            builder.append(", clientPassThrough=").append(clientPassThrough);
        if (engineInfo != null)
            builder.append(", engineInfo=").append(engineInfo);
        if (pushAckType != null)
            builder.append(", pushAckType=").append(pushAckType);
        if (color != null)
            builder.append(", color=").append(color);
        if (captcha != null)
            builder.append(", captcha=").append(captcha);
        if (eventNotifyType != null)
            builder.append(", eventNotifyType=").append(eventNotifyType);
        if (inviteType != null)
            builder.append(", inviteType=").append(inviteType);
        if (engineVersion != null)
            builder.append(", engineVersion=").append(engineVersion);
        // Replaces the first two characters, the leading ", ", with the type name. For example, ",
        // roomId=5" becomes "SignalRequest{roomId=5}". With nothing set the builder is empty, and
        // StringBuilder.replace on length 0 gives "SignalRequest{}".
        return builder.replace(0, 2, "SignalRequest{").append('}').toString();
    }

    /**
     * Encodes this message with ADAPTER into a new byte array, with fields in tag order followed
     * by any unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Hand-written codec that maps each field to its tag. The encodedSize, encode and decode
     * methods must agree field for field, or the length prefixes written for nested messages will
     * not match the bytes actually written.
     */
    private static final class SignalRequestAdapter extends ProtoAdapter<SignalRequest> {
        SignalRequestAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another,
            // where it is written as a length followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SignalRequest.class);
        }

        @Override
        public int encodedSize(SignalRequest value) {
            // Sums each field's tagged size, which is 0 for null values and empty lists, plus the
            // raw unknown-field bytes. The result must equal the byte count that encode below
            // produces.
            return SignalAction.ADAPTER.encodedSizeWithTag(1, value.action)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.signalSeq)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.roomId)
                    + AccountType.ADAPTER.encodedSizeWithTag(4, value.fromAccountType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.fromId)
                    + AccountType.ADAPTER.encodedSizeWithTag(6, value.toAccountType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.toId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.fromVuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.engine)
                    + User.ADAPTER.asRepeated().encodedSizeWithTag(10, value.toUsers)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.groupId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.singleRoomId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.groupInviteType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.mode)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(15, value.checkRoomIds)
                    + ProtoAdapter.STRING.encodedSizeWithTag(16, value.sessionId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(17, value.clientPassThrough)
                    + ProtoAdapter.STRING.encodedSizeWithTag(18, value.engineInfo)
                    + SignalAction.ADAPTER.encodedSizeWithTag(19, value.pushAckType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(20, value.color)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(21, value.captcha)
                    + EventNotifyType.ADAPTER.encodedSizeWithTag(22, value.eventNotifyType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(23, value.inviteType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(24, value.engineVersion)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SignalRequest value) throws IOException {
            // Fields are written in ascending tag order. Null singular fields and empty lists
            // write nothing.
            SignalAction.ADAPTER.encodeWithTag(writer, 1, value.action);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signalSeq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.roomId);
            AccountType.ADAPTER.encodeWithTag(writer, 4, value.fromAccountType);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.fromId);
            AccountType.ADAPTER.encodeWithTag(writer, 6, value.toAccountType);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.toId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.fromVuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.engine);
            User.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.toUsers);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.groupId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.singleRoomId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.groupInviteType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.mode);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 15, value.checkRoomIds);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.sessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.clientPassThrough);
            ProtoAdapter.STRING.encodeWithTag(writer, 18, value.engineInfo);
            SignalAction.ADAPTER.encodeWithTag(writer, 19, value.pushAckType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.color);
            ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.captcha);
            EventNotifyType.ADAPTER.encodeWithTag(writer, 22, value.eventNotifyType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.inviteType);
            ProtoAdapter.STRING.encodeWithTag(writer, 24, value.engineVersion);
            // Unknown fields were stored as already-encoded bytes, so they are appended verbatim
            // after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignalRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage once this message's
            // bytes are used up. That is how a nested message's length limit is tracked.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Tags may arrive in any order and may
            // repeat.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            // Enum decoding throws EnumConstantNotFoundException for a number with
                            // no constant. The catch keeps that number as an unknown varint under
                            // the same tag, and the field itself stays unset, so the value
                            // survives re-encoding.
                            builder.setAction(SignalAction.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2:
                        // Singular fields go through setters, so if a tag appears twice the later
                        // value overwrites the earlier one.
                        builder.setSignalSeq(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setRoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4: {
                        try {
                            builder.setFromAccountType(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5:
                        builder.setFromId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6: {
                        try {
                            builder.setToAccountType(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7:
                        builder.setToId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setFromVuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.setEngine(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        // Repeated fields append, so each tag-10 entry adds one User in the order
                        // it arrives. This relies on the Builder starting with a mutable list.
                        builder.toUsers.add(User.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 12:
                        builder.setSingleRoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 13:
                        builder.setGroupInviteType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        builder.setMode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        // Each unsigned 64-bit id read for tag 15 is appended in arrival order.
                        builder.checkRoomIds.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 16:
                        builder.setSessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.setClientPassThrough(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        builder.setEngineInfo(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 19: {
                        try {
                            builder.setPushAckType(SignalAction.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 20:
                        builder.setColor(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 21:
                        builder.setCaptcha(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 22: {
                        try {
                            builder.setEventNotifyType(EventNotifyType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 23:
                        builder.setInviteType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 24:
                        builder.setEngineVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // For a tag not listed above, the value is read raw with its own wire
                        // encoding and kept as an unknown field. This both skips over its bytes
                        // and preserves them for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage. Only after this does the reader return to
            // the enclosing message, if there is one.
            reader.endMessage(token);
            // Fields not seen on the wire stay null, and lists stay empty, rather than taking the
            // DEFAULT_ values.
            return builder.build();
        }

        @Override
        public SignalRequest redact(SignalRequest value) {
            // Redaction works on a Builder copy, so the original message is left unchanged.
            Builder builder = value.newBuilder();
            // Each nested User is replaced by its own redacted form. No singular field here is
            // marked as redacted, so all of them keep their values.
            Internal.redactElements(builder.toUsers, User.ADAPTER);
            // Unknown fields are dropped because their contents cannot be inspected to decide what
            // to keep.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder used both by callers and by the decoder. Its public fields may be assigned
     * directly or through the chaining setters, and build() freezes a snapshot of them.
     */
    public static final class Builder extends Message.Builder<SignalRequest, Builder> {
        public SignalAction action;
        public String signalSeq;
        public Long roomId;
        public AccountType fromAccountType;
        public String fromId;
        public AccountType toAccountType;
        public String toId;
        public Long fromVuid;
        public String engine;
        public Long groupId;
        public Long singleRoomId;
        public Integer groupInviteType;
        public Integer mode;
        public String sessionId;
        public String clientPassThrough;
        public String engineInfo;
        public SignalAction pushAckType;
        public Integer color;
        public Integer captcha;
        public EventNotifyType eventNotifyType;
        public Integer inviteType;
        public String engineVersion;
        /**
         * Both lists start empty and mutable, and decode adds to them directly. Assigning one of
         * them to null breaks the list copies made in build.
         */
        public List<User> toUsers;
        public List<Long> checkRoomIds;

        public Builder() {
            toUsers = Internal.newMutableList();
            checkRoomIds = Internal.newMutableList();
        }

        /**
         * Each setter stores its argument as given, null included, and returns this Builder for
         * chaining. A null clears the field so that it is omitted when encoding.
         */
        public Builder setAction(SignalAction action) {
            this.action = action;
            return this;
        }

        public Builder setSignalSeq(String signalSeq) {
            this.signalSeq = signalSeq;
            return this;
        }

        public Builder setRoomId(Long roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setFromAccountType(AccountType fromAccountType) {
            this.fromAccountType = fromAccountType;
            return this;
        }

        public Builder setFromId(String fromId) {
            this.fromId = fromId;
            return this;
        }

        public Builder setToAccountType(AccountType toAccountType) {
            this.toAccountType = toAccountType;
            return this;
        }

        public Builder setToId(String toId) {
            this.toId = toId;
            return this;
        }

        public Builder setFromVuid(Long fromVuid) {
            this.fromVuid = fromVuid;
            return this;
        }

        public Builder setEngine(String engine) {
            this.engine = engine;
            return this;
        }

        /**
         * Checks that no element is null, then replaces the current list with the given one
         * instead of appending to it. build() later copies whatever list is held at that point.
         */
        public Builder addAllToUsers(List<User> toUsers) {
            Internal.checkElementsNotNull(toUsers);
            this.toUsers = toUsers;
            return this;
        }

        public Builder setGroupId(Long groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setSingleRoomId(Long singleRoomId) {
            this.singleRoomId = singleRoomId;
            return this;
        }

        public Builder setGroupInviteType(Integer groupInviteType) {
            this.groupInviteType = groupInviteType;
            return this;
        }

        public Builder setMode(Integer mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Same rule as addAllToUsers. Null elements are rejected and the list replaces the current
         * one.
         */
        public Builder addAllCheckRoomIds(List<Long> checkRoomIds) {
            Internal.checkElementsNotNull(checkRoomIds);
            this.checkRoomIds = checkRoomIds;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setClientPassThrough(String clientPassThrough) {
            this.clientPassThrough = clientPassThrough;
            return this;
        }

        public Builder setEngineInfo(String engineInfo) {
            this.engineInfo = engineInfo;
            return this;
        }

        public Builder setPushAckType(SignalAction pushAckType) {
            this.pushAckType = pushAckType;
            return this;
        }

        public Builder setColor(Integer color) {
            this.color = color;
            return this;
        }

        public Builder setCaptcha(Integer captcha) {
            this.captcha = captcha;
            return this;
        }

        public Builder setEventNotifyType(EventNotifyType eventNotifyType) {
            this.eventNotifyType = eventNotifyType;
            return this;
        }

        public Builder setInviteType(Integer inviteType) {
            this.inviteType = inviteType;
            return this;
        }

        public Builder setEngineVersion(String engineVersion) {
            this.engineVersion = engineVersion;
            return this;
        }

        @Override
        public SignalRequest build() {
            // Passes the accumulated unknown fields from Message.Builder so that values kept by
            // decode or newBuilder reach the new message. The constructor makes the immutable list
            // copies.
            return new SignalRequest(action, signalSeq, roomId, fromAccountType, fromId, toAccountType, toId, fromVuid, engine, toUsers, groupId, singleRoomId, groupInviteType, mode, checkRoomIds, sessionId, clientPassThrough, engineInfo, pushAckType, color, captcha, eventNotifyType, inviteType, engineVersion, super.buildUnknownFields());
        }
    }
}
