/*
 * An immutable protobuf request with three unsigned 64-bit fields (tags 1–3), an unsigned 32-bit
 * limit (tag 4) and a nested MiliaoCompatibleField message (tag 5). A caller fills a Builder
 * through its setters, calls build(), and serializes the result with toByteArray, which runs the
 * nested adapter's encode. The same adapter's decode rebuilds an instance from bytes by feeding
 * each recognized tag into a fresh Builder. Unrecognized tags travel as unknown fields through
 * decode, newBuilder and encode, and count in equals and hashCode.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PullOldGroupMessageRequest extends Message<PullOldGroupMessageRequest, PullOldGroupMessageRequest.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PullOldGroupMessageRequest> ADAPTER = new GroupMessageRequestAdapter();

    /**
     * An unset field stays null on the instance and is left out of the encoding.
     */
    public static final Long DEFAULT_FROM = 0L;

    public static final Long DEFAULT_GROUP_ID = 0L;

    public static final Long DEFAULT_START_SEQ = 0L;

    public static final Integer DEFAULT_LIMIT = 0;


    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long group_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long start_seq;

    /**
     * The wire type is unsigned 32-bit but the Java type is a signed int, so a wire value above
     * Integer.MAX_VALUE arrives here as a negative number.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.ChatMessage.MiliaoCompatibleField#ADAPTER"
    )
    public final MiliaoCompatibleField compatible;

    public PullOldGroupMessageRequest(Long from, Long group_id, Long start_seq, Integer _limit, MiliaoCompatibleField compatible) {
        this(from, group_id, start_seq, _limit, compatible, ByteString.EMPTY);
    }

    public PullOldGroupMessageRequest(Long from, Long group_id, Long start_seq, Integer _limit, MiliaoCompatibleField compatible, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.start_seq = start_seq;
        this.limit = _limit;
        this.compatible = compatible;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = from;
        builder.group_id = group_id;
        builder.start_seq = start_seq;
        builder.limit = limit;
        builder.compatible = compatible;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PullOldGroupMessageRequest)) return false;
        PullOldGroupMessageRequest o = (PullOldGroupMessageRequest) other;
        // Unknown fields are compared first, then each field null-safely, so two requests
        // differing only in unrecognized bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from, o.from)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(start_seq, o.start_seq)
                && Internal.equals(limit, o.limit)
                && Internal.equals(compatible, o.compatible);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 as the not-yet-computed marker. A null
        // field contributes 0 before the multiply by 37, and so does a Long 0. from=null and
        // from=0 therefore hash alike even though equals tells them apart.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from != null ? from.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (start_seq != null ? start_seq.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (compatible != null ? compatible.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields print nothing. With only group_id=7 set, the buffer is ", group_id=7", and
        // the replace below turns it into "PullOldGroupMessageRequest{group_id=7}".
        if (from != null) builder.append(", from=").append(from);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (start_seq != null) builder.append(", start_seq=").append(start_seq);
        if (limit != null) builder.append(", limit=").append(limit);
        if (compatible != null) builder.append(", compatible=").append(compatible);
        return builder.replace(0, 2, "PullOldGroupMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serializes through the adapter's encode. Null fields are skipped, so an instance with
        // every field null and no unknown fields produces an empty array.
        return PullOldGroupMessageRequest.ADAPTER.encode(this);
    }

    private static final class GroupMessageRequestAdapter extends ProtoAdapter<PullOldGroupMessageRequest> {
        public GroupMessageRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PullOldGroupMessageRequest.class);
        }

        @Override
        public int encodedSize(PullOldGroupMessageRequest value) {
            // Example: from=1 and group_id=300 take 2 bytes for tag 1 (key plus one varint byte)
            // and 3 bytes for tag 2 (300 needs two varint bytes). That is 5 bytes before the
            // nested message and unknown bytes are added.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.start_seq)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.limit)
                    + MiliaoCompatibleField.ADAPTER.encodedSizeWithTag(5, value.compatible)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PullOldGroupMessageRequest value) throws IOException {
            // Fields are written in ascending tag order with nulls skipped. Unknown bytes follow
            // the known fields, so a decode-encode round trip keeps them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.start_seq);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.limit);
            MiliaoCompatibleField.ADAPTER.encodeWithTag(writer, 5, value.compatible);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PullOldGroupMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message. A tag repeated in the
            // input replaces the earlier value, and this includes the nested message at tag 5.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setStartSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setCompatible(MiliaoCompatibleField.ADAPTER.decode(reader));
                        break;
                    default:
                        // Tags outside 1–5 are decoded with the raw adapter for their wire
                        // encoding and kept as unknown fields.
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
            // Only the nested message goes through its own adapter's redact. The four numeric
            // fields are kept and every unknown field is dropped.
            if (builder.compatible != null) builder.compatible = MiliaoCompatibleField.ADAPTER.redact(builder.compatible);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PullOldGroupMessageRequest, Builder> {
        public Long from;

        public Long group_id;

        public Long start_seq;

        public Integer limit;

        public MiliaoCompatibleField compatible;

        /**
         * All fields start null, so build() with no setter calls produces a request with nothing
         * set.
         */
        public Builder() {
        }

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder setStartSeq(Long start_seq) {
            this.start_seq = start_seq;
            return this;
        }

        public Builder setLimit(Integer _limit) {
            this.limit = _limit;
            return this;
        }

        public Builder setCompatible(MiliaoCompatibleField compatible) {
            this.compatible = compatible;
            return this;
        }

        @Override
        public PullOldGroupMessageRequest build() {
            // Each call creates a new instance from the current field values, so one builder can
            // produce several requests.
            return new PullOldGroupMessageRequest(from, group_id, start_seq, limit, compatible, super.buildUnknownFields());
        }
    }
}
