/*
 * Holds an immutable request with a room id, host id and search string, all required, plus an
 * optional sku, number and sort id, and converts it to and from protobuf bytes through the Wire
 * library. Callers fill a Builder and call build, which rejects a missing required field. The
 * nested adapter works the other way: it feeds each decoded field into a Builder and then calls
 * build, so decoding applies the same required-field check. Unrecognised tags read from the wire
 * are kept as unknown fields and written back out on encode, so a round trip keeps them.
 */
package com.evteria.live.proto.LiveMall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SearchToSellReq
        extends Message<SearchToSellReq, SearchToSellReq.Builder> {
    //
    // Constants
    //

    private static final long serialVersionUID = 0L;

    /**
     * Single shared adapter, passed to the Message base class by the constructor and used by
     * toByteArray for encoding.
     */
    public static final ProtoAdapter<SearchToSellReq> ADAPTER = new ProtoAdapter_SearchToSellReq();
    /**
     * Proto default values for the scalar fields; the message itself keeps null for any unset
     * field rather than storing these.
     */
    public static final Long DEFAULT_HOST_ID = Long.valueOf(0L);
    public static final String DEFAULT_ROOM_ID = "";
    public static final String DEFAULT_SEARCH_STR = "";
    public static final Long DEFAULT_SKU = Long.valueOf(0L);
    public static final Integer DEFAULT_NUMBER = Integer.valueOf(0);
    public static final Long DEFAULT_SORT_ID = Long.valueOf(0L);


    //
    // Fields
    //
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED)
    public final String room_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED)
    public final Long host_id;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED)
    public final String search_str;
    /**
     * Optional fields from here on: they may be null, a null one is skipped on encode, and equals
     * and hashCode treat them null-safely.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long sku;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer number;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long sort_id;

    //
    // Constructors
    //

    public SearchToSellReq(String room_id, Long host_id, String search_str, Long sku, Integer number, Long sort_id) {
        // Delegates with no unknown fields, so a message built this way encodes only its declared
        // tags.
        this(room_id, host_id, search_str, sku, number, sort_id, okio.ByteString.EMPTY);
    }

    public SearchToSellReq(String room_id, Long host_id, String search_str, Long sku, Integer number, Long sort_id, okio.ByteString unknownFields) {
        // The base class keeps the adapter and the unknown-field bytes, which encode, equals and
        // hashCode read back through unknownFields().
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
        this.host_id = host_id;
        this.search_str = search_str;
        this.sku = sku;
        this.number = number;
        this.sort_id = sort_id;
    }

    public static final class Builder
            extends Message.Builder<SearchToSellReq, SearchToSellReq.Builder> {
        /**
         * Mutable staging copies of the message fields; all start null, and build decides which
         * nulls are allowed.
         */
        public String room_id;
        public Long host_id;
        public String search_str;
        public Long sku;
        public Integer number;
        public Long sort_id;

        public Builder() {
        }

        /**
         * Each setter returns this so calls can be chained; passing null clears the field.
         */
        public SearchToSellReq.Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public SearchToSellReq.Builder setHostId(Long host_id) {
            this.host_id = host_id;
            return this;
        }

        public SearchToSellReq.Builder setSearchStr(String search_str) {
            this.search_str = search_str;
            return this;
        }

        public SearchToSellReq.Builder setSku(Long sku) {
            this.sku = sku;
            return this;
        }

        public SearchToSellReq.Builder setNumber(Integer number) {
            this.number = number;
            return this;
        }

        public SearchToSellReq.Builder setSortId(Long sort_id) {
            this.sort_id = sort_id;
            return this;
        }

        @Override
        public SearchToSellReq build() {
            // Only the three required fields are checked. For example, a builder with room_id and
            // search_str set but host_id null fails here naming host_id, while a null sku, number
            // or sort_id passes and stays null in the message.
            if (room_id == null || host_id == null || search_str == null) {
                throw Internal.missingRequiredFields(room_id, "room_id",
                        host_id, "host_id",
                        search_str, "search_str");
            }
            // buildUnknownFields gathers anything added by addUnknownField during decode or by
            // addUnknownFields in newBuilder.
            return new SearchToSellReq(room_id, host_id, search_str, sku, number, sort_id, super.buildUnknownFields());
        }


    }

    private static final class ProtoAdapter_SearchToSellReq
            extends ProtoAdapter<SearchToSellReq> {
        public ProtoAdapter_SearchToSellReq() {
            // Length-delimited is the wire type used when this message is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, SearchToSellReq.class);
        }

        public int encodedSize(SearchToSellReq value) {
            // Sums each field's tag-plus-value size; a null field adds nothing, which matches
            // encode skipping it, and the unknown bytes are counted as they are because encode
            // writes them verbatim.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id) +
                    ProtoAdapter.INT64.encodedSizeWithTag(2, value.host_id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.search_str) +
                    ProtoAdapter.INT64.encodedSizeWithTag(4, value.sku) +
                    ProtoAdapter.INT32.encodedSizeWithTag(5, value.number) +
                    ProtoAdapter.INT64.encodedSizeWithTag(6, value.sort_id) +
                    value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SearchToSellReq value)
                throws IOException {
            // Fields are written in tag order, then the preserved unknown bytes are appended
            // unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.host_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.search_str);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.sku);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.number);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.sort_id);
            writer.writeBytes(value.unknownFields());
        }

        public SearchToSellReq decode(ProtoReader reader)
                throws IOException {
            SearchToSellReq.Builder builder = new SearchToSellReq.Builder();
            // beginMessage and endMessage bracket the read so that nextTag returns -1 at the end
            // of this message rather than running into the enclosing data.
            long token = reader.beginMessage();
            // If a tag appears twice, the later value overwrites the earlier one through the
            // setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setHostId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.setSearchStr(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setSku(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 5:
                        builder.setNumber(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.setSortId(ProtoAdapter.INT64.decode(reader));
                        break;
                    default: {
                        // For an unrecognised tag, reads the value with the raw adapter for its
                        // wire type so the field is kept rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any required field never appeared in the input.
            return builder.build();
        }

        public SearchToSellReq redact(SearchToSellReq value) {
            SearchToSellReq.Builder builder = value.newBuilder();
            // No field is marked for redaction, so redacting only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public SearchToSellReq.Builder newBuilder() {
        // Copies every field and the unknown bytes, so build on an unchanged builder yields an
        // equal message.
        SearchToSellReq.Builder builder = new SearchToSellReq.Builder();
        builder.room_id = room_id;
        builder.host_id = host_id;
        builder.search_str = search_str;
        builder.sku = sku;
        builder.number = number;
        builder.sort_id = sort_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchToSellReq)) return false;
        SearchToSellReq o = (SearchToSellReq) other;
        // Unknown fields take part in equality, so messages with the same declared values but
        // different unknown bytes are unequal. Required fields are compared with equals directly;
        // optional ones go through Internal.equals, where two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && room_id.equals(o.room_id)
                && host_id.equals(o.host_id)
                && search_str.equals(o.search_str)
                && Internal.equals(sku, o.sku)
                && Internal.equals(number, o.number)
                && Internal.equals(sort_id, o.sort_id);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached field inherited from Message. Zero means not yet computed, so a
        // message whose hash really is 0 is recomputed on each call.
        int result = hashCode;

        if (result != 0) return result;
        result = unknownFields().hashCode();
        // Each field is folded in with a multiplier of 37; an absent optional field contributes 0.
        result = result * 37 + room_id.hashCode();
        result = result * 37 + host_id.hashCode();
        result = result * 37 + search_str.hashCode();
        result = result * 37 + (sku != null ? sku.hashCode() : 0);
        result = result * 37 + (number != null ? number.hashCode() : 0);
        result = result * 37 + (sort_id != null ? sort_id.hashCode() : 0);
        hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with a comma and a space, and the final replace swaps the first two
        // characters for the class name. For example, room_id r1, host_id 7 and search_str x with
        // no optional fields give SearchToSellReq{room_id=r1, host_id=7, search_str=x}.
        builder.append(", room_id=");
        builder.append(room_id);
        builder.append(", host_id=");
        builder.append(host_id);
        builder.append(", search_str=");
        builder.append(search_str);
        if (sku != null) {
            builder.append(", sku=");
            builder.append(sku);
        }
        if (number != null) {
            builder.append(", number=");
            builder.append(number);
        }
        if (sort_id != null) {
            builder.append(", sort_id=");
            builder.append(sort_id);
        }
        return builder.replace(0, 2, "SearchToSellReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serialises through the shared adapter, including any preserved unknown fields.
        return ADAPTER.encode(this);
    }
}
