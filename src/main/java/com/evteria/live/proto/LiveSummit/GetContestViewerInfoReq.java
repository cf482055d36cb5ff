/*
 * Carries a request made of two unsigned 64-bit identifiers and one string identifier, all three
 * mandatory, and converts it to and from protobuf wire bytes. Instances are immutable, and the
 * nested Builder collects the values. Its build() rejects any missing field, so both construction
 * in code and decoding pass through that check. The private adapter, held in the static ADAPTER,
 * writes the fields in tag order 1 to 3 and then the raw unknown bytes, and its decode() feeds
 * each tag it reads into a fresh Builder. toByteArray() and the Message base class use that same
 * adapter instance.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetContestViewerInfoReq extends Message<GetContestViewerInfoReq, GetContestViewerInfoReq.Builder> {
    /**
     * Shared adapter that sizes, encodes and decodes every instance; it is assigned in the static
     * block below, which runs when the class initializes, before any constructor passes it to the
     * superclass.
     */
    public static final ProtoAdapter<GetContestViewerInfoReq> ADAPTER;

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID;
    public static final Long DEFAULT_HOST_ID;
    public static final String DEFAULT_LIVE_ID;

    /**
     * 参加答题的id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * 主播源id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long host_id;

    /**
     * 直播间id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String live_id;

    /**
     * Convenience form for values built in code: no unknown fields are attached, so re-encoding
     * emits only tags 1 to 3.
     */
    public GetContestViewerInfoReq(Long uuid, Long host_id, String live_id) {
        this(uuid, host_id, live_id, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without a null check; that check lives only in Builder.build(),
     * which the adapter's decode also goes through.
     */
    public GetContestViewerInfoReq(Long uuid, Long host_id, String live_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.host_id = host_id;
        this.live_id = live_id;
    }

    /**
     * Copies all three values and the unknown-field bytes into a new Builder, so build() on it
     * yields an equal message; redact() relies on this copy before it clears the unknown fields.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.host_id = this.host_id;
        builder.live_id = this.live_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetContestViewerInfoReq)) {
            return false;
        } else {
            GetContestViewerInfoReq o = (GetContestViewerInfoReq) other;
            // Compares each field with its own equals, so it expects the non-null values that
            // build() guarantees; unknown fields count too, so two messages that differ only in an
            // unrecognised tag are not equal.
            return this.unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && this.host_id.equals(o.host_id) && this.live_id.equals(o.live_id);

        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Folds each field in with factor 37 in declaration order; for example, with unknown
            // fields hashing to h, uuid 1 and host_id 2, the result is ((h*37+1)*37+2)*37 plus the
            // hash of live_id.
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + this.host_id.hashCode();
            result = result * 37 + this.live_id.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " so that the first two characters can be swapped for the
        // class prefix below, giving GetContestViewerInfoReq{uuid=1, host_id=2, live_id=...}.
        builder.append(", uuid=").append(this.uuid);
        builder.append(", host_id=").append(this.host_id);
        builder.append(", live_id=").append(this.live_id);
        return builder.replace(0, 2, "GetContestViewerInfoReq{").append('}').toString();
    }

    /**
     * Encodes through the shared adapter; a message made by build() therefore holds tags 1, 2 and
     * 3 plus any unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    static {
        ADAPTER = new GetContestViewerInfoReq.GetContestViewerInfoReqAdapter();
        DEFAULT_UUID = 0L;
        DEFAULT_HOST_ID = 0L;
        DEFAULT_LIVE_ID = "";
    }

    public static final class Builder extends Message.Builder<GetContestViewerInfoReq, GetContestViewerInfoReq.Builder> {
        public Long uuid;
        public Long host_id;
        public String live_id;

        public Builder() {
        }

        /**
         * 参加答题的id
         */
        public GetContestViewerInfoReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 主播源id
         */
        public GetContestViewerInfoReq.Builder setHostId(Long host_id) {
            this.host_id = host_id;
            return this;
        }

        /**
         * 直播间id
         */
        public GetContestViewerInfoReq.Builder setLiveId(String live_id) {
            this.live_id = live_id;
            return this;
        }

        public GetContestViewerInfoReq build() {
            // All three fields are required: a missing value, whether never set or absent from
            // decoded bytes, makes build() throw through Internal.missingRequiredFields, which
            // names the missing fields.
            if (uuid == null || host_id == null || live_id == null) {
                throw Internal.missingRequiredFields(uuid, "uuid", host_id, "host_id", live_id, "live_id");
            }
            return new GetContestViewerInfoReq(uuid, host_id, live_id, super.buildUnknownFields());
        }
    }

    private static final class GetContestViewerInfoReqAdapter extends ProtoAdapter<GetContestViewerInfoReq> {
        public GetContestViewerInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetContestViewerInfoReq.class);
        }

        public int encodedSize(GetContestViewerInfoReq value) {
            // Sums the tagged sizes of the three fields and the raw unknown bytes; this must match
            // what encode() writes, because the writer uses it for the length prefix when this
            // message is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.host_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.live_id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetContestViewerInfoReq value) throws IOException {
            // Tags are written in ascending order, and the unknown fields follow as the bytes they
            // were read as, so unrecognised data survives a decode and re-encode.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.host_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.live_id);
            writer.writeBytes(value.unknownFields());
        }

        public GetContestViewerInfoReq decode(ProtoReader reader) throws IOException {
            GetContestViewerInfoReq.Builder builder = new GetContestViewerInfoReq.Builder();
            // The token from beginMessage must be handed back to endMessage when nextTag returns
            // -1; that closes this message's bounds before build() runs the required-field check.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins; UINT64 decodes into a signed Long, so values above Long.MAX_VALUE
                        // read as negative numbers.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setHostId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire type and kept
                        // in the builder, so encode() writes them out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction here only drops unknown fields; uuid, host_id and live_id are copied
         * unchanged, so the required-field check in build() still passes.
         */
        public GetContestViewerInfoReq redact(GetContestViewerInfoReq value) {
            GetContestViewerInfoReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
