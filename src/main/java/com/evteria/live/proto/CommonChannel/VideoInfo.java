/*
 * Defines an immutable protobuf message, serialized with the Wire library, that holds a video's
 * id, counts, duration, liked flag, cover string and a nested UserInfo. Instances come from the
 * constructors, from Builder.build, or from ProtoAdapter_VideoInfo.decode. decode reads tagged
 * fields into a Builder and keeps unrecognised tags as unknown fields, so encoding writes them
 * back. The adapter's encodedSize and encode walk tags 1 to 7 in the same order, so a change to
 * one must be made to the other. newBuilder copies a message into a fresh Builder, and redact uses
 * that copy to produce a message without unknown fields.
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

public final class VideoInfo extends Message<VideoInfo, VideoInfo.Builder> {
    /**
     * Single codec instance used by toByteArray and parseFrom; the constructors also hand it to
     * the Message base class.
     */
    public static final ProtoAdapter<VideoInfo> ADAPTER = new ProtoAdapter_VideoInfo();
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_COVER = "";
    /**
     * The getters return these defaults when a field is absent. They are never stored in the
     * message, so hasX still reports false.
     */
    public static final Boolean DEFAULT_IS_LIKED = false;
    public static final Long DEFAULT_DURATION = 0L;
    public static final Long DEFAULT_LIKE_COUNT = 0L;
    public static final Long DEFAULT_VIEW_COUNT = 0L;
    /**
     * This is the only field marked REQUIRED. equals, hashCode and toString read it without the
     * null checks they apply to the other fields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String id;
    /**
     * UINT64 values arrive in a signed Long, so a wire value of 2^63 or more reads as negative
     * here. Null means the field was absent, not zero.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long view_count;
    /**
     * Decoded by UserInfo.ADAPTER. When tag 3 appears more than once, decode keeps only the last
     * occurrence and does not merge them.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.CommonChannel.UserInfo#ADAPTER"
    )
    public final UserInfo user_info;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long duration;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long like_count;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_liked;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public VideoInfo(String id, Long view_count, UserInfo user_info, Long duration, Long like_count, Boolean is_liked, String cover) {
        this(id, view_count, user_info, duration, like_count, is_liked, cover, ByteString.EMPTY);
    }

    /**
     * Stores the references as given. The base class keeps ADAPTER and unknownFields, and encode
     * later appends those unknown fields after the known tags.
     */
    public VideoInfo(String id, Long view_count, UserInfo user_info, Long duration, Long like_count, Boolean is_liked, String cover, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.view_count = view_count;
        this.user_info = user_info;
        this.duration = duration;
        this.like_count = like_count;
        this.is_liked = is_liked;
        this.cover = cover;
    }

    /**
     * Copies every field and the unknown fields, so calling build on an unchanged builder yields a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.view_count = this.view_count;
        builder.user_info = this.user_info;
        builder.duration = this.duration;
        builder.like_count = this.like_count;
        builder.is_liked = this.is_liked;
        builder.cover = this.cover;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VideoInfo)) {
            return false;
        } else {
            VideoInfo o = (VideoInfo)other;
            // Checks unknown fields first, then compares id directly, then each optional field
            // through Internal.equals, where two nulls match and a null never matches a value. The
            // first mismatch returns false.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.id.equals(o.id) ? false : (!Internal.equals(this.view_count, o.view_count) ? false : (!Internal.equals(this.user_info, o.user_info) ? false : (!Internal.equals(this.duration, o.duration) ? false : (!Internal.equals(this.like_count, o.like_count) ? false : (!Internal.equals(this.is_liked, o.is_liked) ? false : Internal.equals(this.cover, o.cover)))))));
        }
    }

    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, with 0 meaning not
        // yet computed. A hash that truly works out to 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Folds each field in with a factor of 37, and an absent field adds 0. For example,
            // starting from unknown-field hash h, an id hash of 5 gives h*37+5 before view_count
            // is folded in.
            result = result * 37 + this.id.hashCode();
            result = result * 37 + (this.view_count != null ? this.view_count.hashCode() : 0);
            result = result * 37 + (this.user_info != null ? this.user_info.hashCode() : 0);
            result = result * 37 + (this.duration != null ? this.duration.hashCode() : 0);
            result = result * 37 + (this.like_count != null ? this.like_count.hashCode() : 0);
            result = result * 37 + (this.is_liked != null ? this.is_liked.hashCode() : 0);
            result = result * 37 + (this.cover != null ? this.cover.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", id=").append(this.id);
        if (this.view_count != null) {
            builder.append(", view_count=").append(this.view_count);
        }

        if (this.user_info != null) {
            builder.append(", user_info=").append(this.user_info);
        }

        if (this.duration != null) {
            builder.append(", duration=").append(this.duration);
        }

        if (this.like_count != null) {
            builder.append(", like_count=").append(this.like_count);
        }

        if (this.is_liked != null) {
            builder.append(", is_liked=").append(this.is_liked);
        }

        if (this.cover != null) {
            builder.append(", cover=").append(this.cover);
        }

        // Each present field is appended with a leading comma, and replacing the first two
        // characters turns the id entry's leading ", " into the type name. For example, id "a"
        // with nothing else set prints VideoInfo{id=a}.
        return builder.replace(0, 2, "VideoInfo{").append('}').toString();
    }

    /**
     * Serializes through ADAPTER. parseFrom reverses this and throws IOException when the bytes
     * cannot be decoded.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final VideoInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Getters return a default instead of null for absent fields. Pair each getter with its hasX
     * method to tell an absent field from a stored zero, false or empty string.
     */
    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public Long getViewCount() {
        return this.view_count == null ? DEFAULT_VIEW_COUNT : this.view_count;
    }

    public boolean hasViewCount() {
        return this.view_count != null;
    }

    public UserInfo getUserInfo() {
        // When user_info is absent, builds a new UserInfo from an empty builder on every call, so
        // separate calls return distinct objects.
        return this.user_info == null ? (new UserInfo.Builder()).build() : this.user_info;
    }

    public boolean hasUserInfo() {
        return this.user_info != null;
    }

    public Long getDuration() {
        return this.duration == null ? DEFAULT_DURATION : this.duration;
    }

    public boolean hasDuration() {
        return this.duration != null;
    }

    public Long getLikeCount() {
        return this.like_count == null ? DEFAULT_LIKE_COUNT : this.like_count;
    }

    public boolean hasLikeCount() {
        return this.like_count != null;
    }

    public Boolean getIsLiked() {
        return this.is_liked == null ? DEFAULT_IS_LIKED : this.is_liked;
    }

    public boolean hasIsLiked() {
        return this.is_liked != null;
    }

    public String getCover() {
        return this.cover == null ? "" : this.cover;
    }

    public boolean hasCover() {
        return this.cover != null;
    }

    /**
     * Maps VideoInfo to and from the protobuf wire format as a length-delimited message, the
     * encoding Wire uses for messages.
     */
    private static final class ProtoAdapter_VideoInfo extends ProtoAdapter<VideoInfo> {
        ProtoAdapter_VideoInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoInfo.class);
        }

        public int encodedSize(VideoInfo value) {
            // Sums the tagged size of each field plus the raw unknown-field bytes. Wire counts 0
            // for a null field, which matches encode writing nothing for it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.view_count) + UserInfo.ADAPTER.encodedSizeWithTag(3, value.user_info) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.duration) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.like_count) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_liked) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.cover) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VideoInfo value) throws IOException {
            // Writes fields in tag order and skips null ones. It then appends unknown fields
            // verbatim, so tags this class does not know survive a decode and encode round trip.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.view_count);
            UserInfo.ADAPTER.encodeWithTag(writer, 3, value.user_info);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.duration);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.like_count);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_liked);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cover);
            writer.writeBytes(value.unknownFields());
        }

        public VideoInfo decode(ProtoReader reader) throws IOException {
            VideoInfo.Builder builder = new VideoInfo.Builder();
            // The token returned by beginMessage must be passed to endMessage once nextTag reports
            // -1 at the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // A repeated tag overwrites the earlier value through its setter, so the last
                    // occurrence wins.
                    switch(tag) {
                        case 1:
                            builder.setId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setViewCount(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setUserInfo(UserInfo.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.setDuration(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.setLikeCount(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 6:
                            builder.setIsLiked(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 7:
                            builder.setCover(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Each unknown tag is read with the raw adapter for its wire type and
                            // stored with that type, so encode can re-emit it unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Copies the message, redacts the nested UserInfo with its own adapter when present, and
         * drops unknown fields. Scalar fields are kept as they are.
         */
        public VideoInfo redact(VideoInfo value) {
            Builder builder = value.newBuilder();
            if (builder.user_info != null) {
                builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart whose public fields newBuilder and redact assign directly. Setters
     * return the builder for chaining and accept null to clear a field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<VideoInfo, Builder> {
        public String id;
        public Long view_count;
        public UserInfo user_info;
        public Long duration;
        public Long like_count;
        public Boolean is_liked;
        public String cover;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setViewCount(Long viewCount) {
            this.view_count = viewCount;
            return this;
        }

        public Builder setUserInfo(UserInfo userInfo) {
            this.user_info = userInfo;
            return this;
        }

        public Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setLikeCount(Long likeCount) {
            this.like_count = likeCount;
            return this;
        }

        public Builder setIsLiked(Boolean isLiked) {
            this.is_liked = isLiked;
            return this;
        }

        public Builder setCover(String cover) {
            this.cover = cover;
            return this;
        }

        public VideoInfo build() {
            // Creates the immutable message from the current field values and the unknown fields
            // gathered through addUnknownField or addUnknownFields.
            return new VideoInfo(this.id, this.view_count, this.user_info, this.duration, this.like_count, this.is_liked, this.cover, this.buildUnknownFields());
        }
    }
}
