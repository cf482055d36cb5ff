/*
 * Holds a group-detail response and converts it to and from the protobuf wire format using the
 * Wire library. Callers either fill the nested Builder and call build, or pass bytes to parseFrom,
 * which hands them to the shared ADAPTER. The adapter's decode fills a Builder tag by tag and then
 * calls build, which runs the full constructor. Built instances are immutable: every field is
 * final, and changes go through newBuilder, which assigns each field and the unknown-field bytes
 * back into a Builder. Absent fields stay null, so has-methods report presence and get-methods
 * substitute the DEFAULT_ constants.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFansComm.GroupMemType;
import com.evteria.live.proto.VFansComm.GroupNotice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GroupDetailRsp extends Message<GroupDetailRsp, GroupDetailRsp.Builder> {
    /**
     * The single adapter that parseFrom, the constructors and equality all rely on; it is passed
     * to the superclass so the message can encode itself, and it is created before any instance
     * exists because it is a static initializer.
     */
    public static final ProtoAdapter<GroupDetailRsp> ADAPTER = new Adapter();

    private static final long serialVersionUID = 0L;

    /**
     * Fallback values returned by the getters when a field was never set or never arrived on the
     * wire; the raw public fields themselves stay null in that case, so code reading the fields
     * directly must handle null.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_GROUP_NAME = "";

    public static final Integer DEFAULT_CHARM_EXP = 0;

    public static final String DEFAULT_CHARM_TITLE = "";

    public static final Integer DEFAULT_CHARM_LEVEL = 0;

    public static final Integer DEFAULT_RANKING = 0;

    public static final Integer DEFAULT_NEXT_CHARM_EXP = 0;

    public static final Integer DEFAULT_CURRENT_MEMBER = 0;

    public static final Integer DEFAULT_MEMBER_LIMIT = 0;

    /**
     * Fallback constant for mem_type; note that getMemType builds its fallback from a fresh
     * GroupMemType builder instead of reading this constant.
     */
    public static final GroupMemType DEFAULT_MEM_TYPE = GroupMemType.OWNER;

    public static final Integer DEFAULT_MY_PET_EXP = 0;

    public static final Integer DEFAULT_MY_PET_LEVEL = 0;

    public static final Integer DEFAULT_PET_RANKING = 0;

    public static final Long DEFAULT_VIP_EXPIRE = 0L;

    public static final Integer DEFAULT_VIP_LEVEL = 0;

    public static final String DEFAULT_MEDAL_VALUE = "";

    public static final Boolean DEFAULT_USER_MEDAL = false;

    public static final Boolean DEFAULT_MSG_NOTIFY = false;

    public static final Boolean DEFAULT_FORBID_NOISE = false;

    public static final Integer DEFAULT_TODAY_EXP = 0;

    public static final Long DEFAULT_EXPIRE_TIME = 0L;

    public static final String DEFAULT_TIPS_MESSAGE = "";

    /**
     * Marked REQUIRED in its annotation, yet nothing in build or decode rejects a null value;
     * toString prints it unconditionally, so a missing code shows as err_code=null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * Declared as protobuf uint64 but held in a signed Long, so wire values above Long.MAX_VALUE
     * read back as negative numbers; the same applies to vip_expire and expire_time.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_name;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charm_exp;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String charm_title;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charm_level;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ranking;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer next_charm_exp;

    /**
     * Declared as protobuf uint32 but held in a signed Integer, so a wire value of 4294967295
     * reads back as -1; member_limit has the same mapping.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer current_member;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer member_limit;

    /**
     * Tag numbers jump from 11 to 20 here; decode dispatches on these exact numbers, so tags 12 to
     * 19 fall through to the unknown-field branch.
     */
    @WireField(
            tag = 20,
            adapter = "com.evteria.live.proto.VFansComm.GroupMemType#ADAPTER"
    )
    public final GroupMemType mem_type;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer my_pet_exp;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer my_pet_level;

    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer pet_ranking;

    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long vip_expire;

    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer vip_level;

    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String medal_value;

    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean user_medal;

    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean msg_notify;

    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean forbid_noise;

    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer today_exp;

    /**
     * Repeated field: each occurrence of tag 31 in the input appends one GroupNotice, and order on
     * the wire is kept. Unlike the scalar fields, equals, hashCode and toString treat it as
     * non-null.
     */
    @WireField(
            tag = 31,
            adapter = "com.evteria.live.proto.VFansComm.GroupNotice#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupNotice> group_notice;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long expire_time;

    @WireField(
            tag = 33,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tips_message;

    /**
     * Convenience constructor for messages with no unknown fields; it passes ByteString.EMPTY so
     * the unknown-field bytes are never null.
     */
    public GroupDetailRsp(Integer err_code, String err_msg, Long zuid, String group_name, Integer charm_exp, String charm_title, Integer charm_level, Integer ranking, Integer next_charm_exp, Integer current_member, Integer member_limit, GroupMemType mem_type, Integer my_pet_exp, Integer my_pet_level, Integer pet_ranking, Long vip_expire, Integer vip_level, String medal_value, Boolean user_medal, Boolean msg_notify, Boolean forbid_noise, Integer today_exp, List<GroupNotice> group_notice, Long expire_time, String tips_message) {
        this(err_code, err_msg, zuid, group_name, charm_exp, charm_title, charm_level, ranking, next_charm_exp, current_member, member_limit, mem_type, my_pet_exp, my_pet_level, pet_ranking, vip_expire, vip_level, medal_value, user_medal, msg_notify, forbid_noise, today_exp, group_notice, expire_time, tips_message, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build and by the other constructor; it stores each argument as
     * given except the notice list, and hands ADAPTER plus the preserved unknown bytes to the
     * superclass.
     */
    public GroupDetailRsp(Integer err_code, String err_msg, Long zuid, String group_name, Integer charm_exp, String charm_title, Integer charm_level, Integer ranking, Integer next_charm_exp, Integer current_member, Integer member_limit, GroupMemType mem_type, Integer my_pet_exp, Integer my_pet_level, Integer pet_ranking, Long vip_expire, Integer vip_level, String medal_value, Boolean user_medal, Boolean msg_notify, Boolean forbid_noise, Integer today_exp, List<GroupNotice> group_notice, Long expire_time, String tips_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        this.zuid = zuid;
        this.group_name = group_name;
        this.charm_exp = charm_exp;
        this.charm_title = charm_title;
        this.charm_level = charm_level;
        this.ranking = ranking;
        this.next_charm_exp = next_charm_exp;
        this.current_member = current_member;
        this.member_limit = member_limit;
        this.mem_type = mem_type;
        this.my_pet_exp = my_pet_exp;
        this.my_pet_level = my_pet_level;
        this.pet_ranking = pet_ranking;
        this.vip_expire = vip_expire;
        this.vip_level = vip_level;
        this.medal_value = medal_value;
        this.user_medal = user_medal;
        this.msg_notify = msg_notify;
        this.forbid_noise = forbid_noise;
        this.today_exp = today_exp;
        // The list is run through Internal.immutableCopyOf under the name "group_notice" before
        // being stored, rather than being kept as the caller's reference.
        this.group_notice = Internal.immutableCopyOf("group_notice", group_notice);
        this.expire_time = expire_time;
        this.tips_message = tips_message;
    }

    /**
     * Returns a Builder pre-filled with this message's values so a caller can change a few fields
     * and build a new message; the original instance is left untouched.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        builder.zuid = zuid;
        builder.group_name = group_name;
        builder.charm_exp = charm_exp;
        builder.charm_title = charm_title;
        builder.charm_level = charm_level;
        builder.ranking = ranking;
        builder.next_charm_exp = next_charm_exp;
        builder.current_member = current_member;
        builder.member_limit = member_limit;
        builder.mem_type = mem_type;
        builder.my_pet_exp = my_pet_exp;
        builder.my_pet_level = my_pet_level;
        builder.pet_ranking = pet_ranking;
        builder.vip_expire = vip_expire;
        builder.vip_level = vip_level;
        builder.medal_value = medal_value;
        builder.user_medal = user_medal;
        builder.msg_notify = msg_notify;
        builder.forbid_noise = forbid_noise;
        builder.today_exp = today_exp;
        // The builder gets its list from Internal.copyOf, so decode-style appends on the builder
        // act on that list and not on this message's stored list.
        builder.group_notice = Internal.copyOf("group_notice", group_notice);
        builder.expire_time = expire_time;
        builder.tips_message = tips_message;
        // Carries fields this class did not recognize into the builder, so a decode, modify and
        // re-encode round trip keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when they have the same unknown bytes and every field matches;
     * Internal.equals is used for the nullable fields so two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupDetailRsp)) return false;
        GroupDetailRsp o = (GroupDetailRsp) other;
        // Unknown fields are compared first; messages that differ only in unrecognized tags are
        // therefore not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(err_msg, o.err_msg)
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(group_name, o.group_name)
                && Internal.equals(charm_exp, o.charm_exp)
                && Internal.equals(charm_title, o.charm_title)
                && Internal.equals(charm_level, o.charm_level)
                && Internal.equals(ranking, o.ranking)
                && Internal.equals(next_charm_exp, o.next_charm_exp)
                && Internal.equals(current_member, o.current_member)
                && Internal.equals(member_limit, o.member_limit)
                && Internal.equals(mem_type, o.mem_type)
                && Internal.equals(my_pet_exp, o.my_pet_exp)
                && Internal.equals(my_pet_level, o.my_pet_level)
                && Internal.equals(pet_ranking, o.pet_ranking)
                && Internal.equals(vip_expire, o.vip_expire)
                && Internal.equals(vip_level, o.vip_level)
                && Internal.equals(medal_value, o.medal_value)
                && Internal.equals(user_medal, o.user_medal)
                && Internal.equals(msg_notify, o.msg_notify)
                && Internal.equals(forbid_noise, o.forbid_noise)
                && Internal.equals(today_exp, o.today_exp)
                && group_notice.equals(o.group_notice)
                && Internal.equals(expire_time, o.expire_time)
                && Internal.equals(tips_message, o.tips_message);
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field, which is safe because
     * every field is final.
     */
    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed; if the real hash happens to be 0 it is
        // simply recomputed on each call, which gives the same answer.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0; for example, a running value of 1 and err_code 5 give 1 * 37 + 5
            // = 42.
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + (charm_exp != null ? charm_exp.hashCode() : 0);
            result = result * 37 + (charm_title != null ? charm_title.hashCode() : 0);
            result = result * 37 + (charm_level != null ? charm_level.hashCode() : 0);
            result = result * 37 + (ranking != null ? ranking.hashCode() : 0);
            result = result * 37 + (next_charm_exp != null ? next_charm_exp.hashCode() : 0);
            result = result * 37 + (current_member != null ? current_member.hashCode() : 0);
            result = result * 37 + (member_limit != null ? member_limit.hashCode() : 0);
            result = result * 37 + (mem_type != null ? mem_type.hashCode() : 0);
            result = result * 37 + (my_pet_exp != null ? my_pet_exp.hashCode() : 0);
            result = result * 37 + (my_pet_level != null ? my_pet_level.hashCode() : 0);
            result = result * 37 + (pet_ranking != null ? pet_ranking.hashCode() : 0);
            result = result * 37 + (vip_expire != null ? vip_expire.hashCode() : 0);
            result = result * 37 + (vip_level != null ? vip_level.hashCode() : 0);
            result = result * 37 + (medal_value != null ? medal_value.hashCode() : 0);
            result = result * 37 + (user_medal != null ? user_medal.hashCode() : 0);
            result = result * 37 + (msg_notify != null ? msg_notify.hashCode() : 0);
            result = result * 37 + (forbid_noise != null ? forbid_noise.hashCode() : 0);
            result = result * 37 + (today_exp != null ? today_exp.hashCode() : 0);
            // No null check here because the constructor always stores a list for group_notice.
            result = result * 37 + group_notice.hashCode();
            result = result * 37 + (expire_time != null ? expire_time.hashCode() : 0);
            result = result * 37 + (tips_message != null ? tips_message.hashCode() : 0);
            // Stores the result so later calls return it without walking the fields again.
            hashCode = result;
        }
        return result;
    }

    /**
     * Builds a readable dump listing only the fields that are set, with err_code always included.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry is written with a leading ", " separator, including the first one; the final
        // line swaps that first separator for the class name.
        builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        if (charm_exp != null) builder.append(", charm_exp=").append(charm_exp);
        if (charm_title != null) builder.append(", charm_title=").append(charm_title);
        if (charm_level != null) builder.append(", charm_level=").append(charm_level);
        if (ranking != null) builder.append(", ranking=").append(ranking);
        if (next_charm_exp != null) builder.append(", next_charm_exp=").append(next_charm_exp);
        if (current_member != null) builder.append(", current_member=").append(current_member);
        if (member_limit != null) builder.append(", member_limit=").append(member_limit);
        if (mem_type != null) builder.append(", mem_type=").append(mem_type);
        if (my_pet_exp != null) builder.append(", my_pet_exp=").append(my_pet_exp);
        if (my_pet_level != null) builder.append(", my_pet_level=").append(my_pet_level);
        if (pet_ranking != null) builder.append(", pet_ranking=").append(pet_ranking);
        if (vip_expire != null) builder.append(", vip_expire=").append(vip_expire);
        if (vip_level != null) builder.append(", vip_level=").append(vip_level);
        if (medal_value != null) builder.append(", medal_value=").append(medal_value);
        if (user_medal != null) builder.append(", user_medal=").append(user_medal);
        if (msg_notify != null) builder.append(", msg_notify=").append(msg_notify);
        if (forbid_noise != null) builder.append(", forbid_noise=").append(forbid_noise);
        if (today_exp != null) builder.append(", today_exp=").append(today_exp);
        // An empty notice list is left out, just as null scalar fields are.
        if (!group_notice.isEmpty()) builder.append(", group_notice=").append(group_notice);
        if (expire_time != null) builder.append(", expire_time=").append(expire_time);
        if (tips_message != null) builder.append(", tips_message=").append(tips_message);
        // Replaces the first two characters, the leading ", ", with the opening text and closes
        // the brace; with err_code 0 and zuid 5 the output is GroupDetailRsp{err_code=0, zuid=5}.
        return builder.replace(0, 2, "GroupDetailRsp{").append('}').toString();
    }

    /**
     * Decodes a complete message from a byte array through ADAPTER; malformed input surfaces as an
     * IOException from the adapter.
     */
    public static final GroupDetailRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter returns the stored value or, when the field is null, its DEFAULT_ constant, so
     * callers never see null from the boxed getters.
     */
    public Integer getErrCode() {
        return err_code == null ? DEFAULT_ERR_CODE : err_code;
    }

    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public String getGroupName() {
        return group_name == null ? DEFAULT_GROUP_NAME : group_name;
    }

    public Integer getCharmExp() {
        return charm_exp == null ? DEFAULT_CHARM_EXP : charm_exp;
    }

    public String getCharmTitle() {
        return charm_title == null ? DEFAULT_CHARM_TITLE : charm_title;
    }

    public Integer getCharmLevel() {
        return charm_level == null ? DEFAULT_CHARM_LEVEL : charm_level;
    }

    public Integer getRanking() {
        return ranking == null ? DEFAULT_RANKING : ranking;
    }

    public Integer getNextCharmExp() {
        return next_charm_exp == null ? DEFAULT_NEXT_CHARM_EXP : next_charm_exp;
    }

    public Integer getCurrentMember() {
        return current_member == null ? DEFAULT_CURRENT_MEMBER : current_member;
    }

    public Integer getMemberLimit() {
        return member_limit == null ? DEFAULT_MEMBER_LIMIT : member_limit;
    }

    public GroupMemType getMemType() {
        return mem_type == null ? new GroupMemType.Builder().build() : mem_type;
    }

    public Integer getMyPetExp() {
        return my_pet_exp == null ? DEFAULT_MY_PET_EXP : my_pet_exp;
    }

    public Integer getMyPetLevel() {
        return my_pet_level == null ? DEFAULT_MY_PET_LEVEL : my_pet_level;
    }

    public Integer getPetRanking() {
        return pet_ranking == null ? DEFAULT_PET_RANKING : pet_ranking;
    }

    public Long getVipExpire() {
        return vip_expire == null ? DEFAULT_VIP_EXPIRE : vip_expire;
    }

    public Integer getVipLevel() {
        return vip_level == null ? DEFAULT_VIP_LEVEL : vip_level;
    }

    public String getMedalValue() {
        return medal_value == null ? DEFAULT_MEDAL_VALUE : medal_value;
    }

    public Boolean getUserMedal() {
        return user_medal == null ? DEFAULT_USER_MEDAL : user_medal;
    }

    public Boolean getMsgNotify() {
        return msg_notify == null ? DEFAULT_MSG_NOTIFY : msg_notify;
    }

    public Boolean getForbidNoise() {
        return forbid_noise == null ? DEFAULT_FORBID_NOISE : forbid_noise;
    }

    public Integer getTodayExp() {
        return today_exp == null ? DEFAULT_TODAY_EXP : today_exp;
    }

    /**
     * Returns the stored list; the empty ArrayList branch applies only if group_notice were null.
     */
    public List<GroupNotice> getGroupNoticeList() {
        return group_notice == null ? new ArrayList<GroupNotice>() : group_notice;
    }

    public Long getExpireTime() {
        return expire_time == null ? DEFAULT_EXPIRE_TIME : expire_time;
    }

    public String getTipsMessage() {
        return tips_message == null ? DEFAULT_TIPS_MESSAGE : tips_message;
    }

    /**
     * Each has-method reports whether the field was set or present on the wire, which
     * distinguishes an explicit zero or empty string from absence, a difference the getters hide.
     */
    public boolean hasErrCode() {
        return err_code != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasGroupName() {
        return group_name != null;
    }

    public boolean hasCharmExp() {
        return charm_exp != null;
    }

    public boolean hasCharmTitle() {
        return charm_title != null;
    }

    public boolean hasCharmLevel() {
        return charm_level != null;
    }

    public boolean hasRanking() {
        return ranking != null;
    }

    public boolean hasNextCharmExp() {
        return next_charm_exp != null;
    }

    public boolean hasCurrentMember() {
        return current_member != null;
    }

    public boolean hasMemberLimit() {
        return member_limit != null;
    }

    public boolean hasMemType() {
        return mem_type != null;
    }

    public boolean hasMyPetExp() {
        return my_pet_exp != null;
    }

    public boolean hasMyPetLevel() {
        return my_pet_level != null;
    }

    public boolean hasPetRanking() {
        return pet_ranking != null;
    }

    public boolean hasVipExpire() {
        return vip_expire != null;
    }

    public boolean hasVipLevel() {
        return vip_level != null;
    }

    public boolean hasMedalValue() {
        return medal_value != null;
    }

    public boolean hasUserMedal() {
        return user_medal != null;
    }

    public boolean hasMsgNotify() {
        return msg_notify != null;
    }

    public boolean hasForbidNoise() {
        return forbid_noise != null;
    }

    public boolean hasTodayExp() {
        return today_exp != null;
    }

    public boolean hasGroupNoticeList() {
        return group_notice != null;
    }

    public boolean hasExpireTime() {
        return expire_time != null;
    }

    public boolean hasTipsMessage() {
        return tips_message != null;
    }

    /**
     * Serializer and parser for this message; Wire calls encodedSize before encode to size the
     * length prefix, so the two methods must cover exactly the same fields.
     */
    private static final class Adapter extends ProtoAdapter<GroupDetailRsp> {
        Adapter() {
            // The message as a whole travels length-delimited when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, GroupDetailRsp.class);
        }

        /**
         * Sums the tagged size of every field plus the raw unknown bytes; null fields add 0, so a
         * message with only err_code 0 set costs two bytes, one for the tag and one for the value.
         */
        @Override
        public int encodedSize(GroupDetailRsp value) {
            // Each term must use the same adapter and tag as the matching line in encode, or the
            // announced length will not match the bytes written.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.group_name)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.charm_exp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.charm_title)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, value.charm_level)
                    + ProtoAdapter.INT32.encodedSizeWithTag(8, value.ranking)
                    + ProtoAdapter.INT32.encodedSizeWithTag(9, value.next_charm_exp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.current_member)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.member_limit)
                    + GroupMemType.ADAPTER.encodedSizeWithTag(20, value.mem_type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(21, value.my_pet_exp)
                    + ProtoAdapter.INT32.encodedSizeWithTag(22, value.my_pet_level)
                    + ProtoAdapter.INT32.encodedSizeWithTag(23, value.pet_ranking)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(24, value.vip_expire)
                    + ProtoAdapter.INT32.encodedSizeWithTag(25, value.vip_level)
                    + ProtoAdapter.STRING.encodedSizeWithTag(26, value.medal_value)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.user_medal)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.msg_notify)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(29, value.forbid_noise)
                    + ProtoAdapter.INT32.encodedSizeWithTag(30, value.today_exp)
                    + GroupNotice.ADAPTER.asRepeated().encodedSizeWithTag(31, value.group_notice)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(32, value.expire_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(33, value.tips_message)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order, skipping nulls, then appends the preserved
         * unknown bytes unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, GroupDetailRsp value) throws IOException {
            // INT32 is used for signed fields, so a negative value such as a ranking of -1 is
            // written as a ten-byte varint rather than zigzag-encoded.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.group_name);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.charm_exp);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.charm_title);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.charm_level);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ranking);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.next_charm_exp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.current_member);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.member_limit);
            GroupMemType.ADAPTER.encodeWithTag(writer, 20, value.mem_type);
            ProtoAdapter.INT32.encodeWithTag(writer, 21, value.my_pet_exp);
            ProtoAdapter.INT32.encodeWithTag(writer, 22, value.my_pet_level);
            ProtoAdapter.INT32.encodeWithTag(writer, 23, value.pet_ranking);
            ProtoAdapter.UINT64.encodeWithTag(writer, 24, value.vip_expire);
            ProtoAdapter.INT32.encodeWithTag(writer, 25, value.vip_level);
            ProtoAdapter.STRING.encodeWithTag(writer, 26, value.medal_value);
            ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.user_medal);
            ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.msg_notify);
            ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.forbid_noise);
            ProtoAdapter.INT32.encodeWithTag(writer, 30, value.today_exp);
            // Writes one tagged, length-delimited record per notice, in list order; an empty list
            // writes nothing.
            GroupNotice.ADAPTER.asRepeated().encodeWithTag(writer, 31, value.group_notice);
            ProtoAdapter.UINT64.encodeWithTag(writer, 32, value.expire_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 33, value.tips_message);
            // Unknown fields go last, so their original position relative to known fields is not
            // kept, only their content.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the end of this message, routing each one to its setter; if a scalar
         * tag repeats, the later value overwrites the earlier, while repeated notices accumulate.
         */
        @Override
        public GroupDetailRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end; endMessage needs it so that nested
            // or length-limited reading stops at the right boundary.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each case both reads the value, advancing the reader, and stores it;
                    // skipping the read would desynchronize every following tag.
                    case 1: builder.setErrCode(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setGroupName(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setCharmExp(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.setCharmTitle(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setCharmLevel(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.setRanking(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.setNextCharmExp(ProtoAdapter.INT32.decode(reader)); break;
                    case 10: builder.setCurrentMember(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.setMemberLimit(ProtoAdapter.UINT32.decode(reader)); break;
                    // An enum number this code does not know raises EnumConstantNotFoundException
                    // instead of failing the whole decode.
                    case 20: {
                        try {
                            builder.setMemType(GroupMemType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unrecognized enum number is kept as a varint unknown field, so
                            // it is written back out unchanged if the message is encoded again,
                            // while mem_type stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 21: builder.setMyPetExp(ProtoAdapter.INT32.decode(reader)); break;
                    case 22: builder.setMyPetLevel(ProtoAdapter.INT32.decode(reader)); break;
                    case 23: builder.setPetRanking(ProtoAdapter.INT32.decode(reader)); break;
                    case 24: builder.setVipExpire(ProtoAdapter.UINT64.decode(reader)); break;
                    case 25: builder.setVipLevel(ProtoAdapter.INT32.decode(reader)); break;
                    case 26: builder.setMedalValue(ProtoAdapter.STRING.decode(reader)); break;
                    case 27: builder.setUserMedal(ProtoAdapter.BOOL.decode(reader)); break;
                    case 28: builder.setMsgNotify(ProtoAdapter.BOOL.decode(reader)); break;
                    case 29: builder.setForbidNoise(ProtoAdapter.BOOL.decode(reader)); break;
                    case 30: builder.setTodayExp(ProtoAdapter.INT32.decode(reader)); break;
                    // Appends directly to the builder's list; this works because the Builder
                    // constructor creates a mutable list before decoding starts.
                    case 31: builder.group_notice.add(GroupNotice.ADAPTER.decode(reader)); break;
                    case 32: builder.setExpireTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 33: builder.setTipsMessage(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag, including 12 to 19, is read in its raw wire form and stored
                    // as an unknown field rather than dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Peeking the encoding first lets the reader consume the right number of
                        // bytes for a field whose type this class does not know.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must run after the loop, paired with beginMessage, for the reader to leave this
            // message correctly.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Produces a copy stripped of unknown fields, with each notice passed through
         * GroupNotice's own redaction; scalar fields are carried over as they are.
         */
        @Override
        public GroupDetailRsp redact(GroupDetailRsp value) {
            Builder builder = value.newBuilder();
            // Redaction is applied element by element on the builder's copy, so the original
            // message is not changed.
            Internal.redactElements(builder.group_notice, GroupNotice.ADAPTER);
            // Unknown fields are dropped because their content cannot be inspected for what to
            // redact.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area with public fields; decode and newBuilder write into it, and build
     * turns it into an immutable message. A builder may be reused after build, since it keeps its
     * values.
     */
    public static final class Builder extends Message.Builder<GroupDetailRsp, Builder> {
        /**
         * Public so decode and newBuilder can assign directly; the fluent setters below do the
         * same and return this for chaining.
         */
        public Integer err_code;

        public String err_msg;

        public Long zuid;

        public String group_name;

        public Integer charm_exp;

        public String charm_title;

        public Integer charm_level;

        public Integer ranking;

        public Integer next_charm_exp;

        public Integer current_member;

        public Integer member_limit;

        public GroupMemType mem_type;

        public Integer my_pet_exp;

        public Integer my_pet_level;

        public Integer pet_ranking;

        public Long vip_expire;

        public Integer vip_level;

        public String medal_value;

        public Boolean user_medal;

        public Boolean msg_notify;

        public Boolean forbid_noise;

        public Integer today_exp;

        /**
         * Starts as a fresh mutable list; decode appends to it, while addAllGroupNotice replaces
         * it outright.
         */
        public List<GroupNotice> group_notice;

        public Long expire_time;

        public String tips_message;

        /**
         * Creating the list here ensures decode's direct add never meets a null list.
         */
        public Builder() {
            group_notice = Internal.newMutableList();
        }

        /**
         * Setters accept null, which later reads as absent: has-methods return false and encode
         * skips the field.
         */
        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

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

        public Builder setCharmLevel(Integer charm_level) {
            this.charm_level = charm_level;
            return this;
        }

        public Builder setRanking(Integer ranking) {
            this.ranking = ranking;
            return this;
        }

        public Builder setNextCharmExp(Integer next_charm_exp) {
            this.next_charm_exp = next_charm_exp;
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

        public Builder setMemType(GroupMemType mem_type) {
            this.mem_type = mem_type;
            return this;
        }

        public Builder setMyPetExp(Integer my_pet_exp) {
            this.my_pet_exp = my_pet_exp;
            return this;
        }

        public Builder setMyPetLevel(Integer my_pet_level) {
            this.my_pet_level = my_pet_level;
            return this;
        }

        public Builder setPetRanking(Integer pet_ranking) {
            this.pet_ranking = pet_ranking;
            return this;
        }

        public Builder setVipExpire(Long vip_expire) {
            this.vip_expire = vip_expire;
            return this;
        }

        public Builder setVipLevel(Integer vip_level) {
            this.vip_level = vip_level;
            return this;
        }

        public Builder setMedalValue(String medal_value) {
            this.medal_value = medal_value;
            return this;
        }

        public Builder setUserMedal(Boolean user_medal) {
            this.user_medal = user_medal;
            return this;
        }

        public Builder setMsgNotify(Boolean msg_notify) {
            this.msg_notify = msg_notify;
            return this;
        }

        public Builder setForbidNoise(Boolean forbid_noise) {
            this.forbid_noise = forbid_noise;
            return this;
        }

        public Builder setTodayExp(Integer today_exp) {
            this.today_exp = today_exp;
            return this;
        }

        /**
         * Rejects a list containing null elements, then stores the given list itself in place of
         * the current one, so notices added earlier are discarded rather than joined.
         */
        public Builder addAllGroupNotice(List<GroupNotice> group_notice) {
            Internal.checkElementsNotNull(group_notice);
            // Stores the caller's own list reference; later appends through this builder act on
            // that same list.
            this.group_notice = group_notice;
            return this;
        }

        public Builder setExpireTime(Long expire_time) {
            this.expire_time = expire_time;
            return this;
        }

        public Builder setTipsMessage(String tips_message) {
            this.tips_message = tips_message;
            return this;
        }

        /**
         * Creates the immutable message from the current builder state, including any unknown
         * fields gathered during decode or carried over by newBuilder.
         */
        @Override
        public GroupDetailRsp build() {
            // Argument order must match the full constructor's parameter list exactly, since many
            // neighbouring parameters share a type and a swap would still compile.
            return new GroupDetailRsp(err_code, err_msg, zuid, group_name, charm_exp, charm_title, charm_level, ranking, next_charm_exp, current_member, member_limit, mem_type, my_pet_exp, my_pet_level, pet_ranking, vip_expire, vip_level, medal_value, user_medal, msg_notify, forbid_noise, today_exp, group_notice, expire_time, tips_message, super.buildUnknownFields());
        }
    }
}
