/*
 * Defines a protobuf message, using the Wire library, with a required 64-bit host_id (tag 1), a
 * repeated list of 32-bit status codes (tag 2), an optional 64-bit timestamp (tag 3) and an
 * optional 32-bit number (tag 4). The Builder collects field values, and build() throws when
 * host_id is null. The nested Adapter sizes, writes and reads the wire form. Its decode fills a
 * fresh Builder and then calls build(), so bytes without tag 1 also throw. Tags the class does not
 * know are kept as raw bytes and written back on encode.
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
import java.util.List;

import okio.ByteString;

public final class SalesOrderReq extends Message<SalesOrderReq, SalesOrderReq.Builder> {
    /**
     * Assigned in the static block; the constructor hands it to Message and toByteArray encodes
     * with it.
     */
    public static final ProtoAdapter<SalesOrderReq> ADAPTER;
    public static final Long DEFAULT_HOST_ID;
    public static final Integer DEFAULT_NUMBER;
    public static final Long DEFAULT_TIMESTAMP;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long host_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REPEATED, tag = 2)
    public final List<Integer> order_status_list;
    /**
     * The tag numbers do not follow field order: number is tag 4 and timestamp is tag 3, and both
     * constructors take timestamp before number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer number;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long timestamp;

    public static final class Builder extends com.squareup.wire.Message.Builder<SalesOrderReq, Builder> {
        public Long host_id;
        public List<Integer> order_status_list = Internal.newMutableList();
        public Integer number;
        public Long timestamp;

        public Builder setHostId(Long host_id) {
            this.host_id = host_id;
            return this;
        }

        /**
         * Replaces the builder's list rather than appending to it, and rejects null elements. The
         * builder keeps the caller's list itself, so changes made to that list before build() are
         * still seen; build() then copies it.
         */
        public Builder addAllOrderStatusList(List<Integer> order_status_list) {
            Internal.checkElementsNotNull(order_status_list);
            this.order_status_list = order_status_list;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setNumber(Integer number) {
            this.number = number;
            return this;
        }

        @Override
        public SalesOrderReq build() {
            // host_id is the only required field; the other fields may stay null or empty.
            if (this.host_id != null) {
                return new SalesOrderReq(this.host_id, this.order_status_list, this.timestamp, this.number, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.host_id, "host_id");
        }
    }

    private static final class Adapter extends ProtoAdapter<SalesOrderReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SalesOrderReq.class);
        }

        @Override
        public int encodedSize(SalesOrderReq value) {
            int timestampSize;
            int numberSize = 0;
            Long hostId = value.host_id;
            ProtoAdapter int64Adapter = ProtoAdapter.INT64;
            // An absent host_id adds nothing. Each list element is sized with its own tag, so an
            // empty list adds 0. For example, host_id 5 with statuses [1, 2] gives 2 + 2 + 2 = 6
            // bytes: each entry is one tag byte plus one varint byte.
            int size = (hostId != null ? int64Adapter.encodedSizeWithTag(1, hostId) : 0) + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.order_status_list);
            Long timestamp = value.timestamp;
            int64Adapter = ProtoAdapter.INT64;
            if (timestamp != null) {
                timestampSize = int64Adapter.encodedSizeWithTag(3, timestamp);
            } else {
                timestampSize = 0;
            }
            size += timestampSize;
            Integer number = value.number;
            ProtoAdapter int32Adapter = ProtoAdapter.INT32;
            if (number != null) {
                numberSize = int32Adapter.encodedSizeWithTag(4, number);
            }
            // Adding the preserved unknown bytes keeps the size equal to what encode writes.
            return numberSize + (size + value.unknownFields().size());
        }

        @Override
        public void encode(ProtoWriter writer, SalesOrderReq value) throws IOException {
            Long hostId = value.host_id;
            ProtoAdapter int64Adapter = ProtoAdapter.INT64;
            if (hostId != null) {
                int64Adapter.encodeWithTag(writer, 1, hostId);
            }
            // Writes every element under tag 2 separately, and the decode for tag 2 appends one
            // value per occurrence to match.
            ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.order_status_list);
            Long timestamp = value.timestamp;
            int64Adapter = ProtoAdapter.INT64;
            if (timestamp != null) {
                int64Adapter.encodeWithTag(writer, 3, timestamp);
            }
            Integer number = value.number;
            ProtoAdapter int32Adapter = ProtoAdapter.INT32;
            if (number != null) {
                int32Adapter.encodeWithTag(writer, 4, number);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SalesOrderReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage once the tags run out, so that the reader
            // closes this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setHostId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        // Appends rather than sets, so repeated tag-2 entries accumulate in wire
                        // order.
                        builder.order_status_list.add(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.setTimestamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.setNumber(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are read by their wire encoding and kept, so re-encoding
                        // passes them through unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SalesOrderReq redact(SalesOrderReq value) {
            // Keeps every known field and strips only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new Adapter();
        DEFAULT_HOST_ID = Long.valueOf(0);
        DEFAULT_TIMESTAMP = Long.valueOf(0);
        DEFAULT_NUMBER = Integer.valueOf(0);
    }

    public SalesOrderReq(Long host_id, List<Integer> order_status_list, Long timestamp, Integer number) {
        // Convenience form for messages built without unknown fields.
        this(host_id, order_status_list, timestamp, number, ByteString.EMPTY);
    }

    public SalesOrderReq(Long host_id, List<Integer> order_status_list, Long timestamp, Integer number, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.host_id = host_id;
        // The message holds an immutable copy, so later changes to the passed list do not reach
        // it.
        this.order_status_list = Internal.immutableCopyOf("order_status_list", order_status_list);
        this.timestamp = timestamp;
        this.number = number;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.host_id = this.host_id;
        // Gives the builder a mutable copy, so edits through the builder leave this message
        // unchanged.
        builder.order_status_list = Internal.copyOf("order_status_list", this.order_status_list);
        builder.timestamp = this.timestamp;
        builder.number = this.number;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SalesOrderReq)) {
            return false;
        }
        SalesOrderReq o = (SalesOrderReq) other;
        // timestamp and number may be null, so they are compared with the null-tolerant
        // Internal.equals.
        if (unknownFields().equals(o.unknownFields()) && this.host_id.equals(o.host_id) && this.order_status_list.equals(o.order_status_list) && Internal.equals(this.timestamp, o.timestamp) && Internal.equals(this.number, o.number)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result. A value of 0 means not yet
        // computed, so a hash that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Folds the fields in with multiplier 37. A null optional field contributes 0.
            result = (((((((unknownFields().hashCode() * 37) + this.host_id.hashCode()) * 37) + this.order_status_list.hashCode()) * 37) + (this.timestamp != null ? this.timestamp.hashCode() : 0)) * 37) + (this.number != null ? this.number.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry starts with ", " so that optional fields can be appended uniformly.
        builder.append(", host_id=").append(this.host_id);
        if (!this.order_status_list.isEmpty()) {
            builder.append(", order_status_list=").append(this.order_status_list);
        }
        if (this.timestamp != null) {
            builder.append(", timestamp=").append(this.timestamp);
        }
        if (this.number != null) {
            builder.append(", number=").append(this.number);
        }
        // Replaces the first two characters, the leading ", ", with the class prefix. For example,
        // host_id 5 alone gives "SalesOrderReq{host_id=5}".
        return builder.replace(0, 2, "SalesOrderReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Produces exactly encodedSize bytes in tag order 1, 2, 3, 4, followed by any unknown
        // fields.
        return ADAPTER.encode(this);
    }
}
