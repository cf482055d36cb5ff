/*
 * Models an immutable protobuf message with three optional fields: a uint64 sender at tag 1 and
 * two strings at tags 2 and 3. The nested adapter held in ADAPTER encodes these fields, and its
 * decode loop fills a Builder; parseFrom and toByteArray are thin wrappers over that adapter. A
 * null field means the field was absent on the wire. The has methods report that, while the get
 * methods substitute the DEFAULT constants. Tags the adapter does not know are kept as unknown
 * fields, so they survive a decode and re-encode and take part in equals and hashCode.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RedEnvelopNotify extends Message<RedEnvelopNotify, RedEnvelopNotify.Builder> {

    private static final long serialVersionUID = 0L;
    /**
     * Shared stateless codec. It reads and writes the same tags 1 to 3 that the WireField
     * annotations below declare.
     */
    public static final ProtoAdapter<RedEnvelopNotify> ADAPTER = new RedEnvelopNotifyAdapter();
    public static final Long DEFAULT_SENDER = 0L;
    public static final String DEFAULT_MSG = "";
    public static final String DEFAULT_SCHEMAURL = "";
    /**
     * Held in a signed Long although the wire type is uint64, so values above Long.MAX_VALUE read
     * back negative, for example 2^64-1 as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long sender;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String schemaUrl;

    public RedEnvelopNotify(Long sender, String msg, String schemaUrl) {
        // Starts with no unknown fields, which fits a message built in code rather than decoded.
        this(sender, msg, schemaUrl, ByteString.EMPTY);
    }

    public RedEnvelopNotify(Long sender, String msg, String schemaUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sender = sender;
        this.msg = msg;
        this.schemaUrl = schemaUrl;
    }

    public Builder newBuilder() {
        RedEnvelopNotify.Builder builder = new RedEnvelopNotify.Builder();
        builder.sender = this.sender;
        builder.msg = this.msg;
        builder.schemaUrl = this.schemaUrl;
        // The unknown fields are carried over too, so a copy that is edited and rebuilt still
        // re-encodes tags this class does not know.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof RedEnvelopNotify)) {
            return false;
        } else {
            RedEnvelopNotify o = (RedEnvelopNotify) object;
            // Unknown fields are compared first, so two messages with equal known fields but
            // different unrecognised tags are unequal. Internal.equals treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.sender, o.sender) ? false : (!Internal.equals(this.msg, o.msg) ? false : Internal.equals(this.schemaUrl, o.schemaUrl)));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that works out to exactly 0 is simply recomputed on each call, which gives the same
        // answer because every field is final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.sender != null ? this.sender.hashCode() : 0);
            result = result * 37 + (this.msg != null ? this.msg.hashCode() : 0);
            result = result * 37 + (this.schemaUrl != null ? this.schemaUrl.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.sender != null) {
            builder.append(", sender=").append(this.sender);
        }

        if (this.msg != null) {
            builder.append(", msg=").append(this.msg);
        }

        if (this.schemaUrl != null) {
            builder.append(", schemaUrl=").append(this.schemaUrl);
        }

        // Each present field adds a leading ", ", and the first two characters are then replaced
        // by the type name. With every field null the builder is empty, replace clamps its end to
        // length 0, and the result is RedEnvelopNotify{}.
        return builder.replace(0, 2, "RedEnvelopNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode( this );
    }

    public static final RedEnvelopNotify parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes do not form a well-formed message.
        return ADAPTER.decode( data );
    }

    
    public Long getSender() {
        // Absent and 0 look the same through this getter; use hasSender to tell them apart.
        if( sender == null ) {
            return DEFAULT_SENDER;
        }
        return sender;
    }
    
    public String getMsg() {
        if( msg == null ) {
            return DEFAULT_MSG;
        }
        return msg;
    }
    
    public String getSchemaUrl() {
        if( schemaUrl == null ) {
            return DEFAULT_SCHEMAURL;
        }
        return schemaUrl;
    }
    
    public boolean hasSender() {
        return sender != null;
    }

    public boolean hasMsg() {
        return msg != null;
    }

    public boolean hasSchemaUrl() {
        return schemaUrl != null;
    }

    private static final class RedEnvelopNotifyAdapter extends ProtoAdapter<RedEnvelopNotify> {
        RedEnvelopNotifyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RedEnvelopNotify.class);
        }

        public int encodedSize(RedEnvelopNotify value) {
            // Each field counts its tag header plus its value, and a null field adds nothing,
            // matching encode, which writes nothing for it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.sender) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.schemaUrl) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RedEnvelopNotify value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.sender);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.schemaUrl);
            // Unknown fields are appended raw after the known ones, so they may come out in a
            // different position than in the input.
            writer.writeBytes(value.unknownFields());
        }

        public RedEnvelopNotify decode(ProtoReader reader) throws IOException {
            RedEnvelopNotify.Builder builder = new RedEnvelopNotify.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the bytes of this message are used up, and
                    // endMessage closes the scope opened by beginMessage before the message is
                    // built.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // If a tag appears more than once, each setter call overwrites the
                            // earlier value, so the last occurrence wins.
                            builder.setSender( ProtoAdapter.UINT64.decode(reader) );
                            break;
                        case 2:
                            builder.setMsg( ProtoAdapter.STRING.decode(reader) );
                            break;
                        case 3:
                            builder.setSchemaUrl( ProtoAdapter.STRING.decode(reader) );
                            break;
                        default:
                            // Tags outside the schema are read with the raw adapter for their wire
                            // encoding and stored on the builder so they are not lost.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }
        }

        /**
         * No field here is marked redacted, so redaction only drops unknown fields and passes the
         * known values through unchanged.
         */
        public RedEnvelopNotify redact(RedEnvelopNotify value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

    }

    /**
     * Mutable collector used by decode and newBuilder. Its fields may be set directly or through
     * the chaining setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RedEnvelopNotify, RedEnvelopNotify.Builder> {
        
        public Long sender;

        public String msg;

        public String schemaUrl;

        public Builder() {
        }

        public RedEnvelopNotify.Builder setSender(Long sender) {
            this.sender = sender;
            return this;
        }

        public RedEnvelopNotify.Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public RedEnvelopNotify.Builder setSchemaUrl(String schemaUrl) {
            this.schemaUrl = schemaUrl;
            return this;
        }

        public RedEnvelopNotify build() {
            // Each call makes a new immutable message from the current field values plus the
            // unknown fields gathered so far.
            return new RedEnvelopNotify(this.sender, this.msg, this.schemaUrl, super.buildUnknownFields());
        }

    }

}
