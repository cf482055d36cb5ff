/*
 * Carries one exchange option as an immutable Wire protobuf message with an exchange_id, a gem_cnt
 * and a yzb_ticket, all three UINT32 and tagged REQUIRED. Bytes become a message through parseFrom
 * and the nested adapter's decode, which fills a Builder tag by tag, keeps unknown tags aside and
 * then calls build. toByteArray runs the reverse path through encode, which must write exactly the
 * byte count that encodedSize reports. Readers get raw, possibly null fields or getters that fall
 * back to DEFAULT_ zeros, and the has methods tell absent from zero.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class YzbGemExchange extends Message<YzbGemExchange, YzbGemExchange.Builder> {
    /**
     * Shared codec behind parseFrom, toByteArray and Message's own encoding of this type.
     */
    public static final ProtoAdapter<YzbGemExchange> ADAPTER = new ProtoAdapter_YzbGemExchange();
    private static final long serialVersionUID = 0;
    /**
     * Values the getters return for an absent field; encode never writes them, it just omits null
     * fields.
     */
    public static final Integer DEFAULT_EXCHANGE_ID = 0;
    public static final Integer DEFAULT_GEM_CNT = 0;
    public static final Integer DEFAULT_YZB_TICKET = 0;
    /**
     * UINT32 is held in a signed Integer, so wire values above 2147483647 appear negative, for
     * example 4294967295 reads as -1; build() does not enforce the REQUIRED label.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)

    public final Integer exchange_id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)

    public final Integer gem_cnt;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)

    public final Integer yzb_ticket;

    /**
     * For messages made in code, starting with no unknown bytes.
     */
    public YzbGemExchange(Integer exchange_id, Integer gem_cnt, Integer yzb_ticket) {
        this(exchange_id, gem_cnt, yzb_ticket, ByteString.EMPTY);
    }

    public YzbGemExchange(Integer exchange_id, Integer gem_cnt, Integer yzb_ticket, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.exchange_id = exchange_id;
        this.gem_cnt = gem_cnt;
        this.yzb_ticket = yzb_ticket;
    }

    /**
     * Returns DEFAULT_EXCHANGE_ID, which is 0, when unset, so an absent id and an id of 0 read the
     * same; hasExchangeId distinguishes them.
     */
    public Integer getExchangeId() {
        return this.exchange_id == null ? DEFAULT_EXCHANGE_ID : this.exchange_id;
    }

    public Integer getGemCnt() {
        return this.gem_cnt == null ? DEFAULT_GEM_CNT : this.gem_cnt;
    }

    public Integer getYzbTicket() {
        return this.yzb_ticket == null ? DEFAULT_YZB_TICKET : this.yzb_ticket;
    }

    public boolean hasExchangeId() {
        return this.exchange_id != null;
    }

    public boolean hasGemCnt() {
        return this.gem_cnt != null;
    }

    public boolean hasYzbTicket() {
        return this.yzb_ticket != null;
    }

    /**
     * Copies the three fields and the unknown bytes so a caller can change the copy and build a
     * new message without touching this one.
     */
    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.exchange_id = this.exchange_id;
        builder.gem_cnt = this.gem_cnt;
        builder.yzb_ticket = this.yzb_ticket;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Encodes through ADAPTER into a new array; passing that array to parseFrom gives back an
     * equal message, unknown fields included.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final YzbGemExchange parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof YzbGemExchange)) {
            return false;
        }
        YzbGemExchange o = (YzbGemExchange) other;
        // All three fields are marked required and are compared field by field. A null
        // exchange_id, gem_cnt or yzb_ticket is equal only to another null.
        if (!(unknownFields().equals(o.unknownFields()) && (this.exchange_id == null ? o.exchange_id == null : this.exchange_id.equals(o.exchange_id)) && (this.gem_cnt == null ? o.gem_cnt == null : this.gem_cnt.equals(o.gem_cnt)) && (this.yzb_ticket == null ? o.yzb_ticket == null : this.yzb_ticket.equals(o.yzb_ticket)))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash is the same multiply-by-37 chain as the response class; an unset field
        // contributes 0. A result of 0 is recomputed on each call.
        int hashCode = (((((unknownFields().hashCode() * 37) + (this.exchange_id != null ? this.exchange_id.hashCode() : 0)) * 37) + (this.gem_cnt != null ? this.gem_cnt.hashCode() : 0)) * 37) + (this.yzb_ticket != null ? this.yzb_ticket.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        // Unlike the response class, all three fields are printed even when null; the leading
        // comma and space are replaced by the class name, giving for example
        // YzbGemExchange{exchange_id=1, gem_cnt=10, yzb_ticket=5}.
        return new StringBuilder().append(", exchange_id=").append(this.exchange_id).append(", gem_cnt=").append(this.gem_cnt).append(", yzb_ticket=").append(this.yzb_ticket).replace(0, 2, "YzbGemExchange{").append('}').toString();
    }

    private static final class ProtoAdapter_YzbGemExchange extends ProtoAdapter<YzbGemExchange> {
        public ProtoAdapter_YzbGemExchange() {
            super(FieldEncoding.LENGTH_DELIMITED, YzbGemExchange.class);
        }

        @Override
        public int encodedSize(YzbGemExchange value) {
            int size;
            int yzbTicketSize = 0;
            if (value.exchange_id != null) {
                size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.exchange_id);
            } else {
                size = 0;
            }
            if (value.gem_cnt != null) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gem_cnt);
            }
            if (value.yzb_ticket != null) {
                yzbTicketSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, value.yzb_ticket);
            }
            return (yzbTicketSize + size) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, YzbGemExchange value) throws IOException {
            if (value.exchange_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.exchange_id);
            }
            if (value.gem_cnt != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gem_cnt);
            }
            if (value.yzb_ticket != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.yzb_ticket);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public YzbGemExchange decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed back to endMessage, which closes this message's bounds in
            // the reader.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // At end of input the bounds are closed and the message is built right here, which
                // is why nothing follows the loop.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Repeated tags overwrite through the setters, so the last value seen wins.
                switch (nextTag) {
                    case 1:
                        builder.setExchangeId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setYzbTicket(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Unrecognised tags are kept as raw bytes under their wire encoding and
                    // re-emitted by encode.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public YzbGemExchange redact(YzbGemExchange value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Filled by decode and newBuilder; fields can be assigned directly or through the chaining
     * setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<YzbGemExchange, Builder> {
        public Integer exchange_id;
        public Integer gem_cnt;
        public Integer yzb_ticket;

        public Builder setExchangeId(Integer exchange_id) {
            this.exchange_id = exchange_id;
            return this;
        }

        public Builder setGemCnt(Integer gem_cnt) {
            this.gem_cnt = gem_cnt;
            return this;
        }

        public Builder setYzbTicket(Integer yzb_ticket) {
            this.yzb_ticket = yzb_ticket;
            return this;
        }

        @Override
        public YzbGemExchange build() {
            // Passes the fields through unchecked, nulls included, together with the collected
            // unknown bytes.
            return new YzbGemExchange(this.exchange_id, this.gem_cnt, this.yzb_ticket, super.buildUnknownFields());
        }
    }
}
