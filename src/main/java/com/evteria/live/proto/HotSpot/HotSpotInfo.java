/*
 * Holds one hotspot record of six optional protobuf fields and turns it into bytes and back with
 * the Wire runtime. Instances are immutable. Values are set on a Builder whose build() makes the
 * message, and newBuilder() copies a message back into a Builder for edits. The nested adapter
 * writes the fields in tag order 1 to 6 and then appends any unknown fields kept from decoding, so
 * a decode followed by an encode still carries tags this class does not know. Getters turn an
 * absent field into its DEFAULT_ value, while the has methods report whether the field was present
 * at all.
 */
package com.evteria.live.proto.HotSpot;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HotSpotInfo extends Message<HotSpotInfo, HotSpotInfo.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Single adapter shared by every instance through the super constructor; toByteArray and
     * parseFrom use it to encode and decode.
     */
    public static final ProtoAdapter<HotSpotInfo> ADAPTER = new ProtoAdapter_HotSpotInfo();

    /**
     * Values the getters return for absent fields; they match the protobuf zero defaults, so
     * getType() on a message without tag 1 yields 0 rather than null.
     */
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final Long DEFAULT_HOT_TIME_OFFSET = Long.valueOf(0L);
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_SONG = "";
    public static final String DEFAULT_DEVICE_NAME = "";
    public static final Integer DEFAULT_GIFTID = Integer.valueOf(0);

    /**
     * Each field stays null when its tag was not set or not on the wire; the tag and adapter named
     * here must match the ones ProtoAdapter_HotSpotInfo uses by hand.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long hot_time_offset;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    /**
     * 歌名 
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String song;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_name;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer giftId;

    public HotSpotInfo(Integer type, Long hot_time_offset, String nickname, String song, String device_name, Integer giftId) {
        this(type, hot_time_offset, nickname, song, device_name, giftId, ByteString.EMPTY);
    }

    /**
     * The unknown fields are kept in the base Message, so encode re-emits them and equals compares
     * them; the shorter constructor passes ByteString.EMPTY.
     */
    public HotSpotInfo(Integer type, Long hot_time_offset, String nickname, String song, String device_name, Integer giftId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.hot_time_offset = hot_time_offset;
        this.nickname = nickname;
        this.song = song;
        this.device_name = device_name;
        this.giftId = giftId;
    }

    /**
     * Example: bytes without tag 1 decode to type null, so getType() returns 0 and hasType()
     * returns false; bytes with an explicit 0 also give getType() 0, but hasType() is true.
     */
    public Integer getType() {
        return type==null?DEFAULT_TYPE:type;
    }

    public Long getHotTimeOffset() {
        return hot_time_offset==null?DEFAULT_HOT_TIME_OFFSET:hot_time_offset;
    }

    public String getNickname() {
        return nickname==null?DEFAULT_NICKNAME:nickname;
    }

    public String getSong() {
        return song==null?DEFAULT_SONG:song;
    }

    public String getDeviceName() {
        return device_name==null?DEFAULT_DEVICE_NAME:device_name;
    }

    public Integer getGiftId() {
        return giftId==null?DEFAULT_GIFTID:giftId;
    }

    /**
     * Presence tests that tell an absent field from one set to its default value, which the
     * getters alone cannot show.
     */
    public boolean hasType() {
        return null!=type;
    }

    public boolean hasHotTimeOffset() {
        return null!=hot_time_offset;
    }

    public boolean hasNickname() {
        return null!=nickname;
    }

    public boolean hasSong() {
        return null!=song;
    }

    public boolean hasDeviceName() {
        return null!=device_name;
    }

    public boolean hasGiftId() {
        return null!=giftId;
    }

    /**
     * Copies every field and the unknown fields, so newBuilder().build() gives a message equal to
     * this one; the Integer, Long and String values are immutable and can be shared.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.hot_time_offset = hot_time_offset;
        builder.nickname = nickname;
        builder.song = song;
        builder.device_name = device_name;
        builder.giftId = giftId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HotSpotInfo)) return false;
        HotSpotInfo o = (HotSpotInfo) other;
        // Unknown fields are compared first, then each field with Internal.equals, which treats
        // two nulls as equal; an absent field matches only another absent field, not a field
        // holding the default.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(hot_time_offset, o.hot_time_offset)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(song, o.song)
                && Internal.equals(device_name, o.device_name)
                && Internal.equals(giftId, o.giftId);
    }

    @Override
    public int hashCode() {
        // The result is cached in the base Message's hashCode field, and 0 means not yet computed,
        // so a message whose hash really is 0 is recomputed on each call; each null field adds 0
        // after the multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (hot_time_offset != null ? hot_time_offset.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (song != null ? song.hashCode() : 0);
            result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ", " and the final replace swaps the first
        // two characters for the class name and brace. Example: only type 3 gives ", type=3" and
        // then "HotSpotInfo{type=3}"; with no fields the buffer is empty, replace clamps to its
        // length and the result is "HotSpotInfo{}".
        if (type != null) builder.append(", type=").append(type);
        if (hot_time_offset != null) builder.append(", hot_time_offset=").append(hot_time_offset);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (song != null) builder.append(", song=").append(song);
        if (device_name != null) builder.append(", device_name=").append(device_name);
        if (giftId != null) builder.append(", giftId=").append(giftId);
        return builder.replace(0, 2, "HotSpotInfo{").append('}').toString();
    }


    public byte[] toByteArray() {
        return HotSpotInfo.ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed bytes; since no field is required, any well-formed input,
     * including an empty array, yields a message, with null for every absent field.
     */
    public static final HotSpotInfo parseFrom(byte[] data) throws IOException {
        return HotSpotInfo.ADAPTER.decode(data);
    }


    /**
     * Mutable holder for building a message; setters return this for chaining, and build() accepts
     * null fields because none is required.
     */
    public static final class Builder extends Message.Builder<HotSpotInfo, Builder> {
        public Integer type;

        public Long hot_time_offset;

        public String nickname;

        public String song;

        public String device_name;

        public Integer giftId;

        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setHotTimeOffset(Long hot_time_offset) {
            this.hot_time_offset = hot_time_offset;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        /**
         * 歌名 
         */
        public Builder setSong(String song) {
            this.song = song;
            return this;
        }

        public Builder setDeviceName(String device_name) {
            this.device_name = device_name;
            return this;
        }

        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        @Override
        public HotSpotInfo build() {
            // Passes on the unknown fields gathered by addUnknownField during decode or copied in
            // by newBuilder.
            return new HotSpotInfo(type, hot_time_offset, nickname, song, device_name, giftId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HotSpotInfo extends ProtoAdapter<HotSpotInfo> {
        ProtoAdapter_HotSpotInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, HotSpotInfo.class);
        }

        @Override
        public int encodedSize(HotSpotInfo value) {
            // encodedSizeWithTag counts 0 for a null value, so the total covers only present
            // fields plus the raw unknown bytes; it must stay in step with encode, which writes
            // the same tags.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.hot_time_offset)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.song)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.giftId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HotSpotInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.hot_time_offset);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.song);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.giftId);
            // Unknown fields go last, after the known tags in ascending order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HotSpotInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the builder
            // value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setHotTimeOffset(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setSong(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setDeviceName(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setGiftId(ProtoAdapter.UINT32.decode(reader)); break;
                    // Any tag outside 1 to 6 is read with the raw adapter for its wire type and
                    // stored rather than dropped, so it survives a re-encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage with its token before the builder is
            // finished.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public HotSpotInfo redact(HotSpotInfo value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; no field here is marked redacted, so all six known
            // values remain.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
