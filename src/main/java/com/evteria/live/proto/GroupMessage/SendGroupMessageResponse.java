/*
 * Immutable protobuf message holding a uint32 ret code, an error string and three uint64 values
 * (seq, cid, ts), any of which may be absent as null. Bytes come in through parseFrom, which hands
 * them to the nested adapter; its decode fills a Builder tag by tag, and build() yields the
 * instance. The adapter's encode and encodedSize walk the same tags 1 to 5 in order and then
 * append any unknown fields kept from decoding. The get* accessors substitute the DEFAULT_*
 * constants for absent fields, while the has* methods report presence, so callers can tell a
 * missing value from an explicit zero.
 */
package com.evteria.live.proto.GroupMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendGroupMessageResponse extends Message<SendGroupMessageResponse, SendGroupMessageResponse.Builder> {
    /**
     * A single adapter shared by every instance; the superclass constructor receives it, and
     * parsing, encoding and redaction all go through it.
     */
    public static final ProtoAdapter<SendGroupMessageResponse> ADAPTER = new ProtoAdapter_SendGroupMessageResponse();

    /**
     * Returned by the get* accessors when a field is absent; the encoder never writes these,
     * because it skips null fields instead of substituting defaults.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    public static final Long DEFAULT_SEQ = 0L;

    public static final Long DEFAULT_CID = 0L;

    public static final Long DEFAULT_TS = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers here must match those used in encodedSize, encode and decode, or encoded bytes
     * stop round-tripping; uint32 lands in a signed Integer, so wire values of 2^31 and above read
     * back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer ret;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String error_msg;

    /**
     * uint64 is held in a signed Long, so values above Long.MAX_VALUE appear negative; the same
     * holds for cid and ts.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long seq;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long cid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 5
    )
    public final Long ts;

    public SendGroupMessageResponse(Integer ret, String error_msg, Long seq, Long cid, Long ts) {
        this(ret, error_msg, seq, cid, ts, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not recognise, so a
     * decode-then-encode round trip keeps them; the shorter constructor passes ByteString.EMPTY.
     */
    public SendGroupMessageResponse(Integer ret, String error_msg, Long seq, Long cid, Long ts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.seq = seq;
        this.cid = cid;
        this.ts = ts;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.seq = seq;
        builder.cid = cid;
        builder.ts = ts;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendGroupMessageResponse)) return false;
        SendGroupMessageResponse o = (SendGroupMessageResponse) other;
        // Retained unknown bytes take part in equality, so two messages with identical known
        // fields but different unknown fields are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && Internal.equals(seq, o.seq)
                && Internal.equals(cid, o.cid)
                && Internal.equals(ts, o.ts);
    }

    @Override
    public int hashCode() {
        // The hashCode field is a cache inherited from Message, with 0 meaning not yet computed; a
        // hash that really comes out as 0 is recomputed on every call. Each step multiplies by 37
        // and adds the next field's hash, counting null as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + (seq != null ? seq.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", ", and the first separator is replaced by the
        // class name below; for example, ret=0 and seq=7 give "SendGroupMessageResponse{ret=0,
        // seq=7}".
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (seq != null) builder.append(", seq=").append(seq);
        if (cid != null) builder.append(", cid=").append(cid);
        if (ts != null) builder.append(", ts=").append(ts);
        // With every field null the buffer is empty, replace clamps its end to the length, and the
        // result is "SendGroupMessageResponse{}".
        return builder.replace(0, 2, "SendGroupMessageResponse{").append('}').toString();
    }

    /**
     * Throws IOException on malformed bytes; an empty array decodes to a message with every field
     * null.
     */
    public static final SendGroupMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Yields 0 both when tag 1 is absent and when it was sent as 0; use hasRet to tell the two
     * apart.
     */
    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    public String getErrorMsg() {
        if (error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return error_msg;
    }

    public Long getSeq() {
        if (seq == null) {
            return DEFAULT_SEQ;
        }
        return seq;
    }

    public Long getCid() {
        if (cid == null) {
            return DEFAULT_CID;
        }
        return cid;
    }

    public Long getTs() {
        if (ts == null) {
            return DEFAULT_TS;
        }
        return ts;
    }

    /**
     * True whenever tag 1 was set, including to 0 or by a later duplicate tag.
     */
    public boolean hasRet() {
        if (ret == null) {
            return false;
        }
        return true;
    }

    public boolean hasErrorMsg() {
        if (error_msg == null) {
            return false;
        }
        return true;
    }

    public boolean hasSeq() {
        if (seq == null) {
            return false;
        }
        return true;
    }

    public boolean hasCid() {
        if (cid == null) {
            return false;
        }
        return true;
    }

    public boolean hasTs() {
        if (ts == null) {
            return false;
        }
        return true;
    }

    /**
     * Mutable counterpart filled by decode and newBuilder; setters return this for chaining and
     * accept null to mark a field absent.
     */
    public static final class Builder extends Message.Builder<SendGroupMessageResponse, Builder> {
        public Integer ret;

        public String error_msg;

        public Long seq;

        public Long cid;

        public Long ts;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder setSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        @Override
        public SendGroupMessageResponse build() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields, such as the bytes copied in by newBuilder.
            return new SendGroupMessageResponse(ret, error_msg, seq, cid, ts, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendGroupMessageResponse extends ProtoAdapter<SendGroupMessageResponse> {
        public ProtoAdapter_SendGroupMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupMessageResponse.class);
        }

        @Override
        public int encodedSize(SendGroupMessageResponse value) {
            // encodedSizeWithTag returns 0 for a null value, so absent fields add no bytes; this
            // sum has to agree byte for byte with what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.seq)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.ts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendGroupMessageResponse value) throws IOException {
            // Fields go out in tag order and null values are skipped; retained unknown fields are
            // then appended unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.ts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendGroupMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; if a tag repeats, the
            // setter keeps the later value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setSeq(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setCid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must receive the token from the matching beginMessage to close this
            // message's extent.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SendGroupMessageResponse redact(SendGroupMessageResponse value) {
            // Only unknown fields are dropped; every known field, error_msg included, is kept as
            // is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
