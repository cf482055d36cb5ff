/*
 * Holds a protobuf message made of a repeated list of CommentInfo entries (tag 1), an unsigned
 * 32-bit count (tag 2) and a boolean flag (tag 3), plus any fields the decoder did not recognise.
 * The nested adapter reads bytes into a Builder one tag at a time and then builds the message.
 * toByteArray and parseFrom both route through that same static ADAPTER. newBuilder copies a
 * message back into a Builder for editing. The getters substitute defaults wherever a scalar was
 * never set.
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

public final class FeedAbstractComment extends Message<FeedAbstractComment, FeedAbstractComment.Builder> {
    /**
     * ADAPTER is handed to the super constructor by the four-argument constructor, which the other
     * constructor and build both reach. That makes it the one codec used here for size, encode,
     * decode and redact.
     */
    public static final ProtoAdapter<FeedAbstractComment> ADAPTER = new FeedAbstractCommentAdapter();
    /**
     * Only the getters use these defaults when the field is null; encode writes the raw fields, so
     * a default never reaches the wire.
     */
    public static final Boolean DEFAULT_HASMORE = false;
    public static final Integer DEFAULT_COMMENTNUMBERS = 0;
    private static final long serialVersionUID = 0L;
    /**
     * The wire position comes from the tag in each annotation, not from declaration order, so the
     * fields below appear in reverse order of their tags.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasMore;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer commentNumbers;
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.Feeds.CommentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommentInfo> comment;

    /**
     * Convenience form for building from code: it passes an empty unknown-field set.
     */
    public FeedAbstractComment(List<CommentInfo> comment, Integer commentNumbers, Boolean hasMore) {
        this(comment, commentNumbers, hasMore, ByteString.EMPTY);
    }

    public FeedAbstractComment(List<CommentInfo> comment, Integer commentNumbers, Boolean hasMore, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.comment = Internal.immutableCopyOf("comment", comment);
        this.commentNumbers = commentNumbers;
        this.hasMore = hasMore;
    }

    public FeedAbstractComment.Builder newBuilder() {
        FeedAbstractComment.Builder builder = new FeedAbstractComment.Builder();
        builder.comment = Internal.copyOf("comment", this.comment);
        builder.commentNumbers = this.commentNumbers;
        builder.hasMore = this.hasMore;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FeedAbstractComment)) {
            return false;
        } else {
            FeedAbstractComment o = (FeedAbstractComment) other;
            // Checks run in a fixed order: unknown fields, then the list, then the two boxed
            // scalars. Internal.equals lets a null on either side compare without throwing.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.comment.equals(o.comment) ? false : (!Internal.equals(this.commentNumbers, o.commentNumbers) ? false : Internal.equals(this.hasMore, o.hasMore)));
        }
    }

    public int hashCode() {
        // The cached value 0 means "not yet computed", so a message whose hash really is 0 is
        // recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.comment.hashCode();
            result = result * 37 + (this.commentNumbers != null ? this.commentNumbers.hashCode() : 0);
            result = result * 37 + (this.hasMore != null ? this.hasMore.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present part starts with ", ". For example, an empty list, commentNumbers 5 and a
        // null hasMore give ", commentNumbers=5", which the final replace turns into
        // "FeedAbstractComment{commentNumbers=5}".
        if (!this.comment.isEmpty()) {
            builder.append(", comment=").append(this.comment);
        }

        if (this.commentNumbers != null) {
            builder.append(", commentNumbers=").append(this.commentNumbers);
        }

        if (this.hasMore != null) {
            builder.append(", hasMore=").append(this.hasMore);
        }

        // If nothing was appended, replace still works on the empty buffer and yields
        // "FeedAbstractComment{}".
        return builder.replace(0, 2, "FeedAbstractComment{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FeedAbstractComment parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<CommentInfo> getCommentList() {
        // Reading through the getters means callers get 0, false or an empty list instead of null.
        return this.comment == null ? new ArrayList() : this.comment;
    }

    public Integer getCommentNumbers() {
        return this.commentNumbers == null ? DEFAULT_COMMENTNUMBERS : this.commentNumbers;
    }

    public Boolean getHasMore() {
        return this.hasMore == null ? DEFAULT_HASMORE : this.hasMore;
    }

    public boolean hasCommentList() {
        return this.comment != null;
    }

    public boolean hasCommentNumbers() {
        return this.commentNumbers != null;
    }

    public boolean hasHasMore() {
        return this.hasMore != null;
    }

    private static final class FeedAbstractCommentAdapter extends ProtoAdapter<FeedAbstractComment> {
        public FeedAbstractCommentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedAbstractComment.class);
        }

        public int encodedSize(FeedAbstractComment value) {
            // The sum must match the bytes that encode writes, because ProtoAdapter uses it to
            // size the message before writing it.
            return CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comment) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.commentNumbers) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hasMore) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FeedAbstractComment value) throws IOException {
            CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comment);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.commentNumbers);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasMore);
            // Unknown fields go out last and unchanged, so tags this class does not know about
            // survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public FeedAbstractComment decode(ProtoReader reader) throws IOException {
            FeedAbstractComment.Builder builder = new FeedAbstractComment.Builder();
            long token = reader.beginMessage();

            // nextTag returns -1 once the bytes bracketed by beginMessage are used up. That ends
            // the loop before endMessage closes the bracket.
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1:
                        // Each occurrence of tag 1 appends one element, so repeated entries keep
                        // their wire order.
                        builder.comment.add(CommentInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // UINT32 decodes into a Java int, so a wire value above 2147483647 reads
                        // back negative; for example, 4294967295 becomes -1. If tag 2 appears
                        // twice, the later value wins.
                        builder.setCommentNumbers(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is stored with its peeked wire encoding, which lets
                        // encode write it back in the same form.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public FeedAbstractComment redact(FeedAbstractComment value) {
            FeedAbstractComment.Builder builder = value.newBuilder();
            // Redaction applies CommentInfo's own redact to every list element and drops all
            // unknown fields, while the two scalars are carried over as they are.
            Internal.redactElements(builder.comment, CommentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FeedAbstractComment, FeedAbstractComment.Builder> {
        public Boolean hasMore;
        public Integer commentNumbers;
        public List<CommentInfo> comment = Internal.newMutableList();

        public Builder() {
        }

        /**
         * This replaces the builder's list with the caller's list instead of appending to it. It
         * rejects null elements up front.
         */
        public FeedAbstractComment.Builder addAllComment(List<CommentInfo> comment) {
            Internal.checkElementsNotNull(comment);
            this.comment = comment;
            return this;
        }

        public FeedAbstractComment.Builder setCommentNumbers(Integer commentNumbers) {
            this.commentNumbers = commentNumbers;
            return this;
        }

        public FeedAbstractComment.Builder setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        /**
         * Any unknown fields gathered by decode are attached here, together with the three fields.
         */
        public FeedAbstractComment build() {
            return new FeedAbstractComment(this.comment, this.commentNumbers, this.hasMore, super.buildUnknownFields());
        }
    }
}
