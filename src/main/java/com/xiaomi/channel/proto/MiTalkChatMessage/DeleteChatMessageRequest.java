/*
 * Holds three optional unsigned 64-bit protobuf fields, uid, peer and del_seq, in an immutable
 * message encoded with the Wire library. The nested Builder gathers values, and build() passes
 * them with any unknown bytes to the full constructor. The private adapter writes tags 1 to 3 in
 * order and reads them back through a Builder, keeping unrecognized tags as unknown fields.
 * toByteArray encodes an instance, and callers read the public fields, which are null when a field
 * is absent.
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

public final class DeleteChatMessageRequest extends Message<DeleteChatMessageRequest, DeleteChatMessageRequest.Builder> {
    public static final ProtoAdapter<DeleteChatMessageRequest> ADAPTER = new ProtoAdapter_DeleteChatMessageRequest();
    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_PEER = 0L;
    public static final Long DEFAULT_DEL_SEQ = 0L;
    /**
     * UINT64 values are held in a signed Long, so wire values of 2^63 and above decode as
     * negative, for example 18446744073709551615 becomes -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long peer;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long del_seq;

    public DeleteChatMessageRequest(Long uid, Long peer, Long del_seq) {
        this(uid, peer, del_seq, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of unrecognized tags and is appended after tag 3 on
     * encode.
     */
    public DeleteChatMessageRequest(Long uid, Long peer, Long del_seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.peer = peer;
        this.del_seq = del_seq;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three fields and the unknown bytes, so building the result unchanged gives a
        // message equal to this one.
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.peer = this.peer;
        builder.del_seq = this.del_seq;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeleteChatMessageRequest)) {
            return false;
        }
        DeleteChatMessageRequest o = (DeleteChatMessageRequest) other;
        boolean equal = false;
        // Equal only when the unknown bytes and all three fields match, with two nulls counting as
        // equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.peer, o.peer) && Internal.equals(this.del_seq, o.del_seq)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Folds with multiplier 37 and nulls counting 0: result = u*37^3 + uid*37^2 + peer*37
            // + del_seq, and it is cached in the base-class field unless it comes out as 0.
            result = (((((unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37) + (this.peer != null ? this.peer.hashCode() : 0)) * 37) + (this.del_seq != null ? this.del_seq.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed; with all three null the buffer is empty, replace(0, 2,
        // ...) clamps the end to the length, and the result is DeleteChatMessageRequest{}.
        StringBuilder sb = new StringBuilder();
        if (this.uid != null) {
            sb.append(", uid=");
            sb.append(this.uid);
        }
        if (this.peer != null) {
            sb.append(", peer=");
            sb.append(this.peer);
        }
        if (this.del_seq != null) {
            sb.append(", del_seq=");
            sb.append(this.del_seq);
        }
        sb.replace(0, 2, "DeleteChatMessageRequest{");
        sb.append('}');
        return sb.toString();
    }

    public byte[] toByteArray() {
        // Null fields contribute no bytes, so an all-null request with no unknown fields encodes
        // to an empty array.
        return ADAPTER.encode(this);
    }

    /**
     * Setters overwrite, so the last call wins, and build() accepts null for any field.
     */
    public static final class Builder extends Message.Builder<DeleteChatMessageRequest, Builder> {
        public Long del_seq;
        public Long peer;
        public Long uid;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setPeer(Long peer) {
            this.peer = peer;
            return this;
        }

        public Builder setDelSeq(Long del_seq) {
            this.del_seq = del_seq;
            return this;
        }

        @Override
        public DeleteChatMessageRequest build() {
            return new DeleteChatMessageRequest(this.uid, this.peer, this.del_seq, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DeleteChatMessageRequest extends ProtoAdapter<DeleteChatMessageRequest> {
        public ProtoAdapter_DeleteChatMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteChatMessageRequest.class);
        }

        @Override
        public int encodedSize(DeleteChatMessageRequest value) {
            // Must match what encode writes: 0 for each null field plus the raw length of the
            // unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.peer) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.del_seq) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteChatMessageRequest value) throws IOException {
            // Tags are written in ascending order, then the unknown bytes, so unrecognized fields
            // survive a decode and re-encode.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.peer);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.del_seq);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteChatMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message ends; nextTag returns -1 there,
            // and endMessage closes it before build().
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A tag that appears twice keeps its last value, because the setter
                            // overwrites.
                            builder.setUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setPeer(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setDelSeq(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is read raw by its wire type and stored in the
                            // builder so build() can attach it as unknownFields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public DeleteChatMessageRequest redact(DeleteChatMessageRequest value) {
            // Drops only the unknown fields; uid, peer and del_seq are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
