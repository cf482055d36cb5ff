/*
 * Defines an immutable protobuf request message with a required unsigned 64-bit uuid (tag 1), an
 * optional unsigned 32-bit start (tag 2) and an optional nested Location addr (tag 3), together
 * with a Builder and a nested adapter that converts it to and from bytes. Decoding reads each tag
 * into the Builder, decoding addr with Location's own adapter, and finishes with build, which
 * rejects input without a uuid. Unknown tags are kept and written back after the known fields. The
 * hash is computed once and cached in the inherited field.
 */
package com.evteria.live.proto.HotFeeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetTongchengFeedsReq extends Message<GetTongchengFeedsReq, GetTongchengFeedsReq.Builder> {
    /**
     * One shared adapter serves every instance; toByteArray and decoding go through it.
     */
    public static final ProtoAdapter<GetTongchengFeedsReq> ADAPTER = new ProtoAdapter_GetTongchengFeedsReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_START = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * Optional: whether has value must be checked before accessing.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer start;

    /**
     * Optional: whether has value must be checked before accessing.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.HotFeeds.Location#ADAPTER"
    )
    public final Location addr;

    public GetTongchengFeedsReq(Long uuid, Integer start, Location addr) {
        this(uuid, start, addr, ByteString.EMPTY);
    }

    /**
     * No check is made here; equals and hashCode call uuid directly, so a non-null uuid is a
     * precondition that Builder.build enforces.
     */
    public GetTongchengFeedsReq(Long uuid, Integer start, Location addr, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.start = start;
        this.addr = addr;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.start = start;
        // addr is shared by reference; this is enough because the message is immutable.
        builder.addr = addr;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTongchengFeedsReq)) return false;
        GetTongchengFeedsReq o = (GetTongchengFeedsReq) other;
        // The two optional fields use the null-safe Internal.equals, and the nested addr is
        // compared by its own equals.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(start, o.start)
                && Internal.equals(addr, o.addr);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means the hash has not been computed, so it is built once as h = h * 37 + each
        // field's hash, with 0 for a null field, and then stored.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (start != null ? start.hashCode() : 0);
            result = result * 37 + (addr != null ? addr.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (start != null) builder.append(", start=").append(start);
        if (addr != null) builder.append(", addr=").append(addr);
        // The leading ", " of the first field is replaced by the class name, giving for example
        // "GetTongchengFeedsReq{uuid=5, addr=...}" when start is null.
        return builder.replace(0, 2, "GetTongchengFeedsReq{").append('}').toString();
    }

    public byte[] toByteArray() { return GetTongchengFeedsReq.ADAPTER.encode(this); }
    public static final class Builder extends Message.Builder<GetTongchengFeedsReq, Builder> {
        public Long uuid;

        public Integer start;

        public Location addr;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setStart(Integer start) {
            this.start = start;
            return this;
        }

        public Builder setAddr(Location addr) {
            this.addr = addr;
            return this;
        }

        @Override
        public GetTongchengFeedsReq build() {
            // This is the only check of the required uuid, and decode relies on it for input that
            // has no tag 1.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetTongchengFeedsReq(uuid, start, addr, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetTongchengFeedsReq extends ProtoAdapter<GetTongchengFeedsReq> {
        public ProtoAdapter_GetTongchengFeedsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTongchengFeedsReq.class);
        }

        @Override
        public int encodedSize(GetTongchengFeedsReq value) {
            // Must match what encode writes. Location's adapter sizes addr as a length-prefixed
            // nested message, and null optional fields add nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.start)
                    + Location.ADAPTER.encodedSizeWithTag(3, value.addr)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetTongchengFeedsReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.start);
            // addr is written as a nested message under tag 3; a null addr writes nothing.
            Location.ADAPTER.encodeWithTag(writer, 3, value.addr);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetTongchengFeedsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message; a later duplicate of a
            // known tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setStart(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setAddr(Location.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded raw according to their wire type and kept, so
                        // re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read that beginMessage opened; the token ties the two calls
            // together.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetTongchengFeedsReq redact(GetTongchengFeedsReq value) {
            Builder builder = value.newBuilder();
            // Redaction goes down into addr through Location's adapter, while uuid and start are
            // kept unchanged.
            if (builder.addr != null) builder.addr = Location.ADAPTER.redact(builder.addr);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
