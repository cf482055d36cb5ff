/*
 * Defines an immutable protocol buffer message with eight optional fields on top of Wire's
 * runtime: three unsigned 64-bit ids, one unsigned 32-bit type, and four strings. Instances come
 * from the constructors, from Builder.build, or from ADAPTER decoding bytes through parseFrom, and
 * toByteArray sends them back through the same ADAPTER. A null field means the field is absent on
 * the wire. The get methods replace null with the DEFAULT constants, and the has methods report
 * presence. Tags this class does not know are kept in unknownFields, written out again on encode,
 * and counted in equals and hashCode.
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

public final class PKMicAcceptMsg extends Message<PKMicAcceptMsg, PKMicAcceptMsg.Builder> {
    /**
     * Every instance hands this adapter to Message through the constructor, and toByteArray and
     * parseFrom call it directly.
     */
    public static final ProtoAdapter<PKMicAcceptMsg> ADAPTER = new PKMicAcceptMsgAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT constants are read only by the get methods when a field is null; the encoder
     * never writes them, so a field left unset stays absent on the wire.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_MIC_UUID = 0L;

    public static final String DEFAULT_MIC_LIVEID = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_ADMIN_UUID = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_ADMIN_NICKNAME = "";

    public static final String DEFAULT_MIC_NICKNAME = "";

    /**
     * A uint64 is held in a signed Long, so wire values at or above 2^63 read back negative; for
     * example 2^63 becomes Long.MIN_VALUE.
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
     * A uint32 is held in a signed Integer, so 4294967295 on the wire reads back as -1.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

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

    public PKMicAcceptMsg(Long uuid, Long mic_uuid, String mic_liveid, Integer type, Long admin_uuid, String nickname, String admin_nickname, String mic_nickname) {
        this(uuid, mic_uuid, mic_liveid, type, admin_uuid, nickname, admin_nickname, mic_nickname, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no null check, because null is how absence is represented;
     * unknownFields carries the raw bytes of tags this class does not declare.
     */
    public PKMicAcceptMsg(Long uuid, Long mic_uuid, String mic_liveid, Integer type, Long admin_uuid, String nickname, String admin_nickname, String mic_nickname, ByteString unknownFields) {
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
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKMicAcceptMsg)) return false;
        PKMicAcceptMsg o = (PKMicAcceptMsg) other;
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
        // The result is cached in the inherited hashCode field, with 0 meaning "not computed yet".
        // The cache stays valid because every field is final, but a message whose hash really
        // comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0.
            // For example, with an unknown-field hash h and only uuid = 1 set, this line gives 37h
            // + 1, and that value is then multiplied by 37 seven more times.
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
        // Each present field is appended with a leading ", ", and the replace call swaps the first
        // two characters for the class prefix. For example, uuid = 5 and type = 2 give ", uuid=5,
        // type=2" and then "PKMicAcceptMsg{uuid=5, type=2}". With every field null the buffer is
        // empty, replace clamps its end to 0, and the result is "PKMicAcceptMsg{}".
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (mic_uuid != null) builder.append(", mic_uuid=").append(mic_uuid);
        if (mic_liveid != null) builder.append(", mic_liveid=").append(mic_liveid);
        if (type != null) builder.append(", type=").append(type);
        if (admin_uuid != null) builder.append(", admin_uuid=").append(admin_uuid);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (admin_nickname != null) builder.append(", admin_nickname=").append(admin_nickname);
        if (mic_nickname != null) builder.append(", mic_nickname=").append(mic_nickname);
        return builder.replace(0, 2, "PKMicAcceptMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return PKMicAcceptMsg.ADAPTER.encode(this);
    }

    /**
     * Malformed input surfaces as IOException; tags missing from the bytes leave their fields
     * null.
     */
    public static final PKMicAcceptMsg parseFrom(byte[] data) throws IOException {
        return PKMicAcceptMsg.ADAPTER.decode(data);
    }

    /**
     * For a message decoded from an empty array, getUuid returns 0 while hasUuid returns false.
     */
    public Long getUuid() {
        if(uuid == null)return PKMicAcceptMsg.DEFAULT_UUID;
        return uuid;
    }

    public Long getMicUuid() {
        if(mic_uuid == null)return PKMicAcceptMsg.DEFAULT_MIC_UUID;
        return mic_uuid;
    }

    public String getMicLiveid() {
        if(mic_liveid == null)return PKMicAcceptMsg.DEFAULT_MIC_LIVEID;
        return mic_liveid;
    }

    public Integer getType() {
        if(type == null)return PKMicAcceptMsg.DEFAULT_TYPE;
        return type;
    }

    public Long getAdminUuid() {
        if(admin_uuid == null)return PKMicAcceptMsg.DEFAULT_ADMIN_UUID;
        return admin_uuid;
    }

    public String getNickname() {
        if(nickname == null)return PKMicAcceptMsg.DEFAULT_NICKNAME;
        return nickname;
    }

    public String getAdminNickname() {
        if(admin_nickname == null)return PKMicAcceptMsg.DEFAULT_ADMIN_NICKNAME;
        return admin_nickname;
    }

    public String getMicNickname() {
        if(mic_nickname == null)return PKMicAcceptMsg.DEFAULT_MIC_NICKNAME;
        return mic_nickname;
    }

    /**
     * The has methods are the only way to tell an absent field from an explicit zero or empty
     * string. encodeWithTag skips only nulls, so a 0 set through the builder is written and reads
     * back as present.
     */
    public boolean hasUuid(){
        return uuid != null;
    }

    public boolean hasMicUuid(){
        return mic_uuid != null;
    }

    public boolean hasMicLiveid(){
        return mic_liveid != null;
    }

    public boolean hasType(){
        return type != null;
    }

    public boolean hasAdminUuid(){
        return admin_uuid != null;
    }

    public boolean hasNickname(){
        return nickname != null;
    }

    public boolean hasAdminNickname(){
        return admin_nickname != null;
    }

    public boolean hasMicNickname(){
        return mic_nickname != null;
    }

    /**
     * Fields are public and may be assigned directly, and the setters accept null to clear a
     * field. build copies the current values into a new message, so later changes to the builder
     * do not affect messages already built.
     */
    public static final class Builder extends Message.Builder<PKMicAcceptMsg, Builder> {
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
        public PKMicAcceptMsg build() {
            // buildUnknownFields returns whatever was added through addUnknownField during
            // decoding or copied in by newBuilder.
            return new PKMicAcceptMsg(uuid, mic_uuid, mic_liveid, type, admin_uuid, nickname, admin_nickname, mic_nickname, super.buildUnknownFields());
        }
    }

    private static final class PKMicAcceptMsgAdapter extends ProtoAdapter<PKMicAcceptMsg> {
        PKMicAcceptMsgAdapter() {
            // Because the encoding is LENGTH_DELIMITED, embedding this message in another one
            // writes encodedSize as a length prefix before encode runs, so the two methods must
            // cover exactly the same bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PKMicAcceptMsg.class);
        }

        @Override
        public int encodedSize(PKMicAcceptMsg value) {
            // The tags and adapters here must match encode one for one. A null field contributes 0
            // bytes, and unknown fields count as their raw byte length.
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
        public void encode(ProtoWriter writer, PKMicAcceptMsg value) throws IOException {
            // Fields are written in tag order with the unknown bytes last, so on re-encoding,
            // unknown tags end up after the known ones wherever they appeared in the input.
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
        public PKMicAcceptMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The beginMessage/endMessage pair bounds the reader to this message, and nextTag
            // returns -1 when its end is reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag occurs more than once, each setter call replaces the previous
                    // value, so the last occurrence wins.
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setMicUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setMicLiveid(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setAdminUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setAdminNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setMicNickname(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read as a raw value of its wire encoding and
                        // stored with that encoding, so it is re-emitted unchanged when this
                        // message is encoded again.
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
        public PKMicAcceptMsg redact(PKMicAcceptMsg value) {
            // The redacted copy keeps all eight known fields and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
