/*
 * Wraps one optional text content as a protobuf message under tag 1, together with any
 * unknown-field bytes kept from decoding. Builder and newBuilder create and copy instances, while
 * toByteArray and parseFrom encode and decode through the static ADAPTER. getContent returns ""
 * for an absent value, and hasContent tells absent from empty.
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

public final class VideoComment extends Message<VideoComment, VideoComment.Builder> {
    public static final ProtoAdapter<VideoComment> ADAPTER = new VideoCommentAdapter();
    public static final String DEFAULT_CONTENT = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String content;

    public VideoComment(String content) {
        this(content, ByteString.EMPTY);
    }

    public VideoComment(String content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.content = this.content;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VideoComment)) {
            return false;
        }
        VideoComment o = (VideoComment) other;
        // Unknown-field bytes count toward equality, and two null contents compare equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.content, o.content)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // Cached in the inherited hashCode field, where 0 means not yet computed; the value is the
        // unknown-field hash times 37 plus the content hash, and null content adds 0.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        if (this.content != null) {
            i = this.content.hashCode();
        }
        result += i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.content != null) {
            builder.append(", content=");
            builder.append(this.content);
        }
        // The leading ", " is swapped for the class name and brace, so absent content gives
        // "VideoComment{}" and content "ok" gives "VideoComment{content=ok}".
        return builder.replace(0, 2, "VideoComment{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final VideoComment parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getContent() {
        return this.content == null ? "" : this.content;
    }

    public boolean hasContent() {
        return this.content != null;
    }

    private static final class VideoCommentAdapter extends ProtoAdapter<VideoComment> {
        public VideoCommentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoComment.class);
        }

        public int encodedSize(VideoComment value) {
            // Null content contributes 0, so a message with no content and no unknown fields
            // encodes to zero bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.content) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VideoComment value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
            writer.writeBytes(value.unknownFields());
        }

        public VideoComment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // Ends the message and builds as soon as nextTag reports -1; the token from
                // beginMessage must be passed back to endMessage here.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    // Any tag other than 1 is kept raw as an unknown field, so it is written out
                    // again on re-encode.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 repeats, the last string read wins.
                    builder.setContent(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Content is kept as it is; only the unknown-field bytes are dropped.
         */
        public VideoComment redact(VideoComment value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<VideoComment, Builder> {
        public String content;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public VideoComment build() {
            return new VideoComment(this.content, super.buildUnknownFields());
        }
    }
}
