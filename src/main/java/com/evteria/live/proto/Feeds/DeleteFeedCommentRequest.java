/*
 * Represents a request to delete a comment on a feed as a Wire protobuf message with seven tagged
 * fields: three required ids (sender, feed, comment) and four optional ones (feed owner, feed
 * type, sub-comment, delete type). Callers fill a Builder and call build(), which refuses to
 * produce a message while any required field is null; toByteArray() then runs the nested adapter's
 * encode. Decoding reads tags into a Builder, keeps unrecognised tags as unknown bytes and ends
 * with the same build() check, so input lacking a required tag raises an exception. equals,
 * hashCode and toString read the required fields without null checks.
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

import okio.ByteString;

public final class DeleteFeedCommentRequest extends Message<DeleteFeedCommentRequest, DeleteFeedCommentRequest.Builder> {
    /**
     * Single shared codec passed to Message, used by toByteArray and by the inherited encoding
     * methods.
     */
    public static final ProtoAdapter<DeleteFeedCommentRequest> ADAPTER = new ProtoAdapter_DeleteFeedCommentRequest();

    /**
     * Zero and empty defaults for each field; encoding skips null fields instead of writing these.
     */
    public static final Long DEFAULT_COMMENT_ID = 0L;

    public static final Integer DEFAULT_DELETE_TYPE = 0;

    public static final Integer DEFAULT_FEEDTYPE = 0;

    public static final Long DEFAULT_FEED_OWNER_ID = 0L;

    public static final String DEFAULT_FEED_ID = "";

    public static final Long DEFAULT_FROM_UID = 0L;

    public static final Long DEFAULT_SUB_COMMENT_ID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 encodes the Long as an unsigned varint, so a negative value goes on the wire as a
     * very large unsigned number taking ten bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 3)
    public final Long comment_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer delete_type;

    /**
     * One of three required fields; build() throws while it is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String feed_id;

    /**
     * The only field name not in snake case; toString prints it as feedType.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer feedType;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long feed_owner_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long from_uid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long sub_comment_id;

    /**
     * Convenience form with no unknown fields, for messages built in code rather than decoded.
     */
    public DeleteFeedCommentRequest(Long fromUid, String feedId, Long commentId, Long feedOwnerId, Integer feedType, Long subCommentId, Integer deleteType) {
        this(fromUid, feedId, commentId, feedOwnerId, feedType, subCommentId, deleteType, ByteString.EMPTY);
    }

    /**
     * Precondition: from_uid, feed_id and comment_id must be non-null, since equals, hashCode and
     * toString dereference them; unlike build(), this constructor does not check.
     */
    public DeleteFeedCommentRequest(Long fromUid, String feedId, Long commentId, Long feedOwnerId, Integer feedType, Long subCommentId, Integer deleteType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = fromUid;
        this.feed_id = feedId;
        this.comment_id = commentId;
        this.feed_owner_id = feedOwnerId;
        this.feedType = feedType;
        this.sub_comment_id = subCommentId;
        this.delete_type = deleteType;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeleteFeedCommentRequest)) {
            return false;
        }
        DeleteFeedCommentRequest o = (DeleteFeedCommentRequest) other;
        // Required fields are compared with plain equals; optional ones use Internal.equals, which
        // treats two nulls as equal.
        if (!(unknownFields().equals(o.unknownFields()) && this.from_uid.equals(o.from_uid) && this.feed_id.equals(o.feed_id) && this.comment_id.equals(o.comment_id) && Internal.equals(this.feed_owner_id, o.feed_owner_id) && Internal.equals(this.feedType, o.feedType) && Internal.equals(this.sub_comment_id, o.sub_comment_id) && Internal.equals(this.delete_type, o.delete_type))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int deleteTypeHash = 0;
        // Message caches the hash in this.hashCode, with 0 meaning not yet computed; the cache is
        // valid because every field is final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Folds unknownFields and the three required ids with multiplier 37; the optional fields
        // below follow in tag order, and a null one adds 0.
        int hashCode2 = ((((((unknownFields().hashCode() * 37) + this.from_uid.hashCode()) * 37) + this.feed_id.hashCode()) * 37) + this.comment_id.hashCode()) * 37;
        if (this.feed_owner_id != null) {
            hashCode = this.feed_owner_id.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.feedType != null) {
            hashCode = this.feedType.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode2 + hashCode) * 37;
        if (this.sub_comment_id != null) {
            hashCode2 = this.sub_comment_id.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 = (hashCode + hashCode2) * 37;
        if (this.delete_type != null) {
            deleteTypeHash = this.delete_type.hashCode();
        }
        // The last field is added without a trailing multiply, which keeps the fold consistent
        // with the CreateFeedsResponse pattern.
        result = hashCode2 + deleteTypeHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Required fields are always printed; optional ones appear only when set.
        builder.append(", from_uid=").append(this.from_uid);
        builder.append(", feed_id=").append(this.feed_id);
        builder.append(", comment_id=").append(this.comment_id);
        if (this.feed_owner_id != null) {
            builder.append(", feed_owner_id=").append(this.feed_owner_id);
        }
        if (this.feedType != null) {
            builder.append(", feedType=").append(this.feedType);
        }
        if (this.sub_comment_id != null) {
            builder.append(", sub_comment_id=").append(this.sub_comment_id);
        }
        if (this.delete_type != null) {
            builder.append(", delete_type=").append(this.delete_type);
        }
        // With from_uid=7, feed_id="f" and comment_id=9, the buffer ", from_uid=7, feed_id=f,
        // comment_id=9" becomes "DeleteFeedCommentRequest{from_uid=7, feed_id=f, comment_id=9}".
        return builder.replace(0, 2, "DeleteFeedCommentRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Produces the bare field bytes without any outer length prefix, ready to send or store as
        // one message.
        return ADAPTER.encode(this);
    }

    @Override
    public com.evteria.live.proto.Feeds.DeleteFeedCommentRequest.Builder newBuilder() {
        com.evteria.live.proto.Feeds.DeleteFeedCommentRequest.Builder builder = new com.evteria.live.proto.Feeds.DeleteFeedCommentRequest.Builder();
        builder.from_uid = this.from_uid;
        builder.feed_id = this.feed_id;
        builder.comment_id = this.comment_id;
        builder.feed_owner_id = this.feed_owner_id;
        builder.feedType = this.feedType;
        builder.sub_comment_id = this.sub_comment_id;
        builder.delete_type = this.delete_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DeleteFeedCommentRequest extends ProtoAdapter<DeleteFeedCommentRequest> {
        public ProtoAdapter_DeleteFeedCommentRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteFeedCommentRequest.class);
        }

        @Override
        public int encodedSize(DeleteFeedCommentRequest value) {
            // Must agree exactly with encode, since writers use it to size length prefixes; each
            // null optional field adds 0.
            int size = ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_id);
            size = size + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.comment_id) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.feed_owner_id) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.feedType);
            return size + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.sub_comment_id) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.delete_type) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteFeedCommentRequest value) throws IOException {
            // Writes in ascending tag order; encodeWithTag writes nothing for null values, so
            // unset optional fields are simply absent.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.comment_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.feed_owner_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.feedType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.sub_comment_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.delete_type);
            // Appends preserved unknown bytes so fields this class does not model survive a round
            // trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteFeedCommentRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Pairs with endMessage below to bound this message's bytes inside the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 signals that this message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setFromUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCommentId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setFeedOwnerId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setFeedType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setSubCommentId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setDeleteType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Keeps unrecognised tags raw, by their wire encoding, instead of
                        // discarding them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build() enforces the required fields, so bytes missing tag 1, 2 or 3 make decode
            // throw rather than return a partial message.
            return builder.build();
        }

        @Override
        public DeleteFeedCommentRequest redact(DeleteFeedCommentRequest value) {
            com.evteria.live.proto.Feeds.DeleteFeedCommentRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area filled by decode or by callers; its fields are public and may be set
     * directly or through the chained setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<DeleteFeedCommentRequest, Builder> {
        public Long comment_id;
        public Integer delete_type;
        public Integer feedType;
        public String feed_id;
        public Long feed_owner_id;
        public Long from_uid;
        public Long sub_comment_id;

        public Builder setFromUid(Long fromUid) {
            this.from_uid = fromUid;
            return this;
        }

        public Builder setFeedId(String feedId) {
            this.feed_id = feedId;
            return this;
        }

        public Builder setCommentId(Long commentId) {
            this.comment_id = commentId;
            return this;
        }

        public Builder setFeedOwnerId(Long feedOwnerId) {
            this.feed_owner_id = feedOwnerId;
            return this;
        }

        public Builder setFeedType(Integer feedType) {
            this.feedType = feedType;
            return this;
        }

        public Builder setSubCommentId(Long subCommentId) {
            this.sub_comment_id = subCommentId;
            return this;
        }

        public Builder setDeleteType(Integer deleteType) {
            this.delete_type = deleteType;
            return this;
        }

        @Override
        public DeleteFeedCommentRequest build() {
            // Internal.missingRequiredFields gets value and name pairs and builds an exception
            // naming the null ones; with only feed_id null, it names feed_id alone.
            if (this.from_uid == null || this.feed_id == null || this.comment_id == null) {
                throw Internal.missingRequiredFields(this.from_uid, "from_uid", this.feed_id, "feed_id", this.comment_id, "comment_id");
            }
            return new DeleteFeedCommentRequest(this.from_uid, this.feed_id, this.comment_id, this.feed_owner_id, this.feedType, this.sub_comment_id, this.delete_type, super.buildUnknownFields());
        }
    }
}
