/*
 * Holds one protobuf message with three numeric fields marked required (tags 1 to 3), three
 * optional fields (tags 4 to 6), and any unrecognised fields kept as raw bytes. Instances are
 * immutable, so changes go through newBuilder, the builder setters and build. The nested adapter
 * decodes bytes tag by tag into a Builder and builds once the input ends. It encodes a message
 * back into bytes in tag order, so toByteArray and parseFrom only wrap the shared ADAPTER. The get
 * methods fill in defaults for absent fields, while the has methods tell absence apart from a zero
 * or empty value.
 */
package com.evteria.live.proto.Rank;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RecallInfo extends Message<RecallInfo, RecallInfo.Builder> {
    /**
     * Single shared codec, passed to the Message superclass in the constructor and used by
     * toByteArray and parseFrom.
     */
    public static final ProtoAdapter<RecallInfo> ADAPTER = new RecallInfoAdapter();

    /**
     * Fallback values that the getters return when a field is null; encode writes the fields
     * themselves, never these defaults.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_TICKET = 0;

    public static final String DEFAULT_LIVEID = "";

    public static final String DEFAULT_OUTORDERID = "";

    public static final Integer DEFAULT_STATUS = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Sent as unsigned 64-bit but held in a signed Long, so a value above Long.MAX_VALUE shows up
     * negative. REQUIRED is only metadata here: build does not check it, so a decoded message can
     * still lack this field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * Sent as unsigned 32-bit but held in a signed Integer, so 3000000000 decodes as -1294967296;
     * Integer.toUnsignedLong recovers the true value.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ticket;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveId;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String outOrderId;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    public RecallInfo(Long zuid, Long uuid, Integer ticket, String liveId, String outOrderId, Integer status) {
        this(zuid, uuid, ticket, liveId, outOrderId, status, ByteString.EMPTY);
    }

    /**
     * Main constructor; keeping the unknownFields bytes lets re-encoding reproduce fields this
     * class does not know.
     */
    public RecallInfo(Long zuid, Long uuid, Integer ticket
            , String liveId, String outOrderId, Integer status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.uuid = uuid;
        this.ticket = ticket;
        this.liveId = liveId;
        this.outOrderId = outOrderId;
        this.status = status;
    }

    /**
     * Copies every known field and the unknown bytes into a fresh Builder, so an edited copy can
     * be built while this immutable instance stays unchanged.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.uuid = this.uuid;
        builder.ticket = this.ticket;
        builder.liveId = this.liveId;
        builder.outOrderId = outOrderId;
        builder.status = status;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
            return result;
        } else if (!(other instanceof RecallInfo)) {
            result = false;
        } else {
            RecallInfo o = (RecallInfo) other;
            // required fields may be null after decoding, so they are compared null-safely
            result = Internal.equals(this.unknownFields(), o.unknownFields()) &&
                    Internal.equals(this.zuid, o.zuid) &&
                    Internal.equals(this.uuid, o.uuid) &&
                    Internal.equals(this.ticket, o.ticket) &&
                    Internal.equals(this.liveId, o.liveId) &&
                    Internal.equals(this.outOrderId, o.outOrderId) &&
                    Internal.equals(this.status, o.status);
        }

        return result;
    }

    public int hashCode() {
        // Message caches the hash in this field and uses 0 to mean not yet computed, so a message
        // whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Any field may be null after decoding, so every absent field falls back to 0.
            result = result * 37 + (this.zuid != null ? this.zuid.hashCode() : 0);
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            result = result * 37 + (this.ticket != null ? this.ticket.hashCode() : 0);
            result = result * 37 + (this.liveId != null ? this.liveId.hashCode() : 0);
            result = result * 37 + (this.outOrderId != null ? this.outOrderId.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each field is written with a leading ", " that is then replaced by the class prefix. The
        // first three fields are appended even when null, so an empty message prints
        // RecallInfo{zuid=null, uuid=null, ticket=null}.
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(this.zuid).append(", uuid=").append(this.uuid).append(", ticket=").append(this.ticket);
        if (this.liveId != null) {
            builder.append(", liveId=").append(this.liveId);
        }
        if (this.outOrderId != null) {
            builder.append(", outOrderId=").append(this.outOrderId);
        }
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        return builder.replace(0, 2, "RecallInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RecallInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 instead of null when tag 1 was absent; use hasZuid to tell a missing id from a
     * real 0.
     */
    public Long getZuid() {
        if (this.zuid == null) {
            return DEFAULT_ZUID;
        }
        return zuid;
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return uuid;
    }

    public Integer getTicket() {
        if (this.ticket == null) {
            return DEFAULT_TICKET;
        }
        return ticket;
    }

    /**
     * A missing value gives the empty string literal rather than DEFAULT_LIVEID; the two are equal
     * strings.
     */
    public String getLiveId() {
        if (this.liveId == null) {
            return "";
        }
        return liveId;
    }

    public String getOutOrderId() {
        if (this.outOrderId == null) {
            return "";
        }
        return outOrderId;
    }

    public Integer getStatus() {
        if (this.status == null) {
            return DEFAULT_STATUS;
        }
        return status;
    }

    /**
     * True only when the field was set or decoded; an explicit 0 also counts as present.
     */
    public boolean hasZuid() {
        return this.zuid != null;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasTicket() {
        return this.ticket != null;
    }

    public boolean hasLiveId() {
        return this.liveId != null;
    }

    public boolean hasOutOrderId() {
        return this.outOrderId != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    /**
     * Mutable staging object with chainable setters; passing null leaves that field absent in the
     * built message.
     */
    public static final class Builder extends Message.Builder<RecallInfo, Builder> {
        public Long zuid;

        public Long uuid;

        public Integer ticket;

        public String liveId;

        public String outOrderId;

        public Integer status;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTicket(Integer ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setOutOrderId(String outOrderId) {
            this.outOrderId = outOrderId;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        /**
         * Builds without checking that tags 1 to 3 were set, so any of them can come out null.
         */
        public RecallInfo build() {
            return new RecallInfo(this.zuid, this.uuid,
                    this.ticket, this.liveId, this.outOrderId, status, this.buildUnknownFields());
        }
    }

    private static final class RecallInfoAdapter extends ProtoAdapter<RecallInfo> {
        public RecallInfoAdapter() {
            // LENGTH_DELIMITED because a protobuf message nested in another is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RecallInfo.class);
        }

        /**
         * Must equal exactly what encode writes: each tagged field plus the raw unknown bytes.
         * encodedSizeWithTag counts 0 for a null field, matching encodeWithTag, which writes
         * nothing for it.
         */
        public int encodedSize(RecallInfo value) {
            return UINT64.encodedSizeWithTag(1, value.zuid) + UINT64.encodedSizeWithTag(2, value.uuid) +
                    UINT32.encodedSizeWithTag(3, value.ticket) + STRING.encodedSizeWithTag(4, value.liveId) +
                    STRING.encodedSizeWithTag(5, value.outOrderId) + UINT32.encodedSizeWithTag(6, value.status) + value.unknownFields().size();
        }

        /**
         * Writes known fields in tag order and then appends the unknown bytes unchanged, so
         * decoding and re-encoding keeps fields this class does not know.
         */
        public void encode(ProtoWriter writer, RecallInfo value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.zuid);
            UINT64.encodeWithTag(writer, 2, value.uuid);
            UINT32.encodeWithTag(writer, 3, value.ticket);
            STRING.encodeWithTag(writer, 4, value.liveId);
            STRING.encodeWithTag(writer, 5, value.outOrderId);
            UINT32.encodeWithTag(writer, 6, value.status);
            writer.writeBytes(value.unknownFields());
        }

        public RecallInfo decode(ProtoReader reader) throws IOException {
            RecallInfo.Builder builder = new RecallInfo.Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this
            // message's bytes stop, which matters when it is nested.
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once this message's bytes are used up; only then is the
                // builder built.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value through the setter, so the last
                // occurrence wins: two tag 6 entries, 1 then 2, leave status at 2.
                switch (tag) {
                    case 1:
                        builder.setZuid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setTicket(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setLiveId(STRING.decode(reader));
                        break;
                    case 5:
                        builder.setOutOrderId(STRING.decode(reader));
                        break;
                    case 6:
                        builder.setStatus(UINT32.decode(reader));
                        break;
                    // Other tags are read with the raw adapter for their wire type and stored on
                    // the builder, so they survive a later encode.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * No field here is marked for redaction, so only the unknown bytes are dropped and all six
         * known values remain.
         */
        public RecallInfo redact(RecallInfo value) {
            RecallInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
