/*
 * Holds three optional fields, zuid, liveId and startTime, as an immutable Wire message under tags
 * 1 to 3. The Builder collects values, and build() freezes them with any unknown fields carried
 * over from decoding; newBuilder() copies everything back out. ProtoAdapter_PKLive computes sizes,
 * writes the fields in tag order, reads them back in any order, and strips unknown fields on
 * redaction. Each field may be null, meaning absent. The get methods substitute 0 or the empty
 * string, and the has methods report presence.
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

/**
 * The PK a live show is in: the opponent anchor, the opponent's live and when the PK began.
 */
public final class PKLive extends Message<PKLive, PKLive.Builder> {
    public static final ProtoAdapter<PKLive> ADAPTER = new ProtoAdapter_PKLive();

    /**
     * Returned by the getters when a field is null. The has methods are the only way to tell these
     * defaults apart from values that were actually sent.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    public static final Long DEFAULT_STARTTIME = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long startTime;

    public PKLive(Long zuid, String liveId, Long startTime) {
        // Builds a message with no unknown fields.
        this(zuid, liveId, startTime, ByteString.EMPTY);
    }

    public PKLive(Long zuid, String liveId, Long startTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveId = liveId;
        this.startTime = startTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.liveId = liveId;
        builder.startTime = startTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKLive)) return false;
        PKLive o = (PKLive) other;
        // Unknown fields are compared first, then each field with Internal.equals, so two nulls
        // match and a null never matches a value.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(liveId, o.liveId)
                && Internal.equals(startTime, o.startTime);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in tag order with multiplier 37, and each null adds 0. Reordering
            // these lines changes every hash but not equality.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (liveId != null) builder.append(", liveId=").append(liveId);
        if (startTime != null) builder.append(", startTime=").append(startTime);
        // Only present fields are printed. zuid=7 and startTime=9 with liveId null gives
        // "PKLive{zuid=7, startTime=9}".
        return builder.replace(0, 2, "PKLive{").append('}').toString();
    }

    public byte[] toByteArray() {
        return PKLive.ADAPTER.encode(this);
    }

    public static final PKLive parseFrom(byte[] data) throws IOException {
        return PKLive.ADAPTER.decode(data);
    }

    public Long getZuid() {
        if (this.zuid == null) {
            return DEFAULT_ZUID;
        }
        return this.zuid;
    }

    public String getLiveId() {
        // An absent liveId and one sent as "" both read as "" here; hasLiveId separates them.
        if (this.liveId == null) {
            return DEFAULT_LIVEID;
        }
        return this.liveId;
    }

    public Long getStartTime() {
        if (this.startTime == null) {
            return DEFAULT_STARTTIME;
        }
        return this.startTime;
    }

    public boolean hasZuid() {
        return this.zuid != null;
    }

    public boolean hasLiveId() {
        return this.liveId != null;
    }

    public boolean hasStartTime() {
        return this.startTime != null;
    }

    /**
     * Fields are public and start null, so any field never set stays absent in the built message.
     */
    public static final class Builder extends Message.Builder<PKLive, Builder> {
        public Long zuid;

        public String liveId;

        public Long startTime;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        @Override
        public PKLive build() {
            // Unknown fields collected during decode are attached here, so they are written out
            // again on re-encode.
            return new PKLive(zuid, liveId, startTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKLive extends ProtoAdapter<PKLive> {
        ProtoAdapter_PKLive() {
            super(FieldEncoding.LENGTH_DELIMITED, PKLive.class);
        }

        @Override
        public int encodedSize(PKLive value) {
            // Must match what encode writes. For zuid=7, liveId="ab" and startTime absent, this is
            // 2 bytes for tag 1 (key, varint), 4 bytes for tag 2 (key, length, two bytes) and 0
            // for tag 3, so 6 plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.startTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKLive value) throws IOException {
            // Fields go out in tag order ahead of the unknown bytes. Null fields write nothing,
            // and decode does not rely on this order.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.startTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKLive decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message. A repeated known tag
            // overwrites, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Like zuid, startTime is read as a signed Long, so a value above
                        // Long.MAX_VALUE comes back negative.
                        builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Pairs with beginMessage so that nested use stops at this message's length.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PKLive redact(PKLive value) {
            // Only unknown fields are cleared; all three known fields pass through unchanged,
            // since none is marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
