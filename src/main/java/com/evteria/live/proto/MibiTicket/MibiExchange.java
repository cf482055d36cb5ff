/*
 * Describes one exchange entry and converts it to and from protobuf bytes with the Wire library.
 * An entry has three required uint32 numbers, an optional uint32, an optional string and two
 * optional uint64 values. GetMibiExchangeListResponse stores these entries as its repeated tag-2
 * field and uses this class's ADAPTER for each element. Decoding fills a Builder tag by tag, and
 * build() creates the immutable instance. encode writes the fields in tag order followed by any
 * unknown fields kept from the input. Getters replace a null field with its DEFAULT_ constant, and
 * the has methods report whether a field is non-null.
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

public final class MibiExchange extends Message<MibiExchange, MibiExchange.Builder> {
    /**
     * Codec used by parseFrom and toByteArray, and by GetMibiExchangeListResponse for each element
     * of its list.
     */
    public static final ProtoAdapter<MibiExchange> ADAPTER = new MibiExchangeAdapter();

    public static final Integer DEFAULT_EXCHANGE_ID = 0;

    public static final Integer DEFAULT_MIBI_CNT = 0;

    public static final Integer DEFAULT_TICKET_CNT = 0;

    public static final Integer DEFAULT_GIVE_MIBI_CNT = 0;

    public static final String DEFAULT_SUBTITLE = "";

    public static final Long DEFAULT_BEGIN_TIME = 0L;

    public static final Long DEFAULT_END_TIME = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Marked REQUIRED, yet build() and decode leave it null when tag 1 is absent; encoding then
     * writes no tag 1 and getExchangeId returns 0. The uint32 is held in a signed Integer, so wire
     * values above 2147483647 read back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer exchange_id;
    /**
     * Same handling as exchange_id when tag 2 is absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer mibi_cnt;
    /**
     * Same handling as exchange_id when tag 3 is absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer ticket_cnt;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer give_mibi_cnt;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String subtitle;
    /**
     * uint64 held in a signed Long, so a wire value of 2^63 or more appears negative; end_time has
     * the same range.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 6
    )
    public final Long begin_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 7
    )
    public final Long end_time;

    public MibiExchange(Integer exchange_id, Integer mibi_cnt, Integer ticket_cnt, Integer give_mibi_cnt, String subtitle, Long begin_time, Long end_time) {
        this(exchange_id, mibi_cnt, ticket_cnt, give_mibi_cnt, subtitle, begin_time, end_time, ByteString.EMPTY);
    }

    /**
     * Stores each reference as given, with no checks; unknownFields holds the raw bytes of tags
     * that decoding did not recognize.
     */
    public MibiExchange(Integer exchange_id, Integer mibi_cnt, Integer ticket_cnt, Integer give_mibi_cnt, String subtitle, Long begin_time, Long end_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.exchange_id = exchange_id;
        this.mibi_cnt = mibi_cnt;
        this.ticket_cnt = ticket_cnt;
        this.give_mibi_cnt = give_mibi_cnt;
        this.subtitle = subtitle;
        this.begin_time = begin_time;
        this.end_time = end_time;
    }

    @Override
    public Builder newBuilder() {
        // Fills a fresh builder with every field and the unknown fields, so edits on the builder
        // leave this instance untouched. The strings and boxed numbers are immutable, so sharing
        // their references is enough.
        Builder builder = new Builder();
        builder.exchange_id = exchange_id;
        builder.mibi_cnt = mibi_cnt;
        builder.ticket_cnt = ticket_cnt;
        builder.give_mibi_cnt = give_mibi_cnt;
        builder.subtitle = subtitle;
        builder.begin_time = begin_time;
        builder.end_time = end_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MibiExchange)) return false;
        MibiExchange o = (MibiExchange) other;
        // All fields, required and optional, go through null-safe checks.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(exchange_id, o.exchange_id)
                && Internal.equals(mibi_cnt, o.mibi_cnt)
                && Internal.equals(ticket_cnt, o.ticket_cnt)
                && Internal.equals(give_mibi_cnt, o.give_mibi_cnt)
                && Internal.equals(subtitle, o.subtitle)
                && Internal.equals(begin_time, o.begin_time)
                && Internal.equals(end_time, o.end_time);
    }

    @Override
    public int hashCode() {
        // Uses the same 0-means-uncomputed cache as the response class. The seven fields are
        // folded in as result*37 + hash, with null adding 0. With unknown-field hash u,
        // exchange_id 1 and every other field null, the result is (u*37+1)*37^6.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (exchange_id != null ? exchange_id.hashCode() : 0);
            result = result * 37 + (mibi_cnt != null ? mibi_cnt.hashCode() : 0);
            result = result * 37 + (ticket_cnt != null ? ticket_cnt.hashCode() : 0);
            result = result * 37 + (give_mibi_cnt != null ? give_mibi_cnt.hashCode() : 0);
            result = result * 37 + (subtitle != null ? subtitle.hashCode() : 0);
            result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The three required fields are always printed, showing "null" when unset; the optional
        // ones appear only when set.
        builder.append(", exchange_id=").append(exchange_id);
        builder.append(", mibi_cnt=").append(mibi_cnt);
        builder.append(", ticket_cnt=").append(ticket_cnt);
        if (give_mibi_cnt != null) builder.append(", give_mibi_cnt=").append(give_mibi_cnt);
        if (subtitle != null) builder.append(", subtitle=").append(subtitle);
        if (begin_time != null) builder.append(", begin_time=").append(begin_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        // Replaces the leading ", " from the always-written exchange_id with the class prefix. Ids
        // 7, 10 and 1 with nothing else set give "MibiExchange{exchange_id=7, mibi_cnt=10,
        // ticket_cnt=1}".
        return builder.replace(0, 2, "MibiExchange{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Runs the same encode path that writes this entry inside the response list; null fields
        // produce no bytes.
        return MibiExchange.ADAPTER.encode(this);
    }

    public static final MibiExchange parseFrom(byte[] data)
            throws IOException {
        // Malformed input surfaces as an IOException, while required tags absent from the bytes
        // simply stay null in the result.
        return ADAPTER.decode(data);
    }

    public Integer getExchangeId() {
        return this.exchange_id == null?DEFAULT_EXCHANGE_ID:this.exchange_id;
    }

    public Integer getMibiCnt() {
        return this.mibi_cnt == null?DEFAULT_MIBI_CNT:this.mibi_cnt;
    }

    public Integer getTicketCnt() {
        return this.ticket_cnt == null?DEFAULT_TICKET_CNT:this.ticket_cnt;
    }

    public Integer getGiveMibiCnt() {
        return this.give_mibi_cnt == null?DEFAULT_GIVE_MIBI_CNT:this.give_mibi_cnt;
    }

    public String getSubtitle() {
        return this.subtitle == null?"":this.subtitle;
    }

    public Long getBeginTime() {
        return this.begin_time == null?DEFAULT_BEGIN_TIME:this.begin_time;
    }

    public Long getEndTime() {
        return this.end_time == null?DEFAULT_END_TIME:this.end_time;
    }

    public boolean hasExchangeId() {
        return this.exchange_id != null;
    }

    public boolean hasMibiCnt() {
        return this.mibi_cnt != null;
    }

    public boolean hasTicketCnt() {
        return this.ticket_cnt != null;
    }

    public boolean hasGiveMibiCnt() {
        return this.give_mibi_cnt != null;
    }

    public boolean hasSubtitle() {
        return this.subtitle != null;
    }

    public boolean hasBeginTime() {
        return  this.begin_time != null;
    }

    public boolean hasEndTime() {
        return this.end_time != null;
    }

    /**
     * Mutable holder whose public fields decode fills through the setters. Each setter accepts
     * null, which clears the field, and returns this for chaining.
     */
    public static final class Builder extends Message.Builder<MibiExchange, Builder> {
        public Integer exchange_id;
        public Integer mibi_cnt;
        public Integer ticket_cnt;
        public Integer give_mibi_cnt;
        public String subtitle;
        public Long begin_time;
        public Long end_time;

        public Builder() {
        }

        public Builder setExchangeId(Integer exchange_id) {
            this.exchange_id = exchange_id;
            return this;
        }

        public Builder setMibiCnt(Integer mibi_cnt) {
            this.mibi_cnt = mibi_cnt;
            return this;
        }

        public Builder setTicketCnt(Integer ticket_cnt) {
            this.ticket_cnt = ticket_cnt;
            return this;
        }

        public Builder setGiveMibiCnt(Integer give_mibi_cnt) {
            this.give_mibi_cnt = give_mibi_cnt;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setBeginTime(Long begin_time) {
            this.begin_time = begin_time;
            return this;
        }

        public Builder setEndTime(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        @Override
        public MibiExchange build() {
            // build() does not check the required fields, so a builder missing exchange_id,
            // mibi_cnt or ticket_cnt still produces an instance. Nulls in those fields are
            // handled by equals and hashCode.
            return new MibiExchange(this.exchange_id, this.mibi_cnt, this.ticket_cnt, this.give_mibi_cnt, this.subtitle, this.begin_time, this.end_time, super.buildUnknownFields());
        }
    }

    private static final class MibiExchangeAdapter extends ProtoAdapter<MibiExchange> {
        public MibiExchangeAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MibiExchange.class);
        }

        @Override
        public int encodedSize(MibiExchange value) {
            // Wire uses this size to write the length prefix when the entry is embedded, so the
            // sum must equal the bytes encode produces; a null field contributes 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.exchange_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.mibi_cnt) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ticket_cnt) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.give_mibi_cnt) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.subtitle) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.begin_time) + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.end_time) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MibiExchange value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.exchange_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.mibi_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ticket_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.give_mibi_cnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subtitle);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.begin_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.end_time);
            // Unknown fields go last and verbatim, preserving input tags this class does not
            // model.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MibiExchange decode(ProtoReader reader) throws IOException {
            MibiExchange.Builder builder = new MibiExchange.Builder();
            long token = reader.beginMessage();

            // Runs once: the inner loop consumes tags until nextTag returns -1 at the end of this
            // message, and endMessage then closes the scope opened by beginMessage.
            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            // If a tag appears more than once, each setter call overwrites the
                            // last, so the final occurrence wins.
                            builder.setExchangeId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setMibiCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.setTicketCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.setGiveMibiCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.setSubtitle(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setBeginTime(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 7:
                            builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Tags outside 1 to 7 are read with the raw adapter for their wire
                            // type and stored as unknown fields; encode writes them back later.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public MibiExchange redact(MibiExchange value) {
            MibiExchange.Builder builder = value.newBuilder();
            // None of the seven fields is marked redacted, so only the unknown fields are dropped
            // and every known field carries over unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
