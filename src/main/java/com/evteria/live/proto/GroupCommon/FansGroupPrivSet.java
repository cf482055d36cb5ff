/*
 * Carries a uuid, a boolean flag and a second unsigned 64-bit value as an immutable Wire protobuf
 * message on tags 1 to 3, and converts it to and from bytes. PrivSetAdapter.decode reads tags into
 * a Builder and builds the result, while encode writes tags 1 to 3 in order and then the unknown
 * fields kept from decoding. The getters replace null fields with the DEFAULT_ constants, and the
 * has methods report whether a field is present. equals and hashCode cover all three fields plus
 * the unknown bytes, and the hash is cached once it is computed.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FansGroupPrivSet extends Message<FansGroupPrivSet, FansGroupPrivSet.Builder> {
    public static final ProtoAdapter<FansGroupPrivSet> ADAPTER;
    public static final Long DEFAULT_UUID;
    public static final Boolean DEFAULT_MSGNOTIFYSET;
    public static final Long DEFAULT_FORBIDNOSIETS;
    private static final long serialVersionUID = 0L;
    /**
     * Although uuid is labelled REQUIRED, it is stored exactly as given and may be null. equals,
     * hashCode and toString all tolerate that.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean msgNotifySet;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long forbidNosieTs;

    /**
     * Builds a message with no unknown fields.
     */
    public FansGroupPrivSet(Long uuid, Boolean msgNotifySet, Long forbidNosieTs) {
        this(uuid, msgNotifySet, forbidNosieTs, ByteString.EMPTY);
    }

    /**
     * Arguments follow tag order: uuid, then msgNotifySet, then forbidNosieTs.
     */
    public FansGroupPrivSet(Long uuid, Boolean msgNotifySet, Long forbidNosieTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.msgNotifySet = msgNotifySet;
        this.forbidNosieTs = forbidNosieTs;
    }

    /**
     * Copies all fields and the unknown bytes, so building the result without edits gives a
     * message equal to this one.
     */
    public FansGroupPrivSet.Builder newBuilder() {
        FansGroupPrivSet.Builder builder = new FansGroupPrivSet.Builder();
        builder.uuid = this.uuid;
        builder.msgNotifySet = this.msgNotifySet;
        builder.forbidNosieTs = this.forbidNosieTs;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FansGroupPrivSet)) {
            return false;
        } else {
            FansGroupPrivSet o = (FansGroupPrivSet) other;
            // All fields, uuid included, are compared null-safely.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.uuid, o.uuid) ? false : (!Internal.equals(this.msgNotifySet, o.msgNotifySet) ? false : Internal.equals(this.forbidNosieTs, o.forbidNosieTs)));
        }
    }

    public int hashCode() {
        // 0 in the cached hashCode means not yet computed. For example, with an unknown-field hash
        // h, uuid 5, msgNotifySet true and forbidNosieTs null, the result is ((h * 37 + 5) * 37 +
        // 1231) * 37, since Boolean.TRUE hashes to 1231.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Absent fields, uuid included, hash to 0.
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            result = result * 37 + (this.msgNotifySet != null ? this.msgNotifySet.hashCode() : 0);
            result = result * 37 + (this.forbidNosieTs != null ? this.forbidNosieTs.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is always appended, even as "uuid=null", so the string always starts with ", " for
        // the replace at the end to remove.
        builder.append(", uuid=");
        builder.append(this.uuid);
        if (this.msgNotifySet != null) {
            builder.append(", msgNotifySet=");
            builder.append(this.msgNotifySet);
        }

        if (this.forbidNosieTs != null) {
            builder.append(", forbidNosieTs=");
            builder.append(this.forbidNosieTs);
        }

        // For example, uuid 5 with msgNotifySet false gives "FansGroupPrivSet{uuid=5,
        // msgNotifySet=false}".
        return builder.replace(0, 2, "FansGroupPrivSet{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FansGroupPrivSet parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not valid protobuf.
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    /**
     * Returns false when the flag is absent, so only hasMsgNotifySet shows whether false was
     * actually sent.
     */
    public Boolean getMsgNotifySet() {
        return this.msgNotifySet == null ? DEFAULT_MSGNOTIFYSET : this.msgNotifySet;
    }

    public Long getForbidNosieTs() {
        return this.forbidNosieTs == null ? DEFAULT_FORBIDNOSIETS : this.forbidNosieTs;
    }

    /**
     * The has methods test only for null.
     */
    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasMsgNotifySet() {
        return this.msgNotifySet != null;
    }

    public boolean hasForbidNosieTs() {
        return this.forbidNosieTs != null;
    }

    static {
        // The uuid and forbidNosieTs defaults are 0, and the flag defaults to false.
        ADAPTER = new FansGroupPrivSet.PrivSetAdapter();
        DEFAULT_UUID = 0L;
        DEFAULT_MSGNOTIFYSET = false;
        DEFAULT_FORBIDNOSIETS = 0L;
    }

    private static final class PrivSetAdapter extends ProtoAdapter<FansGroupPrivSet> {
        public PrivSetAdapter() {
            // LENGTH_DELIMITED is the framing used when this message is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, FansGroupPrivSet.class);
        }

        public int encodedSize(FansGroupPrivSet value) {
            // This total must match what encode writes, since it becomes the length prefix when
            // the message is nested. Null fields add nothing, and the unknown bytes count in full.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.msgNotifySet) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.forbidNosieTs) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FansGroupPrivSet value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.msgNotifySet);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.forbidNosieTs);
            // Unknown fields go last, so tags this class does not define survive a
            // decode-and-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public FansGroupPrivSet decode(ProtoReader reader) throws IOException {
            FansGroupPrivSet.Builder builder = new FansGroupPrivSet.Builder();
            // The token must be handed back to endMessage so the reader can close this message's
            // bounds.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // No check for the required uuid is made, so a message without tag 1 decodes
                    // with uuid null.
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setMsgNotifySet(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setForbidNosieTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read raw according to its peeked wire type and
                        // kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No field is marked as redacted, so this only strips the unknown fields.
         */
        public FansGroupPrivSet redact(FansGroupPrivSet value) {
            FansGroupPrivSet.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable assembler with public fields and chaining setters. Nothing is validated before
     * build.
     */
    public static final class Builder extends Message.Builder<FansGroupPrivSet, FansGroupPrivSet.Builder> {
        public Long uuid;
        public Boolean msgNotifySet;
        public Long forbidNosieTs;

        public Builder() {
        }

        public FansGroupPrivSet.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public FansGroupPrivSet.Builder setMsgNotifySet(Boolean msgNotifySet) {
            this.msgNotifySet = msgNotifySet;
            return this;
        }

        public FansGroupPrivSet.Builder setForbidNosieTs(Long forbidNosieTs) {
            this.forbidNosieTs = forbidNosieTs;
            return this;
        }

        public FansGroupPrivSet build() {
            // Attaches the unknown fields gathered during decoding or added by the caller.
            return new FansGroupPrivSet(this.uuid, this.msgNotifySet, this.forbidNosieTs, this.buildUnknownFields());
        }
    }
}
