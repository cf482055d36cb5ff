/*
 * Holds three unsigned 64-bit values, handler, fgId and member, as an immutable Wire protobuf
 * message and encodes it to bytes. Builder.build refuses to produce a message unless all three are
 * set. ADAPTER.decode ends in that same build, so bytes lacking any of tags 1 to 3 make decoding
 * throw rather than return a partial message. There is no parseFrom here, so decoding goes through
 * ADAPTER directly. The adapter's encodedSize and encode list the tags in the same order and must
 * stay matched.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ForbidNoiseFGMemReq extends Message<ForbidNoiseFGMemReq, ForbidNoiseFGMemReq.Builder> {
    /**
     * The constructor hands this adapter to Message, so encoding an instance from anywhere goes
     * through it.
     */
    public static final ProtoAdapter<ForbidNoiseFGMemReq> ADAPTER = new ProtoAdapter_ForbidNoiseFGMemReq();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class reads these three DEFAULT_ constants.
     */
    public static final Long DEFAULT_HANDLER = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_MEMBER = 0L;

    /**
     * uint64 is held in Java's signed Long, so wire values of 2^63 or more read back negative,
     * e.g. 2^63 becomes Long.MIN_VALUE.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long handler;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long member;

    public ForbidNoiseFGMemReq(Long handler, Long fgId, Long member) {
        this(handler, fgId, member, ByteString.EMPTY);
    }

    /**
     * The public constructors skip the non-null check that Builder.build performs, so a message
     * made here can hold nulls.
     */
    public ForbidNoiseFGMemReq(Long handler, Long fgId, Long member, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        this.fgId = fgId;
        this.member = member;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.handler = handler;
        builder.fgId = fgId;
        builder.member = member;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ForbidNoiseFGMemReq)) return false;
        ForbidNoiseFGMemReq o = (ForbidNoiseFGMemReq) other;
        // All three fields are dereferenced directly; a message from Builder.build, and so from
        // decode, always has them set.
        return unknownFields().equals(o.unknownFields())
                && handler.equals(o.handler)
                && fgId.equals(o.fgId)
                && member.equals(o.member);
    }

    @Override
    public int hashCode() {
        // Zero marks the cache as empty; otherwise the fields are folded in with a multiplier of
        // 37, e.g. if unknownFields hashes to h and handler is 1, the first step gives h * 37 + 1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + handler.hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + member.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", ", which the replace turns into the prefix, e.g. ", handler=1,
        // fgId=2, member=3" becomes "ForbidNoiseFGMemReq{handler=1, fgId=2, member=3}".
        builder.append(", handler=").append(handler);
        builder.append(", fgId=").append(fgId);
        builder.append(", member=").append(member);
        return builder.replace(0, 2, "ForbidNoiseFGMemReq{").append('}').toString();
    }

    /**
     * The returned array's length equals ADAPTER.encodedSize(this), since both follow the same
     * fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Public fields let newBuilder and decode fill it directly; nothing is checked until build.
     */
    public static final class Builder extends Message.Builder<ForbidNoiseFGMemReq, Builder> {
        public Long handler;

        public Long fgId;

        public Long member;

        public Builder() {
        }

        public Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public Builder setMember(Long member) {
            this.member = member;
            return this;
        }

        @Override
        public ForbidNoiseFGMemReq build() {
            // Throws an exception naming every unset field, e.g. with only handler set it names
            // fgId and member.
            if (handler == null
                    || fgId == null
                    || member == null) {
                throw Internal.missingRequiredFields(handler, "handler", fgId, "fgId", member, "member");
            }
            return new ForbidNoiseFGMemReq(handler, fgId, member, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ForbidNoiseFGMemReq extends ProtoAdapter<ForbidNoiseFGMemReq> {
        public ProtoAdapter_ForbidNoiseFGMemReq() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ForbidNoiseFGMemReq.class);
        }

        @Override
        public int encodedSize(ForbidNoiseFGMemReq value) {
            // Each tagged size counts the tag byte plus the varint, so a value under 128 costs two
            // bytes; the unknown bytes are added as they are.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fgId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.member) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ForbidNoiseFGMemReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.member);
            // Unknown bytes go last, after the three known tags, which encodedSize counts in the
            // same way.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ForbidNoiseFGMemReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage below, which closes this message's bounds in the
            // reader.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a tag seen twice keeps its last value, because each
            // setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setHandler(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setMember(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ForbidNoiseFGMemReq redact(ForbidNoiseFGMemReq value) {
            // No field is marked for redaction, so only the unknown fields are dropped; the build
            // check still applies.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
