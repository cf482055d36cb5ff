/*
 * Defines an immutable protobuf request message with a required room_id and host_id and four
 * optional numeric fields, plus a Builder and a private adapter for the binary form. Callers fill
 * a Builder and call build(), which rejects a missing room_id or host_id. The adapter's decode
 * feeds every tag into that same Builder, so parsed messages pass the same check. encode and
 * encodedSize walk tags 1 to 6 in order, then append any unknown fields kept from decoding, so
 * unrecognised tags survive a decode and re-encode.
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

public final class SelectGoodsReq extends Message<SelectGoodsReq, SelectGoodsReq.Builder> {
    /**
     * Single codec for this type: the constructor hands it to Message and toByteArray encodes
     * through it.
     */
    public static final ProtoAdapter<SelectGoodsReq> ADAPTER = new SelectGoodsReqAdapter();

    /**
     * Proto-level default values; the constructor stores unset fields as null rather than
     * substituting these.
     */
    public static final String DEFAULT_ROOM_ID = "";
    public static final Long DEFAULT_HOST_ID = 0L;
    public static final Long DEFAULT_SKU = 0L;
    public static final Integer DEFAULT_NUMBER = 0;
    public static final Long DEFAULT_PKG_ID = 0L;
    public static final Long DEFAULT_SORT_ID = 0L;

    private static final long serialVersionUID = 0L;


    /**
     * Tag 1 and required: Builder.build() throws when it is null, and equals and hashCode call
     * methods on it directly.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String room_id;


    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Long host_id;


    /**
     * Optional from here on: null means absent, and encodeWithTag writes no bytes for a null
     * value.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 3
    )
    public final Long sku;


    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer number;


    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 5
    )
    public final Long pkg_id;


    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 6
    )
    public final Long sort_id;

    /**
     * Used when building by hand; no unknown fields exist yet, so it passes an empty byte string.
     */
    public SelectGoodsReq(String room_id, Long host_id, Long sku, Integer number, Long pkg_id, Long sort_id) {
        this(room_id, host_id, sku, number, pkg_id, sort_id, ByteString.EMPTY);
    }

    /**
     * Performs no null checks itself; only Builder.build() enforces the required fields.
     */
    public SelectGoodsReq(String room_id, Long host_id, Long sku, Integer number, Long pkg_id, Long sort_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
        this.host_id = host_id;
        this.sku = sku;
        this.number = number;
        this.pkg_id = pkg_id;
        this.sort_id = sort_id;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so a changed copy can be
     * built without touching this message; redact relies on this.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = room_id;
        builder.host_id = host_id;
        builder.sku = sku;
        builder.number = number;
        builder.pkg_id = pkg_id;
        builder.sort_id = sort_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SelectGoodsReq)) return false;
        SelectGoodsReq o = (SelectGoodsReq) other;
        // Unknown fields are compared too, so two messages with identical known values but
        // different leftover tags are not equal. The required fields use plain equals, the
        // optional ones the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && room_id.equals(o.room_id)
                && host_id.equals(o.host_id)
                && Internal.equals(sku, o.sku)
                && Internal.equals(number, o.number)
                && Internal.equals(pkg_id, o.pkg_id)
                && Internal.equals(sort_id, o.sort_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, with 0 meaning not yet computed, so a
        // message whose real hash is 0 recomputes on every call. Each field is folded in with a
        // multiplier of 37, and a null optional adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + host_id.hashCode();
            result = result * 37 + (sku != null ? sku.hashCode() : 0);
            result = result * 37 + (number != null ? number.hashCode() : 0);
            result = result * 37 + (pkg_id != null ? pkg_id.hashCode() : 0);
            result = result * 37 + (sort_id != null ? sort_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", room_id=").append(room_id);
        builder.append(", host_id=").append(host_id);
        if (sku != null) builder.append(", sku=").append(sku);
        if (number != null) builder.append(", number=").append(number);
        if (pkg_id != null) builder.append(", pkg_id=").append(pkg_id);
        if (sort_id != null) builder.append(", sort_id=").append(sort_id);
        // Every part starts with ", ", so the first two characters are swapped for the class name.
        // Example: room_id "r", host_id 5 and nothing else gives SelectGoodsReq{room_id=r,
        // host_id=5}.
        return builder.replace(0, 2, "SelectGoodsReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging area whose setters return this so calls can be chained. decode fills it one
     * tag at a time.
     */
    public static final class Builder extends Message.Builder<SelectGoodsReq, Builder> {
        public String room_id;

        public Long host_id;

        public Long sku;

        public Integer number;

        public Long pkg_id;

        public Long sort_id;

        public Builder() {
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setHostId(Long host_id) {
            this.host_id = host_id;
            return this;
        }

        public Builder setSku(Long sku) {
            this.sku = sku;
            return this;
        }

        public Builder setNumber(Integer number) {
            this.number = number;
            return this;
        }

        public Builder setPkgId(Long pkg_id) {
            this.pkg_id = pkg_id;
            return this;
        }

        public Builder setSortId(Long sort_id) {
            this.sort_id = sort_id;
            return this;
        }

        @Override
        public SelectGoodsReq build() {
            // Both required fields are checked together, so the thrown exception names every one
            // that is null, not just the first.
            if (room_id == null
                    || host_id == null) {
                throw Internal.missingRequiredFields(room_id, "room_id",
                        host_id, "host_id");
            }
            // buildUnknownFields returns the bytes gathered by addUnknownField during decode, or
            // an empty string if there were none.
            return new SelectGoodsReq(room_id, host_id, sku, number, pkg_id, sort_id, super.buildUnknownFields());
        }
    }

    private static final class SelectGoodsReqAdapter extends ProtoAdapter<SelectGoodsReq> {
        public SelectGoodsReqAdapter() {
            // LENGTH_DELIMITED because, when nested inside another message, this one is written as
            // a length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SelectGoodsReq.class);
        }

        @Override
        public int encodedSize(SelectGoodsReq value) {
            // Must add up to exactly the bytes encode writes. Null optionals count as 0, and the
            // unknown bytes are added at their raw size.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.host_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.sku)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.number)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.pkg_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(6, value.sort_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SelectGoodsReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.host_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.sku);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.number);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pkg_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.sort_id);
            // Unknown fields go last, copied verbatim.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SelectGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check the message boundary. nextTag returns -1 once this message's bytes are used
            // up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that appears twice overwrites the earlier value, because each setter
                    // simply replaces the field.
                    case 1:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setHostId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.setSku(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.setNumber(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setPkgId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 6:
                        builder.setSortId(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept on the Builder, so encode can write it back out unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() applies the required-field check, so input lacking tag 1 or tag 2 makes
            // decode throw.
            return builder.build();
        }

        @Override
        public SelectGoodsReq redact(SelectGoodsReq value) {
            // Only the unknown fields are dropped. None of the six fields is marked for redaction,
            // so their values pass through as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
