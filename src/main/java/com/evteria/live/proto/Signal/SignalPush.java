/*
 * Holds one 24-field protobuf message as an immutable Wire message and converts it to and from
 * bytes. Decoding runs through SignalPushAdapter.decode, which reads each tagged record into a
 * Builder, and Builder.build then calls the full constructor. Encoding writes the fields in tag
 * order and then re-emits any unknown fields kept from decoding. Changes go through newBuilder,
 * which copies an instance back into a Builder, followed by build. Absent fields stay null in the
 * message. The get* accessors substitute a default for null, while the has* accessors report
 * whether a field was set.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Every field is public and final, so callers may read fields directly (null when absent) or
 * through the get* methods (never null for the fields checked below). Any edit needs newBuilder()
 * followed by build().
 */
public final class SignalPush extends Message<SignalPush, SignalPush.Builder> {
    /**
     * One shared adapter serves toByteArray, parseFrom and the constructor, which passes it to
     * Message. It is the first static field, so it is already assigned before any other static
     * initializer or instance can use it.
     */
    public static final ProtoAdapter<SignalPush> ADAPTER = new SignalPushAdapter();
    public static final SignalAction DEFAULT_ACTION = SignalAction.UNKNOWN;
    public static final String DEFAULT_SIGNALSEQ = "";
    /**
     * The numeric and boolean defaults are what the matching get* methods return when a field is
     * null. Encoding never applies them: a null field is left off the wire, not written as zero.
     */
    public static final Long DEFAULT_ROOMID = 0L;
    public static final AccountType DEFAULT_FROMACCOUNTTYPE = AccountType.UNDEFINE;
    public static final String DEFAULT_FROMID = "";
    public static final AccountType DEFAULT_TOACCOUNTTYPE = AccountType.UNDEFINE;
    public static final String DEFAULT_TOID = "";
    public static final Long DEFAULT_FROMVUID = 0L;
    public static final Boolean DEFAULT_NEEDACK = false;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Long DEFAULT_GROUPID = 0L;
    public static final Long DEFAULT_SINGLEROOMID = 0L;
    public static final Integer DEFAULT_GROUPINVITETYPE = 0;
    public static final Integer DEFAULT_MODE = 0;
    public static final String DEFAULT_ENGINE = "";
    public static final String DEFAULT_MEDIAACC = "";
    public static final String DEFAULT_SIGNALACC = "";
    public static final String DEFAULT_SESSIONID = "";
    public static final String DEFAULT_CLIENTPASSTHROUGH = "";
    public static final ByteString DEFAULT_GSLBINFO = ByteString.EMPTY;
    public static final Integer DEFAULT_ENGINE_TYPE = 0;
    public static final Integer DEFAULT_INVITETYPE = 0;
    /**
     * The value 0L matches the generated Message classes. Changing it breaks Java deserialization
     * of instances serialized before the change.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1, an enum. If the wire carries a number that SignalAction does not define, decode keeps
     * that number as an unknown field, so this stays null and hasAction() returns false.
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.Signal.SignalAction#ADAPTER"
    )
    public final SignalAction action;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String signalSeq;
    /**
     * Tag 3 is unsigned 64-bit but lands in a signed Long. A wire value of 2^64-1 therefore reads
     * back as -1, and every value at or above 2^63 appears negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long roomId;
    /**
     * Tags 4 and 6 are enums handled like tag 1: an unrecognised number is kept as an unknown
     * field and leaves the field null.
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Signal.AccountType#ADAPTER"
    )
    public final AccountType fromAccountType;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String fromId;
    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.Signal.AccountType#ADAPTER"
    )
    public final AccountType toAccountType;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String toId;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fromVuid;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean needAck;
    /**
     * Tag 10 is repeated. Each tag-10 record on the wire becomes one User, in the order read.
     * Unlike the other fields, this list is non-null in any built instance, and an empty list
     * means no members.
     */
    @WireField(
            tag = 10,
            adapter = "com.evteria.live.proto.Signal.User#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<User> members;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long groupId;
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long singleRoomId;
    /**
     * Tags 14, 15, 22 and 24 are unsigned 32-bit values held in a signed Integer. A wire value of
     * 2^32-1 reads back as -1.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer groupInviteType;
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer mode;
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String engine;
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mediaAcc;
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String signalAcc;
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sessionId;
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientPassThrough;
    /**
     * Tag 21 holds raw bytes carried as an okio ByteString. No code here interprets the contents;
     * they are passed through as-is.
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString gslbInfo;
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer engine_type;
    /**
     * Tag 23 is a nested message. redact cleans it recursively, and equals and hashCode defer to
     * its own implementations.
     */
    @WireField(
            tag = 23,
            adapter = "com.evteria.live.proto.Signal.EngineServerConfig#ADAPTER"
    )
    public final EngineServerConfig engine_server;
    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer inviteType;

    /**
     * Convenience form for callers with no unknown fields. It delegates with ByteString.EMPTY, so
     * nothing extra is appended when the message is encoded.
     */
    public SignalPush(SignalAction action, String signalSeq, Long roomId, AccountType fromAccountType, String fromId, AccountType toAccountType, String toId, Long fromVuid, Boolean needAck, List<User> members, Long timestamp, Long groupId, Long singleRoomId, Integer groupInviteType, Integer mode, String engine, String mediaAcc, String signalAcc, String sessionId, String clientPassThrough, ByteString gslbInfo, Integer engine_type, EngineServerConfig engine_server, Integer inviteType) {
        this(action, signalSeq, roomId, fromAccountType, fromId, toAccountType, toId, fromVuid, needAck, members, timestamp, groupId, singleRoomId, groupInviteType, mode, engine, mediaAcc, signalAcc, sessionId, clientPassThrough, gslbInfo, engine_type, engine_server, inviteType, ByteString.EMPTY);
    }

    /**
     * The canonical constructor; build() and the shorter constructor both end here. super(ADAPTER,
     * unknownFields) stores the adapter and the preserved unknown bytes that encode later writes
     * back out.
     */
    public SignalPush(SignalAction action, String signalSeq, Long roomId, AccountType fromAccountType, String fromId, AccountType toAccountType, String toId, Long fromVuid, Boolean needAck, List<User> members, Long timestamp, Long groupId, Long singleRoomId, Integer groupInviteType, Integer mode, String engine, String mediaAcc, String signalAcc, String sessionId, String clientPassThrough, ByteString gslbInfo, Integer engine_type, EngineServerConfig engine_server, Integer inviteType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
        this.signalSeq = signalSeq;
        this.roomId = roomId;
        this.fromAccountType = fromAccountType;
        this.fromId = fromId;
        this.toAccountType = toAccountType;
        this.toId = toId;
        this.fromVuid = fromVuid;
        this.needAck = needAck;
        // Only members goes through Internal.immutableCopyOf. Every other field is stored exactly
        // as given, so a null argument stays null and its has* method reports false.
        this.members = Internal.immutableCopyOf("members", members);
        this.timestamp = timestamp;
        this.groupId = groupId;
        this.singleRoomId = singleRoomId;
        this.groupInviteType = groupInviteType;
        this.mode = mode;
        this.engine = engine;
        this.mediaAcc = mediaAcc;
        this.signalAcc = signalAcc;
        this.sessionId = sessionId;
        this.clientPassThrough = clientPassThrough;
        this.gslbInfo = gslbInfo;
        this.engine_type = engine_type;
        this.engine_server = engine_server;
        this.inviteType = inviteType;
    }

    /**
     * Copies every field into a fresh Builder so a caller can change some fields and call build()
     * without touching this instance.
     */
    @Override
    public SignalPush.Builder newBuilder() {
        SignalPush.Builder builder = new SignalPush.Builder();
        builder.action = this.action;
        builder.signalSeq = this.signalSeq;
        builder.roomId = this.roomId;
        builder.fromAccountType = this.fromAccountType;
        builder.fromId = this.fromId;
        builder.toAccountType = this.toAccountType;
        builder.toId = this.toId;
        builder.fromVuid = this.fromVuid;
        builder.needAck = this.needAck;
        // Internal.copyOf gives the builder its own mutable list. Adding to builder.members
        // therefore leaves this message's list unchanged.
        builder.members = Internal.copyOf("members", this.members);
        builder.timestamp = this.timestamp;
        builder.groupId = this.groupId;
        builder.singleRoomId = this.singleRoomId;
        builder.groupInviteType = this.groupInviteType;
        builder.mode = this.mode;
        builder.engine = this.engine;
        builder.mediaAcc = this.mediaAcc;
        builder.signalAcc = this.signalAcc;
        builder.sessionId = this.sessionId;
        builder.clientPassThrough = this.clientPassThrough;
        builder.gslbInfo = this.gslbInfo;
        builder.engine_type = this.engine_type;
        builder.engine_server = this.engine_server;
        builder.inviteType = this.inviteType;
        // Unknown fields are carried over as well, so decode, edit, re-encode keeps tags this
        // class does not know about.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown fields match and all 24 fields match pairwise,
     * with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object other) {
        boolean isEqual;
        if(other == this) {
            isEqual = true;
        } else {
            if(!(other instanceof SignalPush)) {
                return false;
            }

            SignalPush o = (SignalPush)other;
            // The checks run in tag order, and each ternary returns false at the first mismatch.
            // members uses List.equals directly with no null guard, because the constructor always
            // stores a copied list there.
            isEqual = !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.action, o.action)?false:(!Internal.equals(this.signalSeq, o.signalSeq)?false:(!Internal.equals(this.roomId, o.roomId)?false:(!Internal.equals(this.fromAccountType, o.fromAccountType)?false:(!Internal.equals(this.fromId, o.fromId)?false:(!Internal.equals(this.toAccountType, o.toAccountType)?false:(!Internal.equals(this.toId, o.toId)?false:(!Internal.equals(this.fromVuid, o.fromVuid)?false:(!Internal.equals(this.needAck, o.needAck)?false:(!this.members.equals(o.members)?false:(!Internal.equals(this.timestamp, o.timestamp)?false:(!Internal.equals(this.groupId, o.groupId)?false:(!Internal.equals(this.singleRoomId, o.singleRoomId)?false:(!Internal.equals(this.groupInviteType, o.groupInviteType)?false:(!Internal.equals(this.mode, o.mode)?false:(!Internal.equals(this.engine, o.engine)?false:(!Internal.equals(this.mediaAcc, o.mediaAcc)?false:(!Internal.equals(this.signalAcc, o.signalAcc)?false:(!Internal.equals(this.sessionId, o.sessionId)?false:(!Internal.equals(this.clientPassThrough, o.clientPassThrough)?false:(!Internal.equals(this.gslbInfo, o.gslbInfo)?false:(!Internal.equals(this.engine_type, o.engine_type)?false:(!Internal.equals(this.engine_server, o.engine_server)?false:Internal.equals(this.inviteType, o.inviteType))))))))))))))))))))))));
        }

        return isEqual;
    }

    /**
     * The hash is computed on the first call and cached in the hashCode field inherited from
     * Message. The cache is safe only because every field is final.
     */
    @Override
    public int hashCode() {
        // Zero means "not yet computed". If the real hash happens to be 0, it is recomputed on
        // every call, which is slower but still correct.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // standing in for null. For example, a running value of 5 and a field hash of 2 give
            // 5*37+2 = 187. int overflow simply wraps.
            result = result * 37 + (this.action != null?this.action.hashCode():0);
            result = result * 37 + (this.signalSeq != null?this.signalSeq.hashCode():0);
            result = result * 37 + (this.roomId != null?this.roomId.hashCode():0);
            result = result * 37 + (this.fromAccountType != null?this.fromAccountType.hashCode():0);
            result = result * 37 + (this.fromId != null?this.fromId.hashCode():0);
            result = result * 37 + (this.toAccountType != null?this.toAccountType.hashCode():0);
            result = result * 37 + (this.toId != null?this.toId.hashCode():0);
            result = result * 37 + (this.fromVuid != null?this.fromVuid.hashCode():0);
            result = result * 37 + (this.needAck != null?this.needAck.hashCode():0);
            // No null check, for the same reason as in equals: members is never null in a built
            // message.
            result = result * 37 + this.members.hashCode();
            result = result * 37 + (this.timestamp != null?this.timestamp.hashCode():0);
            result = result * 37 + (this.groupId != null?this.groupId.hashCode():0);
            result = result * 37 + (this.singleRoomId != null?this.singleRoomId.hashCode():0);
            result = result * 37 + (this.groupInviteType != null?this.groupInviteType.hashCode():0);
            result = result * 37 + (this.mode != null?this.mode.hashCode():0);
            result = result * 37 + (this.engine != null?this.engine.hashCode():0);
            result = result * 37 + (this.mediaAcc != null?this.mediaAcc.hashCode():0);
            result = result * 37 + (this.signalAcc != null?this.signalAcc.hashCode():0);
            result = result * 37 + (this.sessionId != null?this.sessionId.hashCode():0);
            result = result * 37 + (this.clientPassThrough != null?this.clientPassThrough.hashCode():0);
            result = result * 37 + (this.gslbInfo != null?this.gslbInfo.hashCode():0);
            result = result * 37 + (this.engine_type != null?this.engine_type.hashCode():0);
            result = result * 37 + (this.engine_server != null?this.engine_server.hashCode():0);
            result = result * 37 + (this.inviteType != null?this.inviteType.hashCode():0);
            // The result is stored only after all fields are folded in. A concurrent caller at
            // worst recomputes the same value.
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Lists only the fields that are set. Null fields and an empty members list are left out,
     * which keeps the output short for sparse messages.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ". The final step swaps the first of
        // those separators for the class name.
        if(this.action != null) {
            builder.append(", action=");
            builder.append(this.action);
        }

        if(this.signalSeq != null) {
            builder.append(", signalSeq=");
            builder.append(this.signalSeq);
        }

        if(this.roomId != null) {
            builder.append(", roomId=");
            builder.append(this.roomId);
        }

        if(this.fromAccountType != null) {
            builder.append(", fromAccountType=");
            builder.append(this.fromAccountType);
        }

        if(this.fromId != null) {
            builder.append(", fromId=");
            builder.append(this.fromId);
        }

        if(this.toAccountType != null) {
            builder.append(", toAccountType=");
            builder.append(this.toAccountType);
        }

        if(this.toId != null) {
            builder.append(", toId=");
            builder.append(this.toId);
        }

        if(this.fromVuid != null) {
            builder.append(", fromVuid=");
            builder.append(this.fromVuid);
        }

        if(this.needAck != null) {
            builder.append(", needAck=");
            builder.append(this.needAck);
        }

        // members is never null, so emptiness is the test here, unlike the null checks used for
        // the other fields.
        if(!this.members.isEmpty()) {
            builder.append(", members=");
            builder.append(this.members);
        }

        if(this.timestamp != null) {
            builder.append(", timestamp=");
            builder.append(this.timestamp);
        }

        if(this.groupId != null) {
            builder.append(", groupId=");
            builder.append(this.groupId);
        }

        if(this.singleRoomId != null) {
            builder.append(", singleRoomId=");
            builder.append(this.singleRoomId);
        }

        if(this.groupInviteType != null) {
            builder.append(", groupInviteType=");
            builder.append(this.groupInviteType);
        }

        if(this.mode != null) {
            builder.append(", mode=");
            builder.append(this.mode);
        }

        if(this.engine != null) {
            builder.append(", engine=");
            builder.append(this.engine);
        }

        if(this.mediaAcc != null) {
            builder.append(", mediaAcc=");
            builder.append(this.mediaAcc);
        }

        if(this.signalAcc != null) {
            builder.append(", signalAcc=");
            builder.append(this.signalAcc);
        }

        if(this.sessionId != null) {
            builder.append(", sessionId=");
            builder.append(this.sessionId);
        }

        if(this.clientPassThrough != null) {
            builder.append(", clientPassThrough=");
            builder.append(this.clientPassThrough);
        }

        if(this.gslbInfo != null) {
            builder.append(", gslbInfo=");
            builder.append(this.gslbInfo);
        }

        if(this.engine_type != null) {
            builder.append(", engine_type=");
            builder.append(this.engine_type);
        }

        if(this.engine_server != null) {
            builder.append(", engine_server=");
            builder.append(this.engine_server);
        }

        if(this.inviteType != null) {
            builder.append(", inviteType=");
            builder.append(this.inviteType);
        }

        // With only roomId=7 set, the buffer is ", roomId=7" and becomes "SignalPush{roomId=7}".
        // With nothing set, StringBuilder.replace limits the end index to the length 0, giving
        // "SignalPush{}".
        return builder.replace(0, 2, "SignalPush{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, so the bytes contain the set fields in tag order followed by any
     * preserved unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete byte array through ADAPTER. Malformed or truncated input surfaces as an
     * IOException from the reader, not as a partial message.
     */
    public static final SignalPush parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Unlike the numeric getters, this one does not return a DEFAULT_ constant for null. It builds
     * a fresh value through SignalAction's builder on every such call.
     */
    public SignalAction getAction() {
        if(this.action == null) {
            return (new SignalAction.Builder()).build();
        } else {
            return this.action;
        }
    }

    /**
     * The String getters return "" for null, so callers cannot tell an unset field from an empty
     * one. Use hasSignalSeq() and the other has* methods for that.
     */
    public String getSignalSeq() {
        if(this.signalSeq == null) {
            return "";
        } else {
            return this.signalSeq;
        }
    }

    /**
     * Returns DEFAULT_ROOMID (0) when unset. An explicitly set 0 looks the same, so presence must
     * be checked with hasRoomId().
     */
    public Long getRoomId() {
        if(this.roomId == null) {
            return DEFAULT_ROOMID;
        } else {
            return this.roomId;
        }
    }

    /**
     * Both account-type getters build a fresh value through AccountType's builder when the field
     * is null.
     */
    public AccountType getFromAccountType() {
        if(this.fromAccountType == null) {
            return new AccountType.Builder().build();
        } else {
            return this.fromAccountType;
        }
    }

    public String getFromId() {
        if(this.fromId == null) {
            return "";
        } else {
            return this.fromId;
        }
    }

    public AccountType getToAccountType() {
        if(this.toAccountType == null) {
            return new AccountType.Builder().build();
        } else {
            return this.toAccountType;
        }
    }

    public String getToId() {
        if(this.toId == null) {
            return "";
        } else {
            return this.toId;
        }
    }

    public Long getFromVuid() {
        if(this.fromVuid == null) {
            return DEFAULT_FROMVUID;
        } else {
            return this.fromVuid;
        }
    }

    public Boolean getNeedAck() {
        if(this.needAck == null) {
            return DEFAULT_NEEDACK;
        } else {
            return this.needAck;
        }
    }

    /**
     * Returns the stored list itself when present, which a built message holds as the list made in
     * its constructor. The fresh ArrayList covers only a null field.
     */
    public List<User> getMembersList() {
        if(this.members == null) {
            return new ArrayList<>();
        } else {
            return this.members;
        }
    }

    public Long getTimestamp() {
        if(this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        } else {
            return this.timestamp;
        }
    }

    public Long getGroupId() {
        if(this.groupId == null) {
            return DEFAULT_GROUPID;
        } else {
            return this.groupId;
        }
    }

    public Long getSingleRoomId() {
        if(this.singleRoomId == null) {
            return DEFAULT_SINGLEROOMID;
        } else {
            return this.singleRoomId;
        }
    }

    public Integer getGroupInviteType() {
        if(this.groupInviteType == null) {
            return DEFAULT_GROUPINVITETYPE;
        } else {
            return this.groupInviteType;
        }
    }

    public Integer getMode() {
        if(this.mode == null) {
            return DEFAULT_MODE;
        } else {
            return this.mode;
        }
    }

    public String getEngine() {
        if(this.engine == null) {
            return "";
        } else {
            return this.engine;
        }
    }

    public String getMediaAcc() {
        if(this.mediaAcc == null) {
            return "";
        } else {
            return this.mediaAcc;
        }
    }

    public String getSignalAcc() {
        if(this.signalAcc == null) {
            return "";
        } else {
            return this.signalAcc;
        }
    }

    public String getSessionId() {
        if(this.sessionId == null) {
            return "";
        } else {
            return this.sessionId;
        }
    }

    public String getClientPassThrough() {
        if(this.clientPassThrough == null) {
            return "";
        } else {
            return this.clientPassThrough;
        }
    }

    /**
     * Returns a new empty ByteString when unset. Like the String getters, it hides the difference
     * between absent and empty.
     */
    public ByteString getGslbInfo() {
        if(this.gslbInfo == null) {
            return ByteString.of(new byte[0]);
        } else {
            return this.gslbInfo;
        }
    }

    public Integer getEngineType() {
        if(this.engine_type == null) {
            return DEFAULT_ENGINE_TYPE;
        } else {
            return this.engine_type;
        }
    }

    /**
     * Builds a new EngineServerConfig through its builder on each call when the field is null, so
     * repeated calls do not return the same instance.
     */
    public EngineServerConfig getEngineServer() {
        if(this.engine_server == null) {
            return (new EngineServerConfig.Builder()).build();
        } else {
            return this.engine_server;
        }
    }

    public Integer getInviteType() {
        if(this.inviteType == null) {
            return DEFAULT_INVITETYPE;
        } else {
            return this.inviteType;
        }
    }

    /**
     * Each has* method reports whether the field was set, meaning decoded from the wire or
     * assigned on the builder, by testing for null. The get* methods cannot report this because
     * they replace null with defaults.
     */
    public boolean hasAction() {
        return this.action != null;
    }

    public boolean hasSignalSeq() {
        return this.signalSeq != null;
    }

    public boolean hasRoomId() {
        return this.roomId != null;
    }

    public boolean hasFromAccountType() {
        return this.fromAccountType != null;
    }

    public boolean hasFromId() {
        return this.fromId != null;
    }

    public boolean hasToAccountType() {
        return this.toAccountType != null;
    }

    public boolean hasToId() {
        return this.toId != null;
    }

    public boolean hasFromVuid() {
        return this.fromVuid != null;
    }

    public boolean hasNeedAck() {
        return this.needAck != null;
    }

    /**
     * members is assigned a list in the constructor, so for a built message this reports true even
     * when the list is empty. Use isEmpty() to test for members.
     */
    public boolean hasMembersList() {
        return this.members != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasGroupId() {
        return this.groupId != null;
    }

    public boolean hasSingleRoomId() {
        return this.singleRoomId != null;
    }

    public boolean hasGroupInviteType() {
        return this.groupInviteType != null;
    }

    public boolean hasMode() {
        return this.mode != null;
    }

    public boolean hasEngine() {
        return this.engine != null;
    }

    public boolean hasMediaAcc() {
        return this.mediaAcc != null;
    }

    public boolean hasSignalAcc() {
        return this.signalAcc != null;
    }

    public boolean hasSessionId() {
        return this.sessionId != null;
    }

    public boolean hasClientPassThrough() {
        return this.clientPassThrough != null;
    }

    public boolean hasGslbInfo() {
        return this.gslbInfo != null;
    }

    public boolean hasEngineType() {
        return this.engine_type != null;
    }

    public boolean hasEngineServer() {
        return this.engine_server != null;
    }

    public boolean hasInviteType() {
        return this.inviteType != null;
    }

    /**
     * Implements the wire format for this message. decode, encode and encodedSize must agree on
     * every tag number and adapter. Changing a tag in only one of them makes encoded bytes
     * unreadable.
     */
    private static final class SignalPushAdapter extends ProtoAdapter<SignalPush> {
        public SignalPushAdapter() {
            // LENGTH_DELIMITED is the wire encoding protobuf uses for embedded messages. When
            // SignalPush is nested inside another message, it is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SignalPush.class);
        }

        /**
         * Reads tagged records until the message ends, routing each one into a Builder setter.
         * Records may arrive in any order, and fields never seen stay null.
         */
        @Override
        public SignalPush decode(ProtoReader reader) throws IOException {
            SignalPush.Builder builder = new SignalPush.Builder();
            // The token from beginMessage must be handed back to endMessage. This tells the reader
            // where this message's bytes stop when it is nested inside another.
            long token = reader.beginMessage();

            while(true) {
                // nextTag returns -1 once the message's bytes are used up. Only then is endMessage
                // called and the builder built, so a truncated stream fails inside the reader
                // instead of returning early.
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    // Enum fields are wrapped in try/catch because the adapter throws when the
                    // number has no matching constant. The catch keeps decoding going instead of
                    // failing the whole message.
                    case 1:
                        try {
                            builder.setAction(SignalAction.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException exception) {
                            // The unrecognised enum number is kept as a VARINT unknown field under
                            // its original tag. Re-encoding therefore writes it back unchanged,
                            // while the typed field stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)exception.value);
                        }
                        break;
                    case 2:
                        // Scalar and string fields use setters that overwrite. If a tag appears
                        // twice, the last value read wins.
                        builder.setSignalSeq(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setRoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        try {
                            builder.setFromAccountType(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException exception) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)exception.value);
                        }
                        break;
                    case 5:
                        builder.setFromId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        try {
                            builder.setToAccountType(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException exception) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)exception.value);
                        }
                        break;
                    case 7:
                        builder.setToId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setFromVuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.setNeedAck(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        // Repeated field: each tag-10 record adds one User to the builder's list,
                        // which starts as an empty mutable list, so the order on the wire is kept.
                        builder.members.add(User.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 12:
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 13:
                        builder.setSingleRoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 14:
                        builder.setGroupInviteType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.setMode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        builder.setEngine(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.setMediaAcc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        builder.setSignalAcc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 19:
                        builder.setSessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.setClientPassThrough(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 21:
                        builder.setGslbInfo(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 22:
                        builder.setEngineType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 23:
                        // A second tag-23 record replaces the first through the setter; the two
                        // are not merged field by field.
                        builder.setEngineServer(EngineServerConfig.ADAPTER.decode(reader));
                        break;
                    case 24:
                        builder.setInviteType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Tags outside 1–24 are read with the raw adapter for their wire encoding and
                    // stored as unknown fields. Newer senders' extra fields survive a decode and
                    // re-encode.
                    default:
                        FieldEncoding e = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, e, e.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Writes the fields in ascending tag order and then the preserved unknown bytes. Wire's
         * encodeWithTag writes nothing for a null value, so unset fields take no space.
         */
        @Override
        public void encode(ProtoWriter writer, SignalPush value) throws IOException {
            SignalAction.ADAPTER.encodeWithTag(writer, 1, value.action);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signalSeq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.roomId);
            AccountType.ADAPTER.encodeWithTag(writer, 4, value.fromAccountType);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.fromId);
            AccountType.ADAPTER.encodeWithTag(writer, 6, value.toAccountType);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.toId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.fromVuid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.needAck);
            // The repeated adapter writes one tag-10 record per User. An empty list writes
            // nothing.
            User.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.members);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.timestamp);
            ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.groupId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.singleRoomId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.groupInviteType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.mode);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.engine);
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.mediaAcc);
            ProtoAdapter.STRING.encodeWithTag(writer, 18, value.signalAcc);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.sessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 20, value.clientPassThrough);
            ProtoAdapter.BYTES.encodeWithTag(writer, 21, value.gslbInfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.engine_type);
            EngineServerConfig.ADAPTER.encodeWithTag(writer, 23, value.engine_server);
            ProtoAdapter.UINT32.encodeWithTag(writer, 24, value.inviteType);
            // Unknown fields go last, so they can follow the known tags. That matches how decode
            // collected them.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Must equal the byte count that encode writes: the same adapters and tags, plus the
         * unknown bytes. A field added to encode but not here would give a wrong length prefix
         * when this message is nested.
         */
        @Override
        public int encodedSize(SignalPush value) {
            return SignalAction.ADAPTER.encodedSizeWithTag(1, value.action) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.signalSeq) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.roomId) + AccountType.ADAPTER.encodedSizeWithTag(4, value.fromAccountType) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.fromId) + AccountType.ADAPTER.encodedSizeWithTag(6, value.toAccountType) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.toId) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.fromVuid) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.needAck) + User.ADAPTER.asRepeated().encodedSizeWithTag(10, value.members) + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.timestamp) + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.groupId) + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.singleRoomId) + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.groupInviteType) + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.mode) + ProtoAdapter.STRING.encodedSizeWithTag(16, value.engine) + ProtoAdapter.STRING.encodedSizeWithTag(17, value.mediaAcc) + ProtoAdapter.STRING.encodedSizeWithTag(18, value.signalAcc) + ProtoAdapter.STRING.encodedSizeWithTag(19, value.sessionId) + ProtoAdapter.STRING.encodedSizeWithTag(20, value.clientPassThrough) + ProtoAdapter.BYTES.encodedSizeWithTag(21, value.gslbInfo) + ProtoAdapter.UINT32.encodedSizeWithTag(22, value.engine_type) + EngineServerConfig.ADAPTER.encodedSizeWithTag(23, value.engine_server) + ProtoAdapter.UINT32.encodedSizeWithTag(24, value.inviteType) + value.unknownFields().size();
        }

        /**
         * Returns a copy whose nested messages are redacted by their own adapters. The scalar and
         * string fields of this message are copied unchanged.
         */
        @Override
        public SignalPush redact(SignalPush value) {
            SignalPush.Builder builder = value.newBuilder();
            // Each User in the builder's copied list is replaced by its redacted form, so the
            // original message's list is not modified.
            Internal.redactElements(builder.members, User.ADAPTER);
            if(builder.engine_server != null) {
                builder.engine_server = EngineServerConfig.ADAPTER.redact(builder.engine_server);
            }

            // Unknown fields are dropped, because their contents cannot be inspected for
            // redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable staging area with public fields and chaining setters. decode fills it directly,
     * and build() freezes it into a SignalPush.
     */
    public static final class Builder extends Message.Builder<SignalPush, SignalPush.Builder> {
        public SignalAction action;
        public String signalSeq;
        public Long roomId;
        public AccountType fromAccountType;
        public String fromId;
        public AccountType toAccountType;
        public String toId;
        public Long fromVuid;
        public Boolean needAck;
        /**
         * Starts as an empty mutable list so decode can call add() on it straight away without a
         * null check.
         */
        public List<User> members = Internal.newMutableList();
        public Long timestamp;
        public Long groupId;
        public Long singleRoomId;
        public Integer groupInviteType;
        public Integer mode;
        public String engine;
        public String mediaAcc;
        public String signalAcc;
        public String sessionId;
        public String clientPassThrough;
        public ByteString gslbInfo;
        public Integer engine_type;
        public EngineServerConfig engine_server;
        public Integer inviteType;

        public Builder() {
        }

        /**
         * Every setter stores the argument as-is, including null, which clears the field, and
         * returns this for chaining.
         */
        public SignalPush.Builder setAction(SignalAction action) {
            this.action = action;
            return this;
        }

        public SignalPush.Builder setSignalSeq(String signalSeq) {
            this.signalSeq = signalSeq;
            return this;
        }

        public SignalPush.Builder setRoomId(Long roomId) {
            this.roomId = roomId;
            return this;
        }

        public SignalPush.Builder setFromAccountType(AccountType fromAccountType) {
            this.fromAccountType = fromAccountType;
            return this;
        }

        public SignalPush.Builder setFromId(String fromId) {
            this.fromId = fromId;
            return this;
        }

        public SignalPush.Builder setToAccountType(AccountType toAccountType) {
            this.toAccountType = toAccountType;
            return this;
        }

        public SignalPush.Builder setToId(String toId) {
            this.toId = toId;
            return this;
        }

        public SignalPush.Builder setFromVuid(Long fromVuid) {
            this.fromVuid = fromVuid;
            return this;
        }

        public SignalPush.Builder setNeedAck(Boolean needAck) {
            this.needAck = needAck;
            return this;
        }

        /**
         * Replaces the builder's list with the caller's list instead of appending to the current
         * one. Calling it twice keeps only the second list.
         */
        public SignalPush.Builder addAllMembers(List<User> members) {
            // Rejects null elements before the list is stored, so a bad list fails here and not
            // later in build() or encode().
            Internal.checkElementsNotNull(members);
            this.members = members;
            return this;
        }

        public SignalPush.Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public SignalPush.Builder setGroupId(Long groupId) {
            this.groupId = groupId;
            return this;
        }

        public SignalPush.Builder setSingleRoomId(Long singleRoomId) {
            this.singleRoomId = singleRoomId;
            return this;
        }

        public SignalPush.Builder setGroupInviteType(Integer groupInviteType) {
            this.groupInviteType = groupInviteType;
            return this;
        }

        public SignalPush.Builder setMode(Integer mode) {
            this.mode = mode;
            return this;
        }

        public SignalPush.Builder setEngine(String engine) {
            this.engine = engine;
            return this;
        }

        public SignalPush.Builder setMediaAcc(String mediaAcc) {
            this.mediaAcc = mediaAcc;
            return this;
        }

        public SignalPush.Builder setSignalAcc(String signalAcc) {
            this.signalAcc = signalAcc;
            return this;
        }

        public SignalPush.Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public SignalPush.Builder setClientPassThrough(String clientPassThrough) {
            this.clientPassThrough = clientPassThrough;
            return this;
        }

        public SignalPush.Builder setGslbInfo(ByteString gslbInfo) {
            this.gslbInfo = gslbInfo;
            return this;
        }

        public SignalPush.Builder setEngineType(Integer engine_type) {
            this.engine_type = engine_type;
            return this;
        }

        public SignalPush.Builder setEngineServer(EngineServerConfig engine_server) {
            this.engine_server = engine_server;
            return this;
        }

        public SignalPush.Builder setInviteType(Integer inviteType) {
            this.inviteType = inviteType;
            return this;
        }

        /**
         * Passes every field, including the members list and the unknown fields gathered by
         * addUnknownField, to the full constructor. The builder can be reused afterwards, because
         * the constructor stores its own copy of members.
         */
        @Override
        public SignalPush build() {
            return new SignalPush(this.action, this.signalSeq, this.roomId, this.fromAccountType, this.fromId, this.toAccountType, this.toId, this.fromVuid, this.needAck, this.members, this.timestamp, this.groupId, this.singleRoomId, this.groupInviteType, this.mode, this.engine, this.mediaAcc, this.signalAcc, this.sessionId, this.clientPassThrough, this.gslbInfo, this.engine_type, this.engine_server, this.inviteType, super.buildUnknownFields());
        }
    }
}
