/*
 * Defines the wire form of a request to pull earlier messages of a group: the requesting user id
 * in from, the group id, a starting sequence and a count. Each is a nullable boxed value, and null
 * means absent. A Builder or the constructors produce an immutable instance. toByteArray passes it
 * to ADAPTER, which writes fields 1 to 4 under their tags and then any unknown bytes kept from an
 * earlier decode. ADAPTER's decode fills a fresh Builder tag by tag and builds the result, so
 * unrecognised fields survive a decode and re-encode.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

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
 * 拉取之前的群消息请求
 */
public final class PullOldGroupMessageRequest extends Message<PullOldGroupMessageRequest, PullOldGroupMessageRequest.Builder> {
    /**
     * Shared codec for this type; each instance passes it to the Message base class, and
     * toByteArray encodes through it.
     */
    public static final ProtoAdapter<PullOldGroupMessageRequest> ADAPTER = new ProtoAdapter_PullOldGroupMessageRequest();
    /**
     * Zero defaults for the four fields; nothing in this class puts them in place of a null, so a
     * missing field stays null after decoding.
     */
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Long DEFAULT_START_SEQ = 0L;
    public static final Integer DEFAULT_LIMIT = 0;
    private static final long serialVersionUID = 0L;
    /**
     * from ：用户uid
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long from;
    /**
     * group_id ：群id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long group_id;
    /**
     * start_seq ：开始拉取的起点
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long start_seq;
    /**
     * limit ：拉取消息条数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer limit;

    /**
     * Form with no unknown bytes, for requests made locally rather than decoded.
     */
    public PullOldGroupMessageRequest(Long from, Long group_id, Long start_seq, Integer limit) {
        this(from, group_id, start_seq, limit, ByteString.EMPTY);
    }

    /**
     * Any argument may be null and is stored as given; the Wire adapters then skip that field when
     * encoding and sizing.
     */
    public PullOldGroupMessageRequest(Long from, Long group_id, Long start_seq, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.start_seq = start_seq;
        this.limit = limit;
    }

    /**
     * Builds a fresh Builder with every field and the unknown bytes copied over, so a changed copy
     * can be made while this instance stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = from;
        builder.group_id = group_id;
        builder.start_seq = start_seq;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PullOldGroupMessageRequest)) return false;
        PullOldGroupMessageRequest o = (PullOldGroupMessageRequest) other;
        // Unknown bytes count toward equality, so requests whose four fields match but whose
        // preserved unknown fields differ are unequal; Internal.equals counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from, o.from)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(start_seq, o.start_seq)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field. A hash that works out to 0 looks
        // uncomputed, so it is recomputed on every call. Each null field contributes 0 after the
        // multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from != null ? from.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (start_seq != null ? start_seq.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (from != null) builder.append(", from=").append(from);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (start_seq != null) builder.append(", start_seq=").append(start_seq);
        if (limit != null) builder.append(", limit=").append(limit);
        // Each present field is written with a leading ", ", and the first two characters are then
        // swapped for the type name: group_id 7 and limit 20 give
        // "PullOldGroupMessageRequest{group_id=7, limit=20}", and no fields give
        // "PullOldGroupMessageRequest{}".
        return builder.replace(0, 2, "PullOldGroupMessageRequest{").append('}').toString();
    }

    /**
     * Output order follows encode: tags 1 to 4, then any unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_PullOldGroupMessageRequest extends ProtoAdapter<PullOldGroupMessageRequest> {
        public ProtoAdapter_PullOldGroupMessageRequest() {
            // LENGTH_DELIMITED is the framing used when this message is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, PullOldGroupMessageRequest.class);
        }

        @Override
        public int encodedSize(PullOldGroupMessageRequest value) {
            // Has to agree with encode byte for byte, and null fields add nothing. For example,
            // limit 20 costs 2 bytes: one key byte for tag 4 and one varint byte, since 20 is
            // under 128.
            return com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)
                    + com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(3, value.start_seq)
                    + com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(4, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PullOldGroupMessageRequest value) throws IOException {
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.start_seq);
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.limit);
            // Unknown bytes are appended after the known fields, just as they were kept during
            // decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PullOldGroupMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage; nextTag returns -1 at
            // the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // UINT64 yields a Java Long, so a sender's value above Long.MAX_VALUE
                        // arrives as a negative number; limit behaves the same above
                        // Integer.MAX_VALUE.
                        builder.setFrom(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupId(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setStartSeq(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setLimit(com.squareup.wire.ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // A tag outside 1 to 4 is read according to its wire type and stored in
                        // the builder, so it is written back out when the message is encoded
                        // again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PullOldGroupMessageRequest redact(PullOldGroupMessageRequest value) {
            Builder builder = value.newBuilder();
            // Only the unknown bytes are removed; the four fields are not redacted and come
            // through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder that decode and newBuilder fill; setters return the builder so calls can be
     * chained.
     */
    public static final class Builder extends Message.Builder<PullOldGroupMessageRequest, Builder> {
        /**
         * Public so newBuilder can write them directly; a field left null is absent in the built
         * message.
         */
        public Long from;
        public Long group_id;
        public Long start_seq;
        public Integer limit;

        public Builder() {
        }

        /**
         * from ：用户uid
         */
        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        /**
         * group_id ：群id
         */
        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * start_seq ：开始拉取的起点
         */
        public Builder setStartSeq(Long start_seq) {
            this.start_seq = start_seq;
            return this;
        }

        /**
         * limit ：拉取消息条数
         */
        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public PullOldGroupMessageRequest build() {
            // buildUnknownFields supplies the bytes gathered by addUnknownField during decoding or
            // copied by newBuilder.
            return new PullOldGroupMessageRequest(from, group_id, start_seq, limit, super.buildUnknownFields());
        }
    }
}
