/*
 * Carries a time window and an identifier as an immutable Wire protobuf message, with uint64
 * values under tags 1 and 2 (marked required) and an optional string under tag 3. toByteArray and
 * parseFrom both go through the shared adapter. Its writeTo emits tags 1, 2 and 3 in order, then
 * any kept unknown bytes, and its readFrom fills a Builder and calls build. Getters replace a
 * missing value with its default, and the has methods tell whether the value was present.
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

public final class RedPointConfig extends Message<RedPointConfig, RedPointConfig.Builder> {

    public static final ProtoAdapter<RedPointConfig> ADAPTER = new RedPointConfigAdapter();
    /**
     * Used by getStartTime when tag 1 is absent; DEFAULT_ENDTIME plays the same part for the end
     * time.
     */
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_ENDTIME = 0L;
    public static final String DEFAULT_UNIQ = "";
    private static final long serialVersionUID = 0L;
    /**
     * 开始时间
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long startTime;
    /**
     * 结束时间
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long endTime;
    /**
     * 唯一标识
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uniq;

    public RedPointConfig(Long startTime, Long endTime, String uniq) {
        this(startTime, endTime, uniq, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the bytes of tags this class does not read, so they can be written
     * back out unchanged.
     */
    public RedPointConfig(Long startTime, Long endTime, String uniq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.startTime = startTime;
        this.endTime = endTime;
        this.uniq = uniq;
    }

    /**
     * Encodes through ADAPTER; a null field is left out of the output rather than written as 0.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RedPointConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * A stored 0 and a missing start time both come back as 0 here; hasStartTime tells them apart.
     */
    public Long getStartTime() {
        return this.startTime == null ? DEFAULT_STARTTIME : this.startTime;
    }

    public Long getEndTime() {
        return this.endTime == null ? DEFAULT_ENDTIME : this.endTime;
    }

    /**
     * Returns the empty string when tag 3 was not present.
     */
    public String getUniq() {
        return this.uniq == null ? "" : this.uniq;
    }

    public boolean hasStartTime() {
        return this.startTime != null;
    }

    public boolean hasEndTime() {
        return this.endTime != null;
    }

    public boolean hasUniq() {
        return this.uniq != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.startTime = this.startTime;
        builder.endTime = this.endTime;
        builder.uniq = this.uniq;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RedPointConfig)) {
            return false;
        } else {
            RedPointConfig o = (RedPointConfig) other;
            // Checks unknown fields, then startTime, endTime and uniq in that order, stopping at
            // the first difference; only uniq goes through the null-tolerant Internal.equals.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (
                    !this.startTime.equals(o.startTime) ? false : (!this.endTime.equals(o.endTime) ?
                            false : Internal.equals(this.uniq, o.uniq)));
        }
    }

    @Override
    public int hashCode() {
        // Cached in the Message base's hashCode field; 0 means not yet computed.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // For example, with unknown-field hash h, startTime 1, endTime 2 and no uniq, the
            // result is ((h*37+1)*37+2)*37+0.
            result = result * 37 + this.startTime.hashCode();
            result = result * 37 + this.endTime.hashCode();
            result = result * 37 + (this.uniq != null ? this.uniq.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        // uniq is printed only when set, so startTime 5 and endTime 9 give
        // RedPointConfig{startTime=5, endTime=9}.
        if (this.uniq != null) {
            builder.append(", uniq=");
            builder.append(this.uniq);
        }

        return builder.replace(0, 2, "RedPointConfig{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RedPointConfig,
            Builder> {

        public Long startTime;
        public Long endTime;
        public String uniq;

        /**
         * Fields start null, and build passes them on unchanged, so unset values stay absent in
         * the built message.
         */
        public Builder() {
        }

        public Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setUniq(String uniq) {
            this.uniq = uniq;
            return this;
        }

        @Override
        public RedPointConfig build() {
            // buildUnknownFields supplies the bytes gathered by addUnknownField during decoding or
            // copied in by newBuilder.
            return new RedPointConfig(this.startTime, this.endTime, this.uniq, super
                    .buildUnknownFields());
        }
    }

    /**
     * Raw ProtoAdapter: the Object overrides cast to RedPointConfig and delegate to the typed
     * methods below.
     */
    private static final class RedPointConfigAdapter extends ProtoAdapter {
        public RedPointConfigAdapter() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RedPointConfig.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (RedPointConfig) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSize((RedPointConfig) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((RedPointConfig) value);
        }

        public int encodedSize(RedPointConfig value) {
            // Each non-null field counts its tag plus its body. For example, startTime 1, endTime
            // 300 and uniq "ab" give 2 + 3 + 4 = 9 bytes, plus the unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.startTime) + ProtoAdapter
                    .UINT64.encodedSizeWithTag(2, value.endTime) + ProtoAdapter.STRING
                    .encodedSizeWithTag(3, value.uniq) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, RedPointConfig value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.startTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.endTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uniq);
            // Unknown bytes go after all known tags, whatever their original position was.
            writer.writeBytes(value.unknownFields());
        }

        public RedPointConfig readFrom(ProtoReader reader) throws IOException {
            com.evteria.live.proto.Pay.RedPointConfig.Builder builder = new com.evteria.live.proto
                    .Pay.RedPointConfig.Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag signals the end of this message with -1; endMessage must receive the
                // token that beginMessage returned.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value. UINT64 values above
                        // Long.MAX_VALUE come back as negative Longs.
                        builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setUniq(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unread tags are decoded by wire type and kept as unknown fields, so they
                        // survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding
                                .rawProtoAdapter().decode(reader));
                }
            }
        }

        public RedPointConfig redactMessage(RedPointConfig value) {
            Builder builder = value.newBuilder();
            // Nothing here is marked for redaction, so only the unknown fields are removed and the
            // times and uniq stay as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
