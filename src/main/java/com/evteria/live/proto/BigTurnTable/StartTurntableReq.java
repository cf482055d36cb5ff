/*
 * Immutable Wire message for the start turntable request, with a Builder to create it and a
 * ProtoAdapter that writes and reads the protobuf bytes. Callers fill a Builder, and build()
 * rejects a request without zuid. Encoding then writes tags 1 to 4, followed by any unknown fields
 * kept from decoding. Decoding runs the reverse way through a fresh Builder, so unknown tags and
 * unknown turntable type numbers survive a decode and re-encode round trip. equals, hashCode and
 * toString cover all four fields plus the unknown fields.
 */
package com.evteria.live.proto.BigTurnTable;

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
 * Wire message asking to start a turntable; zuid is required, liveId, type and customPrizeName are
 * optional and stay null when absent.
 */
public final class StartTurntableReq extends Message<StartTurntableReq, StartTurntableReq.Builder> {
    public static final ProtoAdapter<StartTurntableReq> ADAPTER = new ProtoAdapter_StartTurntableReq();
    /**
     * These defaults are only published values; neither the constructor nor build() fills them in,
     * so an absent field stays null.
     */
    public static final Long DEFAULT_ZUID = 0L;
    public static final String DEFAULT_LIVEID = "";
    public static final TurntableType DEFAULT_TYPE = TurntableType.TYPE_128;
    public static final String DEFAULT_CUSTOMPRIZENAME = "";
    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 4 are the field numbers on the wire; changing one would make previously encoded
     * bytes decode into the wrong field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long zuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String liveId;
    @WireField(adapter = "com.evteria.live.proto.BigTurnTable.TurntableType#ADAPTER", tag = 3)
    public final TurntableType type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String customPrizeName;

    public StartTurntableReq(Long zuid, String liveId, TurntableType type, String customPrizeName) {
        this(zuid, liveId, type, customPrizeName, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given; unknownFields holds the bytes of tags this class does not
     * define, and is ByteString.EMPTY when there are none.
     */
    public StartTurntableReq(Long zuid, String liveId, TurntableType type, String customPrizeName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveId = liveId;
        this.type = type;
        this.customPrizeName = customPrizeName;
    }

    /**
     * Copies every field and the unknown fields, so calling build() on an unchanged builder gives
     * an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.liveId = this.liveId;
        builder.type = this.type;
        builder.customPrizeName = this.customPrizeName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartTurntableReq)) {
            return false;
        }
        StartTurntableReq o = (StartTurntableReq) other;
        // zuid is dereferenced directly, while the optional fields go through Internal.equals,
        // which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && this.zuid.equals(o.zuid) && Internal.equals(this.liveId, o.liveId) && Internal.equals(this.type, o.type) && Internal.equals(this.customPrizeName, o.customPrizeName);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies by 37 and adds the next field's hash in field order, with a null
        // field counting as 0.
        int result2 = (((((((((unknownFields().hashCode() * 37) + this.zuid.hashCode()) * 37) + (this.liveId != null ? this.liveId.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.customPrizeName != null ? this.customPrizeName.hashCode() : 0)));
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry starts with ", " and the first two characters are then overwritten by the
        // class prefix, e.g. ", zuid=5" becomes "StartTurntableReq{zuid=5}".
        builder.append(", zuid=");
        builder.append(this.zuid);
        if (this.liveId != null) {
            builder.append(", liveId=");
            builder.append(this.liveId);
        }
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.customPrizeName != null) {
            builder.append(", customPrizeName=");
            builder.append(this.customPrizeName);
        }
        StringBuilder replace = builder.replace(0, 2, "StartTurntableReq{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Encodes through ADAPTER into a new byte array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<StartTurntableReq, Builder> {
        public Long zuid;
        public String liveId;
        public TurntableType type;
        public String customPrizeName;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setType(TurntableType type) {
            this.type = type;
            return this;
        }

        public Builder setCustomPrizeName(String customPrizeName) {
            this.customPrizeName = customPrizeName;
            return this;
        }

        public StartTurntableReq build() {
            // zuid is the only required field; without it build() throws the exception Wire builds
            // naming the missing zuid, even when every other field is set.
            if (this.zuid != null) {
                return new StartTurntableReq(this.zuid, this.liveId, this.type, this.customPrizeName, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.zuid, "zuid");
        }
    }

    private static final class ProtoAdapter_StartTurntableReq extends ProtoAdapter<StartTurntableReq> {
        public ProtoAdapter_StartTurntableReq() {
            super(FieldEncoding.LENGTH_DELIMITED, StartTurntableReq.class);
        }

        public int encodedSize(StartTurntableReq value) {
            // Wire's encodedSizeWithTag gives 0 for a null value, so absent optional fields add no
            // bytes; this total must match what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId) + TurntableType.ADAPTER.encodedSizeWithTag(3, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.customPrizeName) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, StartTurntableReq value) throws IOException {
            // Fields are written in tag order, followed by the kept unknown bytes, unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            TurntableType.ADAPTER.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.customPrizeName);
            writer.writeBytes(value.unknownFields());
        }

        public StartTurntableReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message, which ends the loop and builds
                // the result.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            try {
                                builder.setType(TurntableType.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // A type number with no TurntableType constant is kept as a varint
                                // unknown field, so encode writes it back instead of losing it;
                                // the type field stays null.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 4:
                            builder.setCustomPrizeName(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read in its raw encoding and kept, with that
                            // encoding, in the unknown fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Throws if no tag 1 was read, since zuid is required.
                    return builder.build();
                }
            }
        }

        /**
         * No field is marked redacted, so redaction only drops the unknown fields; build() still
         * needs zuid.
         */
        public StartTurntableReq redact(StartTurntableReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
