/*
 * Holds an immutable protobuf message with two required unsigned 64-bit values, an optional float
 * and a list of strings, built and serialized through the Wire library. A Builder collects the
 * values, build() freezes them with an unmodifiable copy of the list, and newBuilder() copies them
 * back into a mutable Builder. The static ADAPTER encodes tags 1 to 4 followed by unknown bytes
 * kept from decoding. Its decode fills a Builder one field at a time, appending each tag-4 string
 * in the order read. equals and hashCode take the unknown bytes into account, and hashCode caches
 * its result.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class OrderInfo extends Message<OrderInfo, OrderInfo.Builder> {
    public static final ProtoAdapter<OrderInfo> ADAPTER = new ProtoAdapter_OrderInfo();

    public static final Long DEFAULT_ASSESSFROM = 0L;
    public static final Long DEFAULT_ASSESSTO = 0L;
    public static final Float DEFAULT_STARLEVEL = 0.0F;
    private static final long serialVersionUID = 0L;
    /**
     * Marked REQUIRED; equals and hashCode call methods on this and assessTo without a null check,
     * so both must be set before those are used.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long assessFrom;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long assessTo;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float starLevel;
    /**
     * Repeated: each element goes on the wire as its own tag-4 string, in list order.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> tagNames;

    public OrderInfo(Long assessFrom, Long assessTo, Float starLevel, List<String> tagNames) {
        this(assessFrom, assessTo, starLevel, tagNames, ByteString.EMPTY);
    }

    public OrderInfo(Long assessFrom, Long assessTo, Float starLevel, List<String> tagNames, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.assessFrom = assessFrom;
        this.assessTo = assessTo;
        this.starLevel = starLevel;
        // Unmodifiable copy, so later changes to the builder's list don't reach the message.
        this.tagNames = Internal.immutableCopyOf("tagNames", tagNames);
    }

    public Builder newBuilder() {
        OrderInfo.Builder builder = new OrderInfo.Builder();
        builder.assessFrom = this.assessFrom;
        builder.assessTo = this.assessTo;
        builder.starLevel = this.starLevel;
        // Mutable copy, so edits made through the builder leave this message's list untouched.
        builder.tagNames = Internal.copyOf("tagNames", this.tagNames);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof OrderInfo)) {
            return false;
        } else {
            OrderInfo o = (OrderInfo) other;
            // Required fields are compared with equals directly and starLevel null-tolerantly.
            // List equality is order-sensitive, so ["a","b"] differs from ["b","a"].
            return this.unknownFields().equals(o.unknownFields()) && this.assessFrom.equals(o.assessFrom) && this.assessTo.equals(o.assessTo) && Internal.equals(this.starLevel, o.starLevel) && this.tagNames.equals(o.tagNames);
        }
    }

    public int hashCode() {
        // Zero marks a hash not yet computed. The unknown bytes come first, then each field as
        // result*37+hash, with a null starLevel counting 0 and an empty list hashing to 1.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.assessFrom.hashCode();
            result = result * 37 + this.assessTo.hashCode();
            result = result * 37 + (this.starLevel != null ? this.starLevel.hashCode() : 0);
            result = result * 37 + this.tagNames.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Both required fields are always printed, even when null, while starLevel and the list
        // appear only when present. For example, 5 and 7 with nothing else give
        // OrderInfo{assessFrom=5, assessTo=7}.
        StringBuilder builder = new StringBuilder();
        builder.append(", assessFrom=");
        builder.append(this.assessFrom);
        builder.append(", assessTo=");
        builder.append(this.assessTo);
        if (this.starLevel != null) {
            builder.append(", starLevel=");
            builder.append(this.starLevel);
        }

        if (!this.tagNames.isEmpty()) {
            builder.append(", tagNames=");
            builder.append(this.tagNames);
        }

        return builder.replace(0, 2, "OrderInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final OrderInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Falls back to 0 when absent, hiding the difference that hasAssessFrom reveals.
     */
    public Long getAssessFrom() {
        return this.assessFrom == null ? DEFAULT_ASSESSFROM : this.assessFrom;
    }

    public boolean hasAssessFrom() {
        return this.assessFrom != null;
    }

    public Long getAssessTo() {
        return this.assessTo == null ? DEFAULT_ASSESSTO : this.assessTo;
    }

    public boolean hasAssessTo() {
        return this.assessTo != null;
    }

    public Float getStarLevel() {
        return this.starLevel == null ? DEFAULT_STARLEVEL : this.starLevel;
    }

    public boolean hasStarLevel() {
        return this.starLevel != null;
    }

    /**
     * A new empty list comes back only if tagNames is null; otherwise this returns the message's
     * own list.
     */
    public List<String> getTagNamesList() {
        return this.tagNames == null ? new ArrayList<>() : this.tagNames;
    }

    public boolean hasTagNamesList() {
        return this.tagNames != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<OrderInfo, Builder> {
        public Long assessFrom;
        public Long assessTo;
        public Float starLevel;
        /**
         * Starts as an empty mutable list so decode can append tag-4 values directly.
         */
        public List<String> tagNames = Internal.newMutableList();

        public Builder() {
        }

        public Builder setAssessFrom(Long assessFrom) {
            this.assessFrom = assessFrom;
            return this;
        }

        public Builder setAssessTo(Long assessTo) {
            this.assessTo = assessTo;
            return this;
        }

        public Builder setStarLevel(Float starLevel) {
            this.starLevel = starLevel;
            return this;
        }

        /**
         * Replaces the current list rather than appending to it, after rejecting null elements.
         * The builder then holds the caller's list itself, so later decode appends or caller edits
         * affect both until build() copies it.
         */
        public Builder addAllTagNames(List<String> tagNames) {
            Internal.checkElementsNotNull(tagNames);
            this.tagNames = tagNames;
            return this;
        }

        public OrderInfo build() {
            // Passes values as held, with no required-field check, and the constructor makes the
            // list unmodifiable.
            return new OrderInfo(this.assessFrom, this.assessTo, this.starLevel, this.tagNames, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OrderInfo extends ProtoAdapter<OrderInfo> {
        ProtoAdapter_OrderInfo() {
            // LENGTH_DELIMITED since the message is nested as a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, OrderInfo.class);
        }

        public int encodedSize(OrderInfo value) {
            // Sums per-field sizes, with null fields adding 0. assessFrom 300 is 1 tag byte plus 2
            // varint bytes, 3 in all, and a set starLevel is always 1 + 4 = 5. Each tag-4 string
            // adds its own tag, length and bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.assessFrom) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.assessTo) + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.starLevel) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.tagNames) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, OrderInfo value) throws IOException {
            // Known fields go out in tag order, then the retained unknown bytes, so a decoded
            // message re-encodes with its extra fields preserved.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.assessFrom);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.assessTo);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.starLevel);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.tagNames);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1. A scalar tag seen twice keeps the last value, and each
         * tag-4 occurrence appends one string. Unrecognized tags are read raw by wire type and
         * stored as unknown fields.
         */
        public OrderInfo decode(ProtoReader reader) throws IOException {
            OrderInfo.Builder builder = new OrderInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setAssessFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAssessTo(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setStarLevel(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 4:
                        builder.tagNames.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Keeps every known field, none being marked redacted, and drops only the unknown fields.
         */
        public OrderInfo redact(OrderInfo value) {
            OrderInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
