/*
 * Carries two optional refresh settings, a boolean isAuto in tag 1 and an unsigned 64-bit interval
 * in tag 2, as an immutable Wire protobuf message. toByteArray and parseFrom both go through the
 * one nested adapter: readMessage fills a Builder tag by tag, while sizeOf and writeMessage walk
 * the same tags in order and then append any unknown fields kept from an earlier decode. The
 * getters substitute false and 0 for absent fields, and the has methods tell absence apart from
 * those values.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FreshInfo extends Message<FreshInfo, FreshInfo.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<FreshInfo> ADAPTER = new ProtoAdapter_FreshInfo();
    public static final Boolean DEFAULT_ISAUTO = Boolean.valueOf(false);
    public static final Long DEFAULT_INTERVAL = Long.valueOf(0L);

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean isAuto;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long interval;

    public FreshInfo(Boolean isAuto, Long interval) {
        this(isAuto, interval, ByteString.EMPTY);
    }

    public FreshInfo(Boolean isAuto, Long interval, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isAuto = isAuto;
        this.interval = interval;
    }

    /**
     * Returns false both when isAuto was sent as false and when it was never sent; hasIsAuto
     * separates the two cases.
     */
    public Boolean getIsAuto() {
        return this.isAuto == null ? Boolean.valueOf(false) : this.isAuto;
    }

    public Long getInterval() {
        return this.interval == null ? Long.valueOf(0L) : this.interval;
    }

    public boolean hasIsAuto() {
        return this.isAuto != null;
    }

    public boolean hasInterval() {
        return this.interval != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isAuto = this.isAuto;
        builder.interval = this.interval;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FreshInfo)) {
            return false;
        }
        FreshInfo o = (FreshInfo) other;
        // Both fields are optional, so each is compared through Internal.equals, which treats two
        // nulls as equal; unknown fields must match as well.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.isAuto, o.isAuto) && Internal.equals(this.interval, o.interval);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Each null field adds 0. Example with unknown-field hash u, isAuto true (Boolean hash
            // 1231) and interval 5: ((u*37)+1231)*37 + 5.
            int i;
            int hashCode2 = unknownFields().hashCode() * 37;
            if (this.isAuto != null) {
                i = this.isAuto.hashCode();
            } else {
                i = 0;
            }
            hashCode2 = (hashCode2 + i) * 37;
            if (this.interval != null) {
                i = this.interval.hashCode();
            } else {
                i = 0;
            }
            hashCode = hashCode2 + i;
            // Cached in the base class field; a result of 0 is simply recomputed on each call.
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only set fields are printed, each with a leading ", ". With both null the builder is
        // empty, and replace still yields FreshInfo{} because it clamps an end index past the
        // length.
        if (this.isAuto != null) {
            builder.append(", isAuto=").append(this.isAuto);
        }
        if (this.interval != null) {
            builder.append(", interval=").append(this.interval);
        }
        return builder.replace(0, 2, "FreshInfo{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, so the array length equals sizeOf for this message.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FreshInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    // Wire adapter that reads and writes FreshInfo on the wire
    private static final class ProtoAdapter_FreshInfo extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeMessage(writer, (FreshInfo) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((FreshInfo) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((FreshInfo) value);
        }

        public ProtoAdapter_FreshInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FreshInfo.class);
        }

        public int sizeOf(FreshInfo value) {
            // Null fields count as 0 bytes; the sum must agree with what writeMessage writes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isAuto)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.interval) + value.unknownFields().size();
        }

        public void writeMessage(ProtoWriter writer, FreshInfo value) throws IOException {
            // Tag 1 then tag 2, as in sizeOf; null fields are skipped and raw unknown-field bytes
            // go last.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isAuto);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.interval);
            writer.writeBytes(value.unknownFields());
        }

        public FreshInfo readMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check it stopped at this message's end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setIsAuto(ProtoAdapter.BOOL.decode(reader));
                        continue;
                    case 2:
                        // A repeated tag in the input overwrites the earlier value.
                        builder.setInterval(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    default:
                        // Unknown tags are decoded with the raw adapter for their wire type and
                        // kept, so re-encoding reproduces them.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps isAuto and interval and drops only the unknown fields.
         */
        public FreshInfo redactMessage(FreshInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are declared interval first, but build passes isAuto first to match the FreshInfo
     * constructor's parameter order.
     */
    public static final class Builder extends Message.Builder<FreshInfo, Builder> {
        public Long interval;
        public Boolean isAuto;

        public Builder setIsAuto(Boolean isAuto) {
            this.isAuto = isAuto;
            return this;
        }

        public Builder setInterval(Long interval) {
            this.interval = interval;
            return this;
        }

        @Override
        public FreshInfo build() {
            // Null fields stay null; nothing here is required.
            return new FreshInfo(this.isAuto, this.interval, super.buildUnknownFields());
        }
    }
}
