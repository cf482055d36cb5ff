/*
 * Holds one recommended user record as an immutable Wire protobuf message: a user id, a nickname,
 * an avatar number, several unsigned counters and codes, two strings, a repeated list of Tag
 * messages and an mTag string. Instances come from the Builder or from
 * ProtoAdapter_RecomUsers.decode, which feeds each tagged wire field into a fresh Builder and then
 * calls build. encode and encodedSize walk the same tags 1 to 10 in order. Any field may be null,
 * meaning absent: the getX methods turn null into a default, and the hasX methods report presence.
 */
package com.evteria.live.proto.Feeds;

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

public final class RecomUsers extends Message<RecomUsers, RecomUsers.Builder> {
    /**
     * One adapter is shared by toByteArray, parseFrom and the Message superclass, which receives
     * it in the constructor.
     */
    public static final ProtoAdapter<RecomUsers> ADAPTER = new ProtoAdapter_RecomUsers();

    private static final long serialVersionUID = 0L;

    /**
     * The getters return these defaults when a field is null. build and decode do not apply them,
     * so an absent field stays null inside the message.
     */
    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final Long DEFAULT_AVATAR = 0L;

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Integer DEFAULT_CERTTYPE = 0;

    public static final Integer DEFAULT_GENDER = 0;

    public static final Integer DEFAULT_FOLLOWERNUM = 0;

    public static final String DEFAULT_CERTIFICATION = "";

    public static final String DEFAULT_MTAG = "";

    /**
     * Marked required in the schema, yet nothing here checks it on build, so uId can still be
     * null; equals and hashCode handle that case like the other optional fields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String nickname;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long avatar;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer level;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer certType;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer gender;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer followerNum;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String certification;

    @WireField(
            adapter = "com.evteria.live.proto.Feeds.Tag#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 9
    )
    public final List<Tag> tags;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String mTag;

    public RecomUsers(Long uId, String nickname, Long avatar, Integer level, Integer certType, Integer gender, Integer followerNum, String certification, List<Tag> tags, String mTag) {
        this(uId, nickname, avatar, level, certType, gender, followerNum, certification, tags, mTag, ByteString.EMPTY);
    }

    public RecomUsers(Long uId, String nickname, Long avatar, Integer level, Integer certType, Integer gender, Integer followerNum, String certification, List<Tag> tags, String mTag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uId = uId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.level = level;
        this.certType = certType;
        this.gender = gender;
        this.followerNum = followerNum;
        this.certification = certification;
        // Tags is the only field passed through Internal.immutableCopyOf, which gives the message
        // a list that callers cannot modify. The scalar fields are immutable boxed values.
        this.tags = Internal.immutableCopyOf("tags", tags);
        this.mTag = mTag;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uId = uId;
        builder.nickname = nickname;
        builder.avatar = avatar;
        builder.level = level;
        builder.certType = certType;
        builder.gender = gender;
        builder.followerNum = followerNum;
        builder.certification = certification;
        // Gives the builder its own mutable list, so adding to builder.tags leaves this message
        // unchanged.
        builder.tags = Internal.copyOf("tags", tags);
        builder.mTag = mTag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecomUsers)) return false;
        RecomUsers o = (RecomUsers) other;
        // Unknown fields are compared first, so two messages with identical known fields but
        // different unrecognized bytes are unequal. Tags are compared as ordered lists, and every
        // other field goes through Internal.equals, which accepts nulls.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uId, o.uId)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(level, o.level)
                && Internal.equals(certType, o.certType)
                && Internal.equals(gender, o.gender)
                && Internal.equals(followerNum, o.followerNum)
                && Internal.equals(certification, o.certification)
                && tags.equals(o.tags)
                && Internal.equals(mTag, o.mTag);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a
        // hash that really comes out as 0 is recomputed on every call. Each step multiplies by 37
        // and adds the next field, counting null as 0. Starting from unknown-fields hash h, a null
        // uId gives h*37, and a nickname hash n then gives h*37*37 + n.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uId != null ? uId.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (certType != null ? certType.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (followerNum != null ? followerNum.hashCode() : 0);
            result = result * 37 + (certification != null ? certification.hashCode() : 0);
            result = result * 37 + tags.hashCode();
            result = result * 37 + (mTag != null ? mTag.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uId is appended even when null, so the buffer always begins with the ", " that the final
        // replace swaps for "RecomUsers{". With only uId 5 set, the result is RecomUsers{uId=5}.
        builder.append(", uId=").append(uId);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (level != null) builder.append(", level=").append(level);
        if (certType != null) builder.append(", certType=").append(certType);
        if (gender != null) builder.append(", gender=").append(gender);
        if (followerNum != null) builder.append(", followerNum=").append(followerNum);
        if (certification != null) builder.append(", certification=").append(certification);
        if (!tags.isEmpty()) builder.append(", tags=").append(tags);
        if (mTag != null) builder.append(", mTag=").append(mTag);
        return builder.replace(0, 2, "RecomUsers{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RecomUsers.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message. A missing uId is not
     * treated as an error.
     */
    public static final RecomUsers parseFrom(byte[] data) throws IOException {
        return RecomUsers.ADAPTER.decode(data);
    }

    /**
     * None of the getters return null: absent numbers come back as 0 and absent strings as "".
     * Callers that must tell a real 0 from a missing field should use the matching hasX method.
     */
    public Long getUId() {
        if (uId == null) {
            return DEFAULT_UID;
        }
        return uId;
    }

    public String getNickname() {
        if (nickname == null) {
            return "";
        }
        return nickname;
    }

    public Long getAvatar() {
        if (avatar == null) {
            return DEFAULT_AVATAR;
        }
        return avatar;
    }

    public Integer getLevel() {
        if (level == null) {
            return DEFAULT_LEVEL;
        }
        return level;
    }

    public Integer getCertType() {
        if (certType == null) {
            return DEFAULT_CERTTYPE;
        }
        return certType;
    }

    public Integer getGender() {
        if (gender == null) {
            return DEFAULT_GENDER;
        }
        return gender;
    }

    public Integer getFollowerNum() {
        if (followerNum == null) {
            return DEFAULT_FOLLOWERNUM;
        }
        return followerNum;
    }

    public String getCertification() {
        if (certification == null) {
            return "";
        }
        return certification;
    }

    /**
     * When tags is null, a new empty ArrayList is returned on each call, so elements added to it
     * are stored nowhere. Otherwise the message's own list is returned.
     */
    public List<Tag> getTagsList() {
        if (tags == null) {
            return new ArrayList<>();
        }
        return tags;
    }

    public String getMTag() {
        if (mTag == null) {
            return "";
        }
        return mTag;
    }

    /**
     * A uId of 0 that arrived on the wire gives true, while an absent one gives false, even though
     * getUId returns 0 in both cases.
     */
    public boolean hasUId() {
        return uId != null;
    }

    
    public boolean hasNickname() {
        return nickname != null;
    }

    
    public boolean hasAvatar() {
        return avatar != null;
    }

    
    public boolean hasLevel() {
        return level != null;
    }

    
    public boolean hasCertType() {
        return certType != null;
    }

    
    public boolean hasGender() {
        return gender != null;
    }

    
    public boolean hasFollowerNum() {
        return followerNum != null;
    }

    
    public boolean hasCertification() {
        return certification != null;
    }

    
    public boolean hasTagsList() {
        return tags != null;
    }

    
    public boolean hasMTag() {
        return mTag != null;
    }

    /**
     * Mutable counterpart used to assemble a RecomUsers. Its fields are public, so decode can
     * write builder.tags directly. build performs no check that the required uId was set.
     */
    public static final class Builder extends Message.Builder<RecomUsers, Builder> {
        public Long uId;

        public String nickname;

        public Long avatar;

        public Integer level;

        public Integer certType;

        public Integer gender;

        public Integer followerNum;

        public String certification;

        public List<Tag> tags;

        public String mTag;

        /**
         * Starts tags as an empty mutable list so decode can append each tag-9 entry without
         * calling addAllTags first.
         */
        public Builder() {
            tags = Internal.newMutableList();
        }

        public Builder setUId(Long uId) {
            this.uId = uId;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setCertType(Integer certType) {
            this.certType = certType;
            return this;
        }

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public Builder setFollowerNum(Integer followerNum) {
            this.followerNum = followerNum;
            return this;
        }

        public Builder setCertification(String certification) {
            this.certification = certification;
            return this;
        }

        /**
         * Replaces the builder's list with the given one rather than appending to it, after
         * checking each element is non-null. The list is held by reference until build.
         */
        public Builder addAllTags(List<Tag> tags) {
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        public Builder setMTag(String mTag) {
            this.mTag = mTag;
            return this;
        }

        @Override
        public RecomUsers build() {
            // Passes along the accumulated unknown fields, so bytes for unrecognized tags read by
            // decode are kept in the new message.
            return new RecomUsers(uId, nickname, avatar, level, certType, gender, followerNum, certification, tags, mTag, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RecomUsers extends ProtoAdapter<RecomUsers> {
        ProtoAdapter_RecomUsers() {
            super(FieldEncoding.LENGTH_DELIMITED, RecomUsers.class);
        }

        @Override
        public int encodedSize(RecomUsers value) {
            // Must add up to exactly the bytes encode writes. Each helper counts 0 for a null
            // value, so absent fields cost nothing, and the unknown-field bytes are added as they
            // are.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.avatar)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.level)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.certType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.gender)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.followerNum)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.certification)
                    + Tag.ADAPTER.asRepeated().encodedSizeWithTag(9, value.tags)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.mTag)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecomUsers value) throws IOException {
            // Fields go out in tag order 1 to 10, with null values skipped. The saved
            // unknown-field bytes are then written unchanged at the end.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.avatar);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.certType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.gender);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.followerNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.certification);
            Tag.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.tags);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.mTag);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RecomUsers decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so the reader knows where this
            // message's bytes end when it is nested in another. nextTag returns -1 once those
            // bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // For scalar tags, a later occurrence overwrites an earlier one, because each
                    // case calls a setter.
                    case 1: builder.setUId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setAvatar(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setCertType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setGender(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setFollowerNum(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.setCertification(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-9 entry is decoded as one Tag and appended, so the list keeps wire
                    // order.
                    case 9: builder.tags.add(Tag.ADAPTER.decode(reader)); break;
                    case 10: builder.setMTag(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and stored rather than dropped, so a later encode writes them back.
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
        public RecomUsers redact(RecomUsers value) {
            // Only the nested Tag messages are redacted, through Tag.ADAPTER. Unknown fields are
            // dropped, and the scalar and string fields are copied over unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.tags, Tag.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
