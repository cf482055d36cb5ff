/*
 * Defines a protobuf response message with an unsigned 32-bit ret code under tag 1 and a repeated
 * list of UserInfo entries under tag 2, encoded through the static ADAPTER. Bytes enter through
 * parseFrom into ADAPTER.decode, which fills a Builder field by field and appends each tag-2
 * record to its list. build() then passes that list to the constructor, which stores it through
 * Internal.immutableCopyOf. The getters return a default when a field is absent, and the has
 * methods report whether it was set. Nested users are sized, encoded and redacted by delegating to
 * UserInfo.ADAPTER.
 */
package com.evteria.live.proto.LiveManager;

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

public final class RoomUsersResponse extends Message<RoomUsersResponse, RoomUsersResponse.Builder> {
    public static final ProtoAdapter<RoomUsersResponse> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_RET;
    /**
     * 返回码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret;
    /**
     * 房间内的人
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveManager.UserInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<UserInfo> users;

    public RoomUsersResponse(Integer ret, List<UserInfo> users) {
        this(ret, users, ByteString.EMPTY);
    }

    public RoomUsersResponse(Integer ret, List<UserInfo> users, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.users = Internal.immutableCopyOf("users", users);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        // The builder gets its list from Internal.copyOf, so it has a list of its own to add to or
        // replace.
        builder.users = Internal.copyOf("users", this.users);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RoomUsersResponse)) {
            return false;
        } else {
            RoomUsersResponse o = (RoomUsersResponse) other;
            // ret is compared with a hand-written null check; users is compared with List.equals,
            // element by element and in order.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!(this.ret != null ? this.ret.equals(o.ret) : o.ret == null) ? false : this.users.equals(o.users));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            // The list hash depends on element order, so the same users in a different order can
            // give a different hash.
            result = result * 37 + this.users.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=");
        builder.append(this.ret);
        // An empty users list is left out, so a response with ret 0 and no users prints
        // RoomUsersResponse{ret=0}.
        if (!this.users.isEmpty()) {
            builder.append(", users=");
            builder.append(this.users);
        }

        return builder.replace(0, 2, "RoomUsersResponse{").append('}').toString();
    }

    public static final RoomUsersResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // A missing ret reads as DEFAULT_RET, which is 0; hasRet tells that case apart from an
        // explicit 0.
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public List<UserInfo> getUsersList() {
        return this.users == null ? new ArrayList() : this.users;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasUsersList() {
        return this.users != null;
    }

    static {
        ADAPTER = new ProtoAdapter<RoomUsersResponse>(FieldEncoding.LENGTH_DELIMITED, RoomUsersResponse.class) {
            public int encodedSize(RoomUsersResponse value) {
                // The repeated adapter sizes each user as its own tag-2 record; for example, ret 0
                // costs 2 bytes (tag and one varint byte), and an empty users list adds nothing.
                return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, RoomUsersResponse value) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
                // Each user is written as a separate length-delimited tag-2 record, in list order.
                UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
                writer.writeBytes(value.unknownFields());
            }

            public RoomUsersResponse decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }
                    switch (tag) {
                        case 1:
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 record adds one user to the builder's list, so decoded
                            // users keep the order they had in the input.
                            builder.users.add(UserInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }

            public RoomUsersResponse redact(RoomUsersResponse value) {
                Builder builder = value.newBuilder();
                // Each nested UserInfo goes through UserInfo.ADAPTER's own redact before the
                // unknown fields are cleared.
                Internal.redactElements(builder.users, UserInfo.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        };
        DEFAULT_RET = 0;
    }

    public static final class Builder extends Message.Builder<RoomUsersResponse, Builder> {
        public Integer ret;
        /**
         * Starts as a mutable empty list so that decode can add to it directly.
         */
        public List<UserInfo> users = Internal.newMutableList();

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * Rejects null elements, then replaces the builder's list with the given list instead of
         * appending to it.
         */
        public Builder addAllUsers(List<UserInfo> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        public RoomUsersResponse build() {
            // The unknown fields that addUnknownField gathered during decode are attached to the
            // new message here.
            return new RoomUsersResponse(this.ret, this.users, super.buildUnknownFields());
        }
    }

}
