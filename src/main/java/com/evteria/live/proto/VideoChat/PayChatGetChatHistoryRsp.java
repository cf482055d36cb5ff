/*
 * Defines the immutable response to the chat history request: a status code, a repeated list of
 * PayChatSessionRecordOvert entries and two 64-bit timestamps, encoded with the Wire runtime.
 * parseFrom is the entry point for incoming bytes. It hands them to ResponseAdapter.decode, which
 * fills a Builder, appending one record for each tag-2 occurrence, and then builds. Callers read
 * values through the get methods, which substitute the declared defaults for absent scalars, and
 * test presence through the has methods. Unrecognised tags are kept as unknown fields and written
 * back after the known ones.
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

public final class PayChatGetChatHistoryRsp
        extends Message<PayChatGetChatHistoryRsp, PayChatGetChatHistoryRsp.Builder> {
    public static final ProtoAdapter<PayChatGetChatHistoryRsp> ADAPTER = new ResponseAdapter();
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Long DEFAULT_CURRENTTIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    /**
     * Each element is a full nested message with its own adapter, written under tag 2 once per
     * element. An empty list writes nothing.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.VideoChat.PayChatSessionRecordOvert#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PayChatSessionRecordOvert> records;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long currentTimestamp;

    public PayChatGetChatHistoryRsp(Integer retCode, List<PayChatSessionRecordOvert> records, Long timestamp,
                                    Long currentTimestamp) {
        this(retCode, records, timestamp, currentTimestamp, ByteString.EMPTY);
    }

    /**
     * records is wrapped through Internal.immutableCopyOf, so the message keeps its own
     * unmodifiable list rather than the caller's list.
     */
    public PayChatGetChatHistoryRsp(Integer retCode, List<PayChatSessionRecordOvert> records, Long timestamp,
                                    Long currentTimestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.records = Internal.immutableCopyOf("records", records);
        this.timestamp = timestamp;
        this.currentTimestamp = currentTimestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.records = Internal.copyOf("records", records);
        builder.timestamp = timestamp;
        builder.currentTimestamp = currentTimestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PayChatGetChatHistoryRsp)) {
            return false;
        }
        PayChatGetChatHistoryRsp o = (PayChatGetChatHistoryRsp) other;
        // The scalars are compared null-safely. records is compared as a list, so both the order
        // of elements and each element's equals matter.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && records.equals(o.records)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(currentTimestamp, o.currentTimestamp);
    }

    @Override
    public int hashCode() {
        // Uses the same caching as the request, where 0 in the inherited hashCode field means not
        // computed. records adds its list hash, which is 1 for an empty list under
        // java.util.List's contract.
        int result = hashCode;
        if (result == 0) {
            int hash = unknownFields().hashCode();
            hash = hash * 37 + (retCode != null ? retCode.hashCode() : 0);
            hash = hash * 37 + records.hashCode();
            hash = hash * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hash = hash * 37 + (currentTimestamp != null ? currentTimestamp.hashCode() : 0);
            result = hash;
            hashCode = hash;
        }
        return result;
    }

    @Override
    public String toString() {
        // retCode is printed even when it is null, as retCode=null. An empty records list and null
        // timestamps are left out. The leading ", " is swapped for the type name, giving for
        // example PayChatGetChatHistoryRsp{retCode=0, timestamp=5}.
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(retCode);
        if (!records.isEmpty()) {
            builder.append(", records=");
            builder.append(records);
        }
        if (timestamp != null) {
            builder.append(", timestamp=");
            builder.append(timestamp);
        }
        if (currentTimestamp != null) {
            builder.append(", currentTimestamp=");
            builder.append(currentTimestamp);
        }
        return builder.replace(0, 2, "PayChatGetChatHistoryRsp{").append('}').toString();
    }

    /**
     * Decodes one complete byte array. Truncated or malformed input surfaces as an IOException
     * from the adapter.
     */
    public static final PayChatGetChatHistoryRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent retCode reads as DEFAULT_RETCODE, which is 0. Callers that must tell a sent 0
     * apart from nothing sent need hasRetCode.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public List<PayChatSessionRecordOvert> getRecordsList() {
        return this.records == null ? new ArrayList<PayChatSessionRecordOvert>() : this.records;
    }

    public Long getTimestamp() {
        return this.timestamp == null ? DEFAULT_TIMESTAMP : this.timestamp;
    }

    public Long getCurrentTimestamp() {
        return this.currentTimestamp == null ? DEFAULT_CURRENTTIMESTAMP : this.currentTimestamp;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    /**
     * Tests only for null, so a message decoded without any tag-2 entries still reports true and
     * carries an empty list.
     */
    public boolean hasRecordsList() {
        return this.records != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasCurrentTimestamp() {
        return this.currentTimestamp != null;
    }

    public static final class Builder
            extends com.squareup.wire.Message.Builder<PayChatGetChatHistoryRsp, Builder> {
        public Integer retCode;
        public List<PayChatSessionRecordOvert> records;
        public Long timestamp;
        public Long currentTimestamp;

        /**
         * Starts with an empty mutable list so that decode can append records one by one without a
         * null check.
         */
        public Builder() {
            this.records = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending to it, after
         * checking that no element is null. The builder then holds the caller's list, so changes
         * made to that list before build show up in the result.
         */
        public Builder addAllRecords(List<PayChatSessionRecordOvert> records) {
            Internal.checkElementsNotNull(records);
            this.records = records;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setCurrentTimestamp(Long currentTimestamp) {
            this.currentTimestamp = currentTimestamp;
            return this;
        }

        @Override
        public PayChatGetChatHistoryRsp build() {
            // No field is checked here. A response without retCode still builds, and its getter
            // then reports 0.
            return new PayChatGetChatHistoryRsp(retCode, records, timestamp, currentTimestamp, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<PayChatGetChatHistoryRsp> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PayChatGetChatHistoryRsp.class);
        }

        @Override
        public int encodedSize(PayChatGetChatHistoryRsp value) {
            // Must match the byte count that encode produces. asRepeated sizes each record as its
            // tag, a length prefix and its body, summed over the whole list.
            return UINT32.encodedSizeWithTag(1, value.retCode)
                    + PayChatSessionRecordOvert.ADAPTER.asRepeated().encodedSizeWithTag(2, value.records)
                    + UINT64.encodedSizeWithTag(3, value.timestamp)
                    + UINT64.encodedSizeWithTag(4, value.currentTimestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PayChatGetChatHistoryRsp value) throws IOException {
            // Known fields go out in tag order, with each record as its own tag-2 entry, followed
            // by the unknown fields verbatim.
            UINT32.encodeWithTag(writer, 1, value.retCode);
            PayChatSessionRecordOvert.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.records);
            UINT64.encodeWithTag(writer, 3, value.timestamp);
            UINT64.encodeWithTag(writer, 4, value.currentTimestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PayChatGetChatHistoryRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        builder.setRetCode(UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        // Each tag-2 occurrence decodes one nested record and appends it, so the
                        // order on the wire becomes the list order.
                        builder.records.add(PayChatSessionRecordOvert.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setTimestamp(UINT64.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setCurrentTimestamp(UINT64.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PayChatGetChatHistoryRsp redact(PayChatGetChatHistoryRsp value) {
            Builder builder = value.newBuilder();
            // Redaction also goes into each record through that record's adapter before the
            // unknown fields are dropped.
            Internal.redactElements(builder.records, PayChatSessionRecordOvert.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
