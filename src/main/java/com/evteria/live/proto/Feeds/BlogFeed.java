/*
 * Defines an immutable Wire protocol-buffer message carrying two repeated sub-message lists
 * (multimedia items and referred users) and two unsigned 32-bit ids. The nested Builder gathers
 * field values and builds the message. The private adapter writes fields by tags 1 to 4, reads
 * them back into a fresh Builder, and keeps unrecognized fields as raw bytes so they survive a
 * round trip. The get methods fall back to an empty list or 0 when a field is null, and the has
 * methods report whether it is null.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveShow.UserShow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class BlogFeed extends Message<BlogFeed, BlogFeed.Builder> {
    /**
     * This one codec is passed to the superclass in the constructor and is also used by
     * toByteArray and parseFrom.
     */
    public static final ProtoAdapter<BlogFeed> ADAPTER = new BlogFeedAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The getters return these values when a scalar is null, so an absent id and an id of 0 look
     * the same through the getters.
     */
    public static final Integer DEFAULT_MAX_ITEM_ID = 0;
    public static final Integer DEFAULT_CP_ID = 0;
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.Feeds.MultiMedia#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MultiMedia> multi_media;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveShow.UserShow#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserShow> refered_users;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer max_item_id;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer cp_id;

    /**
     * Builds a message with no unknown fields.
     */
    public BlogFeed(List<MultiMedia> multi_media, List<UserShow> refered_users, Integer max_item_id, Integer cp_id) {
        this(multi_media, refered_users, max_item_id, cp_id, ByteString.EMPTY);
    }

    public BlogFeed(List<MultiMedia> multi_media, List<UserShow> refered_users, Integer max_item_id, Integer cp_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Lists are kept as immutable copies, so the message cannot be changed through the
        // caller's lists afterwards.
        this.multi_media = Internal.immutableCopyOf("multi_media", multi_media);
        this.refered_users = Internal.immutableCopyOf("refered_users", refered_users);
        this.max_item_id = max_item_id;
        this.cp_id = cp_id;
    }

    /**
     * The lists are copied into mutable ones, so edits made through the builder leave this message
     * unchanged. Unknown fields are carried over.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.multi_media = Internal.copyOf("multi_media", this.multi_media);
        builder.refered_users = Internal.copyOf("refered_users", this.refered_users);
        builder.max_item_id = this.max_item_id;
        builder.cp_id = this.cp_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BlogFeed)) {
            return false;
        } else {
            BlogFeed o = (BlogFeed) other;
            // Unknown fields are part of equality, so two messages that differ only in
            // unrecognized data are not equal. Internal.equals accepts null scalars.
            return this.unknownFields().equals(o.unknownFields())
                    && this.multi_media.equals(o.multi_media)
                    && this.refered_users.equals(o.refered_users)
                    && Internal.equals(this.max_item_id, o.max_item_id)
                    && Internal.equals(this.cp_id, o.cp_id);
        }
    }

    public int hashCode() {
        // The hash is cached in an inherited field, and 0 means not yet computed. A hash that
        // really works out to 0 is recomputed on every call. Each step is the previous result
        // times 37 plus the next field's hash, and a null scalar adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.multi_media.hashCode();
            result = result * 37 + this.refered_users.hashCode();
            result = result * 37 + (this.max_item_id != null ? this.max_item_id.hashCode() : 0);
            result = result * 37 + (this.cp_id != null ? this.cp_id.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.multi_media.isEmpty()) {
            builder.append(", multi_media=");
            builder.append(this.multi_media);
        }

        if (!this.refered_users.isEmpty()) {
            builder.append(", refered_users=");
            builder.append(this.refered_users);
        }

        if (this.max_item_id != null) {
            builder.append(", max_item_id=");
            builder.append(this.max_item_id);
        }

        if (this.cp_id != null) {
            builder.append(", cp_id=");
            builder.append(this.cp_id);
        }

        return builder.replace(0, 2, "BlogFeed{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final BlogFeed parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns a new empty list when the field is null. Additions to that returned list are not
     * stored in the message.
     */
    public List<MultiMedia> getMultiMediaList() {
        if (multi_media == null) {
            return new ArrayList<>();
        }
        return multi_media;
    }

    public List<UserShow> getReferedUsersList() {
        if (refered_users == null) {
            return new ArrayList<>();
        }
        return refered_users;
    }

    /**
     * To tell an absent id from a real 0, use hasMaxItemId.
     */
    public Integer getMaxItemId() {
        if (max_item_id == null) {
            return DEFAULT_MAX_ITEM_ID;
        }
        return max_item_id;
    }

    public Integer getCpId() {
        if (cp_id == null) {
            return DEFAULT_CP_ID;
        }
        return cp_id;
    }

    public boolean hasMultiMediaList() {
        return multi_media != null;
    }

    public boolean hasReferedUsersList() {
        return refered_users != null;
    }

    public boolean hasMaxItemId() {
        return max_item_id != null;
    }

    public boolean hasCpId() {
        return cp_id != null;
    }

    public static final class Builder extends Message.Builder<BlogFeed, Builder> {
        public List<MultiMedia> multi_media;
        public List<UserShow> refered_users;
        public Integer max_item_id;
        public Integer cp_id;

        /**
         * Both lists start empty and mutable, so the decoder can append to them directly.
         */
        public Builder() {
            this.multi_media = Internal.newMutableList();
            this.refered_users = Internal.newMutableList();
        }

        /**
         * Replaces the builder's list instead of appending to it. The elements are checked for
         * null first, and the caller's list itself is kept, so any later change to it before build
         * is included.
         */
        public Builder addAllMultiMedia(List<MultiMedia> multi_media) {
            Internal.checkElementsNotNull(multi_media);
            this.multi_media = multi_media;
            return this;
        }

        public Builder addAllReferedUsers(List<UserShow> refered_users) {
            Internal.checkElementsNotNull(refered_users);
            this.refered_users = refered_users;
            return this;
        }

        public Builder setMaxItemId(Integer max_item_id) {
            this.max_item_id = max_item_id;
            return this;
        }

        public Builder setCpId(Integer cp_id) {
            this.cp_id = cp_id;
            return this;
        }

        public BlogFeed build() {
            // The lists are copied at this point, together with the unknown fields gathered
            // through addUnknownField.
            return new BlogFeed(multi_media, refered_users, max_item_id, cp_id, super.buildUnknownFields());
        }
    }

    private static final class BlogFeedAdapter extends ProtoAdapter<BlogFeed> {
        public BlogFeedAdapter() {
            // LENGTH_DELIMITED because this message is written as a length-prefixed field when it
            // is nested inside other messages.
            super(FieldEncoding.LENGTH_DELIMITED, BlogFeed.class);
        }

        /**
         * Must match exactly what encode writes. Null scalars add nothing, and each list element
         * adds its own tag, length and body.
         */
        public int encodedSize(BlogFeed value) {
            return MultiMedia.ADAPTER.asRepeated().encodedSizeWithTag(1, value.multi_media)
                    + UserShow.ADAPTER.asRepeated().encodedSizeWithTag(2, value.refered_users)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.max_item_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.cp_id)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BlogFeed value) throws IOException {
            // Fields are written in tag order, and the raw unknown-field bytes are appended last.
            MultiMedia.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.multi_media);
            UserShow.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.refered_users);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.max_item_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.cp_id);
            writer.writeBytes(value.unknownFields());
        }

        public BlogFeed decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the last tag, so
            // the reader knows where this message's bytes end.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 means no fields are left in this message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Every occurrence of a repeated tag is appended in arrival order. For a
                        // scalar tag seen twice, the later setter call overwrites, so the last
                        // value wins.
                        builder.multi_media.add(MultiMedia.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.refered_users.add(UserShow.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setMaxItemId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setCpId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read using their wire type and stored with that
                        // encoding, so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Returns a copy with unknown fields dropped and each nested element redacted by its own
         * adapter. The two scalar ids are kept as they are.
         */
        public BlogFeed redact(BlogFeed value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.multi_media, MultiMedia.ADAPTER);
            Internal.redactElements(builder.refered_users, UserShow.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
