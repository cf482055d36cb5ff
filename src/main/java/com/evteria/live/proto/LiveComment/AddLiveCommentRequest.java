/*
 * Defines an immutable protocol-buffer message that carries a live comment: required userId and
 * tid, a repeated list of attachments, and optional comment time, video begin time and video
 * status. Instances are made either through the Builder, whose build() rejects a missing userId or
 * tid, or by the nested adapter, which reads tagged fields off the wire into a Builder and then
 * calls build(). The adapter writes fields in tag order 1 to 6 and then any unknown fields kept
 * from decoding. newBuilder() copies a message back into a mutable Builder for edits, and equals,
 * hashCode and toString cover the same six fields plus unknown fields.
 */
package com.evteria.live.proto.LiveComment;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Attachment;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class AddLiveCommentRequest extends Message<AddLiveCommentRequest, AddLiveCommentRequest.Builder> {
    /**
     * Shared codec handed to the superclass by every constructor and used by toByteArray.
     */
    public static final ProtoAdapter<AddLiveCommentRequest> ADAPTER = new AddLiveCommentRequestAdapter();
    /**
     * Fallback values for the fields; videoStatus is the only one whose default is 1 rather than
     * 0.
     */
    public static final Long DEFAULT_TID = Long.valueOf(0L);
    public static final Integer DEFAULT_LIVECOMMENTTIME = Integer.valueOf(0);
    public static final Long DEFAULT_USERID = Long.valueOf(0L);
    public static final Long DEFAULT_VIDEOBEGINTIME = Long.valueOf(0L);
    public static final Integer DEFAULT_VIDEOSTATUS = Integer.valueOf(1);
    private static final long serialVersionUID = 0;
    /**
     * Repeated field: each attachment is its own tag-3 record on the wire, and decode appends them
     * in arrival order.
     */
    @WireField(adapter = "com.evteria.live.proto.Common.Attachment#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<Attachment> content;
    /**
     * UINT32 values are held in a Java Integer, so a wire value above 2147483647 reads back as a
     * negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer LiveCommentTime;
    /**
     * Required together with tid: build() throws if either is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long userId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long tid;
    /**
     * UINT64 values are held in a Java Long, so a wire value above Long.MAX_VALUE reads back as
     * negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long videoBeginTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer videoStatus;

    public AddLiveCommentRequest(Long uid, Long tid, List<Attachment> content, Integer LiveCommentTime, Long videoBeginTime, Integer videoStatus) {
        this(uid, tid, content, LiveCommentTime, videoBeginTime, videoStatus, ByteString.EMPTY);
    }

    /**
     * Full constructor used by the Builder and the adapter; content is copied into an immutable
     * list so later changes to the caller's list do not reach the message, and unknownFields holds
     * the raw bytes of tags this class does not model.
     */
    public AddLiveCommentRequest(Long uid, Long tid, List<Attachment> content, Integer LiveCommentTime, Long videoBeginTime, Integer videoStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = uid;
        this.tid = tid;
        this.content = Internal.immutableCopyOf("content", content);
        this.LiveCommentTime = LiveCommentTime;
        this.videoBeginTime = videoBeginTime;
        this.videoStatus = videoStatus;
    }

    /**
     * The content list goes through Internal.copyOf, giving the Builder a mutable copy it can add
     * to without touching this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.tid = this.tid;
        builder.content = Internal.copyOf("content", this.content);
        builder.LiveCommentTime = this.LiveCommentTime;
        builder.videoBeginTime = this.videoBeginTime;
        builder.videoStatus = this.videoStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddLiveCommentRequest)) {
            return false;
        }
        AddLiveCommentRequest o = (AddLiveCommentRequest) other;
        // userId, tid and content are compared with equals directly, while the three optional
        // fields use Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && this.userId.equals(o.userId) && this.tid.equals(o.tid) && this.content.equals(o.content) && Internal.equals(this.LiveCommentTime, o.LiveCommentTime) && Internal.equals(this.videoBeginTime, o.videoBeginTime) && Internal.equals(this.videoStatus, o.videoStatus);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash happens to be 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies the running total by 37 and adds the next field's hash, a null
            // optional field adding 0; with unknown-field hash U, userId hash A and tid hash B the
            // first steps give (U*37 + A)*37 + B.
            int hashCode = ((unknownFields().hashCode() * 37) + this.userId.hashCode()) * 37;
            int tidHash = this.tid.hashCode();
            int partial = (((((hashCode + tidHash) * 37) + this.content.hashCode()) * 37) + (this.LiveCommentTime != null ? this.LiveCommentTime.hashCode() : 0)) * 37;
            int fieldHash = this.videoBeginTime != null ? this.videoBeginTime.hashCode() : 0;
            hashCode = (partial + fieldHash) * 37;
            fieldHash = this.videoStatus != null ? this.videoStatus.hashCode() : 0;
            result = hashCode + fieldHash;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with a comma and space; the first two characters are replaced by the
        // class prefix at the end.
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", tid=");
        builder.append(this.tid);
        // An empty list and null optional fields are left out, so the text shows only what was
        // set.
        if (!this.content.isEmpty()) {
            builder.append(", content=");
            builder.append(this.content);
        }
        if (this.LiveCommentTime != null) {
            builder.append(", LiveCommentTime=");
            builder.append(this.LiveCommentTime);
        }
        if (this.videoBeginTime != null) {
            builder.append(", videoBeginTime=");
            builder.append(this.videoBeginTime);
        }
        if (this.videoStatus != null) {
            builder.append(", videoStatus=");
            builder.append(this.videoStatus);
        }
        // For example ", userId=5, tid=7" becomes "AddLiveCommentRequest{userId=5, tid=7}".
        return builder.replace(0, 2, "AddLiveCommentRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class AddLiveCommentRequestAdapter extends ProtoAdapter<AddLiveCommentRequest> {
        public AddLiveCommentRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AddLiveCommentRequest.class);
        }

        public int encodedSize(AddLiveCommentRequest value) {
            // Sum of each field's tagged encoded size; a null optional field or an empty content
            // list contributes 0, and unknown fields add their raw byte length.
            return (((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.tid)) + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(3, value.content)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.LiveCommentTime)) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.videoBeginTime)) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.videoStatus)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AddLiveCommentRequest value) throws IOException {
            // Null optional values are skipped by encodeWithTag, and the preserved unknown bytes
            // go last so a decode-then-encode round trip keeps them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.tid);
            Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.content);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.LiveCommentTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.videoBeginTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.videoStatus);
            writer.writeBytes(value.unknownFields());
        }

        public AddLiveCommentRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1 at the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 record decodes one Attachment and appends it, so repeated
                        // attachments build up in order.
                        builder.content.add(Attachment.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setLiveCommentTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setVideoBeginTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setVideoStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read by its wire encoding and stored as an
                        // unknown field instead of being dropped, so it is written out again on
                        // encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build() enforces the required fields, so input lacking tag 1 or tag 2 fails here.
            return builder.build();
        }

        /**
         * Returns a copy in which every attachment is replaced by its redacted form and unknown
         * fields are removed; the scalar fields are kept as they are.
         */
        public AddLiveCommentRequest redact(AddLiveCommentRequest value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.content, Attachment.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields the adapter and newBuilder fill directly; each setter
     * returns the builder for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AddLiveCommentRequest, Builder> {
        public List<Attachment> content = Internal.newMutableList();
        public Integer LiveCommentTime;
        public Long tid;
        public Long userId;
        public Long videoBeginTime;
        public Integer videoStatus;

        public Builder setUserId(Long uid) {
            this.userId = uid;
            return this;
        }

        public Builder setTid(Long tid) {
            this.tid = tid;
            return this;
        }

        /**
         * Replaces the whole list with the given one after checking that no element is null; it
         * does not append to attachments already added.
         */
        public Builder addAllContent(List<Attachment> content) {
            Internal.checkElementsNotNull(content);
            this.content = content;
            return this;
        }

        public Builder setLiveCommentTime(Integer LiveCommentTime) {
            this.LiveCommentTime = LiveCommentTime;
            return this;
        }

        public Builder setVideoBeginTime(Long videoBeginTime) {
            this.videoBeginTime = videoBeginTime;
            return this;
        }

        public Builder setVideoStatus(Integer videoStatus) {
            this.videoStatus = videoStatus;
            return this;
        }

        public AddLiveCommentRequest build() {
            // Both required ids are checked together so the thrown error names every missing one,
            // for example only "tid" when userId is set.
            if (this.userId == null || this.tid == null) {
                throw Internal.missingRequiredFields(this.userId, "userId", this.tid, "tid");
            }
            return new AddLiveCommentRequest(this.userId, this.tid, this.content, this.LiveCommentTime, this.videoBeginTime, this.videoStatus, super.buildUnknownFields());
        }
    }
}
