/*
 * Holds a request to create a feed message, made of two string identifiers and a nested
 * FeedMessage, and converts it to and from protobuf bytes with the Wire library. Callers fill a
 * Builder, and build() turns it into an immutable instance only when all three fields are present.
 * RequestAdapter writes tags 1 to 3 in order, followed by any retained unknown fields. When
 * decoding, it fills the same Builder, so a message missing a required tag fails the same check.
 * newBuilder copies an instance back into a Builder so it can be changed and rebuilt.
 */
package com.evteria.live.proto.Barrage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateFeedMessageRequest extends Message<CreateFeedMessageRequest, CreateFeedMessageRequest.Builder> {
    public static final ProtoAdapter<CreateFeedMessageRequest> ADAPTER = new RequestAdapter();
    public static final String DEFAULT_FEED_ID = "";
    public static final String DEFAULT_VIDEO_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Field numbers do not follow declaration order: feed_id is tag 1, video_id tag 2 and msg tag
     * 3, and the adapter writes them in tag order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String feed_id;
    @WireField(adapter = "com.evteria.live.proto.Barrage.FeedMessage#ADAPTER", label = WireField.Label.REQUIRED, tag = 3)
    public final FeedMessage msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String video_id;

    public static final class Builder extends com.squareup.wire.Message.Builder<CreateFeedMessageRequest, Builder> {
        public String feed_id;
        public FeedMessage msg;
        public String video_id;

        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        public Builder setVideoId(String video_id) {
            this.video_id = video_id;
            return this;
        }

        public Builder setMsg(FeedMessage msg) {
            this.msg = msg;
            return this;
        }

        /**
         * Any null among the three fields throws the exception built by
         * Internal.missingRequiredFields, which receives each value paired with its name. Unknown
         * fields collected by the builder are attached to the new instance.
         */
        public CreateFeedMessageRequest build() {
            if (this.feed_id == null || this.video_id == null || this.msg == null) {
                throw Internal.missingRequiredFields(this.feed_id, "feed_id", this.video_id, "video_id", this.msg, "msg");
            }
            return new CreateFeedMessageRequest(this.feed_id, this.video_id, this.msg, super.buildUnknownFields());
        }
    }

    private static final class RequestAdapter extends ProtoAdapter<CreateFeedMessageRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateFeedMessageRequest.class);
        }

        public int encodedSize(CreateFeedMessageRequest value) {
            // Must count exactly the bytes encode writes. For example, feed_id "ab" costs 1 key
            // byte, 1 length byte and 2 data bytes, 4 in all. The retained unknown bytes are added
            // at their raw length.
            return ((ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.video_id)) + FeedMessage.ADAPTER.encodedSizeWithTag(3, value.msg)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CreateFeedMessageRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video_id);
            FeedMessage.ADAPTER.encodeWithTag(writer, 3, value.msg);
            // Unknown fields are appended unchanged after the known tags, so bytes read from a
            // newer schema survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public CreateFeedMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's length-delimited scope.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message body is exhausted.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // Each setter just assigns, so if a tag repeats, the last value read
                            // wins.
                            builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setVideoId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setMsg(FeedMessage.ADAPTER.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read raw with its wire encoding and kept on
                            // the builder, so it is re-emitted on encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Redacts the nested msg through its own adapter and drops unknown fields. build() then
         * re-checks the required fields.
         */
        public CreateFeedMessageRequest redact(CreateFeedMessageRequest value) {
            Builder builder = value.newBuilder();
            builder.msg = FeedMessage.ADAPTER.redact(builder.msg);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public CreateFeedMessageRequest(String feed_id, String video_id, FeedMessage msg) {
        this(feed_id, video_id, msg, ByteString.EMPTY);
    }

    public CreateFeedMessageRequest(String feed_id, String video_id, FeedMessage msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.video_id = video_id;
        this.msg = msg;
    }

    /**
     * Copies the fields and unknown fields, so calling build() on the result gives an instance
     * equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.feed_id = this.feed_id;
        builder.video_id = this.video_id;
        builder.msg = this.msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CreateFeedMessageRequest)) {
            return false;
        }
        CreateFeedMessageRequest o = (CreateFeedMessageRequest) other;
        // Fields are compared directly because build() rejects nulls. Unknown fields are part of
        // equality, so two requests with identical fields but different retained bytes are
        // unequal.
        if (unknownFields().equals(o.unknownFields()) && this.feed_id.equals(o.feed_id) && this.video_id.equals(o.video_id) && this.msg.equals(o.msg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = ((((unknownFields().hashCode() * 37) + this.feed_id.hashCode()) * 37) + this.video_id.hashCode()) * 37 + this.msg.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", feed_id=").append(this.feed_id);
        builder.append(", video_id=").append(this.video_id);
        builder.append(", msg=").append(this.msg);
        // Each append starts with ", ", and the first two characters are swapped for the class
        // name and brace. For example, this gives "CreateFeedMessageRequest{feed_id=a, video_id=b,
        // msg=...}".
        return builder.replace(0, 2, "CreateFeedMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
