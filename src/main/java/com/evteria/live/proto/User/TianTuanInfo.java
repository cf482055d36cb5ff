/*
 * Immutable Wire protobuf message with a UINT64 gid (tag 1, annotated REQUIRED), a UINT32 count
 * (tag 3) and three strings: name, color and icon (tags 2, 4 and 5). It is built through the
 * nested Builder or the constructors, and converted to and from bytes by the adapter in ADAPTER.
 * TianTuanEffectInfo embeds it as its tag 4 field and delegates encoding, sizing and redaction to
 * this adapter. Absent fields are null, the getters fill in defaults, the has methods report
 * presence, and unrecognised tags are preserved as unknown fields for re-encoding.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TianTuanInfo extends Message<TianTuanInfo, TianTuanInfo.Builder> {
    /**
     * Shared adapter, also referenced by name from the WireField annotation in TianTuanEffectInfo.
     */
    public static final ProtoAdapter<TianTuanInfo> ADAPTER = new TianTuanInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults are used only by the getters when a field is null; encode never writes them.
     */
    public static final Long DEFAULT_GID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_CURRENTMEMBERCNTINTHEROOM = 0;

    public static final String DEFAULT_COLOR = "";

    public static final String DEFAULT_ICON = "";

    /**
     * The getter falls back to DEFAULT_GID when this is null; hasGid reports whether a value was
     * actually set.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long gid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;

    /**
     * Unsigned 32-bit on the wire but held in an Integer, so values above Integer.MAX_VALUE appear
     * negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer currentMemberCntInTheRoom;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String color;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String icon;

    public TianTuanInfo(Long gid, String name, Integer currentMemberCntInTheRoom, String color, String icon) {
        // Starts with no unknown fields.
        this(gid, name, currentMemberCntInTheRoom, color, icon, ByteString.EMPTY);
    }

    public TianTuanInfo(Long gid, String name, Integer currentMemberCntInTheRoom, String color, String icon, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gid = gid;
        this.name = name;
        this.currentMemberCntInTheRoom = currentMemberCntInTheRoom;
        this.color = color;
        this.icon = icon;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so an unmodified rebuild is equal to this
        // message.
        Builder builder = new Builder();
        builder.gid = gid;
        builder.name = name;
        builder.currentMemberCntInTheRoom = currentMemberCntInTheRoom;
        builder.color = color;
        builder.icon = icon;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TianTuanInfo)) return false;
        TianTuanInfo o = (TianTuanInfo) other;
        // Like the other fields, gid is compared null-safely, here and in hashCode below.
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(gid, o.gid)
            && Internal.equals(name, o.name)
            && Internal.equals(currentMemberCntInTheRoom, o.currentMemberCntInTheRoom)
            && Internal.equals(color, o.color)
            && Internal.equals(icon, o.icon);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field with 0 as "not computed", and unknown fields
        // are mixed in first, so preserved bytes affect the hash as they do equality.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (currentMemberCntInTheRoom != null ? currentMemberCntInTheRoom.hashCode() : 0);
            result = result * 37 + (color != null ? color.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // gid is appended with no null check, so an unset gid prints as "gid=null". Because it
        // always comes first, the replace below always strips its ", ". For example, gid=12 and
        // name=a give "TianTuanInfo{gid=12, name=a}".
        builder.append(", gid=").append(gid);
        if (name != null) builder.append(", name=").append(name);
        if (currentMemberCntInTheRoom != null) builder.append(", currentMemberCntInTheRoom=").append(currentMemberCntInTheRoom);
        if (color != null) builder.append(", color=").append(color);
        if (icon != null) builder.append(", icon=").append(icon);
        return builder.replace(0, 2, "TianTuanInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TianTuanInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter returns the matching DEFAULT_ constant when its field is null, so callers cannot
     * tell unset from default without the has methods.
     */
    public Long getGid() {
        if (null == gid) return DEFAULT_GID;
        return gid;
    }

    public String getName() {
        if (null == name) return DEFAULT_NAME;
        return name;
    }

    public Integer getCurrentMemberCntInTheRoom() {
        if (null == currentMemberCntInTheRoom) return DEFAULT_CURRENTMEMBERCNTINTHEROOM;
        return currentMemberCntInTheRoom;
    }

    public String getColor() {
        if (null == color) return DEFAULT_COLOR;
        return color;
    }

    public String getIcon() {
        if (null == icon) return DEFAULT_ICON;
        return icon;
    }

    /**
     * The has methods check for null only; a field explicitly set to its default still reports
     * true.
     */
    public boolean hasGid() {
        return gid != null;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasCurrentMemberCntInTheRoom() {
        return currentMemberCntInTheRoom != null;
    }

    public boolean hasColor() {
        return color != null;
    }

    public boolean hasIcon() {
        return icon != null;
    }

    /**
     * Mutable builder with public fields; every setter returns this for chaining, and passing null
     * unsets a field.
     */
    public static final class Builder extends Message.Builder<TianTuanInfo, Builder> {
        public Long gid;
        public String name;
        public Integer currentMemberCntInTheRoom;
        public String color;
        public String icon;

        public Builder() {

        }

        public Builder setGid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCurrentMemberCntInTheRoom(Integer currentMemberCntInTheRoom) {
            this.currentMemberCntInTheRoom = currentMemberCntInTheRoom;
            return this;
        }

        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        @Override
        public TianTuanInfo build() {
            // Constructs the message from the current fields and accumulated unknown fields,
            // performing no checks on which fields are set.
            return new TianTuanInfo(gid, name, currentMemberCntInTheRoom, color, icon, super.buildUnknownFields());
        }
    }

    private static final class TianTuanInfoAdapter extends ProtoAdapter<TianTuanInfo> {
        /**
         * LENGTH_DELIMITED matches how this message is framed when written as a field of
         * TianTuanEffectInfo.
         */
        public TianTuanInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TianTuanInfo.class);
        }

        @Override
        public int encodedSize(TianTuanInfo value) {
            // Sums only the non-null fields plus the raw unknown bytes, mirroring encode. For
            // example, name "ab" alone costs 4 bytes: key, length, and two UTF-8 bytes.
            return (value.gid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.gid) : 0)
                + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
                + (value.currentMemberCntInTheRoom != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.currentMemberCntInTheRoom) : 0)
                + (value.color != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.color) : 0)
                + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TianTuanInfo value) throws IOException {
            // Writes in ascending tag order, skips null fields including gid, and appends unknown
            // bytes last.
            if (value.gid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.gid);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            if (value.currentMemberCntInTheRoom != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.currentMemberCntInTheRoom);
            if (value.color != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.color);
            if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TianTuanInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must bracket the tag loop; the token ties them to this
            // nested message's length.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setGid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setCurrentMemberCntInTheRoom(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setColor(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept, so newer senders' fields pass through unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TianTuanInfo redact(TianTuanInfo value) {
            // Redaction here only drops unknown fields, because every known field is kept as is
            // and none is a nested message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
