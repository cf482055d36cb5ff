/*
 * Models a request message with four optional numeric fields, uid, peer, seq and result, and
 * converts it to and from the protobuf wire format with the Wire library. Instances are immutable.
 * Callers fill a Builder, call build(), then encode with toByteArray(), while the nested adapter's
 * decode() reads the bytes tag by tag into a fresh Builder. Tags it does not recognise are kept as
 * unknown fields, written back after the known ones, and counted in equality and hashing. Any
 * field may be null, which means it is absent on the wire.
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

public final class SetChatMessageStatusRequest extends Message<SetChatMessageStatusRequest, SetChatMessageStatusRequest.Builder> {
    public static final ProtoAdapter<SetChatMessageStatusRequest> ADAPTER = new ProtoAdapter_SetChatMessageStatusRequest();
    /**
     * These defaults are declared but never applied here: a field that is absent stays null in the
     * instance rather than taking one of these values.
     */
    public static final Integer DEFAULT_RESULT = 0;
    public static final Long DEFAULT_PEER = 0L;
    public static final Long DEFAULT_SEQ = 0L;
    public static final Long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from tag order, but encode(), encodedSize() and decode() all go by
     * tag numbers 1 to 4, so the wire order is uid, peer, seq, result. UINT32 values above
     * 2147483647 come back as negative Integers, so 4294967295 reads as -1.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer result;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long peer;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long seq;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uid;

    public SetChatMessageStatusRequest(Long uid, Long peer, Long seq, Integer result) {
        this(uid, peer, seq, result, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build() and by decoding. unknownFields holds the raw bytes of unrecognised
     * tags so they survive a decode-then-encode round trip.
     */
    public SetChatMessageStatusRequest(Long uid, Long peer, Long seq, Integer result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.peer = peer;
        this.seq = seq;
        this.result = result;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the returned Builder without
     * changes yields an instance equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.peer = this.peer;
        builder.seq = this.seq;
        builder.result = this.result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetChatMessageStatusRequest)) {
            return false;
        }
        SetChatMessageStatusRequest o = (SetChatMessageStatusRequest) other;
        // Unknown fields take part in equality, so two messages with the same known values differ
        // if only one of them carried extra tags.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.peer, o.peer) && Internal.equals(this.seq, o.seq) && Internal.equals(this.result, o.result)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The cached hash lives in the base class, and 0 means not yet computed, so a message
        // whose hash really is 0 is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Folds each part into an accumulator multiplied by 37: h = (((u*37 + uid)*37 + peer)*37 +
        // seq)*37 + result, where u is the unknown-field hash and any null field contributes 0.
        int result = (((((((unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37) + (this.peer != null ? this.peer.hashCode() : 0)) * 37) + (this.seq != null ? this.seq.hashCode() : 0)) * 37) + (this.result != null ? this.result.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Each present field appends ", name=value", and the replace below swaps the first two
        // characters for the class name and a brace. With uid=5 and seq=7 the buffer ", uid=5,
        // seq=7" becomes "SetChatMessageStatusRequest{uid=5, seq=7}". With every field null the
        // buffer is empty and the result is the name followed by {}.
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }
        if (this.peer != null) {
            builder.append(", peer=");
            builder.append(this.peer);
        }
        if (this.seq != null) {
            builder.append(", seq=");
            builder.append(this.seq);
        }
        if (this.result != null) {
            builder.append(", result=");
            builder.append(this.result);
        }
        StringBuilder replace = builder.replace(0, 2, "SetChatMessageStatusRequest{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_SetChatMessageStatusRequest extends ProtoAdapter<SetChatMessageStatusRequest> {
        public ProtoAdapter_SetChatMessageStatusRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SetChatMessageStatusRequest.class);
        }

        public int encodedSize(SetChatMessageStatusRequest value) {
            // Must match encode() byte for byte: a null field adds 0, and the unknown bytes count
            // at their raw length because they are written back unchanged.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.peer) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.seq) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.result) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetChatMessageStatusRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.peer);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.seq);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.result);
            // Unknown fields go after the known ones, so a re-encoded message may order its tags
            // differently from the bytes it was decoded from.
            writer.writeBytes(value.unknownFields());
        }

        public SetChatMessageStatusRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // If a tag appears twice, its last value wins, because each setter
                            // overwrites the one before.
                            builder.setUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setPeer(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setSeq(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setResult(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire
                            // encoding and stored by number, so its data is kept rather than
                            // skipped.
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

        public SetChatMessageStatusRequest redact(SetChatMessageStatusRequest value) {
            // Keeps all four known fields and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator. build() does no validation, so any field left unset stays null in the
     * message.
     */
    public static final class Builder extends Message.Builder<SetChatMessageStatusRequest, Builder> {
        public Long peer;
        public Integer result;
        public Long seq;
        public Long uid;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setPeer(Long peer) {
            this.peer = peer;
            return this;
        }

        public Builder setSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public Builder setResult(Integer result) {
            this.result = result;
            return this;
        }

        public SetChatMessageStatusRequest build() {
            return new SetChatMessageStatusRequest(this.uid, this.peer, this.seq, this.result, super.buildUnknownFields());
        }
    }
}
