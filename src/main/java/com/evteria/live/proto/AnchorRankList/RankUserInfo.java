/*
 * Holds one user entry of a ranking list as an immutable Protocol Buffers message on the Wire
 * runtime, with eighteen fields under wire tags 1 to 7 and 11 to 21. Bytes come in through
 * parseFrom, which hands them to the nested adapter. Its decode loop fills a Builder tag by tag
 * and then calls build, which runs the full constructor. Encoding goes the other way: toByteArray
 * calls the adapter, which writes each field under its tag and then appends any unknown fields
 * kept from decoding. Unset fields stay null; the get methods substitute the DEFAULT_ constants,
 * and the has methods report whether a value was present.
 */
package com.evteria.live.proto.AnchorRankList;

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
 * Every field is final and is set once by the constructor, so an instance never changes after it
 * is built. To make a changed copy, call newBuilder, edit the Builder and call build.
 */
public final class RankUserInfo extends Message<RankUserInfo, RankUserInfo.Builder> {
    /**
     * This single adapter instance serves the constructor (through super), toByteArray and
     * parseFrom. It is declared before everything else so it exists before any instance can be
     * created.
     */
    public static final ProtoAdapter<RankUserInfo> ADAPTER = new ProtoAdapter_RankUserInfo();

    /**
     * The DEFAULT_ constants are read only by the get methods. encode, equals, hashCode and
     * toString all see the raw field, which may be null.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_AVATAR = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_SIGN = "";

    public static final Integer DEFAULT_GENDER = 0;

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Boolean DEFAULT_ISFOCUSED = false;

    public static final Boolean DEFAULT_ISBOTHWAYFOLLOWING = false;

    public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

    public static final Boolean DEFAULT_ISBLOCKED = false;

    public static final Boolean DEFAULT_IS_PLAYING = false;

    public static final String DEFAULT_REDIRECT_URL = "";

    public static final String DEFAULT_RANK_INFO = "";

    public static final Integer DEFAULT_RANK_CNT = 0;

    public static final Integer DEFAULT_NOBLE_LEVEL = 0;

    public static final Integer DEFAULT_STATUS = 0;

    public static final Boolean DEFAULT_MYSTERY = false;

    private static final long serialVersionUID = 0L;

    /**
     * This is the only field labelled REQUIRED. It is a uint64 held in a signed Long, so wire
     * values above Long.MAX_VALUE come back negative in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * The avatar is carried as a uint64 number rather than as a string, and it defaults to 0 when
     * absent.
     */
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
     * A uint32 is held in a signed Integer, so a wire value of 4294967295 reads back as -1.
     * Callers comparing values must allow for this.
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
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isFocused;

    /**
     * Tags 8 to 10 are not declared. If they appear in the input, the default branch of decode
     * keeps them as unknown fields, and encode writes them back out.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isBothwayFollowing;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certification_type;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isBlocked;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_playing;

    /**
     * The URL is stored as a plain string; nothing in this class checks its form.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String redirect_url;

    /**
     * 排名说明
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rank_info;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rank_cnt;

    /**
     * This is another uint32 held in an Integer, with the same sign rule as gender.
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer noble_level;

    /**
     * 用户标签
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> tags;

    /**
     * This value is read and written as a bare uint32. This class gives the numbers no meaning.
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mystery;

    /**
     * This constructor suits code that builds a message by hand. It passes ByteString.EMPTY, so
     * the message carries no unknown fields and encodes only its declared tags.
     */
    public RankUserInfo(Long zuid, Long avatar, String nickname, String sign, Integer gender,
                        Integer level, Boolean isFocused, Boolean isBothwayFollowing,
                        Integer certification_type, Boolean isBlocked, Boolean is_playing,
                        String redirect_url, String rank_info, Integer rank_cnt, Integer noble_level,
                        List<String> tags, Integer status, Boolean mystery) {
        this(zuid, avatar, nickname, sign, gender, level, isFocused, isBothwayFollowing,
                certification_type, isBlocked, is_playing, redirect_url, rank_info, rank_cnt,
                noble_level, tags, status, mystery, ByteString.EMPTY);
    }

    /**
     * The decode path reaches this constructor through Builder.build, passing the unknown fields
     * collected while reading. The argument order must match the call in build exactly, because
     * many parameters share a type and a swap would still compile.
     */
    public RankUserInfo(Long zuid, Long avatar, String nickname, String sign, Integer gender,
                        Integer level, Boolean isFocused, Boolean isBothwayFollowing,
                        Integer certification_type, Boolean isBlocked, Boolean is_playing,
                        String redirect_url, String rank_info, Integer rank_cnt, Integer noble_level,
                        List<String> tags, Integer status, Boolean mystery, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.sign = sign;
        this.gender = gender;
        this.level = level;
        this.isFocused = isFocused;
        this.isBothwayFollowing = isBothwayFollowing;
        this.certification_type = certification_type;
        this.isBlocked = isBlocked;
        this.is_playing = is_playing;
        this.redirect_url = redirect_url;
        this.rank_info = rank_info;
        this.rank_cnt = rank_cnt;
        this.noble_level = noble_level;
        // The list is stored through Wire's immutableCopyOf rather than by reference, so the
        // message does not depend on later changes to the builder's list.
        this.tags = Internal.immutableCopyOf("tags", tags);
        this.status = status;
        this.mystery = mystery;
    }

    @Override
    public Builder newBuilder() {
        // The builder gets a fresh mutable copy of tags, so adding tags to it leaves this message
        // untouched. The unknown fields are carried over, so a later build keeps them.
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.sign = sign;
        builder.gender = gender;
        builder.level = level;
        builder.isFocused = isFocused;
        builder.isBothwayFollowing = isBothwayFollowing;
        builder.certification_type = certification_type;
        builder.isBlocked = isBlocked;
        builder.is_playing = is_playing;
        builder.redirect_url = redirect_url;
        builder.rank_info = rank_info;
        builder.rank_cnt = rank_cnt;
        builder.noble_level = noble_level;
        builder.tags = Internal.copyOf("tags", tags);
        builder.status = status;
        builder.mystery = mystery;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RankUserInfo)) {
            return false;
        }
        RankUserInfo o = (RankUserInfo) other;
        // Unknown fields are compared first, so two messages with equal known values but different
        // unknown bytes are unequal. tags is compared with List.equals, which depends on order, so
        // ["a","b"] and ["b","a"] differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(sign, o.sign)
                && Internal.equals(gender, o.gender)
                && Internal.equals(level, o.level)
                && Internal.equals(isFocused, o.isFocused)
                && Internal.equals(isBothwayFollowing, o.isBothwayFollowing)
                && Internal.equals(certification_type, o.certification_type)
                && Internal.equals(isBlocked, o.isBlocked)
                && Internal.equals(is_playing, o.is_playing)
                && Internal.equals(redirect_url, o.redirect_url)
                && Internal.equals(rank_info, o.rank_info)
                && Internal.equals(rank_cnt, o.rank_cnt)
                && Internal.equals(noble_level, o.noble_level)
                && tags.equals(o.tags)
                && Internal.equals(status, o.status)
                && Internal.equals(mystery, o.mystery);
    }

    @Override
    public int hashCode() {
        // The value is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed. A message whose hash really comes out as 0 is therefore recomputed on each
        // call, with the same result. Each field is folded in as result*37 plus its hash, so the
        // field order matters. Keep it in step with equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // zuid is hashed null-safely like the optional fields, so a null zuid contributes 0.
            // tags is hashed directly because the constructor always sets it to a list.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (sign != null ? sign.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (isFocused != null ? isFocused.hashCode() : 0);
            result = result * 37 + (isBothwayFollowing != null ? isBothwayFollowing.hashCode() : 0);
            result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
            result = result * 37 + (isBlocked != null ? isBlocked.hashCode() : 0);
            result = result * 37 + (is_playing != null ? is_playing.hashCode() : 0);
            result = result * 37 + (redirect_url != null ? redirect_url.hashCode() : 0);
            result = result * 37 + (rank_info != null ? rank_info.hashCode() : 0);
            result = result * 37 + (rank_cnt != null ? rank_cnt.hashCode() : 0);
            result = result * 37 + (noble_level != null ? noble_level.hashCode() : 0);
            result = result * 37 + tags.hashCode();
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (mystery != null ? mystery.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ". Because zuid is appended
        // unconditionally, the buffer always starts with ", ". The final replace swaps those two
        // characters for "RankUserInfo{". For example, zuid 5 and nickname "a" give
        // "RankUserInfo{zuid=5, nickname=a}".
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (sign != null) builder.append(", sign=").append(sign);
        if (gender != null) builder.append(", gender=").append(gender);
        if (level != null) builder.append(", level=").append(level);
        if (isFocused != null) builder.append(", isFocused=").append(isFocused);
        if (isBothwayFollowing != null) builder.append(", isBothwayFollowing=").append(isBothwayFollowing);
        if (certification_type != null) builder.append(", certification_type=").append(certification_type);
        if (isBlocked != null) builder.append(", isBlocked=").append(isBlocked);
        if (is_playing != null) builder.append(", is_playing=").append(is_playing);
        if (redirect_url != null) builder.append(", redirect_url=").append(redirect_url);
        if (rank_info != null) builder.append(", rank_info=").append(rank_info);
        if (rank_cnt != null) builder.append(", rank_cnt=").append(rank_cnt);
        if (noble_level != null) builder.append(", noble_level=").append(noble_level);
        // An empty tag list is left out, just like a null field, so the output cannot tell an
        // empty list from an absent one.
        if (!tags.isEmpty()) builder.append(", tags=").append(tags);
        if (status != null) builder.append(", status=").append(status);
        if (mystery != null) builder.append(", mystery=").append(mystery);
        return builder.replace(0, 2, "RankUserInfo{").append('}').toString();
    }

    /**
     * Encoding goes through the shared adapter, which sizes the message with encodedSize and
     * writes it with encode.
     */
    public byte[] toByteArray() {
        return RankUserInfo.ADAPTER.encode(this);
    }

    /**
     * The adapter's decode does the parsing, so input that cannot be read surfaces as the
     * IOException declared here. A successful result is always a message built through
     * Builder.build.
     */
    public static final RankUserInfo parseFrom(byte[] data) throws IOException {
        return RankUserInfo.ADAPTER.decode(data);
    }

    /**
     * A null field yields its DEFAULT_ constant, so the getters cannot tell an absent value from a
     * real zero. A message without tag 1 returns 0 here, while hasZuid returns false.
     */
    public Long getZuid() {
        if (zuid == null) {
            return DEFAULT_ZUID;
        }
        return zuid;
    }

    public Long getAvatar() {
        if (avatar == null) {
            return DEFAULT_AVATAR;
        }
        return avatar;
    }

    public String getNickname() {
        if (nickname == null) {
            return DEFAULT_NICKNAME;
        }
        return nickname;
    }

    public String getSign() {
        if (sign == null) {
            return DEFAULT_SIGN;
        }
        return sign;
    }

    public Integer getGender() {
        if (gender == null) {
            return DEFAULT_GENDER;
        }
        return gender;
    }

    public Integer getLevel() {
        if (level == null) {
            return DEFAULT_LEVEL;
        }
        return level;
    }

    public Boolean getIsFocused() {
        if (isFocused == null) {
            return DEFAULT_ISFOCUSED;
        }
        return isFocused;
    }

    public Boolean getIsBothwayFollowing() {
        if (isBothwayFollowing == null) {
            return DEFAULT_ISBOTHWAYFOLLOWING;
        }
        return isBothwayFollowing;
    }

    public Integer getCertificationType() {
        if (certification_type == null) {
            return DEFAULT_CERTIFICATION_TYPE;
        }
        return certification_type;
    }

    public Boolean getIsBlocked() {
        if (isBlocked == null) {
            return DEFAULT_ISBLOCKED;
        }
        return isBlocked;
    }

    public Boolean getIsPlaying() {
        if (is_playing == null) {
            return DEFAULT_IS_PLAYING;
        }
        return is_playing;
    }

    public String getRedirectUrl() {
        if (redirect_url == null) {
            return DEFAULT_REDIRECT_URL;
        }
        return redirect_url;
    }

    public String getRankInfo() {
        if (rank_info == null) {
            return DEFAULT_RANK_INFO;
        }
        return rank_info;
    }

    public Integer getRankCnt() {
        if (rank_cnt == null) {
            return DEFAULT_RANK_CNT;
        }
        return rank_cnt;
    }

    public Integer getNobleLevel() {
        if (noble_level == null) {
            return DEFAULT_NOBLE_LEVEL;
        }
        return noble_level;
    }

    /**
     * Outside the null branch, this returns the message's own list, the one the constructor stored
     * through immutableCopyOf. Copy it before changing it.
     */
    public List<String> getTagsList() {
        if (tags == null) {
            return new ArrayList<>();
        }
        return tags;
    }

    public Integer getStatus() {
        if (status == null) {
            return DEFAULT_STATUS;
        }
        return status;
    }

    public Boolean getMystery() {
        if (mystery == null) {
            return DEFAULT_MYSTERY;
        }
        return mystery;
    }

    /**
     * Presence means non-null, not non-default. After setLevel(0), hasLevel is true and getLevel
     * is 0; with tag 6 absent, hasLevel is false and getLevel is still 0.
     */
    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasSign() {
        return sign != null;
    }

    public boolean hasGender() {
        return gender != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasIsFocused() {
        return isFocused != null;
    }

    public boolean hasIsBothwayFollowing() {
        return isBothwayFollowing != null;
    }

    public boolean hasCertificationType() {
        return certification_type != null;
    }

    public boolean hasIsBlocked() {
        return isBlocked != null;
    }

    public boolean hasIsPlaying() {
        return is_playing != null;
    }

    public boolean hasRedirectUrl() {
        return redirect_url != null;
    }

    public boolean hasRankInfo() {
        return rank_info != null;
    }

    public boolean hasRankCnt() {
        return rank_cnt != null;
    }

    public boolean hasNobleLevel() {
        return noble_level != null;
    }

    /**
     * The has method for the list checks for null only. It does not check for an empty list, so an
     * instance with no tags still answers true whenever the list object exists.
     */
    public boolean hasTagsList() {
        return tags != null;
    }

    public boolean hasStatus() {
        return status != null;
    }

    public boolean hasMystery() {
        return mystery != null;
    }

    /**
     * The adapter registers the message as LENGTH_DELIMITED, which is how it is framed when nested
     * inside another message.
     */
    private static final class ProtoAdapter_RankUserInfo extends ProtoAdapter<RankUserInfo> {
        ProtoAdapter_RankUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RankUserInfo.class);
        }

        @Override
        public int encodedSize(RankUserInfo value) {
            // The size must equal exactly the number of bytes that encode writes. It covers the
            // same fields, tags and scalar adapters, plus the raw unknown-field bytes. If a field
            // is added to only one of encodedSize and encode, enclosing messages get wrong length
            // prefixes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1,  value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2,  value.avatar)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3,  value.nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4,  value.sign)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5,  value.gender)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6,  value.level)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7,  value.isFocused)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(11,  value.isBothwayFollowing)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12,  value.certification_type)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(13,  value.isBlocked)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(14,  value.is_playing)
                    + ProtoAdapter.STRING.encodedSizeWithTag(15,  value.redirect_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(16,  value.rank_info)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(17,  value.rank_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(18,  value.noble_level)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19,  value.tags)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(20,  value.status)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(21,  value.mystery)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RankUserInfo value) throws IOException {
            // Fields are written in ascending tag order, with tag 19 written once per list element
            // by the repeated adapter. The unknown fields follow last, so fields kept from tags
            // such as 8 to 10 move to the end on re-encoding.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sign);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gender);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.level);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isFocused);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isBothwayFollowing);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.certification_type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isBlocked);
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_playing);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.redirect_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.rank_info);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.rank_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.noble_level);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.tags);
            ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.status);
            ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.mystery);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RankUserInfo decode(ProtoReader reader) throws IOException {
            // A fresh Builder collects the values. The token from beginMessage must be passed to
            // endMessage so the reader can check that the message's bytes were fully used. nextTag
            // returns -1 at the end.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each singular field goes through its setter, so when a tag repeats the last
                    // value wins. Two tag 6 entries holding 3 and then 7 leave level at 7.
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setAvatar(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setSign(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setGender(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setIsFocused(ProtoAdapter.BOOL.decode(reader)); break;
                    case 11: builder.setIsBothwayFollowing(ProtoAdapter.BOOL.decode(reader)); break;
                    case 12: builder.setCertificationType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.setIsBlocked(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.setIsPlaying(ProtoAdapter.BOOL.decode(reader)); break;
                    case 15: builder.setRedirectUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: builder.setRankInfo(ProtoAdapter.STRING.decode(reader)); break;
                    case 17: builder.setRankCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 18: builder.setNobleLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    // Tag 19 appends instead of replacing, so tags keep their wire order and
                    // duplicates are kept. This relies on the Builder constructor having created a
                    // mutable list.
                    case 19: builder.tags.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 20: builder.setStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 21: builder.setMystery(ProtoAdapter.BOOL.decode(reader)); break;
                    // The wire type of an unlisted tag is peeked and read with the raw adapter for
                    // that type. It is then stored with its tag so encode can write it back
                    // unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build hands the collected values and unknown fields to the full constructor, which
            // makes the tag list immutable.
            return builder.build();
        }

        @Override
        public RankUserInfo redact(RankUserInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The Builder's fields are public and can be assigned directly or through the chaining
     * setters. It holds no defaults, so anything left unset reaches the message as null.
     */
    public static final class Builder extends Message.Builder<RankUserInfo, Builder> {
        public Long zuid;

        public Long avatar;

        public String nickname;

        public String sign;

        public Integer gender;

        public Integer level;

        public Boolean isFocused;

        public Boolean isBothwayFollowing;

        public Integer certification_type;

        public Boolean isBlocked;

        public Boolean is_playing;

        public String redirect_url;

        public String rank_info;

        public Integer rank_cnt;

        public Integer noble_level;

        public List<String> tags;

        public Integer status;

        public Boolean mystery;

        /**
         * tags starts as an empty mutable list. Decode can then call add for tag 19 without a null
         * check, and build always receives a list.
         */
        public Builder() {
            tags = Internal.newMutableList();
        }

        /**
         * Each setter stores its argument as given, including null, which clears the field so the
         * matching has method reports false after build.
         */
        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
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

        public Builder setSign(String sign) {
            this.sign = sign;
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

        public Builder setIsFocused(Boolean isFocused) {
            this.isFocused = isFocused;
            return this;
        }

        public Builder setIsBothwayFollowing(Boolean isBothwayFollowing) {
            this.isBothwayFollowing = isBothwayFollowing;
            return this;
        }

        public Builder setCertificationType(Integer certification_type) {
            this.certification_type = certification_type;
            return this;
        }

        public Builder setIsBlocked(Boolean isBlocked) {
            this.isBlocked = isBlocked;
            return this;
        }

        public Builder setIsPlaying(Boolean is_playing) {
            this.is_playing = is_playing;
            return this;
        }

        public Builder setRedirectUrl(String redirect_url) {
            this.redirect_url = redirect_url;
            return this;
        }

        /**
         * 排名说明
         */
        public Builder setRankInfo(String rank_info) {
            this.rank_info = rank_info;
            return this;
        }

        public Builder setRankCnt(Integer rank_cnt) {
            this.rank_cnt = rank_cnt;
            return this;
        }

        public Builder setNobleLevel(Integer noble_level) {
            this.noble_level = noble_level;
            return this;
        }

        /**
         * 用户标签
         */
        public Builder addAllTags(List<String> tags) {
            // The elements are checked for nulls first. The builder's list is then replaced by the
            // caller's list rather than extended, so any tags added earlier are dropped. build
            // copies the list when it constructs the message.
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setMystery(Boolean mystery) {
            this.mystery = mystery;
            return this;
        }

        @Override
        public RankUserInfo build() {
            // super.buildUnknownFields gathers the unknown fields added by decode or carried over
            // by newBuilder. The arguments follow the full constructor's parameter order.
            return new RankUserInfo(zuid, avatar, nickname, sign, gender, level, isFocused, isBothwayFollowing, certification_type, isBlocked, is_playing, redirect_url, rank_info, rank_cnt, noble_level, tags, status, mystery, super.buildUnknownFields());
        }
    }
}
