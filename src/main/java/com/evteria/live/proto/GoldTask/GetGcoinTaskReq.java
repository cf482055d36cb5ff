/*
 * Holds a single optional unsigned 64-bit zuid as an immutable Wire protobuf message. Callers fill
 * a Builder (or call a constructor) and encode with toByteArray; parseFrom runs the adapter's
 * decode loop, which fills a fresh Builder tag by tag and calls build(). Because every field is
 * final, hashCode can cache its result in the inherited hashCode field. getZuid and hasZuid tell
 * an unset zuid (null) apart from one set to 0.
 */
package com.evteria.live.proto.GoldTask;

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
 * Asks for the user's gold coin tasks (zhibo.gctask.getgcointasklist).
 */
public final class GetGcoinTaskReq extends Message<GetGcoinTaskReq, GetGcoinTaskReq.Builder> {
    /**
     * Every constructor passes this adapter to the superclass, and toByteArray and parseFrom both
     * go through it.
     */
    public static final ProtoAdapter<GetGcoinTaskReq> ADAPTER = new ProtoAdapter_GetGcoinTaskReq();

    /**
     * getZuid returns this when zuid is null, so an unset field and an explicit 0 read the same
     * through the getter and differ only in hasZuid.
     */
    public static final Long DEFAULT_ZUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is written as a uint64 varint; a null zuid means the field is absent and nothing is
     * written for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    public GetGcoinTaskReq(Long zuid) {
        // ByteString.EMPTY means there are no unknown fields to carry.
        this(zuid, ByteString.EMPTY);
    }

    public GetGcoinTaskReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        // Copying the unknown fields as well means that build() on the returned builder gives a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGcoinTaskReq)) return false;
        GetGcoinTaskReq o = (GetGcoinTaskReq) other;
        // Unknown fields count toward equality, so two requests with the same zuid but different
        // unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null zuid adds 0. If the combined result happens to be 0, nothing is cached and
            // the hash is recomputed on each call.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        // Each present field is appended with a leading ", ", and replace(0, 2, …) turns the first
        // one into the class prefix. zuid=5 gives "GetGcoinTaskReq{zuid=5}"; a null zuid leaves
        // the buffer empty and gives "GetGcoinTaskReq{}".
        return builder.replace(0, 2, "GetGcoinTaskReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetGcoinTaskReq.ADAPTER.encode(this);
    }

    public static final GetGcoinTaskReq parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message.
        return GetGcoinTaskReq.ADAPTER.decode(data);
    }

    public Long getZuid() {
        if (this.zuid == null) {
            return DEFAULT_ZUID;
        }
        return this.zuid;
    }

    public boolean hasZuid() {
        return this.zuid != null;
    }

    public static final class Builder extends Message.Builder<GetGcoinTaskReq, Builder> {
        public Long zuid;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public GetGcoinTaskReq build() {
            // Passes on the unknown fields collected by addUnknownField during decode, so they are
            // encoded again.
            return new GetGcoinTaskReq(zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGcoinTaskReq extends ProtoAdapter<GetGcoinTaskReq> {
        ProtoAdapter_GetGcoinTaskReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGcoinTaskReq.class);
        }

        @Override
        public int encodedSize(GetGcoinTaskReq value) {
            // Must agree byte for byte with encode: the tag and varint for zuid (0 when null) plus
            // the raw unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGcoinTaskReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGcoinTaskReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the reader reaches the end of the message bounded by
            // beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // The token from beginMessage must be handed back so the reader returns to the
            // enclosing message's limits.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetGcoinTaskReq redact(GetGcoinTaskReq value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields; zuid is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
