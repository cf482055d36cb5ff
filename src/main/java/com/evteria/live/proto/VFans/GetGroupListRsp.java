/*
 * Holds the reply to a group-list request as an immutable Wire protobuf message. It carries an
 * error code and text, a create-rights flag, one MyGroupInfo, a list of MemGroupInfo and the
 * paging values next_start and has_more. Instances come from Builder or from the private adapter:
 * its decode reads tags 1 to 7 into a Builder and calls build(), while encode and encodedSize walk
 * the same seven tags plus any unknown fields kept from decoding. Getters fall back to the
 * DEFAULT_ constants when a field is null, and the has* methods report whether a field was set.
 * parseFrom(byte[]) decodes raw bytes through the shared ADAPTER.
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

public final class GetGroupListRsp extends Message<GetGroupListRsp, GetGroupListRsp.Builder> {
    /**
     * Shared adapter that the Message base uses to encode and that parseFrom uses to decode; each
     * instance passes it to super in the constructor.
     */
    public static final ProtoAdapter<GetGroupListRsp> ADAPTER = new GetGroupListRspAdapter();

    /**
     * The DEFAULT_ values below are only what the get* methods return for a null field; they are
     * never written on encode.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final Boolean DEFAULT_CREATE_RIGHTS = false;

    public static final Integer DEFAULT_NEXT_START = 0;

    public static final Boolean DEFAULT_HAS_MORE = false;

    private static final long serialVersionUID = 0L;

    /**
     * Marked REQUIRED, but build() does not check it. equals() and hashCode() treat a null value
     * null-safely.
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
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean create_rights;

    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.VFans.MyGroupInfo#ADAPTER"
    )
    public final MyGroupInfo my_group;

    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.VFans.MemGroupInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MemGroupInfo> group_list;

    /**
     * 开始下标
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer next_start;

    /**
     * 是否有更多
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_more;

    /**
     * Delegates with ByteString.EMPTY, so a message created this way carries no unknown fields.
     */
    public GetGroupListRsp(Integer err_code, String err_msg, Boolean create_rights, MyGroupInfo my_group, List<MemGroupInfo> group_list, Integer next_start, Boolean has_more) {
        this(err_code, err_msg, create_rights, my_group, group_list, next_start, has_more, ByteString.EMPTY);
    }

    public GetGroupListRsp(Integer err_code, String err_msg, Boolean create_rights, MyGroupInfo my_group, List<MemGroupInfo> group_list, Integer next_start, Boolean has_more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        this.create_rights = create_rights;
        this.my_group = my_group;
        // Stores an immutable copy of the list, so later changes to the caller's or builder's list
        // do not reach this message.
        this.group_list = Internal.immutableCopyOf("group_list", group_list);
        this.next_start = next_start;
        this.has_more = has_more;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        builder.create_rights = create_rights;
        builder.my_group = my_group;
        // Hands the builder its own mutable list through Internal.copyOf, so adding to it in the
        // builder leaves this message unchanged.
        builder.group_list = Internal.copyOf("group_list", group_list);
        builder.next_start = next_start;
        builder.has_more = has_more;
        // Carries retained unknown fields over, so a message rebuilt from this builder re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupListRsp)) return false;
        GetGroupListRsp o = (GetGroupListRsp) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different retained unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(err_msg, o.err_msg)
                && Internal.equals(create_rights, o.create_rights)
                && Internal.equals(my_group, o.my_group)
                && group_list.equals(o.group_list)
                && Internal.equals(next_start, o.next_start)
                && Internal.equals(has_more, o.has_more);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message in which 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on each call. Each step multiplies by 37
        // and adds the next field's hash, or 0 for null. For example, an unknown-fields hash h and
        // err_code 5 give h*37+5 after the second step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + (create_rights != null ? create_rights.hashCode() : 0);
            result = result * 37 + (my_group != null ? my_group.hashCode() : 0);
            result = result * 37 + group_list.hashCode();
            result = result * 37 + (next_start != null ? next_start.hashCode() : 0);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and err_code is always appended (printing null if unset),
        // so the replace below always finds two characters to swap for the class name. For
        // err_code 0 and has_more true the result is GetGroupListRsp{err_code=0, has_more=true}.
        builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (create_rights != null) builder.append(", create_rights=").append(create_rights);
        if (my_group != null) builder.append(", my_group=").append(my_group);
        // An empty list is left out, just like a null scalar.
        if (!group_list.isEmpty()) builder.append(", group_list=").append(group_list);
        if (next_start != null) builder.append(", next_start=").append(next_start);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        return builder.replace(0, 2, "GetGroupListRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message; malformed input surfaces as the IOException thrown
     * by the adapter.
     */
    public static final GetGroupListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The get* methods return the field, or its DEFAULT_ constant when it is null; use the
     * matching has* method to tell an explicit 0 or false from an unset field.
     */
    public Integer getErrCode() {
        return err_code == null ? DEFAULT_ERR_CODE : err_code;
    }

    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }

    public Boolean getCreateRights() {
        return create_rights == null ? DEFAULT_CREATE_RIGHTS : create_rights;
    }

    public MyGroupInfo getMyGroup() {
        // When my_group is absent, a fresh MyGroupInfo is built from an empty builder on every
        // call, so two calls return distinct objects.
        return my_group == null ? new MyGroupInfo.Builder().build() : my_group;
    }

    public List<MemGroupInfo> getGroupListList() {
        return group_list == null ? new ArrayList<MemGroupInfo>() : group_list;
    }

    public Integer getNextStart() {
        return next_start == null ? DEFAULT_NEXT_START : next_start;
    }

    public Boolean getHasMore() {
        return has_more == null ? DEFAULT_HAS_MORE : has_more;
    }

    public boolean hasErrCode() {
        return err_code != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public boolean hasCreateRights() {
        return create_rights != null;
    }

    public boolean hasMyGroup() {
        return my_group != null;
    }

    public boolean hasGroupListList() {
        return group_list != null;
    }

    public boolean hasNextStart() {
        return next_start != null;
    }

    public boolean hasHasMore() {
        return has_more != null;
    }

    public static final class Builder extends Message.Builder<GetGroupListRsp, Builder> {
        public Integer err_code;

        public String err_msg;

        public Boolean create_rights;

        public MyGroupInfo my_group;

        public List<MemGroupInfo> group_list;

        /**
         * 开始下标
         */
        public Integer next_start;

        /**
         * 是否有更多
         */
        public Boolean has_more;

        public Builder() {
            // Starts with a mutable list so that decode can append group entries one at a time.
            group_list = Internal.newMutableList();
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setCreateRights(Boolean create_rights) {
            this.create_rights = create_rights;
            return this;
        }

        public Builder setMyGroup(MyGroupInfo my_group) {
            this.my_group = my_group;
            return this;
        }

        public Builder addAllGroupList(List<MemGroupInfo> group_list) {
            // Checks that no element is null, then replaces the builder's list with the given list
            // object itself; build() later makes its own immutable copy.
            Internal.checkElementsNotNull(group_list);
            this.group_list = group_list;
            return this;
        }

        /**
         * 开始下标
         */
        public Builder setNextStart(Integer next_start) {
            this.next_start = next_start;
            return this;
        }

        /**
         * 是否有更多
         */
        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public GetGroupListRsp build() {
            // Unknown fields collected through addUnknownField during decode are packed into one
            // ByteString by buildUnknownFields.
            return new GetGroupListRsp(err_code, err_msg, create_rights, my_group, group_list, next_start, has_more, super.buildUnknownFields());
        }
    }

    private static final class GetGroupListRspAdapter extends ProtoAdapter<GetGroupListRsp> {
        public GetGroupListRspAdapter() {
            // Length-delimited, as every embedded message is on the wire.
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupListRsp.class);
        }

        @Override
        public int encodedSize(GetGroupListRsp value) {
            // Must equal exactly the number of bytes encode writes, because Wire uses this size as
            // the length prefix when the message is nested. Null fields and an empty list add
            // nothing.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.create_rights)
                    + MyGroupInfo.ADAPTER.encodedSizeWithTag(4, value.my_group)
                    + MemGroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.group_list)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.next_start)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.has_more)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupListRsp value) throws IOException {
            // Writes the fields in tag order, skipping nulls, then appends the raw unknown-field
            // bytes unchanged so they survive a decode and re-encode round trip.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.create_rights);
            MyGroupInfo.ADAPTER.encodeWithTag(writer, 4, value.my_group);
            MemGroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.group_list);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.next_start);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.has_more);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to close this message's
            // length-delimited scope; nextTag returns -1 at its end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCreateRights(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setMyGroup(MyGroupInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        // Each tag-5 record appends one element, so a list of three groups arrives
                        // as three separate records; a scalar tag seen twice keeps its last value.
                        builder.group_list.add(MemGroupInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setNextStart(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire encoding and
                        // kept rather than dropped.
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
        public GetGroupListRsp redact(GetGroupListRsp value) {
            // Starts from a builder copy, redacts the nested message and each list element with
            // their own adapters, then drops unknown fields; scalar fields are kept as they are.
            Builder builder = value.newBuilder();
            if (builder.my_group != null) builder.my_group = MyGroupInfo.ADAPTER.redact(builder.my_group);
            Internal.redactElements(builder.group_list, MemGroupInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
