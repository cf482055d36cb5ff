/*
 * Holds the reply to a recommended-users request: a result code and an ordered list of RecomUsers
 * entries, converted to and from protobuf bytes. parseFrom passes bytes to the nested adapter. Its
 * decode loop appends one RecomUsers to the Builder's list for each tag 2 entry before build makes
 * the message. The constructor stores an immutable copy of the list, and newBuilder hands out a
 * separate copy, so changes made through a builder do not reach the message it came from. Encoding
 * writes ret, then each list element under tag 2, then the unknown fields.
 */
package com.evteria.live.proto.Feeds;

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

public final class GetRecommedUsersResponse extends Message<GetRecommedUsersResponse, GetRecommedUsersResponse.Builder> {
    public static final ProtoAdapter<GetRecommedUsersResponse> ADAPTER = new GetRecommedUsersResponseAdapter();

    public static final Integer DEFAULT_RET = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;
    /**
     * Each element goes on the wire as its own length-delimited tag 2 entry, in list order.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Feeds.RecomUsers#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RecomUsers> users;

    public GetRecommedUsersResponse(Integer ret, List<RecomUsers> users) {
        this(ret, users, ByteString.EMPTY);
    }

    public GetRecommedUsersResponse(Integer ret, List<RecomUsers> users, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        // Takes an immutable copy, so later changes to the list passed in, such as a builder's
        // list, do not show in this message.
        this.users = Internal.immutableCopyOf("users", users);
    }

    /**
     * Decodes the whole array as one message; malformed or truncated input surfaces as an
     * IOException.
     */
    public static final GetRecommedUsersResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        // Gives the builder its own copy, so adding to builder.users leaves this message's list
        // unchanged.
        builder.users = Internal.copyOf("users", this.users);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRecommedUsersResponse)) {
            return false;
        } else {
            GetRecommedUsersResponse o = (GetRecommedUsersResponse) other;
            // List equality is element by element and depends on order: the same users in a
            // different order make the messages unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.ret.equals(o.ret) ? false : this.users.equals(o.users));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field is folded in by multiplying by 37; the users list adds its element-wise
            // hash, so order affects the result as it does in equals.
            result = result * 37 + this.ret.hashCode();
            result = result * 37 + this.users.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(this.ret);
        // An empty list is left out of the text; for example, ret 0 with no users gives
        // "GetRecommedUsersResponse{ret=0}".
        if (!this.users.isEmpty()) {
            builder.append(", users=").append(this.users);
        }

        return builder.replace(0, 2, "GetRecommedUsersResponse{").append('}').toString();
    }

    /**
     * Falls back to DEFAULT_RET when ret is absent; hasRet tells an absent value apart from one
     * that holds the same value.
     */
    public Integer getRet() {
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public List<RecomUsers> getUsersList() {
        return this.users == null ? new ArrayList<RecomUsers>() : this.users;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasUsersList() {
        return this.users != null;
    }

    private static final class GetRecommedUsersResponseAdapter extends ProtoAdapter<GetRecommedUsersResponse> {
        public GetRecommedUsersResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommedUsersResponse.class);
        }

        public int encodedSize(GetRecommedUsersResponse value) {
            // asRepeated adds up the tagged size of each element, each with its own tag and length
            // prefix; an empty list adds 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + RecomUsers.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRecommedUsersResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            RecomUsers.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
            writer.writeBytes(value.unknownFields());
        }

        public GetRecommedUsersResponse decode(ProtoReader reader) throws IOException {
            GetRecommedUsersResponse.Builder builder = new GetRecommedUsersResponse.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // Runs once nextTag reports the end of this message, after every tag 2 entry
                    // has been appended.
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 entry adds one element in arrival order, so the list grows
                        // across the loop instead of being replaced.
                        builder.users.add(RecomUsers.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetRecommedUsersResponse redact(GetRecommedUsersResponse value) {
            GetRecommedUsersResponse.Builder builder = value.newBuilder();
            // Runs RecomUsers.ADAPTER's redact on each element of the builder's list before the
            // unknown fields are cleared.
            Internal.redactElements(builder.users, RecomUsers.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetRecommedUsersResponse, Builder> {
        public Integer ret;
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<RecomUsers> users = Internal.newMutableList();

        public Builder() {
        }

        public GetRecommedUsersResponse.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public GetRecommedUsersResponse.Builder addAllUsers(List<RecomUsers> users) {
            // Rejects a list that has null elements, then replaces the builder's list with the
            // caller's own list object rather than adding to it.
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        public GetRecommedUsersResponse build() {
            // The constructor copies this list, so the builder can keep changing it after build
            // without affecting the message.
            return new GetRecommedUsersResponse(this.ret, this.users, super.buildUnknownFields());
        }
    }
}
