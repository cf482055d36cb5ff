/*
 * Holds one group's record as an immutable protobuf message and converts it to and from the wire
 * format. A Builder collects field values, and build() passes them, with any unrecognized fields,
 * to the full constructor; newBuilder() goes the other way so a copy can be edited and rebuilt.
 * The nested adapter sizes and writes fields in tag order 1 to 15, and reads them by tag number
 * into a fresh Builder, keeping unrecognized tags so they are written back unchanged. Getters
 * replace an absent value with its DEFAULT_ constant, while the has methods report whether a value
 * was set at all.
 */
package com.evteria.live.proto.VFansComm;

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
 * Extends the Wire base message, which holds the unrecognized-field bytes returned by
 * unknownFields() and the hashCode field that hashCode() below uses as a cache.
 */
public final class GroupInfo extends Message<GroupInfo, GroupInfo.Builder> {
    /**
     * One shared adapter instance serves encoding, decoding, sizing and redaction; the constructor
     * hands it to the base class, and toByteArray and parseFrom call it directly.
     */
    public static final ProtoAdapter<GroupInfo> ADAPTER = new ProtoAdapter_GroupInfo();
    /**
     * The DEFAULT_ constants are what the getters return when a field is null; they are never
     * stored in the fields or written to the wire by this class.
     */
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    public static final String DEFAULT_GROUP_NAME = "";
    public static final Long DEFAULT_CREATE_TIME = Long.valueOf(0);
    public static final Integer DEFAULT_CHARM_EXP = Integer.valueOf(0);
    public static final Integer DEFAULT_NEXT_CHARM_EXP = Integer.valueOf(0);
    public static final String DEFAULT_CHARM_TITLE = "";
    public static final Integer DEFAULT_CURRENT_MEMBER = Integer.valueOf(0);
    public static final Integer DEFAULT_MEMBER_LIMIT = Integer.valueOf(0);
    public static final Integer DEFAULT_RANK = Integer.valueOf(0);
    public static final Integer DEFAULT_LEVEL = Integer.valueOf(0);
    public static final Integer DEFAULT_TODAY_EXP = Integer.valueOf(0);
    public static final Long DEFAULT_UPDATE_TS = Long.valueOf(0);
    public static final Integer DEFAULT_LASTDAY_EXP = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED for the wire schema, yet the Java field is a nullable Long and build()
     * passes it on without a check, so callers must set it themselves.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_name;
    /**
     * UINT64 values are held in a signed Long, so a wire value above 9223372036854775807 appears
     * negative in Java.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long create_time;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charm_exp;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer next_charm_exp;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String charm_title;
    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 appears
     * negative in Java; member_limit has the same encoding.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer current_member;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer member_limit;
    /**
     * INT32 fields such as rank, level and the exp counts are signed on the wire, unlike the
     * UINT32 member counts.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer rank;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer level;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer today_exp;
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long update_ts;
    /**
     * 管理员
     */
    @WireField(
            tag = 13,
            adapter = "com.evteria.live.proto.VFansComm.GroupAdminInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupAdminInfo> admin_list;
    /**
     * 粉丝勋章
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> medal_list;
    /**
     * Declared after the two lists, and also written after them, because encode and encodedSize
     * follow tag order and this is tag 15.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer lastday_exp;

    /**
     * Convenience form for messages built in code: it supplies ByteString.EMPTY, so the message
     * carries no unrecognized fields.
     */
    public GroupInfo(Long zuid, String group_name, Long create_time, Integer charm_exp, Integer next_charm_exp, String charm_title, Integer current_member, Integer member_limit, Integer rank, Integer level, Integer today_exp, Long update_ts, List<GroupAdminInfo> admin_list, List<String> medal_list, Integer lastday_exp) {
        this(zuid, group_name, create_time, charm_exp, next_charm_exp, charm_title, current_member, member_limit, rank, level, today_exp, update_ts, admin_list, medal_list, lastday_exp, ByteString.EMPTY);
    }

    /**
     * The base constructor must run first with the adapter and unknown bytes; the lists are stored
     * through Internal.immutableCopyOf under their field names, and equals, hashCode and toString
     * call methods on them without null checks.
     */
    public GroupInfo(Long zuid, String group_name, Long create_time, Integer charm_exp, Integer next_charm_exp, String charm_title, Integer current_member, Integer member_limit, Integer rank, Integer level, Integer today_exp, Long update_ts, List<GroupAdminInfo> admin_list, List<String> medal_list, Integer lastday_exp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.group_name = group_name;
        this.create_time = create_time;
        this.charm_exp = charm_exp;
        this.next_charm_exp = next_charm_exp;
        this.charm_title = charm_title;
        this.current_member = current_member;
        this.member_limit = member_limit;
        this.rank = rank;
        this.level = level;
        this.today_exp = today_exp;
        this.update_ts = update_ts;
        this.admin_list = Internal.immutableCopyOf("admin_list", admin_list);
        this.medal_list = Internal.immutableCopyOf("medal_list", medal_list);
        this.lastday_exp = lastday_exp;
    }

    /**
     * Encodes through the shared adapter, whose encodedSize and encode methods below determine the
     * exact bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete message from the array; malformed input surfaces as the IOException
     * declared here.
     */
    public static final GroupInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each scalar getter returns the stored value when present and the matching DEFAULT_ constant
     * otherwise, so a caller cannot tell an unset field from one set to the default without the
     * has method.
     */
    public Long getZuid() {
        return this.zuid == null ? DEFAULT_ZUID : zuid;
    }

    public String getGroupName() {
        return this.group_name == null ? DEFAULT_GROUP_NAME : group_name;
    }

    public Long getCreateTime() {
        return this.create_time == null ? DEFAULT_CREATE_TIME : create_time;
    }

    public Integer getCharmExp() {
        return this.charm_exp == null ? DEFAULT_CHARM_EXP : charm_exp;
    }

    public Integer getNextCharmExp() {
        return this.next_charm_exp == null ? DEFAULT_NEXT_CHARM_EXP : next_charm_exp;
    }

    public String getCharmTitle() {
        return this.charm_title == null ? DEFAULT_CHARM_TITLE : charm_title;
    }

    public Integer getCurrentMember() {
        return this.current_member == null ? DEFAULT_CURRENT_MEMBER : current_member;
    }

    public Integer getMemberLimit() {
        return this.member_limit == null ? DEFAULT_MEMBER_LIMIT : member_limit;
    }

    public Integer getRank() {
        return this.rank == null ? DEFAULT_RANK : rank;
    }

    public Integer getLevel() {
        return this.level == null ? DEFAULT_LEVEL : level;
    }

    public Integer getTodayExp() {
        return this.today_exp == null ? DEFAULT_TODAY_EXP : today_exp;
    }

    public Long getUpdateTs() {
        return this.update_ts == null ? DEFAULT_UPDATE_TS : update_ts;
    }

    /**
     * Returns a fresh empty ArrayList when the field is null, otherwise the stored list itself.
     */
    public List<GroupAdminInfo> getAdminListList() {
        return this.admin_list == null ? new ArrayList<GroupAdminInfo>() : admin_list;
    }

    public List<String> getMedalListList() {
        return this.medal_list == null ? new ArrayList<String>() : medal_list;
    }

    public Integer getLastdayExp() {
        return this.lastday_exp == null ? DEFAULT_LASTDAY_EXP : lastday_exp;
    }

    /**
     * Each has method tests only for null, so a field explicitly set to its default (zuid set to
     * 0, say) reports true while getZuid() returns 0 in both cases.
     */
    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasGroupName() {
        return group_name != null;
    }

    public boolean hasCreateTime() {
        return create_time != null;
    }

    public boolean hasCharmExp() {
        return charm_exp != null;
    }

    public boolean hasNextCharmExp() {
        return next_charm_exp != null;
    }

    public boolean hasCharmTitle() {
        return charm_title != null;
    }

    public boolean hasCurrentMember() {
        return current_member != null;
    }

    public boolean hasMemberLimit() {
        return member_limit != null;
    }

    public boolean hasRank() {
        return rank != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasTodayExp() {
        return today_exp != null;
    }

    public boolean hasUpdateTs() {
        return update_ts != null;
    }

    /**
     * True whenever a list object is present, including an empty one, so it does not show whether
     * any admins were sent.
     */
    public boolean hasAdminListList() {
        return admin_list != null;
    }

    public boolean hasMedalListList() {
        return medal_list != null;
    }

    public boolean hasLastdayExp() {
        return lastday_exp != null;
    }

    /**
     * Copies every field into a new Builder, including the unknown bytes, so a message that is
     * edited and rebuilt keeps the fields it did not recognize.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.group_name = group_name;
        builder.create_time = create_time;
        builder.charm_exp = charm_exp;
        builder.next_charm_exp = next_charm_exp;
        builder.charm_title = charm_title;
        builder.current_member = current_member;
        builder.member_limit = member_limit;
        builder.rank = rank;
        builder.level = level;
        builder.today_exp = today_exp;
        builder.update_ts = update_ts;
        // The lists go through Internal.copyOf rather than being assigned directly, so the builder
        // gets list objects it can change.
        builder.admin_list = Internal.copyOf("admin_list", admin_list);
        builder.medal_list = Internal.copyOf("medal_list", medal_list);
        builder.lastday_exp = lastday_exp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes take part in the comparison, so two messages with equal known fields but
     * different unrecognized content are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupInfo)) return false;
        GroupInfo o = (GroupInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(group_name, o.group_name)
                && Internal.equals(create_time, o.create_time)
                && Internal.equals(charm_exp, o.charm_exp)
                && Internal.equals(next_charm_exp, o.next_charm_exp)
                && Internal.equals(charm_title, o.charm_title)
                && Internal.equals(current_member, o.current_member)
                && Internal.equals(member_limit, o.member_limit)
                && Internal.equals(rank, o.rank)
                && Internal.equals(level, o.level)
                && Internal.equals(today_exp, o.today_exp)
                && Internal.equals(update_ts, o.update_ts)
                && admin_list.equals(o.admin_list)
                && medal_list.equals(o.medal_list)
                && Internal.equals(lastday_exp, o.lastday_exp);
    }

    @Override
    public int hashCode() {
        // The base field hashCode caches the result, and 0 means not yet computed; the cache stays
        // valid because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running total by 37 and adds the next field's hash, with 0
            // for a null field; with a total of 10 and a zuid hash of 3, the next total is 10 * 37
            // + 3 = 373.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
            result = result * 37 + (charm_exp != null ? charm_exp.hashCode() : 0);
            result = result * 37 + (next_charm_exp != null ? next_charm_exp.hashCode() : 0);
            result = result * 37 + (charm_title != null ? charm_title.hashCode() : 0);
            result = result * 37 + (current_member != null ? current_member.hashCode() : 0);
            result = result * 37 + (member_limit != null ? member_limit.hashCode() : 0);
            result = result * 37 + (rank != null ? rank.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (today_exp != null ? today_exp.hashCode() : 0);
            result = result * 37 + (update_ts != null ? update_ts.hashCode() : 0);
            result = result * 37 + admin_list.hashCode();
            result = result * 37 + medal_list.hashCode();
            result = result * 37 + (lastday_exp != null ? lastday_exp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid is appended without a null check, so an unset zuid prints as "zuid=null"; other
        // scalars are skipped when null, and the lists when empty.
        builder.append(", zuid=").append(zuid);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        if (create_time != null) builder.append(", create_time=").append(create_time);
        if (charm_exp != null) builder.append(", charm_exp=").append(charm_exp);
        if (next_charm_exp != null) builder.append(", next_charm_exp=").append(next_charm_exp);
        if (charm_title != null) builder.append(", charm_title=").append(charm_title);
        if (current_member != null) builder.append(", current_member=").append(current_member);
        if (member_limit != null) builder.append(", member_limit=").append(member_limit);
        if (rank != null) builder.append(", rank=").append(rank);
        if (level != null) builder.append(", level=").append(level);
        if (today_exp != null) builder.append(", today_exp=").append(today_exp);
        if (update_ts != null) builder.append(", update_ts=").append(update_ts);
        if (!admin_list.isEmpty()) builder.append(", admin_list=").append(admin_list);
        if (!medal_list.isEmpty()) builder.append(", medal_list=").append(medal_list);
        if (lastday_exp != null) builder.append(", lastday_exp=").append(lastday_exp);
        // Every entry starts with ", ", so replacing the first two characters turns ", zuid=5,
        // group_name=a" into "GroupInfo{zuid=5, group_name=a}".
        return builder.replace(0, 2, "GroupInfo{").append('}').toString();
    }

    /**
     * Fields are public and mutable; the adapter's decode appends straight to admin_list and
     * medal_list instead of going through a setter.
     */
    public static final class Builder extends Message.Builder<GroupInfo, Builder> {
        public Long zuid;
        public String group_name;
        public Long create_time;
        public Integer charm_exp;
        public Integer next_charm_exp;
        public String charm_title;
        public Integer current_member;
        public Integer member_limit;
        public Integer rank;
        public Integer level;
        public Integer today_exp;
        public Long update_ts;
        public List<GroupAdminInfo> admin_list;
        public List<String> medal_list;
        public Integer lastday_exp;

        /**
         * Both lists start as empty mutable lists so decode can add() to them and build() receives
         * non-null lists even when no element was set.
         */
        public Builder() {
            admin_list = Internal.newMutableList();
            medal_list = Internal.newMutableList();
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setGroupName(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder setCreateTime(Long create_time) {
            this.create_time = create_time;
            return this;
        }

        public Builder setCharmExp(Integer charm_exp) {
            this.charm_exp = charm_exp;
            return this;
        }

        public Builder setNextCharmExp(Integer next_charm_exp) {
            this.next_charm_exp = next_charm_exp;
            return this;
        }

        public Builder setCharmTitle(String charm_title) {
            this.charm_title = charm_title;
            return this;
        }

        public Builder setCurrentMember(Integer current_member) {
            this.current_member = current_member;
            return this;
        }

        public Builder setMemberLimit(Integer member_limit) {
            this.member_limit = member_limit;
            return this;
        }

        public Builder setRank(Integer rank) {
            this.rank = rank;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setTodayExp(Integer today_exp) {
            this.today_exp = today_exp;
            return this;
        }

        public Builder setUpdateTs(Long update_ts) {
            this.update_ts = update_ts;
            return this;
        }

        /**
         * 管理员
         */
        public Builder addAllAdminList(List<GroupAdminInfo> admin_list) {
            // The given list replaces the builder's current list rather than being appended to it;
            // the check on the elements runs before the assignment, and the builder keeps that
            // same list object.
            Internal.checkElementsNotNull(admin_list);
            this.admin_list = admin_list;
            return this;
        }

        /**
         * 粉丝勋章
         */
        public Builder addAllMedalList(List<String> medal_list) {
            // As with the admin list, the given list replaces any medals already held and becomes
            // the builder's own list object.
            Internal.checkElementsNotNull(medal_list);
            this.medal_list = medal_list;
            return this;
        }

        public Builder setLastdayExp(Integer lastday_exp) {
            this.lastday_exp = lastday_exp;
            return this;
        }

        @Override
        public GroupInfo build() {
            // super.buildUnknownFields() supplies the bytes gathered by addUnknownField during
            // decode, or those carried over by newBuilder().
            return new GroupInfo(zuid, group_name, create_time, charm_exp, next_charm_exp, charm_title, current_member, member_limit, rank, level, today_exp, update_ts, admin_list, medal_list, lastday_exp, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the wire encoding for a message as a whole, used when a GroupInfo is
     * nested inside another message.
     */
    private static final class ProtoAdapter_GroupInfo extends ProtoAdapter<GroupInfo> {
        public ProtoAdapter_GroupInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupInfo.class);
        }

        @Override
        public int encodedSize(GroupInfo value) {
            // The sum must match what encode writes, field by field in the same order, plus the
            // raw unknown bytes, since the encoder sizes its output from this value.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.create_time)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.charm_exp)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.next_charm_exp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.charm_title)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.current_member)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.member_limit)
                    + ProtoAdapter.INT32.encodedSizeWithTag(9, value.rank)
                    + ProtoAdapter.INT32.encodedSizeWithTag(10, value.level)
                    + ProtoAdapter.INT32.encodedSizeWithTag(11, value.today_exp)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.update_ts)
                    + GroupAdminInfo.ADAPTER.asRepeated().encodedSizeWithTag(13, value.admin_list)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.medal_list)
                    + ProtoAdapter.INT32.encodedSizeWithTag(15, value.lastday_exp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupInfo value) throws IOException {
            // Fields are written in ascending tag order, and each call takes its tag number from
            // the schema annotations above.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.create_time);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.charm_exp);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.next_charm_exp);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.charm_title);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.current_member);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.member_limit);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.rank);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.level);
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.today_exp);
            ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.update_ts);
            // Each repeated element is written as its own tagged entry, the admin entries through
            // GroupAdminInfo's adapter.
            GroupAdminInfo.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.admin_list);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.medal_list);
            ProtoAdapter.INT32.encodeWithTag(writer, 15, value.lastday_exp);
            // Unknown bytes go last, exactly as they were read, so fields from a newer schema
            // survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupInfo decode(ProtoReader reader) throws IOException {
            // Values flow into a Builder, so build() applies the same list handling as a message
            // made in code.
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop so the
            // reader can return to the enclosing message's bounds.
            long token = reader.beginMessage();
            // nextTag() returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A scalar tag seen twice calls its setter twice, so the later value wins.
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setGroupName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setCreateTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setCharmExp(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.setNextCharmExp(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.setCharmTitle(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setCurrentMember(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.setMemberLimit(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.setRank(ProtoAdapter.INT32.decode(reader)); break;
                    case 10: builder.setLevel(ProtoAdapter.INT32.decode(reader)); break;
                    case 11: builder.setTodayExp(ProtoAdapter.INT32.decode(reader)); break;
                    case 12: builder.setUpdateTs(ProtoAdapter.UINT64.decode(reader)); break;
                    // Repeated tags append one element per occurrence, keeping wire order: two
                    // tag-14 entries "a" then "b" give medal_list ["a", "b"].
                    case 13: builder.admin_list.add(GroupAdminInfo.ADAPTER.decode(reader)); break;
                    case 14: builder.medal_list.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.setLastdayExp(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // For an unrecognized tag the reader reports its wire encoding, the raw
                        // value is read with that encoding's adapter, and both are stored so
                        // encode can write them back.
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
        public GroupInfo redact(GroupInfo value) {
            // Starts from a copy via newBuilder(), redacts each admin element with
            // GroupAdminInfo's adapter, and drops unknown fields; scalar fields and medal strings
            // pass through unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.admin_list, GroupAdminInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
