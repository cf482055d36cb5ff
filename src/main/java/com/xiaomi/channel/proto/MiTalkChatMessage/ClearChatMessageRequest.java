/*
 * Carries two unsigned 64-bit ids, uid and peer, as an immutable protobuf request message for the
 * Wire runtime. Callers fill a Builder and call build, then toByteArray runs the private adapter
 * to emit the tag 1 and tag 2 varints followed by any unknown-field bytes. The adapter's decode
 * goes the other way through a fresh Builder, keeping unrecognised tags as unknown fields. equals
 * and hashCode cover both ids and the unknown fields.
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

public final class ClearChatMessageRequest extends Message<ClearChatMessageRequest, ClearChatMessageRequest.Builder> {
    public static final ProtoAdapter<ClearChatMessageRequest> ADAPTER = new ProtoAdapter_ClearChatMessageRequest();
    /**
     * Both ids default to 0, but an unset id is still stored as null in its field.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_PEER = 0L;
    private static final long serialVersionUID = 0;
    /**
     * UINT64 is held in a signed Long, so ids at or above 2^63 appear negative in Java while
     * encoding to the same wire bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long peer;

    public ClearChatMessageRequest(Long uid, Long peer) {
        // Convenience constructor for a request with no unknown fields.
        this(uid, peer, ByteString.EMPTY);
    }

    public ClearChatMessageRequest(Long uid, Long peer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.peer = peer;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.peer = this.peer;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClearChatMessageRequest)) {
            return false;
        }
        ClearChatMessageRequest o = (ClearChatMessageRequest) other;
        // Unknown-field bytes count toward equality as well as both ids.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.peer, o.peer)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached hash in the inherited field; 0 marks it as not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int computed = ((((unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37) + (this.peer != null ? this.peer.hashCode() : 0));
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }
        if (this.peer != null) {
            builder.append(", peer=");
            builder.append(this.peer);
        }
        // Drops the leading ', ' and prefixes the type name; with both ids null the output is
        // ClearChatMessageRequest{}.
        StringBuilder replace = builder.replace(0, 2, "ClearChatMessageRequest{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_ClearChatMessageRequest extends ProtoAdapter<ClearChatMessageRequest> {
        public ProtoAdapter_ClearChatMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ClearChatMessageRequest.class);
        }

        public int encodedSize(ClearChatMessageRequest value) {
            // A null id adds 0. An id of 300 is a 2-byte varint plus a 1-byte key, so a request
            // with only uid 300 and no unknown fields encodes to 3 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.peer) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ClearChatMessageRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.peer);
            writer.writeBytes(value.unknownFields());
        }

        public ClearChatMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        // -1 marks the end of this message's bytes; the token ties this end to the
                        // beginMessage call above.
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPeer(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are kept as raw values so encode writes them back out.
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public ClearChatMessageRequest redact(ClearChatMessageRequest value) {
            // Both ids pass through unchanged; only the unknown fields are removed from the copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ClearChatMessageRequest, Builder> {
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

        public ClearChatMessageRequest build() {
            // Passes the builder's ids and accumulated unknown fields to the full constructor.
            return new ClearChatMessageRequest(this.uid, this.peer, super.buildUnknownFields());
        }
    }
}
