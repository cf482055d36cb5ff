/*
 * Holds an immutable request with three optional fields: an unsigned type (tag 1), a signed
 * day_delta (tag 2) and a channel_id string (tag 3). toByteArray turns it into wire bytes. The
 * Builder collects values, and build() passes them with any buffered unknown-field bytes to the
 * four-argument constructor; newBuilder() copies a message back into a Builder. ReqAdapter, held
 * in the static ADAPTER, writes and reads the fields by tag. It keeps unrecognised tags as raw
 * bytes, so they survive a decode followed by a re-encode.
 */
package com.evteria.live.proto.Program;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetCurrentProgramReq extends Message<GetCurrentProgramReq, GetCurrentProgramReq.Builder> {
    /**
     * One codec shared by all instances; the constructor hands it to Message, so every encode,
     * decode and redact goes through it.
     */
    public static final ProtoAdapter<GetCurrentProgramReq> ADAPTER = new ReqAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * These zero and empty values are not applied by the constructors or the decoder, so an unset
     * field stays null.
     */
    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_DAY_DELTA = 0;
    public static final String DEFAULT_CHANNEL_ID = "";

    /**
     * An unsigned 32-bit varint on the wire, so a value above Integer.MAX_VALUE shows up here as a
     * negative Integer; null means not set, and the field is then left out of the bytes and of
     * toString.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;
    /**
     * Signed int32: a negative value such as -1 is sign-extended to 64 bits and written as a
     * 10-byte varint.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer day_delta;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String channel_id;

    public GetCurrentProgramReq(Integer type, Integer day_delta, String channel_id) {
        // Starts with no unknown fields.
        this(type, day_delta, channel_id, ByteString.EMPTY);
    }

    public GetCurrentProgramReq(Integer type, Integer day_delta, String channel_id, ByteString unknownFields) {
        // Message keeps the adapter and the raw unknown bytes, and unknownFields() returns those
        // bytes.
        super(ADAPTER, unknownFields);
        this.type = type;
        this.day_delta = day_delta;
        this.channel_id = channel_id;
    }

    public GetCurrentProgramReq.Builder newBuilder() {
        GetCurrentProgramReq.Builder builder = new GetCurrentProgramReq.Builder();
        builder.type = this.type;
        builder.day_delta = this.day_delta;
        builder.channel_id = this.channel_id;
        // Carrying the unknown bytes over means a message rebuilt from this builder re-encodes
        // them unchanged.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetCurrentProgramReq)) {
            return false;
        } else {
            GetCurrentProgramReq o = (GetCurrentProgramReq)other;
            // Unknown bytes are compared first, so two requests with equal type, day_delta and
            // channel_id but different unrecognised fields are not equal; Internal.equals counts
            // two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.type, o.type)?false:(!Internal.equals(this.day_delta, o.day_delta)?false:Internal.equals(this.channel_id, o.channel_id)));
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that really is 0 is worked out again on every call; caching holds because every
        // field is final.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, with null counting as 0, so
            // swapping two field values changes the hash.
            result = result * 37 + (this.type != null?this.type.hashCode():0);
            result = result * 37 + (this.day_delta != null?this.day_delta.hashCode():0);
            result = result * 37 + (this.channel_id != null?this.channel_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a segment that begins with ", ", and absent fields add nothing.
        if(this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if(this.day_delta != null) {
            builder.append(", day_delta=").append(this.day_delta);
        }

        if(this.channel_id != null) {
            builder.append(", channel_id=").append(this.channel_id);
        }

        // The first ", " is replaced by the class name and brace. For example, type=1 and
        // channel_id "a" give ", type=1, channel_id=a", which becomes
        // "GetCurrentProgramReq{type=1, channel_id=a}". With every field null, the buffer is
        // empty, replace only inserts the prefix, and the result is "GetCurrentProgramReq{}".
        return builder.replace(0, 2, "GetCurrentProgramReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // ADAPTER sizes the message with encodedSize and then fills the array through encode.
        return ADAPTER.encode(this);
    }

    private static final class ReqAdapter extends ProtoAdapter<GetCurrentProgramReq> {
        public ReqAdapter() {
            // A LENGTH_DELIMITED message written inside another one is preceded by its byte
            // length.
            super(FieldEncoding.LENGTH_DELIMITED, GetCurrentProgramReq.class);
        }

        public int encodedSize(GetCurrentProgramReq value) {
            // Must add up to exactly what encode writes, with null fields counting 0. Example:
            // type=3 takes 2 bytes (tag and value), day_delta=-1 takes 11 (tag plus 10-byte
            // varint) and channel_id "abc" takes 5 (tag, length, 3 bytes), which gives 18 before
            // any unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.day_delta)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel_id)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetCurrentProgramReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.day_delta);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel_id);
            // Unknown fields are already in wire form and are written after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        public GetCurrentProgramReq decode(ProtoReader reader) throws IOException {
            GetCurrentProgramReq.Builder builder = new GetCurrentProgramReq.Builder();
            // The token marks where this message's bytes end; endMessage(token) must be called
            // with it before returning.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag gives -1 once this message's bytes are used up.
                if(tag == -1) {
                    reader.endMessage(token);
                    // Fields whose tags never appeared stay null, and no defaults are filled in.
                    return builder.build();
                }

                // If a tag appears twice, the later value wins, because each setter overwrites.
                switch(tag) {
                    case 1:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setDayDelta(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.setChannelId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its own wire encoding and kept as an unknown
                        // field, so it is written back on re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetCurrentProgramReq redact(GetCurrentProgramReq value) {
            // No field here is marked for redaction, so only the unknown fields are dropped; type,
            // day_delta and channel_id are kept.
            GetCurrentProgramReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields can be set directly or through the chainable setters; nothing is checked until
     * build().
     */
    public static final class Builder extends Message.Builder<GetCurrentProgramReq, GetCurrentProgramReq.Builder> {
        public Integer type;
        public Integer day_delta;
        public String channel_id;

        public Builder() {
        }

        public GetCurrentProgramReq.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public GetCurrentProgramReq.Builder setDayDelta(Integer day_delta) {
            this.day_delta = day_delta;
            return this;
        }

        public GetCurrentProgramReq.Builder setChannelId(String channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        public GetCurrentProgramReq build() {
            // buildUnknownFields returns the bytes gathered by addUnknownField and
            // addUnknownFields.
            return new GetCurrentProgramReq(this.type, this.day_delta, this.channel_id, super.buildUnknownFields());
        }
    }
}
