/*
 * Models a heartbeat request of seven protobuf fields and converts it to and from the wire format
 * through the Wire library. Callers fill the nested Builder, which refuses to produce a message
 * without liveId. The static ADAPTER sizes, encodes, decodes and redacts instances, and
 * toByteArray is the shortcut to its encode. Decoding reads tags into a fresh Builder and finishes
 * with build(), so the same required-field check guards parsed input. Tags the adapter does not
 * recognise are kept as unknown fields and written back out on re-encoding.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HeartBeatReq extends Message<HeartBeatReq, HeartBeatReq.Builder> {
    /**
     * Single codec for this type; each constructor hands it to Message, which uses it to serialise
     * the instance.
     */
    public static final ProtoAdapter<HeartBeatReq> ADAPTER = new ProtoAdapter_HeartBeatReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_PKUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    public static final String DEFAULT_PKLIVEID = "";

    public static final Integer DEFAULT_STATUS = 0;

    public static final Long DEFAULT_MICUID = 0L;

    public static final Integer DEFAULT_MICUIDSTATUS = 0;

    public static final Integer DEFAULT_MIC_TYPE = 0;

    /**
     * Tag 1, the one required field: build() throws when it is null, and equals, hashCode and
     * toString read it without a null check, so every instance is expected to carry it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    /**
     * uint64 held in a signed Long: values above Long.MAX_VALUE arrive as negative numbers, but
     * their bits are kept on re-encoding.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long pkuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pkLiveId;

    /**
     * int32 on the wire, so a negative status is encoded as a ten-byte varint.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer status;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long micuid;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer micuidStatus;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer mic_type;

    /**
     * Starts with no unknown fields and does not check liveId, so callers that bypass the Builder
     * must supply it themselves.
     */
    public HeartBeatReq(String liveId, Long pkuid, String pkLiveId, Integer status, Long micuid, Integer micuidStatus,
                        Integer mic_type) {
        this(liveId, pkuid, pkLiveId, status, micuid, micuidStatus, mic_type, ByteString.EMPTY);
    }

    /**
     * The unknown fields passed here come from decoding or from a Builder, which is how
     * unrecognised tags survive a round trip; a null optional field means absent.
     */
    public HeartBeatReq(String liveId, Long pkuid, String pkLiveId, Integer status, Long micuid, Integer micuidStatus,
                        Integer mic_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveId = liveId;
        this.pkuid = pkuid;
        this.pkLiveId = pkLiveId;
        this.status = status;
        this.micuid = micuid;
        this.micuidStatus = micuidStatus;
        this.mic_type = mic_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveId = liveId;
        builder.pkuid = pkuid;
        builder.pkLiveId = pkLiveId;
        builder.status = status;
        builder.micuid = micuid;
        builder.micuidStatus = micuidStatus;
        builder.mic_type = mic_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HeartBeatReq)) return false;
        HeartBeatReq o = (HeartBeatReq) other;
        // Unknown fields count toward equality, so two requests with the same declared fields
        // differ if only one carried an unrecognised tag; optional fields are compared null-safely
        // through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && liveId.equals(o.liveId) && Internal.equals(pkuid, o.pkuid) && Internal.equals(pkLiveId, o.pkLiveId) && Internal.equals(status, o.status) && Internal.equals(micuid, o.micuid) && Internal.equals(micuidStatus, o.micuidStatus) && Internal.equals(mic_type, o.mic_type);
    }

    @Override
    public int hashCode() {
        // Memoised in the hashCode field inherited from Message, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in with factor 37 and a null counts as 0: with unknown-field hash
            // u, liveId hash h and every optional field null, the result is (u*37+h)*37^6 in
            // wrapping int arithmetic.
            result = result * 37 + liveId.hashCode();
            result = result * 37 + (pkuid != null ? pkuid.hashCode() : 0);
            result = result * 37 + (pkLiveId != null ? pkLiveId.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (micuid != null ? micuid.hashCode() : 0);
            result = result * 37 + (micuidStatus != null ? micuidStatus.hashCode() : 0);
            result = result * 37 + (mic_type != null ? mic_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part starts with ", "; because liveId is always appended first, replacing the first
        // two characters gives, for liveId "a" and status 1, "HeartBeatReq{liveId=a, status=1}".
        // Null optional fields are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", liveId=");
        builder.append(liveId);
        if (pkuid != null) {
            builder.append(", pkuid=");
            builder.append(pkuid);
        }
        if (pkLiveId != null) {
            builder.append(", pkLiveId=");
            builder.append(pkLiveId);
        }
        if (status != null) {
            builder.append(", status=");
            builder.append(status);
        }
        if (micuid != null) {
            builder.append(", micuid=");
            builder.append(micuid);
        }
        if (micuidStatus != null) {
            builder.append(", micuidStatus=");
            builder.append(micuidStatus);
        }
        if (mic_type != null) {
            builder.append(", mic_type=");
            builder.append(mic_type);
        }
        return builder.replace(0, 2, "HeartBeatReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging object with public fields; each setter returns the same Builder for
     * chaining, and build() is where liveId is enforced.
     */
    public static final class Builder extends Message.Builder<HeartBeatReq, Builder> {
        public String liveId;

        public Long pkuid;

        public String pkLiveId;

        public Integer status;

        public Long micuid;

        public Integer micuidStatus;

        public Integer mic_type;

        public Builder() {
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setPkuid(Long pkuid) {
            this.pkuid = pkuid;
            return this;
        }

        public Builder setPkLiveId(String pkLiveId) {
            this.pkLiveId = pkLiveId;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setMicuid(Long micuid) {
            this.micuid = micuid;
            return this;
        }

        public Builder setMicuidStatus(Integer micuidStatus) {
            this.micuidStatus = micuidStatus;
            return this;
        }

        public Builder setMicType(Integer mic_type) {
            this.mic_type = mic_type;
            return this;
        }

        @Override
        public HeartBeatReq build() {
            // Internal.missingRequiredFields builds an exception naming the missing field; a
            // decoded message lacking tag 1 also fails here.
            if (liveId == null) {
                throw Internal.missingRequiredFields(liveId, "liveId");
            }
            // buildUnknownFields returns what addUnknownField or addUnknownFields recorded,
            // whether from decode or from newBuilder.
            return new HeartBeatReq(liveId, pkuid, pkLiveId, status, micuid, micuidStatus, mic_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HeartBeatReq extends ProtoAdapter<HeartBeatReq> {
        ProtoAdapter_HeartBeatReq() {
            // LENGTH_DELIMITED means an enclosing message writes this one as a length-prefixed
            // byte field.
            super(FieldEncoding.LENGTH_DELIMITED, HeartBeatReq.class);
        }

        @Override
        public int encodedSize(HeartBeatReq value) {
            // Must add up exactly what encode writes, because the length prefix of a nested copy
            // is taken from it; a null optional field adds 0, just as encode writes nothing for
            // it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.pkuid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pkLiveId) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.status) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.micuid) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.micuidStatus) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.mic_type) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HeartBeatReq value) throws IOException {
            // Fields go out in ascending tag order, and the preserved unknown fields are appended
            // as raw bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.pkuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pkLiveId);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.micuid);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.micuidStatus);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.mic_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HeartBeatReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The begin and end calls bound the loop to this message; nextTag returns -1 once its
            // end is reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A tag seen twice overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setPkuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setPkLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setStatus(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setMicuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setMicuidStatus(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.setMicType(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read as a raw value of its wire type and stored,
                        // which keeps the reader aligned and the data ready for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Applies the liveId check, so input without tag 1 raises an exception instead of
            // returning a message.
            return builder.build();
        }

        @Override
        public HeartBeatReq redact(HeartBeatReq value) {
            // No field is marked for redaction, so this only drops unknown fields and keeps all
            // seven declared values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
