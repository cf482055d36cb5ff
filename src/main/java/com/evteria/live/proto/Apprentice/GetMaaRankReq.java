/*
 * A Wire protobuf request that asks for a rank list: a uint64 uuid under tag 1 and a uint32 topN
 * under tag 2. toByteArray runs it through the shared ADAPTER, which sizes the message and then
 * writes the known fields followed by any preserved unknown bytes. Decoding reads tags into a
 * Builder, and build() turns it into an immutable message. A null field is simply left off the
 * wire.
 */
package com.evteria.live.proto.Apprentice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetMaaRankReq extends Message<GetMaaRankReq, GetMaaRankReq.Builder> {
    public static final ProtoAdapter<GetMaaRankReq> ADAPTER = new ProtoAdapter_GetMaaRankReq();
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    public static final Integer DEFAULT_TOPN = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer topN;

    public GetMaaRankReq(Long uuid, Integer topN) {
        this(uuid, topN, ByteString.EMPTY);
    }

    public GetMaaRankReq(Long uuid, Integer topN, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.topN = topN;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.topN = this.topN;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetMaaRankReq)) {
            return false;
        }
        GetMaaRankReq o = (GetMaaRankReq) other;
        // Null fields compare equal to each other through Internal.equals, and the unknown bytes
        // must match as well.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.topN, o.topN)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Starts at 0 so that a null topN adds nothing to the hash.
        int topNHash = 0;
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int uuidHash;
        int hash = unknownFields().hashCode() * 37;
        if (this.uuid != null) {
            uuidHash = this.uuid.hashCode();
        } else {
            uuidHash = 0;
        }
        // The hash works out to ((unknownHash*37 + uuidHash)*37 + topNHash), and it is cached in
        // the inherited field once it is nonzero.
        hash = (hash + uuidHash) * 37;
        if (this.topN != null) {
            topNHash = this.topN.hashCode();
        }
        result = hash + topNHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }
        if (this.topN != null) {
            builder.append(", topN=").append(this.topN);
        }
        // Example: uuid 5 with a null topN builds ", uuid=5", and the replace turns that into
        // "GetMaaRankReq{uuid=5}".
        return builder.replace(0, 2, "GetMaaRankReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // ADAPTER.encode sizes the message with encodedSize and then writes the bytes with encode,
        // so the two methods must stay in step.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetMaaRankReq extends ProtoAdapter<GetMaaRankReq> {
        public ProtoAdapter_GetMaaRankReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMaaRankReq.class);
        }

        public int encodedSize(GetMaaRankReq value) {
            // A null uuid or topN adds 0 bytes, which matches encodeWithTag skipping null values.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.topN)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMaaRankReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.topN);
            writer.writeBytes(value.unknownFields());
        }

        public GetMaaRankReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 ends the loop once the message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats, the later value overwrites the earlier one in the
                        // builder.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTopN(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are stored raw, so re-encoding keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Neither field is a nested message, so redaction only has to strip the unknown fields.
         */
        public GetMaaRankReq redact(GetMaaRankReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetMaaRankReq, Builder> {
        /**
         * Both fields stay null until they are set, and a null field is omitted from the encoded
         * bytes.
         */
        public Integer topN;
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTopN(Integer topN) {
            this.topN = topN;
            return this;
        }

        public GetMaaRankReq build() {
            return new GetMaaRankReq(this.uuid, this.topN, super.buildUnknownFields());
        }
    }
}
