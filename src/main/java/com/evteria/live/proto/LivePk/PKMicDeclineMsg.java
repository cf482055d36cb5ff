/*
 * Pushes a notice that a mic-link invitation was declined, as an immutable protobuf message of
 * eight optional fields: three uint64 ids, a uint32 type, and four strings for a room id and
 * nicknames. Since no field is required, every method here (equals, hashCode, toString and the
 * adapter) handles each field being null. The adapter writes fields in tag order 1 to 8, skipping
 * nulls, and then appends unknown fields. Decoding routes each tag to its Builder setter and keeps
 * unrecognized tags, so a decode and re-encode keeps all received data. Getters turn absent fields
 * into zero or empty defaults, and the has methods report presence.
 */
package com.evteria.live.proto.LivePk;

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
 * Push: a mic-link invitation was declined (type 1 by the room owner, 2 by the mic user).
 */
public final class PKMicDeclineMsg extends Message<PKMicDeclineMsg, PKMicDeclineMsg.Builder> {
    /**
     * This one adapter serves toByteArray, parseFrom and the Message base set up in the
     * constructor.
     */
    public static final ProtoAdapter<PKMicDeclineMsg> ADAPTER = new ProtoAdapter_PKMicDeclineMsg();

    /**
     * Returned by getUuid when uuid is absent; with every id defaulting to 0, only hasUuid and its
     * siblings show whether a 0 was actually sent.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_MIC_UUID = 0L;

    /**
     * Each string getter returns "" for an absent field, so empty and missing strings look alike
     * without the has methods.
     */
    public static final String DEFAULT_MIC_LIVEID = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_ADMIN_UUID = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_ADMIN_NICKNAME = "";

    public static final String DEFAULT_MIC_NICKNAME = "";

    private static final long serialVersionUID = 0L;

    /**
     * Optional like every field in this message, so a decoded push may leave it null if the sender
     * omitted tag 1.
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
    public final Long mic_uuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mic_liveid;

    /**
     * Kept in a Java int; uint32 values above 2147483647 decode as negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * Held in a Java long, so a uint64 id of 2^63 or more reads back as a negative Long.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long admin_uuid;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String admin_nickname;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mic_nickname;

    /**
     * Convenience form with no unknown fields; any argument may be null, since none of the fields
     * is required.
     */
    public PKMicDeclineMsg(Long uuid, Long mic_uuid, String mic_liveid, Integer type, Long admin_uuid, String nickname, String admin_nickname, String mic_nickname) {
        this(uuid, mic_uuid, mic_liveid, type, admin_uuid, nickname, admin_nickname, mic_nickname, ByteString.EMPTY);
    }

    public PKMicDeclineMsg(Long uuid, Long mic_uuid, String mic_liveid, Integer type, Long admin_uuid, String nickname, String admin_nickname, String mic_nickname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.mic_uuid = mic_uuid;
        this.mic_liveid = mic_liveid;
        this.type = type;
        this.admin_uuid = admin_uuid;
        this.nickname = nickname;
        this.admin_nickname = admin_nickname;
        this.mic_nickname = mic_nickname;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.mic_uuid = mic_uuid;
        builder.mic_liveid = mic_liveid;
        builder.type = type;
        builder.admin_uuid = admin_uuid;
        builder.nickname = nickname;
        builder.admin_nickname = admin_nickname;
        builder.mic_nickname = mic_nickname;
        // Copies the unknown fields as well, so a message rebuilt from this Builder keeps every
        // tag it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKMicDeclineMsg)) return false;
        PKMicDeclineMsg o = (PKMicDeclineMsg) other;
        // Every field goes through Internal.equals, so two messages with the same fields set, the
        // same fields null and the same unknown bytes compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(mic_uuid, o.mic_uuid)
                && Internal.equals(mic_liveid, o.mic_liveid)
                && Internal.equals(type, o.type)
                && Internal.equals(admin_uuid, o.admin_uuid)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(admin_nickname, o.admin_nickname)
                && Internal.equals(mic_nickname, o.mic_nickname);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not computed yet. Each null field adds 0 before the multiply by 37, so
        // a message with only type 1 set hashes to ((u*37^4+1)*37^4), where u is the unknown-field
        // hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (mic_uuid != null ? mic_uuid.hashCode() : 0);
            result = result * 37 + (mic_liveid != null ? mic_liveid.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (admin_uuid != null ? admin_uuid.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (admin_nickname != null ? admin_nickname.hashCode() : 0);
            result = result * 37 + (mic_nickname != null ? mic_nickname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are appended, each with a leading ", " that the replace below
        // strips from the first one.
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (mic_uuid != null) builder.append(", mic_uuid=").append(mic_uuid);
        if (mic_liveid != null) builder.append(", mic_liveid=").append(mic_liveid);
        if (type != null) builder.append(", type=").append(type);
        if (admin_uuid != null) builder.append(", admin_uuid=").append(admin_uuid);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (admin_nickname != null) builder.append(", admin_nickname=").append(admin_nickname);
        if (mic_nickname != null) builder.append(", mic_nickname=").append(mic_nickname);
        // With no field set the builder is empty, and replace(0, 2, ...) on an empty buffer just
        // inserts the prefix, giving PKMicDeclineMsg{}.
        return builder.replace(0, 2, "PKMicDeclineMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes data through ADAPTER; malformed bytes raise IOException rather than returning a
     * partial message.
     */
    public static final PKMicDeclineMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public Long getMicUuid() {
        return mic_uuid == null ? DEFAULT_MIC_UUID : mic_uuid;
    }

    public String getMicLiveid() {
        return mic_liveid == null ? DEFAULT_MIC_LIVEID : mic_liveid;
    }

    /**
     * Returns 0 when the push carried no type, which differs from both type values described for
     * this message.
     */
    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public Long getAdminUuid() {
        return admin_uuid == null ? DEFAULT_ADMIN_UUID : admin_uuid;
    }

    public String getNickname() {
        return nickname == null ? DEFAULT_NICKNAME : nickname;
    }

    public String getAdminNickname() {
        return admin_nickname == null ? DEFAULT_ADMIN_NICKNAME : admin_nickname;
    }

    public String getMicNickname() {
        return mic_nickname == null ? DEFAULT_MIC_NICKNAME : mic_nickname;
    }

    /**
     * True only when tag 1 was present or set; getUuid alone cannot tell this apart from an
     * explicit 0.
     */
    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasMicUuid() {
        return mic_uuid != null;
    }

    public boolean hasMicLiveid() {
        return mic_liveid != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasAdminUuid() {
        return admin_uuid != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasAdminNickname() {
        return admin_nickname != null;
    }

    public boolean hasMicNickname() {
        return mic_nickname != null;
    }

    /**
     * Mutable staging area for a push; its public fields can also be assigned directly, which is
     * how newBuilder copies them.
     */
    public static final class Builder extends Message.Builder<PKMicDeclineMsg, Builder> {
        public Long uuid;

        public Long mic_uuid;

        public String mic_liveid;

        public Integer type;

        public Long admin_uuid;

        public String nickname;

        public String admin_nickname;

        public String mic_nickname;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setMicUuid(Long mic_uuid) {
            this.mic_uuid = mic_uuid;
            return this;
        }

        public Builder setMicLiveid(String mic_liveid) {
            this.mic_liveid = mic_liveid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setAdminUuid(Long admin_uuid) {
            this.admin_uuid = admin_uuid;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setAdminNickname(String admin_nickname) {
            this.admin_nickname = admin_nickname;
            return this;
        }

        public Builder setMicNickname(String mic_nickname) {
            this.mic_nickname = mic_nickname;
            return this;
        }

        @Override
        public PKMicDeclineMsg build() {
            // Passes every field through unchanged, nulls included, with no validation, then
            // attaches the unknown fields gathered so far.
            return new PKMicDeclineMsg(uuid, mic_uuid, mic_liveid, type, admin_uuid, nickname, admin_nickname, mic_nickname, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKMicDeclineMsg extends ProtoAdapter<PKMicDeclineMsg> {
        ProtoAdapter_PKMicDeclineMsg() {
            // LENGTH_DELIMITED means that when nested in another message, this one is written as a
            // length prefix followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, PKMicDeclineMsg.class);
        }

        @Override
        public int encodedSize(PKMicDeclineMsg value) {
            // Must match encode field for field; Wire counts 0 bytes for null values, so an empty
            // message sizes to just its unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.mic_uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mic_liveid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.admin_uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.admin_nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.mic_nickname)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKMicDeclineMsg value) throws IOException {
            // Writes tags 1 to 8 in order, skipping null values, then copies the unknown bytes as
            // they were received.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.mic_uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mic_liveid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.admin_uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.admin_nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.mic_nickname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKMicDeclineMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may come in any order and are matched by number; when a tag repeats, the later
            // setter call replaces the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setMicUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setMicLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setAdminUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setAdminNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setMicNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags 9 and up, or any other unrecognized tag, are decoded by wire type
                        // and kept rather than discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage to close this message's scope before the Builder is turned
            // into the result.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PKMicDeclineMsg redact(PKMicDeclineMsg value) {
            // Returns a copy that keeps all eight declared fields, because none is marked for
            // redaction, and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
