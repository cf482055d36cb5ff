/*
 * Holds a reply with a numeric result code, an optional error text, a list of nested Message
 * values and a page marker, and converts it to and from protobuf bytes with the Wire library.
 * Bytes enter through parseFrom, and the private adapter reads them tag by tag into a Builder,
 * whose build gives an immutable instance. The get methods return defaults for absent fields, and
 * the has methods tell absence apart. Tags the adapter does not know are kept and written back out
 * on encode.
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

public final class VideoReplayMessageResponse extends com.squareup.wire.Message<VideoReplayMessageResponse, VideoReplayMessageResponse.Builder> {
    public static final ProtoAdapter<VideoReplayMessageResponse> ADAPTER =
            new ProtoAdapter_VideoReplayMessageResponse();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT values are what the get methods return in place of a null field, so a missing
     * field and one sent as 0 or empty read the same; use the has methods to tell them apart.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    public static final String DEFAULT_PAGE_ID = "";

    /**
     * Tag numbers on these annotations must stay in step with the case labels in decode and the
     * tags passed in encode and encodedSize, or fields would be read into the wrong slot.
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

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveMessage.Message#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Message> video_messages;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String page_id;

    public VideoReplayMessageResponse(Integer ret_code, String error_msg, List<Message> video_messages, String page_id) {
        this(ret_code, error_msg, video_messages, page_id, ByteString.EMPTY);
    }

    /**
     * The list is stored through immutableCopyOf, so the message cannot be changed through it
     * afterwards; unknownFields is kept by the superclass so encode can write those bytes back
     * unchanged.
     */
    public VideoReplayMessageResponse(Integer ret_code, String error_msg, List<Message> video_messages, String page_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.error_msg = error_msg;
        this.video_messages = Internal.immutableCopyOf("video_messages", video_messages);
        this.page_id = page_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.error_msg = error_msg;
        // The message's list is immutable, so the builder gets its own copy through copyOf rather
        // than sharing it, which lets the builder's list be edited without touching this message.
        builder.video_messages = Internal.copyOf("video_messages", video_messages);
        builder.page_id = page_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoReplayMessageResponse)) return false;
        VideoReplayMessageResponse o = (VideoReplayMessageResponse) other;
        // ret_code may be null when tag 1 was absent, so it is compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(error_msg, o.error_msg)
                && video_messages.equals(o.video_messages)
                && Internal.equals(page_id, o.page_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // each field is folded in as result*37 plus its hash, with a null field adding 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + video_messages.hashCode();
            result = result * 37 + (page_id != null ? page_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!video_messages.isEmpty()) builder.append(", video_messages=").append(video_messages);
        if (page_id != null) builder.append(", page_id=").append(page_id);
        // Each part is appended with a leading comma and space, then the first two characters are
        // replaced by the type name and brace; for ret_code 0 and page_id p the buffer ',
        // ret_code=0, page_id=p' becomes 'VideoReplayMessageResponse{ret_code=0, page_id=p}'.
        return builder.replace(0, 2, "VideoReplayMessageResponse{").append('}').toString();
    }

    public static final VideoReplayMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return ret_code;
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return error_msg;
    }

    public List<Message> getVideoMessagesList() {
        if (this.video_messages == null) {
            return new ArrayList<Message>();
        }
        return video_messages;
    }

    public String getPageId() {
        if (this.page_id == null) {
            return DEFAULT_PAGE_ID;
        }
        return page_id;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasVideoMessagesList() {
        return this.video_messages != null;
    }

    public boolean hasPageId() {
        return this.page_id != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<VideoReplayMessageResponse, Builder> {
        public Integer ret_code;

        public String error_msg;

        public List<Message> video_messages;

        public String page_id;

        public Builder() {
            // Starts with an empty mutable list because decode appends each tag-3 entry straight
            // onto video_messages.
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
         * Replaces the current list with the given one instead of extending it, after rejecting
         * any null element.
         */
        public Builder addAllVideoMessages(List<Message> video_messages) {
            Internal.checkElementsNotNull(video_messages);
            this.video_messages = video_messages;
            return this;
        }

        public Builder setPageId(String page_id) {
            this.page_id = page_id;
            return this;
        }

        @Override
        public VideoReplayMessageResponse build() {
            // Builds without checking ret_code, so a decoded message lacking tag 1 still succeeds
            // with ret_code null, which getRetCode reports as 0.
            return new VideoReplayMessageResponse(ret_code, error_msg, video_messages, page_id, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoReplayMessageResponse extends ProtoAdapter<VideoReplayMessageResponse> {
        ProtoAdapter_VideoReplayMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoReplayMessageResponse.class);
        }

        @Override
        public int encodedSize(VideoReplayMessageResponse value) {
            // Must add up to exactly the bytes encode writes; a null field counts 0 here and is
            // written as nothing there.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + Message.ADAPTER.asRepeated().encodedSizeWithTag(3, value.video_messages)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.page_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoReplayMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            Message.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.video_messages);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.page_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VideoReplayMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes between beginMessage and endMessage are used up; a
            // scalar tag seen twice keeps the later value because its setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
                    // Tag 3 is repeated, so each occurrence appends one decoded Message; three
                    // tag-3 entries give a list of three in wire order.
                    case 3: builder.video_messages.add(Message.ADAPTER.decode(reader)); break;
                    case 4: builder.setPageId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and kept, so they survive a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoReplayMessageResponse redact(VideoReplayMessageResponse value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapter and unknown fields are
            // dropped; the scalar fields here are copied as they are.
            Internal.redactElements(builder.video_messages, Message.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
