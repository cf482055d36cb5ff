/*
 * Holds the reply to an exchange request as an immutable protobuf message: a return code (tag 1)
 * and an optional count of usable tickets (tag 2). parseFrom decodes bytes through the nested
 * adapter into Builder. Although tag 1 carries the REQUIRED label, nothing on the decode path
 * rejects its absence. The get methods turn a null into 0, while the has methods report presence,
 * so callers can tell an absent value from an explicit 0.
 */
package com.evteria.live.proto.MibiTicket;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ExchangeMibiResponse extends Message<ExchangeMibiResponse, ExchangeMibiResponse.Builder> {
    public static final ProtoAdapter<ExchangeMibiResponse> ADAPTER = new ProtoAdapter_ExchangeMibiResponse();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Integer DEFAULT_USABLE_MIBI_TICKET_CNT = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_mibi_ticket_cnt;

    /**
     * Neither constructor checks for nulls, so a message made this way may lack both fields.
     */
    public ExchangeMibiResponse(Integer ret_code, Integer usable_mibi_ticket_cnt) {
        this(ret_code, usable_mibi_ticket_cnt, ByteString.EMPTY);
    }

    public ExchangeMibiResponse(Integer ret_code, Integer usable_mibi_ticket_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_mibi_ticket_cnt = usable_mibi_ticket_cnt;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields, so rebuilding without changes gives an equal
        // message.
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.usable_mibi_ticket_cnt = usable_mibi_ticket_cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExchangeMibiResponse)) return false;
        ExchangeMibiResponse o = (ExchangeMibiResponse) other;
        // ret_code may be null because build() allows that, so both fields are compared
        // null-tolerantly.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(usable_mibi_ticket_cnt, o.usable_mibi_ticket_cnt);
    }

    @Override
    public int hashCode() {
        // Cached hash with 0 meaning "not yet computed", as in the request. An absent ret_code
        // hashes as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (usable_mibi_ticket_cnt != null ? usable_mibi_ticket_cnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is printed even when null, as "ret_code=null", while usable_mibi_ticket_cnt
        // appears only when set; the leading ", " is then replaced with the class name.
        builder.append(", ret_code=").append(ret_code);
        if (usable_mibi_ticket_cnt != null) builder.append(", usable_mibi_ticket_cnt=").append(usable_mibi_ticket_cnt);
        return builder.replace(0, 2, "ExchangeMibiResponse{").append('}').toString();
    }

    public static final ExchangeMibiResponse parseFrom(byte[] data) throws IOException {
        // Decodes one complete message from the array; malformed bytes surface as an IOException,
        // while a missing tag only leaves its field null.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // A missing ret_code reads as 0 here, the same as an explicit 0; hasRetCode() tells the
        // two apart.
        return ret_code == null ? DEFAULT_RET_CODE : ret_code;
    }

    public Integer getUsableMibiTicketCnt() {
        // Returns 0 for an absent count, so check hasUsableMibiTicketCnt() when absence matters.
        return usable_mibi_ticket_cnt == null ? DEFAULT_USABLE_MIBI_TICKET_CNT : usable_mibi_ticket_cnt;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasUsableMibiTicketCnt() {
        return usable_mibi_ticket_cnt != null;
    }

    /**
     * Setters return the builder for chaining, and the public fields can also be assigned
     * directly.
     */
    public static final class Builder extends Message.Builder<ExchangeMibiResponse, Builder> {
        public Integer ret_code;

        public Integer usable_mibi_ticket_cnt;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setUsableMibiTicketCnt(Integer usable_mibi_ticket_cnt) {
            this.usable_mibi_ticket_cnt = usable_mibi_ticket_cnt;
            return this;
        }

        @Override
        public ExchangeMibiResponse build() {
            return new ExchangeMibiResponse(ret_code, usable_mibi_ticket_cnt, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExchangeMibiResponse extends ProtoAdapter<ExchangeMibiResponse> {
        ProtoAdapter_ExchangeMibiResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ExchangeMibiResponse.class);
        }

        @Override
        public int encodedSize(ExchangeMibiResponse value) {
            // A null field adds 0 bytes here and is likewise skipped by encode, which keeps the
            // computed size and the written bytes in step.
            return UINT32.encodedSizeWithTag(1, value.ret_code)
                    + UINT32.encodedSizeWithTag(2, value.usable_mibi_ticket_cnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExchangeMibiResponse value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret_code);
            UINT32.encodeWithTag(writer, 2, value.usable_mibi_ticket_cnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExchangeMibiResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag overwrites the earlier value, and
            // unrecognised tags are kept as unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUsableMibiTicketCnt(UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Unlike the request decoder, this never throws for missing tags, since this build()
            // checks nothing.
            return builder.build();
        }

        @Override
        public ExchangeMibiResponse redact(ExchangeMibiResponse value) {
            // Keeps both known fields and drops only the unknown ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
