/*
 * Holds one live-comment record as an immutable Wire protobuf message: three required unsigned
 * 64-bit fields (tags 1–3), a repeated list of Attachment messages (tag 4), two optional strings
 * (tags 5–6) and an optional unsigned 32-bit value (tag 7). A Builder collects values and build()
 * turns them into an instance, while newBuilder() goes the other way for edits. The shared ADAPTER
 * handles all wire work: toByteArray and parseFrom both go through it, and its decode fills a
 * Builder one tag at a time. Unrecognised tags are kept as unknown fields, take part in equals and
 * hashCode, and are written back after the known fields. The get* methods replace null fields with
 * defaults, and the has* methods report whether a field was set.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class LiveCommentInfo extends Message<LiveCommentInfo, LiveCommentInfo.Builder> {
    /**
     * Single codec instance for this message, used for sizing, encoding, decoding and redaction;
     * both constructors also hand it to the Message base class.
     */
    public static final ProtoAdapter<LiveCommentInfo> ADAPTER;
    /**
     * Defaults that the get* methods return when the matching field is null; the boxed values are
     * assigned in the static block below.
     */
    public static final Long DEFAULT_CREATETIME;
    public static final Integer DEFAULT_LIVECOMMENTTIME;
    public static final Long DEFAULT_ID;
    public static final Long DEFAULT_USERID;
    public static final String DEFAULT_USERICON = "";
    public static final String DEFAULT_USERNICKNAME = "";
    private static final long serialVersionUID = 0L;
    /**
     * Java declaration order does not match the tag numbers; the tags alone fix the wire layout,
     * and encode writes them in order 1 through 7.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer LiveCommentTime;
    @WireField(
            adapter = "com.evteria.live.proto.Common.Attachment#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<Attachment> content;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Long createTime;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Long userId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String userIcon;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String userNickName;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long id;
    static {
        ADAPTER = new LiveCommentInfo.LiveCommentInfoAdapter();
        DEFAULT_ID = Long.valueOf(0L);
        DEFAULT_CREATETIME = Long.valueOf(0L);
        DEFAULT_USERID = Long.valueOf(0L);
        DEFAULT_LIVECOMMENTTIME = Integer.valueOf(0);
    }

    public LiveCommentInfo(Long id, Long createTime, Long userId, List<Attachment> content, String userNickName, String userIcon, Integer liveCommentTime) {
        // Use this constructor when there are no unknown fields to carry; it passes
        // ByteString.EMPTY.
        this(id, createTime, userId, content, userNickName, userIcon, liveCommentTime, ByteString.EMPTY);
    }

    public LiveCommentInfo(Long id, Long createTime, Long userId, List<Attachment> content, String userNickName, String userIcon, Integer liveCommentTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.createTime = createTime;
        this.userId = userId;
        // Stored as an immutable copy, so later changes to the caller's or the builder's list do
        // not reach this message.
        this.content = Internal.immutableCopyOf("content", content);
        this.userNickName = userNickName;
        this.userIcon = userIcon;
        this.LiveCommentTime = liveCommentTime;
    }

    public LiveCommentInfo.Builder newBuilder() {
        LiveCommentInfo.Builder builder = new LiveCommentInfo.Builder();
        builder.id = this.id;
        builder.createTime = this.createTime;
        builder.userId = this.userId;
        // The builder gets a mutable copy, so adding to builder.content leaves this instance's
        // list unchanged.
        builder.content = Internal.copyOf("content", this.content);
        builder.userNickName = this.userNickName;
        builder.userIcon = this.userIcon;
        builder.LiveCommentTime = this.LiveCommentTime;
        // Copies the unknown fields across so a message rebuilt from this builder still writes
        // them back.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LiveCommentInfo)) {
            return false;
        } else {
            LiveCommentInfo that = (LiveCommentInfo) other;
            // Unknown-field bytes must match first. For id, createTime, userId and content, equals
            // is called on this instance's values; the other four fields go through
            // Internal.equals, which treats two nulls as equal.
            return !(!this.unknownFields().equals(that.unknownFields()) || !this.id.equals(that.id) || !this.createTime.equals(that.createTime) || !this.userId.equals(that.userId) || !this.content.equals(that.content) || !Internal.equals(this.userNickName, that.userNickName) || !Internal.equals(this.userIcon, that.userIcon) || !Internal.equals(this.LiveCommentTime, that.LiveCommentTime));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Each part is folded in with multiplier 37, left to right. For example, an
            // unknown-field hash of 1 and an id hash of 5 give 1*37+5 = 42, then 42*37 plus the
            // createTime hash, and so on. A null optional field adds 0.
            result = ((((((this.unknownFields().hashCode() * 37 + this.id.hashCode()) * 37 + this.createTime.hashCode()) * 37 + this.userId.hashCode()) * 37 + this.content.hashCode()) * 37 + (this.userNickName != null ? this.userNickName.hashCode() : 0)) * 37 + (this.userIcon != null ? this.userIcon.hashCode() : 0)) * 37 + (this.LiveCommentTime != null ? this.LiveCommentTime.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", ", and the final line replaces those first two characters with
        // "LiveCommentInfo{". Because id is always appended, the output starts
        // "LiveCommentInfo{id=".
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(", userId=");
        builder.append(this.userId);
        // An empty content list and null optional fields are left out of the text.
        if (!this.content.isEmpty()) {
            builder.append(", content=");
            builder.append(this.content);
        }

        if (this.userNickName != null) {
            builder.append(", userNickName=");
            builder.append(this.userNickName);
        }

        if (this.userIcon != null) {
            builder.append(", userIcon=");
            builder.append(this.userIcon);
        }

        if (this.LiveCommentTime != null) {
            builder.append(", LiveCommentTime=");
            builder.append(this.LiveCommentTime);
        }

        return builder.replace(0, 2, "LiveCommentInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LiveCommentInfo parseFrom(byte[] bytes) throws IOException {
        // Decodes the whole array as one message and passes on any IOException the adapter raises
        // while reading.
        return ADAPTER.decode(bytes);
    }

    public Long getId() {
        // The get* methods never return null for a field. Use the matching has* method to tell an
        // absent field from one set to the default.
        return this.id == null ? DEFAULT_ID : this.id;
    }

    public Long getCreateTime() {
        return this.createTime == null ? DEFAULT_CREATETIME : this.createTime;
    }

    public Long getUserId() {
        return this.userId == null ? DEFAULT_USERID : this.userId;
    }

    public List<Attachment> getContentList() {
        // When content is null, returns a new empty ArrayList on each call; otherwise returns the
        // stored immutable list itself.
        return this.content == null ? new ArrayList<>() : this.content;
    }

    public String getUserNickName() {
        return this.userNickName == null ? "" : this.userNickName;
    }

    public String getUserIcon() {
        return this.userIcon == null ? "" : this.userIcon;
    }

    public Integer getLiveCommentTime() {
        return this.LiveCommentTime == null ? DEFAULT_LIVECOMMENTTIME : this.LiveCommentTime;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasCreateTime() {
        return this.createTime != null;
    }

    public boolean hasUserId() {
        return this.userId != null;
    }

    public boolean hasContentList() {
        return this.content != null;
    }

    public boolean hasUserNickName() {
        return this.userNickName != null;
    }

    public boolean hasUserIcon() {
        return this.userIcon != null;
    }

    public boolean hasLiveCommentTime() {
        return this.LiveCommentTime != null;
    }

    /**
     * A mutable holder with public fields, whose setters return this for chaining. build() passes
     * every field on unchanged, nulls included.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LiveCommentInfo, LiveCommentInfo.Builder> {
        public Integer LiveCommentTime;
        public Long createTime;
        public Long id;
        public String userIcon;
        public Long userId;
        public String userNickName;
        /**
         * Starts as an empty mutable list, so decode can call add for each tag-4 entry it reads.
         */
        public List<Attachment> content = Internal.newMutableList();

        public Builder() {
        }

        public LiveCommentInfo.Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public LiveCommentInfo.Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public LiveCommentInfo.Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public LiveCommentInfo.Builder addAllContent(List<Attachment> content) {
            // After checking that no element is null, this stores the given list object itself,
            // replacing anything already collected instead of appending to it. Later add calls on
            // builder.content therefore go into the caller's list.
            Internal.checkElementsNotNull(content);
            this.content = content;
            return this;
        }

        public LiveCommentInfo.Builder setUserNickName(String userNickName) {
            this.userNickName = userNickName;
            return this;
        }

        public LiveCommentInfo.Builder setUserIcon(String userIcon) {
            this.userIcon = userIcon;
            return this;
        }

        public LiveCommentInfo.Builder setLiveCommentTime(Integer liveCommentTime) {
            this.LiveCommentTime = liveCommentTime;
            return this;
        }

        public LiveCommentInfo build() {
            // buildUnknownFields gathers whatever addUnknownField and addUnknownFields collected,
            // so decode-time unknown tags end up in the message.
            return new LiveCommentInfo(this.id, this.createTime, this.userId, this.content, this.userNickName, this.userIcon, this.LiveCommentTime, super.buildUnknownFields());
        }
    }

    private static final class LiveCommentInfoAdapter extends ProtoAdapter<LiveCommentInfo> {
        public LiveCommentInfoAdapter() {
            // LENGTH_DELIMITED means this message is length-prefixed when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, LiveCommentInfo.class);
        }

        public int encodedSize(LiveCommentInfo value) {
            // Must add up to exactly what encode writes: each field's tagged size, where null
            // fields count 0 bytes, plus the raw unknown-field bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.createTime) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.userId) + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(4, value.content) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.userNickName) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.userIcon) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.LiveCommentTime) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LiveCommentInfo value) throws IOException {
            // Known fields are written in ascending tag order and null fields are skipped; the
            // unknown bytes follow verbatim.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.createTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.userId);
            // Each Attachment is written as its own tag-4 entry, one per list element.
            Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.content);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userNickName);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userIcon);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.LiveCommentTime);
            writer.writeBytes(value.unknownFields());
        }

        public LiveCommentInfo decode(ProtoReader reader) throws IOException {
            LiveCommentInfo.Builder builder = new LiveCommentInfo.Builder();
            // The token returned here lets endMessage close exactly this message's bounds.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag;
                    // nextTag returns -1 at the end of this message, which is the only way out of
                    // the loop; the nested while(true) just repeats the switch for each tag.
                    if ((tag = reader.nextTag()) == -1L) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            // Each tag-4 occurrence appends one Attachment, so the list keeps the
                            // entries in arrival order.
                            builder.content.add(Attachment.ADAPTER.decode(reader));
                            break;
                        case 5:
                            // Scalar and string setters overwrite, so if a tag appears twice the
                            // last value read is kept.
                            builder.setUserNickName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setUserIcon(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.setLiveCommentTime(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // For an unknown tag, reads the raw value with the adapter for its
                            // wire encoding and stores it under the same tag, so encode can write
                            // it back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public LiveCommentInfo redact(LiveCommentInfo value) {
            // Copies the message, replaces each Attachment with its redacted form and drops the
            // unknown fields; the numeric and string fields are kept as they are.
            LiveCommentInfo.Builder builder = value.newBuilder();
            Internal.redactElements(builder.content, Attachment.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
