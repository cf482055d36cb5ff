/*
 * Holds the reply carrying a connected-mic user list, made of a response code plus a repeated list
 * of UserInfo messages, and parses it from protobuf bytes. Decoding starts a Builder with an empty
 * mutable list and appends one UserInfo for each tag-2 entry. build() then passes that list to the
 * constructor, which stores an immutable copy, so the message's users list cannot be changed
 * through it. newBuilder() copies the list back into a mutable one for edits. Each UserInfo is
 * encoded, decoded and redacted through UserInfo.ADAPTER.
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

/**
 * 获取连麦用户列表响应
 */
public final class MicUserListResponse extends Message<MicUserListResponse, MicUserListResponse.Builder> {
    public static final ProtoAdapter<MicUserListResponse> ADAPTER = new ProtoAdapter_MicUserListResponse();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_CODE = 0;
    /**
     * 响应码
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer code;
    /**
     * 用户列表
     */
    @WireField(tag = 2, adapter = "com.evteria.live.proto.Relation.UserInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<UserInfo> users;

    public MicUserListResponse(Integer code, List<UserInfo> users) {
        this(code, users, ByteString.EMPTY);
    }

    public MicUserListResponse(Integer code, List<UserInfo> users, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        // Internal.immutableCopyOf copies the given list, so later changes to the builder's or the
        // caller's list do not reach this message.
        this.users = Internal.immutableCopyOf("users", users);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        // Gives the builder a mutable copy, so editing the builder never alters this message's
        // list.
        builder.users = Internal.copyOf("users", users);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicUserListResponse)) return false;
        MicUserListResponse o = (MicUserListResponse) other;
        // code may be null, while users always holds a list after the
        // copy in the constructor.
        return unknownFields().equals(o.unknownFields())
                && (code == null ? o.code == null : code.equals(o.code))
                && users.equals(o.users);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (code != null ? code.hashCode() : 0);
            // A list's hash depends on element order, so the same users in a different order give
            // a different hash.
            result = result * 37 + users.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", code=").append(code);
        // An empty users list is left out, so a response with code 0 and no users prints
        // MicUserListResponse{code=0}.
        if (!users.isEmpty()) builder.append(", users=").append(users);
        return builder.replace(0, 2, "MicUserListResponse{").append('}').toString();
    }

    public static final MicUserListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getCode() {
        if (code == null) {
            return DEFAULT_CODE;
        }
        return this.code;
    }

    public List<UserInfo> getUsersList() {
        if (users == null) {
            // Returns a fresh empty list when users is null; otherwise it returns the stored list
            // itself, which cannot be modified.
            return new ArrayList<>();
        }
        return this.users;
    }

    public boolean hasCode() {
        return code != null;
    }

    public boolean hasUsersList() {
        return users != null;
    }

    public static final class Builder extends Message.Builder<MicUserListResponse, Builder> {
        public Integer code;

        public List<UserInfo> users;

        public Builder() {
            // Starts with an empty mutable list so that decode can append to users directly.
            users = Internal.newMutableList();
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder addAllUsers(List<UserInfo> users) {
            // Rejects a list containing a null element, then stores the given list itself in place
            // of the current one, so earlier entries are dropped and later changes to the caller's
            // list before build() are picked up.
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        @Override
        public MicUserListResponse build() {
            return new MicUserListResponse(code, users, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicUserListResponse extends ProtoAdapter<MicUserListResponse> {
        ProtoAdapter_MicUserListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, MicUserListResponse.class);
        }

        @Override
        public int encodedSize(MicUserListResponse value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
                    + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MicUserListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
            UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MicUserListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 entry appends one element, so the order on the wire becomes
                        // the list order.
                        builder.users.add(UserInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MicUserListResponse redact(MicUserListResponse value) {
            Builder builder = value.newBuilder();
            // Each UserInfo is replaced by its redacted form from UserInfo.ADAPTER before the
            // unknown fields are dropped, so redaction reaches into the nested users while code is
            // kept.
            Internal.redactElements(builder.users, UserInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
