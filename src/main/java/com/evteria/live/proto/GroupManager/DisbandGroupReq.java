/*
 * Immutable protobuf request to disband a group, holding the id of whoever disbands it and the
 * group id, both required, written with Wire. Callers fill the Builder and call build, which
 * refuses a message missing either value, then turn the message into bytes with toByteArray.
 * Decoding through ADAPTER fills the same Builder, so bytes lacking tag 1 or 2 fail at build as
 * well. Unknown tags read during decode are kept and written back by encode.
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

public final class DisbandGroupReq extends Message<DisbandGroupReq, DisbandGroupReq.Builder> {
    public static final ProtoAdapter<DisbandGroupReq> ADAPTER = new ProtoAdapter_DisbandGroupReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_HANDLER = 0L;

    public static final Long DEFAULT_FGID = 0L;

    /**
     * 解散群者
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long handler;

    /**
     * 群ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgid;

    public DisbandGroupReq(Long handler, Long fgid) {
        this(handler, fgid, ByteString.EMPTY);
    }

    public DisbandGroupReq(Long handler, Long fgid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        this.fgid = fgid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.handler = handler;
        builder.fgid = fgid;
        // Copies unknown fields so a rebuilt request keeps tags this class does not read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DisbandGroupReq)) return false;
        DisbandGroupReq o = (DisbandGroupReq) other;
        // handler and fgid are compared with plain equals because build never lets either be null.
        return unknownFields().equals(o.unknownFields())
                && handler.equals(o.handler)
                && fgid.equals(o.fgid);
    }

    @Override
    public int hashCode() {
        // Cached in the field inherited from Message, where 0 means not yet computed; starting
        // from the unknown-field hash, each field is mixed in as result * 37 + its hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + handler.hashCode();
            result = result * 37 + fgid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", handler=").append(handler);
        builder.append(", fgid=").append(fgid);
        // The leading ", " is replaced by the class name, so handler 7 and fgid 9 print as
        // "DisbandGroupReq{handler=7, fgid=9}".
        return builder.replace(0, 2, "DisbandGroupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serializes through ADAPTER: handler as tag 1 and fgid as tag 2, both as unsigned 64-bit
        // varints, followed by any preserved unknown bytes.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<DisbandGroupReq, Builder> {
        public Long handler;

        public Long fgid;

        public Builder() {
        }

        /**
         * 解散群者
         */
        public Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        /**
         * 群ID
         */
        public Builder setFgid(Long fgid) {
            this.fgid = fgid;
            return this;
        }

        @Override
        public DisbandGroupReq build() {
            // Both fields are required; missingRequiredFields builds an exception naming each null
            // field, so only "fgid" is named when handler is set.
            if (handler == null
                    || fgid == null) {
                throw Internal.missingRequiredFields(handler, "handler", fgid, "fgid");
            }
            return new DisbandGroupReq(handler, fgid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DisbandGroupReq extends ProtoAdapter<DisbandGroupReq> {
        public ProtoAdapter_DisbandGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DisbandGroupReq.class);
        }

        @Override
        public int encodedSize(DisbandGroupReq value) {
            // Must match what encode writes. For example, handler 1 takes a key byte plus one
            // varint byte, and fgid 200 takes a key byte plus two varint bytes, for 5 bytes in
            // total with no unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fgid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DisbandGroupReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fgid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DisbandGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message; a repeated tag keeps its
            // last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setHandler(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setFgid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded raw by wire type and kept on the builder.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // A missing tag 1 or 2 only shows up here, when build throws, not inside the loop.
            return builder.build();
        }

        @Override
        public DisbandGroupReq redact(DisbandGroupReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; handler and fgid stay as they are, and the required
            // check in build still applies.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
