/*
 * Carries an immutable protobuf request on the Wire runtime with three required fields: a string
 * id at tag 1 and two uint64 ids at tags 2 and 3. The Builder's build method rejects any null
 * field, so messages made by hand and those read by the adapter's decode loop always hold all
 * three. toByteArray serializes through the shared adapter in tag order and then appends unknown
 * fields kept from decoding. newBuilder copies a message back into a Builder, and redact uses that
 * path to drop the unknown fields.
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

public final class MicuidActiveReq extends Message<MicuidActiveReq, MicuidActiveReq.Builder> {

    /**
     * Shared codec used by toByteArray, by the Message superclass and for decoding.
     */
    public static final ProtoAdapter<MicuidActiveReq> ADAPTER = new ProtoAdapter_MicuidActiveReq();
    public static final String DEFAULT_LIVEID = "";
    public static final Long DEFAULT_MICUID = 0L;
    public static final Long DEFAULT_ZUID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Required string; the decode loop fills it from tag 1, and build rejects null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long micuid;
    /**
     * Required uint64 held in a signed Long, so wire values of 2^63 or more read back negative,
     * e.g. 18446744073709551615 as -1.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * Does no null check; only Builder.build enforces the required fields.
     */
    public MicuidActiveReq(String liveId, Long micuid, Long zuid) {
        this(liveId, micuid, zuid, ByteString.EMPTY);
    }

    public MicuidActiveReq(String liveId, Long micuid, Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveId = liveId;
        this.micuid = micuid;
        this.zuid = zuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveId = liveId;
        builder.micuid = micuid;
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicuidActiveReq)) return false;
        MicuidActiveReq o = (MicuidActiveReq) other;
        // Dereferences all three fields directly, relying on build's non-null guarantee; retained
        // unknown fields must match too.
        return unknownFields().equals(o.unknownFields())
                && liveId.equals(o.liveId)
                && micuid.equals(o.micuid)
                && zuid.equals(o.zuid);
    }

    public int hashCode() {
        // Computed once into the inherited hashCode cache, as h*37 + hash for liveId, then micuid,
        // then zuid.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + liveId.hashCode();
            result = result * 37 + micuid.hashCode();
            result = result * 37 + zuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", liveId=").append(liveId);
        builder.append(", micuid=").append(micuid);
        builder.append(", zuid=").append(zuid);
        // Leading ", " becomes the class name and brace, so liveId=a, micuid=2, zuid=3 prints
        // MicuidActiveReq{liveId=a, micuid=2, zuid=3}.
        return builder.replace(0, 2, "MicuidActiveReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes tags 1 to 3 in order, followed by the retained unknown fields.
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging area; fields can be set in any order and overwritten until build checks
     * them.
     */
    public static final class Builder extends Message.Builder<MicuidActiveReq, Builder> {
        public String liveId;
        public Long micuid;
        public Long zuid;

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setMicuid(Long micuid) {
            this.micuid = micuid;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public MicuidActiveReq build() {
            // If any field is still null, missingRequiredFields throws one exception that names
            // each missing field, e.g. both micuid and zuid when only liveId was set.
            if (liveId == null
                    || micuid == null
                    || zuid == null) {
                throw Internal.missingRequiredFields(liveId, "liveId",
                        micuid, "micuid",
                        zuid, "zuid");
            }
            return new MicuidActiveReq(liveId, micuid, zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicuidActiveReq extends ProtoAdapter<MicuidActiveReq> {
        public ProtoAdapter_MicuidActiveReq() {
            // Length-delimited because an embedded message travels as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MicuidActiveReq.class);
        }

        public int encodedSize(MicuidActiveReq value) {
            // Must agree with encode: tag and value size for each field plus the raw size of the
            // unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.micuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.zuid)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MicuidActiveReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.micuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        public MicuidActiveReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; fields may arrive in any
            // order, and a repeated tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setMicuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded raw by their wire type and kept, so re-encoding
                        // does not drop them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build runs the required-field check, so input missing tag 1, 2 or 3 makes decode
            // throw.
            return builder.build();
        }

        public MicuidActiveReq redact(MicuidActiveReq value) {
            // Removes only the unknown fields; liveId, micuid and zuid are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
