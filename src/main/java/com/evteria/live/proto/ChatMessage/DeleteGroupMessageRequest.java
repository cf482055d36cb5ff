/*
 * Defines an immutable protobuf message on the Wire runtime that holds from, group_id and del_seq
 * as unsigned 64-bit varints under tags 1 to 3, plus a nested MiliaoCompatibleField under tag 4.
 * Callers fill a Builder and call build(), or copy an existing instance with newBuilder(). The
 * static ADAPTER turns an instance into bytes through encodedSize and encode, and decode rebuilds
 * one by feeding each tag into a fresh Builder. Tags the adapter does not recognise are kept as
 * unknown fields, so they survive a decode-then-encode round trip and count in equals and
 * hashCode.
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

public final class DeleteGroupMessageRequest extends Message<DeleteGroupMessageRequest, DeleteGroupMessageRequest.Builder> {
    /**
     * One shared codec for this type: every constructor passes it to the Message superclass, and
     * toByteArray encodes through it.
     */
    public static final ProtoAdapter<DeleteGroupMessageRequest> ADAPTER;
    /**
     * These are set to zero in the static block, but build() does not apply them, so a field that
     * is never set stays null.
     */
    public static final Long DEFAULT_DEL_SEQ;
    public static final Long DEFAULT_FROM;
    public static final Long DEFAULT_GROUP_ID;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long del_seq;
    @WireField(adapter = "com.evteria.live.proto.ChatMessage.MiliaoCompatibleField#ADAPTER", tag = 4)
    public final MiliaoCompatibleField compatible;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long from;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long group_id;

    /**
     * Its public fields may be assigned directly or through the chaining setters, and nothing is
     * validated; any field left null is omitted when encoded.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<DeleteGroupMessageRequest, Builder> {
        public MiliaoCompatibleField compatible;
        public Long del_seq;
        public Long from;
        public Long group_id;

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder setDelSeq(Long del_seq) {
            this.del_seq = del_seq;
            return this;
        }

        public Builder setCompatible(MiliaoCompatibleField compatible) {
            this.compatible = compatible;
            return this;
        }

        /**
         * Passes the collected fields, and any unknown fields gathered through addUnknownField, to
         * the five-argument constructor.
         */
        public DeleteGroupMessageRequest build() {
            return new DeleteGroupMessageRequest(this.from, this.group_id, this.del_seq, this.compatible, super.buildUnknownFields());
        }
    }

    private static final class RequestAdapter extends ProtoAdapter<DeleteGroupMessageRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteGroupMessageRequest.class);
        }

        /**
         * Adds up each field's tagged size plus the raw unknown bytes, and a null field adds
         * nothing. Example: from=5 and group_id=300 with the rest null give 2 bytes for tag 1 (a
         * key and a one-byte varint) and 3 bytes for tag 2 (a key and a two-byte varint), so 5 in
         * total.
         */
        public int encodedSize(DeleteGroupMessageRequest value) {
            return (((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.del_seq)) + MiliaoCompatibleField.ADAPTER.encodedSizeWithTag(4, value.compatible)) + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order, then appends the kept unknown bytes unchanged. Its
         * output must match what encodedSize counts, because a nested message's length prefix is
         * taken from encodedSize.
         */
        public void encode(ProtoWriter writer, DeleteGroupMessageRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.del_seq);
            MiliaoCompatibleField.ADAPTER.encodeWithTag(writer, 4, value.compatible);
            writer.writeBytes(value.unknownFields());
        }

        public DeleteGroupMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage when the message ends.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and that is the only
                // way out of the loop.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    // If a tag appears more than once in the input, the setter overwrites the
                    // earlier value, so the last occurrence wins.
                    case 1:
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setDelSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setCompatible(MiliaoCompatibleField.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored on the builder. That is how it reaches unknownFields() and gets
                        // written back out by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Returns a copy in which the nested compatible message is redacted by its own adapter and
         * all unknown fields are dropped; the three ids are kept as they are.
         */
        public DeleteGroupMessageRequest redact(DeleteGroupMessageRequest value) {
            Builder builder = value.newBuilder();
            if (builder.compatible != null) {
                builder.compatible = MiliaoCompatibleField.ADAPTER.redact(builder.compatible);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new RequestAdapter();
        DEFAULT_FROM = Long.valueOf(0);
        DEFAULT_GROUP_ID = Long.valueOf(0);
        DEFAULT_DEL_SEQ = Long.valueOf(0);
    }

    /**
     * Convenience form that carries no unknown fields.
     */
    public DeleteGroupMessageRequest(Long from, Long group_id, Long del_seq, MiliaoCompatibleField compatible) {
        this(from, group_id, del_seq, compatible, ByteString.EMPTY);
    }

    public DeleteGroupMessageRequest(Long from, Long group_id, Long del_seq, MiliaoCompatibleField compatible, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.del_seq = del_seq;
        this.compatible = compatible;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the unchanged builder gives
     * an instance equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        builder.group_id = this.group_id;
        builder.del_seq = this.del_seq;
        builder.compatible = this.compatible;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeleteGroupMessageRequest)) {
            return false;
        }
        DeleteGroupMessageRequest o = (DeleteGroupMessageRequest) other;
        // Unknown fields count toward equality, so two requests with the same known fields but
        // different unrecognised tags are not equal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.from, o.from) && Internal.equals(this.group_id, o.group_id) && Internal.equals(this.del_seq, o.del_seq) && Internal.equals(this.compatible, o.compatible))) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // Caches the result in the hashCode field inherited from Message. A computed value of 0
        // looks the same as "not yet computed", so it is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            int fieldHash;
            // Folds the fields in as (((u*37 + from)*37 + group_id)*37 + del_seq)*37 + compatible,
            // where u is the unknown-field hash and a null field counts as 0.
            int hash = unknownFields().hashCode() * 37;
            if (this.from != null) {
                fieldHash = this.from.hashCode();
            } else {
                fieldHash = 0;
            }
            hash = (hash + fieldHash) * 37;
            if (this.group_id != null) {
                fieldHash = this.group_id.hashCode();
            } else {
                fieldHash = 0;
            }
            hash = (hash + fieldHash) * 37;
            if (this.del_seq != null) {
                fieldHash = this.del_seq.hashCode();
            } else {
                fieldHash = 0;
            }
            hash = (hash + fieldHash) * 37;
            if (this.compatible != null) {
                // This branch runs only when the cached value was 0, so result is already 0 here
                // when compatible is null.
                result = this.compatible.hashCode();
            }
            result = hash + result;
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
        if (this.del_seq != null) {
            builder.append(", del_seq=").append(this.del_seq);
        }
        if (this.compatible != null) {
            builder.append(", compatible=").append(this.compatible);
        }
        // Each present field adds a leading ", ", and replace swaps the first two characters for
        // the class prefix. With every field null the builder is empty, replace clamps its end,
        // and the output is DeleteGroupMessageRequest{}.
        return builder.replace(0, 2, "DeleteGroupMessageRequest{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, which leaves null fields out of the bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
