/*
 * Holds one optional unsigned 64-bit uid as an immutable protobuf message built on the Wire
 * library. Bytes become an instance through ADAPTER.decode, which fills a Builder tag by tag and
 * then calls build. An instance becomes bytes through ADAPTER.encode, which writes uid under tag 1
 * and then any unknown fields kept from decoding. newBuilder copies an instance back into a
 * Builder so that a changed copy can be made.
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
 * Asks the service account to say hello to a user (zhibo.chat.helloMsg).
 */
public final class SayHelloMessageRequest extends Message<SayHelloMessageRequest, SayHelloMessageRequest.Builder> {
    /**
     * Codec used by the constructors, toByteArray and parseFrom; the nested adapter class fixes
     * the tag number and the byte layout.
     */
    public static final ProtoAdapter<SayHelloMessageRequest> ADAPTER = new ProtoAdapter_SayHelloMessageRequest();

    public static final Long DEFAULT_UID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Null means tag 1 was absent, and getUid then reports 0; hasUid is the only way to tell that
     * from an explicit 0. UINT64 is read into a signed long, so values above Long.MAX_VALUE come
     * back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    public SayHelloMessageRequest(Long uid) {
        this(uid, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not define; they are written again
     * by encode and take part in equals and hashCode.
     */
    public SayHelloMessageRequest(Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SayHelloMessageRequest)) return false;
        SayHelloMessageRequest o = (SayHelloMessageRequest) other;
        // Unknown fields are compared too, so two requests with the same uid but different extra
        // tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 + its hash, and a null uid adds 0; a message
            // whose hash works out to exactly 0 is recomputed on every call.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        // Each present field is appended with a leading ", ", and replace then swaps those first
        // two characters for the class name: uid 5 gives "SayHelloMessageRequest{uid=5}", and a
        // null uid leaves the builder empty, giving "SayHelloMessageRequest{}".
        return builder.replace(0, 2, "SayHelloMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SayHelloMessageRequest.ADAPTER.encode(this);
    }

    public static final SayHelloMessageRequest parseFrom(byte[] data) throws IOException {
        return SayHelloMessageRequest.ADAPTER.decode(data);
    }

    public Long getUid() {
        if (this.uid == null) {
            return DEFAULT_UID;
        }
        return this.uid;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    public static final class Builder extends Message.Builder<SayHelloMessageRequest, Builder> {
        public Long uid;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public SayHelloMessageRequest build() {
            return new SayHelloMessageRequest(uid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SayHelloMessageRequest extends ProtoAdapter<SayHelloMessageRequest> {
        ProtoAdapter_SayHelloMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SayHelloMessageRequest.class);
        }

        @Override
        public int encodedSize(SayHelloMessageRequest value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SayHelloMessageRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SayHelloMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage, which closes this
            // message's bounds so that the reader can continue correctly after it.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears twice, the later value overwrites the earlier one, so
                        // the last uid on the wire wins.
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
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
        public SayHelloMessageRequest redact(SayHelloMessageRequest value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so uid is kept and only the unknown fields are
            // dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
