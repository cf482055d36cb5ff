/*
 * Immutable protobuf message pairing an unsigned 64-bit id at tag 1 with a string at tag 2, built
 * on the Wire runtime. toByteArray and parseFrom both go through the shared ADAPTER. The adapter's
 * decode fills a Builder one tag at a time and keeps unrecognised tags as unknown fields, and
 * encode writes those bytes back after the known fields so they survive a round trip. Either field
 * may be null, meaning absent.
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

public final class OpponentInfo extends Message<OpponentInfo, OpponentInfo.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<OpponentInfo> ADAPTER = new OpponentInfoAdapter();

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long zuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String liveId;

    public OpponentInfo(Long zuid, String liveId) {
        // Starts with no unknown fields, so a message made here encodes only its two known tags.
        this(zuid, liveId, ByteString.EMPTY);
    }

    public OpponentInfo(Long zuid, String liveId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveId = liveId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.liveId = liveId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OpponentInfo)) return false;
        OpponentInfo o = (OpponentInfo) other;
        // Unknown fields take part in equality, so two messages with the same zuid and liveId but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(liveId, o.liveId);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, with 0 meaning not yet computed, so a
        // message whose real hash is 0 is recomputed on each call; caching holds because every
        // field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (liveId != null) builder.append(", liveId=").append(liveId);
        // Each present field is prefixed with ", ", and replacing the first two characters swaps
        // that leading separator for the class name: zuid=5 with no liveId gives
        // OpponentInfo{zuid=5}, and with both absent the empty builder yields OpponentInfo{}.
        return builder.replace(0, 2, "OpponentInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final OpponentInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public final Long getZuid() {
        // Null means the tag was absent; getZuid also returns 0 for an explicit 0, so hasZuid is
        // the only way to tell the two apart.
        if (zuid == null) {
            return DEFAULT_ZUID;
        }
        return zuid;
    }

    public final String getLiveId() {
        if (liveId == null) {
            return DEFAULT_LIVEID;
        }
        return liveId;
    }

    public final boolean hasZuid() {
        return zuid != null;
    }

    public final boolean hasLiveId() {
        return liveId != null;
    }

    public static final class Builder extends Message.Builder<OpponentInfo, Builder> {
        public Long zuid;

        public String liveId;

        public Builder() {
        }

        public final Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public final Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        @Override
        public OpponentInfo build() {
            return new OpponentInfo(zuid, liveId, super.buildUnknownFields());
        }
    }

    private static final class OpponentInfoAdapter extends ProtoAdapter<OpponentInfo> {
        public OpponentInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, OpponentInfo.class);
        }

        @Override
        public int encodedSize(OpponentInfo value) {
            // Wire counts a null field as zero bytes; an enclosing message uses this total as the
            // length prefix, so it must match exactly what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OpponentInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OpponentInfo decode(ProtoReader reader) throws IOException {
            OpponentInfo.Builder builder = new OpponentInfo.Builder();
            // The token from beginMessage must be handed to endMessage to close this message's
            // bounds; nextTag returns -1 once they are reached.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept in arrival order on the builder, so they can be re-encoded.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public OpponentInfo redact(OpponentInfo value) {
            OpponentInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
