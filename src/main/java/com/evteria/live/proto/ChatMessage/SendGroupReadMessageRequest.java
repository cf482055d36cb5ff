/*
 * Wire protobuf message with four optional unsigned 64-bit numbers (from, group_id, read_seq and
 * cid) and an optional nested MiliaoCompatibleField under tag 5. Callers set fields through the
 * chained Builder setters, call build, and get bytes with toByteArray, which runs the nested
 * adapter's encode. That adapter's decode loop rebuilds a message from bytes the same way. The
 * nested field is sized, encoded, decoded and redacted through MiliaoCompatibleField.ADAPTER, so
 * both adapters must agree on its format. A null field is left off the wire entirely.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendGroupReadMessageRequest extends Message<SendGroupReadMessageRequest, SendGroupReadMessageRequest.Builder> {
    /**
     * The single adapter that toByteArray and the Message base class use for encoding.
     */
    public static final ProtoAdapter<SendGroupReadMessageRequest> ADAPTER = new ProtoAdapter_SendGroupReadMessageRequest();

    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Long DEFAULT_READ_SEQ = 0L;
    public static final Long DEFAULT_CID = 0L;

    /**
     * Tag 1 is decoded as UINT64 into a signed Long. Values of 2^63 and above read back as
     * negative but keep their bits, so they encode back to the same bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long group_id;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long read_seq;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;
    /**
     * Tag 5 goes through MiliaoCompatibleField.ADAPTER in every path below and never through a
     * scalar adapter.
     */
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.ChatMessage.MiliaoCompatibleField#ADAPTER"
    )
    public final MiliaoCompatibleField compatible;

    public SendGroupReadMessageRequest(Long from, Long group_id, Long read_seq, Long cid, MiliaoCompatibleField compatible) {
        this(from, group_id, read_seq, cid, compatible, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no null or range checks. unknownFields carries the bytes of
     * unrecognized tags.
     */
    public SendGroupReadMessageRequest(Long from, Long group_id, Long read_seq, Long cid, MiliaoCompatibleField compatible, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.read_seq = read_seq;
        this.cid = cid;
        this.compatible = compatible;
    }

    /**
     * Shallow copy: the builder refers to the same compatible object as this message rather than a
     * copy of it.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        builder.group_id = this.group_id;
        builder.read_seq = this.read_seq;
        builder.cid = this.cid;
        builder.compatible = this.compatible;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SendGroupReadMessageRequest)) {
            return false;
        } else {
            SendGroupReadMessageRequest o = (SendGroupReadMessageRequest)other;
            // Compares the unknown bytes first, then each field null-safely. For compatible this
            // relies on MiliaoCompatibleField's own equals.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.from, o.from) && Internal.equals(this.group_id, o.group_id) && Internal.equals(this.read_seq, o.read_seq) && Internal.equals(this.cid, o.cid) && Internal.equals(this.compatible, o.compatible);
        }
    }

    public int hashCode() {
        // Cached hash, where 0 means not yet computed. A real hash of 0 is therefore rebuilt on
        // every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field is folded in as result * 37 plus its hash, with null counting as 0. For
            // compatible this is MiliaoCompatibleField.hashCode.
            result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
            result = result * 37 + (this.group_id != null ? this.group_id.hashCode() : 0);
            result = result * 37 + (this.read_seq != null ? this.read_seq.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            result = result * 37 + (this.compatible != null ? this.compatible.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=");
            builder.append(this.from);
        }

        if (this.group_id != null) {
            builder.append(", group_id=");
            builder.append(this.group_id);
        }

        if (this.read_seq != null) {
            builder.append(", read_seq=");
            builder.append(this.read_seq);
        }

        if (this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }

        if (this.compatible != null) {
            builder.append(", compatible=");
            builder.append(this.compatible);
        }

        // For example, from=7 and cid=9 produce ", from=7, cid=9", whose first two characters are
        // swapped for the prefix to give "SendGroupReadMessageRequest{from=7, cid=9}". With no
        // field set the output is "SendGroupReadMessageRequest{}".
        return builder.replace(0, 2, "SendGroupReadMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serializes through ADAPTER: tags 1 to 5 in order, skipping nulls, followed by any
        // unknown bytes.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_SendGroupReadMessageRequest extends ProtoAdapter<SendGroupReadMessageRequest> {
        ProtoAdapter_SendGroupReadMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupReadMessageRequest.class);
        }

        public int encodedSize(SendGroupReadMessageRequest value) {
            // Sums each tagged field's size plus the raw unknown bytes. A null field adds 0, so a
            // message with every field null and no unknowns sizes to 0. This must match encode
            // exactly, or the length prefix written when this message is nested would be wrong.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.read_seq) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid) + MiliaoCompatibleField.ADAPTER.encodedSizeWithTag(5, value.compatible) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendGroupReadMessageRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.read_seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            // Writes tag 5 and passes the nested message to its own adapter for the body.
            MiliaoCompatibleField.ADAPTER.encodeWithTag(writer, 5, value.compatible);
            writer.writeBytes(value.unknownFields());
        }

        public SendGroupReadMessageRequest decode(ProtoReader reader) throws IOException {
            SendGroupReadMessageRequest.Builder builder = new SendGroupReadMessageRequest.Builder();
            // This token pairs with endMessage below, which closes this message's bounds in the
            // reader.
            long token = reader.beginMessage();

            while(true) {
                // The loop ends when nextTag returns -1. If a tag appears twice, the later value
                // wins, and that includes compatible, which is replaced rather than merged.
                for(int i = reader.nextTag(); i != -1; i = reader.nextTag()) {
                    switch(i) {
                        case 1:
                            builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setReadSeq(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setCid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            // Reads the nested message through its own adapter. A malformed nested
                            // body raises IOException out of this decode.
                            builder.setCompatible(MiliaoCompatibleField.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read by their wire encoding alone and kept raw
                            // so that encode can write them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(i, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public SendGroupReadMessageRequest redact(SendGroupReadMessageRequest value) {
            Builder builder = value.newBuilder();
            // Only the nested message goes through redaction, via its adapter's redact. The four
            // numeric fields are copied unchanged.
            if (builder.compatible != null) {
                builder.compatible = MiliaoCompatibleField.ADAPTER.redact(builder.compatible);
            }

            // Unknown fields are dropped from every redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder with public fields. build can be called repeatedly, and each call makes a
     * new immutable message from the current values and unknown fields.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupReadMessageRequest, Builder> {
        public Long from;
        public Long group_id;
        public Long read_seq;
        public Long cid;
        public MiliaoCompatibleField compatible;

        public Builder() {
        }

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder setReadSeq(Long read_seq) {
            this.read_seq = read_seq;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        /**
         * Stores the reference as given. Passing null leaves tag 5 out of the encoded output.
         */
        public Builder setCompatible(MiliaoCompatibleField compatible) {
            this.compatible = compatible;
            return this;
        }

        public SendGroupReadMessageRequest build() {
            return new SendGroupReadMessageRequest(this.from, this.group_id, this.read_seq, this.cid, this.compatible, super.buildUnknownFields());
        }
    }
}
