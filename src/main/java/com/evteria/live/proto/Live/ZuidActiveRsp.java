/*
 * Holds a single unsigned status code, retCode, as an immutable protobuf message and converts it
 * to and from bytes with the Wire library. Callers fill a Builder, and build() passes its retCode
 * and any buffered unknown tags to the constructor; newBuilder() copies them back out for edits.
 * ADAPTER does the byte work, and toByteArray and parseFrom only delegate to it. Its decode also
 * assembles the result through a Builder. Tags the adapter does not recognise are kept as unknown
 * fields, so they count in equals and hashCode and are written back on encode.
 */
package com.evteria.live.proto.Live;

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
 * Response to the anchor coming back to the room (zhibo.live.zuidActive).
 */
public final class ZuidActiveRsp extends Message<ZuidActiveRsp, ZuidActiveRsp.Builder> {
    /**
     * One adapter shared by every instance; the constructor hands it to Message, and toByteArray
     * and parseFrom route through it.
     */
    public static final ProtoAdapter<ZuidActiveRsp> ADAPTER = new ProtoAdapter_ZuidActiveRsp();

    /**
     * Returned by getRetCode when the field is absent; the constant itself is never encoded.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Null means absent on the wire or never set. UINT32 values of 2^31 or more arrive as negative
     * ints, so 4294967295 reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    public ZuidActiveRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    /**
     * unknownFields are the raw bytes of tags this class does not model; the one-argument form
     * passes an empty ByteString.
     */
    public ZuidActiveRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // Carries unknown fields over so a rebuilt message re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ZuidActiveRsp)) return false;
        ZuidActiveRsp o = (ZuidActiveRsp) other;
        // Internal.equals treats two nulls as equal, so an absent retCode matches only another
        // absent one, never an explicit 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode);
    }

    @Override
    public int hashCode() {
        // Message's cached hash, where 0 means not yet computed; a genuine result of 0 is simply
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With unknown-field hash h and retCode 3 the result is h*37 + 3. An absent retCode
            // adds 0, the same as an explicit 0, which equals still tells apart.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed, as null when absent; the replace swaps the leading ", " for
        // the prefix, giving ZuidActiveRsp{retCode=5}.
        builder.append(", retCode=").append(retCode);
        return builder.replace(0, 2, "ZuidActiveRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ZuidActiveRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    /**
     * Only this tells an absent code from an explicit 0, since getRetCode returns 0 for both.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public static final class Builder extends Message.Builder<ZuidActiveRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public ZuidActiveRsp build() {
            return new ZuidActiveRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ZuidActiveRsp extends ProtoAdapter<ZuidActiveRsp> {
        ProtoAdapter_ZuidActiveRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ZuidActiveRsp.class);
        }

        @Override
        public int encodedSize(ZuidActiveRsp value) {
            // A null retCode adds 0 bytes. A value of 0 costs 2 (key byte 0x08 plus one varint
            // byte), and 300 costs 3 because it needs two varint bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ZuidActiveRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Unknown fields follow the known tag, written as their original bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ZuidActiveRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go to endMessage once nextTag returns -1, which
            // closes this message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 repeats, the later value overwrites the earlier one.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ZuidActiveRsp redact(ZuidActiveRsp value) {
            Builder builder = value.newBuilder();
            // No field here is marked redacted, so redaction only drops unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
