/*
 * Holds an immutable request of four optional unsigned numbers (uid, peer, limit and max_seq) and
 * converts it to and from protobuf wire bytes. Instances come from the constructors, from
 * Builder.build, or from the nested adapter's decode. Decode reads tags one by one into a Builder
 * and keeps any tag it does not know as an unknown field. The same adapter sizes, encodes and
 * redacts the message, and toByteArray runs its encode. newBuilder copies the four values and the
 * unknown bytes back out, so a request can be edited and rebuilt.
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

public final class SyncChatMessageRequest extends Message<SyncChatMessageRequest, SyncChatMessageRequest.Builder> {
    public static final ProtoAdapter<SyncChatMessageRequest> ADAPTER = new ProtoAdapter_SyncChatMessageRequest();

    /**
     * Fields that are absent stay null. Neither the constructor nor decode substitutes these
     * DEFAULT_ constants.
     */
    public static final Integer DEFAULT_LIMIT = 0;

    public static final Long DEFAULT_MAX_SEQ = 0L;

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UID = 0L;

    public static final Long DEFAULT_PEER = 0L;

    /**
     * UINT64 is read into a signed Long, so a wire value above 9223372036854775807 comes back
     * negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long peer;

    /**
     * UINT32 is read into a signed Integer, so a wire value above 2147483647 comes back negative;
     * for example, 4294967295 becomes -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer limit;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long max_seq;

    public SyncChatMessageRequest(Long uid, Long peer, Integer limit, Long max_seq) {
        // Starts with no unknown fields, so encoding emits only the tagged values that are set.
        this(uid, peer, limit, max_seq, ByteString.EMPTY);
    }

    public SyncChatMessageRequest(Long uid, Long peer, Integer limit, Long max_seq, ByteString unknownFields) {
        // Hands ADAPTER to the base Message together with the unknown bytes that will be written
        // back on encode.
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.peer = peer;
        this.limit = limit;
        this.max_seq = max_seq;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.peer = this.peer;
        builder.limit = this.limit;
        builder.max_seq = this.max_seq;
        // Carries the unknown fields over so a decode, edit and encode round trip keeps tags this
        // class does not define.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncChatMessageRequest)) return false;
        SyncChatMessageRequest o = (SyncChatMessageRequest) other;
        // Unknown bytes count toward equality, and Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(peer, o.peer)
                && Internal.equals(limit, o.limit)
                && Internal.equals(max_seq, o.max_seq);
    }

    public int hashCode() {
        // hashCode is a cached field in Message, and zero means not yet computed, so a hash that
        // really is zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (peer != null ? peer.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (max_seq != null ? max_seq.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (peer != null) builder.append(", peer=").append(peer);
        if (limit != null) builder.append(", limit=").append(limit);
        if (max_seq != null) builder.append(", max_seq=").append(max_seq);
        // Each present field adds a leading ", ", and replacing the first two chars swaps that for
        // the prefix. For example, uid=5 and limit=20 give "SyncChatMessageRequest{uid=5,
        // limit=20}".
        return builder.replace(0, 2, "SyncChatMessageRequest{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return SyncChatMessageRequest.ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_SyncChatMessageRequest extends ProtoAdapter<SyncChatMessageRequest> {
        public ProtoAdapter_SyncChatMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncChatMessageRequest.class);
        }

        public int encodedSize(SyncChatMessageRequest value) {
            // Null fields add zero bytes. For example, uid=5 costs one tag byte plus one varint
            // byte, and limit=300 costs one tag byte plus two varint bytes, so 5 bytes before the
            // unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.peer)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.max_seq)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncChatMessageRequest value) throws IOException {
            // Fields are written in tag order, null ones are skipped, and then the unknown bytes
            // are appended verbatim.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.peer);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.max_seq);
            writer.writeBytes(value.unknownFields());
        }

        public SyncChatMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message's bytes. A tag that appears twice
            // simply overwrites the earlier value through its setter.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPeer(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setMaxSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept, so re-encoding preserves them.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Must receive the token from beginMessage to close this nested read.
            reader.endMessage(token);
            return builder.build();
        }

        public SyncChatMessageRequest redact(SyncChatMessageRequest value) {
            // None of the four fields is marked as redacted, so only the unknown fields are
            // dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SyncChatMessageRequest, Builder> {
        public Long uid;
        public Long peer;
        public Integer limit;
        public Long max_seq;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setPeer(Long peer) {
            this.peer = peer;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setMaxSeq(Long max_seq) {
            this.max_seq = max_seq;
            return this;
        }

        /**
         * No field is required, so an empty builder produces a message with all four fields null.
         */
        public SyncChatMessageRequest build() {
            return new SyncChatMessageRequest(uid, peer, limit, max_seq, super.buildUnknownFields());
        }
    }
}
