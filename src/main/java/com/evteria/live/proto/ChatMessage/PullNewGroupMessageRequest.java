/*
 * Carries a request made of three uint64 values, a uint32 limit and a nested MiliaoCompatibleField
 * message, as an immutable Wire Message with its own binary adapter and a Builder. Decoding reads
 * tags into a Builder, hands tag 5 to MiliaoCompatibleField.ADAPTER, and keeps unrecognised tags
 * as unknown bytes that encode writes back after fields 1 to 5. Absent fields stay null, and there
 * are no defaulting getters, so readers compare against null or the DEFAULT_ constants themselves.
 * Redaction recurses into the nested message before stripping unknown bytes.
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

public final class PullNewGroupMessageRequest extends Message<PullNewGroupMessageRequest, PullNewGroupMessageRequest.Builder> {
    public static final ProtoAdapter<PullNewGroupMessageRequest> ADAPTER = new PullNewGroupMessageRequestAdapter();
    public static final Long DEFAULT_FROM = Long.valueOf(0);
    public static final Long DEFAULT_GROUP_ID = Long.valueOf(0);
    public static final Long DEFAULT_START_SEQ = Long.valueOf(0);
    public static final Integer DEFAULT_LIMIT = Integer.valueOf(0);
    private static final long serialVersionUID = 0;

    /**
     * Signed Long holds the uint64 bits, so values above Long.MAX_VALUE appear negative in Java;
     * null means absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long from;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long group_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long start_seq;

    /**
     * UINT32 maps to a signed Integer, so values above 2147483647 appear negative in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer limit;

    /**
     * Nested message field, encoded length-delimited by its own adapter and null when absent.
     */
    @WireField(
            adapter = "com.evteria.live.proto.ChatMessage.MiliaoCompatibleField#ADAPTER",
            tag = 5
    )
    public final MiliaoCompatibleField compatible;

    public PullNewGroupMessageRequest(Long from, Long group_id, Long start_seq, Integer limit, MiliaoCompatibleField compatible) {
        // Starts with no unknown fields, as for a request built in code.
        this(from, group_id, start_seq, limit, compatible, ByteString.EMPTY);
    }

    public PullNewGroupMessageRequest(Long from, Long group_id, Long start_seq, Integer limit, MiliaoCompatibleField compatible, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.start_seq = start_seq;
        this.limit = limit;
        this.compatible = compatible;
    }

    /**
     * The nested compatible message is shared by reference, not copied, while the unknown bytes
     * are carried over so an unchanged build() is equal to this request.
     */
    public PullNewGroupMessageRequest.Builder newBuilder() {
        PullNewGroupMessageRequest.Builder builder = new PullNewGroupMessageRequest.Builder();
        builder.from = this.from;
        builder.group_id = this.group_id;
        builder.start_seq = this.start_seq;
        builder.limit = this.limit;
        builder.compatible = this.compatible;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PullNewGroupMessageRequest)) {
            return false;
        } else {
            PullNewGroupMessageRequest o = (PullNewGroupMessageRequest) other;
            // Unknown bytes count toward equality, and all five fields must match, with null equal
            // only to null.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.from, o.from) && Internal.equals(this.group_id, o.group_id) && Internal.equals(this.start_seq, o.start_seq) && Internal.equals(this.limit, o.limit) && Internal.equals(this.compatible, o.compatible);
        }
    }

    public int hashCode() {
        // Same fold by 37 as in MucCard, cached in the inherited hashCode field; a result of zero
        // is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
            result = result * 37 + (this.group_id != null ? this.group_id.hashCode() : 0);
            result = result * 37 + (this.start_seq != null ? this.start_seq.hashCode() : 0);
            result = result * 37 + (this.limit != null ? this.limit.hashCode() : 0);
            // compatible contributes its own hashCode, so the nested message's hash feeds into
            // this one.
            result = result * 37 + (this.compatible != null ? this.compatible.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=").append(this.from);
        }

        if (this.group_id != null) {
            builder.append(", group_id=").append(this.group_id);
        }

        if (this.start_seq != null) {
            builder.append(", start_seq=").append(this.start_seq);
        }

        if (this.limit != null) {
            builder.append(", limit=").append(this.limit);
        }

        if (this.compatible != null) {
            builder.append(", compatible=").append(this.compatible);
        }

        // With from=7 and limit=20 set, the text ", from=7, limit=20" becomes
        // "PullNewGroupMessageRequest{from=7, limit=20}"; the nested message prints through its
        // own toString.
        return builder.replace(0, 2, "PullNewGroupMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class PullNewGroupMessageRequestAdapter extends ProtoAdapter<PullNewGroupMessageRequest> {
        PullNewGroupMessageRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PullNewGroupMessageRequest.class);
        }

        public int encodedSize(PullNewGroupMessageRequest value) {
            // Must match encode byte for byte: tags 1 to 5, where encodedSizeWithTag counts the
            // nested message's tag and length prefix, then the unknown bytes.
            return UINT64.encodedSizeWithTag(1, value.from) + UINT64.encodedSizeWithTag(2, value.group_id) + UINT64.encodedSizeWithTag(3, value.start_seq) + UINT32.encodedSizeWithTag(4, value.limit) + MiliaoCompatibleField.ADAPTER.encodedSizeWithTag(5, value.compatible) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PullNewGroupMessageRequest value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.from);
            UINT64.encodeWithTag(writer, 2, value.group_id);
            UINT64.encodeWithTag(writer, 3, value.start_seq);
            UINT32.encodeWithTag(writer, 4, value.limit);
            // Writes the nested message under tag 5 with its length prefix; nothing is written
            // when compatible is null.
            MiliaoCompatibleField.ADAPTER.encodeWithTag(writer, 5, value.compatible);
            writer.writeBytes(value.unknownFields());
        }

        public PullNewGroupMessageRequest decode(ProtoReader reader) throws IOException {
            PullNewGroupMessageRequest.Builder builder = new PullNewGroupMessageRequest.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 signals the end of this message, and endMessage(token) must pair with the
                // beginMessage above so the reader returns to the enclosing scope.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setFrom(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupId(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setStartSeq(UINT64.decode(reader));
                        break;
                    case 4:
                        // A uint32 on the wire is read into an Integer, the same type the limit
                        // field holds.
                        builder.setLimit(UINT32.decode(reader));
                        break;
                    case 5:
                        // Tag 5 is decoded in full by the nested adapter; if it repeats, the later
                        // message replaces the earlier one rather than merging with it.
                        builder.setCompatible(MiliaoCompatibleField.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept as unknown fields so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PullNewGroupMessageRequest redact(PullNewGroupMessageRequest value) {
            PullNewGroupMessageRequest.Builder builder = value.newBuilder();
            // The null check skips nested redaction when tag 5 was absent; otherwise the nested
            // adapter's own redaction is applied to it.
            if (builder.compatible != null) {
                builder.compatible = MiliaoCompatibleField.ADAPTER.redact(builder.compatible);
            }

            // Unknown bytes are dropped after the nested step, so the redacted request holds only
            // modelled fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PullNewGroupMessageRequest, PullNewGroupMessageRequest.Builder> {
        public Long from;
        public Long group_id;
        public Long start_seq;
        public Integer limit;
        public MiliaoCompatibleField compatible;

        public Builder() {
        }

        public PullNewGroupMessageRequest.Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public PullNewGroupMessageRequest.Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public PullNewGroupMessageRequest.Builder setStartSeq(Long start_seq) {
            this.start_seq = start_seq;
            return this;
        }

        public PullNewGroupMessageRequest.Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public PullNewGroupMessageRequest.Builder setCompatible(MiliaoCompatibleField compatible) {
            this.compatible = compatible;
            return this;
        }

        public PullNewGroupMessageRequest build() {
            // Passes the Builder's fields as they are, so anything never set stays null and is
            // left out on encode.
            return new PullNewGroupMessageRequest(this.from, this.group_id, this.start_seq, this.limit, this.compatible, super.buildUnknownFields());
        }
    }
}
