/*
 * Defines an immutable protobuf message with two unsigned 64-bit numbers and an optional nested
 * MaaUserInfo, built on the Wire runtime. Instances come from the constructors, from the mutable
 * Builder, or from ProtoAdapter_MInfo.decode, which reads tagged fields into a Builder and then
 * calls build(). Encoding writes tags 1, 2 and 3 in that order and then appends any unknown fields
 * kept from decoding. Any field may be null, meaning absent on the wire. The getX methods turn
 * absence into a default, while the hasX methods report it.
 */
package com.evteria.live.proto.Apprentice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MInfo extends Message<MInfo, MInfo.Builder> {
    /**
     * A single shared codec, passed to the base class by every constructor and used by toByteArray
     * and parseFrom.
     */
    public static final ProtoAdapter<MInfo> ADAPTER = new ProtoAdapter_MInfo();

    /**
     * getUuid returns this when uuid is absent, so a decoded 0 and a missing field look the same;
     * only hasUuid tells them apart.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_TIME = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Written as an unsigned varint but held in a signed Long, so values at or above 2^63 read
     * back as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long time;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Apprentice.MaaUserInfo#ADAPTER"
    )
    public final MaaUserInfo userinfo;

    /**
     * Same as the four-argument form, with no retained unknown fields.
     */
    public MInfo(Long uuid, Long time, MaaUserInfo userinfo) {
        this(uuid, time, userinfo, ByteString.EMPTY);
    }

    /**
     * Keeps the given unknown-field bytes so they survive a decode-then-encode round trip.
     */
    public MInfo(Long uuid, Long time, MaaUserInfo userinfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.time = time;
        this.userinfo = userinfo;
    }

    /**
     * Copies values and unknown fields into a fresh Builder and leaves this message unchanged;
     * redact relies on this copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.time = time;
        builder.userinfo = userinfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MInfo)) return false;
        MInfo o = (MInfo) other;
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different retained unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(time, o.time)
                && Internal.equals(userinfo, o.userinfo);
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message. A computed value of 0
        // cannot be told from "not cached", so it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (userinfo != null ? userinfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (time != null) builder.append(", time=").append(time);
        if (userinfo != null) builder.append(", userinfo=").append(userinfo);
        // Each present field adds a leading ", ", and replacing the first two characters turns
        // that into the prefix. With only uuid 5, ", uuid=5" becomes MInfo{uuid=5}; with no fields
        // the empty buffer yields MInfo{}.
        return builder.replace(0, 2, "MInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return MInfo.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message.
     */
    public static final MInfo parseFrom(byte[] data) throws IOException {
        return MInfo.ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        } else {
            return this.uuid;
        }
    }

    public Long getTime() {
        if (this.time == null) {
            return DEFAULT_TIME;
        } else {
            return this.time;
        }
    }

    /**
     * When the field is absent, this builds a new empty MaaUserInfo on every call; use hasUserinfo
     * to tell absence from an empty value.
     */
    public MaaUserInfo getUserinfo() {
        if (this.userinfo == null) {
            return (new MaaUserInfo.Builder()).build();
        } else {
            return this.userinfo;
        }
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasTime() {
        return this.time != null;
    }

    public boolean hasUserinfo() {
        return this.userinfo != null;
    }

    /**
     * Public mutable fields; build() snapshots them, so later changes to the builder leave
     * messages already built unchanged.
     */
    public static final class Builder extends Message.Builder<MInfo, Builder> {
        public Long uuid;

        public Long time;

        public MaaUserInfo userinfo;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTime(Long time) {
            this.time = time;
            return this;
        }

        public Builder setUserinfo(MaaUserInfo userinfo) {
            this.userinfo = userinfo;
            return this;
        }

        /**
         * Attaches the unknown fields collected by addUnknownField during decoding or copied in by
         * newBuilder.
         */
        @Override
        public MInfo build() {
            return new MInfo(uuid, time, userinfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MInfo extends ProtoAdapter<MInfo> {
        public ProtoAdapter_MInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MInfo.class);
        }

        /**
         * Null fields add 0 bytes. Example: uuid 300 with the other fields absent gives key byte 8
         * plus a two-byte varint, 3 in total.
         */
        @Override
        public int encodedSize(MInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.time)
                    + MaaUserInfo.ADAPTER.encodedSizeWithTag(3, value.userinfo)
                    + value.unknownFields().size();
        }

        /**
         * Unknown fields are always written last, after the known tags, wherever they appeared in
         * the input.
         */
        @Override
        public void encode(ProtoWriter writer, MInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.time);
            MaaUserInfo.ADAPTER.encodeWithTag(writer, 3, value.userinfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
            // earlier value through its setter, and this includes a nested userinfo, which is
            // replaced rather than merged.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setUserinfo(MaaUserInfo.ADAPTER.decode(reader));
                        break;
                    // Unrecognised tags are decoded raw by their wire type and stored, so encode
                    // can write them back.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the nesting level opened by beginMessage; the token must be the one it
            // returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MInfo redact(MInfo value) {
            Builder builder = value.newBuilder();
            // The nested userinfo is redacted by its own adapter; uuid and time are kept as they
            // are.
            if (builder.userinfo != null) builder.userinfo = MaaUserInfo.ADAPTER.redact(builder.userinfo);
            // The redacted copy never carries unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
