/*
 * Holds a response record with a return code and twenty other optional fields: counters, status
 * codes, strings, a repeated string list and four nested messages, all read and written in the
 * protobuf wire format through the Wire library. Decoding runs bytes through ADAPTER.decode, which
 * fills a Builder one tag at a time and then calls build() to produce an immutable instance.
 * Encoding runs the other way, writing tags 1 to 21 in order and then any unknown fields kept from
 * decoding. newBuilder() copies an instance back into a Builder for edits. The getters replace
 * unset fields with defaults, and the has methods report whether a field was set.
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

public final class GetP2pLiveUserCenterRsp extends Message<GetP2pLiveUserCenterRsp, GetP2pLiveUserCenterRsp.Builder> {
    /**
     * Shared codec for this type. parseFrom decodes through it, and the constructor passes it to
     * Message, which uses it to encode and redact instances.
     */
    public static final ProtoAdapter<GetP2pLiveUserCenterRsp> ADAPTER = new ProtoAdapter_GetP2pLiveUserCenterRsp();

    /**
     * The Integer getters return these constants when their field is null, so an unset field and
     * one set to the default read the same; only the has methods tell them apart.
     */
    public static final Integer DEFAULT_APPLYANCHORSTATUS = 0;

    /**
     * availStatus defaults to 1, not 0, so a message without tag 14 reads as 1 through
     * getAvailStatus().
     */
    public static final Integer DEFAULT_AVAILSTATUS = 1;

    public static final String DEFAULT_CITY = "";

    /**
     * Like availStatus, chatStatus reads as 1 when tag 15 is absent.
     */
    public static final Integer DEFAULT_CHATSTATUS = 1;

    public static final Integer DEFAULT_COMMENTNUM = 0;

    /**
     * An unset grade reads as 10, the only default here above 1.
     */
    public static final Integer DEFAULT_GRADE = 10;

    public static final Boolean DEFAULT_ISONLINE = false;

    public static final Integer DEFAULT_MINUTEFROMLASTONLINE = 0;

    public static final String DEFAULT_NICK = "";

    public static final Integer DEFAULT_ORDERNUM = 0;

    public static final Integer DEFAULT_PROFILEAUDITSTATUS = 0;

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_ROOMID = "";

    public static final Integer DEFAULT_SCORE = 0;

    public static final Integer DEFAULT_REALNAMECERTIFICATIONSTATUS = 0;

    public static final Long DEFAULT_ZHIBOAVATAR = 0L;

    /**
     * Fields are declared in a different order from their tags; the wire order comes from the
     * adapter, which always writes tags in ascending order, so reordering these declarations
     * changes nothing on the wire.
     */
    @WireField(
            adapter = "com.evteria.live.proto.VideoChat.AuditProfile#ADAPTER",
            tag = 18
    )
    public final AuditProfile auditProfile;

    /**
     * UINT32 values are held in a signed Integer, so a wire value of 4294967295 reads back as -1;
     * the same holds for every UINT32 field here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 14
    )
    public final Integer availStatus;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer realNameCertificationStatus;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 15
    )
    public final Integer chatStatus;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 12
    )
    public final String city;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer commentNum;

    @WireField(
            adapter = "com.evteria.live.proto.VideoChat.FeeInfo#ADAPTER",
            tag = 7
    )
    public final FeeInfo feeInfo;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 20
    )
    public final Integer grade;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 11
    )
    public final Boolean isOnline;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 21
    )
    public final Integer minuteFromLastOnline;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String nick;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 17
    )
    public final Integer orderNum;

    @WireField(
            adapter = "com.evteria.live.proto.VideoChat.P2pLivePayUserCommentData#ADAPTER",
            tag = 19
    )
    public final P2pLivePayUserCommentData payUserCommentData;

    @WireField(
            adapter = "com.evteria.live.proto.VideoChat.P2pLiveUserProfile#ADAPTER",
            tag = 4
    )
    public final P2pLiveUserProfile profile;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 10
    )
    public final Integer profileAuditStatus;

    /**
     * Marked REQUIRED in the schema. equals() and hashCode() handle a null retCode null-safely,
     * like the other fields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 9
    )
    public final Integer applyAnchorStatus;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 16
    )
    public final String roomId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer score;

    /**
     * The only repeated field; each tag-13 entry in the input adds one element. equals, hashCode
     * and toString call methods on this list without a null check, so they rely on it being
     * non-null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 13
    )
    public final List<String> tag;

    /**
     * UINT64 is held in a signed Long, so wire values of 2^63 and above read back as negative
     * numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long zhiboAvatar;

    /**
     * Convenience form for callers with no unknown fields; it passes ByteString.EMPTY so that
     * equals and hashCode see an empty unknown-field set.
     */
    public GetP2pLiveUserCenterRsp(Integer retCode, Long zhiboAvatar, String nick, P2pLiveUserProfile profile, Integer commentNum, Integer score, FeeInfo feeInfo, Integer realNameCertificationStatus, Integer applyAnchorStatus, Integer profileAuditStatus, Boolean isOnline, String city, List<String> tag, Integer availStatus, Integer chatStatus, String roomId, Integer orderNum, AuditProfile auditProfile, P2pLivePayUserCommentData payUserCommentData, Integer grade, Integer minuteFromLastOnline) {
        this(retCode, zhiboAvatar, nick, profile, commentNum, score, feeInfo, realNameCertificationStatus, applyAnchorStatus, profileAuditStatus, isOnline, city, tag, availStatus, chatStatus, roomId, orderNum, auditProfile, payUserCommentData, grade, minuteFromLastOnline, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(). Nested messages are stored by reference, and the
     * unknown-field bytes go to Message so that encode can write them back out.
     */
    public GetP2pLiveUserCenterRsp(Integer retCode, Long zhiboAvatar, String nick, P2pLiveUserProfile profile, Integer commentNum, Integer score, FeeInfo feeInfo, Integer realNameCertificationStatus, Integer applyAnchorStatus, Integer profileAuditStatus, Boolean isOnline, String city, List<String> tag, Integer availStatus, Integer chatStatus, String roomId, Integer orderNum, AuditProfile auditProfile, P2pLivePayUserCommentData payUserCommentData, Integer grade, Integer minuteFromLastOnline, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.zhiboAvatar = zhiboAvatar;
        this.nick = nick;
        this.profile = profile;
        this.commentNum = commentNum;
        this.score = score;
        this.feeInfo = feeInfo;
        this.realNameCertificationStatus = realNameCertificationStatus;
        this.applyAnchorStatus = applyAnchorStatus;
        this.profileAuditStatus = profileAuditStatus;
        this.isOnline = isOnline;
        this.city = city;
        // The list is converted into the immutable form this message keeps, so the list passed in
        // by a builder is not the one stored here.
        this.tag = Internal.immutableCopyOf("tag", tag);
        this.availStatus = availStatus;
        this.chatStatus = chatStatus;
        this.roomId = roomId;
        this.orderNum = orderNum;
        this.auditProfile = auditProfile;
        this.payUserCommentData = payUserCommentData;
        this.grade = grade;
        this.minuteFromLastOnline = minuteFromLastOnline;
    }

    /**
     * Decodes the whole array as one message. Malformed input surfaces as an IOException from the
     * adapter.
     */
    public static final GetP2pLiveUserCenterRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Copies every field into a new Builder so a changed copy can be built while this instance
     * stays unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.zhiboAvatar = this.zhiboAvatar;
        builder.nick = this.nick;
        builder.profile = this.profile;
        builder.commentNum = this.commentNum;
        builder.score = this.score;
        builder.feeInfo = this.feeInfo;
        builder.realNameCertificationStatus = this.realNameCertificationStatus;
        builder.applyAnchorStatus = this.applyAnchorStatus;
        builder.profileAuditStatus = this.profileAuditStatus;
        builder.isOnline = this.isOnline;
        builder.city = this.city;
        // Gives the builder its own mutable list, so adding tags through the builder does not
        // touch this message's list.
        builder.tag = Internal.copyOf("tag", this.tag);
        builder.availStatus = this.availStatus;
        builder.chatStatus = this.chatStatus;
        builder.roomId = this.roomId;
        builder.orderNum = this.orderNum;
        builder.auditProfile = this.auditProfile;
        builder.payUserCommentData = this.payUserCommentData;
        builder.grade = this.grade;
        builder.minuteFromLastOnline = this.minuteFromLastOnline;
        // Unknown fields carry over, so a message rebuilt from this builder still encodes the tags
        // this code did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if the unknown-field bytes and all twenty-one fields match.
     * Scalars and nested messages are compared null-safely, so two unset fields count as equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetP2pLiveUserCenterRsp)) {
            return false;
        }
        GetP2pLiveUserCenterRsp o = (GetP2pLiveUserCenterRsp) other;
        // Unknown fields are compared first, so two messages with identical known fields but
        // different unrecognised extras are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && Internal.equals(this.zhiboAvatar, o.zhiboAvatar) && Internal.equals(this.nick, o.nick) && Internal.equals(this.profile, o.profile) && Internal.equals(this.commentNum, o.commentNum) && Internal.equals(this.score, o.score) && Internal.equals(this.feeInfo, o.feeInfo) && Internal.equals(this.realNameCertificationStatus, o.realNameCertificationStatus) && Internal.equals(this.applyAnchorStatus, o.applyAnchorStatus) && Internal.equals(this.profileAuditStatus, o.profileAuditStatus) && Internal.equals(this.isOnline, o.isOnline) && Internal.equals(this.city, o.city) && this.tag.equals(o.tag) && Internal.equals(this.availStatus, o.availStatus) && Internal.equals(this.chatStatus, o.chatStatus) && Internal.equals(this.roomId, o.roomId) && Internal.equals(this.orderNum, o.orderNum) && Internal.equals(this.auditProfile, o.auditProfile) && Internal.equals(this.payUserCommentData, o.payUserCommentData) && Internal.equals(this.grade, o.grade) && Internal.equals(this.minuteFromLastOnline, o.minuteFromLastOnline)) {
            return true;
        }
        return false;
    }

    /**
     * Computes the hash once and caches it in the hashCode field inherited from Message, which is
     * safe because every field is final.
     */
    public int hashCode() {
        int result = this.hashCode;
        // Zero marks the hash as not yet computed, so a message whose hash really is 0 recomputes
        // it on every call without changing the result.
        if (result == 0) {
            int hashCode;
            int i;
            int minuteFromLastOnlineHash = 0;
            // The running hash starts from the unknown-field hash and then folds in each field in
            // constructor order, giving a null field 0. For example, with unknown-field hash u and
            // retCode 5, partial becomes u*37+5.
            int partial = (unknownFields().hashCode() * 37) + (this.retCode != null ? this.retCode.hashCode() : 0);
            if (this.zhiboAvatar != null) {
                hashCode = this.zhiboAvatar.hashCode();
            } else {
                hashCode = 0;
            }
            // The two locals take turns holding the running value, but each step is the same as
            // result = result*37 + fieldHash. Continuing the example with zhiboAvatar null, this
            // yields (u*37+5)*37, already multiplied for the next field.
            hashCode = (hashCode + (partial * 37)) * 37;
            if (this.nick != null) {
                i = this.nick.hashCode();
            } else {
                i = 0;
            }
            i = (hashCode + i) * 37;
            if (this.profile != null) {
                hashCode = this.profile.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.commentNum != null) {
                i = this.commentNum.hashCode();
            } else {
                i = 0;
            }
            i = (hashCode + i) * 37;
            if (this.score != null) {
                hashCode = this.score.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.feeInfo != null) {
                i = this.feeInfo.hashCode();
            } else {
                i = 0;
            }
            i = (hashCode + i) * 37;
            if (this.realNameCertificationStatus != null) {
                hashCode = this.realNameCertificationStatus.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.applyAnchorStatus != null) {
                i = this.applyAnchorStatus.hashCode();
            } else {
                i = 0;
            }
            i = (hashCode + i) * 37;
            if (this.profileAuditStatus != null) {
                hashCode = this.profileAuditStatus.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.isOnline != null) {
                i = this.isOnline.hashCode();
            } else {
                i = 0;
            }
            i = (hashCode + i) * 37;
            if (this.city != null) {
                hashCode = this.city.hashCode();
            } else {
                hashCode = 0;
            }
            // tag is folded in with no null check. An empty list still adds 1, the List hash of no
            // elements, so an empty list and a missing one would hash differently.
            hashCode = (((hashCode + i) * 37) + this.tag.hashCode()) * 37;
            if (this.availStatus != null) {
                i = this.availStatus.hashCode();
            } else {
                i = 0;
            }
            i = (hashCode + i) * 37;
            if (this.chatStatus != null) {
                hashCode = this.chatStatus.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.roomId != null) {
                i = this.roomId.hashCode();
            } else {
                i = 0;
            }
            i = (hashCode + i) * 37;
            if (this.orderNum != null) {
                hashCode = this.orderNum.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.auditProfile != null) {
                i = this.auditProfile.hashCode();
            } else {
                i = 0;
            }
            i = (hashCode + i) * 37;
            if (this.payUserCommentData != null) {
                hashCode = this.payUserCommentData.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode = (hashCode + i) * 37;
            if (this.grade != null) {
                i = this.grade.hashCode();
            } else {
                i = 0;
            }
            i = (hashCode + i) * 37;
            if (this.minuteFromLastOnline != null) {
                minuteFromLastOnlineHash = this.minuteFromLastOnline.hashCode();
            }
            // The last field is added without a trailing multiply; int overflow anywhere in the
            // chain just wraps, which is fine for a hash.
            result = i + minuteFromLastOnlineHash;
            // Storing the cache without synchronisation is benign: threads that race compute the
            // same value from the same final fields.
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Builds a readable dump that lists only fields that are set, plus retCode, which is always
     * listed.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended unconditionally, even when null (shown as "null"), so the buffer
        // always starts with ", " for the replace at the end.
        builder.append(", retCode=");
        builder.append(this.retCode);
        if (this.zhiboAvatar != null) {
            builder.append(", zhiboAvatar=");
            builder.append(this.zhiboAvatar);
        }
        if (this.nick != null) {
            builder.append(", nick=");
            builder.append(this.nick);
        }
        if (this.profile != null) {
            builder.append(", profile=");
            builder.append(this.profile);
        }
        if (this.commentNum != null) {
            builder.append(", commentNum=");
            builder.append(this.commentNum);
        }
        if (this.score != null) {
            builder.append(", score=");
            builder.append(this.score);
        }
        if (this.feeInfo != null) {
            builder.append(", feeInfo=");
            builder.append(this.feeInfo);
        }
        if (this.realNameCertificationStatus != null) {
            builder.append(", realNameCertificationStatus=");
            builder.append(this.realNameCertificationStatus);
        }
        if (this.applyAnchorStatus != null) {
            builder.append(", applyAnchorStatus=");
            builder.append(this.applyAnchorStatus);
        }
        if (this.profileAuditStatus != null) {
            builder.append(", profileAuditStatus=");
            builder.append(this.profileAuditStatus);
        }
        if (this.isOnline != null) {
            builder.append(", isOnline=");
            builder.append(this.isOnline);
        }
        if (this.city != null) {
            builder.append(", city=");
            builder.append(this.city);
        }
        // Unlike the other fields, tag is tested for emptiness rather than null, so an empty list
        // is left out of the output.
        if (!this.tag.isEmpty()) {
            builder.append(", tag=");
            builder.append(this.tag);
        }
        if (this.availStatus != null) {
            builder.append(", availStatus=");
            builder.append(this.availStatus);
        }
        if (this.chatStatus != null) {
            builder.append(", chatStatus=");
            builder.append(this.chatStatus);
        }
        if (this.roomId != null) {
            builder.append(", roomId=");
            builder.append(this.roomId);
        }
        if (this.orderNum != null) {
            builder.append(", orderNum=");
            builder.append(this.orderNum);
        }
        if (this.auditProfile != null) {
            builder.append(", auditProfile=");
            builder.append(this.auditProfile);
        }
        if (this.payUserCommentData != null) {
            builder.append(", payUserCommentData=");
            builder.append(this.payUserCommentData);
        }
        if (this.grade != null) {
            builder.append(", grade=");
            builder.append(this.grade);
        }
        if (this.minuteFromLastOnline != null) {
            builder.append(", minuteFromLastOnline=");
            builder.append(this.minuteFromLastOnline);
        }
        // Swaps the leading ", " for the class name and brace. For example, with retCode 0 and
        // nick "a" set, ", retCode=0, nick=a" becomes "GetP2pLiveUserCenterRsp{retCode=0,
        // nick=a}".
        return builder.replace(0, 2, "GetP2pLiveUserCenterRsp{").append('}').toString();
    }

    /**
     * Returns 0 when tag 1 was absent; decoding and build() do not reject such input, so check
     * hasRetCode() to tell a missing code from an explicit 0.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public Long getZhiboAvatar() {
        if (this.zhiboAvatar == null) {
            return DEFAULT_ZHIBOAVATAR;
        }
        return this.zhiboAvatar;
    }

    public boolean hasZhiboAvatar() {
        return this.zhiboAvatar != null;
    }

    /**
     * Unset nick reads as an empty string rather than null; the same pattern applies to getCity
     * and getRoomId.
     */
    public String getNick() {
        if (this.nick == null) {
            return "";
        }
        return this.nick;
    }

    public boolean hasNick() {
        return this.nick != null;
    }

    /**
     * When unset, returns a newly built empty profile on every call, so two calls give equal but
     * distinct objects and changes to one are not kept.
     */
    public P2pLiveUserProfile getProfile() {
        if (this.profile == null) {
            return new P2pLiveUserProfile.Builder().build();
        }
        return this.profile;
    }

    public boolean hasProfile() {
        return this.profile != null;
    }

    public Integer getCommentNum() {
        if (this.commentNum == null) {
            return DEFAULT_COMMENTNUM;
        }
        return this.commentNum;
    }

    public boolean hasCommentNum() {
        return this.commentNum != null;
    }

    public Integer getScore() {
        if (this.score == null) {
            return DEFAULT_SCORE;
        }
        return this.score;
    }

    public boolean hasScore() {
        return this.score != null;
    }

    /**
     * Same fresh-default pattern as getProfile; callers cannot tell an empty FeeInfo that was sent
     * from one that was absent without hasFeeInfo().
     */
    public FeeInfo getFeeInfo() {
        if (this.feeInfo == null) {
            return new FeeInfo.Builder().build();
        }
        return this.feeInfo;
    }

    public boolean hasFeeInfo() {
        return this.feeInfo != null;
    }

    public Integer getApplyAnchorStatus() {
        if (this.applyAnchorStatus == null) {
            return DEFAULT_APPLYANCHORSTATUS;
        }
        return this.applyAnchorStatus;
    }

    public boolean hasApplyAnchorStatus() {
        return this.applyAnchorStatus != null;
    }

    public Integer getProfileAuditStatus() {
        if (this.profileAuditStatus == null) {
            return DEFAULT_PROFILEAUDITSTATUS;
        }
        return this.profileAuditStatus;
    }

    public boolean hasProfileAuditStatus() {
        return this.profileAuditStatus != null;
    }

    public Boolean getIsOnline() {
        if (this.isOnline == null) {
            return DEFAULT_ISONLINE;
        }
        return this.isOnline;
    }

    public boolean hasIsOnline() {
        return this.isOnline != null;
    }

    public String getCity() {
        if (this.city == null) {
            return "";
        }
        return this.city;
    }

    public boolean hasCity() {
        return this.city != null;
    }

    /**
     * Returns the stored list itself, in the immutable form the constructor created, not a copy;
     * the null branch falls back to a new empty list.
     */
    public List<String> getTagList() {
        if (this.tag == null) {
            return new ArrayList<>();
        }
        return this.tag;
    }

    /**
     * Tests only for null, so a message decoded without any tag-13 entries, which holds an empty
     * list, still reports true.
     */
    public boolean hasTagList() {
        return this.tag != null;
    }

    /**
     * Falls back to 1 when unset, per DEFAULT_AVAILSTATUS; getChatStatus behaves the same way.
     */
    public Integer getAvailStatus() {
        if (this.availStatus == null) {
            return DEFAULT_AVAILSTATUS;
        }
        return this.availStatus;
    }

    public boolean hasAvailStatus() {
        return this.availStatus != null;
    }

    public Integer getChatStatus() {
        if (this.chatStatus == null) {
            return DEFAULT_CHATSTATUS;
        }
        return this.chatStatus;
    }

    public boolean hasChatStatus() {
        return this.chatStatus != null;
    }

    public String getRoomId() {
        if (this.roomId == null) {
            return "";
        }
        return this.roomId;
    }

    public boolean hasRoomId() {
        return this.roomId != null;
    }

    public Integer getOrderNum() {
        if (this.orderNum == null) {
            return DEFAULT_ORDERNUM;
        }
        return this.orderNum;
    }

    public boolean hasOrderNum() {
        return this.orderNum != null;
    }

    public AuditProfile getAuditProfile() {
        if (this.auditProfile == null) {
            return new AuditProfile.Builder().build();
        }
        return this.auditProfile;
    }

    public boolean hasAuditProfile() {
        return this.auditProfile != null;
    }

    public P2pLivePayUserCommentData getPayUserCommentData() {
        if (this.payUserCommentData == null) {
            return new P2pLivePayUserCommentData.Builder().build();
        }
        return this.payUserCommentData;
    }

    public boolean hasPayUserCommentData() {
        return this.payUserCommentData != null;
    }

    /**
     * Falls back to 10 when unset, so a grade of 10 and a missing grade look the same through this
     * getter.
     */
    public Integer getGrade() {
        if (this.grade == null) {
            return DEFAULT_GRADE;
        }
        return this.grade;
    }

    public boolean hasGrade() {
        return this.grade != null;
    }

    public Integer getMinuteFromLastOnline() {
        if (this.minuteFromLastOnline == null) {
            return DEFAULT_MINUTEFROMLASTONLINE;
        }
        return this.minuteFromLastOnline;
    }

    public boolean hasMinuteFromLastOnline() {
        return this.minuteFromLastOnline != null;
    }

    public Integer getRealNameCertificationStatus() {
        if (this.realNameCertificationStatus == null) {
            return DEFAULT_REALNAMECERTIFICATIONSTATUS;
        }
        return this.realNameCertificationStatus;
    }

    public boolean hasRealNameCertificationStatus() {
        return this.realNameCertificationStatus != null;
    }

    /**
     * Codec for this message: it sizes, writes, reads and redacts instances field by field. Tag
     * numbers here must match the WireField annotations above.
     */
    private static final class ProtoAdapter_GetP2pLiveUserCenterRsp extends ProtoAdapter<GetP2pLiveUserCenterRsp> {
        public ProtoAdapter_GetP2pLiveUserCenterRsp() {
            // LENGTH_DELIMITED is the wire type for an embedded message, so this type can be
            // nested inside other messages.
            super(FieldEncoding.LENGTH_DELIMITED, GetP2pLiveUserCenterRsp.class);
        }

        /**
         * Sums the tagged size of each field plus the raw unknown bytes; Wire counts a null field
         * as 0 bytes. This total must equal what encode writes, because an enclosing message uses
         * it as the length prefix.
         */
        public int encodedSize(GetP2pLiveUserCenterRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zhiboAvatar) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nick) + P2pLiveUserProfile.ADAPTER.encodedSizeWithTag(4, value.profile) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.commentNum) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.score) + FeeInfo.ADAPTER.encodedSizeWithTag(7, value.feeInfo) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.realNameCertificationStatus) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.applyAnchorStatus) + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.profileAuditStatus) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isOnline) + ProtoAdapter.STRING.encodedSizeWithTag(12, value.city) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.tag) + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.availStatus) + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.chatStatus) + ProtoAdapter.STRING.encodedSizeWithTag(16, value.roomId) + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.orderNum) + AuditProfile.ADAPTER.encodedSizeWithTag(18, value.auditProfile) + P2pLivePayUserCommentData.ADAPTER.encodedSizeWithTag(19, value.payUserCommentData) + ProtoAdapter.UINT32.encodedSizeWithTag(20, value.grade) + ProtoAdapter.UINT32.encodedSizeWithTag(21, value.minuteFromLastOnline) + value.unknownFields().size();
        }

        /**
         * Writes tags 1 through 21 in ascending order; each encodeWithTag writes nothing for a
         * null field, so unset fields take no space.
         */
        public void encode(ProtoWriter writer, GetP2pLiveUserCenterRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zhiboAvatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nick);
            P2pLiveUserProfile.ADAPTER.encodeWithTag(writer, 4, value.profile);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.commentNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.score);
            FeeInfo.ADAPTER.encodeWithTag(writer, 7, value.feeInfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.realNameCertificationStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.applyAnchorStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.profileAuditStatus);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isOnline);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.city);
            // Each list element is written as its own tag-13 entry, in list order, so decode
            // rebuilds the list in the same order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.tag);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.availStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.chatStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.roomId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.orderNum);
            AuditProfile.ADAPTER.encodeWithTag(writer, 18, value.auditProfile);
            P2pLivePayUserCommentData.ADAPTER.encodeWithTag(writer, 19, value.payUserCommentData);
            ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.grade);
            ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.minuteFromLastOnline);
            // Unknown bytes go last, so re-encoding a decoded message moves unrecognised tags
            // after the known ones while keeping their contents.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag until the message ends. Tags may arrive in any order and may repeat;
         * fields absent from the input stay null in the builder.
         */
        public GetP2pLiveUserCenterRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message's bytes, which is the only way out
                // of the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A scalar or nested tag that appears twice is overwritten by its last
                        // occurrence; nested messages are not merged.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setZhiboAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setNick(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setProfile(P2pLiveUserProfile.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setCommentNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setScore(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setFeeInfo(FeeInfo.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.setRealNameCertificationStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setApplyAnchorStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setProfileAuditStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.setIsOnline(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 12:
                        builder.setCity(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        // Repeated tags bypass addAllTag and append straight to the builder's
                        // mutable list, one element per occurrence.
                        builder.tag.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.setAvailStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.setChatStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.setOrderNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 18:
                        builder.setAuditProfile(AuditProfile.ADAPTER.decode(reader));
                        break;
                    case 19:
                        builder.setPayUserCommentData(P2pLivePayUserCommentData.ADAPTER.decode(reader));
                        break;
                    case 20:
                        builder.setGrade(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 21:
                        builder.setMinuteFromLastOnline(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded raw with their own wire encoding and kept,
                        // so newer fields survive a decode and re-encode through this code.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the scope opened by beginMessage; the token ties the end to the matching
            // start when messages are nested.
            reader.endMessage(token);
            // build() only assembles the fields, so a payload without tag 1 still decodes, with
            // retCode null.
            return builder.build();
        }

        /**
         * Returns a copy with each nested message passed through its own redact and all unknown
         * fields dropped; scalar and string fields are copied unchanged.
         */
        public GetP2pLiveUserCenterRsp redact(GetP2pLiveUserCenterRsp value) {
            Builder builder = value.newBuilder();
            if (builder.profile != null) {
                builder.profile = P2pLiveUserProfile.ADAPTER.redact(builder.profile);
            }
            if (builder.feeInfo != null) {
                builder.feeInfo = FeeInfo.ADAPTER.redact(builder.feeInfo);
            }
            if (builder.auditProfile != null) {
                builder.auditProfile = AuditProfile.ADAPTER.redact(builder.auditProfile);
            }
            if (builder.payUserCommentData != null) {
                builder.payUserCommentData = P2pLivePayUserCommentData.ADAPTER.redact(builder.payUserCommentData);
            }
            // Unknown fields are dropped because their contents cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object: the decoder and callers set public fields or chained setters, then
     * call build(). Nothing is checked until build, and build checks nothing either, so any
     * combination of nulls is accepted.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetP2pLiveUserCenterRsp, Builder> {
        public AuditProfile auditProfile;
        public Integer availStatus;
        public Integer applyAnchorStatus;
        public Integer realNameCertificationStatus;
        public Integer chatStatus;
        public String city;
        public Integer commentNum;
        public FeeInfo feeInfo;
        public Integer grade;
        public Boolean isOnline;
        public Integer minuteFromLastOnline;
        public String nick;
        public Integer orderNum;
        public P2pLivePayUserCommentData payUserCommentData;
        public P2pLiveUserProfile profile;
        public Integer profileAuditStatus;
        public Integer retCode;
        public String roomId;
        public Integer score;
        /**
         * Starts as an empty mutable list so decode can append tag-13 elements without first
         * creating one.
         */
        public List<String> tag = Internal.newMutableList();
        public Long zhiboAvatar;

        /**
         * Each setter stores its argument as given, null included, and returns this for chaining;
         * null makes the field unset again.
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setZhiboAvatar(Long zhiboAvatar) {
            this.zhiboAvatar = zhiboAvatar;
            return this;
        }

        public Builder setNick(String nick) {
            this.nick = nick;
            return this;
        }

        public Builder setProfile(P2pLiveUserProfile profile) {
            this.profile = profile;
            return this;
        }

        public Builder setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
            return this;
        }

        public Builder setScore(Integer score) {
            this.score = score;
            return this;
        }

        public Builder setFeeInfo(FeeInfo feeInfo) {
            this.feeInfo = feeInfo;
            return this;
        }

        public Builder setApplyAnchorStatus(Integer applyAnchorStatus) {
            this.applyAnchorStatus = applyAnchorStatus;
            return this;
        }

        public Builder setProfileAuditStatus(Integer profileAuditStatus) {
            this.profileAuditStatus = profileAuditStatus;
            return this;
        }

        public Builder setIsOnline(Boolean isOnline) {
            this.isOnline = isOnline;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        /**
         * Replaces the list instead of appending to it, and keeps the caller's list by reference
         * until build(). A list containing a null element is rejected before it is stored.
         */
        public Builder addAllTag(List<String> tag) {
            Internal.checkElementsNotNull(tag);
            this.tag = tag;
            return this;
        }

        public Builder setAvailStatus(Integer availStatus) {
            this.availStatus = availStatus;
            return this;
        }

        public Builder setChatStatus(Integer chatStatus) {
            this.chatStatus = chatStatus;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
            return this;
        }

        public Builder setAuditProfile(AuditProfile auditProfile) {
            this.auditProfile = auditProfile;
            return this;
        }

        public Builder setPayUserCommentData(P2pLivePayUserCommentData payUserCommentData) {
            this.payUserCommentData = payUserCommentData;
            return this;
        }

        public Builder setGrade(Integer grade) {
            this.grade = grade;
            return this;
        }

        public Builder setMinuteFromLastOnline(Integer minuteFromLastOnline) {
            this.minuteFromLastOnline = minuteFromLastOnline;
            return this;
        }

        public Builder setRealNameCertificationStatus(Integer realNameCertificationStatus) {
            this.realNameCertificationStatus = realNameCertificationStatus;
            return this;
        }

        /**
         * Passes every staged field and the collected unknown fields to the full constructor,
         * which stores the tag list in immutable form; the builder can be changed and built again
         * afterwards.
         */
        public GetP2pLiveUserCenterRsp build() {
            return new GetP2pLiveUserCenterRsp(this.retCode, this.zhiboAvatar, this.nick, this.profile, this.commentNum, this.score, this.feeInfo, this.realNameCertificationStatus, this.applyAnchorStatus, this.profileAuditStatus, this.isOnline, this.city, this.tag, this.availStatus, this.chatStatus, this.roomId, this.orderNum, this.auditProfile, this.payUserCommentData, this.grade, this.minuteFromLastOnline, super.buildUnknownFields());
        }
    }
}
