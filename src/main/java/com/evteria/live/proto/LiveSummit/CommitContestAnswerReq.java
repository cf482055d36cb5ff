/*
 * Defines an immutable Wire protobuf message with five optional fields (two unsigned 64-bit
 * numbers and three strings) plus any unrecognised fields, kept as raw bytes. Instances come from
 * the constructors or from the mutable Builder, and newBuilder copies an instance back into a
 * Builder for edits. The nested adapter writes tags 1 to 5 in order, then the unknown bytes. It
 * rebuilds a message by reading tags into a Builder until the message ends. The cached hashCode
 * depends on the fields never changing after construction.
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

public final class CommitContestAnswerReq extends Message<CommitContestAnswerReq, CommitContestAnswerReq.Builder> {
    /**
     * Shared codec that every constructor hands to the Message superclass; toByteArray also uses
     * it.
     */
    public static final ProtoAdapter<CommitContestAnswerReq> ADAPTER = new ReqAdapter();
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_LIVEID = "";
    public static final String DEFAULT_SEQ = "";
    public static final Long DEFAULT_UUID = 0L;
    public static final Long DEFAULT_ZUID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Source order is alphabetical, but the tag numbers fix the wire layout: uuid 1, seq 2, id 3,
     * zuid 4, liveid 5. Changing a tag breaks compatibility with peers that still use the old
     * number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String liveid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String seq;
    /**
     * UINT64 writes the long as an unsigned varint, so a negative Java value goes out as a large
     * unsigned number; for example -1 takes ten bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long zuid;

    public CommitContestAnswerReq(Long uuid, String seq, String id, Long zuid, String liveid) {
        this(uuid, seq, id, zuid, liveid, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, nulls included, and a null field is absent: it is skipped when
     * encoding and left out of toString.
     */
    public CommitContestAnswerReq(Long uuid, String seq, String id, Long zuid, String liveid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.seq = seq;
        this.id = id;
        this.zuid = zuid;
        this.liveid = liveid;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the untouched result gives a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.seq = this.seq;
        builder.id = this.id;
        builder.zuid = this.zuid;
        builder.liveid = this.liveid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommitContestAnswerReq)) {
            return false;
        }
        CommitContestAnswerReq o = (CommitContestAnswerReq) other;
        // Equal only when the unknown bytes and all five fields match; Internal.equals treats two
        // nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.seq, o.seq) && Internal.equals(this.id, o.id) && Internal.equals(this.zuid, o.zuid) && Internal.equals(this.liveid, o.liveid)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The base class field caches the result, and 0 doubles as "not computed", so a message
        // whose hash works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
        // unknown-field hash h and only uuid=1 set, this gives h*37+1, which is then multiplied by
        // 37 once for each later field.
        int result2 = (((((((unknownFields().hashCode() * 37) + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37) + (this.seq != null ? this.seq.hashCode() : 0)) * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.zuid != null ? this.zuid.hashCode() : 0);
        int i = 0;
        if (this.liveid != null) {
            i = this.liveid.hashCode();
        }
        result2 = (result2 * 37) + i;
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        // Each present field is prefixed with ", ", and the final replace swaps the first two
        // characters for the class name. So uuid=7 alone gives CommitContestAnswerReq{uuid=7}, and
        // with no fields set the result is CommitContestAnswerReq{}.
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=");
            builder.append(this.uuid);
        }
        if (this.seq != null) {
            builder.append(", seq=");
            builder.append(this.seq);
        }
        if (this.id != null) {
            builder.append(", id=");
            builder.append(this.id);
        }
        if (this.zuid != null) {
            builder.append(", zuid=");
            builder.append(this.zuid);
        }
        if (this.liveid != null) {
            builder.append(", liveid=");
            builder.append(this.liveid);
        }
        return builder.replace(0, 2, "CommitContestAnswerReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ReqAdapter extends ProtoAdapter<CommitContestAnswerReq> {
        public ReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CommitContestAnswerReq.class);
        }

        public int encodedSize(CommitContestAnswerReq value) {
            // Must match encode byte for byte. A null field adds 0 because Wire skips nulls, and
            // the unknown bytes count at their raw length.
            return (((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.seq)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.id)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.zuid)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.liveid)) + value.unknownFields().size());
        }

        /**
         * Known fields are written in ascending tag order and the preserved unknown bytes last, so
         * decoding and re-encoding keeps fields this class does not know.
         */
        public void encode(ProtoWriter writer, CommitContestAnswerReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.seq);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.liveid);
            writer.writeBytes(value.unknownFields());
        }

        public CommitContestAnswerReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of the message scope opened by beginMessage. A repeated tag
                // overwrites the earlier value in the Builder, so the last occurrence wins.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setSeq(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so fields added by a newer sender survive.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public CommitContestAnswerReq redact(CommitContestAnswerReq value) {
            // Redaction only drops unknown fields; all five known fields keep their values.
            com.evteria.live.proto.LiveSummit.CommitContestAnswerReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CommitContestAnswerReq, Builder> {
        public String id;
        public String liveid;
        public String seq;
        public Long uuid;
        public Long zuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setSeq(String seq) {
            this.seq = seq;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        public CommitContestAnswerReq build() {
            // Passes on the collected unknown fields so decode round-trips them; any mix of null
            // fields still yields a message.
            return new CommitContestAnswerReq(this.uuid, this.seq, this.id, this.zuid, this.liveid, super.buildUnknownFields());
        }
    }
}
