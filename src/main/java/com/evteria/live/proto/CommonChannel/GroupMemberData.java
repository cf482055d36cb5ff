/*
 * Holds one optional string field, liveCover, in an immutable message and converts it to and from
 * the protobuf wire format. Callers build it directly or fill a Builder and call build().
 * ProtoAdapter_GroupMemberData writes the field under tag 1, then any unknown fields kept from an
 * earlier decode, and its decode loop fills a Builder in the same way. A null field means absent:
 * encode skips it, getLiveCover returns the empty string for it, and hasLiveCover returns false.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * One member of a room group card.
 */
public final class GroupMemberData extends Message<GroupMemberData, GroupMemberData.Builder> {
    /**
     * Shared codec behind toByteArray, parseFrom and the Message base class, so all encoding and
     * decoding of this type goes through the same tag layout.
     */
    public static final ProtoAdapter<GroupMemberData> ADAPTER = new ProtoAdapter_GroupMemberData();

    public static final String DEFAULT_LIVECOVER = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveCover;

    public GroupMemberData(String liveCover) {
        // Starts with no unknown fields, so encoding writes at most tag 1.
        this(liveCover, ByteString.EMPTY);
    }

    public GroupMemberData(String liveCover, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveCover = liveCover;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveCover = liveCover;
        // Unknown fields are copied too, so calling build() on an untouched builder returns a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberData)) return false;
        GroupMemberData o = (GroupMemberData) other;
        // Unknown fields take part in equality, so two messages with the same liveCover but
        // different leftover bytes from decoding are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(liveCover, o.liveCover);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The result is cached in the inherited hashCode field. A computed value of exactly 0
        // cannot be told apart from "not yet computed", so it is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (liveCover != null ? liveCover.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (liveCover != null) builder.append(", liveCover=").append(liveCover);
        // Replaces the leading ", " of the first field with the prefix. With liveCover null the
        // builder is empty, replace clamps its end to length 0, and the result is
        // GroupMemberData{}.
        return builder.replace(0, 2, "GroupMemberData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupMemberData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getLiveCover() {
        return liveCover == null ? DEFAULT_LIVECOVER : liveCover;
    }

    public boolean hasLiveCover() {
        return liveCover != null;
    }

    public static final class Builder extends Message.Builder<GroupMemberData, Builder> {
        public String liveCover;

        public Builder() {
        }

        public Builder setLiveCover(String liveCover) {
            this.liveCover = liveCover;
            return this;
        }

        @Override
        public GroupMemberData build() {
            return new GroupMemberData(liveCover, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupMemberData extends ProtoAdapter<GroupMemberData> {
        ProtoAdapter_GroupMemberData() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupMemberData.class);
        }

        @Override
        public int encodedSize(GroupMemberData value) {
            // A null liveCover adds 0 bytes. "abc" adds 5: one key byte for tag 1 with the
            // length-delimited type, one length byte and three UTF-8 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveCover)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupMemberData value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveCover);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupMemberData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If tag 1 appears more than
            // once, the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setLiveCover(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire type and stored
                    // unchanged, so fields this class does not map survive a decode and re-encode.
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
        public GroupMemberData redact(GroupMemberData value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; liveCover is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
