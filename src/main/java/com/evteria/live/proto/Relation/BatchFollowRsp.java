/*
 * Models a Wire protobuf message holding one optional uint32 retCode at tag 1. The adapter writes
 * retCode before any preserved unknown bytes, and decoding keeps unrecognised tags so that
 * re-encoding writes them back. parseFrom turns raw bytes into a message through ADAPTER.
 * getRetCode and hasRetCode let callers tell an absent code, which reads as DEFAULT_RETCODE, from
 * one explicitly set to 0.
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

public final class BatchFollowRsp extends Message<BatchFollowRsp, BatchFollowRsp.Builder> {
    public static final ProtoAdapter<BatchFollowRsp> ADAPTER = new BatchFollowRspAdapter();
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    /**
     * Null means the field is absent, and it is then left off the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer retCode;

    /* Encodes and decodes BatchFollowRsp on the wire. */
    private static final class BatchFollowRspAdapter extends ProtoAdapter<BatchFollowRsp> {
        BatchFollowRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchFollowRsp.class);
        }

        public int encodedSize(BatchFollowRsp value) {
            // A null retCode costs 0 bytes; retCode 1 costs 2, one tag byte and one varint byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BatchFollowRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Unknown bytes go after the known field, matching the size computed above.
            writer.writeBytes(value.unknownFields());
        }

        public BatchFollowRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 means every byte of this message has been consumed.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each read overwrites the last, so the
                        // final value wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept with their arrival encoding instead of being
                        // skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps retCode and drops only the unknown fields.
         */
        public BatchFollowRsp redact(BatchFollowRsp value) {
            com.evteria.live.proto.Relation.BatchFollowRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BatchFollowRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public BatchFollowRsp build() {
            return new BatchFollowRsp(this.retCode, super.buildUnknownFields());
        }
    }

    public BatchFollowRsp(Integer retCode) {
        // Builds with no unknown fields.
        this(retCode, ByteString.EMPTY);
    }

    public BatchFollowRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final BatchFollowRsp parseFrom(byte[] data) throws IOException {
        // Decode failures on malformed bytes surface as IOException.
        return ADAPTER.decode(data);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BatchFollowRsp)) {
            return false;
        }
        BatchFollowRsp o = (BatchFollowRsp) other;
        // Unknown fields take part in equality along with retCode.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // 0 means not yet cached; a real hash of 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // unknownHash*37 plus retCode's hash, or plus 0 when absent; retCode 7 adds 7.
        int hashCode = (unknownFields().hashCode() * 37) + (this.retCode != null ? this.retCode.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.retCode != null) {
            builder.append(", retCode=");
            builder.append(this.retCode);
        }
        // With retCode unset, replace clamps to the empty builder and yields "BatchFollowRsp{}".
        return builder.replace(0, 2, "BatchFollowRsp{").append('}').toString();
    }

    /**
     * An absent retCode reads as 0 here; hasRetCode tells that apart from an explicit 0.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public boolean hasRetCode() {
        // True for any set value, including 0.
        return this.retCode != null;
    }
}
