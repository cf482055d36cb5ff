/*
 * Holds one response as an immutable Wire protobuf message: a required int32 error code, nine
 * optional scalar or string fields, and a repeated list of GroupRankInfo entries. Values are
 * gathered in the nested Builder and frozen by build(), which passes them to the full constructor;
 * newBuilder() copies a message back into a Builder so it can be edited. The nested adapter turns
 * messages into protobuf bytes and back. While decoding it feeds each tag into a fresh Builder and
 * keeps unrecognized tags as unknown fields, so encoding writes them back out. The getters return
 * the DEFAULT_ constants in place of absent fields, and the has methods report whether each field
 * was set.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GroupRankListRsp extends Message<GroupRankListRsp, GroupRankListRsp.Builder> {
    /**
     * Passed to super() by every constructor, so the inherited encode and toByteArray methods of
     * Message run through the private adapter below.
     */
    public static final ProtoAdapter<GroupRankListRsp> ADAPTER = new ProtoAdapter_GroupRankListRsp();
    private static final long serialVersionUID = 0L;
    /**
     * These defaults are used only by the getters when a field is null. Encoding writes nothing
     * for a null field, so a reader sees the field as absent, not as this value.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;
    public static final String DEFAULT_ERR_MSG = "";
    public static final Integer DEFAULT_NEXT_START = 0;
    public static final Boolean DEFAULT_HAS_MORE = false;
    public static final Integer DEFAULT_RANKING = 0;
    public static final Integer DEFAULT_CHARM_EXP = 0;
    public static final Integer DEFAULT_CHARM_LEVEL = 0;
    public static final String DEFAULT_CHARM_TITLE = "";
    public static final Integer DEFAULT_CATCH_UP_EXP = 0;
    public static final String DEFAULT_GROUP_NAME = "";
    /**
     * Marked REQUIRED, and equals and hashCode dereference it without a null check, unlike every
     * other scalar, so a message is expected to carry a non-null err_code before it is compared or
     * hashed.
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
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer next_start;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_more;
    /**
     * Repeated tag 5. Each occurrence in the input adds one element, in wire order, and the
     * constructor stores the list as an immutable copy.
     */
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.VFans.GroupRankInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupRankInfo> group_list;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ranking;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charm_exp;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charm_level;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String charm_title;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer catch_up_exp;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_name;

    /**
     * Convenience form for messages built by hand, with no unknown fields to carry.
     */
    public GroupRankListRsp(Integer err_code, String err_msg, Integer next_start, Boolean has_more, List<GroupRankInfo> group_list, Integer ranking, Integer charm_exp, Integer charm_level, String charm_title, Integer catch_up_exp, String group_name) {
        this(err_code, err_msg, next_start, has_more, group_list, ranking, charm_exp, charm_level, charm_title, catch_up_exp, group_name, ByteString.EMPTY);
    }

    public GroupRankListRsp(Integer err_code, String err_msg, Integer next_start, Boolean has_more, List<GroupRankInfo> group_list, Integer ranking, Integer charm_exp, Integer charm_level, String charm_title, Integer catch_up_exp, String group_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        this.next_start = next_start;
        this.has_more = has_more;
        // Copying into an immutable list means later changes to a builder's list, or to the
        // caller's own list, do not reach this message.
        this.group_list = Internal.immutableCopyOf("group_list", group_list);
        this.ranking = ranking;
        this.charm_exp = charm_exp;
        this.charm_level = charm_level;
        this.charm_title = charm_title;
        this.catch_up_exp = catch_up_exp;
        this.group_name = group_name;
    }

    /**
     * Returns a new Builder preloaded with this message's values, so a caller can change a few
     * fields and build() a new message while this one stays unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = this.err_code;
        builder.err_msg = this.err_msg;
        builder.next_start = this.next_start;
        builder.has_more = this.has_more;
        // Internal.copyOf gives the builder its own mutable list, because this message's list is
        // immutable and the builder's decode path adds to it directly.
        builder.group_list = Internal.copyOf("group_list", this.group_list);
        builder.ranking = this.ranking;
        builder.charm_exp = this.charm_exp;
        builder.charm_level = this.charm_level;
        builder.charm_title = this.charm_title;
        builder.catch_up_exp = this.catch_up_exp;
        builder.group_name = this.group_name;
        // Carries the unknown fields across, so a message decoded from newer data keeps those
        // bytes through an edit and rebuild.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when all eleven fields and the raw unknown-field bytes match. A
     * message that differs from another only in an unrecognized tag is therefore not equal to it.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GroupRankListRsp)) {
            return false;
        } else {
            GroupRankListRsp o = (GroupRankListRsp) other;
            return this.unknownFields().equals(o.unknownFields())
                    && this.err_code.equals(o.err_code)
                    && Internal.equals(this.err_msg, o.err_msg)
                    && Internal.equals(this.next_start, o.next_start)
                    && Internal.equals(this.has_more, o.has_more)
                    && this.group_list.equals(o.group_list)
                    && Internal.equals(this.ranking, o.ranking)
                    && Internal.equals(this.charm_exp, o.charm_exp)
                    && Internal.equals(this.charm_level, o.charm_level)
                    && Internal.equals(this.charm_title, o.charm_title)
                    && Internal.equals(this.catch_up_exp, o.catch_up_exp)
                    && Internal.equals(this.group_name, o.group_name);
        }
    }

    /**
     * The result is cached in the inherited hashCode field, with zero meaning not yet computed. A
     * message whose real hash is zero is recomputed on every call, but it still gets the same
     * value each time.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. For example, a running value of 2 followed by an err_code of 5
            // gives 2*37+5 = 79.
            result = result * 37 + this.err_code.hashCode();
            result = result * 37 + (this.err_msg != null ? this.err_msg.hashCode() : 0);
            result = result * 37 + (this.next_start != null ? this.next_start.hashCode() : 0);
            result = result * 37 + (this.has_more != null ? this.has_more.hashCode() : 0);
            result = result * 37 + this.group_list.hashCode();
            result = result * 37 + (this.ranking != null ? this.ranking.hashCode() : 0);
            result = result * 37 + (this.charm_exp != null ? this.charm_exp.hashCode() : 0);
            result = result * 37 + (this.charm_level != null ? this.charm_level.hashCode() : 0);
            result = result * 37 + (this.charm_title != null ? this.charm_title.hashCode() : 0);
            result = result * 37 + (this.catch_up_exp != null ? this.catch_up_exp.hashCode() : 0);
            result = result * 37 + (this.group_name != null ? this.group_name.hashCode() : 0);
            // Writing to the cache is safe because the message is immutable, so every thread
            // computes the same value.
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Every part is appended with a leading ", ". Null fields and an empty group_list are left
     * out.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(this.err_code);
        if (this.err_msg != null) {
            builder.append(", err_msg=").append(this.err_msg);
        }
        if (this.next_start != null) {
            builder.append(", next_start=").append(this.next_start);
        }
        if (this.has_more != null) {
            builder.append(", has_more=").append(this.has_more);
        }
        if (!this.group_list.isEmpty()) {
            builder.append(", group_list=").append(this.group_list);
        }
        if (this.ranking != null) {
            builder.append(", ranking=").append(this.ranking);
        }
        if (this.charm_exp != null) {
            builder.append(", charm_exp=").append(this.charm_exp);
        }
        if (this.charm_level != null) {
            builder.append(", charm_level=").append(this.charm_level);
        }
        if (this.charm_title != null) {
            builder.append(", charm_title=").append(this.charm_title);
        }
        if (this.catch_up_exp != null) {
            builder.append(", catch_up_exp=").append(this.catch_up_exp);
        }
        if (this.group_name != null) {
            builder.append(", group_name=").append(this.group_name);
        }
        // err_code is always appended, so the text always starts with ", ", and this call swaps
        // those two characters for the class name and brace. With err_code 0 and has_more true,
        // the result is GroupRankListRsp{err_code=0, has_more=true}.
        return builder.replace(0, 2, "GroupRankListRsp{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through ADAPTER. Input that is not well-formed protobuf ends
     * in an IOException, not a partly filled message.
     */
    public static final GroupRankListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Like the other scalar getters, this returns the matching DEFAULT_ constant when the field is
     * null. Callers therefore cannot tell an absent value from an explicit zero or empty string
     * unless they use the has method.
     */
    public Integer getErrCode() {
        if (err_code == null) {
            return DEFAULT_ERR_CODE;
        } else {
            return this.err_code;
        }
    }

    public String getErrMsg() {
        if (err_msg == null) {
            return DEFAULT_ERR_MSG;
        } else {

            return this.err_msg;
        }
    }

    public Integer getNextStart() {
        if (next_start == null) {
            return DEFAULT_NEXT_START;
        } else {

            return this.next_start;
        }
    }

    public Boolean getHasMore() {
        if (has_more == null) {
            return DEFAULT_HAS_MORE;
        } else {
            return this.has_more;
        }
    }

    /**
     * Returns the stored list when present, or else a new empty ArrayList.
     */
    public List<GroupRankInfo> getGroupListList() {
        if (group_list == null) {
            return new ArrayList<GroupRankInfo>();
        } else {
            return this.group_list;
        }
    }

    public Integer getRanking() {
        if (ranking == null) {
            return DEFAULT_RANKING;
        } else {
            return this.ranking;
        }
    }

    public Integer getCharmExp() {
        if (charm_exp == null) {
            return DEFAULT_CHARM_EXP;
        } else {
            return this.charm_exp;
        }
    }

    public Integer getCharmLevel() {
        if (charm_level == null) {
            return DEFAULT_CHARM_LEVEL;
        } else {
            return this.charm_level;
        }
    }

    public String getCharmTitle() {
        if (charm_title == null) {
            return DEFAULT_CHARM_TITLE;
        } else {
            return this.charm_title;
        }
    }

    public Integer getCatchUpExp() {
        if (catch_up_exp == null) {
            return DEFAULT_CATCH_UP_EXP;
        } else {
            return this.catch_up_exp;
        }
    }

    public String getGroupName() {
        if (group_name == null) {
            return DEFAULT_GROUP_NAME;
        } else {
            return this.group_name;
        }
    }

    /**
     * Presence checks are plain null tests. A field decoded with the value 0 or "" still reports
     * true here.
     */
    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasNextStart() {
        return this.next_start != null;
    }

    public boolean hasHasMore() {
        return this.has_more != null;
    }

    public boolean hasGroupListList() {
        return this.group_list != null;
    }

    public boolean hasRanking() {
        return this.ranking != null;
    }

    public boolean hasCharmExp() {
        return this.charm_exp != null;
    }

    public boolean hasCharmLevel() {
        return this.charm_level != null;
    }

    public boolean hasCharmTitle() {
        return this.charm_title != null;
    }

    public boolean hasCatchUpExp() {
        return this.catch_up_exp != null;
    }

    public boolean hasGroupName() {
        return this.group_name != null;
    }

    /**
     * Converts between GroupRankListRsp and the protobuf wire format. encodedSize and encode must
     * cover the same fields with the same tags, or a length prefix written by an enclosing message
     * would not match the bytes that follow.
     */
    private static final class ProtoAdapter_GroupRankListRsp extends ProtoAdapter<GroupRankListRsp> {
        public ProtoAdapter_GroupRankListRsp() {
            // LENGTH_DELIMITED is the encoding used when this message is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, GroupRankListRsp.class);
        }

        /**
         * Adds up the tagged size of each field, where null fields and an empty list count as
         * zero, plus the raw length of the unknown-field bytes, which are written back as they
         * are.
         */
        public int encodedSize(GroupRankListRsp value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.next_start) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more) + GroupRankInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.group_list) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.ranking) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.charm_exp) + ProtoAdapter.INT32.encodedSizeWithTag(8, value.charm_level) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.charm_title) + ProtoAdapter.INT32.encodedSizeWithTag(10, value.catch_up_exp) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.group_name) + value.unknownFields().size();
        }

        /**
         * Fields are written in ascending tag order. Null values are skipped by encodeWithTag, and
         * each element of group_list becomes its own tag-5 record.
         */
        public void encode(ProtoWriter writer, GroupRankListRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.next_start);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more);
            GroupRankInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.group_list);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ranking);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.charm_exp);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.charm_level);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.charm_title);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.catch_up_exp);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.group_name);
            // Unknown fields go last, after every known tag, whatever their position in the
            // original input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Builds the result through a fresh Builder. If a scalar tag appears more than once, the
         * last value read wins because each setter overwrites the one before.
         */
        public GroupRankListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message's bytes end. It must be handed
            // back to endMessage so the reader can check that the nested length was used up
            // exactly.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once this message's bytes are exhausted. Only then does
                    // decoding close the message and build the result.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setNextStart(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                            break;
                        // Appends to the builder's list instead of replacing it. This relies on
                        // the Builder constructor having created a mutable list.
                        case 5:
                            builder.group_list.add(GroupRankInfo.ADAPTER.decode(reader));
                            break;
                        case 6:
                            builder.setRanking(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.setCharmExp(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.setCharmLevel(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.setCharmTitle(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            builder.setCatchUpExp(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 11:
                            builder.setGroupName(ProtoAdapter.STRING.decode(reader));
                            break;
                        // For a tag this class does not define, the reader peeks at the wire type,
                        // reads the value with the matching raw adapter, and stores it with its
                        // tag. That keeps the data instead of dropping it.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Returns a copy for logging. Each group_list element is redacted through GroupRankInfo's
         * adapter, and unknown fields are dropped. The scalar fields here carry no redaction mark,
         * so they are kept.
         */
        public GroupRankListRsp redact(GroupRankListRsp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.group_list, GroupRankInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area for a message. Its public fields can be set directly or through the
     * chained setters, and nothing is checked until build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupRankListRsp, Builder> {
        public Integer err_code;
        public String err_msg;
        public Integer next_start;
        public Boolean has_more;
        public List<GroupRankInfo> group_list;
        public Integer ranking;
        public Integer charm_exp;
        public Integer charm_level;
        public String charm_title;
        public Integer catch_up_exp;
        public String group_name;

        /**
         * Starts with an empty mutable list, so decode can append tag-5 elements without a null
         * check.
         */
        public Builder() {
            this.group_list = Internal.newMutableList();
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setNextStart(Integer next_start) {
            this.next_start = next_start;
            return this;
        }

        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        /**
         * Checks that no element is null, then replaces the builder's current list with the given
         * list rather than appending to it. The caller's list stays shared with the builder until
         * build() copies it.
         */
        public Builder addAllGroupList(List<GroupRankInfo> group_list) {
            Internal.checkElementsNotNull(group_list);
            this.group_list = group_list;
            return this;
        }

        public Builder setRanking(Integer ranking) {
            this.ranking = ranking;
            return this;
        }

        public Builder setCharmExp(Integer charm_exp) {
            this.charm_exp = charm_exp;
            return this;
        }

        public Builder setCharmLevel(Integer charm_level) {
            this.charm_level = charm_level;
            return this;
        }

        public Builder setCharmTitle(String charm_title) {
            this.charm_title = charm_title;
            return this;
        }

        public Builder setCatchUpExp(Integer catch_up_exp) {
            this.catch_up_exp = catch_up_exp;
            return this;
        }

        public Builder setGroupName(String group_name) {
            this.group_name = group_name;
            return this;
        }

        /**
         * Hands every field, plus the unknown fields collected by addUnknownField or
         * addUnknownFields, to the full constructor. The constructor freezes group_list, so the
         * builder can be reused afterwards without affecting the built message.
         */
        public GroupRankListRsp build() {
            return new GroupRankListRsp(this.err_code, this.err_msg, this.next_start, this.has_more, this.group_list, this.ranking, this.charm_exp, this.charm_level, this.charm_title, this.catch_up_exp, this.group_name, this.buildUnknownFields());
        }
    }
}
