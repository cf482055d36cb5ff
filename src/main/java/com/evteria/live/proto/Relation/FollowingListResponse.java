/*
 * Defines a protobuf message with a code under tag 1, a repeated list of UserInfo under tag 2, and
 * optional total and syncTime under tags 3 and 4. The builder's users list starts empty and grows
 * during decode by one element per tag-2 field. The getters turn a null scalar into the matching
 * DEFAULT_ constant, and the has methods report whether a field is non-null. parseFrom decodes
 * through the shared ADAPTER, whose encode writes the tags in order and then any unknown bytes
 * kept from decoding.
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

public final class FollowingListResponse extends Message<FollowingListResponse, FollowingListResponse.Builder> {
    public static final ProtoAdapter<FollowingListResponse> ADAPTER = new ProtoAdapter_FollowingListResponse();

    private static final long serialVersionUID = 0L;

    /**
     * getCode, getTotal and getSyncTime return these values when their field is null. Through the
     * getters alone a stored 0 looks the same as an absent value; only the has methods tell them
     * apart.
     */
    public static final Integer DEFAULT_CODE = 0;

    public static final Integer DEFAULT_TOTAL = 0;

    public static final Long DEFAULT_SYNCTIME = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer code;

    @WireField(
        tag = 2,
        adapter = "com.evteria.live.proto.Relation.UserInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<UserInfo> users;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer total;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long syncTime;

    public FollowingListResponse(Integer code, List<UserInfo> users, Integer total, Long syncTime) {
        this(code, users, total, syncTime, ByteString.EMPTY);
    }

    public FollowingListResponse(Integer code, List<UserInfo> users, Integer total, Long syncTime,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        // users goes through Internal.immutableCopyOf, so the builder's list can keep changing
        // after build without affecting this message.
        this.users = Internal.immutableCopyOf("users", users);
        this.total = total;
        this.syncTime = syncTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        // The builder works on a list produced by Internal.copyOf, so adding to it does not change
        // this message's users.
        builder.users = Internal.copyOf("users", users);
        builder.total = total;
        builder.syncTime = syncTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FollowingListResponse)) return false;
        FollowingListResponse o = (FollowingListResponse) other;
        // users is compared without a null check, since it is never null after the copy. code may
        // be unset.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(code, o.code)
                && users.equals(o.users)
                && Internal.equals(total, o.total)
                && Internal.equals(syncTime, o.syncTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (code != null ? code.hashCode() : 0);
            // A null scalar contributes 0 to the running result * 37 sum, and users is folded in
            // directly.
            result = result * 37 + users.hashCode();
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (syncTime != null ? syncTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // code is printed unconditionally, so an unset code shows as code=null. For code 0, empty
        // users and total 3, the output is FollowingListResponse{code=0, total=3}.
        builder.append(", code=").append(code);
        if (!users.isEmpty()) builder.append(", users=").append(users);
        if (total != null) builder.append(", total=").append(total);
        if (syncTime != null) builder.append(", syncTime=").append(syncTime);
        return builder.replace(0, 2, "FollowingListResponse{").append('}').toString();
    }

    public static final FollowingListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getCode(){
        // For example, a response decoded without tag 1 has a null code, so getCode returns
        // DEFAULT_CODE (0) while hasCode returns false.
        return code == null?DEFAULT_CODE:code;
    }

    public List<UserInfo> getUsersList(){
        // A null list yields a new empty list on each call, so changes made to it are lost.
        return users == null?new ArrayList<UserInfo>():users;
    }

    public Integer getTotal(){
        return total == null?DEFAULT_TOTAL:total;
    }

    public Long getSyncTime(){
        return syncTime == null?DEFAULT_SYNCTIME:syncTime;
    }

    public boolean hasCode(){
        return this.code != null;
    }

    public boolean hasUsersList(){
        return this.users != null;
    }

    public boolean hasTotal(){
        return this.total != null;
    }

    public boolean hasSyncTime(){
        return this.syncTime != null;
    }

    /**
     * Builds immutable instances of {@link FollowingListResponse}.
     */
    public static final class Builder extends Message.Builder<FollowingListResponse, Builder> {
        public Integer code;

        public List<UserInfo> users;

        public Integer total;

        public Long syncTime;

        public Builder() {
            users = Internal.newMutableList();
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * This replaces the builder's list instead of appending to it. The given list becomes the
         * builder's own and must contain no null elements.
         */
        public Builder addAllUsers(List<UserInfo> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        public Builder setTotal(Integer total) {
            this.total = total;
            return this;
        }

        public Builder setSyncTime(Long syncTime) {
            this.syncTime = syncTime;
            return this;
        }

        @Override
        public FollowingListResponse build() {
            // No field is checked before construction, so a response with an unset code builds and
            // then encodes without tag 1.
            return new FollowingListResponse(code, users, total, syncTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FollowingListResponse extends ProtoAdapter<FollowingListResponse> {
        ProtoAdapter_FollowingListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowingListResponse.class);
        }

        @Override
        public int encodedSize(FollowingListResponse value) {
            // This mirrors encode field for field: the repeated adapter counts a tag and a length
            // prefix for every UserInfo, and then the unknown bytes are added at their raw size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
                    + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.syncTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FollowingListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
            UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.syncTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FollowingListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setCode(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-2 field holds one UserInfo and is appended, so the list order
                    // follows the wire order. The other tags overwrite their earlier values
                    // through the setters.
                    case 2: builder.users.add(UserInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.setTotal(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setSyncTime(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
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
        public FollowingListResponse redact(FollowingListResponse value) {
            Builder builder = value.newBuilder();
            // Each UserInfo is redacted in place through its adapter. code, total and syncTime are
            // kept, and the unknown fields are dropped.
            Internal.redactElements(builder.users, UserInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
