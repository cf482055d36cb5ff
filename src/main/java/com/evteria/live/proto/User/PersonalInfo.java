/*
 * Holds one user profile record as an immutable protocol buffer message and converts it to and
 * from the binary wire format with the Wire runtime. Callers either fill a Builder and call build,
 * or pass bytes to parseFrom, which runs PersonalInfoAdapter.decode to fill a Builder one tag at a
 * time. toByteArray goes the other way through the same adapter's encodedSize and encode. Every
 * field is a nullable boxed value, so an absent field stays distinct from a zero one: the hasX
 * methods test for null, and the getX methods substitute zero, false, an empty string, the stored
 * list or a freshly built empty nested message. Tags the class does not model are kept as unknown
 * field bytes and written back after the known fields, so a decode followed by an encode carries
 * them along.
 */
package com.evteria.live.proto.User;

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
 * Every field is final and set once by the constructor, which is what lets hashCode cache its
 * result. A new field has to be added everywhere the fields are listed one by one: both
 * constructors, newBuilder, equals, hashCode, toString, the adapter's encodedSize, encode and
 * decode, redact if the field is a message, and the Builder with its field, setter and build call.
 * Leaving one out gives, for example, a field that encodes but never decodes, or two messages that
 * differ only in that field yet compare equal.
 */
public final class PersonalInfo extends Message<PersonalInfo, PersonalInfo.Builder> {
    /**
     * Single shared codec for this type. It is assigned first in the static block, and the full
     * constructor hands it to Message, so each instance's encoding goes through this object.
     */
    public static final ProtoAdapter<PersonalInfo> ADAPTER;
    /**
     * These defaults are what the getters return when a field is null, and they are all zero,
     * false or the empty string, assigned in the static block. The string getters return the
     * literal "" instead of reading DEFAULT_NICKNAME and the others, so changing a string default
     * here would not change what those getters return.
     */
    public static final Long DEFAULT_ZUID;
    public static final Long DEFAULT_AVATAR;
    public static final String DEFAULT_NICKNAME;
    public static final String DEFAULT_SIGN;
    public static final Integer DEFAULT_GENDER;
    public static final Integer DEFAULT_LEVEL;
    public static final Integer DEFAULT_BADGE;
    public static final Long DEFAULT_UPDATETIME;
    public static final Boolean DEFAULT_ISFOCUSED;
    public static final String DEFAULT_CERTIFICATION;
    public static final Boolean DEFAULT_ISBOTHWAYFOLLOWING;
    public static final Integer DEFAULT_CERTIFICATIONTYPE;
    public static final Boolean DEFAULT_ISBLOCKED;
    public static final Boolean DEFAULT_ISINSPECTOR;
    public static final Integer DEFAULT_WAITING_CERTIFICATION_TYPE;
    public static final String DEFAULT_CERTIFICATION_ID;
    public static final Integer DEFAULT_REAL_NAME_CERTIFICATION_STATUS;
    public static final String DEFAULT_COVER_PHOTO;
    public static final Integer DEFAULT_USER_TYPE;
    public static final Integer DEFAULT_SELLER_STATUS;
    public static final Boolean DEFAULT_ISFIRSTAUDIT;
    public static final Boolean DEFAULT_ISREDNAME;
    public static final Integer DEFAULT_FANS_NUMBER;
    public static final Integer DEFAULT_SELLER_TYPE;
    public static final Boolean DEFAULT_IS_UNION_ADMIN;
    public static final Integer DEFAULT_VIP_LEVEL;
    public static final Boolean DEFAULT_VIP_DISABLE;
    public static final Boolean DEFAULT_VIP_HIDDEN;
    public static final Boolean DEFAULT_IS_LIVE;
    public static final Boolean DEFAULT_USEZHIBOGOODNUMBER;
    public static final String DEFAULT_DISPLAYID;
    /**
     * Pins the Java serialization stream version at 0 instead of letting the JVM derive one from
     * the shape of the class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1, read and written as an unsigned 64-bit varint but held in a signed Long. A wire value
     * above Long.MAX_VALUE therefore shows up negative; for example 2^64 - 1 decodes to -1L.
     * toString prints this field even when it is null, unlike every other field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;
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
    public final String sign;
    /**
     * UINT32 fields are held in a signed Integer, so a wire value of 2^31 or more reads back
     * negative; for example 4294967295 becomes -1. The same holds for every UINT32 field below.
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
    /**
     * Tag 8, UINT64 like zuid, with the same sign caveat. getUpdateTime reports 0 when it is
     * absent, so callers that must tell "never set" from "zero" need hasUpdateTime.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long updateTime;
    /**
     * A Boolean field has three states here. null means tag 9 never arrived, while false and true
     * are explicit values. getIsFocused folds null into false, and hasIsFocused keeps the
     * difference.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isFocused;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certification;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isBothwayFollowing;
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certificationType;
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isBlocked;
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isInspector;
    /**
     * Tag 15 is repeated. Each occurrence on the wire appends one element during decode, so the
     * order of elements is the order of the tags in the input. The list held here is an immutable
     * copy made in the constructor.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> adminUids;
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer waiting_certification_type;
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certification_id;
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer real_name_certification_status;
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover_photo;
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer user_type;
    /**
     * Nested message with its own adapter. null means absent; getBusinessUserInfo hides that by
     * returning an empty instance, so use hasBusinessUserInfo to test for presence.
     */
    @WireField(
            tag = 21,
            adapter = "com.evteria.live.proto.User.BusinessUserInfo#ADAPTER"
    )
    public final BusinessUserInfo business_user_info;
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer seller_status;
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isFirstAudit;
    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isRedname;
    @WireField(
            tag = 25,
            adapter = "com.evteria.live.proto.User.Region#ADAPTER"
    )
    public final Region region;
    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fans_number;
    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer seller_type;
    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_union_admin;
    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer vip_level;
    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean vip_disable;
    @WireField(
            tag = 31,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean vip_hidden;
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_live;
    /**
     * Tags 33 to 37 and 39 have no field in this class. decode routes them to the unknown-field
     * bytes, so they survive a decode and encode round trip without being readable through any
     * getter.
     */
    @WireField(
            tag = 38,
            adapter = "com.evteria.live.proto.User.ZhiboExt#ADAPTER"
    )
    public final ZhiboExt zhibo_ext;
    @WireField(
            tag = 40,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean useZhiboGoodNumber;
    @WireField(
            tag = 41,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String displayId;
    @WireField(
            tag = 42,
            adapter = "com.evteria.live.proto.User.NameCardCertificationInfo#ADAPTER"
    )
    public final NameCardCertificationInfo nccInfo;
    @WireField(
            tag = 43,
            adapter = "com.evteria.live.proto.User.ThirdAccountInfo#ADAPTER"
    )
    public final ThirdAccountInfo thirdAccountInfo;
    /**
     * Tag 44 is the highest tag this class reads. Any larger tag goes through the default branch
     * of decode and is kept as unknown bytes.
     */
    @WireField(
            tag = 44,
            adapter = "com.evteria.live.proto.User.OwnGroupInfo#ADAPTER"
    )
    public final OwnGroupInfo tiantuanInfo;

    /**
     * Convenience form for callers with no unknown fields. It delegates with ByteString.EMPTY, so
     * the message re-encodes only the fields passed in.
     */
    public PersonalInfo(Long zuid, Long avatar, String nickname, String sign, Integer gender, Integer level, Integer badge, Long updateTime, Boolean isFocused, String certification, Boolean isBothwayFollowing, Integer certificationType, Boolean isBlocked, Boolean isInspector, List<Long> adminUids, Integer waiting_certification_type, String certification_id, Integer real_name_certification_status, String cover_photo, Integer user_type, BusinessUserInfo business_user_info, Integer seller_status, Boolean isFirstAudit, Boolean isRedname, Region region, Integer fans_number, Integer seller_type, Boolean is_union_admin, Integer vip_level, Boolean vip_disable, Boolean vip_hidden, Boolean is_live, ZhiboExt zhibo_ext, Boolean useZhiboGoodNumber, String displayId, NameCardCertificationInfo nccInfo, ThirdAccountInfo thirdAccountInfo, OwnGroupInfo tiantuanInfo) {
        this(zuid, avatar, nickname, sign, gender, level, badge, updateTime, isFocused, certification, isBothwayFollowing, certificationType, isBlocked, isInspector, adminUids, waiting_certification_type, certification_id, real_name_certification_status, cover_photo, user_type, business_user_info, seller_status, isFirstAudit, isRedname, region, fans_number, seller_type, is_union_admin, vip_level, vip_disable, vip_hidden, is_live, zhibo_ext, useZhiboGoodNumber, displayId, nccInfo, thirdAccountInfo, tiantuanInfo, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by build and by the convenience constructor. Fields are stored as
     * given, without checks, so null is accepted for any of them, including zuid.
     */
    public PersonalInfo(Long zuid, Long avatar, String nickname, String sign, Integer gender, Integer level, Integer badge, Long updateTime, Boolean isFocused, String certification, Boolean isBothwayFollowing, Integer certificationType, Boolean isBlocked, Boolean isInspector, List<Long> adminUids, Integer waiting_certification_type, String certification_id, Integer real_name_certification_status, String cover_photo, Integer user_type, BusinessUserInfo business_user_info, Integer seller_status, Boolean isFirstAudit, Boolean isRedname, Region region, Integer fans_number, Integer seller_type, Boolean is_union_admin, Integer vip_level, Boolean vip_disable, Boolean vip_hidden, Boolean is_live, ZhiboExt zhibo_ext, Boolean useZhiboGoodNumber, String displayId, NameCardCertificationInfo nccInfo, ThirdAccountInfo thirdAccountInfo, OwnGroupInfo tiantuanInfo, ByteString unknownFields) {
        // Message keeps the adapter and the unknown-field bytes. unknownFields() and the hash
        // cache used below both live in that superclass.
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.sign = sign;
        this.gender = gender;
        this.level = level;
        this.badge = badge;
        this.updateTime = updateTime;
        this.isFocused = isFocused;
        this.certification = certification;
        this.isBothwayFollowing = isBothwayFollowing;
        this.certificationType = certificationType;
        this.isBlocked = isBlocked;
        this.isInspector = isInspector;
        // Takes an immutable copy so that later changes to the caller's list, such as the
        // Builder's mutable list, cannot change this message after it is built. The fixed list is
        // also what makes caching the hash in hashCode sound.
        this.adminUids = Internal.immutableCopyOf("adminUids", adminUids);
        this.waiting_certification_type = waiting_certification_type;
        this.certification_id = certification_id;
        this.real_name_certification_status = real_name_certification_status;
        this.cover_photo = cover_photo;
        this.user_type = user_type;
        this.business_user_info = business_user_info;
        this.seller_status = seller_status;
        this.isFirstAudit = isFirstAudit;
        this.isRedname = isRedname;
        this.region = region;
        this.fans_number = fans_number;
        this.seller_type = seller_type;
        this.is_union_admin = is_union_admin;
        this.vip_level = vip_level;
        this.vip_disable = vip_disable;
        this.vip_hidden = vip_hidden;
        this.is_live = is_live;
        this.zhibo_ext = zhibo_ext;
        this.useZhiboGoodNumber = useZhiboGoodNumber;
        this.displayId = displayId;
        this.nccInfo = nccInfo;
        this.thirdAccountInfo = thirdAccountInfo;
        this.tiantuanInfo = tiantuanInfo;
    }

    /**
     * Copies every field into a new Builder so that a caller can change some fields and build a
     * new message while this one stays unchanged. Nested messages are shared by reference, which
     * is sound because they are immutable too.
     */
    public PersonalInfo.Builder newBuilder() {
        PersonalInfo.Builder builder = new PersonalInfo.Builder();
        builder.zuid = this.zuid;
        builder.avatar = this.avatar;
        builder.nickname = this.nickname;
        builder.sign = this.sign;
        builder.gender = this.gender;
        builder.level = this.level;
        builder.badge = this.badge;
        builder.updateTime = this.updateTime;
        builder.isFocused = this.isFocused;
        builder.certification = this.certification;
        builder.isBothwayFollowing = this.isBothwayFollowing;
        builder.certificationType = this.certificationType;
        builder.isBlocked = this.isBlocked;
        builder.isInspector = this.isInspector;
        // Copies adminUids into a mutable list, unlike the constructor, so that the Builder can
        // append to it or clear it without touching the immutable list in this message.
        builder.adminUids = Internal.copyOf("adminUids", this.adminUids);
        builder.waiting_certification_type = this.waiting_certification_type;
        builder.certification_id = this.certification_id;
        builder.real_name_certification_status = this.real_name_certification_status;
        builder.cover_photo = this.cover_photo;
        builder.user_type = this.user_type;
        builder.business_user_info = this.business_user_info;
        builder.seller_status = this.seller_status;
        builder.isFirstAudit = this.isFirstAudit;
        builder.isRedname = this.isRedname;
        builder.region = this.region;
        builder.fans_number = this.fans_number;
        builder.seller_type = this.seller_type;
        builder.is_union_admin = this.is_union_admin;
        builder.vip_level = this.vip_level;
        builder.vip_disable = this.vip_disable;
        builder.vip_hidden = this.vip_hidden;
        builder.is_live = this.is_live;
        builder.zhibo_ext = this.zhibo_ext;
        builder.useZhiboGoodNumber = this.useZhiboGoodNumber;
        builder.displayId = this.displayId;
        builder.nccInfo = this.nccInfo;
        builder.thirdAccountInfo = this.thirdAccountInfo;
        builder.tiantuanInfo = this.tiantuanInfo;
        // Carries the unknown tags over as well, so a message rebuilt from this Builder still
        // encodes them. redact is the one caller shown that clears them afterwards.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown-field bytes and all 38 known fields match. Two
     * messages that decode to the same known values but kept different unmodeled tags therefore
     * compare unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PersonalInfo)) {
            return false;
        } else {
            PersonalInfo o = (PersonalInfo) other;
            // unknownFields is compared first and each field after it with the null-tolerant
            // Internal.equals; && stops at the first mismatch. adminUids is compared with its own
            // equals, with no null guard, because the constructor always stores a list there.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.zuid, o.zuid) && Internal.equals(this.avatar, o.avatar) && Internal.equals(this.nickname, o.nickname) && Internal.equals(this.sign, o.sign) && Internal.equals(this.gender, o.gender) && Internal.equals(this.level, o.level) && Internal.equals(this.badge, o.badge) && Internal.equals(this.updateTime, o.updateTime) && Internal.equals(this.isFocused, o.isFocused) && Internal.equals(this.certification, o.certification) && Internal.equals(this.isBothwayFollowing, o.isBothwayFollowing) && Internal.equals(this.certificationType, o.certificationType) && Internal.equals(this.isBlocked, o.isBlocked) && Internal.equals(this.isInspector, o.isInspector) && this.adminUids.equals(o.adminUids) && Internal.equals(this.waiting_certification_type, o.waiting_certification_type) && Internal.equals(this.certification_id, o.certification_id) && Internal.equals(this.real_name_certification_status, o.real_name_certification_status) && Internal.equals(this.cover_photo, o.cover_photo) && Internal.equals(this.user_type, o.user_type) && Internal.equals(this.business_user_info, o.business_user_info) && Internal.equals(this.seller_status, o.seller_status) && Internal.equals(this.isFirstAudit, o.isFirstAudit) && Internal.equals(this.isRedname, o.isRedname) && Internal.equals(this.region, o.region) && Internal.equals(this.fans_number, o.fans_number) && Internal.equals(this.seller_type, o.seller_type) && Internal.equals(this.is_union_admin, o.is_union_admin) && Internal.equals(this.vip_level, o.vip_level) && Internal.equals(this.vip_disable, o.vip_disable) && Internal.equals(this.vip_hidden, o.vip_hidden) && Internal.equals(this.is_live, o.is_live) && Internal.equals(this.zhibo_ext, o.zhibo_ext) && Internal.equals(this.useZhiboGoodNumber, o.useZhiboGoodNumber) && Internal.equals(this.displayId, o.displayId) && Internal.equals(this.nccInfo, o.nccInfo) && Internal.equals(this.thirdAccountInfo, o.thirdAccountInfo) && Internal.equals(this.tiantuanInfo, o.tiantuanInfo);
        }
    }

    /**
     * Computes a 37-based polynomial over unknownFields and the fields in declaration order, then
     * caches it in the hashCode field inherited from Message. The field set matches equals, so
     * equal messages get equal hashes.
     */
    public int hashCode() {
        int result = this.hashCode;
        // 0 means "not yet computed". If the real hash happens to be 0, it is simply computed
        // again on each call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, and a null field adds 0. For
            // example, if the running result is 1 and zuid is 2L (Long hash 2), this gives 1*37 +
            // 2 = 39; a null avatar then gives 39*37 + 0 = 1443. Integer overflow simply wraps
            // around.
            result = result * 37 + (this.zuid != null ? this.zuid.hashCode() : 0);
            result = result * 37 + (this.avatar != null ? this.avatar.hashCode() : 0);
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = result * 37 + (this.sign != null ? this.sign.hashCode() : 0);
            result = result * 37 + (this.gender != null ? this.gender.hashCode() : 0);
            result = result * 37 + (this.level != null ? this.level.hashCode() : 0);
            result = result * 37 + (this.badge != null ? this.badge.hashCode() : 0);
            result = result * 37 + (this.updateTime != null ? this.updateTime.hashCode() : 0);
            result = result * 37 + (this.isFocused != null ? this.isFocused.hashCode() : 0);
            result = result * 37 + (this.certification != null ? this.certification.hashCode() : 0);
            result = result * 37 + (this.isBothwayFollowing != null ? this.isBothwayFollowing.hashCode() : 0);
            result = result * 37 + (this.certificationType != null ? this.certificationType.hashCode() : 0);
            result = result * 37 + (this.isBlocked != null ? this.isBlocked.hashCode() : 0);
            result = result * 37 + (this.isInspector != null ? this.isInspector.hashCode() : 0);
            // No null check here, for the same reason as in equals. An empty list still adds its
            // own list hash, so an empty list and the absent optional fields do not mix the same
            // way.
            result = result * 37 + this.adminUids.hashCode();
            result = result * 37 + (this.waiting_certification_type != null ? this.waiting_certification_type.hashCode() : 0);
            result = result * 37 + (this.certification_id != null ? this.certification_id.hashCode() : 0);
            result = result * 37 + (this.real_name_certification_status != null ? this.real_name_certification_status.hashCode() : 0);
            result = result * 37 + (this.cover_photo != null ? this.cover_photo.hashCode() : 0);
            result = result * 37 + (this.user_type != null ? this.user_type.hashCode() : 0);
            result = result * 37 + (this.business_user_info != null ? this.business_user_info.hashCode() : 0);
            result = result * 37 + (this.seller_status != null ? this.seller_status.hashCode() : 0);
            result = result * 37 + (this.isFirstAudit != null ? this.isFirstAudit.hashCode() : 0);
            result = result * 37 + (this.isRedname != null ? this.isRedname.hashCode() : 0);
            result = result * 37 + (this.region != null ? this.region.hashCode() : 0);
            result = result * 37 + (this.fans_number != null ? this.fans_number.hashCode() : 0);
            result = result * 37 + (this.seller_type != null ? this.seller_type.hashCode() : 0);
            result = result * 37 + (this.is_union_admin != null ? this.is_union_admin.hashCode() : 0);
            result = result * 37 + (this.vip_level != null ? this.vip_level.hashCode() : 0);
            result = result * 37 + (this.vip_disable != null ? this.vip_disable.hashCode() : 0);
            result = result * 37 + (this.vip_hidden != null ? this.vip_hidden.hashCode() : 0);
            result = result * 37 + (this.is_live != null ? this.is_live.hashCode() : 0);
            result = result * 37 + (this.zhibo_ext != null ? this.zhibo_ext.hashCode() : 0);
            result = result * 37 + (this.useZhiboGoodNumber != null ? this.useZhiboGoodNumber.hashCode() : 0);
            result = result * 37 + (this.displayId != null ? this.displayId.hashCode() : 0);
            result = result * 37 + (this.nccInfo != null ? this.nccInfo.hashCode() : 0);
            result = result * 37 + (this.thirdAccountInfo != null ? this.thirdAccountInfo.hashCode() : 0);
            result = result * 37 + (this.tiantuanInfo != null ? this.tiantuanInfo.hashCode() : 0);
            // The result is cached only after every field has been folded in, so a concurrent
            // caller at worst computes the same value twice.
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Builds a ", name=value" fragment for each present field, then swaps the leading ", " for the
     * class name, so that no special case for the first field is needed. Absent fields are left
     * out entirely rather than printed as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid is appended without a null check, so it is always the first entry, and a missing
        // zuid prints as "zuid=null".
        builder.append(", zuid=").append(this.zuid);
        if (this.avatar != null) {
            builder.append(", avatar=").append(this.avatar);
        }

        if (this.nickname != null) {
            builder.append(", nickname=").append(this.nickname);
        }

        if (this.sign != null) {
            builder.append(", sign=").append(this.sign);
        }

        if (this.gender != null) {
            builder.append(", gender=").append(this.gender);
        }

        if (this.level != null) {
            builder.append(", level=").append(this.level);
        }

        if (this.badge != null) {
            builder.append(", badge=").append(this.badge);
        }

        if (this.updateTime != null) {
            builder.append(", updateTime=").append(this.updateTime);
        }

        if (this.isFocused != null) {
            builder.append(", isFocused=").append(this.isFocused);
        }

        if (this.certification != null) {
            builder.append(", certification=").append(this.certification);
        }

        if (this.isBothwayFollowing != null) {
            builder.append(", isBothwayFollowing=").append(this.isBothwayFollowing);
        }

        if (this.certificationType != null) {
            builder.append(", certificationType=").append(this.certificationType);
        }

        if (this.isBlocked != null) {
            builder.append(", isBlocked=").append(this.isBlocked);
        }

        if (this.isInspector != null) {
            builder.append(", isInspector=").append(this.isInspector);
        }

        // The repeated field is printed only when it has elements, because it is never null. An
        // empty list is treated as absent here.
        if (!this.adminUids.isEmpty()) {
            builder.append(", adminUids=").append(this.adminUids);
        }

        if (this.waiting_certification_type != null) {
            builder.append(", waiting_certification_type=").append(this.waiting_certification_type);
        }

        if (this.certification_id != null) {
            builder.append(", certification_id=").append(this.certification_id);
        }

        if (this.real_name_certification_status != null) {
            builder.append(", real_name_certification_status=").append(this.real_name_certification_status);
        }

        if (this.cover_photo != null) {
            builder.append(", cover_photo=").append(this.cover_photo);
        }

        if (this.user_type != null) {
            builder.append(", user_type=").append(this.user_type);
        }

        if (this.business_user_info != null) {
            builder.append(", business_user_info=").append(this.business_user_info);
        }

        if (this.seller_status != null) {
            builder.append(", seller_status=").append(this.seller_status);
        }

        if (this.isFirstAudit != null) {
            builder.append(", isFirstAudit=").append(this.isFirstAudit);
        }

        if (this.isRedname != null) {
            builder.append(", isRedname=").append(this.isRedname);
        }

        if (this.region != null) {
            builder.append(", region=").append(this.region);
        }

        if (this.fans_number != null) {
            builder.append(", fans_number=").append(this.fans_number);
        }

        if (this.seller_type != null) {
            builder.append(", seller_type=").append(this.seller_type);
        }

        if (this.is_union_admin != null) {
            builder.append(", is_union_admin=").append(this.is_union_admin);
        }

        if (this.vip_level != null) {
            builder.append(", vip_level=").append(this.vip_level);
        }

        if (this.vip_disable != null) {
            builder.append(", vip_disable=").append(this.vip_disable);
        }

        if (this.vip_hidden != null) {
            builder.append(", vip_hidden=").append(this.vip_hidden);
        }

        if (this.is_live != null) {
            builder.append(", is_live=").append(this.is_live);
        }

        if (this.zhibo_ext != null) {
            builder.append(", zhibo_ext=").append(this.zhibo_ext);
        }

        if (this.useZhiboGoodNumber != null) {
            builder.append(", useZhiboGoodNumber=").append(this.useZhiboGoodNumber);
        }

        if (this.displayId != null) {
            builder.append(", displayId=").append(this.displayId);
        }

        if (this.nccInfo != null) {
            builder.append(", nccInfo=").append(this.nccInfo);
        }

        if (this.thirdAccountInfo != null) {
            builder.append(", thirdAccountInfo=").append(this.thirdAccountInfo);
        }

        if (this.tiantuanInfo != null) {
            builder.append(", tiantuanInfo=").append(this.tiantuanInfo);
        }

        // replace(0, 2, ...) overwrites the ", " in front of zuid. For example, ", zuid=5,
        // nickname=a" becomes "PersonalInfo{zuid=5, nickname=a}". This relies on zuid always being
        // appended first, which guarantees that the first two characters are ", ".
        return builder.replace(0, 2, "PersonalInfo{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, which sizes the message with encodedSize and then writes it with
     * encode, producing the known tags in ascending order followed by the unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a whole byte array into a message through PersonalInfoAdapter.decode. Malformed or
     * truncated input surfaces as an IOException, and unmodeled tags end up in unknownFields.
     */
    public static final PersonalInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns the stored value, or DEFAULT_ZUID (0) when it is null. A zuid that was absent and
     * one explicitly set to 0 both read as 0 here; hasZuid is the only way to tell them apart. The
     * other scalar getters follow the same pattern with their own defaults.
     */
    public Long getZuid() {
        return this.zuid == null ? DEFAULT_ZUID : this.zuid;
    }

    public Long getAvatar() {
        return this.avatar == null ? DEFAULT_AVATAR : this.avatar;
    }

    /**
     * Falls back to a literal empty string rather than DEFAULT_NICKNAME. The two are equal today,
     * but only this line decides what callers see.
     */
    public String getNickname() {
        return this.nickname == null ? "" : this.nickname;
    }

    public String getSign() {
        return this.sign == null ? "" : this.sign;
    }

    public Integer getGender() {
        return this.gender == null ? DEFAULT_GENDER : this.gender;
    }

    public Integer getLevel() {
        return this.level == null ? DEFAULT_LEVEL : this.level;
    }

    public Integer getBadge() {
        return this.badge == null ? DEFAULT_BADGE : this.badge;
    }

    public Long getUpdateTime() {
        return this.updateTime == null ? DEFAULT_UPDATETIME : this.updateTime;
    }

    public Boolean getIsFocused() {
        return this.isFocused == null ? DEFAULT_ISFOCUSED : this.isFocused;
    }

    public String getCertification() {
        return this.certification == null ? "" : this.certification;
    }

    public Boolean getIsBothwayFollowing() {
        return this.isBothwayFollowing == null ? DEFAULT_ISBOTHWAYFOLLOWING : this.isBothwayFollowing;
    }

    public Integer getCertificationType() {
        return this.certificationType == null ? DEFAULT_CERTIFICATIONTYPE : this.certificationType;
    }

    public Boolean getIsBlocked() {
        return this.isBlocked == null ? DEFAULT_ISBLOCKED : this.isBlocked;
    }

    public Boolean getIsInspector() {
        return this.isInspector == null ? DEFAULT_ISINSPECTOR : this.isInspector;
    }

    /**
     * Returns the message's own list, which is immutable, so callers that want to modify it must
     * copy it first. The null branch allocates a new empty list on each call.
     */
    public List<Long> getAdminUidsList() {
        if (this.adminUids == null)
            return new ArrayList<>();
        return this.adminUids;
    }

    public Integer getWaitingCertificationType() {
        return this.waiting_certification_type == null ? DEFAULT_WAITING_CERTIFICATION_TYPE : this.waiting_certification_type;
    }

    public String getCertificationId() {
        return this.certification_id == null ? "" : this.certification_id;
    }

    public Integer getRealNameCertificationStatus() {
        return this.real_name_certification_status == null ? DEFAULT_REAL_NAME_CERTIFICATION_STATUS : this.real_name_certification_status;
    }

    public String getCoverPhoto() {
        return this.cover_photo == null ? "" : this.cover_photo;
    }

    public Integer getUserType() {
        return this.user_type == null ? DEFAULT_USER_TYPE : this.user_type;
    }

    /**
     * Builds a new empty BusinessUserInfo on every call when the field is absent and never stores
     * it back. Two calls therefore return distinct but equal objects, and hasBusinessUserInfo
     * still reports false afterwards. The other nested-message getters below behave the same way.
     */
    public BusinessUserInfo getBusinessUserInfo() {
        return this.business_user_info == null ? new BusinessUserInfo.Builder().build() : this.business_user_info;
    }

    public Integer getSellerStatus() {
        return this.seller_status == null ? DEFAULT_SELLER_STATUS : this.seller_status;
    }

    public Boolean getIsFirstAudit() {
        return this.isFirstAudit == null ? DEFAULT_ISFIRSTAUDIT : this.isFirstAudit;
    }

    public Boolean getIsRedname() {
        return this.isRedname == null ? DEFAULT_ISREDNAME : this.isRedname;
    }

    public Region getRegion() {
        return this.region == null ? new Region.Builder().build() : this.region;
    }

    public Integer getFansNumber() {
        return this.fans_number == null ? DEFAULT_FANS_NUMBER : this.fans_number;
    }

    public Integer getSellerType() {
        return this.seller_type == null ? DEFAULT_SELLER_TYPE : this.seller_type;
    }

    public Boolean getIsUnionAdmin() {
        return this.is_union_admin == null ? DEFAULT_IS_UNION_ADMIN : this.is_union_admin;
    }

    public Integer getVipLevel() {
        return this.vip_level == null ? DEFAULT_VIP_LEVEL : this.vip_level;
    }

    public Boolean getVipDisable() {
        return this.vip_disable == null ? DEFAULT_VIP_DISABLE : this.vip_disable;
    }

    public Boolean getVipHidden() {
        return this.vip_hidden == null ? DEFAULT_VIP_HIDDEN : this.vip_hidden;
    }

    public Boolean getIsLive() {
        return this.is_live == null ? DEFAULT_IS_LIVE : this.is_live;
    }

    public ZhiboExt getZhiboExt() {
        return this.zhibo_ext == null ? new ZhiboExt.Builder().build() : this.zhibo_ext;
    }

    public Boolean getUseZhiboGoodNumber() {
        return this.useZhiboGoodNumber == null ? DEFAULT_USEZHIBOGOODNUMBER : this.useZhiboGoodNumber;
    }

    public String getDisplayId() {
        return this.displayId == null ? "" : this.displayId;
    }

    public NameCardCertificationInfo getNccInfo() {
        return this.nccInfo == null ? new NameCardCertificationInfo.Builder().build() : this.nccInfo;
    }

    public ThirdAccountInfo getThirdAccountInfo() {
        return this.thirdAccountInfo == null ? new ThirdAccountInfo.Builder().build() : this.thirdAccountInfo;
    }

    public OwnGroupInfo getTiantuanInfo() {
        return this.tiantuanInfo == null ? new OwnGroupInfo.Builder().build() : this.tiantuanInfo;
    }

    /**
     * Presence test: true exactly when tag 1 was decoded or zuid was set to a non-null value,
     * regardless of whether that value is 0.
     */
    public boolean hasZuid() {
        return this.zuid != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasSign() {
        return this.sign != null;
    }

    public boolean hasGender() {
        return this.gender != null;
    }

    public boolean hasLevel() {
        return this.level != null;
    }

    public boolean hasBadge() {
        return this.badge != null;
    }

    public boolean hasUpdateTime() {
        return this.updateTime != null;
    }

    public boolean hasIsFocused() {
        return this.isFocused != null;
    }

    public boolean hasCertification() {
        return this.certification != null;
    }

    public boolean hasIsBothwayFollowing() {
        return this.isBothwayFollowing != null;
    }

    public boolean hasCertificationType() {
        return this.certificationType != null;
    }

    public boolean hasIsBlocked() {
        return this.isBlocked != null;
    }

    public boolean hasIsInspector() {
        return this.isInspector != null;
    }

    /**
     * Since the constructor always stores a list, this presence check does not tell an empty list
     * from a filled one; checking getAdminUidsList().isEmpty() does.
     */
    public boolean hasAdminUidsList() {
        return this.adminUids != null;
    }

    public boolean hasWaitingCertificationType() {
        return this.waiting_certification_type != null;
    }

    public boolean hasCertificationId() {
        return this.certification_id != null;
    }

    public boolean hasRealNameCertificationStatus() {
        return this.real_name_certification_status != null;
    }

    public boolean hasCoverPhoto() {
        return this.cover_photo != null;
    }

    public boolean hasUserType() {
        return this.user_type != null;
    }

    public boolean hasBusinessUserInfo() {
        return this.business_user_info != null;
    }

    public boolean hasSellerStatus() {
        return this.seller_status != null;
    }

    public boolean hasIsFirstAudit() {
        return this.isFirstAudit != null;
    }

    public boolean hasIsRedname() {
        return this.isRedname != null;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    public boolean hasFansNumber() {
        return this.fans_number != null;
    }

    public boolean hasSellerType() {
        return this.seller_type != null;
    }

    public boolean hasIsUnionAdmin() {
        return this.is_union_admin != null;
    }

    public boolean hasVipLevel() {
        return this.vip_level != null;
    }

    public boolean hasVipDisable() {
        return this.vip_disable != null;
    }

    public boolean hasVipHidden() {
        return this.vip_hidden != null;
    }

    public boolean hasIsLive() {
        return this.is_live != null;
    }

    public boolean hasZhiboExt() {
        return this.zhibo_ext != null;
    }

    public boolean hasUseZhiboGoodNumber() {
        return this.useZhiboGoodNumber != null;
    }

    public boolean hasDisplayId() {
        return this.displayId != null;
    }

    public boolean hasNccInfo() {
        return this.nccInfo != null;
    }

    public boolean hasThirdAccountInfo() {
        return this.thirdAccountInfo != null;
    }

    public boolean hasTiantuanInfo() {
        return this.tiantuanInfo != null;
    }

    static {
        // ADAPTER must exist before any instance is built, because the full constructor passes it
        // to Message. Assigning it first in the static block keeps that order while the class is
        // initialized.
        ADAPTER = new PersonalInfo.PersonalInfoAdapter();
        // Every numeric default is 0, every Boolean default is false and every String default is
        // empty, matching what proto2 gives for an unset scalar with no declared default.
        DEFAULT_ZUID = Long.valueOf(0L);
        DEFAULT_AVATAR = Long.valueOf(0L);
        DEFAULT_NICKNAME = "";
        DEFAULT_SIGN = "";
        DEFAULT_GENDER = Integer.valueOf(0);
        DEFAULT_LEVEL = Integer.valueOf(0);
        DEFAULT_BADGE = Integer.valueOf(0);
        DEFAULT_UPDATETIME = Long.valueOf(0L);
        DEFAULT_ISFOCUSED = Boolean.valueOf(false);
        DEFAULT_CERTIFICATION = "";
        DEFAULT_ISBOTHWAYFOLLOWING = Boolean.valueOf(false);
        DEFAULT_CERTIFICATIONTYPE = Integer.valueOf(0);
        DEFAULT_ISBLOCKED = Boolean.valueOf(false);
        DEFAULT_ISINSPECTOR = Boolean.valueOf(false);
        DEFAULT_WAITING_CERTIFICATION_TYPE = Integer.valueOf(0);
        DEFAULT_CERTIFICATION_ID = "";
        DEFAULT_REAL_NAME_CERTIFICATION_STATUS = Integer.valueOf(0);
        DEFAULT_COVER_PHOTO = "";
        DEFAULT_USER_TYPE = Integer.valueOf(0);
        DEFAULT_SELLER_STATUS = Integer.valueOf(0);
        DEFAULT_ISFIRSTAUDIT = Boolean.valueOf(false);
        DEFAULT_ISREDNAME = Boolean.valueOf(false);
        DEFAULT_FANS_NUMBER = Integer.valueOf(0);
        DEFAULT_SELLER_TYPE = Integer.valueOf(0);
        DEFAULT_IS_UNION_ADMIN = Boolean.valueOf(false);
        DEFAULT_VIP_LEVEL = Integer.valueOf(0);
        DEFAULT_VIP_DISABLE = Boolean.valueOf(false);
        DEFAULT_VIP_HIDDEN = Boolean.valueOf(false);
        DEFAULT_IS_LIVE = Boolean.valueOf(false);
        DEFAULT_USEZHIBOGOODNUMBER = Boolean.valueOf(false);
        DEFAULT_DISPLAYID = "";
    }

    /**
     * Codec for PersonalInfo. encodedSize and encode walk the fields in the same tag order; decode
     * rebuilds a message through the Builder; redact strips nested and unknown content. Changing a
     * tag number here without changing it in all three places breaks the round trip.
     */
    private static final class PersonalInfoAdapter extends ProtoAdapter<PersonalInfo> {
        public PersonalInfoAdapter() {
            // LENGTH_DELIMITED makes an enclosing message write this one as a length prefix
            // followed by its bytes. The class argument ties the adapter to PersonalInfo for the
            // runtime.
            super(FieldEncoding.LENGTH_DELIMITED, PersonalInfo.class);
        }

        /**
         * Must return exactly the byte count that encode writes, because the runtime sizes its
         * buffers and length prefixes from it. Every term added here needs a matching write in
         * encode.
         */
        public int encodedSize(PersonalInfo value) {
            // Each encodedSizeWithTag counts the tag key plus the value, and a null field
            // contributes 0. For example, zuid = 300 costs 3 bytes: a 1-byte key (1<<3 = 8) and a
            // 2-byte varint. displayId "ab" at tag 41 costs 5 bytes: a 2-byte key (41<<3|2 = 330),
            // a 1-byte length and 2 bytes of data. Tags from 16 upward always need a 2-byte key.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.avatar) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.sign) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.gender) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.level) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.badge) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.updateTime) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isFocused) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.certification) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isBothwayFollowing) + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.certificationType) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isBlocked) + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isInspector) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(15, value.adminUids) + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.waiting_certification_type) + ProtoAdapter.STRING.encodedSizeWithTag(17, value.certification_id) + ProtoAdapter.UINT32.encodedSizeWithTag(18, value.real_name_certification_status) + ProtoAdapter.STRING.encodedSizeWithTag(19, value.cover_photo) + ProtoAdapter.UINT32.encodedSizeWithTag(20, value.user_type) + BusinessUserInfo.ADAPTER.encodedSizeWithTag(21, value.business_user_info) + ProtoAdapter.UINT32.encodedSizeWithTag(22, value.seller_status) + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.isFirstAudit) + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.isRedname) + Region.ADAPTER.encodedSizeWithTag(25, value.region) + ProtoAdapter.UINT32.encodedSizeWithTag(26, value.fans_number) + ProtoAdapter.UINT32.encodedSizeWithTag(27, value.seller_type) + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.is_union_admin) + ProtoAdapter.UINT32.encodedSizeWithTag(29, value.vip_level) + ProtoAdapter.BOOL.encodedSizeWithTag(30, value.vip_disable) + ProtoAdapter.BOOL.encodedSizeWithTag(31, value.vip_hidden) + ProtoAdapter.BOOL.encodedSizeWithTag(32, value.is_live) + ZhiboExt.ADAPTER.encodedSizeWithTag(38, value.zhibo_ext) + ProtoAdapter.BOOL.encodedSizeWithTag(40, value.useZhiboGoodNumber) + ProtoAdapter.STRING.encodedSizeWithTag(41, value.displayId) + NameCardCertificationInfo.ADAPTER.encodedSizeWithTag(42, value.nccInfo) + ThirdAccountInfo.ADAPTER.encodedSizeWithTag(43, value.thirdAccountInfo) + OwnGroupInfo.ADAPTER.encodedSizeWithTag(44, value.tiantuanInfo) + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order and skips only nulls, so an explicit 0, false
         * or empty string is still put on the wire, while an absent field writes nothing.
         */
        public void encode(ProtoWriter writer, PersonalInfo value) throws IOException {
            // UINT64 writes a varint taken from the Long's bit pattern, so a negative Long such as
            // -1L goes out as the 10-byte varint of 2^64 - 1.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sign);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gender);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.badge);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.updateTime);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isFocused);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.certification);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isBothwayFollowing);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.certificationType);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isBlocked);
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isInspector);
            // The repeated adapter writes one tag 15 entry per element, and an empty list writes
            // nothing. decode's case 15 reads these back one element at a time.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 15, value.adminUids);
            ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.waiting_certification_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.certification_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.real_name_certification_status);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.cover_photo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.user_type);
            BusinessUserInfo.ADAPTER.encodeWithTag(writer, 21, value.business_user_info);
            ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.seller_status);
            ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.isFirstAudit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.isRedname);
            Region.ADAPTER.encodeWithTag(writer, 25, value.region);
            ProtoAdapter.UINT32.encodeWithTag(writer, 26, value.fans_number);
            ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.seller_type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.is_union_admin);
            ProtoAdapter.UINT32.encodeWithTag(writer, 29, value.vip_level);
            ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.vip_disable);
            ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.vip_hidden);
            ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.is_live);
            ZhiboExt.ADAPTER.encodeWithTag(writer, 38, value.zhibo_ext);
            ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.useZhiboGoodNumber);
            ProtoAdapter.STRING.encodeWithTag(writer, 41, value.displayId);
            NameCardCertificationInfo.ADAPTER.encodeWithTag(writer, 42, value.nccInfo);
            ThirdAccountInfo.ADAPTER.encodeWithTag(writer, 43, value.thirdAccountInfo);
            OwnGroupInfo.ADAPTER.encodeWithTag(writer, 44, value.tiantuanInfo);
            // Unknown fields are written last, as raw bytes already carrying their own tags, after
            // every known field including tag 44. A reader therefore sees them at the end of the
            // message rather than in the order they first arrived.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the reader reports the end of this message, dispatching each one to a
         * Builder setter, then builds. A scalar or nested tag seen twice keeps the later value,
         * because each setter overwrites; only tag 15 accumulates.
         */
        public PersonalInfo decode(ProtoReader reader) throws IOException {
            PersonalInfo.Builder builder = new PersonalInfo.Builder();
            // beginMessage returns a token that endMessage must get back once the tags are used
            // up. The pair bounds the read to this message's length when it is nested in another
            // one.
            long token = reader.beginMessage();

            while (true) {
                int luid = reader.nextTag();
                // -1 is the reader's end-of-message signal. Closing the message before build means
                // that a truncated nested message makes endMessage throw instead of yielding a
                // partial result.
                if (luid == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (luid) {
                    case 1:
                        // Each known tag decodes its value with the same adapter that encode used
                        // for that tag, which keeps the wire types in step. Using a different
                        // adapter here would misread every later field.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setSign(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setGender(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setBadge(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setUpdateTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.setIsFocused(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        builder.setCertification(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setIsBothwayFollowing(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 12:
                        builder.setCertificationType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setIsBlocked(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        builder.setIsInspector(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 15:
                        // Appends straight to the Builder's list instead of calling a setter, so
                        // that repeated occurrences of tag 15 accumulate. This requires the list
                        // to be mutable, which is true for a fresh Builder.
                        builder.adminUids.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 16:
                        builder.setWaitingCertificationType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 17:
                        builder.setCertificationId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        builder.setRealNameCertificationStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 19:
                        builder.setCoverPhoto(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.setUserType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 21:
                        // A second tag 21 replaces the earlier nested value as a whole; the two
                        // occurrences are not merged field by field.
                        builder.setBusinessUserInfo(BusinessUserInfo.ADAPTER.decode(reader));
                        break;
                    case 22:
                        builder.setSellerStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 23:
                        builder.setIsFirstAudit(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 24:
                        builder.setIsRedname(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 25:
                        builder.setRegion(Region.ADAPTER.decode(reader));
                        break;
                    case 26:
                        builder.setFansNumber(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 27:
                        builder.setSellerType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 28:
                        builder.setIsUnionAdmin(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 29:
                        builder.setVipLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 30:
                        builder.setVipDisable(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 31:
                        builder.setVipHidden(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 32:
                        builder.setIsLive(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Tags with no field, listed or not, fall to the default branch. When a field
                    // for one of the listed tags is added, its case has to be moved out of this
                    // group, or its values will keep landing in unknownFields.
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 39:
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Peeks at the wire type to pick a raw adapter, then stores the tag, its
                        // encoding and its value on the Builder, so encode can write them back
                        // byte for byte. Skipping the value instead would leave the reader
                        // mid-field and misread every tag after it.
                        builder.addUnknownField(luid, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    // The position of these cases after default does not matter, because a switch
                    // jumps straight to the matching label. The break above default keeps control
                    // from falling through into the tag 38 branch.
                    case 38:
                        builder.setZhiboExt(ZhiboExt.ADAPTER.decode(reader));
                        break;
                    case 40:
                        builder.setUseZhiboGoodNumber(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 41:
                        builder.setDisplayId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 42:
                        builder.setNccInfo(NameCardCertificationInfo.ADAPTER.decode(reader));
                        break;
                    case 43:
                        builder.setThirdAccountInfo(ThirdAccountInfo.ADAPTER.decode(reader));
                        break;
                    case 44:
                        builder.setTiantuanInfo(OwnGroupInfo.ADAPTER.decode(reader));
                }
            }
        }

        /**
         * Produces a copy safe to log by redacting each nested message through its own adapter and
         * dropping unknown fields. Scalar fields are copied unchanged, since none of them is
         * marked as redacted.
         */
        public PersonalInfo redact(PersonalInfo value) {
            PersonalInfo.Builder builder = value.newBuilder();
            // The null checks keep an absent nested message absent instead of sending null to a
            // nested adapter's redact.
            if (builder.business_user_info != null) {
                builder.business_user_info = BusinessUserInfo.ADAPTER.redact(builder.business_user_info);
            }

            if (builder.region != null) {
                builder.region = Region.ADAPTER.redact(builder.region);
            }

            if (builder.zhibo_ext != null) {
                builder.zhibo_ext = ZhiboExt.ADAPTER.redact(builder.zhibo_ext);
            }

            if (builder.nccInfo != null) {
                builder.nccInfo = NameCardCertificationInfo.ADAPTER.redact(builder.nccInfo);
            }

            if (builder.thirdAccountInfo != null) {
                builder.thirdAccountInfo = ThirdAccountInfo.ADAPTER.redact(builder.thirdAccountInfo);
            }

            if (builder.tiantuanInfo != null) {
                builder.tiantuanInfo = OwnGroupInfo.ADAPTER.redact(builder.tiantuanInfo);
            }

            // Unknown bytes may hold any data, so they are dropped instead of copied. A redacted
            // message therefore encodes only the known tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder with public fields. decode, newBuilder and redact write to those fields
     * directly or through the setters. Each setter returns this for chaining and accepts null to
     * clear a field. Instances are meant for a single thread at a time and become independent of
     * the message once build is called.
     */
    public static final class Builder extends Message.Builder<PersonalInfo, PersonalInfo.Builder> {
        public Long zuid;
        public Long avatar;
        public String nickname;
        public String sign;
        public Integer gender;
        public Integer level;
        public Integer badge;
        public Long updateTime;
        public Boolean isFocused;
        public String certification;
        public Boolean isBothwayFollowing;
        public Integer certificationType;
        public Boolean isBlocked;
        public Boolean isInspector;
        /**
         * Starts as an empty mutable list so that decode can append tag 15 values right away
         * without first checking for null.
         */
        public List<Long> adminUids = Internal.newMutableList();
        public Integer waiting_certification_type;
        public String certification_id;
        public Integer real_name_certification_status;
        public String cover_photo;
        public Integer user_type;
        public BusinessUserInfo business_user_info;
        public Integer seller_status;
        public Boolean isFirstAudit;
        public Boolean isRedname;
        public Region region;
        public Integer fans_number;
        public Integer seller_type;
        public Boolean is_union_admin;
        public Integer vip_level;
        public Boolean vip_disable;
        public Boolean vip_hidden;
        public Boolean is_live;
        public ZhiboExt zhibo_ext;
        public Boolean useZhiboGoodNumber;
        public String displayId;
        public NameCardCertificationInfo nccInfo;
        public ThirdAccountInfo thirdAccountInfo;
        public OwnGroupInfo tiantuanInfo;

        public Builder() {
        }

        /**
         * Stores the value as given, without validation; null clears the field and makes hasZuid
         * false on the built message. All the other scalar and message setters below behave the
         * same way.
         */
        public PersonalInfo.Builder setZuid(Long value) {
            this.zuid = value;
            return this;
        }

        public PersonalInfo.Builder setAvatar(Long value) {
            this.avatar = value;
            return this;
        }

        public PersonalInfo.Builder setNickname(String value) {
            this.nickname = value;
            return this;
        }

        public PersonalInfo.Builder setSign(String value) {
            this.sign = value;
            return this;
        }

        public PersonalInfo.Builder setGender(Integer value) {
            this.gender = value;
            return this;
        }

        public PersonalInfo.Builder setLevel(Integer value) {
            this.level = value;
            return this;
        }

        public PersonalInfo.Builder setBadge(Integer value) {
            this.badge = value;
            return this;
        }

        public PersonalInfo.Builder setUpdateTime(Long value) {
            this.updateTime = value;
            return this;
        }

        public PersonalInfo.Builder setIsFocused(Boolean value) {
            this.isFocused = value;
            return this;
        }

        public PersonalInfo.Builder setCertification(String value) {
            this.certification = value;
            return this;
        }

        public PersonalInfo.Builder setIsBothwayFollowing(Boolean value) {
            this.isBothwayFollowing = value;
            return this;
        }

        public PersonalInfo.Builder setCertificationType(Integer value) {
            this.certificationType = value;
            return this;
        }

        public PersonalInfo.Builder setIsBlocked(Boolean value) {
            this.isBlocked = value;
            return this;
        }

        public PersonalInfo.Builder setIsInspector(Boolean value) {
            this.isInspector = value;
            return this;
        }

        /**
         * Replaces the Builder's list with the caller's list object rather than appending to the
         * current one. build copies it, so later changes to the caller's list affect only this
         * Builder and not messages already built.
         */
        public PersonalInfo.Builder addAllAdminUids(List<Long> value) {
            // Rejects null elements up front, so that a null never reaches the message's list,
            // where equals, hashCode and encoding would otherwise meet it.
            Internal.checkElementsNotNull(value);
            this.adminUids = value;
            return this;
        }

        public PersonalInfo.Builder setWaitingCertificationType(Integer value) {
            this.waiting_certification_type = value;
            return this;
        }

        public PersonalInfo.Builder setCertificationId(String value) {
            this.certification_id = value;
            return this;
        }

        public PersonalInfo.Builder setRealNameCertificationStatus(Integer value) {
            this.real_name_certification_status = value;
            return this;
        }

        public PersonalInfo.Builder setCoverPhoto(String value) {
            this.cover_photo = value;
            return this;
        }

        public PersonalInfo.Builder setUserType(Integer value) {
            this.user_type = value;
            return this;
        }

        /**
         * The nested message is stored by reference. That is sound because BusinessUserInfo
         * instances are immutable, so a single instance can be shared across many messages.
         */
        public PersonalInfo.Builder setBusinessUserInfo(BusinessUserInfo value) {
            this.business_user_info = value;
            return this;
        }

        public PersonalInfo.Builder setSellerStatus(Integer value) {
            this.seller_status = value;
            return this;
        }

        public PersonalInfo.Builder setIsFirstAudit(Boolean value) {
            this.isFirstAudit = value;
            return this;
        }

        public PersonalInfo.Builder setIsRedname(Boolean value) {
            this.isRedname = value;
            return this;
        }

        public PersonalInfo.Builder setRegion(Region value) {
            this.region = value;
            return this;
        }

        public PersonalInfo.Builder setFansNumber(Integer value) {
            this.fans_number = value;
            return this;
        }

        public PersonalInfo.Builder setSellerType(Integer value) {
            this.seller_type = value;
            return this;
        }

        public PersonalInfo.Builder setIsUnionAdmin(Boolean value) {
            this.is_union_admin = value;
            return this;
        }

        public PersonalInfo.Builder setVipLevel(Integer value) {
            this.vip_level = value;
            return this;
        }

        public PersonalInfo.Builder setVipDisable(Boolean value) {
            this.vip_disable = value;
            return this;
        }

        public PersonalInfo.Builder setVipHidden(Boolean value) {
            this.vip_hidden = value;
            return this;
        }

        public PersonalInfo.Builder setIsLive(Boolean value) {
            this.is_live = value;
            return this;
        }

        public PersonalInfo.Builder setZhiboExt(ZhiboExt value) {
            this.zhibo_ext = value;
            return this;
        }

        public PersonalInfo.Builder setUseZhiboGoodNumber(Boolean value) {
            this.useZhiboGoodNumber = value;
            return this;
        }

        public PersonalInfo.Builder setDisplayId(String value) {
            this.displayId = value;
            return this;
        }

        public PersonalInfo.Builder setNccInfo(NameCardCertificationInfo value) {
            this.nccInfo = value;
            return this;
        }

        public PersonalInfo.Builder setThirdAccountInfo(ThirdAccountInfo value) {
            this.thirdAccountInfo = value;
            return this;
        }

        public PersonalInfo.Builder setTiantuanInfo(OwnGroupInfo value) {
            this.tiantuanInfo = value;
            return this;
        }

        /**
         * Passes every field to the full constructor along with the unknown fields collected so
         * far. The constructor copies adminUids, so this Builder can be changed and built again
         * without affecting messages it already produced.
         */
        public PersonalInfo build() {
            return new PersonalInfo(this.zuid, this.avatar, this.nickname, this.sign, this.gender, this.level, this.badge, this.updateTime, this.isFocused, this.certification, this.isBothwayFollowing, this.certificationType, this.isBlocked, this.isInspector, this.adminUids, this.waiting_certification_type, this.certification_id, this.real_name_certification_status, this.cover_photo, this.user_type, this.business_user_info, this.seller_status, this.isFirstAudit, this.isRedname, this.region, this.fans_number, this.seller_type, this.is_union_admin, this.vip_level, this.vip_disable, this.vip_hidden, this.is_live, this.zhibo_ext, this.useZhiboGoodNumber, this.displayId, this.nccInfo, this.thirdAccountInfo, this.tiantuanInfo, super.buildUnknownFields());
        }
    }
}
