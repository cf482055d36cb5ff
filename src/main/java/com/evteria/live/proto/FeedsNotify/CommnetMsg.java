/*
 * Carries a comment notification as an immutable Wire protobuf message: a feed id, the feed
 * owner's id, a nested CommentInfo, a deletion flag, and an optional feed URL and feed type.
 * CommnetMsgAdapter writes the fields in tag order and hands the nested comment to
 * CommentInfo.ADAPTER, while decode reads tags into a Builder and then builds. Unrecognized tags
 * travel along as unknown fields and are re-emitted after the known ones. Getters fill in defaults
 * for absent fields, and the has methods report which fields are actually present.
 */
package com.evteria.live.proto.FeedsNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Feeds.CommentInfo;

import java.io.IOException;

import okio.ByteString;

/**
 * Fields 1 to 4 are REQUIRED but may still be null; equals and hashCode handle them null-safely,
 * and toString prints a missing one as "null".
 */
public final class CommnetMsg extends Message<CommnetMsg, CommnetMsg.Builder> {
    /**
     * Shared adapter passed to the Message superclass and used by toByteArray and parseFrom.
     */
    public static final ProtoAdapter<CommnetMsg> ADAPTER = new CommnetMsgAdapter();

    private static final long serialVersionUID = 0;

    /**
     * Fallbacks the getters return when a field is null; comment_info has no such constant, and
     * its getter builds an empty CommentInfo instead.
     */
    public static final String DEFAULT_FEED_ID = "";

    public static final Long DEFAULT_FEED_OWNER_ID = 0L;

    public static final Boolean DEFAULT_IS_DELETED = false;

    public static final String DEFAULT_FEED_URL = "";

    public static final Integer DEFAULT_FEED_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feed_id;

    /**
     * Signed INT64 varint: a negative owner id such as -1 takes the full ten bytes on the wire.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED
    )
    public final Long feed_owner_id;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Feeds.CommentInfo#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final CommentInfo comment_info;

    /**
     * 是否已被删除
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean is_deleted;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String feed_url;

    /**
     * INT32 varint with negatives sign-extended, so -1 here also takes ten bytes.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer feed_type;

    public CommnetMsg(String feed_id, Long feed_owner_id, CommentInfo comment_info, Boolean is_deleted, String feed_url, Integer feed_type) {
        this(feed_id, feed_owner_id, comment_info, is_deleted, feed_url, feed_type, ByteString.EMPTY);
    }

    /**
     * The superclass keeps the adapter and unknown fields; each field is stored as given,
     * including a null in a required slot.
     */
    public CommnetMsg(String feed_id, Long feed_owner_id, CommentInfo comment_info, Boolean is_deleted, String feed_url, Integer feed_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.feed_owner_id = feed_owner_id;
        this.comment_info = comment_info;
        this.is_deleted = is_deleted;
        this.feed_url = feed_url;
        this.feed_type = feed_type;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field reference and the unknown fields; the builder shares the same
        // CommentInfo object rather than a deep copy.
        Builder builder = new Builder();
        builder.feed_id = feed_id;
        builder.feed_owner_id = feed_owner_id;
        builder.comment_info = comment_info;
        builder.is_deleted = is_deleted;
        builder.feed_url = feed_url;
        builder.feed_type = feed_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CommnetMsg)) return false;
        CommnetMsg o = (CommnetMsg) other;
        // Every field is compared null-safely with Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(feed_id, o.feed_id)
                && Internal.equals(feed_owner_id, o.feed_owner_id)
                && Internal.equals(comment_info, o.comment_info)
                && Internal.equals(is_deleted, o.is_deleted)
                && Internal.equals(feed_url, o.feed_url)
                && Internal.equals(feed_type, o.feed_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field, required or optional, contributes 0.
            result = result * 37 + (feed_id != null ? feed_id.hashCode() : 0);
            result = result * 37 + (feed_owner_id != null ? feed_owner_id.hashCode() : 0);
            result = result * 37 + (comment_info != null ? comment_info.hashCode() : 0);
            result = result * 37 + (is_deleted != null ? is_deleted.hashCode() : 0);
            result = result * 37 + (feed_url != null ? feed_url.hashCode() : 0);
            result = result * 37 + (feed_type != null ? feed_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With feed_id f1, owner 7, no comment, not deleted and no url or type, the text ',
        // feed_id=f1, feed_owner_id=7, comment_info=null, is_deleted=false' becomes
        // 'CommnetMsg{feed_id=f1, feed_owner_id=7, comment_info=null, is_deleted=false}' once
        // replace(0, 2, ...) swaps the leading ', ' for the prefix.
        builder.append(", feed_id=").append(feed_id);
        builder.append(", feed_owner_id=").append(feed_owner_id);
        builder.append(", comment_info=").append(comment_info);
        builder.append(", is_deleted=").append(is_deleted);
        if (feed_url != null) builder.append(", feed_url=").append(feed_url);
        if (feed_type != null) builder.append(", feed_type=").append(feed_type);
        return builder.replace(0, 2, "CommnetMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message; bytes that lack any of tags 1 to 4 still parse,
     * leaving those fields null.
     */
    public static final CommnetMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getFeedId() {
        return this.feed_id == null ? DEFAULT_FEED_ID : this.feed_id;
    }

    public Long getFeedOwnerId() {
        return this.feed_owner_id == null ? DEFAULT_FEED_OWNER_ID : this.feed_owner_id;
    }

    public CommentInfo getCommentInfo() {
        // With no comment present, each call builds and returns a fresh CommentInfo from an empty
        // builder rather than a shared constant; hasCommentInfo tells absence apart.
        if (this.comment_info == null) {
            return new CommentInfo.Builder().build();
        }
        return this.comment_info;
    }

    /**
     * 是否已被删除
     */
    public Boolean getIsDeleted() {
        // An absent flag reads as false, exactly like an explicit false; hasIsDeleted separates
        // the two cases.
        return this.is_deleted == null ? DEFAULT_IS_DELETED : this.is_deleted;
    }

    public String getFeedUrl() {
        return this.feed_url == null ? DEFAULT_FEED_URL : this.feed_url;
    }

    public Integer getFeedType() {
        return this.feed_type == null ? DEFAULT_FEED_TYPE : this.feed_type;
    }

    public boolean hasFeedId() {
        return this.feed_id != null;
    }

    /**
     * The has methods only test for null: an owner id explicitly set to 0 reports hasFeedOwnerId
     * true, yet getFeedOwnerId gives the same 0 as an absent one.
     */
    public boolean hasFeedOwnerId() {
        return this.feed_owner_id != null;
    }

    public boolean hasCommentInfo() {
        return this.comment_info != null;
    }

    /**
     * 是否已被删除
     */
    public boolean hasIsDeleted() {
        return this.is_deleted != null;
    }

    public boolean hasFeedUrl() {
        return this.feed_url != null;
    }

    public boolean hasFeedType() {
        return this.feed_type != null;
    }

    /**
     * Mutable staging object filled by decode or by callers; setters return this for chaining, and
     * passing null clears a field.
     */
    public static final class Builder extends Message.Builder<CommnetMsg, Builder> {
        public String feed_id;

        public Long feed_owner_id;

        public CommentInfo comment_info;

        public Boolean is_deleted;

        public String feed_url;

        public Integer feed_type;

        public Builder() {
        }

        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        public Builder setFeedOwnerId(Long feed_owner_id) {
            this.feed_owner_id = feed_owner_id;
            return this;
        }

        public Builder setCommentInfo(CommentInfo comment_info) {
            this.comment_info = comment_info;
            return this;
        }

        /**
         * 是否已被删除
         */
        public Builder setIsDeleted(Boolean is_deleted) {
            this.is_deleted = is_deleted;
            return this;
        }

        public Builder setFeedUrl(String feed_url) {
            this.feed_url = feed_url;
            return this;
        }

        public Builder setFeedType(Integer feed_type) {
            this.feed_type = feed_type;
            return this;
        }

        @Override
        public CommnetMsg build() {
            // build() does not enforce the REQUIRED labels; a builder missing them still produces
            // a message with those fields null.
            return new CommnetMsg(feed_id, feed_owner_id, comment_info, is_deleted, feed_url, feed_type, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED, so an embedded CommnetMsg is written as a length prefix plus its fields.
     */
    private static final class CommnetMsgAdapter extends ProtoAdapter<CommnetMsg> {
        CommnetMsgAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CommnetMsg.class);
        }

        @Override
        public int encodedSize(CommnetMsg value) {
            // The nested comment's size comes from encodedSizeWithTag, which counts its tag and
            // length prefix; this sum must stay in step with encode, or a length prefix written
            // for an enclosing message would be wrong.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.feed_owner_id)
                    + CommentInfo.ADAPTER.encodedSizeWithTag(3, value.comment_info)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_deleted)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.feed_url)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.feed_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommnetMsg value) throws IOException {
            // Null fields are skipped, required ones included, so a message missing feed_id is
            // encoded with no tag 1 at all.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.feed_owner_id);
            CommentInfo.ADAPTER.encodeWithTag(writer, 3, value.comment_info);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_deleted);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.feed_url);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.feed_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommnetMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to close this message's bounds,
            // and nextTag gives -1 once those bounds are reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag's later value replaces the earlier one.
                    case 1: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setFeedOwnerId(ProtoAdapter.INT64.decode(reader)); break;
                    // The nested comment is decoded by CommentInfo.ADAPTER within its own
                    // length-delimited bounds.
                    case 3: builder.setCommentInfo(CommentInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.setIsDeleted(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.setFeedUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setFeedType(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept as unknown fields for re-encoding.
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
        public CommnetMsg redact(CommnetMsg value) {
            Builder builder = value.newBuilder();
            // The nested comment is redacted through its own adapter before the unknown fields are
            // cleared, so redaction reaches into CommentInfo when comment_info is present.
            if (builder.comment_info != null) builder.comment_info = CommentInfo.ADAPTER.redact(builder.comment_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
