/*
 * Holds one response message for the Wire protobuf runtime, with eighteen tagged fields, two of
 * them repeated, and turns it into bytes and back. Instances are immutable: a Builder gathers
 * values, build passes them to the constructor, and newBuilder copies a message back into a
 * Builder for edits. On decode, ProtoAdapter_MyRoomRsp reads each tag into a fresh Builder. On
 * encode it writes the fields in tag order, and any tags it does not recognise travel along as
 * unknown fields. The get methods return a default instead of null, while the has methods tell
 * whether a value was actually present.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Live2.LiveCover;
import com.evteria.live.proto.LiveCommon.MsgRule;
import com.evteria.live.proto.LiveCommon.UpStreamUrl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * A null field means the value was not set or not received. Nothing in this class fills defaults
 * into the fields themselves; only the getters substitute them.
 */
public final class MyRoomRsp extends Message<MyRoomRsp, MyRoomRsp.Builder> {
    /**
     * One shared codec instance, created at class load. The constructor hands it to Message, so
     * encoding a message object routes through it, and parseFrom decodes with it.
     */
    public static final ProtoAdapter<MyRoomRsp> ADAPTER = new ProtoAdapter_MyRoomRsp();

    /**
     * These are the fallbacks the get methods return when a field is null. They are never written
     * on encode, so an unset field stays out of the encoded bytes instead of being sent as zero,
     * false or an empty string.
     */
    public static final Integer DEFAULT_APPTYPE = 0;

    public static final Boolean DEFAULT_ENABLEVIEWERMIC = false;

    public static final String DEFAULT_LIVEID = "";

    public static final String DEFAULT_LIVETITLE = "";

    public static final String DEFAULT_PASSWORD = "";

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_ROOMSTATUS = 0;

    public static final String DEFAULT_SHAREURL = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_UDPUPSTREAMURL = "";

    public static final String DEFAULT_UPSTREAMURL = "";

    public static final String DEFAULT_DOWNSTREAMURL = "";

    private static final long serialVersionUID = 0L;

    /**
     * appType is read as protobuf uint32 into a signed Integer, so values above 2147483647 come
     * back negative. For example, 4294967295 on the wire reads as -1. The same holds for retCode,
     * type and roomStatus.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer appType;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String downStreamUrl;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enableViewerMic;

    /**
     * Nested message fields sit at tags 8, 11, 15 and 18. Each is sized, encoded and decoded
     * through its own type's ADAPTER, and redact below redacts each one.
     */
    @WireField(
            tag = 15,
            adapter = "com.evteria.live.proto.Live.EngineServerConf#ADAPTER"
    )
    public final EngineServerConf engineConf;

    @WireField(
            tag = 11,
            adapter = "com.evteria.live.proto.Live2.LiveCover#ADAPTER"
    )
    public final LiveCover liveCover;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveId;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveTitle;

    @WireField(
            tag = 8,
            adapter = "com.evteria.live.proto.LiveCommon.MsgRule#ADAPTER"
    )
    public final MsgRule msgRule;

    @WireField(
            tag = 18,
            adapter = "com.evteria.live.proto.Live.OpponentInfo#ADAPTER"
    )
    public final OpponentInfo opponentInfo;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String password;

    /**
     * retCode is always printed by toString, even when null. It also leads the string there, and
     * the final replace in toString depends on that.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer roomStatus;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareUrl;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String udpUpstreamUrl;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String upStreamUrl;

    /**
     * invitee holds uint64 values as Long, so values above Long.MAX_VALUE read back negative.
     * asRepeated writes each element as its own tag 9 entry. Decode appends entries in arrival
     * order and keeps duplicates, so ids 5, 5, 7 give a three-element list.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> invitee;

    /**
     * Each UpStreamUrl is written as a separate tag 13 entry, in list order, and decode rebuilds
     * the list in that same order.
     */
    @WireField(
            tag = 13,
            adapter = "com.evteria.live.proto.LiveCommon.UpStreamUrl#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UpStreamUrl> newUpStreamUrl;

    /**
     * Use this constructor for a message built from scratch. It passes ByteString.EMPTY, so the
     * message carries no unknown fields.
     */
    public MyRoomRsp(Integer retCode, String liveId, String shareUrl, String upStreamUrl, Integer type, String password, Integer appType, MsgRule msgRule, List<Long> invitee, String downStreamUrl, LiveCover liveCover, String udpUpstreamUrl, List<UpStreamUrl> newUpStreamUrl, Boolean enableViewerMic, EngineServerConf engineConf, String liveTitle, Integer roomStatus, OpponentInfo opponentInfo) {
        this(retCode, liveId, shareUrl, upStreamUrl, type, password, appType, msgRule, invitee, downStreamUrl, liveCover, udpUpstreamUrl, newUpStreamUrl, enableViewerMic, engineConf, liveTitle, roomStatus, opponentInfo, ByteString.EMPTY);
    }

    /**
     * Scalars and nested messages are stored as given. The two lists go through
     * Internal.immutableCopyOf, which throws NullPointerException naming the field if a list is
     * null and IllegalArgumentException if a list contains null. unknownFields is kept by Message
     * and reappears in encode, equals, hashCode and newBuilder.
     */
    public MyRoomRsp(Integer retCode, String liveId, String shareUrl, String upStreamUrl, Integer type, String password, Integer appType, MsgRule msgRule, List<Long> invitee, String downStreamUrl, LiveCover liveCover, String udpUpstreamUrl, List<UpStreamUrl> newUpStreamUrl, Boolean enableViewerMic, EngineServerConf engineConf, String liveTitle, Integer roomStatus, OpponentInfo opponentInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.liveId = liveId;
        this.shareUrl = shareUrl;
        this.upStreamUrl = upStreamUrl;
        this.type = type;
        this.password = password;
        this.appType = appType;
        this.msgRule = msgRule;
        this.invitee = Internal.immutableCopyOf("invitee", invitee);
        this.downStreamUrl = downStreamUrl;
        this.liveCover = liveCover;
        this.udpUpstreamUrl = udpUpstreamUrl;
        this.newUpStreamUrl = Internal.immutableCopyOf("newUpStreamUrl", newUpStreamUrl);
        this.enableViewerMic = enableViewerMic;
        this.engineConf = engineConf;
        this.liveTitle = liveTitle;
        this.roomStatus = roomStatus;
        this.opponentInfo = opponentInfo;
    }

    /**
     * The get methods never return null. Absent numbers and flags fall back to the DEFAULT
     * constants, absent strings to an empty string, and absent nested messages to a freshly built
     * empty instance. Only the has methods can tell a field that was never sent from one sent with
     * its default value.
     */
    public Integer getAppType() {
        return this.appType != null ? this.appType : DEFAULT_APPTYPE;
    }

    public String getDownStreamUrl() {
        return this.downStreamUrl != null ? this.downStreamUrl : DEFAULT_DOWNSTREAMURL;
    }

    public Boolean getEnableViewerMic() {
        return this.enableViewerMic != null ? this.enableViewerMic : DEFAULT_ENABLEVIEWERMIC;
    }

    /**
     * When engineConf is absent, each call builds a new empty EngineServerConf. Two calls
     * therefore return equal but distinct objects. The same applies to getLiveCover, getMsgRule
     * and getOpponentInfo.
     */
    public EngineServerConf getEngineConf() {
        return this.engineConf != null ? this.engineConf : new EngineServerConf.Builder().build();
    }

    /**
     * On a constructed message this returns the message's own immutable list, so a caller that
     * wants to change it must copy it or go through newBuilder.
     */
    public List<Long> getInviteeList() {
        return this.invitee != null ? this.invitee : new ArrayList<>();
    }

    public LiveCover getLiveCover() {
        return this.liveCover != null ? this.liveCover : new LiveCover.Builder().build();
    }

    /**
     * This getter returns the literal "" rather than DEFAULT_LIVEID, so editing that constant
     * alone does not change its result. getLiveTitle, getPassword, getShareUrl, getUdpUpstreamUrl
     * and getUpStreamUrl are written the same way.
     */
    public String getLiveId() {
        return this.liveId != null ? this.liveId : "";
    }

    public String getLiveTitle() {
        return this.liveTitle != null ? this.liveTitle : "";
    }

    public MsgRule getMsgRule() {
        return this.msgRule != null ? this.msgRule : new MsgRule.Builder().build();
    }

    public List<UpStreamUrl> getNewUpStreamUrlList() {
        return this.newUpStreamUrl != null ? this.newUpStreamUrl : new ArrayList<>();
    }

    public OpponentInfo getOpponentInfo() {
        return this.opponentInfo != null ? this.opponentInfo : new OpponentInfo.Builder().build();
    }

    public String getPassword() {
        return this.password != null ? this.password : "";
    }

    public Integer getRetCode() {
        return this.retCode != null ? this.retCode : DEFAULT_RETCODE;
    }

    public Integer getRoomStatus() {
        return this.roomStatus != null ? this.roomStatus : DEFAULT_ROOMSTATUS;
    }

    public String getShareUrl() {
        return this.shareUrl != null ? this.shareUrl : "";
    }

    public Integer getType() {
        return this.type != null ? this.type : DEFAULT_TYPE;
    }

    public String getUdpUpstreamUrl() {
        return this.udpUpstreamUrl != null ? this.udpUpstreamUrl : "";
    }

    public String getUpStreamUrl() {
        return this.upStreamUrl != null ? this.upStreamUrl : "";
    }

    /**
     * A has method is true exactly when its field is non-null, that is, when it was set on the
     * builder or appeared in the decoded bytes. A field sent with a zero or empty value still
     * reports true.
     */
    public boolean hasAppType() {
        return this.appType != null;
    }

    public boolean hasDownStreamUrl() {
        return this.downStreamUrl != null;
    }

    public boolean hasEnableViewerMic() {
        return this.enableViewerMic != null;
    }

    public boolean hasEngineConf() {
        return this.engineConf != null;
    }

    /**
     * The constructor always stores a list, so this returns true for every constructed message,
     * even when no tag 9 entry arrived. Use getInviteeList().isEmpty() to learn whether any ids
     * were sent. hasNewUpStreamUrlList behaves the same way.
     */
    public boolean hasInviteeList() {
        return this.invitee != null;
    }

    public boolean hasLiveCover() {
        return this.liveCover != null;
    }

    public boolean hasLiveId() {
        return this.liveId != null;
    }

    public boolean hasLiveTitle() {
        return this.liveTitle != null;
    }

    public boolean hasMsgRule() {
        return this.msgRule != null;
    }

    public boolean hasNewUpStreamUrlList() {
        return this.newUpStreamUrl != null;
    }

    public boolean hasOpponentInfo() {
        return this.opponentInfo != null;
    }

    public boolean hasPassword() {
        return this.password != null;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRoomStatus() {
        return this.roomStatus != null;
    }

    public boolean hasShareUrl() {
        return this.shareUrl != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasUdpUpstreamUrl() {
        return this.udpUpstreamUrl != null;
    }

    public boolean hasUpStreamUrl() {
        return this.upStreamUrl != null;
    }

    /**
     * Decodes a complete byte array as one message. Malformed or truncated input raises
     * IOException, but an absent retCode does not.
     */
    public static final MyRoomRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Copies every field into a new Builder. Internal.copyOf gives the builder its own mutable
     * lists, so adding to or redacting them never touches this immutable message. Unknown fields
     * are copied too, so a message rebuilt from the builder re-encodes them. redact relies on this
     * copy.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.liveId = this.liveId;
        builder.shareUrl = this.shareUrl;
        builder.upStreamUrl = this.upStreamUrl;
        builder.type = this.type;
        builder.password = this.password;
        builder.appType = this.appType;
        builder.msgRule = this.msgRule;
        builder.invitee = Internal.copyOf("invitee", this.invitee);
        builder.downStreamUrl = this.downStreamUrl;
        builder.liveCover = this.liveCover;
        builder.udpUpstreamUrl = this.udpUpstreamUrl;
        builder.newUpStreamUrl = Internal.copyOf("newUpStreamUrl", this.newUpStreamUrl);
        builder.enableViewerMic = this.enableViewerMic;
        builder.engineConf = this.engineConf;
        builder.liveTitle = this.liveTitle;
        builder.roomStatus = this.roomStatus;
        builder.opponentInfo = this.opponentInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null, so equals never throws on a null
        // argument.
        if (!(obj instanceof MyRoomRsp)) {
            return false;
        }
        MyRoomRsp myRoomRsp = (MyRoomRsp) obj;
        // The negated chain returns false at the first differing field and true only when all
        // match. retCode is compared null-safely; the two repeated lists are never null.
        return !unknownFields().equals(myRoomRsp.unknownFields()) || !Internal.equals(this.retCode, myRoomRsp.retCode) || !Internal.equals(this.liveId, myRoomRsp.liveId) || !Internal.equals(this.shareUrl, myRoomRsp.shareUrl) || !Internal.equals(this.upStreamUrl, myRoomRsp.upStreamUrl) || !Internal.equals(this.type, myRoomRsp.type) || !Internal.equals(this.password, myRoomRsp.password) || !Internal.equals(this.appType, myRoomRsp.appType) || !Internal.equals(this.msgRule, myRoomRsp.msgRule) || !this.invitee.equals(myRoomRsp.invitee) || !Internal.equals(this.downStreamUrl, myRoomRsp.downStreamUrl) || !Internal.equals(this.liveCover, myRoomRsp.liveCover) || !Internal.equals(this.udpUpstreamUrl, myRoomRsp.udpUpstreamUrl) || !this.newUpStreamUrl.equals(myRoomRsp.newUpStreamUrl) || !Internal.equals(this.enableViewerMic, myRoomRsp.enableViewerMic) || !Internal.equals(this.engineConf, myRoomRsp.engineConf) || !Internal.equals(this.liveTitle, myRoomRsp.liveTitle) || !Internal.equals(this.roomStatus, myRoomRsp.roomStatus) || !Internal.equals(this.opponentInfo, myRoomRsp.opponentInfo) ? false : true;
    }

    /**
     * The result is cached in Message's hashCode field, where 0 means not yet computed. If the
     * fields happen to hash to 0, the value is recomputed on every call. The cache stays valid
     * because every field is final and both lists are immutable.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Every field folds in as hash * 37 + fieldHash, with 0 for a null field, retCode
        // included; the lists are never null. Changing the field order changes every hash value.
        int hashCode = (((((((((((((((((((((((((((((((((((unknownFields().hashCode() * 37) + (this.retCode != null ? this.retCode.hashCode() : 0)) * 37) + (this.liveId != null ? this.liveId.hashCode() : 0)) * 37) + (this.shareUrl != null ? this.shareUrl.hashCode() : 0)) * 37) + (this.upStreamUrl != null ? this.upStreamUrl.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.password != null ? this.password.hashCode() : 0)) * 37) + (this.appType != null ? this.appType.hashCode() : 0)) * 37) + (this.msgRule != null ? this.msgRule.hashCode() : 0)) * 37) + this.invitee.hashCode()) * 37) + (this.downStreamUrl != null ? this.downStreamUrl.hashCode() : 0)) * 37) + (this.liveCover != null ? this.liveCover.hashCode() : 0)) * 37) + (this.udpUpstreamUrl != null ? this.udpUpstreamUrl.hashCode() : 0)) * 37) + this.newUpStreamUrl.hashCode()) * 37) + (this.enableViewerMic != null ? this.enableViewerMic.hashCode() : 0)) * 37) + (this.engineConf != null ? this.engineConf.hashCode() : 0)) * 37) + (this.liveTitle != null ? this.liveTitle.hashCode() : 0)) * 37) + (this.roomStatus != null ? this.roomStatus.hashCode() : 0)) * 37) + (this.opponentInfo != null ? this.opponentInfo.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Empty lists are skipped just like null scalars, so a message whose invitee was never sent
     * prints the same as one with an empty invitee.
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // This entry is always appended first, so the buffer always starts with the two characters
        // ", ". That is what the final replace strips.
        sb.append(", retCode=").append(this.retCode);
        if (this.liveId != null) {
            sb.append(", liveId=").append(this.liveId);
        }
        if (this.shareUrl != null) {
            sb.append(", shareUrl=").append(this.shareUrl);
        }
        if (this.upStreamUrl != null) {
            sb.append(", upStreamUrl=").append(this.upStreamUrl);
        }
        if (this.type != null) {
            sb.append(", type=").append(this.type);
        }
        if (this.password != null) {
            sb.append(", password=").append(this.password);
        }
        if (this.appType != null) {
            sb.append(", appType=").append(this.appType);
        }
        if (this.msgRule != null) {
            sb.append(", msgRule=").append(this.msgRule);
        }
        if (!this.invitee.isEmpty()) {
            sb.append(", invitee=").append(this.invitee);
        }
        if (this.downStreamUrl != null) {
            sb.append(", downStreamUrl=").append(this.downStreamUrl);
        }
        if (this.liveCover != null) {
            sb.append(", liveCover=").append(this.liveCover);
        }
        if (this.udpUpstreamUrl != null) {
            sb.append(", udpUpstreamUrl=").append(this.udpUpstreamUrl);
        }
        if (!this.newUpStreamUrl.isEmpty()) {
            sb.append(", newUpStreamUrl=").append(this.newUpStreamUrl);
        }
        if (this.enableViewerMic != null) {
            sb.append(", enableViewerMic=").append(this.enableViewerMic);
        }
        if (this.engineConf != null) {
            sb.append(", engineConf=").append(this.engineConf);
        }
        if (this.liveTitle != null) {
            sb.append(", liveTitle=").append(this.liveTitle);
        }
        if (this.roomStatus != null) {
            sb.append(", roomStatus=").append(this.roomStatus);
        }
        if (this.opponentInfo != null) {
            sb.append(", opponentInfo=").append(this.opponentInfo);
        }
        // replace(0, 2, ...) swaps the leading ", " for the class prefix. For example, retCode 0
        // with liveId "a" builds ", retCode=0, liveId=a", which becomes "MyRoomRsp{retCode=0,
        // liveId=a}".
        return sb.replace(0, 2, "MyRoomRsp{").append('}').toString();
    }

    /**
     * A mutable collector for one message. Its fields are public, and decode writes the two lists
     * directly; every setter returns this so calls can be chained. A Builder can be reused after
     * build, because build copies both lists.
     */
    public static final class Builder extends Message.Builder<MyRoomRsp, Builder> {
        public Integer appType;

        public String downStreamUrl;

        public Boolean enableViewerMic;

        public EngineServerConf engineConf;

        /**
         * Both lists start as fresh mutable lists so decode can append to them straight away.
         * build turns them into immutable copies.
         */
        public List<Long> invitee = Internal.newMutableList();

        public LiveCover liveCover;

        public String liveId;

        public String liveTitle;

        public MsgRule msgRule;

        public List<UpStreamUrl> newUpStreamUrl = Internal.newMutableList();

        public OpponentInfo opponentInfo;

        public String password;

        public Integer retCode;

        public Integer roomStatus;

        public String shareUrl;

        public Integer type;

        public String udpUpstreamUrl;

        public String upStreamUrl;

        public Builder setAppType(Integer num) {
            this.appType = num;
            return this;
        }

        public Builder setDownStreamUrl(String str) {
            this.downStreamUrl = str;
            return this;
        }

        public Builder setEnableViewerMic(Boolean bool) {
            this.enableViewerMic = bool;
            return this;
        }

        public Builder setEngineConf(EngineServerConf engineServerConf) {
            this.engineConf = engineServerConf;
            return this;
        }

        /**
         * Internal.checkElementsNotNull throws if the list or any element is null. After that, the
         * caller's list itself replaces whatever invitee held, including entries appended earlier.
         * Changes the caller makes to that list before build are therefore visible in the built
         * message. addAllNewUpStreamUrl works the same way.
         */
        public Builder addAllInvitee(List<Long> list) {
            Internal.checkElementsNotNull(list);
            this.invitee = list;
            return this;
        }

        public Builder setLiveCover(LiveCover liveCover) {
            this.liveCover = liveCover;
            return this;
        }

        public Builder setLiveId(String str) {
            this.liveId = str;
            return this;
        }

        public Builder setLiveTitle(String str) {
            this.liveTitle = str;
            return this;
        }

        public Builder setMsgRule(MsgRule msgRule) {
            this.msgRule = msgRule;
            return this;
        }

        public Builder addAllNewUpStreamUrl(List<UpStreamUrl> list) {
            Internal.checkElementsNotNull(list);
            this.newUpStreamUrl = list;
            return this;
        }

        public Builder setOpponentInfo(OpponentInfo opponentInfo) {
            this.opponentInfo = opponentInfo;
            return this;
        }

        public Builder setPassword(String str) {
            this.password = str;
            return this;
        }

        /**
         * Passing null here leaves the required retCode unset. build still accepts that, and the
         * message then encodes without tag 1.
         */
        public Builder setRetCode(Integer num) {
            this.retCode = num;
            return this;
        }

        public Builder setRoomStatus(Integer num) {
            this.roomStatus = num;
            return this;
        }

        public Builder setShareUrl(String str) {
            this.shareUrl = str;
            return this;
        }

        public Builder setType(Integer num) {
            this.type = num;
            return this;
        }

        public Builder setUdpUpstreamUrl(String str) {
            this.udpUpstreamUrl = str;
            return this;
        }

        public Builder setUpStreamUrl(String str) {
            this.upStreamUrl = str;
            return this;
        }

        @Override
        public MyRoomRsp build() {
            // build does not check that retCode is set. A missing required field stays null in the
            // built message; equals and hashCode handle that null safely.
            return new MyRoomRsp(this.retCode, this.liveId, this.shareUrl, this.upStreamUrl, this.type, this.password, this.appType, this.msgRule, this.invitee, this.downStreamUrl, this.liveCover, this.udpUpstreamUrl, this.newUpStreamUrl, this.enableViewerMic, this.engineConf, this.liveTitle, this.roomStatus, this.opponentInfo, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the encoding used when this message is embedded in another one, where it
     * is written as a length-prefixed run of bytes.
     */
    private static final class ProtoAdapter_MyRoomRsp extends ProtoAdapter<MyRoomRsp> {
        public ProtoAdapter_MyRoomRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, MyRoomRsp.class);
        }

        /**
         * This must stay in step with encode, using the same tags and adapters in the same order.
         * Null fields add 0 bytes. For example, retCode 1 costs 2 bytes (one tag byte and one
         * varint byte), and liveId "ab" costs 4 bytes (tag, length and two characters). The
         * unknown fields add their raw size.
         */
        @Override
        public int encodedSize(MyRoomRsp myRoomRsp) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, myRoomRsp.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, myRoomRsp.liveId) + ProtoAdapter.STRING.encodedSizeWithTag(3, myRoomRsp.shareUrl) + ProtoAdapter.STRING.encodedSizeWithTag(4, myRoomRsp.upStreamUrl) + ProtoAdapter.UINT32.encodedSizeWithTag(5, myRoomRsp.type) + ProtoAdapter.STRING.encodedSizeWithTag(6, myRoomRsp.password) + ProtoAdapter.UINT32.encodedSizeWithTag(7, myRoomRsp.appType) + MsgRule.ADAPTER.encodedSizeWithTag(8, myRoomRsp.msgRule) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(9, myRoomRsp.invitee) + ProtoAdapter.STRING.encodedSizeWithTag(10, myRoomRsp.downStreamUrl) + LiveCover.ADAPTER.encodedSizeWithTag(11, myRoomRsp.liveCover) + ProtoAdapter.STRING.encodedSizeWithTag(12, myRoomRsp.udpUpstreamUrl) + UpStreamUrl.ADAPTER.asRepeated().encodedSizeWithTag(13, myRoomRsp.newUpStreamUrl) + ProtoAdapter.BOOL.encodedSizeWithTag(14, myRoomRsp.enableViewerMic) + EngineServerConf.ADAPTER.encodedSizeWithTag(15, myRoomRsp.engineConf) + ProtoAdapter.STRING.encodedSizeWithTag(16, myRoomRsp.liveTitle) + ProtoAdapter.UINT32.encodedSizeWithTag(17, myRoomRsp.roomStatus) + OpponentInfo.ADAPTER.encodedSizeWithTag(18, myRoomRsp.opponentInfo) + myRoomRsp.unknownFields().size();
        }

        /**
         * Fields go out in ascending tag order, and Wire's encodeWithTag skips null values.
         * Unknown fields are written last, unchanged, so decoding and re-encoding keeps tags this
         * class does not know. Those tags do move after the known ones.
         */
        @Override
        public void encode(ProtoWriter protoWriter, MyRoomRsp myRoomRsp) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, myRoomRsp.retCode);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, myRoomRsp.liveId);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, myRoomRsp.shareUrl);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, myRoomRsp.upStreamUrl);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, myRoomRsp.type);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, myRoomRsp.password);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 7, myRoomRsp.appType);
            MsgRule.ADAPTER.encodeWithTag(protoWriter, 8, myRoomRsp.msgRule);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(protoWriter, 9, myRoomRsp.invitee);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 10, myRoomRsp.downStreamUrl);
            LiveCover.ADAPTER.encodeWithTag(protoWriter, 11, myRoomRsp.liveCover);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 12, myRoomRsp.udpUpstreamUrl);
            UpStreamUrl.ADAPTER.asRepeated().encodeWithTag(protoWriter, 13, myRoomRsp.newUpStreamUrl);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 14, myRoomRsp.enableViewerMic);
            EngineServerConf.ADAPTER.encodeWithTag(protoWriter, 15, myRoomRsp.engineConf);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 16, myRoomRsp.liveTitle);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 17, myRoomRsp.roomStatus);
            OpponentInfo.ADAPTER.encodeWithTag(protoWriter, 18, myRoomRsp.opponentInfo);
            protoWriter.writeBytes(myRoomRsp.unknownFields());
        }

        /**
         * beginMessage and endMessage bracket this message's bytes. When a scalar tag appears more
         * than once, the later value overwrites the earlier one through its setter. Tags 9 and 13
         * instead append to the builder's lists.
         */
        @Override
        public MyRoomRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up. That is the only way
                // out of the loop.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 2:
                            builder.setLiveId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.setShareUrl(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            builder.setUpStreamUrl(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 5:
                            builder.setType(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 6:
                            builder.setPassword(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 7:
                            builder.setAppType(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 8:
                            builder.setMsgRule(MsgRule.ADAPTER.decode(protoReader));
                            break;
                        case 9:
                            builder.invitee.add(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 10:
                            builder.setDownStreamUrl(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 11:
                            builder.setLiveCover(LiveCover.ADAPTER.decode(protoReader));
                            break;
                        case 12:
                            builder.setUdpUpstreamUrl(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 13:
                            builder.newUpStreamUrl.add(UpStreamUrl.ADAPTER.decode(protoReader));
                            break;
                        case 14:
                            builder.setEnableViewerMic(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        case 15:
                            builder.setEngineConf(EngineServerConf.ADAPTER.decode(protoReader));
                            break;
                        case 16:
                            builder.setLiveTitle(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 17:
                            builder.setRoomStatus(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 18:
                            builder.setOpponentInfo(OpponentInfo.ADAPTER.decode(protoReader));
                            break;
                        default:
                            // An unrecognised tag must still be read in full, or the reader would
                            // be left in the middle of a field. Its encoding is peeked first so
                            // the matching raw adapter can read the value, which is then kept as
                            // an unknown field for re-encoding.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    // endMessage takes the token from beginMessage so the reader returns to the
                    // enclosing message's bounds, and it fails if the bytes ended inside a field.
                    // Only after that does build create the message.
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * Returns a copy with the four nested messages and the newUpStreamUrl elements passed
         * through their own adapters' redact. Scalar fields and invitee are left unchanged,
         * because none of them is marked redacted in this class. The null checks skip nested
         * messages that are absent.
         */
        @Override
        public MyRoomRsp redact(MyRoomRsp myRoomRsp) {
            Builder newBuilder = myRoomRsp.newBuilder();
            if (newBuilder.msgRule != null) {
                newBuilder.msgRule = MsgRule.ADAPTER.redact(newBuilder.msgRule);
            }
            if (newBuilder.liveCover != null) {
                newBuilder.liveCover = LiveCover.ADAPTER.redact(newBuilder.liveCover);
            }
            // redactElements replaces each element in place, which works only because newBuilder
            // gave the builder its own mutable copy of the list.
            Internal.redactElements(newBuilder.newUpStreamUrl, UpStreamUrl.ADAPTER);
            if (newBuilder.engineConf != null) {
                newBuilder.engineConf = EngineServerConf.ADAPTER.redact(newBuilder.engineConf);
            }
            if (newBuilder.opponentInfo != null) {
                newBuilder.opponentInfo = OpponentInfo.ADAPTER.redact(newBuilder.opponentInfo);
            }
            // The redacted copy drops all unknown tags, whatever they held, because they cannot be
            // inspected field by field.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
