/*
 * Holds an immutable request with the same three fields and tags as GetCurrentProgramReq: an
 * unsigned type (1), a signed day_delta (2) and a channel_id string (3). toByteArray encodes it to
 * bytes. DayReqAdapter, held in ADAPTER, writes the fields in tag order followed by any unknown
 * bytes, and decodes bytes back through a Builder while keeping tags it does not recognise.
 * Because both request types read and write identical tags and types, the same bytes decode as
 * either one, and only the Java type tells them apart.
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

public final class GetDayProgramReq extends Message<GetDayProgramReq, GetDayProgramReq.Builder> {
    /**
     * Single codec that every instance registers with Message through the constructor.
     */
    public static final ProtoAdapter<GetDayProgramReq> ADAPTER = new DayReqAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * The constructors do not substitute these, so a field left unset stays null and is skipped
     * when encoding.
     */
    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_DAY_DELTA = 0;
    public static final String DEFAULT_CHANNEL_ID = "";

    /**
     * Unsigned varint, so values above Integer.MAX_VALUE come back as negative Integers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;
    /**
     * Signed int32; a negative delta such as -2 costs 10 varint bytes plus the tag, because int32
     * is sign-extended to 64 bits on the wire.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer day_delta;
    /**
     * An empty string is still written, since only null is skipped.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String channel_id;

    public GetDayProgramReq(Integer type, Integer day_delta, String channel_id) {
        // Starts with no unknown fields.
        this(type, day_delta, channel_id, ByteString.EMPTY);
    }

    public GetDayProgramReq(Integer type, Integer day_delta, String channel_id, ByteString unknownFields) {
        // Message stores the adapter and the unknown bytes, and unknownFields() reads them back.
        super(ADAPTER, unknownFields);
        this.type = type;
        this.day_delta = day_delta;
        this.channel_id = channel_id;
    }

    public GetDayProgramReq.Builder newBuilder() {
        GetDayProgramReq.Builder builder = new GetDayProgramReq.Builder();
        builder.type = this.type;
        builder.day_delta = this.day_delta;
        builder.channel_id = this.channel_id;
        // Unknown bytes travel into the builder so a rebuilt request keeps them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetDayProgramReq)) {
            return false;
        } else {
            GetDayProgramReq o = (GetDayProgramReq)other;
            // Unknown bytes must match before any field is compared; nulls on both sides count as
            // equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.type, o.type)?false:(!Internal.equals(this.day_delta, o.day_delta)?false:Internal.equals(this.channel_id, o.channel_id)));
        }
    }

    public int hashCode() {
        // Zero in the cached field means not computed, so a real hash of 0 is recomputed each
        // time; final fields keep the cached value valid.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Multiply-by-37 chaining with null as 0, so which field holds a value affects the
            // result.
            result = result * 37 + (this.type != null?this.type.hashCode():0);
            result = result * 37 + (this.day_delta != null?this.day_delta.hashCode():0);
            result = result * 37 + (this.channel_id != null?this.channel_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields add a ", "-led segment.
        if(this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if(this.day_delta != null) {
            builder.append(", day_delta=").append(this.day_delta);
        }

        if(this.channel_id != null) {
            builder.append(", channel_id=").append(this.channel_id);
        }

        // Swaps the leading ", " for "GetDayProgramReq{": day_delta=-1 alone gives
        // "GetDayProgramReq{day_delta=-1}", and no fields at all give "GetDayProgramReq{}".
        return builder.replace(0, 2, "GetDayProgramReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Sizes with encodedSize first, then writes through encode into an array of that length.
        return ADAPTER.encode(this);
    }

    private static final class DayReqAdapter extends ProtoAdapter<GetDayProgramReq> {
        public DayReqAdapter() {
            // LENGTH_DELIMITED so the message can be nested behind a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, GetDayProgramReq.class);
        }

        public int encodedSize(GetDayProgramReq value) {
            // Must equal the bytes encode writes. Example: type=1 (2 bytes), day_delta=0 (2 bytes,
            // since a set zero is still written) and channel_id "xy" (4 bytes) total 8 plus
            // unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.day_delta)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel_id)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetDayProgramReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.day_delta);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel_id);
            // Unknown fields are appended raw, after tags 1 to 3.
            writer.writeBytes(value.unknownFields());
        }

        public GetDayProgramReq decode(ProtoReader reader) throws IOException {
            GetDayProgramReq.Builder builder = new GetDayProgramReq.Builder();
            // beginMessage returns the token that endMessage needs to close this message's bounds.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes.
                if(tag == -1) {
                    reader.endMessage(token);
                    // Tags that never appeared leave their field null.
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value.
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
                        // Any other tag is kept with its wire encoding so it is written back on
                        // re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetDayProgramReq redact(GetDayProgramReq value) {
            // Nothing is marked for redaction, so only unknown fields are removed.
            GetDayProgramReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object: set fields directly or through the chainable setters, then call
     * build().
     */
    public static final class Builder extends Message.Builder<GetDayProgramReq, GetDayProgramReq.Builder> {

        public Integer type;
        public Integer day_delta;
        public String channel_id;

        public Builder() {
        }

        public GetDayProgramReq.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public GetDayProgramReq.Builder setDayDelta(Integer day_delta) {
            this.day_delta = day_delta;
            return this;
        }

        public GetDayProgramReq.Builder setChannelId(String channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        public GetDayProgramReq build() {
            // buildUnknownFields supplies the unknown bytes collected while decoding or copying.
            return new GetDayProgramReq(this.type, this.day_delta, this.channel_id, super.buildUnknownFields());
        }
    }
}
