/*
 * Carries three fields, uuid and zuid as unsigned 64-bit values and liveId as a string, all
 * labelled required, as an immutable Wire protobuf message converted to and from bytes through
 * ADAPTER. Messages come from the constructors or from Builder.build, and newBuilder gives back a
 * builder preloaded with the current values and unknown fields. Encoding writes tags 1 to 3 in
 * order and then the unknown fields. Decoding reads tags until the end, sets the matching builder
 * field and keeps unknown tags so they are re-encoded. Getters substitute the DEFAULT_ values for
 * null fields, and the has methods report which fields are present.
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

/**
 * Viewer uuid leaves the room liveId of anchor zuid (zhibo.live.leave).
 */
public final class LeaveLiveReq extends Message<LeaveLiveReq, LeaveLiveReq.Builder> {
    public static final ProtoAdapter<LeaveLiveReq> ADAPTER = new ProtoAdapter_LeaveLiveReq();

    /**
     * getUuid returns this when uuid is null; DEFAULT_ZUID and DEFAULT_LIVEID serve their own
     * getters the same way.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 64-bit on the wire, held in a signed Long, so values above Long.MAX_VALUE read back
     * as negative; zuid behaves the same.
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

    public LeaveLiveReq(Long uuid, Long zuid, String liveId) {
        this(uuid, zuid, liveId, ByteString.EMPTY);
    }

    /**
     * This constructor checks none of the three fields, so a message lacking a required one is
     * still created and holds null there.
     */
    public LeaveLiveReq(Long uuid, Long zuid, String liveId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.zuid = zuid;
        this.liveId = liveId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.zuid = zuid;
        builder.liveId = liveId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LeaveLiveReq)) return false;
        LeaveLiveReq o = (LeaveLiveReq) other;
        // Internal.equals treats two nulls as equal, so messages with absent fields compare
        // without error; unknown fields also count.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(liveId, o.liveId);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 as the unset marker; each field folds in
        // as result * 37 + hash, with null adding 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All three fields are printed even when null, appearing as "null"; uuid 1, zuid 2 and
        // liveId "x" give "LeaveLiveReq{uuid=1, zuid=2, liveId=x}".
        builder.append(", uuid=").append(uuid);
        builder.append(", zuid=").append(zuid);
        builder.append(", liveId=").append(liveId);
        return builder.replace(0, 2, "LeaveLiveReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LeaveLiveReq parseFrom(byte[] data) throws IOException {
        // The decode below does not enforce the required labels, so a missing tag leaves its field
        // null, which hasUuid and the other has methods reveal; malformed bytes throw IOException.
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        // A missing uuid and one sent as 0 both return 0 here.
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public String getLiveId() {
        return liveId == null ? DEFAULT_LIVEID : liveId;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasLiveId() {
        return liveId != null;
    }

    public static final class Builder extends Message.Builder<LeaveLiveReq, Builder> {
        public Long uuid;

        public Long zuid;

        public String liveId;

        /**
         * Starts with every field null, so any field the caller or decode leaves unset stays
         * absent in the built message.
         */
        public Builder() {
        }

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

        @Override
        public LeaveLiveReq build() {
            return new LeaveLiveReq(uuid, zuid, liveId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LeaveLiveReq extends ProtoAdapter<LeaveLiveReq> {
        ProtoAdapter_LeaveLiveReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LeaveLiveReq.class);
        }

        @Override
        public int encodedSize(LeaveLiveReq value) {
            // Has to equal the byte count of encode, since it becomes the length prefix when this
            // message is nested; a null field adds 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LeaveLiveReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LeaveLiveReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a repeated tag overwrites the earlier value through
            // its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LeaveLiveReq redact(LeaveLiveReq value) {
            // No field is marked as redacted, so uuid, zuid and liveId all survive and only the
            // unknown fields go.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
