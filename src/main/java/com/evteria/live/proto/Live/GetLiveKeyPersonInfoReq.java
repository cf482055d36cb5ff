/*
 * Defines a request message with three required values, uuid, zuid and liveId, and no optional
 * fields. Builder.build rejects any that are null, and the adapter's decode ends in build, so both
 * hand-built and decoded instances have all three set. Encoding writes them under tags 1 to 3
 * followed by any unknown-field bytes kept from decoding. equals, hashCode and toString use the
 * three values directly without null checks.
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

public final class GetLiveKeyPersonInfoReq extends Message<GetLiveKeyPersonInfoReq, GetLiveKeyPersonInfoReq.Builder> {
    /**
     * Shared adapter passed to Message by the constructor; encode, decode and redact for this type
     * all go through it.
     */
    public static final ProtoAdapter<GetLiveKeyPersonInfoReq> ADAPTER = new GetLiveKeyPersonInfoReqAdapter();
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    public static final String DEFAULT_LIVEID = "";
    private static final long serialVersionUID = 0;
    /**
     * Required like zuid and liveId; build refuses a null value.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    public GetLiveKeyPersonInfoReq(Long uuid, Long zuid, String liveId) {
        this(uuid, zuid, liveId, ByteString.EMPTY);
    }

    /**
     * No null checks here; equals, hashCode and toString assume all three values are set, as build
     * ensures, so direct callers must supply them.
     */
    public GetLiveKeyPersonInfoReq(Long uuid, Long zuid, String liveId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.zuid = zuid;
        this.liveId = liveId;
    }

    /**
     * Copies the three values and the unknown-field bytes, so a changed copy keeps tags this type
     * could not decode.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.zuid = this.zuid;
        builder.liveId = this.liveId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLiveKeyPersonInfoReq)) {
            return false;
        }
        GetLiveKeyPersonInfoReq o = (GetLiveKeyPersonInfoReq) other;
        // Unknown fields take part in equality, so requests with the same three values but
        // different unrecognised tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && this.uuid.equals(o.uuid)
                && this.zuid.equals(o.zuid)
                && this.liveId.equals(o.liveId);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        // For unknown-field hash h the result is ((h*37+uuid)*37+zuid)*37+liveId, each using its
        // own hashCode; 0 means uncached, so a zero result is recomputed on each call.
        result = ((((result * 37) + this.uuid.hashCode()) * 37) + this.zuid.hashCode()) * 37;
        result += this.liveId.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(this.uuid);
        builder.append(", zuid=").append(this.zuid);
        builder.append(", liveId=").append(this.liveId);
        // Each part begins with a comma and space, and replace turns the first two characters into
        // the class name, for example GetLiveKeyPersonInfoReq{uuid=1, zuid=2, liveId=x}.
        return builder.replace(0, 2, "GetLiveKeyPersonInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class GetLiveKeyPersonInfoReqAdapter extends ProtoAdapter<GetLiveKeyPersonInfoReq> {
        public int encodedSize(GetLiveKeyPersonInfoReq value) {
            // Must agree with encode byte for byte; each field counts its key plus its varint or
            // length-prefixed string, and unknown fields add their stored length.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveId)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetLiveKeyPersonInfoReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveId);
            // Unknown fields are written last, so tags from newer senders survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * None of the three fields is marked redacted, so only the unknown fields are stripped,
         * and build's required check runs again on the copy.
         */
        public GetLiveKeyPersonInfoReq redact(GetLiveKeyPersonInfoReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        public GetLiveKeyPersonInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds and must be given back to endMessage once
            // nextTag returns -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        // Building here means input lacking tag 1, 2 or 3 fails with the
                        // missing-required-fields exception rather than yielding a partial
                        // message.
                        return builder.build();
                    case 1:
                        // A repeated tag overwrites the earlier value through the setter.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public GetLiveKeyPersonInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLiveKeyPersonInfoReq.class);
        }
    }

    /**
     * Collects values without checks; setters may be called in any order, the last call for a
     * field wins, and validation waits for build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetLiveKeyPersonInfoReq, Builder> {
        public String liveId;
        public Long uuid;
        public Long zuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public GetLiveKeyPersonInfoReq build() {
            if (this.uuid == null || this.zuid == null || this.liveId == null) {
                // Each value is passed with its name so the exception can state exactly which of
                // the three were missing.
                throw Internal.missingRequiredFields(this.uuid, "uuid", this.zuid, "zuid", this.liveId, "liveId");
            }
            return new GetLiveKeyPersonInfoReq(this.uuid, this.zuid, this.liveId, super.buildUnknownFields());
        }
    }
}
