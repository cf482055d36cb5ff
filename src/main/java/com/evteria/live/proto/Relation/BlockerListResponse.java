/*
 * Holds a protobuf response made of a code, a repeated list of UserInfo entries and an optional
 * total, and converts it to and from the wire format through the Wire library. Bytes enter through
 * parseFrom, which hands them to the nested adapter; its decode fills a Builder tag by tag and
 * calls build, which passes everything to the four-argument constructor. Encoding goes the other
 * way through the same adapter. Fields not known to this schema are kept as unknown fields, so
 * they are written back out unchanged on encode.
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

public final class BlockerListResponse extends Message<BlockerListResponse, BlockerListResponse.Builder> {
    public static final ProtoAdapter<BlockerListResponse> ADAPTER = new BlockerListResponseAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * Returned by getCode when no code was set or decoded, so callers get 0 rather than null.
     */
    public static final Integer DEFAULT_CODE = 0;
    public static final Integer DEFAULT_TOTAL = 0;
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

    /**
     * Used when building by hand; no unknown fields are carried.
     */
    public BlockerListResponse(Integer code, List<UserInfo> users, Integer total) {
        this(code, users, total, ByteString.EMPTY);
    }

    public BlockerListResponse(Integer code, List<UserInfo> users, Integer total, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        // The stored list is an immutable copy, so later edits to the caller's list do not change
        // this message.
        this.users = Internal.immutableCopyOf("users", users);
        this.total = total;
    }

    @Override
    public BlockerListResponse.Builder newBuilder() {
        BlockerListResponse.Builder builder = new BlockerListResponse.Builder();
        builder.code = this.code;
        builder.users = Internal.copyOf("users", this.users);
        builder.total = this.total;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BlockerListResponse)) return false;
        BlockerListResponse that = (BlockerListResponse) other;
        // Code is compared null-safely, since a message whose required code is null can exist.
        return unknownFields().equals(that.unknownFields())
                && Internal.equals(this.code, that.code)
                && this.users.equals(that.users)
                && Internal.equals(this.total, that.total);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + users.hashCode();
            result = result * 37 + (total != null ? total.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and the first two characters are then replaced by the type
        // name, so code=0, no users and total=5 give "BlockerListResponse{code=0, total=5}".
        builder.append(", code=").append(code);
        if (!users.isEmpty()) builder.append(", users=").append(users);
        if (total != null) builder.append(", total=").append(total);
        return builder.replace(0, 2, "BlockerListResponse{").append('}').toString();
    }

    public static final BlockerListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Absent and zero codes both read as 0 here; hasCode tells them apart.
     */
    public Integer getCode() {
        if (this.code == null) {
            return DEFAULT_CODE;
        } else {
            return code;
        }
    }

    public List<UserInfo> getUsersList() {
        if (this.users == null) {
            return new ArrayList<>();
        } else {
            return users;
        }
    }

    public Integer getTotal() {
        if (this.total == null) {
            return DEFAULT_TOTAL;
        } else {
            return total;
        }
    }

    /**
     * True only when a code was set or decoded, even if its value is 0.
     */
    public boolean hasCode() {
        return this.code != null;
    }

    public boolean hasUsersList() {
        return this.users != null;
    }

    public boolean hasTotal() {
        return this.total != null;
    }

    public static final class Builder extends Message.Builder<BlockerListResponse, BlockerListResponse.Builder> {
        public Integer code;
        public List<UserInfo> users;
        public Integer total;

        public Builder() {
            // Starts with an empty mutable list because decode appends each decoded user to it
            // directly.
            this.users = Internal.newMutableList();
        }

        public BlockerListResponse.Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Replaces the current list with the given one rather than appending, after checking that
         * it holds no null elements.
         */
        public BlockerListResponse.Builder addAllUsers(List<UserInfo> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        public BlockerListResponse.Builder setTotal(Integer total) {
            this.total = total;
            return this;
        }

        @Override
        public BlockerListResponse build() {
            // Unknown fields gathered while decoding are passed on so that re-encoding keeps them.
            return new BlockerListResponse(this.code, this.users, this.total, super.buildUnknownFields());
        }
    }

    private static final class BlockerListResponseAdapter extends ProtoAdapter<BlockerListResponse> {
        public BlockerListResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BlockerListResponse.class);
        }

        @Override
        public int encodedSize(BlockerListResponse value) {
            // Must match encode field for field, since the result is used as the length prefix
            // when this message is nested; a null code or total adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
                    + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BlockerListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
            UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BlockerListResponse decode(ProtoReader reader) throws IOException {
            BlockerListResponse.Builder builder = new BlockerListResponse.Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message, which ends the loop.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Tag 2 may appear many times, and each occurrence adds one user in the
                        // order read.
                        builder.users.add(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setTotal(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw using its wire encoding and kept, so it is
                        // neither lost nor an error.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the message opened by beginMessage; the token ties the two calls together.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BlockerListResponse redact(BlockerListResponse value) {
            BlockerListResponse.Builder builder = value.newBuilder();
            // Each user is redacted through the UserInfo adapter and unknown fields are dropped,
            // while code and total are copied over unchanged.
            Internal.redactElements(builder.users, UserInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
