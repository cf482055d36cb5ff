/*
 * Holds one recommended live room as an immutable Wire protocol buffer message with seven numbered
 * fields, and converts it to and from bytes. Bytes enter through parseFrom, which hands them to
 * the nested adapter. The adapter's decode loop fills a Builder tag by tag, and build() creates
 * the message. toByteArray runs the same adapter's encode, which writes the known fields in tag
 * order and then any unknown fields kept from decoding. The Builder is the only mutable state, and
 * newBuilder copies a message back into one for edits. Getters substitute defaults for absent
 * fields, and the has methods tell absence apart from a stored default.
 */
package com.evteria.live.proto.RoomRecommend;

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
 * 推荐房间
 */
public final class RecommendRoom extends Message<RecommendRoom, RecommendRoom.Builder> {

    /**
     * Single codec instance used by toByteArray and parseFrom, and handed to the Message base
     * class through the constructor.
     */
    public static final ProtoAdapter<RecommendRoom> ADAPTER = new RecommendRoomAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * These constants are only what the getters return for a null field; they are never written to
     * the wire, so an absent field encodes as nothing rather than as zero or an empty string.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_AVATAR = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_LIVEID = "";

    public static final String DEFAULT_DOWNSTREAMURL = "";

    public static final Integer DEFAULT_VIEWERCNT = 0;

    /**
     * 用户uid
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * 头像
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long avatar;

    /**
     * 昵称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String nickname;

    /**
     * Liveid
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String liveId;

    /**
     * 拉流地址
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String downStreamUrl;

    /**
     * 观众数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer viewerCnt;

    /**
     * Nested message under tag 7, encoded and decoded through LiveCover.ADAPTER; it is the only
     * field that redact descends into.
     */
    @WireField(
            adapter = "com.evteria.live.proto.RoomRecommend.LiveCover#ADAPTER",
            tag = 7
    )
    public final LiveCover liveCover;

    /**
     * Convenience form for messages built in code, starting with no unknown fields.
     */
    public RecommendRoom(Long zuid, Long avatar, String nickname, String liveId, String downStreamUrl, Integer viewerCnt, LiveCover liveCover) {
        this(zuid, avatar, nickname, liveId, downStreamUrl, viewerCnt, liveCover, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with null meaning the field is absent; unknownFields carries
     * the raw bytes of tags this class does not recognise, so they survive a decode and re-encode.
     */
    public RecommendRoom(Long zuid, Long avatar, String nickname, String liveId, String downStreamUrl, Integer viewerCnt, LiveCover liveCover, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.liveId = liveId;
        this.downStreamUrl = downStreamUrl;
        this.viewerCnt = viewerCnt;
        this.liveCover = liveCover;
    }

    /**
     * Copies every field plus the unknown-field bytes, so newBuilder().build() yields a message
     * equal to this one; the copy shares the same LiveCover instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.liveId = liveId;
        builder.downStreamUrl = downStreamUrl;
        builder.viewerCnt = viewerCnt;
        builder.liveCover = liveCover;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when all seven fields and their unknown-field bytes match;
     * Internal.equals treats two nulls as equal, while zuid is compared with equals directly.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecommendRoom)) return false;
        RecommendRoom o = (RecommendRoom) other;
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(liveId, o.liveId)
                && Internal.equals(downStreamUrl, o.downStreamUrl)
                && Internal.equals(viewerCnt, o.viewerCnt)
                && Internal.equals(liveCover, o.liveCover);
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field, folding the fields
     * in tag order with multiplier 37 after the unknown-field hash, and absent fields contribute
     * 0. A hash that works out to 0 looks uncached and is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            result = result * 37 + (downStreamUrl != null ? downStreamUrl.hashCode() : 0);
            result = result * 37 + (viewerCnt != null ? viewerCnt.hashCode() : 0);
            result = result * 37 + (liveCover != null ? liveCover.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading comma and space, then the first two characters
     * are replaced by the class name. For zuid 5 and nickname a this gives RecommendRoom{zuid=5,
     * nickname=a}. zuid is appended even when null, printing zuid=null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (liveId != null) builder.append(", liveId=").append(liveId);
        if (downStreamUrl != null) builder.append(", downStreamUrl=").append(downStreamUrl);
        if (viewerCnt != null) builder.append(", viewerCnt=").append(viewerCnt);
        if (liveCover != null) builder.append(", liveCover=").append(liveCover);
        return builder.replace(0, 2, "RecommendRoom{").append('}').toString();
    }

    /**
     * Serialises through the adapter; null fields produce no bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete message from the array; malformed or truncated input surfaces as an
     * IOException from the adapter.
     */
    public static final RecommendRoom parseFrom(byte[] byteString) throws IOException {
        return ADAPTER.decode(byteString);
    }

    /**
     * An absent zuid reads as 0, so use hasZuid to tell absence from an explicit 0; the getters
     * below follow the same rule with their own DEFAULT_ constants.
     */
    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public Long getAvatar() {
        return avatar == null ? DEFAULT_AVATAR : avatar;
    }

    public String getNickname() {
        return nickname == null ? DEFAULT_NICKNAME : nickname;
    }

    public String getLiveId() {
        return liveId == null ? DEFAULT_LIVEID : liveId;
    }

    public String getDownStreamUrl() {
        return downStreamUrl == null ? DEFAULT_DOWNSTREAMURL : downStreamUrl;
    }

    public Integer getViewerCnt() {
        return viewerCnt == null ? DEFAULT_VIEWERCNT : viewerCnt;
    }

    /**
     * Unlike the other getters, there is no shared default here: an absent cover yields a freshly
     * built empty LiveCover on each call, so repeated calls return different instances.
     */
    public LiveCover getLiveCover() {
        if(liveCover == null){
            return new LiveCover.Builder().build();
        }
        return liveCover;
    }

    /**
     * True when the field was set, even to a value equal to its default such as 0 or an empty
     * string; the has methods below work the same way for their fields.
     */
    public boolean hasZuid() {
        return this.zuid != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasLiveId() {
        return this.liveId != null;
    }

    public boolean hasDownStreamUrl() {
        return this.downStreamUrl != null;
    }

    public boolean hasViewerCnt() {
        return this.viewerCnt != null;
    }

    public boolean hasLiveCover() {
        return this.liveCover != null;
    }

    /**
     * Mutable counterpart used by decode and by callers; its fields are public, so they can be
     * assigned directly or through the chaining setters before build() copies them into an
     * immutable message.
     */
    public static final class Builder extends Message.Builder<RecommendRoom, Builder> {
        public Long zuid;

        public Long avatar;

        public String nickname;

        public String liveId;

        public String downStreamUrl;

        public Integer viewerCnt;

        public LiveCover liveCover;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setDownStreamUrl(String downStreamUrl) {
            this.downStreamUrl = downStreamUrl;
            return this;
        }

        public Builder setViewerCnt(Integer viewerCnt) {
            this.viewerCnt = viewerCnt;
            return this;
        }

        public Builder setLiveCover(LiveCover liveCover) {
            this.liveCover = liveCover;
            return this;
        }

        @Override
        public RecommendRoom build() {
            // Passes along the unknown fields gathered by addUnknownField or addUnknownFields;
            // fields left null stay absent in the result.
            return new RecommendRoom(zuid, avatar, nickname, liveId, downStreamUrl, viewerCnt, liveCover, super.buildUnknownFields());
        }
    }

    private static final class RecommendRoomAdapter extends ProtoAdapter<RecommendRoom> {
        public RecommendRoomAdapter() {
            // Length-delimited is the encoding a message uses when it is embedded as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, RecommendRoom.class);
        }

        /**
         * Must agree byte for byte with encode: each term is 0 for a null field, and the unknown
         * fields are counted by their raw length.
         */
        @Override
        public int encodedSize(RecommendRoom value) {
            return UINT64.encodedSizeWithTag(1, value.zuid)
                    + UINT64.encodedSizeWithTag(2, value.avatar)
                    + STRING.encodedSizeWithTag(3, value.nickname)
                    + STRING.encodedSizeWithTag(4, value.liveId)
                    + STRING.encodedSizeWithTag(5, value.downStreamUrl)
                    + UINT32.encodedSizeWithTag(6, value.viewerCnt)
                    + LiveCover.ADAPTER.encodedSizeWithTag(7, value.liveCover)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecommendRoom value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.zuid);
            UINT64.encodeWithTag(writer, 2, value.avatar);
            STRING.encodeWithTag(writer, 3, value.nickname);
            STRING.encodeWithTag(writer, 4, value.liveId);
            STRING.encodeWithTag(writer, 5, value.downStreamUrl);
            UINT32.encodeWithTag(writer, 6, value.viewerCnt);
            LiveCover.ADAPTER.encodeWithTag(writer, 7, value.liveCover);
            // Unknown fields are written after all known tags 1 through 7, so a decode and
            // re-encode can move them from their original position in the input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag reports -1 at the end of the message. If a tag appears twice,
         * the later value replaces the earlier one, including for liveCover, whose previous value
         * is discarded rather than merged.
         */
        @Override
        public RecommendRoom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setZuid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAvatar(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setNickname(STRING.decode(reader));
                        break;
                    case 4:
                        builder.setLiveId(STRING.decode(reader));
                        break;
                    case 5:
                        builder.setDownStreamUrl(STRING.decode(reader));
                        break;
                    case 6:
                        builder.setViewerCnt(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setLiveCover(LiveCover.ADAPTER.decode(reader));
                        break;

                    // Unrecognised tags are decoded with the raw adapter for their wire encoding
                    // and kept on the builder, so they end up in unknownFields.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message scope opened by beginMessage, using the token to restore the
            // reader's outer limit.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy without unknown fields; the only change to known fields is the recursive
         * redaction of liveCover.
         */
        @Override
        public RecommendRoom redact(RecommendRoom value) {
            Builder builder = value.newBuilder();

            if (builder.liveCover != null) {
                builder.liveCover = LiveCover.ADAPTER.redact(builder.liveCover);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
