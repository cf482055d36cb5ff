/*
 * Holds one immutable protobuf message of ten tagged fields, with a nested adapter and builder
 * built on the Wire library. Decoding runs through the adapter's read loop, which feeds each
 * tagged value into a Builder and then calls build to produce the message. Encoding goes the other
 * way through sizeOf and write, which read the public final fields directly. The Builder and the
 * message share the same field set, and newBuilder copies a message back into a Builder so a
 * changed copy can be built. Getters substitute the DEFAULT_ constants for absent fields, while
 * the has methods tell whether a field was present.
 */
package com.evteria.live.proto.VFans;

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
 * Instances do not change once built; a null field is how the absence of that field is represented
 * throughout the class.
 */
public final class GroupRankInfo extends Message<GroupRankInfo, GroupRankInfo.Builder> {
    /**
     * Single shared adapter, passed to the Message base by the constructor and used by toByteArray
     * and parseFrom.
     */
    public static final ProtoAdapter<GroupRankInfo> ADAPTER = new GroupRankInfoAdapter();
    /**
     * Values the getters return when the matching field is null; this class never writes them to
     * the wire itself.
     */
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    public static final String DEFAULT_GROUP_NAME = "";
    public static final Integer DEFAULT_CHARM_EXP = Integer.valueOf(0);
    public static final String DEFAULT_CHARM_TITLE = "";
    public static final Long DEFAULT_AVATAR = Long.valueOf(0);
    public static final Boolean DEFAULT_IS_FOLLOWING = Boolean.valueOf(false);
    public static final Boolean DEFAULT_IS_BOTHFOLLOWING = Boolean.valueOf(false);
    public static final Integer DEFAULT_RANKING = Integer.valueOf(0);
    public static final Integer DEFAULT_CHARM_LEVEL = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers in these annotations must match the cases in read and the tags used in sizeOf
     * and write; UINT64 values are held in a signed Long, so values above Long.MAX_VALUE show up
     * as negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long avatar;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer charm_exp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 9)
    public final Integer charm_level;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String charm_title;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String group_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
    public final Boolean is_bothfollowing;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean is_following;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 8)
    public final Integer ranking;
    /**
     * The nested message is sized, written, read and redacted through MemberInfo's own adapter.
     */
    @WireField(adapter = "com.evteria.live.proto.VFans.MemberInfo#ADAPTER", tag = 10)
    public final MemberInfo topMember;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long zuid;

    /**
     * Convenience form for messages with no unknown fields, passing ByteString.EMPTY.
     */
    public GroupRankInfo(Long zuid, String group_name, Integer charm_exp, String charm_title, Long avatar, Boolean is_following, Boolean is_bothfollowing, Integer ranking, Integer charm_level, MemberInfo topMember) {
        this(zuid, group_name, charm_exp, charm_title, avatar, is_following, is_bothfollowing, ranking, charm_level, topMember, ByteString.EMPTY);
    }

    /**
     * Stores the references as given, without validation; the unknown field bytes go to the
     * Message base so they survive re-encoding.
     */
    public GroupRankInfo(Long zuid, String group_name, Integer charm_exp, String charm_title, Long avatar, Boolean is_following, Boolean is_bothfollowing, Integer ranking, Integer charm_level, MemberInfo topMember, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.group_name = group_name;
        this.charm_exp = charm_exp;
        this.charm_title = charm_title;
        this.avatar = avatar;
        this.is_following = is_following;
        this.is_bothfollowing = is_bothfollowing;
        this.ranking = ranking;
        this.charm_level = charm_level;
        this.topMember = topMember;
    }

    /**
     * Copies every field plus the unknown field bytes, so a message built from the returned
     * Builder equals this one until a setter changes something.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.group_name = this.group_name;
        builder.charm_exp = this.charm_exp;
        builder.charm_title = this.charm_title;
        builder.avatar = this.avatar;
        builder.is_following = this.is_following;
        builder.is_bothfollowing = this.is_bothfollowing;
        builder.ranking = this.ranking;
        builder.charm_level = this.charm_level;
        builder.topMember = this.topMember;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut before the field-by-field comparison.
        if (other == this) {
            return true;
        }
        if (!(other instanceof GroupRankInfo)) {
            return false;
        }
        GroupRankInfo o = (GroupRankInfo) other;
        // Equal only when the unknown field bytes and all ten fields match; Internal.equals treats
        // two nulls as equal, so an absent field matches only another absent field, not its
        // default. Example: charm_exp null versus 0 is unequal even though getCharmExp returns 0
        // for both.
        if (unknownFields().equals(o.unknownFields()) && this.zuid.equals(o.zuid) && Internal.equals(this.group_name, o.group_name) && Internal.equals(this.charm_exp, o.charm_exp) && Internal.equals(this.charm_title, o.charm_title) && Internal.equals(this.avatar, o.avatar) && Internal.equals(this.is_following, o.is_following) && Internal.equals(this.is_bothfollowing, o.is_bothfollowing) && Internal.equals(this.ranking, o.ranking) && Internal.equals(this.charm_level, o.charm_level)) {
            if (Internal.equals(this.topMember, o.topMember)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int topMemberHash = 0;
        // Reuses the hash cached in the Message base; 0 means not yet computed, so a message whose
        // hash really is 0 gets recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the fields in a fixed order as result = result * 37 + fieldHash, using 0 for null
        // fields. With unknown field hash u, zuid 5 and everything else null, the value after zuid
        // is u*37+5, and each later step multiplies by 37 and adds 0.
        int hashCode = ((((((((((((((((((unknownFields().hashCode() * 37) + this.zuid.hashCode()) * 37) + (this.group_name != null ? this.group_name.hashCode() : 0)) * 37) + (this.charm_exp != null ? this.charm_exp.hashCode() : 0)) * 37) + (this.charm_title != null ? this.charm_title.hashCode() : 0)) * 37) + (this.avatar != null ? this.avatar.hashCode() : 0)) * 37) + (this.is_following != null ? this.is_following.hashCode() : 0)) * 37) + (this.is_bothfollowing != null ? this.is_bothfollowing.hashCode() : 0)) * 37) + (this.ranking != null ? this.ranking.hashCode() : 0)) * 37) + (this.charm_level != null ? this.charm_level.hashCode() : 0)) * 37;
        if (this.topMember != null) {
            topMemberHash = this.topMember.hashCode();
        }
        // The trailing multiply above leaves room for the topMember hash, which is 0 when the
        // nested message is absent.
        result = hashCode + topMemberHash;
        // Because the message does not change, the cached value stays valid for later calls.
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry begins with ", " and zuid is always appended, even when null, so the buffer
        // always has at least the two characters the final replace removes.
        builder.append(", zuid=").append(this.zuid);
        if (this.group_name != null) {
            builder.append(", group_name=").append(this.group_name);
        }
        if (this.charm_exp != null) {
            builder.append(", charm_exp=").append(this.charm_exp);
        }
        if (this.charm_title != null) {
            builder.append(", charm_title=").append(this.charm_title);
        }
        if (this.avatar != null) {
            builder.append(", avatar=").append(this.avatar);
        }
        if (this.is_following != null) {
            builder.append(", is_following=").append(this.is_following);
        }
        if (this.is_bothfollowing != null) {
            builder.append(", is_bothfollowing=").append(this.is_bothfollowing);
        }
        if (this.ranking != null) {
            builder.append(", ranking=").append(this.ranking);
        }
        if (this.charm_level != null) {
            builder.append(", charm_level=").append(this.charm_level);
        }
        if (this.topMember != null) {
            builder.append(", topMember=").append(this.topMember);
        }
        // Swaps the leading ", " for the class name and brace; with only zuid 7 and ranking 3 set,
        // the result is GroupRankInfo{zuid=7, ranking=3}.
        return builder.replace(0, 2, "GroupRankInfo{").append('}').toString();
    }

    /**
     * Serializes through ADAPTER, which sizes the output with sizeOf and writes it with write.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Parses through the adapter's read loop; failures reported by the reader propagate as
     * IOException.
     */
    public static final GroupRankInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Getters never return null: an absent field yields its DEFAULT_ constant, so callers that
     * must tell 0 or false apart from absence need the has methods.
     */
    public Long getZuid() {
        return this.zuid == null ? DEFAULT_ZUID : this.zuid;
    }

    public String getGroupName() {
        return this.group_name == null ? "" : this.group_name;
    }

    public Integer getCharmExp() {
        return this.charm_exp == null ? DEFAULT_CHARM_EXP : this.charm_exp;
    }

    public String getCharmTitle() {
        return this.charm_title == null ? "" : this.charm_title;
    }

    public Long getAvatar() {
        return this.avatar == null ? DEFAULT_AVATAR : this.avatar;
    }

    public Boolean getIsFollowing() {
        return this.is_following == null ? DEFAULT_IS_FOLLOWING : this.is_following;
    }

    public Boolean getIsBothfollowing() {
        return this.is_bothfollowing == null ? DEFAULT_IS_BOTHFOLLOWING : this.is_bothfollowing;
    }

    public Integer getRanking() {
        return this.ranking == null ? DEFAULT_RANKING : this.ranking;
    }

    public Integer getCharmLevel() {
        return this.charm_level == null ? DEFAULT_CHARM_LEVEL : this.charm_level;
    }

    public MemberInfo getTopMember() {
        // When absent, a new empty MemberInfo is built on every call, so two calls return distinct
        // objects; compare them with equals rather than ==.
        return this.topMember == null ? new com.evteria.live.proto.VFans.MemberInfo.Builder().build() : this.topMember;
    }

    /**
     * Presence tests read the raw fields; hasZuid is false when a Builder never set zuid or
     * decoded input lacked tag 1.
     */
    public boolean hasZuid() {
        return this.zuid != null;
    }

    public boolean hasGroupName() {
        return this.group_name != null;
    }

    public boolean hasCharmExp() {
        return this.charm_exp != null;
    }

    public boolean hasCharmTitle() {
        return this.charm_title != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasIsFollowing() {
        return this.is_following != null;
    }

    public boolean hasIsBothfollowing() {
        return this.is_bothfollowing != null;
    }

    public boolean hasRanking() {
        return this.ranking != null;
    }

    public boolean hasCharmLevel() {
        return this.charm_level != null;
    }

    public boolean hasTopMember() {
        return this.topMember != null;
    }

    /**
     * Extends the raw ProtoAdapter type, so the overridden methods take and return Object and cast
     * to GroupRankInfo before delegating to the typed helpers below; LENGTH_DELIMITED is the wire
     * encoding used when this message is embedded in another.
     */
    private static final class GroupRankInfoAdapter extends ProtoAdapter {
        public GroupRankInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupRankInfo.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return read(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            write(writer, (GroupRankInfo) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GroupRankInfo) value);
        }

        /**
         * Delegates to redactInfo after the cast.
         */
        @Override
        public Object redact(Object value) {
            return redactInfo((GroupRankInfo) value);
        }

        /**
         * Returns the encoded byte count as the sum of each field's tagged size plus the raw
         * unknown bytes; it must cover exactly what write emits, or a length prefix computed from
         * it would disagree with the bytes actually written.
         */
        public int sizeOf(GroupRankInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.charm_exp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.charm_title)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.avatar)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_following)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_bothfollowing)
                    + ProtoAdapter.INT32.encodedSizeWithTag(8, value.ranking)
                    + ProtoAdapter.INT32.encodedSizeWithTag(9, value.charm_level)
                    + MemberInfo.ADAPTER.encodedSizeWithTag(10, value.topMember) + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order 1 to 10 and appends the unknown field bytes last and
         * unchanged, so tags this class does not know are passed through.
         */
        public void write(ProtoWriter writer, GroupRankInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.charm_exp);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.charm_title);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.avatar);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_following);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_bothfollowing);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ranking);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.charm_level);
            MemberInfo.ADAPTER.encodeWithTag(writer, 10, value.topMember);
            writer.writeBytes(value.unknownFields());
        }

        public GroupRankInfo read(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must bracket the loop with the same token so the reader
            // knows where this message's bytes end.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites through its setter, so the last occurrence
                        // wins; for example, tag 8 read with 3 and then 5 leaves ranking at 5.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCharmExp(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.setCharmTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setIsFollowing(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.setIsBothfollowing(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 8:
                        builder.setRanking(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        builder.setCharmLevel(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 10:
                        builder.setTopMember(MemberInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept as raw values with their peeked wire encoding so
                        // that write can emit them again.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Fields missing from the input stay null in the Builder and therefore report as
            // absent.
            return builder.build();
        }

        /**
         * Copies the message, redacts only the nested topMember through its own adapter and drops
         * the unknown fields; none of the annotations here mark a field as redacted, so the other
         * nine fields keep their values.
         */
        public GroupRankInfo redactInfo(GroupRankInfo value) {
            Builder builder = value.newBuilder();
            if (builder.topMember != null) {
                builder.topMember = MemberInfo.ADAPTER.redact(builder.topMember);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator whose fields are public so the adapter and redactInfo can assign them
     * directly; setters return this for chaining.
     */
    public static final class Builder extends Message.Builder<GroupRankInfo, Builder> {
        public Long avatar;
        public Integer charm_exp;
        public Integer charm_level;
        public String charm_title;
        public String group_name;
        public Boolean is_bothfollowing;
        public Boolean is_following;
        public Integer ranking;
        public MemberInfo topMember;
        public Long zuid;

        /**
         * Passing null clears the field, so the built message reports it as absent.
         */
        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setGroupName(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder setCharmExp(Integer charm_exp) {
            this.charm_exp = charm_exp;
            return this;
        }

        public Builder setCharmTitle(String charm_title) {
            this.charm_title = charm_title;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setIsFollowing(Boolean is_following) {
            this.is_following = is_following;
            return this;
        }

        public Builder setIsBothfollowing(Boolean is_bothfollowing) {
            this.is_bothfollowing = is_bothfollowing;
            return this;
        }

        public Builder setRanking(Integer ranking) {
            this.ranking = ranking;
            return this;
        }

        public Builder setCharmLevel(Integer charm_level) {
            this.charm_level = charm_level;
            return this;
        }

        public Builder setTopMember(MemberInfo topMember) {
            this.topMember = topMember;
            return this;
        }

        @Override
        public GroupRankInfo build() {
            // Creates the message from the current field values plus the unknown fields gathered
            // through addUnknownField or addUnknownFields.
            return new GroupRankInfo(this.zuid, this.group_name, this.charm_exp, this.charm_title, this.avatar, this.is_following, this.is_bothfollowing, this.ranking, this.charm_level, this.topMember, super.buildUnknownFields());
        }
    }
}
