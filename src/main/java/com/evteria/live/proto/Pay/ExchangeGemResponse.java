/*
 * Holds the reply to a gem exchange: a return code plus optional counts of usable gems and
 * tickets, each an unsigned 32-bit protobuf field tagged 1 to 3. The nested adapter reads wire
 * bytes into a Builder and builds an immutable instance from it, and it writes instances back out.
 * parseFrom is the byte-array entry point to that decode. The getters fall back to 0 for absent
 * fields, while the has methods tell absence apart from an explicit 0. Tags the adapter does not
 * know are kept as unknown fields, so they survive a decode and re-encode.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ExchangeGemResponse extends Message<ExchangeGemResponse, ExchangeGemResponse.Builder> {
    /**
     * Shared codec, handed to each instance through the constructor's super call and used by
     * parseFrom.
     */
    public static final ProtoAdapter<ExchangeGemResponse> ADAPTER = new ProtoAdapter_ExchangeGemResponse();
    /**
     * Values the getters return when a field was never set; they are not written to the wire.
     */
    public static final Integer DEFAULT_RET_CODE = 0;
    public static final Integer DEFAULT_USABLE_GEM_CNT = 0;
    public static final Integer DEFAULT_USABLE_TICKET_CNT = 0;
    private static final long serialVersionUID = 0;
    /**
     * Marked required, yet neither build nor decode checks for it, so a reply without tag 1 leaves
     * this null; getRetCode turns that into 0.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        tag = 1
    )
    public final Integer ret_code;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 2
    )
    public final Integer usable_gem_cnt;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 3
    )
    public final Integer usable_ticket_cnt;

    /**
     * Convenience form for callers with no unknown fields to carry.
     */
    public ExchangeGemResponse(Integer ret_code, Integer usable_gem_cnt, Integer usable_ticket_cnt) {
        this(ret_code, usable_gem_cnt, usable_ticket_cnt, ByteString.EMPTY);
    }

    public ExchangeGemResponse(Integer ret_code, Integer usable_gem_cnt, Integer usable_ticket_cnt, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes that encode appends after
        // the known fields.
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_gem_cnt = usable_gem_cnt;
        this.usable_ticket_cnt = usable_ticket_cnt;
    }

    /**
     * Decodes the whole array as one message; malformed or truncated input surfaces as
     * IOException.
     */
    public static final ExchangeGemResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Absent becomes 0, so a result of 0 can mean an explicit zero or no value; hasRetCode tells
     * which.
     */
    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public Integer getUsableGemCnt() {
        if (this.usable_gem_cnt == null) {
            return DEFAULT_USABLE_GEM_CNT;
        }
        return this.usable_gem_cnt;
    }

    public Integer getUsableTicketCnt() {
        if (this.usable_ticket_cnt == null) {
            return DEFAULT_USABLE_TICKET_CNT;
        }
        return this.usable_ticket_cnt;
    }

    /**
     * True whenever the field carried a value, including an explicit 0.
     */
    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasUsableGemCnt() {
        return this.usable_gem_cnt != null;
    }

    public boolean hasUsableTicketCnt() {
        return this.usable_ticket_cnt != null;
    }

    /**
     * Copies field values and unknown fields so the builder can be changed and rebuilt without
     * touching this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.usable_gem_cnt = this.usable_gem_cnt;
        builder.usable_ticket_cnt = this.usable_ticket_cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ExchangeGemResponse)) {
            return false;
        }
        ExchangeGemResponse o = (ExchangeGemResponse) other;
        // Unknown fields take part too, so two replies with the same counts but different extra
        // tags compare unequal.
        if (unknownFields().equals(o.unknownFields()) && this.ret_code.equals(o.ret_code) && Internal.equals(this.usable_gem_cnt, o.usable_gem_cnt) && Internal.equals(this.usable_ticket_cnt, o.usable_ticket_cnt)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // 0 marks the cache as empty, so a message whose computed hash is 0 is rehashed on every
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds each part in with multiplier 37 and counts a null count as 0; for unknown-field
        // hash U, ret code 1 and no counts this is ((U*37+1)*37+0)*37+0.
        int result2 = ((((((unknownFields().hashCode() * 37) + this.ret_code.hashCode()) * 37) + (this.usable_gem_cnt != null ? this.usable_gem_cnt.hashCode() : 0)) * 37) + (this.usable_ticket_cnt != null ? this.usable_ticket_cnt.hashCode() : 0));
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part begins with ", " so the final replace can swap the first separator for the
        // class prefix; ret_code is printed even when null.
        builder.append(", ret_code=");
        builder.append(this.ret_code);
        if (this.usable_gem_cnt != null) {
            builder.append(", usable_gem_cnt=");
            builder.append(this.usable_gem_cnt);
        }
        if (this.usable_ticket_cnt != null) {
            builder.append(", usable_ticket_cnt=");
            builder.append(this.usable_ticket_cnt);
        }
        // With only ret_code 0 set this yields ExchangeGemResponse{ret_code=0}.
        return builder.replace(0, 2, "ExchangeGemResponse{").append('}').toString();
    }

    /**
     * Mutable staging used by decode and newBuilder; setters return the builder so calls chain,
     * and build takes the current values.
     */
    public static final class Builder extends Message.Builder<ExchangeGemResponse, Builder> {
        public Integer ret_code;
        public Integer usable_gem_cnt;
        public Integer usable_ticket_cnt;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }

        public Builder setUsableTicketCnt(Integer usable_ticket_cnt) {
            this.usable_ticket_cnt = usable_ticket_cnt;
            return this;
        }

        public ExchangeGemResponse build() {
            return new ExchangeGemResponse(this.ret_code, this.usable_gem_cnt, this.usable_ticket_cnt, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExchangeGemResponse extends ProtoAdapter<ExchangeGemResponse> {
        public ProtoAdapter_ExchangeGemResponse() {
            // LENGTH_DELIMITED makes the message a length-prefixed byte run when it is nested in
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ExchangeGemResponse.class);
        }

        public int encodedSize(ExchangeGemResponse value) {
            // Null fields count as 0 bytes, so absent counts add nothing; a ret code of 0 costs
            // two bytes, one for the tag and one for the varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.usable_gem_cnt) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.usable_ticket_cnt) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ExchangeGemResponse value) throws IOException {
            // Fields go out in tag order and null ones are skipped; unknown fields follow the
            // known ones wherever they appeared in the input.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.usable_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.usable_ticket_cnt);
            writer.writeBytes(value.unknownFields());
        }

        public ExchangeGemResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed back to endMessage, which confirms the reader stopped at
            // this message's end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 means no tags remain in this message.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setUsableGemCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.setUsableTicketCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read raw by their wire encoding and stored, so
                            // re-encoding reproduces them.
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

        /**
         * No field here is marked redacted, so only the unknown fields are dropped and the three
         * counts pass through unchanged.
         */
        public ExchangeGemResponse redact(ExchangeGemResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
