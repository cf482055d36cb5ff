/*
 * Wraps a repeated list of Following messages under tag 1 and converts it to and from protobuf
 * bytes with the Wire runtime. The nested adapter writes each element as its own tag-1 field. When
 * decoding, it appends one element per tag-1 occurrence into a Builder and then builds the
 * message. Bytes under any other tag are kept as unknown fields and written back after the list,
 * so a decode-encode round trip keeps them.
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

public final class FollowingList extends Message<FollowingList, FollowingList.Builder> {
    public static final ProtoAdapter<FollowingList> ADAPTER = new ProtoAdapter_FollowingList();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.evteria.live.proto.Relation.Following#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Following> followings;

    public FollowingList(List<Following> followings) {
        this(followings, ByteString.EMPTY);
    }

    public FollowingList(List<Following> followings, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored list comes from Internal.immutableCopyOf, so changes made later to the
        // caller's or a builder's list do not reach this message.
        this.followings = Internal.immutableCopyOf("followings", followings);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.followings = Internal.copyOf("followings", followings);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FollowingList)) return false;
        FollowingList o = (FollowingList) other;
        return unknownFields().equals(o.unknownFields())
                && followings.equals(o.followings);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field. A computed hash of exactly 0 looks
        // the same as "not yet computed", so it is recalculated on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + followings.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!followings.isEmpty()) builder.append(", followings=").append(followings);
        // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the
        // class prefix. With an empty list the builder is empty, replace clamps the end to length
        // 0, and the result is FollowingList{}.
        return builder.replace(0, 2, "FollowingList{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FollowingList parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<Following> getFollowingsList(){
        // A null field yields a fresh empty ArrayList on each call, so anything added to it is not
        // stored in the message.
        return followings == null?new ArrayList<Following>():followings;
    }

    public boolean hasFollowingsList(){
        return this.followings != null;
    }

    /**
     * Builds immutable instances of {@link FollowingList}.
     */
    public static final class Builder extends Message.Builder<FollowingList, Builder> {
        public List<Following> followings;

        public Builder() {
            followings = Internal.newMutableList();
        }

        /**
         * This replaces the builder's list instead of appending to it. The caller's list object
         * becomes the builder's list, and it is checked for null elements before the assignment.
         */
        public Builder addAllFollowings(List<Following> followings) {
            Internal.checkElementsNotNull(followings);
            this.followings = followings;
            return this;
        }

        @Override
        public FollowingList build() {
            return new FollowingList(followings, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FollowingList extends ProtoAdapter<FollowingList> {
        ProtoAdapter_FollowingList() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowingList.class);
        }

        @Override
        public int encodedSize(FollowingList value) {
            // This must agree with encode: the repeated adapter counts a tag, a length prefix and
            // a body for each element, and then the raw unknown bytes are added unchanged.
            return Following.ADAPTER.asRepeated().encodedSizeWithTag(1, value.followings)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FollowingList value) throws IOException {
            Following.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.followings);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FollowingList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage
            // must then be called with the same token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.followings.add(Following.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so that encode can write it back.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FollowingList redact(FollowingList value) {
            Builder builder = value.newBuilder();
            // Each Following is redacted in place through its own adapter. Unknown fields are then
            // dropped, because redaction cannot see what they hold.
            Internal.redactElements(builder.followings, Following.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
