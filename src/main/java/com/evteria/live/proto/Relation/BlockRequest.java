/*
 * Represents one pair of unsigned 64-bit ids as an immutable protobuf message and moves it between
 * objects and bytes. toByteArray hands the message to the shared ADAPTER, which writes tag 1, then
 * tag 2, then any unknown fields. decode reads tags into a fresh Builder and finishes with
 * build(), so the required-field check also applies to incoming bytes. equals and hashCode include
 * the unknown fields, while redact strips them.
 */
package com.evteria.live.proto.Relation;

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
 * Wire message carrying userId and targetId, for putting targetId on (or taking it off) the
 * blacklist of userId. Both fields are REQUIRED, so the builder refuses to build without them.
 */
public final class BlockRequest extends Message<BlockRequest, BlockRequest.Builder> {
    public static final ProtoAdapter<BlockRequest> ADAPTER = new ProtoAdapter_BlockRequest();
    public static final Long DEFAULT_TARGETID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 2 on the wire. UINT64 reads all 64 bits as unsigned, so ids at or above 2^63 come back
     * as negative Long values.
     */
    @WireField( tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = WireField.Label.REQUIRED )
    public final Long targetId;

    @WireField( tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = WireField.Label.REQUIRED )
    public final Long userId;

    public BlockRequest(Long userId, Long targetId) {
        this(userId, targetId, ByteString.EMPTY);
    }

    public BlockRequest(Long userId, Long targetId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.targetId = targetId;
    }

    @Override
    public Builder newBuilder() {
        // Copies both ids and the unknown fields, so building the result unchanged gives an equal
        // message.
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.targetId = this.targetId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BlockRequest)) {
            return false;
        }
        BlockRequest blockRequest = (BlockRequest) obj;
        // Unknown fields count toward equality, so two requests with the same ids but different
        // extra tags are not equal.
        return unknownFields().equals(blockRequest.unknownFields())
                && this.userId.equals(blockRequest.userId)
                && this.targetId.equals(blockRequest.targetId);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        // 0 marks the cached hash as not yet computed. With unknown-field hash u, userId 5 and
        // targetId 7, the value is (u*37+5)*37+7.
        if (hashCode == 0) {
            hashCode = (((this.unknownFields().hashCode() * 37) + this.userId.hashCode()) * 37)
                    + this.targetId.hashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", targetId=");
        sb.append(this.targetId);
        // The first two characters are the leading ", ", which is swapped for the class name:
        // userId 5 and targetId 7 print BlockRequest{userId=5, targetId=7}.
        StringBuilder replace = sb.replace(0, 2, "BlockRequest{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message
            .Builder<BlockRequest, Builder> {
        public Long targetId;

        public Long userId;

        public BlockRequest build() {
            // Either id left null stops the build, and the thrown exception names every missing
            // field. decode ends here too, so input lacking tag 1 or tag 2 fails.
            if (this.userId == null || this.targetId == null) {
                throw Internal.missingRequiredFields(this.userId, "userId", this.targetId, "targetId");
            }
            return new BlockRequest(this.userId, this.targetId, super.buildUnknownFields());
        }

        public Builder setTargetId(Long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }
    }

    private static final class ProtoAdapter_BlockRequest extends ProtoAdapter<BlockRequest> {
        public ProtoAdapter_BlockRequest() {
            super( FieldEncoding.LENGTH_DELIMITED, BlockRequest.class );
        }

        @Override
        public BlockRequest decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message, and nextTag returns -1 once its
            // bytes are used up.
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // A tag seen twice overwrites the earlier value, so the last
                            // occurrence wins.
                            builder.setUserId(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 2:
                            builder.setTargetId(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        default:
                            // Any other tag is read raw in its own wire encoding and stored, so
                            // re-encoding writes it back after tags 1 and 2.
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding
                                    .rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, BlockRequest blockRequest) throws
                IOException {
            // Field order on the wire is userId, then targetId, then the kept unknown bytes, and
            // encodedSize must sum the same three parts.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, blockRequest.userId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, blockRequest.targetId);
            protoWriter.writeBytes(blockRequest.unknownFields());
        }

        @Override
        public int encodedSize(BlockRequest blockRequest) {
            // userId 5 costs 2 bytes (1 tag byte plus 1 varint byte), while 300 needs 3 because
            // its varint takes 2 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, blockRequest.userId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, blockRequest.targetId)
                    + blockRequest.unknownFields().size();
        }

        @Override
        public BlockRequest redact(BlockRequest blockRequest) {
            Builder builder = blockRequest.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
