/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries one collection
 * entry: three identifier strings (feed_id, nickname, title), a cover string, three 32-bit
 * counters and three unsigned 64-bit values. Instances come from the Builder, either filled by
 * hand or by ProtoAdapter_CollectionInfo.decode, and go back to bytes through the same ADAPTER.
 * Each field may be null to mean "absent on the wire". The get* methods turn that into a default,
 * while the has* methods expose it. Tags the adapter does not know are kept as unknown fields, so
 * decoding and re-encoding does not lose them.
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

public final class CollectionInfo extends Message<CollectionInfo, CollectionInfo.Builder> {
    /**
     * Shared codec used by the constructor, parseFrom and toByteArray; because it is initialised
     * before the constructor can run, super(ADAPTER, ...) always receives a non-null adapter.
     */
    public static final ProtoAdapter<CollectionInfo> ADAPTER = new ProtoAdapter_CollectionInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults returned by the getters for absent fields: zero for numbers and, for strings, the
     * same empty value the string getters write as a literal.
     */
    public static final String DEFAULT_FEED_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_COVER_URL = "";

    public static final Integer DEFAULT_PLAY_TIMES = 0;

    public static final Integer DEFAULT_COMMONT_CNT = 0;

    public static final Integer DEFAULT_COLLECTION_CNT = 0;

    public static final Long DEFAULT_DURATION = 0L;

    public static final Long DEFAULT_AVATAR = 0L;

    public static final Long DEFAULT_UID = 0L;

    /**
     * Tag 1, encoded as a length-delimited UTF-8 string; the tag numbers in these annotations must
     * match the case labels in decode and the tags passed in encode and encodedSize.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feed_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover_url;

    /**
     * INT32 fields are written as plain varints, so a negative count takes ten bytes on the wire,
     * as in standard protobuf.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer play_times;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer commont_cnt;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer collection_cnt;

    /**
     * UINT64 values are held in a signed Long, so a wire value above Long.MAX_VALUE reads back as
     * a negative number.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long duration;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    public CollectionInfo(String feed_id, String nickname, String title, String cover_url, Integer play_times, Integer commont_cnt, Integer collection_cnt, Long duration, Long avatar, Long uid) {
        // Convenience form for messages created in code, with no unknown fields to carry.
        this(feed_id, nickname, title, cover_url, play_times, commont_cnt, collection_cnt, duration, avatar, uid, ByteString.EMPTY);
    }

    public CollectionInfo(String feed_id, String nickname, String title, String cover_url, Integer play_times, Integer commont_cnt, Integer collection_cnt, Long duration, Long avatar, Long uid, ByteString unknownFields) {
        // The base class keeps the unknown-field bytes and the adapter; unknownFields() later
        // hands those bytes back to equals, hashCode, encode and newBuilder.
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.nickname = nickname;
        this.title = title;
        this.cover_url = cover_url;
        this.play_times = play_times;
        this.commont_cnt = commont_cnt;
        this.collection_cnt = collection_cnt;
        this.duration = duration;
        this.avatar = avatar;
        this.uid = uid;
    }

    public String getFeedId() {
        // Returns an empty string for an absent field. Use hasFeedId to tell "absent" apart from
        // "present but empty".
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

    public Integer getPlayTimes() {
        // Absent and explicitly zero both give 0 here; for example, a message built with
        // setPlayTimes(0) and one with no play_times both return 0, and only hasPlayTimes differs.
        return this.play_times == null ? DEFAULT_PLAY_TIMES : this.play_times;
    }

    public Integer getCommontCnt() {
        return this.commont_cnt == null ? DEFAULT_COMMONT_CNT : this.commont_cnt;
    }

    public Integer getCollectionCnt() {
        return this.collection_cnt == null ? DEFAULT_COLLECTION_CNT : this.collection_cnt;
    }

    public Long getDuration() {
        return this.duration == null ? DEFAULT_DURATION : this.duration;
    }

    public Long getAvatar() {
        return this.avatar == null ? DEFAULT_AVATAR : this.avatar;
    }

    public Long getUid() {
        return this.uid == null ? DEFAULT_UID : this.uid;
    }

    public boolean hasFeedId() {
        // Presence is just non-null, which decode produces only when tag 1 occurred in the input.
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

    public boolean hasCollectionCnt() {
        return this.collection_cnt != null;
    }

    public boolean hasDuration() {
        return this.duration != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    public static final CollectionInfo parseFrom(byte[] data) throws IOException {
        // Parses a complete serialized message; IOException covers malformed or truncated input.
        return ADAPTER.decode(data);
    }

    public CollectionInfo.Builder newBuilder() {
        // Copies every field plus the unknown-field bytes, so newBuilder().build() yields a
        // message equal to this one.
        CollectionInfo.Builder builder = new CollectionInfo.Builder();
        builder.feed_id = this.feed_id;
        builder.nickname = this.nickname;
        builder.title = this.title;
        builder.cover_url = this.cover_url;
        builder.play_times = this.play_times;
        builder.commont_cnt = this.commont_cnt;
        builder.collection_cnt = this.collection_cnt;
        builder.duration = this.duration;
        builder.avatar = this.avatar;
        builder.uid = this.uid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // Identity and type checks come before the field-by-field comparison.
        if(other == this) {
            return true;
        } else if(!(other instanceof CollectionInfo)) {
            return false;
        } else {
            CollectionInfo o = (CollectionInfo)other;
            // Compares unknown fields first, then each field in tag order. Every field goes
            // through the null-tolerant Internal.equals.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.feed_id, o.feed_id)?false:(!Internal.equals(this.nickname, o.nickname)?false:(!Internal.equals(this.title, o.title)?false:(!Internal.equals(this.cover_url, o.cover_url)?false:(!Internal.equals(this.play_times, o.play_times)?false:(!Internal.equals(this.commont_cnt, o.commont_cnt)?false:(!Internal.equals(this.collection_cnt, o.collection_cnt)?false:(!Internal.equals(this.duration, o.duration)?false:(!Internal.equals(this.avatar, o.avatar)?false:Internal.equals(this.uid, o.uid))))))))));
        }
    }

    public int hashCode() {
        // The cached value lives in the inherited hashCode field, where 0 means "not computed
        // yet"; a message whose hash really is 0 is recomputed on every call, which is harmless
        // because the message is immutable.
        int result = this.hashCode;
        if(result == 0) {
            // Seeding with the unknown fields keeps hashCode consistent with equals, which also
            // compares them.
            result = this.unknownFields().hashCode();
            // feed_id is hashed with a null check, like the fields after it.
            result = result * 37 + (this.feed_id != null?this.feed_id.hashCode():0);
            result = result * 37 + (this.nickname != null?this.nickname.hashCode():0);
            result = result * 37 + (this.title != null?this.title.hashCode():0);
            result = result * 37 + (this.cover_url != null?this.cover_url.hashCode():0);
            result = result * 37 + (this.play_times != null?this.play_times.hashCode():0);
            result = result * 37 + (this.commont_cnt != null?this.commont_cnt.hashCode():0);
            result = result * 37 + (this.collection_cnt != null?this.collection_cnt.hashCode():0);
            result = result * 37 + (this.duration != null?this.duration.hashCode():0);
            result = result * 37 + (this.avatar != null?this.avatar.hashCode():0);
            result = result * 37 + (this.uid != null?this.uid.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field after the first is appended only when set, but feed_id is always appended,
        // so an absent one prints as "feed_id=null".
        builder.append(", feed_id=").append(this.feed_id);
        if(this.nickname != null) {
            builder.append(", nickname=").append(this.nickname);
        }

        if(this.title != null) {
            builder.append(", title=").append(this.title);
        }

        if(this.cover_url != null) {
            builder.append(", cover_url=").append(this.cover_url);
        }

        if(this.play_times != null) {
            builder.append(", play_times=").append(this.play_times);
        }

        if(this.commont_cnt != null) {
            builder.append(", commont_cnt=").append(this.commont_cnt);
        }

        if(this.collection_cnt != null) {
            builder.append(", collection_cnt=").append(this.collection_cnt);
        }

        if(this.duration != null) {
            builder.append(", duration=").append(this.duration);
        }

        if(this.avatar != null) {
            builder.append(", avatar=").append(this.avatar);
        }

        if(this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }

        // The first two characters are always ", " from feed_id, so the prefix replaces them: ",
        // feed_id=a, uid=7" becomes "CollectionInfo{feed_id=a, uid=7}".
        return builder.replace(0, 2, "CollectionInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Delegates to the adapter, which writes the fields in tag order followed by any
        // unknown-field bytes.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_CollectionInfo extends ProtoAdapter<CollectionInfo> {
        ProtoAdapter_CollectionInfo() {
            // LENGTH_DELIMITED tells Wire to write this message with a length prefix when it is
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, CollectionInfo.class);
        }

        public int encodedSize(CollectionInfo value) {
            // Must add up exactly what encode writes, because Wire uses it as the length prefix
            // when this message is nested. Null fields add 0. For example, feed_id "abc" costs 1
            // key byte + 1 length byte + 3 = 5, and uid 300 costs 1 key byte + 2 varint bytes = 3.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.cover_url) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.play_times) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.commont_cnt) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.collection_cnt) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.duration) + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.avatar) + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.uid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CollectionInfo value) throws IOException {
            // Each encodeWithTag skips a null value, so absent fields take no bytes. Unknown
            // fields are appended last, whatever their tag numbers.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cover_url);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.play_times);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.commont_cnt);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.collection_cnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.duration);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.avatar);
            ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        public CollectionInfo redact(CollectionInfo value) {
            // Only the unknown fields are dropped; all ten known fields are kept because none is
            // marked as redacted.
            CollectionInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        public CollectionInfo decode(ProtoReader reader) throws IOException {
            CollectionInfo.Builder builder = new CollectionInfo.Builder();
            // The token returned by beginMessage must be passed to endMessage, which checks that
            // the reader stopped exactly at this message's end.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up; only then is the
                // collected builder turned into a message.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If a tag occurs more than once, the setter overwrites the earlier value,
                        // so the last occurrence wins.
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
                        builder.setCollectionCnt(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.setDuration(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 10:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // For tags other than 1–10, the field is read raw by its wire type and
                        // stored, so encode writes it back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }
    }

    /**
     * Mutable counterpart used by decode and newBuilder. Its public fields and chaining setters
     * both write the same state, and nothing is checked until build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CollectionInfo, CollectionInfo.Builder> {
        public String feed_id;

        public String nickname;

        public String title;

        public String cover_url;

        public Integer play_times;

        public Integer commont_cnt;

        public Integer collection_cnt;

        public Long duration;

        public Long avatar;

        public Long uid;

        public Builder() {
        }

        public CollectionInfo.Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        public CollectionInfo.Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public CollectionInfo.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CollectionInfo.Builder setCoverUrl(String cover_url) {
            this.cover_url = cover_url;
            return this;
        }

        public CollectionInfo.Builder setPlayTimes(Integer play_times) {
            this.play_times = play_times;
            return this;
        }

        public CollectionInfo.Builder setCommontCnt(Integer commont_cnt) {
            this.commont_cnt = commont_cnt;
            return this;
        }

        public CollectionInfo.Builder setCollectionCnt(Integer collection_cnt) {
            this.collection_cnt = collection_cnt;
            return this;
        }

        public CollectionInfo.Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public CollectionInfo.Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public CollectionInfo.Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public CollectionInfo build() {
            // Performs no required-field check, so a builder with nothing set yields a message in
            // which every field is null. buildUnknownFields gathers whatever addUnknownField(s)
            // collected.
            return new CollectionInfo(this.feed_id, this.nickname, this.title, this.cover_url, this.play_times, this.commont_cnt, this.collection_cnt, this.duration, this.avatar, this.uid, super.buildUnknownFields());
        }
    }
}
