/*
 * Holds one recommended-feed entry as an immutable Wire protobuf message with nine fields on tags
 * 1 to 9, and keeps any unrecognised fields as raw bytes. Instances come from the constructors,
 * from Builder.build(), or from parseFrom(). parseFrom() runs the nested adapter's decode loop,
 * which feeds each field into a Builder before building. toByteArray() runs the adapter's encode,
 * which writes fields in tag order and then the kept unknown bytes, so a decode followed by an
 * encode does not lose data this class does not model. Getters replace nulls with defaults, while
 * the has methods report whether a field was actually present.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FeedsRecomendInfo extends Message<FeedsRecomendInfo, FeedsRecomendInfo.Builder> {
    /**
     * Shared by every instance: the constructor hands it to Message, and toByteArray() and
     * parseFrom() delegate to it.
     */
    public static final ProtoAdapter<FeedsRecomendInfo> ADAPTER = new FeedsRecomendInfoAdapter();

    public static final String DEFAULT_COVER_URL = "";

    public static final String DEFAULT_FEED_ID = "";

    /**
     * The numeric defaults are what getPlayTimes(), getCommontCnt(), getAvatar(), getUid() and
     * getDuration() return for a null field; the encoder never writes them in place of a missing
     * value.
     */
    public static final Long DEFAULT_AVATAR = 0L;

    public static final Integer DEFAULT_COMMONT_CNT = 0;

    public static final Long DEFAULT_DURATION = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final Integer DEFAULT_PLAY_TIMES = 0;

    public static final String DEFAULT_TITLE = "";

    public static final Long DEFAULT_UID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers, not declaration order, decide wire order: the adapter writes tag 1 (feed_id)
     * first and this tag 4 field fourth.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover_url;

    /**
     * Marked REQUIRED, but neither the constructor nor build() checks it, so feed_id can be null.
     * equals() and hashCode() treat a null feed_id the same way as a null optional field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feed_id;

    /**
     * UINT64 values are held in a signed Long, so a wire value above Long.MAX_VALUE reads back as
     * a negative number; the same holds for uid and duration.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    /**
     * Protobuf INT32 sign-extends negatives to a ten-byte varint, so a negative count costs more
     * bytes than a positive one.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer commont_cnt;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long duration;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer play_times;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    public FeedsRecomendInfo(String feed_id, String nickname, String title, String cover_url, Integer play_times,
                             Integer commont_cnt, Long avatar, Long uid, Long duration) {
        // Convenience form with no unknown fields; passing ByteString.EMPTY keeps unknownFields()
        // non-null for equals and hashCode.
        this(feed_id, nickname, title, cover_url, play_times, commont_cnt, avatar, uid, duration, ByteString.EMPTY);
    }

    public FeedsRecomendInfo(String feed_id, String nickname, String title, String cover_url, Integer play_times,
                             Integer commont_cnt, Long avatar, Long uid, Long duration, ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes; each argument is stored unchanged with
        // no null or required check, so any field may be null.
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.nickname = nickname;
        this.title = title;
        this.cover_url = cover_url;
        this.play_times = play_times;
        this.commont_cnt = commont_cnt;
        this.avatar = avatar;
        this.uid = uid;
        this.duration = duration;
    }

    /**
     * Copies every field plus the unknown bytes into a fresh Builder, so newBuilder().build()
     * yields an equal message and a caller can change one field without losing the rest.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.feed_id = this.feed_id;
        builder.nickname = this.nickname;
        builder.title = this.title;
        builder.cover_url = this.cover_url;
        builder.play_times = this.play_times;
        builder.commont_cnt = this.commont_cnt;
        builder.avatar = this.avatar;
        builder.uid = this.uid;
        builder.duration = this.duration;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FeedsRecomendInfo)) {
            return false;
        } else {
            FeedsRecomendInfo o = (FeedsRecomendInfo) other;
            // Unknown bytes are compared first, so two messages with identical known fields but
            // different unparsed extra fields are not equal; Internal.equals treats two nulls as
            // equal.
            return !(!this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.feed_id, o.feed_id) || !Internal.equals(this.nickname, o.nickname) || !Internal.equals(this.title, o.title) || !Internal.equals(this.cover_url, o.cover_url) || !Internal.equals(this.play_times, o.play_times) || !Internal.equals(this.commont_cnt, o.commont_cnt) || !Internal.equals(this.avatar, o.avatar) || !Internal.equals(this.uid, o.uid) || !Internal.equals(this.duration, o.duration));
        }
    }

    public int hashCode() {
        // hashCode is Message's cache field and zero means not yet computed, so a message whose
        // real hash is zero is recomputed on every call but still returns the same value.
        int result = this.hashCode;
        if (result == 0) {
            // Each field is folded in as result*37 + fieldHash, with 0 for null; e.g. unknown hash
            // 0, feed_id hash 5 and all other fields null gives 5*37^8.
            result = this.unknownFields().hashCode();
            // Checked for null the same way as the optional fields below.
            result = result * 37 + (this.feed_id != null ? this.feed_id.hashCode() : 0);
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 37 + (this.cover_url != null ? this.cover_url.hashCode() : 0);
            result = result * 37 + (this.play_times != null ? this.play_times.hashCode() : 0);
            result = result * 37 + (this.commont_cnt != null ? this.commont_cnt.hashCode() : 0);
            result = result * 37 + (this.avatar != null ? this.avatar.hashCode() : 0);
            result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
            result = result * 37 + (this.duration != null ? this.duration.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // feed_id is appended unconditionally, printing "null" when absent, and its leading ", "
        // is the text the final replace swaps for the class name.
        builder.append(", feed_id=");
        builder.append(this.feed_id);
        if (this.nickname != null) {
            builder.append(", nickname=");
            builder.append(this.nickname);
        }

        if (this.title != null) {
            builder.append(", title=");
            builder.append(this.title);
        }

        if (this.cover_url != null) {
            builder.append(", cover_url=");
            builder.append(this.cover_url);
        }

        if (this.play_times != null) {
            builder.append(", play_times=");
            builder.append(this.play_times);
        }

        if (this.commont_cnt != null) {
            builder.append(", commont_cnt=");
            builder.append(this.commont_cnt);
        }

        if (this.avatar != null) {
            builder.append(", avatar=");
            builder.append(this.avatar);
        }

        if (this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }

        if (this.duration != null) {
            builder.append(", duration=");
            builder.append(this.duration);
        }

        // Replaces the first two characters, always the ", " before feed_id, with the prefix; e.g.
        // feed_id "a" and title "t" give FeedsRecomendInfo{feed_id=a, title=t}.
        return builder.replace(0, 2, "FeedsRecomendInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a whole byte array through the adapter; errors from reading the bytes surface as an
     * IOException, and fields absent from the input stay null rather than taking defaults.
     */
    public static final FeedsRecomendInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * String getters return a fallback for null, so an absent value and a present one equal to
     * that fallback look the same; use hasFeedId() and the other has methods to tell them apart.
     */
    public String getFeedId() {
        return this.feed_id == null ? "" : this.feed_id;
    }

    public String getNickname() {
        return this.nickname == null ? "" : this.nickname;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public String getCoverUrl() {
        return this.cover_url == null ? "" : this.cover_url;
    }

    /**
     * Returns the shared DEFAULT_PLAY_TIMES object for null; only hasPlayTimes() distinguishes an
     * explicit 0 from an absent field.
     */
    public Integer getPlayTimes() {
        return this.play_times == null ? DEFAULT_PLAY_TIMES : this.play_times;
    }

    public Integer getCommontCnt() {
        return this.commont_cnt == null ? DEFAULT_COMMONT_CNT : this.commont_cnt;
    }

    public Long getAvatar() {
        return this.avatar == null ? DEFAULT_AVATAR : this.avatar;
    }

    public Long getUid() {
        return this.uid == null ? DEFAULT_UID : this.uid;
    }

    public Long getDuration() {
        return this.duration == null ? DEFAULT_DURATION : this.duration;
    }


    /**
     * Presence checks are plain null tests, so a field set through a Builder to its default value
     * still reports true here and is still encoded.
     */
    public boolean hasFeedId() {
        return this.feed_id != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasCoverUrl() {
        return this.cover_url != null;
    }

    public boolean hasPlayTimes() {
        return this.play_times != null;
    }

    public boolean hasCommontCnt() {
        return this.commont_cnt != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    public boolean hasDuration() {
        return this.duration != null;
    }


    private static final class FeedsRecomendInfoAdapter extends ProtoAdapter<FeedsRecomendInfo> {
        FeedsRecomendInfoAdapter() {
            // LENGTH_DELIMITED tells Wire that, when nested in another message, this type is
            // written as a length-prefixed blob.
            super(FieldEncoding.LENGTH_DELIMITED, FeedsRecomendInfo.class);
        }

        /**
         * Must agree byte for byte with encode(): each encodedSizeWithTag returns 0 for a null
         * field, and the unknown bytes count at their raw size because encode copies them
         * verbatim; a new field must be added to both methods.
         */
        public int encodedSize(FeedsRecomendInfo value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.cover_url) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.play_times) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.commont_cnt) + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.avatar) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.uid) + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.duration) + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 9 in ascending order, skipping null fields, then appends the unknown
         * bytes unchanged, so they end up after all known fields wherever they appeared in the
         * input.
         */
        public void encode(ProtoWriter writer, FeedsRecomendInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cover_url);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.play_times);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.commont_cnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.avatar);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.duration);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Starts from an empty Builder, so any tag missing from the input leaves its field null; a
         * tag that occurs twice keeps the later value because each setter overwrites.
         */
        public FeedsRecomendInfo decode(ProtoReader reader) throws IOException {
            com.evteria.live.proto.Article.FeedsRecomendInfo.Builder builder = new com.evteria.live.proto.Article.FeedsRecomendInfo.Builder();
            // The token from beginMessage must be passed back to endMessage once nextTag() reports
            // the end, which closes this message's bounds within the stream.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag() returns -1 at the end of this message, and this return is the only
                    // normal exit from both loops.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setNickname(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setTitle(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setPlayTimes(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.setCommontCnt(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 8:
                            builder.setUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 9:
                            builder.setDuration(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their wire type
                            // and stored on the Builder, so encode() writes them back and equals()
                            // sees them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Redaction here only drops unknown fields and keeps all nine known fields as they are.
         */
        public FeedsRecomendInfo redact(FeedsRecomendInfo value) {
            com.evteria.live.proto.Article.FeedsRecomendInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator whose fields are public and whose setters return this for chaining; no
     * setter validates its argument, and build() passes all nine fields plus the collected unknown
     * bytes to the full constructor.
     */
    public static final class Builder extends Message.Builder<FeedsRecomendInfo, Builder> {
        public Long avatar;

        public Integer commont_cnt;

        public String cover_url;

        public Long duration;

        public String feed_id;

        public String nickname;

        public Integer play_times;

        public String title;

        public Long uid;

        public Builder() {
        }

        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCoverUrl(String cover_url) {
            this.cover_url = cover_url;
            return this;
        }

        public Builder setPlayTimes(Integer play_times) {
            this.play_times = play_times;
            return this;
        }

        public Builder setCommontCnt(Integer commont_cnt) {
            this.commont_cnt = commont_cnt;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public FeedsRecomendInfo build() {
            return new FeedsRecomendInfo(this.feed_id, this.nickname, this.title, this.cover_url, this.play_times, this.commont_cnt, this.avatar, this.uid, this.duration, this.buildUnknownFields());
        }
    }
}
