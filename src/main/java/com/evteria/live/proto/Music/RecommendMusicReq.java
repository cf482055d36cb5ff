/*
 * Holds an immutable two-field protobuf message and converts it to and from bytes through the Wire
 * library. The nested Builder collects field values and any unknown fields, and build() passes
 * them to the three-argument constructor. The nested adapter, shared as ADAPTER, writes tag 1 as
 * an unsigned 64-bit varint and tag 2 as an unsigned 32-bit varint, and on decode fills a Builder
 * tag by tag. toByteArray() and parseFrom() just delegate to that adapter, and the getters fall
 * back to the DEFAULT_ constants when a field is absent.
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
 * Asks for recommended music keywords for an anchor (zhibo.music.recommend).
 */
public final class RecommendMusicReq extends Message<RecommendMusicReq, RecommendMusicReq.Builder> {
    /**
     * One adapter shared by all instances; the constructor hands it to Message, so encoding,
     * redaction and serialization of every instance go through it.
     */
    public static final ProtoAdapter<RecommendMusicReq> ADAPTER = new ProtoAdapter_RecommendMusicReq();

    public static final Long DEFAULT_ZUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Read from UINT64 into a signed Long, so wire values above Long.MAX_VALUE show up as negative
     * numbers; null means tag 1 was not present.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    /**
     * Read from UINT32 into a signed Integer, so a wire value of 4294967295 comes back as -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    public RecommendMusicReq(Long zuid, Integer type) {
        this(zuid, type, ByteString.EMPTY);
    }

    public RecommendMusicReq(Long zuid, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.type = type;
        // Carries the kept unknown fields over so a rebuilt message re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecommendMusicReq)) return false;
        RecommendMusicReq o = (RecommendMusicReq) other;
        // Unknown fields take part in equality, so two messages with the same zuid and type but
        // different unknown bytes are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // For zuid 5 and type 2 the result is ((u * 37) + 5) * 37 + 2, where u is the
            // unknown-fields hash and Long.hashCode(5) is 5.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (type != null) builder.append(", type=").append(type);
        // Every field is prefixed with ", ", and replacing the first two characters swaps that
        // leading separator for the class name, so zuid 5 alone prints RecommendMusicReq{zuid=5};
        // with no fields the end index is clamped and the result is RecommendMusicReq{}.
        return builder.replace(0, 2, "RecommendMusicReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RecommendMusicReq.ADAPTER.encode(this);
    }

    public static final RecommendMusicReq parseFrom(byte[] data) throws IOException {
        return RecommendMusicReq.ADAPTER.decode(data);
    }

    /**
     * Returns 0 instead of null when tag 1 was absent; hasZuid() is the way to tell an absent
     * value from a sent 0.
     */
    public Long getZuid() {
        if (this.zuid == null) {
            return DEFAULT_ZUID;
        }
        return this.zuid;
    }

    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }

    public boolean hasZuid() {
        return this.zuid != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public static final class Builder extends Message.Builder<RecommendMusicReq, Builder> {
        public Long zuid;

        public Integer type;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public RecommendMusicReq build() {
            // buildUnknownFields() snapshots what decode() added through addUnknownField or what
            // newBuilder() copied in.
            return new RecommendMusicReq(zuid, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RecommendMusicReq extends ProtoAdapter<RecommendMusicReq> {
        ProtoAdapter_RecommendMusicReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RecommendMusicReq.class);
        }

        @Override
        public int encodedSize(RecommendMusicReq value) {
            // Must match encode() exactly; a null field adds 0 here and is skipped there.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecommendMusicReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RecommendMusicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage after the loop, bracketing
            // the reads that belong to this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears twice, the later value overwrites the earlier one.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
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
        public RecommendMusicReq redact(RecommendMusicReq value) {
            // Keeps zuid and type as they are and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
