/*
 * Holds a two-field protobuf request, both fields unsigned 64-bit and nullable, and turns it into
 * bytes and back through the Wire runtime. Instances are immutable. Changes go through newBuilder,
 * which copies the fields and unknown bytes into a Builder whose build creates a fresh message.
 * The shared ADAPTER does the byte work: encodedSize and encode walk tags 1 and 2 and then append
 * unknown bytes, decode reads tags until the message ends and feeds a Builder, and redact strips
 * the unknown bytes.
 */
package com.evteria.live.proto.Sticker;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetStickerListReq extends Message<GetStickerListReq, GetStickerListReq.Builder> {
    /**
     * Created once at class load and handed to the Message base in every constructor; toByteArray
     * encodes through it.
     */
    public static final ProtoAdapter<GetStickerListReq> ADAPTER = new GetStickerListReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    /**
     * Null means absent: Wire's encodeWithTag writes nothing for null and encodedSizeWithTag
     * counts 0 bytes, so an unset uuid adds nothing to the output.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long timestamp;

    public GetStickerListReq(Long uuid, Long timestamp) {
        this(uuid, timestamp, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of tags this class does not know, so a decoded message
     * re-encodes them; the two-argument form passes an empty ByteString.
     */
    public GetStickerListReq(Long uuid, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.timestamp = timestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof GetStickerListReq)) return false;
        GetStickerListReq o = (GetStickerListReq) other;
        // Unknown bytes take part in equality, so two requests with the same uuid and timestamp
        // but different unrecognised fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // The base class caches the hash, and 0 means not yet computed; the fields are final, so
        // one computation suffices, though a result that is itself 0 is recomputed on each call.
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(uuid != null) builder.append(", uuid=").append(uuid);
        if(timestamp != null) builder.append(", timestamp=").append(timestamp);
        // Each present field was appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the class name; with both fields null the builder is
        // empty, replace clamps to length 0, and the result is GetStickerListReq{}.
        return builder.replace(0, 2, "GetStickerListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetStickerListReq, Builder> {
        public Long uuid;

        public Long timestamp;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public GetStickerListReq build() {
            return new GetStickerListReq(uuid, timestamp, super.buildUnknownFields());
        }
    }

    private static final class GetStickerListReqAdapter extends ProtoAdapter<GetStickerListReq> {
        GetStickerListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetStickerListReq.class);
        }

        @Override
        public int encodedSize(GetStickerListReq value) {
            // Must agree byte for byte with encode, since Wire writes this as the length prefix
            // when nesting. Example: uuid=300 and timestamp null give 1 tag byte + 2 varint bytes
            // = 3.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetStickerListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetStickerListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag returns -1 at the end of this message's bytes, and endMessage takes the same
            // token to close it.
            long token = reader.beginMessage();
            for(int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Other tags are read raw by their wire type and kept, so build stores
                        // them as unknown bytes instead of dropping them.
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
        public GetStickerListReq redact(GetStickerListReq value) {
            Builder builder = value.newBuilder();
            // Only unknown bytes are removed; uuid and timestamp stay because neither field is
            // marked redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
