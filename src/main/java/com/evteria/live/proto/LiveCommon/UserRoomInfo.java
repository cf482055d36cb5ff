/*
 * Holds two unsigned 32-bit numbers and one string as an immutable Wire protobuf message, with a
 * Builder for making or copying it and a nested adapter that turns it into bytes and back. Data
 * enters through the constructors, the Builder, or parseFrom, whose decode fills a Builder tag by
 * tag and then calls build. Unset fields stay null; the getters swap in the DEFAULT_ constants,
 * and the has* methods report whether a tag was really present.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserRoomInfo extends Message<UserRoomInfo, UserRoomInfo.Builder> {
    /**
     * The one shared codec; the constructors hand it to the base class, and toByteArray and
     * parseFrom call it.
     */
    public static final ProtoAdapter<UserRoomInfo> ADAPTER = new ProtoAdapter_UserRoomInfo();

    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_APPTYPE = 0;

    public static final String DEFAULT_TVROOMID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tagged UINT32 but held in a signed Integer, so a wire value above 2147483647 reads back
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer appType;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tvRoomid;

    public UserRoomInfo(Integer type, Integer appType, String tvRoomid) {
        this(type, appType, tvRoomid, ByteString.EMPTY);
    }

    public UserRoomInfo(Integer type, Integer appType, String tvRoomid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.appType = appType;
        this.tvRoomid = tvRoomid;
    }

    /**
     * Returns 0 for an unset type, so only hasType tells an explicit 0 apart from an absent tag.
     */
    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public Integer getAppType() {
        return appType == null ? DEFAULT_APPTYPE : appType;
    }

    public String getTvRoomid() {
        return tvRoomid == null ? DEFAULT_TVROOMID : tvRoomid;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasAppType() {
        return appType != null;
    }

    public boolean hasTvRoomid() {
        return tvRoomid != null;
    }

    /**
     * Copies every field and the unknown bytes, so build() on an untouched copy recreates this
     * message; redact edits such a copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.appType = appType;
        builder.tvRoomid = tvRoomid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRoomInfo)) return false;
        UserRoomInfo o = (UserRoomInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(appType, o.appType)
                && Internal.equals(tvRoomid, o.tvRoomid);
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * message whose real hash is 0 is recomputed on every call.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (appType != null ? appType.hashCode() : 0);
            result = result * 37 + (tvRoomid != null ? tvRoomid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (appType != null) builder.append(", appType=").append(appType);
        if (tvRoomid != null) builder.append(", tvRoomid=").append(tvRoomid);
        // Each present field was prefixed with ", ", and replacing the first two characters turns
        // that separator into the class name. With no field set, the buffer is empty, replace
        // clamps its end to 0, and the result is UserRoomInfo{}.
        return builder.replace(0, 2, "UserRoomInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return UserRoomInfo.ADAPTER.encode(this);
    }

    public static final UserRoomInfo parseFrom(byte[] byteString) throws IOException {
        return UserRoomInfo.ADAPTER.decode(byteString);
    }

    public static final class Builder extends Message.Builder<UserRoomInfo, Builder> {
        public Integer type;

        public Integer appType;

        public String tvRoomid;

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setAppType(Integer appType) {
            this.appType = appType;
            return this;
        }

        public Builder setTvRoomid(String tvRoomid) {
            this.tvRoomid = tvRoomid;
            return this;
        }

        @Override
        public UserRoomInfo build() {
            return new UserRoomInfo(type, appType, tvRoomid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserRoomInfo extends ProtoAdapter<UserRoomInfo> {
        ProtoAdapter_UserRoomInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRoomInfo.class);
        }

        /**
         * Must cover the same three tags as encode, plus the unknown bytes, because this size
         * becomes the length prefix when the message is written inside another message.
         */
        public int encodedSize(UserRoomInfo value) {
            return UINT32.encodedSizeWithTag(1, value.type)
                    + UINT32.encodedSizeWithTag(2, value.appType)
                    + STRING.encodedSizeWithTag(3, value.tvRoomid)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserRoomInfo value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.type);
            UINT32.encodeWithTag(writer, 2, value.appType);
            STRING.encodeWithTag(writer, 3, value.tvRoomid);
            // The unknown fields kept by decode are written after the known ones, so tags this
            // class doesn't recognize survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public UserRoomInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage. A repeated tag
            // calls its setter again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setType(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setAppType(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setTvRoomid(STRING.decode(reader));
                        break;
                    // Other tags are read by their wire type and stored raw instead of being
                    // skipped.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps all three known fields unchanged and drops only the unknown bytes.
         */
        public UserRoomInfo redact(UserRoomInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
