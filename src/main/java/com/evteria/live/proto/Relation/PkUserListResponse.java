/*
 * Holds a response made of a uint32 code and a repeated list of UserInfo entries, and converts it
 * to and from protobuf bytes with Wire. The private adapter writes the code as tag 1 and each user
 * as tag 2, then appends any unknown fields kept from decoding, so a decode-then-encode round trip
 * preserves fields this class does not know. Decoding fills a mutable Builder, and build() turns
 * it into the immutable message; newBuilder() goes the other way for copying or redaction.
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

public final class PkUserListResponse extends Message<PkUserListResponse, PkUserListResponse.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<PkUserListResponse> ADAPTER = new PkUserListResponseAdapter();
    public static final Integer DEFAULT_CODE = 0;

    /**
     * Tag 1 is read and written as uint32 but held in a signed Integer, so a wire value of
     * 4294967295 shows up here as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer code;

    @WireField(adapter = "com.evteria.live.proto.Relation.UserInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<UserInfo> users;

    public PkUserListResponse(Integer code, List<UserInfo> users) {
        this(code, users, ByteString.EMPTY);
    }

    public PkUserListResponse(Integer code, List<UserInfo> users, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        // The message keeps an immutable copy, so later changes to the caller's or builder's list
        // do not reach it.
        this.users = Internal.immutableCopyOf("users", users);
    }

    public PkUserListResponse.Builder newBuilder() {
        PkUserListResponse.Builder builder = new PkUserListResponse.Builder();
        builder.code = code;
        builder.users = Internal.copyOf("users", users);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkUserListResponse)) return false;
        PkUserListResponse o = (PkUserListResponse) other;
        return unknownFields().equals(o.unknownFields())
                && code.equals(o.code)
                && users.equals(o.users);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message; 0 means not yet computed, so a message
        // whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + code.hashCode();
            result = result * 37 + users.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", code=").append(code);
        if (!users.isEmpty()) builder.append(", users=").append(users);
        // Each part starts with ", " and the first two characters are replaced by the class
        // prefix; with code 5 and no users ", code=5" becomes "PkUserListResponse{code=5}".
        return builder.replace(0, 2, "PkUserListResponse{").append('}').toString();
    }

    public static final PkUserListResponse parseFrom(byte[] data)
            throws IOException {
        // Throws IOException when the bytes are not a valid encoding of this message.
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<PkUserListResponse, Builder> {
        public Integer code;

        public List<UserInfo> users;

        public Builder() {
            users = Internal.newMutableList();
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Replaces the builder's list with the given one rather than appending to it, after
         * checking its elements are not null; the list stays shared with the caller until build()
         * copies it.
         */
        public Builder addAllUsers(List<UserInfo> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        @Override
        public PkUserListResponse build() {
            return new PkUserListResponse(code, users, super.buildUnknownFields());
        }
    }

    public Integer getCode() {
        // Falls back to 0 when the field is absent; hasCode() tells absence from an explicit 0.
        return code == null ? DEFAULT_CODE : code;
    }

    public List<UserInfo> getUsersList() {
        return users == null ? new ArrayList<UserInfo>() : users;
    }

    public boolean hasCode() {
        return code != null;
    }

    public boolean hasUsersList() {
        return users != null;
    }

    private static final class PkUserListResponseAdapter extends ProtoAdapter<PkUserListResponse> {
        public PkUserListResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PkUserListResponse.class);
        }

        @Override
        public int encodedSize(PkUserListResponse value) {
            // Counts the same tagged fields that encode() writes plus the raw unknown-field bytes;
            // the repeated adapter sums one tagged entry per user.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
                    + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkUserListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
            UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkUserListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 once the message ends; a tag seen more than once is handled
            // each time, so a repeated code keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Appends to the list the Builder constructor created, so users keep their
                        // wire order.
                        builder.users.add(UserInfo.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Unknown tags are read with a raw adapter for their wire type and kept on
                        // the builder, so encode() can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage() with the same token, returning the
            // reader to the enclosing level.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PkUserListResponse redact(PkUserListResponse value) {
            PkUserListResponse.Builder builder = value.newBuilder();
            // Redacts each user through UserInfo's adapter, then drops unknown fields, whose
            // contents cannot be inspected.
            Internal.redactElements(builder.users, UserInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
