/*
 * Defines an immutable Wire protocol-buffer message with eight fields, three labelled required
 * (uuid, pk_uuid, pk_liveid) and five optional, together with its adapter and builder. Decoding
 * runs through ProtoAdapter_PKAcceptMsg, which reads tags one at a time into a Builder and then
 * calls build. Encoding writes the fields by tag from 1 to 8 and then appends any unknown fields
 * kept from decoding. Any field of a built message may be null, so comparison, hashing, toString
 * and the getters all allow for null. The has methods report presence, while the getters
 * substitute the DEFAULT constants or an empty string.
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
 * Instances never change after construction, so the hash cached in the inherited hashCode field
 * stays valid for the life of the object.
 */
public final class PKAcceptMsg extends Message<PKAcceptMsg, PKAcceptMsg.Builder> {
    /**
     * One shared adapter instance is handed to the superclass constructor and is also used by
     * toByteArray and parseFrom, so every encode and decode of this type goes through it.
     */
    public static final ProtoAdapter<PKAcceptMsg> ADAPTER = new ProtoAdapter_PKAcceptMsg();
    /**
     * These are the fallbacks the numeric getters return for an absent field; the string getters
     * return a literal empty string instead of these constants.
     */
    public static final String DEFAULT_ADMIN_NICKNAME = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_PK_LIVEID = "";
    public static final String DEFAULT_PK_NICKNAME = "";
    public static final Long DEFAULT_ADMIN_UUID = 0L;
    public static final Long DEFAULT_PK_UUID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Each tag value is the field number on the wire. Declaration order here differs from tag
     * order, and changing a tag makes already encoded data decode into the wrong field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String admin_nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long admin_uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String nickname;
    /**
     * REQUIRED only labels this field. A decoded message that lacks tag 3 is still built, with
     * pk_liveid null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 3)
    public final String pk_liveid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String pk_nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long pk_uuid;
    /**
     * A UINT32 is held in a signed Integer, so a wire value above 2147483647 reads back as a
     * negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer type;
    /**
     * A UINT64 is held in a signed Long, so a wire value above Long.MAX_VALUE reads back as
     * negative; for example, 2^64-1 becomes -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    /**
     * Convenience constructor for a message that carries no unrecognized tags.
     */
    public PKAcceptMsg(Long uuid, Long pk_uuid, String pk_liveid, Integer type, Long admin_uuid, String nickname, String admin_nickname, String pk_nickname) {
        this(uuid, pk_uuid, pk_liveid, type, admin_uuid, nickname, admin_nickname, pk_nickname, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, without null checks. unknownFields holds the raw bytes of
     * unrecognized tags so that encode can write them back out.
     */
    public PKAcceptMsg(Long uuid, Long pk_uuid, String pk_liveid, Integer type, Long admin_uuid, String nickname, String admin_nickname, String pk_nickname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.pk_uuid = pk_uuid;
        this.pk_liveid = pk_liveid;
        this.type = type;
        this.admin_uuid = admin_uuid;
        this.nickname = nickname;
        this.admin_nickname = admin_nickname;
        this.pk_nickname = pk_nickname;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so calling build on it
     * without changes yields a message equal to this one. redact depends on this before it clears
     * the unknown fields.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.pk_uuid = this.pk_uuid;
        builder.pk_liveid = this.pk_liveid;
        builder.type = this.type;
        builder.admin_uuid = this.admin_uuid;
        builder.nickname = this.nickname;
        builder.admin_nickname = this.admin_nickname;
        builder.pk_nickname = this.pk_nickname;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in the comparison, so two messages with the same known fields but
     * different unrecognized tags are not equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PKAcceptMsg)) {
            return false;
        }
        PKAcceptMsg o = (PKAcceptMsg) other;
        // uuid, pk_uuid and pk_liveid are compared with Internal.equals, so a message holding
        // null in any of them compares without throwing. PKAcceptMsg.Builder.build does not
        // reject such nulls, so this can happen with a built message.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.pk_uuid, o.pk_uuid) && Internal.equals(this.pk_liveid, o.pk_liveid) && Internal.equals(this.type, o.type) && Internal.equals(this.admin_uuid, o.admin_uuid) && Internal.equals(this.nickname, o.nickname) && Internal.equals(this.admin_nickname, o.admin_nickname) && Internal.equals(this.pk_nickname, o.pk_nickname);
    }

    /**
     * Folds the unknown fields and then the eight fields in tag order, multiplying by 37 at each
     * step. It covers exactly what equals compares, so equal messages hash equally.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // A cached value of 0 is treated as not yet computed, so a message whose hash really is 0
        // recomputes it on every call. uuid, pk_uuid and pk_liveid are null-checked like the
        // optional fields, so a null in them contributes 0.
        i = (((((((((((((((unknownFields().hashCode() * 37) + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37) + (this.pk_uuid != null ? this.pk_uuid.hashCode() : 0)) * 37) + (this.pk_liveid != null ? this.pk_liveid.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.admin_uuid != null ? this.admin_uuid.hashCode() : 0)) * 37) + (this.nickname != null ? this.nickname.hashCode() : 0)) * 37) + (this.admin_nickname != null ? this.admin_nickname.hashCode() : 0)) * 37) + (this.pk_nickname != null ? this.pk_nickname.hashCode() : 0);
        // This store is not synchronized; threads that race here each compute and store the same
        // value.
        this.hashCode = i;
        return i;
    }

    /**
     * Every part starts with ", ", and the final replace swaps the first two characters for the
     * type name. For example, uuid=1, pk_uuid=2 and pk_liveid=a with nothing else set print as
     * PKAcceptMsg{uuid=1, pk_uuid=2, pk_liveid=a}. The first three fields always print, even when
     * null, while the others print only when set.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", pk_uuid=");
        builder.append(this.pk_uuid);
        builder.append(", pk_liveid=");
        builder.append(this.pk_liveid);
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.admin_uuid != null) {
            builder.append(", admin_uuid=");
            builder.append(this.admin_uuid);
        }
        if (this.nickname != null) {
            builder.append(", nickname=");
            builder.append(this.nickname);
        }
        if (this.admin_nickname != null) {
            builder.append(", admin_nickname=");
            builder.append(this.admin_nickname);
        }
        if (this.pk_nickname != null) {
            builder.append(", pk_nickname=");
            builder.append(this.pk_nickname);
        }
        return builder.replace(0, 2, "PKAcceptMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * A missing uuid, pk_uuid or pk_liveid does not make decoding fail; those fields simply stay
     * null. IOException is declared for input that cannot be read.
     */
    public static final PKAcceptMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Getters never return null. An absent uuid and an explicit 0 both read as 0, so call hasUuid
     * to tell them apart.
     */
    public Long getUuid() {
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    public Long getPkUuid() {
        return this.pk_uuid == null ? DEFAULT_PK_UUID : this.pk_uuid;
    }

    public String getPkLiveid() {
        return this.pk_liveid == null ? "" : this.pk_liveid;
    }

    public Integer getType() {
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    public Long getAdminUuid() {
        return this.admin_uuid == null ? DEFAULT_ADMIN_UUID : this.admin_uuid;
    }

    public String getNickname() {
        return this.nickname == null ? "" : this.nickname;
    }

    public String getAdminNickname() {
        return this.admin_nickname == null ? "" : this.admin_nickname;
    }

    public String getPkNickname() {
        return this.pk_nickname == null ? "" : this.pk_nickname;
    }

    /**
     * A field that was decoded with the value 0 still counts as present; only null counts as
     * absent.
     */
    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasPkUuid() {
        return this.pk_uuid != null;
    }

    public boolean hasPkLiveid() {
        return this.pk_liveid != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasAdminUuid() {
        return this.admin_uuid != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasAdminNickname() {
        return this.admin_nickname != null;
    }

    public boolean hasPkNickname() {
        return this.pk_nickname != null;
    }

    /**
     * The adapter uses LENGTH_DELIMITED because a message nested inside another is written as a
     * length-prefixed run of bytes.
     */
    private static final class ProtoAdapter_PKAcceptMsg extends ProtoAdapter<PKAcceptMsg> {
        ProtoAdapter_PKAcceptMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, PKAcceptMsg.class);
        }

        /**
         * Adds up the tagged size of each field plus the raw unknown bytes. A null field adds 0,
         * so absent fields cost nothing. This must stay in step with encode, which writes the same
         * tags.
         */
        public int encodedSize(PKAcceptMsg value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.pk_uuid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pk_liveid) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.admin_uuid) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.nickname) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.admin_nickname) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.pk_nickname) + value.unknownFields().size();
        }

        /**
         * Null fields are skipped and unknown fields are written last, so the tag order of a
         * re-encoded message can differ from that of its input.
         */
        public void encode(ProtoWriter writer, PKAcceptMsg value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.pk_uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pk_liveid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.admin_uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.admin_nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pk_nickname);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fields are set as their tags arrive, so when a tag occurs twice the later value
         * overwrites the earlier one.
         */
        public PKAcceptMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the bytes of this message, as bounded by beginMessage,
                // are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPkUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setPkLiveid(ProtoAdapter.STRING.decode(reader));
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
                        builder.setPkNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An unrecognized tag is kept as a raw value together with its wire encoding,
                    // so that encode can write it back unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // The token from beginMessage must be passed back here so the reader returns to the
            // enclosing message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are dropped; no known field is marked for redaction, so every
         * known value is kept.
         */
        public PKAcceptMsg redact(PKAcceptMsg value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and may be assigned directly instead of through the setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PKAcceptMsg, Builder> {
        public String admin_nickname;
        public Long admin_uuid;
        public String nickname;
        public String pk_liveid;
        public String pk_nickname;
        public Long pk_uuid;
        public Integer type;
        public Long uuid;

        /**
         * Each setter returns the builder for chaining and accepts null, which clears the field.
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setPkUuid(Long pk_uuid) {
            this.pk_uuid = pk_uuid;
            return this;
        }

        public Builder setPkLiveid(String pk_liveid) {
            this.pk_liveid = pk_liveid;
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

        public Builder setPkNickname(String pk_nickname) {
            this.pk_nickname = pk_nickname;
            return this;
        }

        /**
         * Passes all eight fields through as they are, nulls included, together with the
         * unknown-field bytes gathered so far.
         */
        public PKAcceptMsg build() {
            return new PKAcceptMsg(this.uuid, this.pk_uuid, this.pk_liveid, this.type, this.admin_uuid, this.nickname, this.admin_nickname, this.pk_nickname, super.buildUnknownFields());
        }
    }
}
