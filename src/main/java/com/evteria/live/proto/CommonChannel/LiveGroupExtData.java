/*
 * Defines an immutable Wire protobuf message holding an optional frame URL string (tag 1), a
 * repeated list of GroupMemberData entries (tag 2) and an optional unsigned 32-bit group count
 * (tag 3). Decoding goes through the nested adapter, which appends each tag-2 entry to the
 * Builder's mutable list; build() passes that list to the constructor, which stores an immutable
 * copy. newBuilder works the other way, making a mutable copy, so editing a builder does not
 * change an existing message. Unknown tags are kept and written back on encode, and redaction
 * clears them and redacts each member through its own adapter.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class LiveGroupExtData extends Message<LiveGroupExtData, LiveGroupExtData.Builder> {
    public static final ProtoAdapter<LiveGroupExtData> ADAPTER = new ProtoAdapter_LiveGroupExtData();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_FRAMEURL = "";
    /**
     * Boxed default returned by getGroupCnt when the count is absent.
     */
    public static final Integer DEFAULT_GROUPCNT = Integer.valueOf(0);
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String frameUrl;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.CommonChannel.GroupMemberData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupMemberData> member;
    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back as a
     * negative number.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer groupCnt;

    public LiveGroupExtData(String frameUrl, List<GroupMemberData> member, Integer groupCnt) {
        this(frameUrl, member, groupCnt, ByteString.EMPTY);
    }

    public LiveGroupExtData(String frameUrl, List<GroupMemberData> member, Integer groupCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.frameUrl = frameUrl;
        // Stores an unmodifiable copy, so later changes to the passed list, such as the Builder's
        // own list, do not reach this message.
        this.member = Internal.immutableCopyOf("member", member);
        this.groupCnt = groupCnt;
    }

    public LiveGroupExtData.Builder newBuilder() {
        LiveGroupExtData.Builder builder = new LiveGroupExtData.Builder();
        builder.frameUrl = this.frameUrl;
        // A mutable copy lets the builder add or remove members without touching this message's
        // unmodifiable list.
        builder.member = Internal.copyOf("member", this.member);
        builder.groupCnt = this.groupCnt;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LiveGroupExtData)) {
            return false;
        } else {
            LiveGroupExtData o = (LiveGroupExtData)other;
            // Member lists compare element by element in order, so the same members in a different
            // order make the messages unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.frameUrl, o.frameUrl)?false:(!this.member.equals(o.member)?false:!Internal.equals(this.groupCnt, o.groupCnt)?false:true));
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field like the other Wire messages here; the member
        // list adds its order-sensitive List hash, and null scalars add 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.frameUrl != null?this.frameUrl.hashCode():0);
            result = result * 37 + this.member.hashCode();
            result = result * 37 + (this.groupCnt != null?this.groupCnt.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.frameUrl != null) {
            builder.append(", frameUrl=");
            builder.append(this.frameUrl);
        }

        // An empty member list is left out of the text, as are null scalars; the leading ", " of
        // the first part is replaced below, so frameUrl "f" with no members and no count prints
        // LiveGroupExtData{frameUrl=f}.
        if (!this.member.isEmpty()) {
            builder.append(", member=");
            builder.append(this.member);
        }

        if (this.groupCnt != null) {
            builder.append(", groupCnt=");
            builder.append(this.groupCnt);
        }

        return builder.replace(0, 2, "LiveGroupExtData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LiveGroupExtData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getFrameUrl() {
        return frameUrl == null ? DEFAULT_FRAMEURL : frameUrl;
    }

    /**
     * Returns a fresh empty ArrayList when the field is null, so a caller adding to that result
     * changes nothing in the message.
     */
    public List<GroupMemberData> getMemberList() {
        return member == null ? new ArrayList<>() : member;
    }

    /**
     * Falls back to DEFAULT_GROUPCNT, which is 0, so an absent count and an explicit 0 look the
     * same here; hasGroupCnt separates them.
     */
    public Integer getGroupCnt() {
        return groupCnt == null ? DEFAULT_GROUPCNT : groupCnt;
    }

    public boolean hasFrameUrl() {
        return this.frameUrl != null;
    }

    public boolean hasMemberList() {
        return this.member != null;
    }

    public boolean hasGroupCnt() {
        return this.groupCnt != null;
    }

    private static final class ProtoAdapter_LiveGroupExtData extends ProtoAdapter<LiveGroupExtData> {

        public ProtoAdapter_LiveGroupExtData() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveGroupExtData.class);
        }

        public int encodedSize(LiveGroupExtData value) {
            // asRepeated sizes each element as its own tag-2 length-delimited record, and an empty
            // list adds 0 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.frameUrl) + GroupMemberData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.member) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.groupCnt) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LiveGroupExtData value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.frameUrl);
            // One tag-2 record is written per element in list order, and decode appends them in
            // that same order.
            GroupMemberData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.member);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.groupCnt);
            writer.writeBytes(value.unknownFields());
        }

        public LiveGroupExtData decode(ProtoReader reader) throws IOException {
            LiveGroupExtData.Builder builder = new LiveGroupExtData.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setFrameUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record decodes one member and appends it, so members build up
                        // in wire order instead of replacing each other the way the scalar tags
                        // do.
                        builder.member.add(GroupMemberData.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setGroupCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept on the builder, so encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public LiveGroupExtData redact(LiveGroupExtData value) {
            LiveGroupExtData.Builder builder = value.newBuilder();
            // Replaces each list element with its redacted form before the unknown fields are
            // dropped; this works on the mutable copy that newBuilder gave the builder.
            Internal.redactElements(builder.member, GroupMemberData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<LiveGroupExtData, LiveGroupExtData.Builder> {
        public String frameUrl;
        /**
         * Starts as an empty mutable list so decode can append to it without a null check.
         */
        public List<GroupMemberData> member = Internal.newMutableList();
        public Integer groupCnt;

        public Builder() {
        }

        public LiveGroupExtData.Builder setFrameUrl(String frameUrl) {
            this.frameUrl = frameUrl;
            return this;
        }

        /**
         * Checks the list for null elements, then makes it the builder's list, replacing the one
         * that was there; the constructor's immutable copy at build time keeps the message
         * independent of it.
         */
        public LiveGroupExtData.Builder addAllMember(List<GroupMemberData> member) {
            Internal.checkElementsNotNull(member);
            this.member = member;
            return this;
        }

        public LiveGroupExtData.Builder setGroupCnt(Integer groupCnt) {
            this.groupCnt = groupCnt;
            return this;
        }

        public LiveGroupExtData build() {
            return new LiveGroupExtData(this.frameUrl, this.member, this.groupCnt, super.buildUnknownFields());
        }
    }
}
