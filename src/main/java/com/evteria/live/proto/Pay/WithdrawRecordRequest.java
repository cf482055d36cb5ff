/*
 * Defines a protobuf request message for the Wire runtime. It carries a required unsigned 64-bit
 * uuid and optional item_id, limit and service_id values. Values are gathered in the nested
 * Builder, whose build() rejects a missing uuid, and become immutable instances. The private
 * adapter, exposed as ADAPTER, writes an instance as tags 1 to 4 followed by any unknown fields,
 * and decodes bytes back into an instance through a fresh Builder. newBuilder goes the other way,
 * loading an instance's fields and unknown fields into a Builder for editing.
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

public final class WithdrawRecordRequest extends Message<WithdrawRecordRequest, WithdrawRecordRequest.Builder> {
    /**
     * One adapter is shared by every instance; the constructor hands it to the superclass, and
     * toByteArray encodes through it.
     */
    public static final ProtoAdapter<WithdrawRecordRequest> ADAPTER = new RequestAdapter();
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Integer DEFAULT_SERVICE_ID = 0;
    public static final String DEFAULT_ITEM_ID = "";
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in a different order from their tags; the bytes follow the adapter,
     * which writes tags 1 to 4 in sequence, not this declaration order.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer service_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String item_id;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;
    /**
     * uuid is the only REQUIRED field, and Builder.build() throws when it is null, so instances
     * from the builder or the decoder always have it set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public WithdrawRecordRequest(Long uuid, String item_id, Integer limit, Integer service_id) {
        // Passing ByteString.EMPTY keeps unknownFields non-null, which equals, hashCode and the
        // adapter rely on.
        this(uuid, item_id, limit, service_id, ByteString.EMPTY);
    }

    public WithdrawRecordRequest(Long uuid, String item_id, Integer limit, Integer service_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.item_id = item_id;
        this.limit = limit;
        this.service_id = service_id;
    }

    /**
     * The builder receives the same field values and the unknown fields, so building it without
     * changes gives a message equal to this one.
     */
    public WithdrawRecordRequest.Builder newBuilder() {
        WithdrawRecordRequest.Builder builder = new WithdrawRecordRequest.Builder();
        builder.uuid = this.uuid;
        builder.item_id = this.item_id;
        builder.limit = this.limit;
        builder.service_id = this.service_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof WithdrawRecordRequest)) {
            return false;
        } else {
            WithdrawRecordRequest o = (WithdrawRecordRequest) other;
            // Builder.build() guarantees uuid is non-null, so it is compared with equals directly;
            // the optional fields go through Internal.equals, which counts two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && Internal.equals(this.item_id, o.item_id) && Internal.equals(this.limit, o.limit) && Internal.equals(this.service_id, o.service_id);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 just recomputes it, which is harmless because every field
        // is final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            // A null optional field adds 0, as a limit of 0 also does, so the two share a hash
            // while equals still tells them apart.
            result = result * 37 + (this.item_id != null ? this.item_id.hashCode() : 0);
            result = result * 37 + (this.limit != null ? this.limit.hashCode() : 0);
            result = result * 37 + (this.service_id != null ? this.service_id.hashCode() : 0);

            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and the first two characters are later replaced by the class
        // name; for example uuid 7 and limit 10 give "WithdrawRecordRequest{uuid=7, limit=10}".
        // Null optional fields are left out.
        builder.append(", uuid=");
        builder.append(this.uuid);
        if (this.item_id != null) {
            builder.append(", item_id=");
            builder.append(this.item_id);
        }
        if (this.limit != null) {
            builder.append(", limit=");
            builder.append(this.limit);
        }
        if (this.service_id != null) {
            builder.append(", service_id=");
            builder.append(this.service_id);
        }
        return builder.replace(0, 2, "WithdrawRecordRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class RequestAdapter extends ProtoAdapter<WithdrawRecordRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, WithdrawRecordRequest.class);
        }

        public int encodedSize(WithdrawRecordRequest value) {
            // The size sums each tagged field plus the raw unknown bytes; Wire's
            // encodedSizeWithTag returns 0 for null, so unset optional fields take no space.
            return UINT64.encodedSizeWithTag(1, value.uuid) + STRING.encodedSizeWithTag(2, value.item_id) +
                    UINT32.encodedSizeWithTag(3, value.limit) + UINT32.encodedSizeWithTag(4, value.service_id) +
                    value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, WithdrawRecordRequest value) throws IOException {
            // encodeWithTag writes nothing for a null value, so only fields that are set appear.
            // Unknown fields are appended last, unchanged, so tags this class does not know
            // survive a decode and re-encode.
            UINT64.encodeWithTag(writer, 1, value.uuid);
            STRING.encodeWithTag(writer, 2, value.item_id);
            UINT32.encodeWithTag(writer, 3, value.limit);
            UINT32.encodeWithTag(writer, 4, value.service_id);

            writer.writeBytes(value.unknownFields());
        }

        public WithdrawRecordRequest decode(ProtoReader reader) throws IOException {
            WithdrawRecordRequest.Builder builder = new WithdrawRecordRequest.Builder();
            // The token from beginMessage must be returned to endMessage after the loop; nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();

            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // If a tag appears twice on the wire, the later value overwrites the
                        // earlier one.
                        builder.setUuid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setItemId(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setServiceId(UINT32.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 4 are read with the raw adapter for their wire type
                        // and kept as unknown fields instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            // build() throws when no tag 1 arrived, so input without a uuid fails to decode.
            return builder.build();
        }

        /**
         * No field here is marked redacted, so all four values are kept and only the unknown
         * fields are stripped.
         */
        public WithdrawRecordRequest redact(WithdrawRecordRequest value) {
            WithdrawRecordRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields and chainable setters; nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<WithdrawRecordRequest, WithdrawRecordRequest.Builder> {
        public Integer service_id;
        public String item_id;
        public Integer limit;
        public Long uuid;

        public WithdrawRecordRequest.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public WithdrawRecordRequest.Builder setItemId(String item_id) {
            this.item_id = item_id;
            return this;
        }

        public WithdrawRecordRequest.Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public WithdrawRecordRequest.Builder setServiceId(Integer service_id) {
            this.service_id = service_id;
            return this;
        }

        public WithdrawRecordRequest build() {
            if (this.uuid == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            } else {
                // super.buildUnknownFields() merges everything added through addUnknownField or
                // addUnknownFields into one ByteString.
                return new WithdrawRecordRequest(this.uuid, this.item_id, this.limit, this.service_id, super.buildUnknownFields());
            }
        }
    }
}
