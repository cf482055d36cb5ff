/*
 * Holds one immutable protobuf record of fifteen scalar, string and repeated-string fields, and
 * converts it to and from the wire format with the Wire library. Data comes in two ways. The
 * Builder's fields and setters are copied into a new message by build, or the adapter's decode
 * fills a fresh Builder tag by tag. The static ADAPTER writes fields back out in tag order,
 * followed by any unknown bytes kept from decoding. The get methods hide absent fields behind the
 * DEFAULT constants, and the has methods report whether a field was actually present.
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

public final class P2pLiveAnchorInfo extends Message<P2pLiveAnchorInfo, P2pLiveAnchorInfo.Builder> {
    /**
     * Shared by all instances for size computation, encoding, decoding and redaction. It is the
     * first static initializer, so it exists before any constructor hands it to the base class.
     */
    public static final ProtoAdapter<P2pLiveAnchorInfo> ADAPTER = new ProtoAdapter_P2pLiveAnchorInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Each DEFAULT constant is what the matching getter returns when its field is null. A getter
     * alone therefore cannot tell an absent field from one set to zero; the has methods make that
     * distinction.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final Integer DEFAULT_ONLINESTATUS = 0;

    public static final Float DEFAULT_STARSCORE = 0F;

    public static final Integer DEFAULT_ORDERNUM = 0;

    public static final String DEFAULT_REGION = "";

    public static final Double DEFAULT_DISTANCE = 0D;

    public static final Integer DEFAULT_LIVESTATUS = 0;

    public static final String DEFAULT_IMGURL = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final Long DEFAULT_AVATAR = 0L;

    public static final Integer DEFAULT_GENDER = 0;

    public static final Integer DEFAULT_AGE = 0;

    public static final Integer DEFAULT_FOLLOWING = 0;

    public static final Long DEFAULT_ONLINETS = 0L;

    /**
     * Labelled required in the annotation. toString prints it even when it is null, giving
     * zuid=null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * Unsigned 32-bit on the wire but held in a signed Integer, so values above 2147483647 appear
     * negative; for example, 4294967295 reads back as -1. The same holds for orderNum, liveStatus,
     * age and following.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer onlineStatus;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            tag = 3
    )
    public final Float starScore;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer orderNum;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String region;

    /**
     * Each element is a separate tag 6 entry on the wire. The list order is the order in which
     * those entries were decoded or added.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6,
            label = WireField.Label.REPEATED
    )
    public final List<String> tag;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            tag = 7
    )
    public final Double distance;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer liveStatus;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String imgUrl;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String nickname;

    /**
     * Unsigned 64-bit on the wire but held in a signed Long, so values above Long.MAX_VALUE appear
     * negative. zuid and onlineTs behave the same way.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 11
    )
    public final Long avatar;

    /**
     * The only signed varint field here. A negative value such as -1 is sign-extended and takes
     * ten bytes on the wire instead of one.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 12
    )
    public final Integer gender;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 13
    )
    public final Integer age;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 14
    )
    public final Integer following;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 15
    )
    public final Long onlineTs;

    public P2pLiveAnchorInfo(Long zuid, Integer onlineStatus, Float starScore, Integer orderNum, String region,
                              List<String> tag, Double distance, Integer liveStatus, String imgUrl, String nickname,
                              Long avatar, Integer gender, Integer age, Integer following, Long onlineTs) {
        // Delegates with an empty unknown-field buffer, so a message built this way encodes only
        // its known fields.
        this(zuid, onlineStatus, starScore, orderNum, region, tag, distance, liveStatus, imgUrl, nickname, avatar, gender, age, following, onlineTs, ByteString.EMPTY);
    }

    public P2pLiveAnchorInfo(Long zuid, Integer onlineStatus, Float starScore, Integer orderNum, String region,
                              List<String> tag, Double distance, Integer liveStatus, String imgUrl, String nickname,
                              Long avatar, Integer gender, Integer age, Integer following, Long onlineTs, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes. unknownFields() and the equality
        // and hash code below read them back.
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.onlineStatus = onlineStatus;
        this.starScore = starScore;
        this.orderNum = orderNum;
        this.region = region;
        // Stored as an unmodifiable copy, so later changes to the caller's list, or to a Builder's
        // list, do not reach this message.
        this.tag = Internal.immutableCopyOf("tag", tag);
        this.distance = distance;
        this.liveStatus = liveStatus;
        this.imgUrl = imgUrl;
        this.nickname = nickname;
        this.avatar = avatar;
        this.gender = gender;
        this.age = age;
        this.following = following;
        this.onlineTs = onlineTs;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so calling build on an untouched builder
        // yields a message equal to this one.
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.onlineStatus = onlineStatus;
        builder.starScore = starScore;
        builder.orderNum = orderNum;
        builder.region = region;
        // A mutable copy, so appending tags through the builder cannot touch this message's
        // unmodifiable list.
        builder.tag = Internal.copyOf("tag", tag);
        builder.distance = distance;
        builder.liveStatus = liveStatus;
        builder.imgUrl = imgUrl;
        builder.nickname = nickname;
        builder.avatar = avatar;
        builder.gender = gender;
        builder.age = age;
        builder.following = following;
        builder.onlineTs = onlineTs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two messages with the same known fields but
     * different unknown bytes are not equal. zuid is compared null-safely; the tag list is
     * compared directly.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof P2pLiveAnchorInfo)) {
            return false;
        }
        P2pLiveAnchorInfo o = (P2pLiveAnchorInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(onlineStatus, o.onlineStatus)
                && Internal.equals(starScore, o.starScore)
                && Internal.equals(orderNum, o.orderNum)
                && Internal.equals(region, o.region)
                && tag.equals(o.tag)
                && Internal.equals(distance, o.distance)
                && Internal.equals(liveStatus, o.liveStatus)
                && Internal.equals(imgUrl, o.imgUrl)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(gender, o.gender)
                && Internal.equals(age, o.age)
                && Internal.equals(following, o.following)
                && Internal.equals(onlineTs, o.onlineTs);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A message
        // whose real hash happens to be 0 is therefore rehashed on every call. The cache stays
        // valid only because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // with null counting as 0. This makes the same value in a different field give a
            // different result.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (onlineStatus != null ? onlineStatus.hashCode() : 0);
            result = result * 37 + (starScore != null ? starScore.hashCode() : 0);
            result = result * 37 + (orderNum != null ? orderNum.hashCode() : 0);
            result = result * 37 + (region != null ? region.hashCode() : 0);
            result = result * 37 + tag.hashCode();
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            result = result * 37 + (liveStatus != null ? liveStatus.hashCode() : 0);
            result = result * 37 + (imgUrl != null ? imgUrl.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (age != null ? age.hashCode() : 0);
            result = result * 37 + (following != null ? following.hashCode() : 0);
            result = result * 37 + (onlineTs != null ? onlineTs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and at the end the first two characters are swapped for the
        // class name and an opening brace. zuid is appended unconditionally, so it is always the
        // part being replaced. For zuid=5 and age=20 the buffer holds ", zuid=5, age=20" and
        // becomes "P2pLiveAnchorInfo{zuid=5, age=20}".
        builder.append(", zuid=").append(zuid);
        if (onlineStatus != null) {
            builder.append(", onlineStatus=").append(onlineStatus);
        }
        if (starScore != null) {
            builder.append(", starScore=").append(starScore);
        }
        if (orderNum != null) {
            builder.append(", orderNum=").append(orderNum);
        }
        if (region != null) {
            builder.append(", region=").append(region);
        }
        // An empty tag list is left out, just as null scalars are.
        if (!tag.isEmpty()) {
            builder.append(", tag=").append(tag);
        }
        if (distance != null) {
            builder.append(", distance=").append(distance);
        }
        if (liveStatus != null) {
            builder.append(", liveStatus=").append(liveStatus);
        }
        if (imgUrl != null) {
            builder.append(", imgUrl=").append(imgUrl);
        }
        if (nickname != null) {
            builder.append(", nickname=").append(nickname);
        }
        if (avatar != null) {
            builder.append(", avatar=").append(avatar);
        }
        if (gender != null) {
            builder.append(", gender=").append(gender);
        }
        if (age != null) {
            builder.append(", age=").append(age);
        }
        if (following != null) {
            builder.append(", following=").append(following);
        }
        if (onlineTs != null) {
            builder.append(", onlineTs=").append(onlineTs);
        }
        return builder.replace(0, 2, "P2pLiveAnchorInfo{").append('}').toString();
    }

    /**
     * Produces the known fields in ascending tag order, followed by any unknown bytes retained
     * from an earlier decode.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes do not form a well-formed message.
     */
    public static final P2pLiveAnchorInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter substitutes its DEFAULT constant for null. A message decoded without tag 1
     * returns 0 here while hasZuid returns false, and one that carried zuid 0 returns the same 0
     * with hasZuid true.
     */
    public Long getZuid() {
        if (zuid == null)
            return DEFAULT_ZUID;
        else
            return zuid;
    }

    public Integer getOnlineStatus() {
        if (onlineStatus == null)
            return DEFAULT_ONLINESTATUS;
        else
            return onlineStatus;
    }

    public Float getStarScore() {
        if (starScore == null)
            return DEFAULT_STARSCORE;
        else
            return starScore;
    }

    public Integer getOrderNum() {
        if (orderNum == null)
            return DEFAULT_ORDERNUM;
        else
            return orderNum;
    }

    public String getRegion() {
        if (region == null)
            return DEFAULT_REGION;
        else
            return region;
    }

    /**
     * Returns the stored list itself, which is unmodifiable, so a caller must copy it before
     * adding or removing tags.
     */
    public List<String> getTagList() {
        if (tag == null)
            return new ArrayList<String>();
        else
            return tag;
    }

    public Double getDistance() {
        if (distance == null)
            return DEFAULT_DISTANCE;
        else
            return distance;
    }

    public Integer getLiveStatus() {
        if (liveStatus == null)
            return DEFAULT_LIVESTATUS;
        else
            return liveStatus;
    }

    public String getImgUrl() {
        if (imgUrl == null)
            return DEFAULT_IMGURL;
        else
            return imgUrl;
    }

    public String getNickname() {
        if (nickname == null)
            return DEFAULT_NICKNAME;
        else
            return nickname;
    }

    public Long getAvatar() {
        if (avatar == null)
            return DEFAULT_AVATAR;
        else
            return avatar;
    }

    public Integer getGender() {
        if (gender == null)
            return DEFAULT_GENDER;
        else
            return gender;
    }

    public Integer getAge() {
        if (age == null)
            return DEFAULT_AGE;
        else
            return age;
    }

    public Integer getFollowing() {
        if (following == null)
            return DEFAULT_FOLLOWING;
        else
            return following;
    }

    public Long getOnlineTs() {
        if (onlineTs == null)
            return DEFAULT_ONLINETS;
        else
            return onlineTs;
    }

    /**
     * The has methods report presence, not value. A field explicitly set to zero or to an empty
     * string gives true even though its getter returns the same result as for an absent field.
     */
    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasOnlineStatus() {
        return onlineStatus != null;
    }

    public boolean hasStarScore() {
        return starScore != null;
    }

    public boolean hasOrderNum() {
        return orderNum != null;
    }

    public boolean hasRegion() {
        return region != null;
    }

    /**
     * Only checks for null, so an empty tag list still counts as present.
     */
    public boolean hasTagList() {
        return tag != null;
    }

    public boolean hasDistance() {
        return distance != null;
    }

    public boolean hasLiveStatus() {
        return liveStatus != null;
    }

    public boolean hasImgUrl() {
        return imgUrl != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public boolean hasGender() {
        return gender != null;
    }

    public boolean hasAge() {
        return age != null;
    }

    public boolean hasFollowing() {
        return following != null;
    }

    public boolean hasOnlineTs() {
        return onlineTs != null;
    }

    /**
     * Fields are public and may be assigned directly or through the chaining setters. Nothing is
     * copied or checked until build runs.
     */
    public static final class Builder extends Message.Builder<P2pLiveAnchorInfo, Builder> {
        public Long zuid;

        public Integer onlineStatus;

        public Float starScore;

        public Integer orderNum;

        public String region;

        public List<String> tag;

        public Double distance;

        public Integer liveStatus;

        public String imgUrl;

        public String nickname;

        public Long avatar;

        public Integer gender;

        public Integer age;

        public Integer following;

        public Long onlineTs;

        public Builder() {
            // Starts with a mutable list so that decode can append each tag 6 entry directly,
            // without going through addAllTag.
            tag = Internal.newMutableList();
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setOnlineStatus(Integer onlineStatus) {
            this.onlineStatus = onlineStatus;
            return this;
        }

        public Builder setStarScore(Float starScore) {
            this.starScore = starScore;
            return this;
        }

        public Builder setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder addAllTag(List<String> tag) {
            // Rejects any null element first. It then replaces the current list instead of
            // appending to it, so tags added earlier are dropped; build later makes the
            // unmodifiable copy.
            Internal.checkElementsNotNull(tag);
            this.tag = tag;
            return this;
        }

        public Builder setDistance(Double distance) {
            this.distance = distance;
            return this;
        }

        public Builder setLiveStatus(Integer liveStatus) {
            this.liveStatus = liveStatus;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public Builder setAge(Integer age) {
            this.age = age;
            return this;
        }

        public Builder setFollowing(Integer following) {
            this.following = following;
            return this;
        }

        public Builder setOnlineTs(Long onlineTs) {
            this.onlineTs = onlineTs;
            return this;
        }

        @Override
        public P2pLiveAnchorInfo build() {
            // Joins the field values with the unknown fields collected through addUnknownField or
            // addUnknownFields. Any field left unset reaches the message as null.
            return new P2pLiveAnchorInfo(zuid, onlineStatus, starScore, orderNum, region, tag, distance, liveStatus, imgUrl, nickname, avatar, gender, age, following, onlineTs, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_P2pLiveAnchorInfo extends ProtoAdapter<P2pLiveAnchorInfo> {
        public ProtoAdapter_P2pLiveAnchorInfo() {
            // LENGTH_DELIMITED is the wire type of a whole message, so when this message is nested
            // inside another it is written as a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, P2pLiveAnchorInfo.class);
        }

        @Override
        public int encodedSize(P2pLiveAnchorInfo value) {
            // Sums the size of each field's tag plus value. The library counts a null field or an
            // empty repeated list as 0 bytes, so absent fields cost nothing. For zuid 5 alone the
            // size is 2: one tag byte (1 shifted left 3, wire type 0, giving 8) and one varint
            // byte. This total must match what encode writes, because it becomes the length prefix
            // when the message is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.onlineStatus)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.starScore)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.orderNum)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.region)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.tag)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.distance)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.liveStatus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.imgUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.nickname)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.avatar)
                    + ProtoAdapter.INT32.encodedSizeWithTag(12, value.gender)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.age)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.following)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(15, value.onlineTs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, P2pLiveAnchorInfo value) throws IOException {
            // Writes fields in ascending tag order and skips null ones. Unknown bytes go last,
            // raw, since they already carry their own tags and wire types.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.onlineStatus);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.starScore);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.orderNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.region);
            // Writes one tag 6 entry per element; an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.tag);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.distance);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.liveStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.imgUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.avatar);
            ProtoAdapter.INT32.encodeWithTag(writer, 12, value.gender);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.age);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.following);
            ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.onlineTs);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public P2pLiveAnchorInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage so the reader can confirm
            // it stopped exactly at this message's end.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. A scalar tag seen twice
            // keeps its last value, because each setter overwrites the one before.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setOnlineStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setStarScore(ProtoAdapter.FLOAT.decode(reader)); break;
                    case 4: builder.setOrderNum(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setRegion(ProtoAdapter.STRING.decode(reader)); break;
                    // Appends instead of replacing, so every occurrence of tag 6 is kept, in
                    // arrival order.
                    case 6: builder.tag.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setDistance(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 8: builder.setLiveStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.setImgUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.setAvatar(ProtoAdapter.UINT64.decode(reader)); break;
                    case 12: builder.setGender(ProtoAdapter.INT32.decode(reader)); break;
                    case 13: builder.setAge(ProtoAdapter.UINT32.decode(reader)); break;
                    case 14: builder.setFollowing(ProtoAdapter.UINT32.decode(reader)); break;
                    case 15: builder.setOnlineTs(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored under its number. It therefore comes back out of encode and still
                        // counts in equals and hashCode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // Tags that never appeared stay null in the builder, so the matching has methods
            // return false on the result.
            return builder.build();
        }

        @Override
        public P2pLiveAnchorInfo redact(P2pLiveAnchorInfo value) {
            // Keeps every known field and drops only the unknown bytes, since none of the fields
            // carries a redaction mark.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
