/*
 * Models a protobuf message that ties a list of CommentInfo entries (tag 4) to a string feed_id
 * (tag 1), an unsigned 64-bit feed_owner_id (tag 2) and an unsigned 32-bit total (tag 3). The
 * nested adapter decodes by filling a Builder tag by tag and then calling build. It encodes by
 * writing tags 1 through 4 in ascending order, followed by the retained unknown fields. Tag 1
 * carries the REQUIRED label, yet the getters and has-methods are written for a null feed_id, so
 * callers that need a non-null value read it through getFeedId.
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

public final class FeedComment extends Message<FeedComment, FeedComment.Builder> {
    /**
     * Every instance passes this adapter to Message through the five-argument constructor.
     * toByteArray, parseFrom, decode and redact all run through it.
     */
    public static final ProtoAdapter<FeedComment> ADAPTER = new FeedCommentAdapter();
    public static final String DEFAULT_FEED_ID = "";
    /**
     * The getters return these defaults for null fields. encode never substitutes them, so an
     * unset field stays absent from the output.
     */
    public static final Long DEFAULT_FEED_OWNER_ID = 0L;
    public static final Integer DEFAULT_TOTAL = 0;
    private static final long serialVersionUID = 0L;
    @WireField(

            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feed_id;
    /**
     * UINT64 is held in a signed Long, so a wire value above Long.MAX_VALUE reads back negative;
     * for example, 18446744073709551615 becomes -1.
     */
    @WireField(

            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long feed_owner_id;
    @WireField(

            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer total;
    /**
     * Tag 4 is repeated: on the wire it is one length-delimited CommentInfo per element, and
     * decode appends them in the order they arrive.
     */
    @WireField(

            tag = 4,
            adapter = "com.evteria.live.proto.Feeds.CommentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommentInfo> comment_infos;

    /**
     * Shorthand for code-built messages: the unknown-field set starts empty.
     */
    public FeedComment(String feed_id, Long feed_owner_id, Integer total, List<CommentInfo> comment_infos) {
        this(feed_id, feed_owner_id, total, comment_infos, ByteString.EMPTY);
    }

    /**
     * Only the list goes through Internal; the three scalars are stored exactly as passed,
     * including null.
     */
    public FeedComment(String feed_id, Long feed_owner_id, Integer total, List<CommentInfo> comment_infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.feed_owner_id = feed_owner_id;
        this.total = total;
        this.comment_infos = Internal.immutableCopyOf("comment_infos", comment_infos);
    }

    /**
     * The builder receives all four fields and the unknown fields, so editing one field and
     * calling build keeps everything else, including tags this class does not know about.
     */
    public FeedComment.Builder newBuilder() {
        FeedComment.Builder builder = new FeedComment.Builder();
        builder.feed_id = this.feed_id;
        builder.feed_owner_id = this.feed_owner_id;
        builder.total = this.total;
        builder.comment_infos = Internal.copyOf("comment_infos", this.comment_infos);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FeedComment)) {
            return false;
        } else {
            FeedComment o = (FeedComment) other;
            // feed_id is compared null-safely, so a message whose feed_id is null compares
            // without throwing. Unknown fields also count toward equality.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.feed_id, o.feed_id) ? false : (!Internal.equals(this.feed_owner_id, o.feed_owner_id) ? false : (!Internal.equals(this.total, o.total) ? false : this.comment_infos.equals(o.comment_infos))));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Like equals, a null feed_id is handled and contributes 0.
            result = result * 37 + (this.feed_id != null ? this.feed_id.hashCode() : 0);
            result = result * 37 + (this.feed_owner_id != null ? this.feed_owner_id.hashCode() : 0);
            result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
            // The list always feeds the hash directly, since this code dereferences comment_infos
            // without a null test.
            result = result * 37 + this.comment_infos.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // feed_id is appended without a null test, so an unset id prints as "feed_id=null". This
        // also means the leading ", " that replace strips is always present. For example, with a
        // feed_id of "f1", total 2 and nothing else set, the result is "FeedComment{feed_id=f1,
        // total=2}".
        builder.append(", feed_id=").append(this.feed_id);
        if (this.feed_owner_id != null) {
            builder.append(", feed_owner_id=").append(this.feed_owner_id);
        }

        if (this.total != null) {
            builder.append(", total=").append(this.total);
        }

        if (!this.comment_infos.isEmpty()) {
            builder.append(", comment_infos=").append(this.comment_infos);
        }

        return builder.replace(0, 2, "FeedComment{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FeedComment parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getFeedId() {
        // It falls back to a literal instead of DEFAULT_FEED_ID; both are empty strings.
        return this.feed_id == null ? "" : this.feed_id;
    }

    public Long getFeedOwnerId() {
        return this.feed_owner_id == null ? DEFAULT_FEED_OWNER_ID : this.feed_owner_id;
    }

    public Integer getTotal() {
        return this.total == null ? DEFAULT_TOTAL : this.total;
    }

    public List<CommentInfo> getCommentInfosList() {
        // Together with the other getters, this lets callers read any field without null checks.
        // The has-methods are the way to tell an unset field from one set to its default.
        return this.comment_infos == null ? new ArrayList() : this.comment_infos;
    }

    public boolean hasFeedId() {
        return this.feed_id != null;
    }

    public boolean hasFeedOwnerId() {
        return this.feed_owner_id != null;
    }

    public boolean hasTotal() {
        return this.total != null;
    }

    public boolean hasCommentInfosList() {
        return this.comment_infos != null;
    }

    private static final class FeedCommentAdapter extends ProtoAdapter<FeedComment> {
        public FeedCommentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedComment.class);
        }

        public int encodedSize(FeedComment value) {
            // This adds the tagged size of each field and the raw unknown-field bytes, and it must
            // agree with what encode produces. A field that is null adds nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.feed_owner_id) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total) + CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.comment_infos) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FeedComment value) throws IOException {
            // Fields are written in ascending tag order. decode accepts them in any order, because
            // it dispatches on each tag as it arrives.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.feed_owner_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total);
            CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.comment_infos);
            // Unknown fields go out after all known tags and unchanged, preserving data this class
            // cannot interpret.
            writer.writeBytes(value.unknownFields());
        }

        public FeedComment decode(ProtoReader reader) throws IOException {
            FeedComment.Builder builder = new FeedComment.Builder();
            long token = reader.beginMessage();

            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1:
                        // For scalar tags (1 to 3), a repeated occurrence overwrites the earlier
                        // value, so the last one in the input wins.
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setFeedOwnerId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setTotal(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        // The repeated field appends straight to the builder's list instead of
                        // using a setter.
                        builder.comment_infos.add(CommentInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // peekFieldEncoding reads the wire type of the unknown tag so the matching
                        // raw adapter can consume exactly that field's bytes. It is then stored
                        // under its tag number.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            // build does not enforce tag 1, so input without a feed_id decodes into a message
            // whose feed_id is null.
            return builder.build();
        }

        public FeedComment redact(FeedComment value) {
            // Redacting starts from a full copy, then redacts each CommentInfo in place and
            // discards unknown fields. feed_id, feed_owner_id and total pass through unchanged.
            FeedComment.Builder builder = value.newBuilder();
            Internal.redactElements(builder.comment_infos, CommentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FeedComment, FeedComment.Builder> {
        public String feed_id;
        public Long feed_owner_id;
        public Integer total;
        public List<CommentInfo> comment_infos = Internal.newMutableList();

        public Builder() {
        }

        public FeedComment.Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        public FeedComment.Builder setFeedOwnerId(Long feed_owner_id) {
            this.feed_owner_id = feed_owner_id;
            return this;
        }

        public FeedComment.Builder setTotal(Integer total) {
            this.total = total;
            return this;
        }

        /**
         * This replaces the current list with the one passed in, discarding any entries already
         * added, and refuses lists containing null elements.
         */
        public FeedComment.Builder addAllCommentInfos(List<CommentInfo> comment_infos) {
            Internal.checkElementsNotNull(comment_infos);
            this.comment_infos = comment_infos;
            return this;
        }

        /**
         * build passes feed_id through unchecked, so the REQUIRED label on tag 1 is not enforced
         * at this point.
         */
        public FeedComment build() {
            return new FeedComment(this.feed_id, this.feed_owner_id, this.total, this.comment_infos, super.buildUnknownFields());
        }
    }
}
