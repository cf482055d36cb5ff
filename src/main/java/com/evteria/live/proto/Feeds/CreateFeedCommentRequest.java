/*
 * Holds a request to add a comment to a feed entry as an immutable Wire protobuf message, and
 * converts it to and from the wire format. Callers fill a Builder, whose build() rejects a missing
 * from_uid, feed_id, feed_owner_id or content, then call toByteArray(), which hands the message to
 * the shared ADAPTER. ADAPTER writes each field under its numbered tag. When reading, it routes
 * each tag back into a fresh Builder and keeps unrecognised tags as unknown fields, so they
 * survive a decode and re-encode. newBuilder() copies a message back into a Builder for editing,
 * and equals, hashCode and toString cover every field plus the unknown bytes.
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

public final class CreateFeedCommentRequest extends Message<CreateFeedCommentRequest, CreateFeedCommentRequest.Builder> {
    /**
     * One stateless codec shared by every instance; it is passed to the Message constructor and
     * used by toByteArray().
     */
    public static final ProtoAdapter<CreateFeedCommentRequest> ADAPTER = new ProtoAdapter_CreateFeedCommentRequest();
    /**
     * Protobuf default values for each field; an unset optional field in this class is held as
     * null, not as its default.
     */
    public static final Long DEFAULT_FROM_UID = 0L;
    public static final Long DEFAULT_FEED_OWNER_ID = 0L;
    public static final Long DEFAULT_TO_UID = 0L;
    public static final Integer DEFAULT_FEEDTYPE = 0;
    public static final Integer DEFAULT_COMMENT_TYPE = 0;
    public static final Long DEFAULT_COMMENT_ID = 0L;
    public static final Integer DEFAULT_COMMENT_LEVEL = 0;
    public static final String DEFAULT_FEED_ID = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_FROM_NICKNAME = "";
    public static final String DEFAULT_TO_NICKNAME = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1, required: build() throws if it is null. UINT64 is carried in a signed Long, so values
     * of 2^63 and above read as negative, e.g. 2^63 appears as Long.MIN_VALUE. Fields are declared
     * here out of tag order; the wire order comes from encode, which writes tags 1 to 11
     * ascending.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long from_uid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Long feed_owner_id;
    /**
     * Optional fields may be null; equals, hashCode, toString and the adapter all treat null as
     * absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 6
    )
    public final Long to_uid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer feedType;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 9
    )
    public final Integer comment_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 10
    )
    public final Long comment_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 11
    )
    public final Integer comment_level;
    /**
     * Required string, tag 2; with tags 1, 3 and 4 it is one of the four fields build() insists
     * on.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String feed_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final String content;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String from_nickname;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String to_nickname;

    /**
     * Convenience constructor with no unknown fields. It does not check required fields itself, so
     * a null required argument yields a message whose equals and hashCode throw
     * NullPointerException when they reach that field.
     */
    public CreateFeedCommentRequest(Long from_uid, String feed_id, Long feed_owner_id, String content, String from_nickname, Long to_uid, String to_nickname, Integer feedType, Integer comment_type, Long comment_id, Integer comment_level) {
        this(from_uid, feed_id, feed_owner_id, content, from_nickname, to_uid, to_nickname, feedType, comment_type, comment_id, comment_level, ByteString.EMPTY);
    }

    /**
     * Arguments run in tag order 1 to 11 (from_uid, feed_id, feed_owner_id, content, ...), not in
     * the field declaration order, so callers must match positions carefully.
     */
    public CreateFeedCommentRequest(Long from_uid, String feed_id, Long feed_owner_id, String content, String from_nickname, Long to_uid, String to_nickname, Integer feedType, Integer comment_type, Long comment_id, Integer comment_level, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.feed_id = feed_id;
        this.feed_owner_id = feed_owner_id;
        this.content = content;
        this.from_nickname = from_nickname;
        this.to_uid = to_uid;
        this.to_nickname = to_nickname;
        this.feedType = feedType;
        this.comment_type = comment_type;
        this.comment_id = comment_id;
        this.comment_level = comment_level;
    }

    /**
     * Copies every field and the unknown bytes into a new Builder, so editing the Builder leaves
     * this message unchanged; redact relies on this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from_uid = this.from_uid;
        builder.feed_id = this.feed_id;
        builder.feed_owner_id = this.feed_owner_id;
        builder.content = this.content;
        builder.from_nickname = this.from_nickname;
        builder.to_uid = this.to_uid;
        builder.to_nickname = this.to_nickname;
        builder.feedType = this.feedType;
        builder.comment_type = this.comment_type;
        builder.comment_id = this.comment_id;
        builder.comment_level = this.comment_level;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (! (other instanceof CreateFeedCommentRequest)) {
            return false;
        } else {
            CreateFeedCommentRequest o = (CreateFeedCommentRequest)other;
            // Required fields are compared with plain equals, which relies on them being non-null
            // as build() guarantees; optional ones go through Internal.equals, which treats two
            // nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && this.from_uid.equals(o.from_uid) && this.feed_id.equals(o.feed_id) && this.feed_owner_id.equals(o.feed_owner_id) && this.content.equals(o.content) && Internal.equals(this.from_nickname, o.from_nickname) && Internal.equals(this.to_uid, o.to_uid) && Internal.equals(this.to_nickname, o.to_nickname) && Internal.equals(this.feedType, o.feedType) && Internal.equals(this.comment_type, o.comment_type) && Internal.equals(this.comment_id, o.comment_id) && Internal.equals(this.comment_level, o.comment_level);
        }
    }

    public int hashCode() {
        // hashCode is the cache field inherited from Message; 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash in tag order, with a null
            // optional adding 0; reordering these lines changes every hash.
            result = result * 37 + this.from_uid.hashCode();
            result = result * 37 + this.feed_id.hashCode();
            result = result * 37 + this.feed_owner_id.hashCode();
            result = result * 37 + this.content.hashCode();
            result = result * 37 + (this.from_nickname != null ? this.from_nickname.hashCode() : 0);
            result = result * 37 + (this.to_uid != null ? this.to_uid.hashCode() : 0);
            result = result * 37 + (this.to_nickname != null ? this.to_nickname.hashCode() : 0);
            result = result * 37 + (this.feedType != null ? this.feedType.hashCode() : 0);
            result = result * 37 + (this.comment_type != null ? this.comment_type.hashCode() : 0);
            result = result * 37 + (this.comment_id != null ? this.comment_id.hashCode() : 0);
            result = result * 37 + (this.comment_level != null ? this.comment_level.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry starts with ", ", and the final replace swaps those first two characters for
        // the class name and brace, e.g. ", from_uid=7, ..." becomes
        // "CreateFeedCommentRequest{from_uid=7, ...}".
        builder.append(", from_uid=").append(this.from_uid);
        builder.append(", feed_id=").append(this.feed_id);
        builder.append(", feed_owner_id=").append(this.feed_owner_id);
        builder.append(", content=").append(this.content);
        // Optional fields are printed only when set.
        if (this.from_nickname != null) {
            builder.append(", from_nickname=").append(this.from_nickname);
        }

        if (this.to_uid != null) {
            builder.append(", to_uid=").append(this.to_uid);
        }

        if (this.to_nickname != null) {
            builder.append(", to_nickname=").append(this.to_nickname);
        }

        if (this.feedType != null) {
            builder.append(", feedType=").append(this.feedType);
        }

        if (this.comment_type != null) {
            builder.append(", comment_type=").append(this.comment_type);
        }

        if (this.comment_id != null) {
            builder.append(", comment_id=").append(this.comment_id);
        }

        if (this.comment_level != null) {
            builder.append(", comment_level=").append(this.comment_level);
        }

        return builder.replace(0, 2, "CreateFeedCommentRequest{").append('}').toString();
    }

    /**
     * Protobuf bytes produced through ADAPTER; they can be read back with ADAPTER.decode.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable holder of field values: setters simply overwrite, so the last call for a field wins,
     * and nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<CreateFeedCommentRequest, Builder> {
        public Long from_uid;
        public Long feed_owner_id;
        public Long to_uid;
        public Integer feedType;
        public Integer comment_type;
        public Long comment_id;
        public Integer comment_level;
        public String feed_id;
        public String content;
        public String from_nickname;
        public String to_nickname;

        public Builder() {
        }

        public Builder setFromUid(Long fromUid) {
            this.from_uid = fromUid;
            return this;
        }

        public Builder setFeedId(String feedId) {
            this.feed_id = feedId;
            return this;
        }

        public Builder setFeedOwnerId(Long feedOwnerId) {
            this.feed_owner_id = feedOwnerId;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setFromNickname(String fromNickname) {
            this.from_nickname = fromNickname;
            return this;
        }

        public Builder setToUid(Long toUid) {
            this.to_uid = toUid;
            return this;
        }

        public Builder setToNickname(String toNickname) {
            this.to_nickname = toNickname;
            return this;
        }

        public Builder setFeedType(Integer feedType) {
            this.feedType = feedType;
            return this;
        }

        public Builder setCommentType(Integer commentType) {
            this.comment_type = commentType;
            return this;
        }

        public Builder setCommentId(Long commentId) {
            this.comment_id = commentId;
            return this;
        }

        public Builder setCommentLevel(Integer commentLevel) {
            this.comment_level = commentLevel;
            return this;
        }

        public CreateFeedCommentRequest build() {
            // Any missing required field aborts the build; Internal.missingRequiredFields gets
            // value/name pairs and reports the names whose value is null, e.g. with only content
            // unset the error names content.
            if (this.from_uid == null || this.feed_id == null || this.feed_owner_id == null || this.content == null) {
                throw Internal.missingRequiredFields(new Object[]{this.from_uid, "from_uid", this.feed_id, "feed_id", this.feed_owner_id, "feed_owner_id", this.content, "content"});
            }
            // Arguments follow tag order to match the full constructor; buildUnknownFields()
            // carries over any tags the decoder did not recognise.
            return new CreateFeedCommentRequest(this.from_uid, this.feed_id, this.feed_owner_id, this.content, this.from_nickname, this.to_uid, this.to_nickname, this.feedType, this.comment_type, this.comment_id, this.comment_level, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreateFeedCommentRequest extends ProtoAdapter<CreateFeedCommentRequest> {
        public ProtoAdapter_CreateFeedCommentRequest() {
            // LENGTH_DELIMITED because a message of this type embedded in another is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, CreateFeedCommentRequest.class);
        }

        public int encodedSize(CreateFeedCommentRequest value) {
            // Sums each field's size including its tag header; Wire counts a null field as 0
            // bytes, so unset optionals add nothing, and unknown bytes are counted as they are. It
            // must list the same fields as encode, or a length prefix will not match the bytes
            // written.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_id) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.feed_owner_id) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.content) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.from_nickname) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.to_uid) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.to_nickname) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.feedType) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.comment_type) + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.comment_id) + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.comment_level) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CreateFeedCommentRequest value) throws IOException {
            // Fields go out in ascending tag order; encodeWithTag writes nothing for a null
            // optional.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.feed_owner_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.from_nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.to_uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.to_nickname);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.feedType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.comment_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.comment_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.comment_level);
            // Unknown bytes are appended last, already in tag-and-value form, so they reappear
            // unchanged for any reader that understands them.
            writer.writeBytes(value.unknownFields());
        }

        public CreateFeedCommentRequest decode(ProtoReader reader) throws IOException {
            CreateFeedCommentRequest.Builder builder = new CreateFeedCommentRequest.Builder();
            // The token from beginMessage must be passed to endMessage; it bounds reading to this
            // message's own length when it is nested in another.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag;
                    // nextTag returns -1 at the end of this message; only then is build() called,
                    // which throws if any of tags 1 to 4 never arrived.
                    if ((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    FieldEncoding fieldEncoding;
                    switch (tag) {
                        case 1:
                            // A tag seen twice is set twice, and the later value wins.
                            builder.setFromUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setFeedOwnerId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setContent(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setFromNickname(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setToUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 7:
                            builder.setToNickname(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.setFeedType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 9:
                            builder.setCommentType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 10:
                            builder.setCommentId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 11:
                            builder.setCommentLevel(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their wire type
                            // and stored, so fields from a newer sender are kept rather than
                            // dropped.
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Redaction here only drops unknown fields; every declared field is kept because none is
         * marked as redacted.
         */
        public CreateFeedCommentRequest redact(CreateFeedCommentRequest value) {
            CreateFeedCommentRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
