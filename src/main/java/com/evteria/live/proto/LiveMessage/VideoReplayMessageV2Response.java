/*
 * Models one page of replay messages: a status code, optional error text, the page's same-package
 * Message entries and a has_more flag, coded with the Wire runtime. parseFrom hands bytes to the
 * adapter, whose decode reads each tag into a Builder and appends every tag 3 entry before build()
 * creates the message. toByteArray runs encode, which writes tags 1 to 4 and then any kept unknown
 * fields. Unlike the other fields, ret_code is marked required and is used without null checks in
 * equals and hashCode.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * A page of the messages shown over a video replay, and whether more follow.
 */
public final class VideoReplayMessageV2Response extends com.squareup.wire.Message<VideoReplayMessageV2Response, VideoReplayMessageV2Response.Builder> {
    public static final ProtoAdapter<VideoReplayMessageV2Response> ADAPTER = new ProtoAdapter_VideoReplayMessageV2Response();

    /**
     * Fallbacks for the getters when a field is absent. For example, a reply without tag 4 reads
     * as getHasMore() == false while hasHasMore() is false.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    public static final Boolean DEFAULT_HAS_MORE = false;

    private static final long serialVersionUID = 0L;

    /**
     * Marked REQUIRED. equals and hashCode call methods on it without a null check, so every
     * instance is expected to carry a value here.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * Message is the same-package type named in the adapter string; Wire's base class is written
     * with its full name for that reason. One element is appended per occurrence of tag 3.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveMessage.Message#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Message> video_messages;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_more;

    /**
     * Builds a message with no unknown fields by delegating to the five-argument form that build()
     * uses.
     */
    public VideoReplayMessageV2Response(Integer ret_code, String error_msg, List<Message> video_messages, Boolean has_more) {
        this(ret_code, error_msg, video_messages, has_more, ByteString.EMPTY);
    }

    public VideoReplayMessageV2Response(Integer ret_code, String error_msg, List<Message> video_messages, Boolean has_more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.error_msg = error_msg;
        this.video_messages = Internal.immutableCopyOf("video_messages", video_messages);
        this.has_more = has_more;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field and the unknown fields into a fresh Builder, so a changed copy can be
        // built while this instance stays as it is.
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.error_msg = error_msg;
        builder.video_messages = Internal.copyOf("video_messages", video_messages);
        builder.has_more = has_more;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoReplayMessageV2Response)) return false;
        VideoReplayMessageV2Response o = (VideoReplayMessageV2Response) other;
        // Compares kept unknown fields first, then each field, with list order mattering for
        // video_messages.
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && Internal.equals(error_msg, o.error_msg)
                && video_messages.equals(o.video_messages)
                && Internal.equals(has_more, o.has_more);
    }

    @Override
    public int hashCode() {
        // Caches a 37-based fold of all fields in the inherited slot. ret_code is hashed directly,
        // while the other scalars add 0 when null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + video_messages.hashCode();
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is appended unconditionally, so the leading ", " that replace removes is always
        // there. ret_code=0 with has_more=true gives VideoReplayMessageV2Response{ret_code=0,
        // has_more=true}.
        builder.append(", ret_code=").append(ret_code);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!video_messages.isEmpty()) builder.append(", video_messages=").append(video_messages);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        return builder.replace(0, 2, "VideoReplayMessageV2Response{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final VideoReplayMessageV2Response parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 when ret_code is null, even though the field is marked required.
        return ret_code == null ? DEFAULT_RET_CODE : ret_code;
    }

    public String getErrorMsg() {
        return error_msg == null ? DEFAULT_ERROR_MSG : error_msg;
    }

    public List<Message> getVideoMessagesList() {
        return video_messages == null ? new ArrayList<Message>() : video_messages;
    }

    public Boolean getHasMore() {
        // An absent flag reads as false here; use hasHasMore to tell it apart from an explicit
        // false.
        return has_more == null ? DEFAULT_HAS_MORE : has_more;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    public boolean hasVideoMessagesList() {
        return video_messages != null;
    }

    public boolean hasHasMore() {
        return has_more != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<VideoReplayMessageV2Response, Builder> {
        public Integer ret_code;

        public String error_msg;

        public List<Message> video_messages;

        public Boolean has_more;

        public Builder() {
            // decode appends straight into this list, so it must start out mutable.
            video_messages = Internal.newMutableList();
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Assigns the caller's list in place of the current one, after rejecting null elements,
         * instead of adding to it. The builder holds the caller's reference until build().
         */
        public Builder addAllVideoMessages(List<Message> video_messages) {
            Internal.checkElementsNotNull(video_messages);
            this.video_messages = video_messages;
            return this;
        }

        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public VideoReplayMessageV2Response build() {
            return new VideoReplayMessageV2Response(ret_code, error_msg, video_messages, has_more, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoReplayMessageV2Response extends ProtoAdapter<VideoReplayMessageV2Response> {
        ProtoAdapter_VideoReplayMessageV2Response() {
            // Declared as length-delimited, the wire type this message uses when embedded in
            // another.
            super(FieldEncoding.LENGTH_DELIMITED, VideoReplayMessageV2Response.class);
        }

        @Override
        public int encodedSize(VideoReplayMessageV2Response value) {
            // The sum must match what encode writes tag for tag, since it sets the length prefix
            // when this message is nested.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + Message.ADAPTER.asRepeated().encodedSizeWithTag(3, value.video_messages)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoReplayMessageV2Response value) throws IOException {
            // Tags go out in ascending order, and the kept unknown bytes are appended last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            Message.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.video_messages);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VideoReplayMessageV2Response decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token bounds this message. nextTag yields -1 at its end, and endMessage must
            // receive the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated scalar tag overwrites the earlier value, so the last one read
                        // is kept.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag 3 adds one decoded entry, keeping wire order.
                        builder.video_messages.add(Message.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is decoded by its peeked wire encoding and stored as
                        // an unknown field, so encode writes it back.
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
        public VideoReplayMessageV2Response redact(VideoReplayMessageV2Response value) {
            // ret_code, error_msg and has_more are kept unchanged, each video message is redacted
            // by its own adapter, and the unknown fields are cleared.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.video_messages, Message.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
