/*
 * Carries one optional unsigned track id and converts it to and from protobuf bytes through the
 * nested Wire adapter. toByteArray hands the value to ADAPTER.encode, which writes field 1 and
 * then any unknown fields. parseFrom runs ADAPTER.decode, which fills a Builder tag by tag and
 * then calls build. Instances are immutable: a null id means the field was absent, getId turns
 * that into 0, and hasId tells the two apart. newBuilder and build carry the id and the unknown
 * fields across, so an edit means copying into a Builder, changing it and building again.
 */
package com.evteria.live.proto.Music;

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
 * Asks for the lyric of a track (zhibo.music.lyric).
 */
public final class GetLyricReq extends Message<GetLyricReq, GetLyricReq.Builder> {
    /**
     * One shared codec; the constructors pass it to Message so that the base class encodes and
     * decodes through it.
     */
    public static final ProtoAdapter<GetLyricReq> ADAPTER = new ProtoAdapter_GetLyricReq();

    public static final Integer DEFAULT_ID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 uses the UINT32 adapter, which is unsigned on the wire but held in a signed Integer,
     * so a value above 2147483647 reads back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer id;

    public GetLyricReq(Integer id) {
        this(id, ByteString.EMPTY);
    }

    /**
     * The unknown fields are the raw bytes of tags this class does not recognise; the one-argument
     * constructor passes an empty set.
     */
    public GetLyricReq(Integer id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLyricReq)) return false;
        GetLyricReq o = (GetLyricReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        // Each present field appends a leading comma and space, and replace swaps the first two
        // characters for the class name. With id 5 this gives GetLyricReq{id=5}; with no id, the
        // empty builder becomes GetLyricReq{}.
        return builder.replace(0, 2, "GetLyricReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetLyricReq.ADAPTER.encode(this);
    }

    public static final GetLyricReq parseFrom(byte[] data) throws IOException {
        return GetLyricReq.ADAPTER.decode(data);
    }

    /**
     * Returns 0 when id is absent, so a caller that must tell 0 from missing checks hasId first.
     */
    public Integer getId() {
        if (this.id == null) {
            return DEFAULT_ID;
        }
        return this.id;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public static final class Builder extends Message.Builder<GetLyricReq, Builder> {
        public Integer id;

        public Builder() {
        }

        public Builder setId(Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public GetLyricReq build() {
            return new GetLyricReq(id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLyricReq extends ProtoAdapter<GetLyricReq> {
        ProtoAdapter_GetLyricReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLyricReq.class);
        }

        @Override
        public int encodedSize(GetLyricReq value) {
            // A null id adds nothing. Id 5 costs one tag byte plus one varint byte, 2 in all,
            // while id 300 needs a two-byte varint, 3 in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLyricReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLyricReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token so that the reader
            // stops at this message's end, where nextTag returns -1. If tag 1 appears more than
            // once, the last value wins.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetLyricReq redact(GetLyricReq value) {
            // No field is marked redacted, so the id is kept and only the unknown fields are
            // dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
