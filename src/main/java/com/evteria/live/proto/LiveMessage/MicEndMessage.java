/*
 * Holds one mic-end event as an immutable Wire protobuf message with five fields: a uint64 zuid, a
 * string liveId, a nested MicInfo, an optional bool enableViewerMic and an optional uint32 type.
 * Messages come from the Builder or the constructors. toByteArray and parseFrom turn them into
 * bytes and back through the shared ADAPTER. The adapter's decode fills a Builder tag by tag and
 * keeps unrecognised tags as unknown fields, which encode writes back after the known ones so they
 * survive a round trip. The get methods substitute defaults for absent fields, while the has
 * methods report whether a field was actually set.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.MicInfo;

import java.io.IOException;

import okio.ByteString;

public final class MicEndMessage extends Message<MicEndMessage, MicEndMessage.Builder> {
    /**
     * The single adapter instance is handed to every message through the constructor and is used
     * by toByteArray and parseFrom.
     */
    public static final ProtoAdapter<MicEndMessage> ADAPTER = new ProtoAdapter_MicEndMessage();

    private static final long serialVersionUID = 0L;

    /**
     * These values are returned only by the getters when a field is null; they are never written
     * to the wire, because the adapter skips null fields.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    public static final Boolean DEFAULT_ENABLEVIEWERMIC = false;

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * The protobuf uint64 value is held in a signed Long, so values at or above 2^63 read as
     * negative numbers here.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveCommon.MicInfo#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final MicInfo micInfo;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enableViewerMic;

    /**
     * The uint32 value is held in a signed Integer, so a wire value of 4294967295 decodes to -1.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * This constructor is for messages with no extra tags; it delegates with ByteString.EMPTY as
     * the unknown fields.
     */
    public MicEndMessage(Long zuid, String liveId, MicInfo micInfo, Boolean enableViewerMic, Integer type) {
        this(zuid, liveId, micInfo, enableViewerMic, type, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, with no null check; super records ADAPTER and the unknown-field
     * bytes that encode appends after tag 5.
     */
    public MicEndMessage(Long zuid, String liveId, MicInfo micInfo, Boolean enableViewerMic, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveId = liveId;
        this.micInfo = micInfo;
        this.enableViewerMic = enableViewerMic;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        // Every field reference and the unknown fields are copied into a fresh Builder, so a
        // caller can go newBuilder, set, build to get a changed message while the original stays
        // as it was.
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.liveId = liveId;
        builder.micInfo = micInfo;
        builder.enableViewerMic = enableViewerMic;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicEndMessage)) return false;
        MicEndMessage o = (MicEndMessage) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra tags are unequal; Internal.equals lets two absent optional fields match.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && liveId.equals(o.liveId)
                && micInfo.equals(o.micInfo)
                && Internal.equals(enableViewerMic, o.enableViewerMic)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on every call. Each field is folded in
        // with multiplier 37; for example, a running value of 2 and zuid 1L give 2*37+1 = 75.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + liveId.hashCode();
            result = result * 37 + micInfo.hashCode();
            result = result * 37 + (enableViewerMic != null ? enableViewerMic.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", liveId=").append(liveId);
        builder.append(", micInfo=").append(micInfo);
        if (enableViewerMic != null) builder.append(", enableViewerMic=").append(enableViewerMic);
        if (type != null) builder.append(", type=").append(type);
        // Each part starts with ", ", and the first two characters are then swapped for the class
        // name and brace, giving for example MicEndMessage{zuid=5, liveId=ab, micInfo=...};
        // optional fields appear only when set.
        return builder.replace(0, 2, "MicEndMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * The whole array is decoded as one message; bytes that cannot be parsed surface as the
     * declared IOException.
     */
    public static final MicEndMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getZuid() {
        // This returns 0 when zuid was never set; use hasZuid to tell an absent value from an
        // explicit 0.
        if (zuid == null) return DEFAULT_ZUID;
        return zuid;
    }

    public String getLiveId() {
        if (liveId == null) return DEFAULT_LIVEID;
        return liveId;
    }

    public MicInfo getMicInfo() {
        // When the field is absent, a new MicInfo is built from an empty builder on each call, so
        // the default is not the same instance across calls.
        if (micInfo == null) return new MicInfo.Builder().build();
        return micInfo;
    }

    public Boolean getEnableViewerMic() {
        if (enableViewerMic == null) return DEFAULT_ENABLEVIEWERMIC;
        return enableViewerMic;
    }

    public Integer getType() {
        if (type == null) return DEFAULT_TYPE;
        return type;
    }

    /**
     * The has methods expose presence, which the getters hide by substituting defaults.
     */
    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasLiveId() {
        return liveId != null;
    }

    public boolean hasMicInfo() {
        return micInfo != null;
    }

    public boolean hasEnableViewerMic() {
        return enableViewerMic != null;
    }

    public boolean hasType() {
        return type != null;
    }

    /**
     * This is a mutable holder whose public fields decode writes directly. Its setters return the
     * builder for chaining, and build freezes the current values into a new message.
     */
    public static final class Builder extends Message.Builder<MicEndMessage, Builder> {
        public Long zuid;

        public String liveId;

        public MicInfo micInfo;

        public Boolean enableViewerMic;

        public Integer type;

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

        public Builder setMicInfo(MicInfo micInfo) {
            this.micInfo = micInfo;
            return this;
        }

        public Builder setEnableViewerMic(Boolean enableViewerMic) {
            this.enableViewerMic = enableViewerMic;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public MicEndMessage build() {
            // Fields are passed as they stand, nulls included, together with the unknown fields
            // gathered by addUnknownField during decode or copied in by newBuilder.
            return new MicEndMessage(zuid, liveId, micInfo, enableViewerMic, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicEndMessage extends ProtoAdapter<MicEndMessage> {
        public ProtoAdapter_MicEndMessage() {
            // LENGTH_DELIMITED makes Wire write this message with a length prefix when it is
            // embedded as a field.
            super(FieldEncoding.LENGTH_DELIMITED, MicEndMessage.class);
        }

        @Override
        public int encodedSize(MicEndMessage value) {
            // This must match encode field for field; a null field contributes 0. For example,
            // zuid 5 costs 2 bytes (key 0x08 plus one varint byte) and liveId "ab" costs 4 (key,
            // length 2, two bytes).
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                    + MicInfo.ADAPTER.encodedSizeWithTag(3, value.micInfo)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enableViewerMic)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MicEndMessage value) throws IOException {
            // Tags 1 to 5 are written in order, followed by the raw unknown-field bytes; null
            // fields are skipped, so an absent optional field is simply missing from the output.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            MicInfo.ADAPTER.encodeWithTag(writer, 3, value.micInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enableViewerMic);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MicEndMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice overwrites the
            // earlier value, so for tag 3 the last MicInfo wins rather than being merged.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.zuid = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 2:
                        builder.liveId = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 3:
                        builder.micInfo = MicInfo.ADAPTER.decode(reader);
                        break;
                    case 4:
                        builder.enableViewerMic = ProtoAdapter.BOOL.decode(reader);
                        break;
                    case 5:
                        builder.type = ProtoAdapter.UINT32.decode(reader);
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding reproduces it after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed back here to close this message's scope
            // before the builder is turned into a message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MicEndMessage redact(MicEndMessage value) {
            // Redaction works on a copy: it redacts the nested MicInfo through its own adapter and
            // drops the unknown fields, leaving the original message unchanged.
            Builder builder = value.newBuilder();
            builder.micInfo = MicInfo.ADAPTER.redact(builder.micInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
