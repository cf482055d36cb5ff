/*
 * Holds one music track record as an immutable Wire protocol-buffer message with nine tagged
 * fields. A nested adapter converts it to and from bytes, and a mutable Builder assembles it.
 * Decoding goes through ProtoAdapter_MusicInfo, which fills a Builder tag by tag and then calls
 * build; newBuilder goes the other way, copying a message's fields into a Builder so they can be
 * changed. A field stays null when its tag is absent: the getters substitute the DEFAULT_
 * constants, while the has methods report presence. Tags not in the schema are kept as unknown
 * bytes, take part in equality, and are written back after the known fields.
 */
package com.evteria.live.proto.Music2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 音乐信息
 */
public final class MusicInfo extends Message<MusicInfo, MusicInfo.Builder> {

    /**
     * The single shared codec for this type. Both constructors end by passing it to Message, and
     * toByteArray and parseFrom delegate to it.
     */
    public static final ProtoAdapter<MusicInfo> ADAPTER = new ProtoAdapter_MusicInfo();

    /**
     * Fallback values the getters return when a field is null. They are never stored in the
     * fields, so the has methods can still tell an absent value from an explicit default.
     */
    public static final Integer DEFAULT_MID = 0;
    public static final String DEFAULT_MNAME = "";
    public static final String DEFAULT_SINGER = "";
    public static final String DEFAULT_MCOVERURL = "";
    public static final String DEFAULT_MDOWLOADURL = "";
    public static final Integer DEFAULT_MPLAYTIME = 0;
    public static final Integer DEFAULT_MCOPYRIGHTAREA = 0;
    public static final String DEFAULT_MEXTRA = "";
    public static final Boolean DEFAULT_LOVETAG = false;
    private static final long serialVersionUID = 0L;
    /**
     * 音乐Id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer mId;
    /**
     * 音乐名字
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String mName;
    /**
     * 演唱者
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final String singer;
    /**
     * 封面图URL
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final String mCoverUrl;
    /**
     * 音乐下载URL
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final String mDowloadUrl;
    /**
     * 播放时长
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 6
    )
    public final Integer mPlayTime;
    /**
     * 版权区域
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer mCopyrightArea;
    /**
     * 拓展信息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String mExtra;
    /**
     * Optional bool at tag 9. Null means the tag was never set, and getLoveTag then reports false,
     * so only hasLoveTag separates an absent value from an explicit false.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 9
    )
    public final Boolean loveTag;

    /**
     * Convenience constructor for messages built in code. It supplies ByteString.EMPTY, so the
     * message carries no unknown fields.
     */
    public MusicInfo(Integer mId, String mName, String singer, String mCoverUrl, String mDowloadUrl, Integer mPlayTime, Integer mCopyrightArea, String mExtra, Boolean loveTag) {
        this(mId, mName, singer, mCoverUrl, mDowloadUrl, mPlayTime, mCopyrightArea, mExtra, loveTag, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build. It stores every argument unchanged, nulls included,
     * and runs no check on the REQUIRED tags, so a message may lack any of tags 1 through 6.
     */
    public MusicInfo(Integer mId, String mName, String singer, String mCoverUrl, String mDowloadUrl, Integer mPlayTime, Integer mCopyrightArea, String mExtra, Boolean loveTag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mId = mId;
        this.mName = mName;
        this.singer = singer;
        this.mCoverUrl = mCoverUrl;
        this.mDowloadUrl = mDowloadUrl;
        this.mPlayTime = mPlayTime;
        this.mCopyrightArea = mCopyrightArea;
        this.mExtra = mExtra;
        this.loveTag = loveTag;
    }

    /**
     * Returns 0 for an absent id. The value is decoded as UINT32 into a signed Integer, so wire
     * values above 2147483647 come back negative; for example, 4294967295 reads as -1.
     */
    public Integer getMId() {
        return this.mId == null ? DEFAULT_MID : this.mId;
    }

    public String getMName() {
        return this.mName == null ? DEFAULT_MNAME : this.mName;
    }

    public String getSinger() {
        return this.singer == null ? DEFAULT_SINGER : this.singer;
    }

    public String getMCoverUrl() {
        return this.mCoverUrl == null ? DEFAULT_MCOVERURL : this.mCoverUrl;
    }

    public String getMDowloadUrl() {
        return this.mDowloadUrl == null ? DEFAULT_MDOWLOADURL : this.mDowloadUrl;
    }

    /**
     * An absent play time reads as 0, the same as an explicit 0, so callers who need the
     * difference must use hasMPlayTime.
     */
    public Integer getMPlayTime() {
        return this.mPlayTime == null ? DEFAULT_MPLAYTIME : this.mPlayTime;
    }

    public Integer getMCopyrightArea() {
        return this.mCopyrightArea == null ? DEFAULT_MCOPYRIGHTAREA : this.mCopyrightArea;
    }

    public String getMExtra() {
        return this.mExtra == null ? DEFAULT_MEXTRA : this.mExtra;
    }

    public Boolean getLoveTag() {
        return this.loveTag == null ? DEFAULT_LOVETAG : this.loveTag;
    }

    /**
     * Tests presence rather than value. It is true when tag 1 was decoded or when a non-null id
     * was passed in through the constructor or Builder.
     */
    public boolean hasMId() {
        return this.mId != null;
    }

    public boolean hasMName() {
        return this.mName != null;
    }

    public boolean hasSinger() {
        return this.singer != null;
    }

    public boolean hasMCoverUrl() {
        return this.mCoverUrl != null;
    }

    public boolean hasMDowloadUrl() {
        return this.mDowloadUrl != null;
    }

    public boolean hasMPlayTime() {
        return this.mPlayTime != null;
    }

    public boolean hasMCopyrightArea() {
        return this.mCopyrightArea != null;
    }

    public boolean hasMExtra() {
        return this.mExtra != null;
    }

    public boolean hasLoveTag() {
        return this.loveTag != null;
    }

    /**
     * Copies all nine fields and the unknown bytes into a fresh Builder, so calling build on the
     * unchanged builder yields a message equal to this one. Later edits to the builder leave this
     * instance untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mId = this.mId;
        builder.mName = this.mName;
        builder.singer = this.singer;
        builder.mCoverUrl = this.mCoverUrl;
        builder.mDowloadUrl = this.mDowloadUrl;
        builder.mPlayTime = this.mPlayTime;
        builder.mCopyrightArea = this.mCopyrightArea;
        builder.mExtra = this.mExtra;
        builder.loveTag = this.loveTag;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MusicInfo)) {
            return false;
        } else {
            MusicInfo o = (MusicInfo) other;
            // All fields go through Internal.equals, which accepts null, so required fields left
            // unset do not throw. Unknown fields take
            // part, so two messages with the same known values but different unknown bytes are not
            // equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.mId, o.mId) ? false : (!Internal.equals(this.mName, o.mName) ? false : (!Internal.equals(this.singer, o.singer) ? false : (!Internal.equals(this.mCoverUrl, o.mCoverUrl) ? false : (!Internal.equals(this.mDowloadUrl, o.mDowloadUrl) ? false : (!Internal.equals(this.mPlayTime, o.mPlayTime) ? false : (!Internal.equals(this.mCopyrightArea, o.mCopyrightArea) ? false : (!Internal.equals(this.mExtra, o.mExtra) ? false : Internal.equals(this.loveTag, o.loveTag)))))))));
        }
    }

    /**
     * Caches the hash in the inherited hashCode field; the cache holds because every field is
     * final. A computed hash of 0 looks the same as "not yet computed", so such a message is
     * rehashed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // As in equals, null is accepted for every field.
            // Fields below contribute 0 when absent.
            result = result * 37 + (this.mId != null ? this.mId.hashCode() : 0);
            result = result * 37 + (this.mName != null ? this.mName.hashCode() : 0);
            result = result * 37 + (this.singer != null ? this.singer.hashCode() : 0);
            result = result * 37 + (this.mCoverUrl != null ? this.mCoverUrl.hashCode() : 0);
            result = result * 37 + (this.mDowloadUrl != null ? this.mDowloadUrl.hashCode() : 0);
            result = result * 37 + (this.mPlayTime != null ? this.mPlayTime.hashCode() : 0);
            result = result * 37 + (this.mCopyrightArea != null ? this.mCopyrightArea.hashCode() : 0);
            result = result * 37 + (this.mExtra != null ? this.mExtra.hashCode() : 0);
            result = result * 37 + (this.loveTag != null ? this.loveTag.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Every part starts with ", ", and the final replace swaps the first two characters for
     * "MusicInfo{". For example, an id of 5 gives "MusicInfo{mId=5, mName=...}". Tags 1 to 6 are
     * always printed, as "null" when absent, and unknown fields are never printed.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", mId=").append(this.mId);
        builder.append(", mName=").append(this.mName);
        builder.append(", singer=").append(this.singer);
        builder.append(", mCoverUrl=").append(this.mCoverUrl);
        builder.append(", mDowloadUrl=").append(this.mDowloadUrl);
        builder.append(", mPlayTime=").append(this.mPlayTime);
        // Tags 7 to 9 are optional and are left out of the text entirely when unset, rather than
        // printed as null.
        if (this.mCopyrightArea != null) {
            builder.append(", mCopyrightArea=").append(this.mCopyrightArea);
        }

        if (this.mExtra != null) {
            builder.append(", mExtra=").append(this.mExtra);
        }

        if (this.loveTag != null) {
            builder.append(", loveTag=").append(this.loveTag);
        }

        return builder.replace(0, 2, "MusicInfo{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER: known tags in ascending order from 1 to 9, then the raw unknown
     * bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes one complete message from data, and malformed input raises IOException. Tags missing
     * from the input stay null, because build performs no required-field check.
     */
    public static final MusicInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Declares LENGTH_DELIMITED because a message nested inside another is written as a
     * length-prefixed block of bytes.
     */
    private static final class ProtoAdapter_MusicInfo extends ProtoAdapter<MusicInfo> {
        public ProtoAdapter_MusicInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MusicInfo.class);
        }

        /**
         * Must add up exactly what encode writes, because Wire uses this size for the length
         * prefix of an embedded message. Wire counts a null field as 0 bytes, which matches encode
         * skipping it. Adding a field to encode without adding it here would make that prefix
         * disagree with the bytes actually written.
         */
        public int encodedSize(MusicInfo value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.mId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.mName) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.singer) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.mCoverUrl) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.mDowloadUrl) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.mPlayTime) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.mCopyrightArea) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.mExtra) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.loveTag) + value.unknownFields().size();
        }

        /**
         * Null fields are skipped. Unknown bytes are appended last, so an unknown tag that came
         * before tag 1 in the input ends up after tag 9 when the message is encoded again.
         */
        public void encode(ProtoWriter writer, MusicInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.mId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.singer);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mCoverUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mDowloadUrl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.mPlayTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.mCopyrightArea);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.mExtra);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.loveTag);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message. The beginMessage and
         * endMessage calls must bracket the loop with the same token, which lets an embedded
         * message stop at its own length instead of consuming the rest of its parent.
         */
        public MusicInfo decode(ProtoReader reader) throws IOException {
            MusicInfo.Builder builder = new MusicInfo.Builder();

            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding fieldEncoding;
                // Each known tag goes to its setter. A tag seen twice simply overwrites the
                // earlier value, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.setMId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setMName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setSinger(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setMCoverUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setMDowloadUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setMPlayTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setMCopyrightArea(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setMExtra(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setLoveTag(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire type and kept as
                    // bytes. This lets fields from a newer schema survive a decode and re-encode
                    // round trip instead of being dropped.
                    default:
                        fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Removes only the unknown fields. The nine known fields, URLs included, are copied
         * unchanged because none of their annotations marks them as redacted.
         */
        public MusicInfo redact(MusicInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Its fields are public and start as null, so a Builder left untouched builds a message with
     * every tag absent. Each setter returns this so calls can be chained, and the decoder drives
     * it one tag at a time.
     */
    public static final class Builder extends Message.Builder<MusicInfo, Builder> {
        public Integer mId;
        public String mName;
        public String singer;
        public String mCoverUrl;
        public String mDowloadUrl;
        public Integer mPlayTime;
        public Integer mCopyrightArea;
        public String mExtra;
        public Boolean loveTag;

        public Builder() {
        }

        /**
         * Passing null clears the tag again. No range check is made, so negative ids are stored
         * and later encoded as their UINT32 form.
         */
        public Builder setMId(Integer mId) {
            this.mId = mId;
            return this;
        }

        public Builder setMName(String mName) {
            this.mName = mName;
            return this;
        }

        public Builder setSinger(String singer) {
            this.singer = singer;
            return this;
        }

        public Builder setMCoverUrl(String mCoverUrl) {
            this.mCoverUrl = mCoverUrl;
            return this;
        }

        public Builder setMDowloadUrl(String mDowloadUrl) {
            this.mDowloadUrl = mDowloadUrl;
            return this;
        }

        public Builder setMPlayTime(Integer mPlayTime) {
            this.mPlayTime = mPlayTime;
            return this;
        }

        public Builder setMCopyrightArea(Integer mCopyrightArea) {
            this.mCopyrightArea = mCopyrightArea;
            return this;
        }

        public Builder setMExtra(String mExtra) {
            this.mExtra = mExtra;
            return this;
        }

        public Builder setLoveTag(Boolean loveTag) {
            this.loveTag = loveTag;
            return this;
        }

        /**
         * Hands over the current fields plus the accumulated unknown bytes. The builder can keep
         * being changed or reused afterwards without affecting the message built here, since every
         * field value is immutable.
         */
        public MusicInfo build() {
            return new MusicInfo(this.mId, this.mName, this.singer, this.mCoverUrl, this.mDowloadUrl, this.mPlayTime, this.mCopyrightArea, this.mExtra, this.loveTag, super.buildUnknownFields());
        }
    }
}
