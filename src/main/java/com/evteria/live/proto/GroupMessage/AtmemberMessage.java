/*
 * Immutable Wire protobuf message with two optional fields: a name string under tag 1 and an
 * unsigned 64-bit uid under tag 2. You change a message by calling newBuilder, setting fields on
 * the Builder and calling build. The nested adapter does all the binary work: toByteArray and
 * parseFrom call ADAPTER, decode fills a Builder one tag at a time, and encode writes the fields
 * in tag order and then any unknown fields kept from parsing. The getters return defaults for
 * absent fields, and the has methods report whether a field is actually present.
 */
package com.evteria.live.proto.GroupMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AtmemberMessage extends Message<AtmemberMessage, AtmemberMessage.Builder> {

    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<AtmemberMessage> ADAPTER = new AtmemberMessageAdapter();
    public static final String DEFAULT_NAME = "";
    public static final Long DEFAULT_UID = 0L;
    /**
     * name
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * uid
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    public AtmemberMessage(String name, Long uid) {
        this(name, uid, ByteString.EMPTY);
    }

    /**
     * Unknown fields hold tags this class does not declare, so a message that is decoded and then
     * re-encoded keeps them.
     */
    public AtmemberMessage(String name, Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.uid = uid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.uid = this.uid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof AtmemberMessage)) {
            return false;
        } else {
            AtmemberMessage o = (AtmemberMessage)other;
            // Unknown fields are compared first, then name, then uid. Two messages with equal
            // names and uids but different unknown bytes are therefore not equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.name, o.name)?false:Internal.equals(this.uid, o.uid));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where zero means it has not been
        // computed yet. A message whose real hash is zero is recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.name != null?this.name.hashCode():0);
            result = result * 37 + (this.uid != null?this.uid.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if(this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }

        // Each present field is appended after a leading ", ", and replace(0, 2, ...) turns the
        // first separator into the header. For name "a" and uid 5 the text ", name=a, uid=5"
        // becomes "AtmemberMessage{name=a, uid=5}". With no fields set, the result is
        // "AtmemberMessage{}".
        return builder.replace(0, 2, "AtmemberMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AtmemberMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getName() {
        if(name == null) {
            return DEFAULT_NAME;
        }
        return name;
    }

    /**
     * Returns 0 for an absent uid, so only hasUid can tell an absent uid from an explicit 0.
     */
    public Long getUid() {
        if(uid == null) {
            return DEFAULT_UID;
        }
        return uid;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasUid() {
        return uid != null;
    }

    private static final class AtmemberMessageAdapter extends ProtoAdapter<AtmemberMessage> {
        public AtmemberMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AtmemberMessage.class);
        }

        public int encodedSize(AtmemberMessage value) {
            // The total must match exactly what encode writes. Example: name "ab" takes 1 key
            // byte, 1 length byte and 2 data bytes. Uid 300 takes 1 key byte and a 2-byte varint.
            // That gives 7 bytes before unknown fields.
            return STRING.encodedSizeWithTag(1, value.name) + UINT64.encodedSizeWithTag(2, value.uid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AtmemberMessage value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.name);
            UINT64.encodeWithTag(writer, 2, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        public AtmemberMessage decode(ProtoReader reader) throws IOException {
            AtmemberMessage.Builder builder = new AtmemberMessage.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    // endMessage must receive the token from beginMessage once nextTag returns -1,
                    // which marks the end of this message.
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If a tag appears again, the setter overwrites the earlier value, so the
                        // last occurrence wins.
                        builder.setName(STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUid(UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored as an unknown field, so encode writes it back after name and uid.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public AtmemberMessage redact(AtmemberMessage value) {
            AtmemberMessage.Builder builder = value.newBuilder();
            // Neither field is marked redacted, so redaction keeps name and uid and only drops
            // unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AtmemberMessage, Builder> {
        public String name;

        public Long uid;

        public AtmemberMessage.Builder setName(String name) {
            this.name = name;
            return this;
        }

        public AtmemberMessage.Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public AtmemberMessage build() {
            return new AtmemberMessage(this.name, this.uid, this.buildUnknownFields());
        }
    }
}
