/*
 * Defines a Wire protocol-buffer message with six fields: zuid, admin_id and mem_id as uint64,
 * join_result as an ApplyJoinResult enum, add_black as a bool and notify_id as uint64. The first
 * four are required and the last two optional. Instances are immutable and are built through the
 * nested Builder. The private ProtoAdapter turns instances into bytes and back, and decoding goes
 * through the Builder so its required-field check applies to parsed input too. Wire tags the
 * message does not know are kept as unknown fields, so a decode followed by an encode passes them
 * through.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFansComm.ApplyJoinResult;

import java.io.IOException;

import okio.ByteString;

/**
 * Immutable value class; all six fields are final and set once in the constructor.
 */
public final class HandleJoinGroupReq extends Message<HandleJoinGroupReq, HandleJoinGroupReq.Builder> {
    /**
     * Single shared codec used by toByteArray, by the Message superclass and by any caller
     * decoding raw bytes.
     */
    public static final ProtoAdapter<HandleJoinGroupReq> ADAPTER = new ProtoAdapter_HandleJoinGroupReq();
    /**
     * These defaults are exposed for callers only; nothing in this class substitutes them, so an
     * absent optional field stays null.
     */
    public static final Boolean DEFAULT_ADD_BLACK = false;
    public static final Long DEFAULT_ADMIN_ID = 0L;
    public static final ApplyJoinResult DEFAULT_JOIN_RESULT = ApplyJoinResult.UNDO;
    public static final Long DEFAULT_MEM_ID = 0L;
    public static final Long DEFAULT_NOTIFY_ID = 0L;
    public static final Long DEFAULT_ZUID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Optional tag 5; null means the field was not set and nothing is written for it on encode.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 5
    )
    public final Boolean add_black;

    /**
     * Required fields (tags 1–4) are declared in alphabetical order, but encode writes fields in
     * tag order 1 through 6.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Long admin_id;

    @WireField(
            adapter = "com.evteria.live.proto.VFansComm.ApplyJoinResult#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final ApplyJoinResult join_result;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Long mem_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 6
    )
    public final Long notify_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long zuid;

    /**
     * Convenience form for locally built messages, which carry no unknown fields.
     */
    public HandleJoinGroupReq(Long zuid, Long admin_id, Long mem_id, ApplyJoinResult join_result, Boolean add_black, Long notify_id) {
        this(zuid, admin_id, mem_id, join_result, add_black, notify_id, ByteString.EMPTY);
    }

    /**
     * Performs no required-field check itself; only Builder.build rejects missing zuid, admin_id,
     * mem_id or join_result.
     */
    public HandleJoinGroupReq(Long zuid, Long admin_id, Long mem_id, ApplyJoinResult join_result, Boolean add_black, Long notify_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.admin_id = admin_id;
        this.mem_id = mem_id;
        this.join_result = join_result;
        this.add_black = add_black;
        this.notify_id = notify_id;
    }

    /**
     * Copies every field plus the unknown-field bytes, so rebuilding without changes yields an
     * equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.admin_id = this.admin_id;
        builder.mem_id = this.mem_id;
        builder.join_result = this.join_result;
        builder.add_black = this.add_black;
        builder.notify_id = this.notify_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HandleJoinGroupReq)) {
            return false;
        }
        HandleJoinGroupReq o = (HandleJoinGroupReq) other;
        // Required fields are compared with a direct equals call, while the two optional ones use
        // Internal.equals so that two nulls match. Unknown fields must also match byte for byte.
        if (unknownFields().equals(o.unknownFields()) && this.zuid.equals(o.zuid) && this.admin_id.equals(o.admin_id) && this.mem_id.equals(o.mem_id) && this.join_result.equals(o.join_result) && Internal.equals(this.add_black, o.add_black) && Internal.equals(this.notify_id, o.notify_id)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the hashCode field inherited from Message as a cache, with 0 meaning not yet
        // computed. A result that happens to be 0 is recomputed on each call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int i;
            // Folds each component in with the usual multiply-by-37 scheme, starting from the
            // unknown fields and going in tag order.
            int hashCode2 = ((((((((unknownFields().hashCode() * 37) + this.zuid.hashCode()) * 37) + this.admin_id.hashCode()) * 37) + this.mem_id.hashCode()) * 37) + this.join_result.hashCode()) * 37;
            // An absent optional field contributes 0, which keeps the hash consistent with the
            // null-tolerant equals.
            if (this.add_black != null) {
                i = this.add_black.hashCode();
            } else {
                i = 0;
            }
            hashCode2 = (hashCode2 + i) * 37;
            if (this.notify_id != null) {
                i = this.notify_id.hashCode();
            } else {
                i = 0;
            }
            hashCode = hashCode2 + i;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part is prefixed with ", ", and the first two characters are later replaced by the
        // class name. For example, with zuid=1, admin_id=2, mem_id=3 and both optionals null, the
        // output starts "HandleJoinGroupReq{zuid=1, admin_id=2, mem_id=3, join_result=".
        builder.append(", zuid=").append(this.zuid);
        builder.append(", admin_id=").append(this.admin_id);
        builder.append(", mem_id=").append(this.mem_id);
        builder.append(", join_result=").append(this.join_result);
        if (this.add_black != null) {
            builder.append(", add_black=").append(this.add_black);
        }
        if (this.notify_id != null) {
            builder.append(", notify_id=").append(this.notify_id);
        }
        return builder.replace(0, 2, "HandleJoinGroupReq{").append('}').toString();
    }

    /**
     * Serializes through the shared ADAPTER into a fresh byte array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging area: its setters return this for chaining, and build validates the fields
     * and snapshots them into an immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<HandleJoinGroupReq, Builder> {
        public Boolean add_black;
        public Long admin_id;
        public ApplyJoinResult join_result;
        public Long mem_id;
        public Long notify_id;
        public Long zuid;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setAdminId(Long admin_id) {
            this.admin_id = admin_id;
            return this;
        }

        public Builder setMemId(Long mem_id) {
            this.mem_id = mem_id;
            return this;
        }

        public Builder setJoinResult(ApplyJoinResult join_result) {
            this.join_result = join_result;
            return this;
        }

        public Builder setAddBlack(Boolean add_black) {
            this.add_black = add_black;
            return this;
        }

        public Builder setNotifyId(Long notify_id) {
            this.notify_id = notify_id;
            return this;
        }

        public HandleJoinGroupReq build() {
            // If any of the four required fields is null, build throws the exception that
            // Internal.missingRequiredFields produces, naming the absent fields; the two optional
            // fields may stay null.
            if (this.zuid == null || this.admin_id == null || this.mem_id == null || this.join_result == null) {
                throw Internal.missingRequiredFields(this.zuid, "zuid", this.admin_id, "admin_id", this.mem_id, "mem_id", this.join_result, "join_result");
            }
            return new HandleJoinGroupReq(this.zuid, this.admin_id, this.mem_id, this.join_result, this.add_black, this.notify_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HandleJoinGroupReq extends ProtoAdapter<HandleJoinGroupReq> {
        public ProtoAdapter_HandleJoinGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, HandleJoinGroupReq.class);
        }

        public int encodedSize(HandleJoinGroupReq value) {
            // The size adds up each field with its tag header; Wire's adapters count an absent
            // optional field as 0 bytes. The length of the preserved unknown-field bytes is added
            // at the end.
            return (((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.admin_id)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.mem_id)) + ApplyJoinResult.ADAPTER.encodedSizeWithTag(4, value.join_result)) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.add_black)) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.notify_id)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, HandleJoinGroupReq value) throws IOException {
            // Writes in ascending tag order and appends the unknown-field bytes last, so they
            // round-trip unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.admin_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.mem_id);
            ApplyJoinResult.ADAPTER.encodeWithTag(writer, 4, value.join_result);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.add_black);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.notify_id);
            writer.writeBytes(value.unknownFields());
        }

        public HandleJoinGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage to close this
            // message's bounds within the stream.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are exhausted.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAdminId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setMemId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        // An enum number with no matching ApplyJoinResult constant is not dropped:
                        // it is stored as a varint unknown field under tag 4 and join_result stays
                        // unset. That in turn makes build fail unless a later tag 4 carries a
                        // known value.
                        try {
                            builder.setJoinResult(ApplyJoinResult.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 5:
                        builder.setAddBlack(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.setNotifyId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its raw wire encoding and kept, so fields this
                        // class does not know survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Runs the Builder's required-field check, so input lacking tag 1, 2, 3 or a known
            // tag-4 value fails to decode.
            return builder.build();
        }

        public HandleJoinGroupReq redact(HandleJoinGroupReq value) {
            // Redaction here only drops unknown fields; since no field is marked redacted, all six
            // known values are kept.
            com.squareup.wire.Message.Builder<HandleJoinGroupReq, Builder> builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
