/*
 * Defines an immutable Wire protobuf message with eight optional fields and its codec: three
 * UINT64 ids, one UINT32 type and four strings. The nested adapter writes each non-null field
 * under its tag and then any preserved unknown bytes. Decoding fills a Builder tag by tag and
 * calls build at the end of the input. newBuilder and Builder carry every field plus the unknown
 * fields both ways. The get methods substitute a zero or empty default where a field is null,
 * while the has methods report whether the field is present.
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

public final class PKMicInviteMsg extends Message<PKMicInviteMsg, PKMicInviteMsg.Builder> {
    /**
     * Shared codec used by the constructor, toByteArray and parseFrom. One static instance serves
     * every message of this type.
     */
    public static final ProtoAdapter<PKMicInviteMsg> ADAPTER = new MicInviteMsgAdapter();
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_LIVEID = "";
    public static final Long DEFAULT_MIC_UUID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_ADMIN_UUID = 0L;
    public static final String DEFAULT_ADMIN_NICKNAME = "";
    public static final String DEFAULT_MIC_NICKNAME = "";
    private static final long serialVersionUID = 0L;
    /**
     * Held as a signed Long although encoded as UINT64, so wire values above Long.MAX_VALUE
     * surface here as negative numbers. The same holds for mic_uuid and admin_uuid.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveid;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long mic_uuid;
    /**
     * Decoded from UINT32 into a signed Integer, so wire values from 2^31 upward read back as
     * negative numbers.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long admin_uuid;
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
     * Convenience form for messages built in code, which carries no unknown fields.
     */
    public PKMicInviteMsg(Long uuid, String liveid, Long mic_uuid, Integer type, String nickname, Long admin_uuid, String admin_nickname, String mic_nickname) {
        this(uuid, liveid, mic_uuid, type, nickname, admin_uuid, admin_nickname, mic_nickname, ByteString.EMPTY);
    }

    /**
     * Any field may be null, meaning absent, and nothing is validated. unknownFields holds the
     * tags the decoder did not recognise, so they survive re-encoding.
     */
    public PKMicInviteMsg(Long uuid, String liveid, Long mic_uuid, Integer type, String nickname, Long admin_uuid, String admin_nickname, String mic_nickname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.liveid = liveid;
        this.mic_uuid = mic_uuid;
        this.type = type;
        this.nickname = nickname;
        this.admin_uuid = admin_uuid;
        this.admin_nickname = admin_nickname;
        this.mic_nickname = mic_nickname;
    }

    /**
     * Copies the field references and the unknown-field bytes, so calling build on an unchanged
     * builder yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.liveid = this.liveid;
        builder.mic_uuid = this.mic_uuid;
        builder.type = this.type;
        builder.nickname = this.nickname;
        builder.admin_uuid = this.admin_uuid;
        builder.admin_nickname = this.admin_nickname;
        builder.mic_nickname = this.mic_nickname;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PKMicInviteMsg)) {
            return false;
        } else {
            PKMicInviteMsg o = (PKMicInviteMsg) other;
            // Unknown fields are compared first, so two messages with identical known fields but
            // different unrecognised tags are not equal. Each field then uses a null-safe
            // comparison, so null matches only null.
            return !this.unknownFields().equals(o.unknownFields())
                ? false
                : (!Internal.equals(this.uuid, o.uuid)
                ? false
                : (!Internal.equals(this.liveid, o.liveid)
                ? false
                : (!Internal.equals(this.mic_uuid, o.mic_uuid)
                ? false
                : (!Internal.equals(this.type, o.type)
                ? false
                : (!Internal.equals(this.nickname, o.nickname)
                ? false
                : (!Internal.equals(this.admin_uuid, o.admin_uuid)
                ? false
                : (!Internal.equals(this.admin_nickname, o.admin_nickname)
                ? false
                : Internal.equals(this.mic_nickname, o.mic_nickname))))))));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field. A computed result of 0 cannot be
        // told apart from "not yet computed", so it is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 for null. For example,
            // with unknown-field hash h, uuid 1 and every other field null, this step gives
            // h*37+1, and each later null field only multiplies that by 37.
            result = result * 37 + (this.uuid != null
                ? this.uuid.hashCode()
                : 0);
            result = result * 37 + (this.liveid != null
                ? this.liveid.hashCode()
                : 0);
            result = result * 37 + (this.mic_uuid != null
                ? this.mic_uuid.hashCode()
                : 0);
            result = result * 37 + (this.type != null
                ? this.type.hashCode()
                : 0);
            result = result * 37 + (this.nickname != null
                ? this.nickname.hashCode()
                : 0);
            result = result * 37 + (this.admin_uuid != null
                ? this.admin_uuid.hashCode()
                : 0);
            result = result * 37 + (this.admin_nickname != null
                ? this.admin_nickname.hashCode()
                : 0);
            result = result * 37 + (this.mic_nickname != null
                ? this.mic_nickname.hashCode()
                : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field is appended with a leading comma and space. The replace call below
        // swaps the first two characters for the class name and an opening brace.
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null)
            builder.append(", uuid=").append(this.uuid);
        if (this.liveid != null)
            builder.append(", liveid=").append(this.liveid);
        if (this.mic_uuid != null)
            builder.append(", mic_uuid=").append(this.mic_uuid);
        if (this.type != null)
            builder.append(", type=").append(this.type);
        if (this.nickname != null)
            builder.append(", nickname=").append(this.nickname);
        if (this.admin_uuid != null)
            builder.append(", admin_uuid=").append(this.admin_uuid);
        if (this.admin_nickname != null)
            builder.append(", admin_nickname=").append(this.admin_nickname);
        if (this.mic_nickname != null)
            builder.append(", mic_nickname=").append(this.mic_nickname);
        // With only uuid 5 set, ", uuid=5" becomes "PKMicInviteMsg{uuid=5}". With nothing set, the
        // empty buffer becomes "PKMicInviteMsg{}", because replace clamps its end index to the
        // buffer length.
        return builder.replace(0, 2, "PKMicInviteMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid encoding. Fields absent from the input
     * come back null, not defaulted.
     */
    public static final PKMicInviteMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters from here on map null to a default. To tell an absent field from one explicitly
     * set to its default, use the has methods or read the public fields directly.
     */
    public Long getUuid() {
        return this.uuid == null
            ? DEFAULT_UUID
            : this.uuid;
    }

    public String getLiveid() {
        return this.liveid == null
            ? ""
            : this.liveid;
    }

    public Long getMicUuid() {
        return this.mic_uuid == null
            ? DEFAULT_MIC_UUID
            : this.mic_uuid;
    }

    public Integer getType() {
        return this.type == null
            ? DEFAULT_TYPE
            : this.type;
    }

    public String getNickname() {
        return this.nickname == null
            ? ""
            : this.nickname;
    }

    public Long getAdminUuid() {
        return this.admin_uuid == null
            ? DEFAULT_ADMIN_UUID
            : this.admin_uuid;
    }

    public String getAdminNickname() {
        return this.admin_nickname == null
            ? ""
            : this.admin_nickname;
    }

    public String getMicNickname() {
        return this.mic_nickname == null
            ? ""
            : this.mic_nickname;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasLiveid() {
        return this.liveid != null;
    }

    public boolean hasMicUuid() {
        return this.mic_uuid != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasAdminUuid() {
        return this.admin_uuid != null;
    }

    public boolean hasAdminNickname() {
        return this.admin_nickname != null;
    }

    public boolean hasMicNickname() {
        return this.mic_nickname != null;
    }

    /**
     * Fields are written in tag order 1 to 8, followed by the raw unknown bytes. A null field adds
     * nothing to either the size or the output. encodedSize must therefore cover exactly the same
     * fields as encode, or length prefixes will be wrong.
     */
    private static final class MicInviteMsgAdapter extends ProtoAdapter<PKMicInviteMsg> {
        public MicInviteMsgAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, PKMicInviteMsg.class);
        }

        public int encodedSize(PKMicInviteMsg value) {
            return UINT64.encodedSizeWithTag(1, value.uuid) + STRING.encodedSizeWithTag(2, value.liveid) + UINT64.encodedSizeWithTag(3, value.mic_uuid) + UINT32.encodedSizeWithTag(4, value.type) + STRING.encodedSizeWithTag(5, value.nickname) + UINT64.encodedSizeWithTag(6, value.admin_uuid) + STRING.encodedSizeWithTag(7, value.admin_nickname) + STRING.encodedSizeWithTag(8, value.mic_nickname) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PKMicInviteMsg value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uuid);
            STRING.encodeWithTag(writer, 2, value.liveid);
            UINT64.encodeWithTag(writer, 3, value.mic_uuid);
            UINT32.encodeWithTag(writer, 4, value.type);
            STRING.encodeWithTag(writer, 5, value.nickname);
            UINT64.encodeWithTag(writer, 6, value.admin_uuid);
            STRING.encodeWithTag(writer, 7, value.admin_nickname);
            STRING.encodeWithTag(writer, 8, value.mic_nickname);
            writer.writeBytes(value.unknownFields());
        }

        public PKMicInviteMsg decode(ProtoReader reader) throws IOException {
            PKMicInviteMsg.Builder builder = new PKMicInviteMsg.Builder();

            // Reads until nextTag returns -1 at the end of this message. endMessage must receive
            // the token returned by beginMessage. If a tag appears twice, the last value wins,
            // because each setter overwrites the previous one.
            for (long token = reader.beginMessage(); ; ) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setUuid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveid(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setMicUuid(UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setType(UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setNickname(STRING.decode(reader));
                        break;
                    case 6:
                        builder.setAdminUuid(UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setAdminNickname(STRING.decode(reader));
                        break;
                    case 8:
                        builder.setMicNickname(STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored on the builder. encode then writes it back after the known
                        // fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the unknown fields are dropped. Every known field, including the three nicknames,
         * is kept unchanged.
         */
        public PKMicInviteMsg redact(PKMicInviteMsg value) {
            PKMicInviteMsg.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area whose public fields are filled directly by newBuilder, or through the
     * chaining setters during decode. Passing null to a setter clears that field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PKMicInviteMsg, Builder> {
        public Long uuid;
        public String liveid;
        public Long mic_uuid;
        public Integer type;
        public String nickname;
        public Long admin_uuid;
        public String admin_nickname;
        public String mic_nickname;

        public Builder() {
        }

        public PKMicInviteMsg.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public PKMicInviteMsg.Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        public PKMicInviteMsg.Builder setMicUuid(Long mic_uuid) {
            this.mic_uuid = mic_uuid;
            return this;
        }

        public PKMicInviteMsg.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public PKMicInviteMsg.Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public PKMicInviteMsg.Builder setAdminUuid(Long admin_uuid) {
            this.admin_uuid = admin_uuid;
            return this;
        }

        public PKMicInviteMsg.Builder setAdminNickname(String admin_nickname) {
            this.admin_nickname = admin_nickname;
            return this;
        }

        public PKMicInviteMsg.Builder setMicNickname(String mic_nickname) {
            this.mic_nickname = mic_nickname;
            return this;
        }

        /**
         * May be called more than once. Each call creates a new message from the current field
         * values and the accumulated unknown fields.
         */
        public PKMicInviteMsg build() {
            return new PKMicInviteMsg(this.uuid, this.liveid, this.mic_uuid, this.type, this.nickname, this.admin_uuid, this.admin_nickname, this.mic_nickname, super.buildUnknownFields());
        }
    }
}
