/*
 * Defines an immutable protobuf message with eight optional fields: three 64-bit unsigned ids, one
 * 32-bit unsigned number and four strings. A null field means absent. Decoding goes through the
 * nested adapter, which reads tags into a Builder and then calls build(). Encoding writes each
 * non-null field by tag, followed by any unknown fields kept from an earlier decode, so a round
 * trip keeps fields this class does not know. The getters replace absent values with defaults, and
 * the has* methods tell whether a field was actually set.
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

public final class PKMicCancelInviteMsg extends Message<PKMicCancelInviteMsg, PKMicCancelInviteMsg.Builder>
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed to the superclass in the constructor. Static
     * initialization sets it before any message can be built.
     */
    public static final ProtoAdapter<PKMicCancelInviteMsg> ADAPTER = new PKMicCancelInviteMsgAdapter();
    /**
     * The Long and Integer getters fall back to these constants. The string getters return an
     * empty literal directly instead of the DEFAULT_ string constants.
     */
    public static final Long         DEFAULT_UUID                  = Long.valueOf(0L);
    public static final String       DEFAULT_LIVEID                = "";
    public static final Long         DEFAULT_MIC_UUID              = Long.valueOf(0L);
    public static final Integer      DEFAULT_TYPE                  = Integer.valueOf(0);
    public static final String       DEFAULT_NICKNAME              = "";
    public static final Long         DEFAULT_ADMIN_UUID            = Long.valueOf(0L);
    public static final String       DEFAULT_ADMIN_NICKNAME        = "";
    public static final String       DEFAULT_MIC_NICKNAME          = "";
    /**
     * Each tag number here must match the same number in encodedSize, encode and decode. Changing
     * one breaks compatibility with data already encoded by peers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long           uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String         liveid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long           mic_uuid;
    /**
     * UINT32 is held in a signed Integer, so a wire value above Integer.MAX_VALUE shows up as
     * negative in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer        type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String         nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long           admin_uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String         admin_nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String         mic_nickname;
    
    /**
     * Convenience form with no unknown fields. It is used when building a message from scratch
     * rather than from decoded bytes.
     */
    public PKMicCancelInviteMsg(Long uuid, String liveid, Long mic_uuid, Integer type, String nickname, Long admin_uuid, String admin_nickname, String mic_nickname)
    {
        this(uuid, liveid, mic_uuid, type, nickname, admin_uuid, admin_nickname, mic_nickname, ByteString.EMPTY);
    }
    
    /**
     * Values are stored exactly as given and not checked. Any of them may be null, which encodes
     * as absent.
     */
    public PKMicCancelInviteMsg(Long uuid, String liveid, Long mic_uuid, Integer type, String nickname, Long admin_uuid, String admin_nickname, String mic_nickname, ByteString unknownFields)
    {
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
     * Copies the unknown fields as well, so a message edited through its builder and rebuilt still
     * re-encodes the data this class did not recognise.
     */
    public Builder newBuilder()
    {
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
    
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof PKMicCancelInviteMsg))
        {
            return false;
        }
        PKMicCancelInviteMsg o = (PKMicCancelInviteMsg) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised bytes are not equal.
        return (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.liveid, o.liveid) && Internal.equals(this.mic_uuid, o.mic_uuid) && Internal.equals(this.type, o.type) && Internal.equals(this.nickname, o.nickname) && Internal.equals(this.admin_uuid, o.admin_uuid) && Internal.equals(this.admin_nickname, o.admin_nickname) && Internal.equals(this.mic_nickname, o.mic_nickname));
    }
    
    public int hashCode()
    {
        // The cached hashCode comes from Message, and 0 means not yet computed. A message whose
        // real hash is 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result == 0)
        {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 plus its own hash, and a null field adds 0. Field
            // order therefore changes the result.
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            result = result * 37 + (this.liveid != null ? this.liveid.hashCode() : 0);
            result = result * 37 + (this.mic_uuid != null ? this.mic_uuid.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = result * 37 + (this.admin_uuid != null ? this.admin_uuid.hashCode() : 0);
            result = result * 37 + (this.admin_nickname != null ? this.admin_nickname.hashCode() : 0);
            result = result * 37 + (this.mic_nickname != null ? this.mic_nickname.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }
    
    public String toString()
    {
        // Every present field is appended with a leading ", ". replace(0, 2, …) then swaps the
        // first separator for the class name. For example, with only uuid = 5 set, ", uuid=5"
        // becomes "PKMicCancelInviteMsg{uuid=5}". With no fields set, the end index is clamped and
        // the result is "PKMicCancelInviteMsg{}".
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null)
        {
            builder.append(", uuid=").append(this.uuid);
        }
        if (this.liveid != null)
        {
            builder.append(", liveid=").append(this.liveid);
        }
        if (this.mic_uuid != null)
        {
            builder.append(", mic_uuid=").append(this.mic_uuid);
        }
        if (this.type != null)
        {
            builder.append(", type=").append(this.type);
        }
        if (this.nickname != null)
        {
            builder.append(", nickname=").append(this.nickname);
        }
        if (this.admin_uuid != null)
        {
            builder.append(", admin_uuid=").append(this.admin_uuid);
        }
        if (this.admin_nickname != null)
        {
            builder.append(", admin_nickname=").append(this.admin_nickname);
        }
        if (this.mic_nickname != null)
        {
            builder.append(", mic_nickname=").append(this.mic_nickname);
        }
        return builder.replace(0, 2, "PKMicCancelInviteMsg{").append('}').toString();
    }
    
    public byte[] toByteArray()
    {
        return ADAPTER.encode(this);
    }
    
    /**
     * Throws IOException when the bytes are not a well-formed encoding. Any tags beyond 1 to 8 are
     * kept as unknown fields rather than rejected.
     */
    public static final PKMicCancelInviteMsg parseFrom(byte[] data) throws IOException
    {
        return ADAPTER.decode(data);
    }
    
    public Long getUuid()
    {
        // The getters never return null; an absent field reads as its default. Use the matching
        // has* method to tell an absent field from one explicitly set to the default.
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }
    
    public String getLiveid()
    {
        return this.liveid == null ? "" : this.liveid;
    }
    
    public Long getMicUuid()
    {
        return this.mic_uuid == null ? DEFAULT_MIC_UUID : this.mic_uuid;
    }
    
    public Integer getType()
    {
        return this.type == null ? DEFAULT_TYPE : this.type;
    }
    
    public String getNickname()
    {
        return this.nickname == null ? "" : this.nickname;
    }
    
    public Long getAdminUuid()
    {
        return this.admin_uuid == null ? DEFAULT_ADMIN_UUID : this.admin_uuid;
    }
    
    public String getAdminNickname()
    {
        return this.admin_nickname == null ? "" : this.admin_nickname;
    }
    
    public String getMicNickname()
    {
        return this.mic_nickname == null ? "" : this.mic_nickname;
    }
    
    /**
     * A presence check only: true even when the stored value equals the default, such as 0.
     */
    public boolean hasUuid()
    {
        return this.uuid != null;
    }
    
    public boolean hasLiveid()
    {
        return this.liveid != null;
    }
    
    public boolean hasMicUuid()
    {
        return this.mic_uuid != null;
    }
    
    public boolean hasType()
    {
        return this.type != null;
    }
    
    public boolean hasNickname()
    {
        return this.nickname != null;
    }
    
    public boolean hasAdminUuid()
    {
        return this.admin_uuid != null;
    }
    
    public boolean hasAdminNickname()
    {
        return this.admin_nickname != null;
    }
    
    public boolean hasMicNickname()
    {
        return this.mic_nickname != null;
    }
    
    private static final class PKMicCancelInviteMsgAdapter extends ProtoAdapter<PKMicCancelInviteMsg>
    {
        public PKMicCancelInviteMsgAdapter()
        {
            // LENGTH_DELIMITED is what lets this message be embedded in another message as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, PKMicCancelInviteMsg.class);
        }
        
        public int encodedSize(PKMicCancelInviteMsg value)
        {
            // Must total exactly what encode writes. encodedSizeWithTag returns 0 for a null
            // value, and the raw unknown bytes are counted at their own length.
            return (UINT64.encodedSizeWithTag(1, value.uuid) + STRING.encodedSizeWithTag(2, value.liveid) + UINT64.encodedSizeWithTag(3, value.mic_uuid) + UINT32.encodedSizeWithTag(4, value.type) + STRING.encodedSizeWithTag(5, value.nickname) + UINT64.encodedSizeWithTag(6, value.admin_uuid) + STRING.encodedSizeWithTag(7, value.admin_nickname) + STRING.encodedSizeWithTag(8, value.mic_nickname) + value.unknownFields().size());
        }
        
        public void encode(ProtoWriter writer, PKMicCancelInviteMsg value) throws IOException
        {
            // encodeWithTag writes nothing for a null value, so absent fields stay off the wire.
            // Fields go out in ascending tag order.
            UINT64.encodeWithTag(writer, 1, value.uuid);
            STRING.encodeWithTag(writer, 2, value.liveid);
            UINT64.encodeWithTag(writer, 3, value.mic_uuid);
            UINT32.encodeWithTag(writer, 4, value.type);
            STRING.encodeWithTag(writer, 5, value.nickname);
            UINT64.encodeWithTag(writer, 6, value.admin_uuid);
            STRING.encodeWithTag(writer, 7, value.admin_nickname);
            STRING.encodeWithTag(writer, 8, value.mic_nickname);
            // Unknown bytes are appended unchanged after the known fields, preserving data from a
            // newer schema.
            writer.writeBytes(value.unknownFields());
        }
        
        public PKMicCancelInviteMsg decode(ProtoReader reader) throws IOException
        {
            Builder builder = new Builder();
            // The token from beginMessage bounds reading to this message's length and must be
            // handed back to endMessage once the loop ends.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 when the current message's bytes are used up.
            while ((tag = reader.nextTag()) != -1)
            {
                switch (tag)
                {
                    // If a tag appears more than once, each later value overwrites the earlier one
                    // in the builder, so the last occurrence wins.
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
                    {
                        // For a tag this class does not know, the field's wire encoding picks a
                        // raw adapter to read the value. The value is then stored as an unknown
                        // field so that re-encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
        
        public PKMicCancelInviteMsg redact(PKMicCancelInviteMsg value)
        {
            // Redaction here only drops unknown fields. All eight known fields, including the
            // nicknames, are kept as they are.
            return value.newBuilder().clearUnknownFields().build();
        }
    }
    
    /**
     * A mutable staging area used by decode and by newBuilder. Each setter returns the builder so
     * calls can be chained.
     */
    public static final class Builder extends Message.Builder<PKMicCancelInviteMsg, Builder>
    {
        /**
         * All fields start as null, meaning absent, and are public, so they can be assigned
         * directly without the setters.
         */
        public Long    uuid;
        public String  liveid;
        public Long    mic_uuid;
        public Integer type;
        public String  nickname;
        public Long    admin_uuid;
        public String  admin_nickname;
        public String  mic_nickname;
        
        /**
         * Passing null clears the field, so it will not be encoded.
         */
        public Builder setUuid(Long uuid)
        {
            this.uuid = uuid;
            return this;
        }
        
        public Builder setLiveid(String liveid)
        {
            this.liveid = liveid;
            return this;
        }
        
        public Builder setMicUuid(Long mic_uuid)
        {
            this.mic_uuid = mic_uuid;
            return this;
        }
        
        public Builder setType(Integer type)
        {
            this.type = type;
            return this;
        }
        
        public Builder setNickname(String nickname)
        {
            this.nickname = nickname;
            return this;
        }
        
        public Builder setAdminUuid(Long admin_uuid)
        {
            this.admin_uuid = admin_uuid;
            return this;
        }
        
        public Builder setAdminNickname(String admin_nickname)
        {
            this.admin_nickname = admin_nickname;
            return this;
        }
        
        public Builder setMicNickname(String mic_nickname)
        {
            this.mic_nickname = mic_nickname;
            return this;
        }
        
        /**
         * No field is required and nothing is validated, so a builder with nothing set yields a
         * message that encodes to no bytes beyond any unknown fields.
         */
        public PKMicCancelInviteMsg build()
        {
            // buildUnknownFields gathers everything added through addUnknownField or
            // addUnknownFields, which comes from decode or newBuilder.
            return new PKMicCancelInviteMsg(this.uuid, this.liveid, this.mic_uuid, this.type, this.nickname, this.admin_uuid, this.admin_nickname, this.mic_nickname, super.buildUnknownFields());
        }
    }
}
