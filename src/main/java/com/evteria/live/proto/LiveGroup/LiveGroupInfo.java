/*
 * Holds one immutable protobuf message of ten optional fields, tags 1 to 10, one of them a nested
 * Location, built through the nested Builder and read and written by a private ProtoAdapter.
 * parseFrom hands bytes to ADAPTER.decode, which fills a Builder tag by tag and calls build.
 * toByteArray goes through ADAPTER.encode, which writes the known fields in tag order and then any
 * unknown fields kept from decoding. An absent field stays null: the getters put a DEFAULT_
 * constant or an empty Location in its place, and the has methods report whether it is present.
 */
package com.evteria.live.proto.LiveGroup;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;

import java.io.IOException;

import okio.ByteString;

/**
 * 直播圈相关
 */
public final class LiveGroupInfo extends Message<LiveGroupInfo, LiveGroupInfo.Builder> {

    /**
     * One shared adapter serves the constructor (through super), toByteArray and parseFrom; a
     * nested location goes through Location.ADAPTER instead.
     */
    public static final ProtoAdapter<LiveGroupInfo> ADAPTER = new LiveGroupInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are only returned by the getters when a field is null; build and
     * encode never apply them, so an unset field is left off the wire rather than written as 0 or
     * an empty string.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_ROOM_ID = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_APP_TYPE = 0;

    public static final String DEFAULT_COVER_URL = "";

    public static final Long DEFAULT_AVATAR = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_DOWNSTREAM_URL = "";

    public static final String DEFAULT_RECOMMENDTAG = "";

    /**
     * UINT64 is carried in a signed Long, so wire values above Long.MAX_VALUE come out negative in
     * Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long zuid;

    /**
     * 直播间id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String room_id;

    /**
     * UINT32 is carried in a signed Integer, so wire values above Integer.MAX_VALUE come out
     * negative; the same holds for app_type.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer app_type;

    /**
     * 封面url
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String cover_url;

    /**
     * 头像
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 6
    )
    public final Long avatar;

    /**
     * 昵称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String nickname;

    /**
     * 位置
     */
    @WireField(
            adapter = "com.evteria.live.proto.Common.Location#ADAPTER",
            tag = 8
    )
    public final Location location;

    /**
     * 下行url
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String downstream_url;

    /**
     * Tag 10, written as a length-delimited UTF-8 string like the other String fields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String recommendTag;

    /**
     * Passes ByteString.EMPTY, so a message made this way carries no unknown fields.
     */
    public LiveGroupInfo(Long zuid, String room_id, Integer type, Integer app_type, String cover_url,
                         Long avatar, String nickname, Location location, String downstream_url,
                         String recommendTag) {
        this(zuid, room_id, type, app_type, cover_url, avatar, nickname, location, downstream_url,
                recommendTag, ByteString.EMPTY);
    }

    public LiveGroupInfo(Long zuid, String room_id, Integer type, Integer app_type, String cover_url,
                         Long avatar, String nickname, Location location, String downstream_url,
                         String recommendTag, ByteString unknownFields) {
        // Values are stored as given with no null checks or copies, so any field may be null, and
        // a null field means absent.
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.room_id = room_id;
        this.type = type;
        this.app_type = app_type;
        this.cover_url = cover_url;
        this.avatar = avatar;
        this.nickname = nickname;
        this.location = location;
        this.downstream_url = downstream_url;
        this.recommendTag = recommendTag;
    }

    /**
     * References are copied into the builder, so the Location instance is shared; the unknown
     * fields are added too, so rebuilding and re-encoding keeps tags this class does not know.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.room_id = room_id;
        builder.type = type;
        builder.app_type = app_type;
        builder.cover_url = cover_url;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.location = location;
        builder.downstream_url = downstream_url;
        builder.recommendTag = recommendTag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields are compared as well, so two messages with equal known fields but
        // different unknown bytes are not equal; Internal.equals treats two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof LiveGroupInfo)) return false;
        LiveGroupInfo o = (LiveGroupInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(room_id, o.room_id)
                && Internal.equals(type, o.type)
                && Internal.equals(app_type, o.app_type)
                && Internal.equals(cover_url, o.cover_url)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(location, o.location)
                && Internal.equals(downstream_url, o.downstream_url)
                && Internal.equals(recommendTag, o.recommendTag);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, and 0 means not yet computed. Each
        // step is result * 37 plus the field's hash, or 0 for null. With unknown-field hash h and
        // only zuid = 5 set, the zuid step gives h*37+5, and each of the eight null fields after
        // it then only multiplies by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            result = result * 37 + (cover_url != null ? cover_url.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (downstream_url != null ? downstream_url.hashCode() : 0);
            result = result * 37 + (recommendTag != null ? recommendTag.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", "; replace(0, 2, ...) turns the first
        // separator into the class prefix. For example, zuid=7 alone gives ", zuid=7" and then
        // "LiveGroupInfo{zuid=7}". With every field null the builder is empty, replace clips its
        // end to 0, and the result is "LiveGroupInfo{}".
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (type != null) builder.append(", type=").append(type);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        if (cover_url != null) builder.append(", cover_url=").append(cover_url);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (location != null) builder.append(", location=").append(location);
        if (downstream_url != null) builder.append(", downstream_url=").append(downstream_url);
        if (recommendTag != null) builder.append(", recommendTag=").append(recommendTag);
        return builder.replace(0, 2, "LiveGroupInfo{").append('}').toString();
    }

    /**
     * Null fields add no bytes, so a message with nothing set and no unknown fields encodes to an
     * empty array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed input; tags missing from the data leave their fields null,
     * which the has methods report as false.
     */
    public static final LiveGroupInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }


    /**
     * A getter cannot tell absent from zero or empty, because it returns DEFAULT_ZUID (0) for a
     * null zuid; use hasZuid when that matters. The other scalar getters work the same way.
     */
    public Long getZuid() {
        if (zuid != null) {
            return zuid;
        } else {
            return DEFAULT_ZUID;
        }
    }

    public String getRoomId() {
        if (room_id != null) {
            return room_id;
        } else {
            return DEFAULT_ROOM_ID;
        }
    }

    public Integer getType() {
        if (type != null) {
            return type;
        } else {
            return DEFAULT_TYPE;
        }
    }

    public Integer getAppType() {
        if (app_type != null) {
            return app_type;
        } else {
            return DEFAULT_APP_TYPE;
        }
    }

    public String getCoverUrl() {
        if (cover_url != null) {
            return cover_url;
        } else {
            return DEFAULT_COVER_URL;
        }
    }

    public Long getAvatar() {
        if (avatar != null) {
            return avatar;
        } else {
            return DEFAULT_AVATAR;
        }
    }

    public String getNickname() {
        if (nickname != null) {
            return nickname;
        } else {
            return DEFAULT_NICKNAME;
        }
    }

    /**
     * When no location is set, each call builds a new empty Location, so two calls return distinct
     * but equal objects.
     */
    public Location getLocation() {
        if (location != null) {
            return location;
        } else {
            return new Location.Builder().build();
        }
    }

    public String getDownstreamUrl() {
        if (downstream_url != null) {
            return downstream_url;
        } else {
            return DEFAULT_DOWNSTREAM_URL;
        }
    }

    public String getRecommendTag() {
        if (recommendTag != null) {
            return recommendTag;
        } else {
            return DEFAULT_RECOMMENDTAG;
        }
    }

    /**
     * Presence is simply a non-null check, which holds for messages decoded from the wire, where
     * only tags actually read are set.
     */
    public boolean hasZuid() {
        return (zuid != null);
    }

    public boolean hasRoomId() {
        return (room_id != null);
    }

    public boolean hasType() {
        return (type != null);
    }

    public boolean hasAppType() {
        return (app_type != null);
    }

    public boolean hasCoverUrl() {
        return (cover_url != null);
    }

    public boolean hasAvatar() {
        return (avatar != null);
    }

    public boolean hasNickname() {
        return (nickname != null);
    }

    public boolean hasLocation() {
        return (location != null);
    }

    public boolean hasDownstreamUrl() {
        return (downstream_url != null);
    }

    public boolean hasRecommendTag() {
        return (recommendTag != null);
    }

    /**
     * Fields are public and mutable, and build does no validation, so every field is optional and
     * may be left null.
     */
    public static final class Builder extends Message.Builder<LiveGroupInfo, Builder> {
        public Long zuid;

        public String room_id;

        public Integer type;

        public Integer app_type;

        public String cover_url;

        public Long avatar;

        public String nickname;

        public Location location;

        public String downstream_url;

        public String recommendTag;

        public Builder() {
        }

        /**
         * Each setter returns this for chaining, and passing null clears the field.
         */
        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        /**
         * 直播间id
         */
        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setAppType(Integer app_type) {
            this.app_type = app_type;
            return this;
        }

        /**
         * 封面url
         */
        public Builder setCoverUrl(String cover_url) {
            this.cover_url = cover_url;
            return this;
        }

        /**
         * 头像
         */
        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        /**
         * 昵称
         */
        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        /**
         * 位置
         */
        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        /**
         * 下行url
         */
        public Builder setDownstreamUrl(String downstream_url) {
            this.downstream_url = downstream_url;
            return this;
        }

        public Builder setRecommendTag(String recommendTag) {
            this.recommendTag = recommendTag;
            return this;
        }

        /**
         * super.buildUnknownFields() gathers what addUnknownFields or addUnknownField recorded, so
         * decoding and newBuilder both carry unread tags into the new message.
         */
        @Override
        public LiveGroupInfo build() {
            return new LiveGroupInfo(zuid, room_id, type, app_type, cover_url, avatar, nickname,
                    location, downstream_url, recommendTag, super.buildUnknownFields());
        }
    }

    private static final class LiveGroupInfoAdapter extends ProtoAdapter<LiveGroupInfo> {
        public LiveGroupInfoAdapter() {
            // LENGTH_DELIMITED makes a LiveGroupInfo nested inside another message get written
            // with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, LiveGroupInfo.class);
        }

        @Override
        public int encodedSize(LiveGroupInfo value) {
            // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing. This sum
            // must match exactly what encode writes, because a length prefix for this message is
            // taken from it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.app_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.cover_url)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.avatar)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.nickname)
                    + Location.ADAPTER.encodedSizeWithTag(8, value.location)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.downstream_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.recommendTag)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveGroupInfo value) throws IOException {
            // Fields are written in ascending tag order, and null ones are skipped.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.app_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cover_url);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nickname);
            Location.ADAPTER.encodeWithTag(writer, 8, value.location);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.downstream_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.recommendTag);
            // Unknown fields are appended as raw bytes after every known field, whatever their
            // original position in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveGroupInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage below so the reader returns
            // to the enclosing message's bounds.
            long token = reader.beginMessage();
            for (; ; ) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // If a tag appears more than once, the later value replaces the earlier one, and
                // for tag 8 the later Location replaces the whole earlier one rather than merging.
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setAppType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setLocation(Location.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.setDownstreamUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setRecommendTag(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // For an unrecognised tag, the wire type is read first so the matching raw
                        // adapter can consume exactly that field's bytes; the value is kept so
                        // re-encoding writes it out again.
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
        public LiveGroupInfo redact(LiveGroupInfo value) {
            Builder builder = value.newBuilder();
            if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
