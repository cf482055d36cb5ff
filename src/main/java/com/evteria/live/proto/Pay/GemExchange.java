/*
 * Holds one immutable protobuf message of nine numeric and text fields and converts it to and from
 * the wire format through the Wire library. Instances come from the constructors or from the
 * mutable Builder, whose build() copies its fields into a new message; newBuilder() goes the other
 * way so that a copy can be changed. The nested adapter does the byte work: decode reads tags into
 * a Builder, and encode writes each non-null field by tag number, followed by any kept unknown
 * bytes. A field is null when absent; the get methods replace null with the DEFAULT constants, and
 * the has methods tell absence apart from a stored zero. toByteArray and parseFrom are thin
 * wrappers over the shared ADAPTER.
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

public final class GemExchange
        extends Message<GemExchange, GemExchange.Builder> {
    /**
     * Single adapter shared by every instance: each constructor passes it to the superclass, and
     * toByteArray and parseFrom delegate to it.
     */
    public static final ProtoAdapter<GemExchange> ADAPTER = new ProtoAdapter_GemExchange();
    /**
     * Values the get methods return when a field is null; they are never written to the wire, so a
     * message with a field left null encodes without that tag rather than with 0.
     */
    public static final Integer DEFAULT_EXCHANGE_ID = 0;
    public static final Integer DEFAULT_GEM_CNT = 0;
    public static final Integer DEFAULT_TICKET_CNT = 0;
    public static final Integer DEFAULT_GIVE_GEM_CNT = 0;
    public static final String DEFAULT_SUBTITLE = "";
    public static final Long DEFAULT_BEGIN_TIME = 0L;
    public static final Long DEFAULT_END_TIME = 0L;
    public static final Integer DEFAULT_GOLD_GEM_CNT = 0;
    public static final Integer DEFAULT_VIRTUAL_GEM_CNT = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 3 are marked REQUIRED, but no code in this class rejects a null there: decode and
     * build pass null through, and encode then writes nothing for that tag.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer exchange_id;
    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back
     * negative; for example, 4294967295 arrives as -1, and Integer.toUnsignedLong recovers the
     * wire value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer gem_cnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer ticket_cnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer give_gem_cnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String subtitle;
    /**
     * UINT64 values sit in a signed Long in the same way, so wire values at or above 2^63 come
     * back negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long begin_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 7)
    public final Long end_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 8)
    public final Integer gold_gem_cnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 9)
    public final Integer virtual_gem_cnt;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY as the kept extra bytes.
     */
    public GemExchange(Integer exchange_id, Integer gem_cnt, Integer ticket_cnt, Integer give_gem_cnt, String subtitle, Long begin_time, Long end_time, Integer gold_gem_cnt, Integer virtual_gem_cnt) {
        this(exchange_id, gem_cnt, ticket_cnt, give_gem_cnt, subtitle, begin_time, end_time, gold_gem_cnt, virtual_gem_cnt, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build(); stores each argument as given, null included, and hands the unknown
     * bytes to the superclass, where unknownFields() later returns them for equals, hashCode and
     * re-encoding.
     */
    public GemExchange(Integer exchange_id, Integer gem_cnt, Integer ticket_cnt, Integer give_gem_cnt, String subtitle, Long begin_time, Long end_time, Integer gold_gem_cnt, Integer virtual_gem_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.exchange_id = exchange_id;
        this.gem_cnt = gem_cnt;
        this.ticket_cnt = ticket_cnt;
        this.give_gem_cnt = give_gem_cnt;
        this.subtitle = subtitle;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.gold_gem_cnt = gold_gem_cnt;
        this.virtual_gem_cnt = virtual_gem_cnt;
    }

    /**
     * Returns the stored value, or 0 when absent, so this method cannot tell an absent id from an
     * explicit 0; hasExchangeId answers that. The other get methods follow the same pattern, each
     * with its own DEFAULT constant.
     */
    public Integer getExchangeId() {
        if (this.exchange_id == null) return DEFAULT_EXCHANGE_ID;
        return this.exchange_id;
    }

    public Integer getGemCnt() {
        if (this.gem_cnt == null) return DEFAULT_GEM_CNT;
        return this.gem_cnt;
    }

    public Integer getTicketCnt() {
        if (this.ticket_cnt == null) return DEFAULT_TICKET_CNT;
        return this.ticket_cnt;
    }

    public Integer getGiveGemCnt() {
        if (this.give_gem_cnt == null) return DEFAULT_GIVE_GEM_CNT;
        return this.give_gem_cnt;
    }

    public String getSubtitle() {
        if (this.subtitle == null) return DEFAULT_SUBTITLE;
        return this.subtitle;
    }

    public Long getBeginTime() {
        if (this.begin_time == null) return DEFAULT_BEGIN_TIME;
        return this.begin_time;
    }

    public Long getEndTime() {
        if (this.end_time == null) return DEFAULT_END_TIME;
        return this.end_time;
    }

    public Integer getGoldGemCnt() {
        if (this.gold_gem_cnt == null) return DEFAULT_GOLD_GEM_CNT;
        return this.gold_gem_cnt;
    }

    public Integer getVirtualGemCnt() {
        if (this.virtual_gem_cnt == null) return DEFAULT_VIRTUAL_GEM_CNT;
        return this.virtual_gem_cnt;
    }

    /**
     * True only when the field holds a value; a field decoded with an explicit 0 counts as
     * present, because the decoder calls the setter for every tag it reads.
     */
    public boolean hasExchangeId() {
        return this.exchange_id != null;
    }

    public boolean hasGemCnt() {
        return this.gem_cnt != null;
    }

    public boolean hasTicketCnt() {
        return this.ticket_cnt != null;
    }

    public boolean hasGiveGemCnt() {
        return this.give_gem_cnt != null;
    }

    public boolean hasSubtitle() {
        return this.subtitle != null;
    }

    public boolean hasBeginTime() {
        return this.begin_time != null;
    }

    public boolean hasEndTime() {
        return this.end_time != null;
    }

    public boolean hasGoldGemCnt() {
        return this.gold_gem_cnt != null;
    }

    public boolean hasVirtualGemCnt() {
        return this.virtual_gem_cnt != null;
    }

    /**
     * Copies every known field and the unknown bytes into a fresh Builder; because this message's
     * fields are final, changing the builder and calling build() yields a new message and leaves
     * this one as it was.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.exchange_id = this.exchange_id;
        builder.gem_cnt = this.gem_cnt;
        builder.ticket_cnt = this.ticket_cnt;
        builder.give_gem_cnt = this.give_gem_cnt;
        builder.subtitle = this.subtitle;
        builder.begin_time = this.begin_time;
        builder.end_time = this.end_time;
        builder.gold_gem_cnt = this.gold_gem_cnt;
        builder.virtual_gem_cnt = this.virtual_gem_cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Encodes through the shared adapter's encode method below; encodedSize serves for the length
     * prefix when this message is written nested in another, so the two must agree field for
     * field.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message; an IOException from malformed input reaches the
     * caller, and unknown tags are kept rather than rejected.
     */
    public static final GemExchange parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * A null argument fails the instanceof test and returns false.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GemExchange)) {
            return false;
        }
        GemExchange o = (GemExchange) other;
        // Every field is compared through Internal.equals, so absent fields compare equal only
        // to absent fields. The unknown fields count too, so two messages with the same
        // known values but different extra tags are not equal.
        return (unknownFields().equals(o.unknownFields())) && (Internal.equals(this.exchange_id, o.exchange_id)) && (Internal.equals(this.gem_cnt, o.gem_cnt)) && (Internal.equals(this.ticket_cnt, o.ticket_cnt)) && (Internal.equals(this.give_gem_cnt, o.give_gem_cnt)) && (Internal.equals(this.subtitle, o.subtitle)) && (Internal.equals(this.begin_time, o.begin_time)) && (Internal.equals(this.end_time, o.end_time)) && (Internal.equals(this.gold_gem_cnt, o.gold_gem_cnt)) && (Internal.equals(this.virtual_gem_cnt, o.virtual_gem_cnt));
    }

    /**
     * Uses the same fields in the same order as equals, so equal messages hash alike.
     */
    public int hashCode() {
        // The hash is cached in the inherited field, and 0 means "not yet computed". A message
        // whose hash really works out to 0 is recomputed on every call, with the same result. An
        // absent field contributes 0.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.exchange_id != null ? this.exchange_id.hashCode() : 0);
            result = result * 37 + (this.gem_cnt != null ? this.gem_cnt.hashCode() : 0);
            result = result * 37 + (this.ticket_cnt != null ? this.ticket_cnt.hashCode() : 0);
            result = result * 37 + (this.give_gem_cnt != null ? this.give_gem_cnt.hashCode() : 0);
            result = result * 37 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            result = result * 37 + (this.begin_time != null ? this.begin_time.hashCode() : 0);
            result = result * 37 + (this.end_time != null ? this.end_time.hashCode() : 0);
            result = result * 37 + (this.gold_gem_cnt != null ? this.gold_gem_cnt.hashCode() : 0);
            result = result * 37 + (this.virtual_gem_cnt != null ? this.virtual_gem_cnt.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    /**
     * The three REQUIRED fields always appear, printed as null when absent, while the other six
     * appear only when set.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", exchange_id=");
        builder.append(this.exchange_id);
        builder.append(", gem_cnt=");
        builder.append(this.gem_cnt);
        builder.append(", ticket_cnt=");
        builder.append(this.ticket_cnt);
        if (this.give_gem_cnt != null) {
            builder.append(", give_gem_cnt=");
            builder.append(this.give_gem_cnt);
        }
        if (this.subtitle != null) {
            builder.append(", subtitle=");
            builder.append(this.subtitle);
        }
        if (this.begin_time != null) {
            builder.append(", begin_time=");
            builder.append(this.begin_time);
        }
        if (this.end_time != null) {
            builder.append(", end_time=");
            builder.append(this.end_time);
        }
        if (this.gold_gem_cnt != null) {
            builder.append(", gold_gem_cnt=");
            builder.append(this.gold_gem_cnt);
        }
        if (this.virtual_gem_cnt != null) {
            builder.append(", virtual_gem_cnt=");
            builder.append(this.virtual_gem_cnt);
        }
        // Every entry starts with ", ", and exchange_id is always appended first, so the first two
        // characters are always that separator; replacing them turns ", exchange_id=5, gem_cnt=10,
        // ticket_cnt=1" into "GemExchange{exchange_id=5, gem_cnt=10, ticket_cnt=1}".
        return builder.replace(0, 2, "GemExchange{").append('}').toString();
    }

    /**
     * Sizes, writes, reads and redacts the message, all keyed by the tag numbers in the WireField
     * annotations.
     */
    private static final class ProtoAdapter_GemExchange
            extends ProtoAdapter<GemExchange> {
        /**
         * LENGTH_DELIMITED means that a GemExchange nested in another message is written as a
         * length prefix followed by its bytes.
         */
        public ProtoAdapter_GemExchange() {
            super(FieldEncoding.LENGTH_DELIMITED, GemExchange.class);
        }

        /**
         * Sums the tagged size of each field plus the raw unknown bytes; a null field adds 0, so
         * the total matches what encode writes. Example: with only exchange_id=5 set and no
         * unknown bytes, that is 1 key byte plus 1 varint byte, 2 in all.
         */
        public int encodedSize(GemExchange value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.exchange_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gem_cnt) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ticket_cnt) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.give_gem_cnt) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.subtitle) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.begin_time) + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.end_time) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.gold_gem_cnt) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.virtual_gem_cnt) + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order 1 to 9, skipping any null one, then appends the kept unknown
         * bytes unchanged, so after a round trip unknown tags follow the known ones wherever they
         * stood in the input.
         */
        public void encode(ProtoWriter writer, GemExchange value)
                throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.exchange_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ticket_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.give_gem_cnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subtitle);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.begin_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.end_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.gold_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.virtual_gem_cnt);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fills a fresh Builder tag by tag and builds once at the end; a tag seen twice keeps its
         * last value because each setter overwrites, and tags never seen stay null.
         */
        public GemExchange decode(ProtoReader reader)
                throws IOException {
            GemExchange.Builder builder = new GemExchange.Builder();
            // The token records the reader's state for this message, and endMessage must get it
            // back after the loop; this lets one reader decode a message nested inside another.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1:
                        builder.setExchangeId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setGiveGemCnt(ProtoAdapter.UINT32.decode(reader));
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
                    case 8:
                        builder.setGoldGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setVirtualGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any tag outside 1 to 9 is read with the raw adapter for its wire
                        // encoding and stored under its tag, so encode can write it back later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }

            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with the unknown bytes dropped; all nine known fields are kept, as none
         * of them is marked redacted.
         */
        public GemExchange redact(GemExchange value) {
            GemExchange.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields start null; each setter returns this so calls chain, and
     * decode fills a message through the same setters.
     */
    public static final class Builder
            extends Message.Builder<GemExchange, Builder> {
        public Integer exchange_id;
        public Integer gem_cnt;
        public Integer ticket_cnt;
        public Integer give_gem_cnt;
        public String subtitle;
        public Long begin_time;
        public Long end_time;
        public Integer gold_gem_cnt;
        public Integer virtual_gem_cnt;

        /**
         * Passing null clears the field, which makes hasExchangeId false on the built message; the
         * other setters behave the same way.
         */
        public Builder setExchangeId(Integer exchange_id) {
            this.exchange_id = exchange_id;
            return this;
        }

        public Builder setGemCnt(Integer gem_cnt) {
            this.gem_cnt = gem_cnt;
            return this;
        }

        public Builder setTicketCnt(Integer ticket_cnt) {
            this.ticket_cnt = ticket_cnt;
            return this;
        }

        public Builder setGiveGemCnt(Integer give_gem_cnt) {
            this.give_gem_cnt = give_gem_cnt;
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

        public Builder setGoldGemCnt(Integer gold_gem_cnt) {
            this.gold_gem_cnt = gold_gem_cnt;
            return this;
        }

        public Builder setVirtualGemCnt(Integer virtual_gem_cnt) {
            this.virtual_gem_cnt = virtual_gem_cnt;
            return this;
        }

        /**
         * Copies each field as set, so any field never set, the three REQUIRED ones included, is
         * null in the message; buildUnknownFields supplies the bytes gathered by addUnknownField
         * or addUnknownFields.
         */
        public GemExchange build() {
            return new GemExchange(this.exchange_id, this.gem_cnt, this.ticket_cnt, this.give_gem_cnt, this.subtitle, this.begin_time, this.end_time, this.gold_gem_cnt, this.virtual_gem_cnt, super.buildUnknownFields());
        }
    }
}
