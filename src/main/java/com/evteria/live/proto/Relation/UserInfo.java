/*
 * Holds one user record as an immutable protobuf message on the Wire runtime, with eighteen
 * declared fields (tags 1 to 17 and 20) plus any unrecognized tags kept as raw bytes. Instances
 * come from Builder.build(), from parseFrom(), which runs the nested adapter's decode loop into a
 * Builder, or from newBuilder() on an existing message. toByteArray() runs the adapter's encode
 * over the same fields in tag order. Scalar and nested fields are nullable, with null meaning
 * absent: the get* methods substitute DEFAULT_* constants or empty objects, and has* methods
 * report whether a value was present. The adapter's encodedSize and encode must list the same
 * fields and tags, and unknown bytes travel from decode through the Builder into the message and
 * back out on encode.
 */
package com.evteria.live.proto.Relation;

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

public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
    /**
     * Single codec for this type: toByteArray and parseFrom call it, and the constructor hands it
     * to the Message superclass.
     */
    public static final ProtoAdapter<UserInfo> ADAPTER = new UserInfoAdapter();

    /**
     * Defaults that the get* methods return when the matching field is null. They are never
     * written to the wire, so a field set explicitly to 0, "" or false still encodes and still
     * reports has* as true.
     */
    public static final Long DEFAULT_USERID = Long.valueOf(0);

    public static final Long DEFAULT_AVATAR = Long.valueOf(0);

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_SIGNATURE = "";

    public static final Integer DEFAULT_GENDER = 0;

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Integer DEFAULT_BADGE = 0;

    public static final Long DEFAULT_UPDATETIME = Long.valueOf(0);

    public static final String DEFAULT_CERTIFICATION = "";

    public static final Boolean DEFAULT_ISFOLLOWING = false;

    public static final Boolean DEFAULT_ISPUSHABLE = false;

    public static final Boolean DEFAULT_ISBOTHWAY = false;

    public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

    public static final Boolean DEFAULT_ISPKING = false;

    public static final Boolean DEFAULT_ISSHOWING = false;

    public static final Integer DEFAULT_VIEWERCNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 64-bit on the wire but held in a signed Long, so values of 2^63 and above read back
     * as negative numbers. The same holds for avatar, updateTime and each adminUids entry.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long userId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String signature;

    /**
     * UINT32 held in an Integer, so wire values above 2^31 - 1 read back as negative ints. The
     * same holds for level, badge, certification_type and viewerCnt.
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

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer badge;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long updateTime;

    /**
     * Repeated tag 9. Each id is written as its own tag-9 entry, and the constructor passes the
     * caller's list through Internal.immutableCopyOf before storing it.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> adminUids;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certification;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isFollowing;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isPushable;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isBothway;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certification_type;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isPking;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isShowing;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer viewerCnt;

    /**
     * Nested message at tag 20. Tags 18 and 19 are not declared, so any such entries on the wire
     * fall to the default branch of decode and are kept as unknown fields.
     */
    @WireField(
            tag = 20,
            adapter = "com.evteria.live.proto.Relation.ThirdAccountInfo#ADAPTER"
    )
    public final ThirdAccountInfo thirdAccountInfo;

    /**
     * Convenience form for a message with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public UserInfo(Long userId, Long avatar, String nickname, String signature, Integer gender, Integer level, Integer badge, Long updateTime, List<Long> adminUids, String certification, Boolean isFollowing, Boolean isPushable, Boolean isBothway, Integer certification_type, Boolean isPking, Boolean isShowing, Integer viewerCnt, ThirdAccountInfo thirdAccountInfo) {
        this(userId, avatar, nickname, signature, gender, level, badge, updateTime, adminUids, certification, isFollowing, isPushable, isBothway, certification_type, isPking, isShowing, viewerCnt, thirdAccountInfo, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, except adminUids. equals, hashCode and toString dereference
     * adminUids without their own null check, so they rely on the value this constructor stores.
     */
    public UserInfo(Long userId, Long avatar, String nickname, String signature, Integer gender, Integer level, Integer badge, Long updateTime, List<Long> adminUids, String certification, Boolean isFollowing, Boolean isPushable, Boolean isBothway, Integer certification_type, Boolean isPking, Boolean isShowing, Integer viewerCnt, ThirdAccountInfo thirdAccountInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.signature = signature;
        this.gender = gender;
        this.level = level;
        this.badge = badge;
        this.updateTime = updateTime;
        this.adminUids = Internal.immutableCopyOf("adminUids", adminUids);
        this.certification = certification;
        this.isFollowing = isFollowing;
        this.isPushable = isPushable;
        this.isBothway = isBothway;
        this.certification_type = certification_type;
        this.isPking = isPking;
        this.isShowing = isShowing;
        this.viewerCnt = viewerCnt;
        this.thirdAccountInfo = thirdAccountInfo;
    }

    /**
     * Each get/has pair below follows the same scheme: get returns the DEFAULT_* constant when the
     * field is null, and has returns whether the field is non-null. For example, bytes lacking tag
     * 1 decode to getUserId() 0 and hasUserId() false, while bytes carrying an explicit 0 give 0
     * and true.
     */
    public Long getUserId() {
        if (this.userId == null) {
            return DEFAULT_USERID;
        }
        return this.userId;
    }

    public boolean hasUserId() {
        return userId != null;
    }

    public Long getAvatar() {
        if (this.avatar == null) {
            return DEFAULT_AVATAR;
        }
        return this.avatar;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public String getNickname() {
        if (this.nickname == null) {
            return DEFAULT_NICKNAME;
        }
        return this.nickname;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public String getSignature() {
        if (this.signature == null) {
            return DEFAULT_SIGNATURE;
        }
        return this.signature;
    }

    public boolean hasSignature() {
        return signature != null;
    }

    public Integer getGender() {
        if (this.gender == null) {
            return DEFAULT_GENDER;
        }
        return this.gender;
    }

    public boolean hasGender() {
        return gender != null;
    }

    public Integer getLevel() {
        if (this.level == null) {
            return DEFAULT_LEVEL;
        }
        return this.level;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public Integer getBadge() {
        if (this.badge == null) {
            return DEFAULT_BADGE;
        }
        return this.badge;
    }

    public boolean hasBadge() {
        return badge != null;
    }

    public Long getUpdateTime() {
        if (this.updateTime == null) {
            return DEFAULT_UPDATETIME;
        }
        return this.updateTime;
    }

    public boolean hasUpdateTime() {
        return updateTime != null;
    }

    /**
     * When adminUids is null, each call returns a new empty ArrayList, so additions made to it are
     * not kept by this message.
     */
    public List<Long> getAdminUidsList() {
        if (this.adminUids == null) {
            return new ArrayList<>();
        }
        return this.adminUids;
    }

    public boolean hasAdminUidsList() {
        return adminUids != null;
    }

    public String getCertification() {
        if (this.certification == null) {
            return DEFAULT_CERTIFICATION;
        }
        return this.certification;
    }

    public boolean hasCertification() {
        return certification != null;
    }

    public Boolean getIsFollowing() {
        if (this.isFollowing == null) {
            return DEFAULT_ISFOLLOWING;
        }
        return this.isFollowing;
    }

    public boolean hasIsFollowing() {
        return isFollowing != null;
    }

    public Boolean getIsPushable() {
        if (this.isPushable == null) {
            return DEFAULT_ISPUSHABLE;
        }
        return this.isPushable;
    }

    public boolean hasIsPushable() {
        return isPushable != null;
    }

    public Boolean getIsBothway() {
        if (this.isBothway == null) {
            return DEFAULT_ISBOTHWAY;
        }
        return this.isBothway;
    }

    public boolean hasIsBothway() {
        return isBothway != null;
    }

    public Integer getCertificationType() {
        if (this.certification_type == null) {
            return DEFAULT_CERTIFICATION_TYPE;
        }
        return this.certification_type;
    }

    public boolean hasCertificationType() {
        return certification_type != null;
    }

    public Boolean getIsPking() {
        if (this.isPking == null) {
            return DEFAULT_ISPKING;
        }
        return this.isPking;
    }

    public boolean hasIsPking() {
        return isPking != null;
    }

    public Boolean getIsShowing() {
        if (this.isShowing == null) {
            return DEFAULT_ISSHOWING;
        }
        return this.isShowing;
    }

    public boolean hasIsShowing() {
        return isShowing != null;
    }

    public Integer getViewerCnt() {
        if (this.viewerCnt == null) {
            return DEFAULT_VIEWERCNT;
        }
        return this.viewerCnt;
    }

    public boolean hasViewerCnt() {
        return viewerCnt != null;
    }

    /**
     * With no nested message set, each call builds a fresh empty ThirdAccountInfo, so repeated
     * calls return distinct objects.
     */
    public ThirdAccountInfo getThirdAccountInfo() {
        if (this.thirdAccountInfo == null) {
            return new ThirdAccountInfo.Builder().build();
        }
        return this.thirdAccountInfo;
    }

    public boolean hasThirdAccountInfo() {
        return thirdAccountInfo != null;
    }

    /**
     * Copies every field back into a new Builder. adminUids is passed through Internal.copyOf
     * rather than assigned directly, because the builder's list may be appended to by decode or by
     * callers.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.signature = signature;
        builder.gender = gender;
        builder.level = level;
        builder.badge = badge;
        builder.updateTime = updateTime;
        builder.adminUids = Internal.copyOf("adminUids", adminUids);
        builder.certification = certification;
        builder.isFollowing = isFollowing;
        builder.isPushable = isPushable;
        builder.isBothway = isBothway;
        builder.certification_type = certification_type;
        builder.isPking = isPking;
        builder.isShowing = isShowing;
        builder.viewerCnt = viewerCnt;
        builder.thirdAccountInfo = thirdAccountInfo;
        // Carries unrecognized tags over, so build() on an unmodified builder gives a message
        // equal to this one; without this step the copy would drop them and compare unequal.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown bytes first, then every declared field with null-tolerant
     * Internal.equals. Two messages with identical known fields but different unrecognized tags
     * are therefore not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo o = (UserInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(signature, o.signature)
                && Internal.equals(gender, o.gender)
                && Internal.equals(level, o.level)
                && Internal.equals(badge, o.badge)
                && Internal.equals(updateTime, o.updateTime)
                && adminUids.equals(o.adminUids)
                && Internal.equals(certification, o.certification)
                && Internal.equals(isFollowing, o.isFollowing)
                && Internal.equals(isPushable, o.isPushable)
                && Internal.equals(isBothway, o.isBothway)
                && Internal.equals(certification_type, o.certification_type)
                && Internal.equals(isPking, o.isPking)
                && Internal.equals(isShowing, o.isShowing)
                && Internal.equals(viewerCnt, o.viewerCnt)
                && Internal.equals(thirdAccountInfo, o.thirdAccountInfo);
    }

    @Override
    public int hashCode() {
        // Caches the result in the hashCode field inherited from Message, with 0 meaning "not
        // computed". A message whose hash happens to come out as 0 recomputes on every call. Each
        // step folds in one field as result * 37 + fieldHash, using 0 for null. For example, a
        // running value of 10 followed by a null userId gives 370.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (signature != null ? signature.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (badge != null ? badge.hashCode() : 0);
            result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
            // By the List contract an empty list hashes to 1, so even an empty adminUids changes
            // the result.
            result = result * 37 + adminUids.hashCode();
            result = result * 37 + (certification != null ? certification.hashCode() : 0);
            result = result * 37 + (isFollowing != null ? isFollowing.hashCode() : 0);
            result = result * 37 + (isPushable != null ? isPushable.hashCode() : 0);
            result = result * 37 + (isBothway != null ? isBothway.hashCode() : 0);
            result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
            result = result * 37 + (isPking != null ? isPking.hashCode() : 0);
            result = result * 37 + (isShowing != null ? isShowing.hashCode() : 0);
            result = result * 37 + (viewerCnt != null ? viewerCnt.hashCode() : 0);
            result = result * 37 + (thirdAccountInfo != null ? thirdAccountInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part is appended with a leading ", ". userId is appended unconditionally, so the
        // buffer always starts with ", ", and the final replace(0, 2, ...) swaps that separator
        // for "UserInfo{". With only userId 7 and level 3 set, the result is "UserInfo{userId=7,
        // level=3}". A null userId prints as userId=null, while other null fields and an empty
        // adminUids are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=").append(userId);
        if (avatar != null) {
            builder.append(", avatar=").append(avatar);
        }
        if (nickname != null) {
            builder.append(", nickname=").append(nickname);
        }
        if (signature != null) {
            builder.append(", signature=").append(signature);
        }
        if (gender != null) {
            builder.append(", gender=").append(gender);
        }
        if (level != null) {
            builder.append(", level=").append(level);
        }
        if (badge != null) {
            builder.append(", badge=").append(badge);
        }
        if (updateTime != null) {
            builder.append(", updateTime=").append(updateTime);
        }
        if (!adminUids.isEmpty()) {
            builder.append(", adminUids=").append(adminUids);
        }
        if (certification != null) {
            builder.append(", certification=").append(certification);
        }
        if (isFollowing != null) {
            builder.append(", isFollowing=").append(isFollowing);
        }
        if (isPushable != null) {
            builder.append(", isPushable=").append(isPushable);
        }
        if (isBothway != null) {
            builder.append(", isBothway=").append(isBothway);
        }
        if (certification_type != null) {
            builder.append(", certification_type=").append(certification_type);
        }
        if (isPking != null) {
            builder.append(", isPking=").append(isPking);
        }
        if (isShowing != null) {
            builder.append(", isShowing=").append(isShowing);
        }
        if (viewerCnt != null) {
            builder.append(", viewerCnt=").append(viewerCnt);
        }
        if (thirdAccountInfo != null) {
            builder.append(", thirdAccountInfo=").append(thirdAccountInfo);
        }
        return builder.replace(0, 2, "UserInfo{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER. Absent fields produce no bytes, so a message with only userId set
     * encodes to the tag-1 entry plus any unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Unrecognized tags in data are kept rather than dropped, so parseFrom followed by toByteArray
     * carries them along.
     */
    public static final UserInfo parseFrom(byte[] data) throws
            IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Per-field wire logic for this message. LENGTH_DELIMITED is the wire type used when a
     * UserInfo is embedded as a field of another message.
     */
    private static final class UserInfoAdapter extends ProtoAdapter<UserInfo> {
        UserInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
        }

        @Override
        public int encodedSize(UserInfo value) {
            // Must cover exactly the fields and tags that encode writes, because a
            // length-delimited parent writes this size as the length prefix. encodedSizeWithTag
            // contributes 0 for a null field, and the repeated adapter sums one tagged entry per
            // adminUids element.
            return UINT64.encodedSizeWithTag(1, value.userId)
                    + UINT64.encodedSizeWithTag(2, value.avatar)
                    + STRING.encodedSizeWithTag(3, value.nickname)
                    + STRING.encodedSizeWithTag(4, value.signature)
                    + UINT32.encodedSizeWithTag(5, value.gender)
                    + UINT32.encodedSizeWithTag(6, value.level)
                    + UINT32.encodedSizeWithTag(7, value.badge)
                    + UINT64.encodedSizeWithTag(8, value.updateTime)
                    + UINT64.asRepeated().encodedSizeWithTag(9, value.adminUids)
                    + STRING.encodedSizeWithTag(10, value.certification)
                    + BOOL.encodedSizeWithTag(11, value.isFollowing)
                    + BOOL.encodedSizeWithTag(12, value.isPushable)
                    + BOOL.encodedSizeWithTag(13, value.isBothway)
                    + UINT32.encodedSizeWithTag(14, value.certification_type)
                    + BOOL.encodedSizeWithTag(15, value.isPking)
                    + BOOL.encodedSizeWithTag(16, value.isShowing)
                    + UINT32.encodedSizeWithTag(17, value.viewerCnt)
                    + ThirdAccountInfo.ADAPTER.encodedSizeWithTag(20, value.thirdAccountInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserInfo value) throws 
                IOException {
            // Fields go out in ascending tag order, with the raw unknown bytes last. Re-encoding a
            // decoded message therefore places unrecognized tags after the known ones, whatever
            // their original position.
            UINT64.encodeWithTag(writer, 1, value.userId);
            UINT64.encodeWithTag(writer, 2, value.avatar);
            STRING.encodeWithTag(writer, 3, value.nickname);
            STRING.encodeWithTag(writer, 4, value.signature);
            UINT32.encodeWithTag(writer, 5, value.gender);
            UINT32.encodeWithTag(writer, 6, value.level);
            UINT32.encodeWithTag(writer, 7, value.badge);
            UINT64.encodeWithTag(writer, 8, value.updateTime);
            UINT64.asRepeated().encodeWithTag(writer, 9, value.adminUids);
            STRING.encodeWithTag(writer, 10, value.certification);
            BOOL.encodeWithTag(writer, 11, value.isFollowing);
            BOOL.encodeWithTag(writer, 12, value.isPushable);
            BOOL.encodeWithTag(writer, 13, value.isBothway);
            UINT32.encodeWithTag(writer, 14, value.certification_type);
            BOOL.encodeWithTag(writer, 15, value.isPking);
            BOOL.encodeWithTag(writer, 16, value.isShowing);
            UINT32.encodeWithTag(writer, 17, value.viewerCnt);
            // The nested message is written length-prefixed through its own adapter, and nothing
            // is written when it is null.
            ThirdAccountInfo.ADAPTER.encodeWithTag(writer, 20, value.thirdAccountInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserInfo decode(ProtoReader reader) throws 
                IOException {
            // The Builder starts with an empty mutable adminUids list, which the tag-9 case
            // appends to directly.
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the field loop. endMessage needs this token to
            // return the reader to the enclosing message's bounds, which matters when UserInfo is
            // nested inside another message.
            long token = reader.beginMessage();
            // nextTag() returns -1 once the message has been fully read
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // For single-valued tags a later occurrence overwrites an earlier one, so the last
                // value seen wins. For tag 20 the later nested message replaces the earlier one
                // instead of being merged with it.
                switch (tag) {
                    case 1: builder.setUserId(UINT64.decode(reader)); break;
                    case 2: builder.setAvatar(UINT64.decode(reader)); break;
                    case 3: builder.setNickname(STRING.decode(reader)); break;
                    case 4: builder.setSignature(STRING.decode(reader)); break;
                    case 5: builder.setGender(UINT32.decode(reader)); break;
                    case 6: builder.setLevel(UINT32.decode(reader)); break;
                    case 7: builder.setBadge(UINT32.decode(reader)); break;
                    case 8: builder.setUpdateTime(UINT64.decode(reader)); break;
                    // Repeated tag: each occurrence appends one id, in wire order.
                    case 9: builder.adminUids.add(UINT64.decode(reader)); break;
                    case 10: builder.setCertification(STRING.decode(reader)); break;
                    case 11: builder.setIsFollowing(BOOL.decode(reader)); break;
                    case 12: builder.setIsPushable(BOOL.decode(reader)); break;
                    case 13: builder.setIsBothway(BOOL.decode(reader)); break;
                    case 14: builder.setCertificationType(UINT32.decode(reader)); break;
                    case 15: builder.setIsPking(BOOL.decode(reader)); break;
                    case 16: builder.setIsShowing(BOOL.decode(reader)); break;
                    case 17: builder.setViewerCnt(UINT32.decode(reader)); break;
                    case 20: builder.setThirdAccountInfo(ThirdAccountInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags, including 18 and 19, are read with the raw adapter
                        // for their wire type and stored in the builder, so build() and a later
                        // encode keep them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserInfo redact(UserInfo value) {
            // Starts from a full copy, replaces only the nested thirdAccountInfo with its own
            // redacted form, and drops all unknown bytes. No other field is altered here.
            Builder builder = value.newBuilder();
            if (builder.thirdAccountInfo != null) builder.thirdAccountInfo = ThirdAccountInfo.ADAPTER.redact(builder.thirdAccountInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object used by decode, by newBuilder and by callers. Its fields are public
     * and can be set directly, and build() reads them as they stand.
     */
    public static final class Builder extends Message.Builder<UserInfo, Builder> {
        public Long userId;

        public Long avatar;

        public String nickname;

        public String signature;

        public Integer gender;

        public Integer level;

        public Integer badge;

        public Long updateTime;

        public List<Long> adminUids;

        public String certification;

        public Boolean isFollowing;

        public Boolean isPushable;

        public Boolean isBothway;

        public Integer certification_type;

        public Boolean isPking;

        public Boolean isShowing;

        public Integer viewerCnt;

        public ThirdAccountInfo thirdAccountInfo;

        public Builder() {
            // Starts with a non-null list so that decode can append tag-9 entries without checking
            // for null.
            adminUids = Internal.newMutableList();
        }

        /**
         * Setters assign and return this for chaining. Passing null clears a field, so the built
         * message reports has* as false for it.
         */
        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setSignature(String signature) {
            this.signature = signature;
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

        public Builder setBadge(Integer badge) {
            this.badge = badge;
            return this;
        }

        public Builder setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        /**
         * Replaces the builder's current list with the given one instead of appending to it, after
         * rejecting a list that contains null elements. The list is then kept by reference until
         * build().
         */
        public Builder addAllAdminUids(List<Long> adminUids) {
            Internal.checkElementsNotNull(adminUids);
            this.adminUids = adminUids;
            return this;
        }

        public Builder setCertification(String certification) {
            this.certification = certification;
            return this;
        }

        public Builder setIsFollowing(Boolean isFollowing) {
            this.isFollowing = isFollowing;
            return this;
        }

        public Builder setIsPushable(Boolean isPushable) {
            this.isPushable = isPushable;
            return this;
        }

        public Builder setIsBothway(Boolean isBothway) {
            this.isBothway = isBothway;
            return this;
        }

        public Builder setCertificationType(Integer certification_type) {
            this.certification_type = certification_type;
            return this;
        }

        public Builder setIsPking(Boolean isPking) {
            this.isPking = isPking;
            return this;
        }

        public Builder setIsShowing(Boolean isShowing) {
            this.isShowing = isShowing;
            return this;
        }

        public Builder setViewerCnt(Integer viewerCnt) {
            this.viewerCnt = viewerCnt;
            return this;
        }

        public Builder setThirdAccountInfo(ThirdAccountInfo thirdAccountInfo) {
            this.thirdAccountInfo = thirdAccountInfo;
            return this;
        }

        @Override
        public UserInfo build() {
            // super.buildUnknownFields() supplies the bytes gathered by addUnknownField during
            // decode or by addUnknownFields in newBuilder, so unrecognized tags reach the new
            // message.
            return new UserInfo(userId, avatar, nickname, signature, gender, level, badge, updateTime, adminUids, certification, isFollowing, isPushable, isBothway, certification_type, isPking, isShowing, viewerCnt, thirdAccountInfo, super.buildUnknownFields());
        }
    }
}
