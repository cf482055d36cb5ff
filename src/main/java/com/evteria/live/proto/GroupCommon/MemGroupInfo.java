/*
 * Holds one fan-group membership record as an immutable Wire protobuf message with five fields:
 * fgId, read_seq, join_ts and join_seq as uint64, and memType as a FansGroupMemType enum.
 * Instances come from the constructors or the nested Builder. They become bytes through
 * toByteArray and are rebuilt by parseFrom, and both go through the one static ADAPTER. The
 * adapter writes the known fields by tag and then the saved unknown fields, so a tag this class
 * does not know survives a decode and re-encode. Getters put defaults in place of null fields,
 * while the has methods report whether a field was really set.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MemGroupInfo extends Message<MemGroupInfo, MemGroupInfo.Builder> {
    /**
     * The single codec for this type: every constructor passes it to the superclass, and
     * toByteArray and parseFrom both call it.
     */
    public static final ProtoAdapter<MemGroupInfo> ADAPTER = new ProtoAdapter_MemGroupInfo();

    /**
     * These defaults are returned by the getters in place of null but are never stored in the
     * fields, so the has methods still report the field as absent.
     */
    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_READ_SEQ = 0L;

    public static final Long DEFAULT_JOIN_TS = 0L;

    public static final Long DEFAULT_JOIN_SEQ = 0L;

    public static final FansGroupMemType DEFAULT_MEMTYPE = FansGroupMemType.NOONE;

    private static final long serialVersionUID = 0L;

    /**
     * Labelled REQUIRED in the schema, but the constructors store it without a null check. Like
     * the other uint64 fields it sits in a signed Long, so a value of 2^63 or more reads back as
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long read_seq;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long join_ts;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long join_seq;

    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemType#ADAPTER"
    )
    public final FansGroupMemType memType;

    /**
     * Uses an empty unknown-field set, so it suits messages built in code rather than decoded.
     */
    public MemGroupInfo(Long fgId, Long read_seq, Long join_ts, Long join_seq, FansGroupMemType memType) {
        this(fgId, read_seq, join_ts, join_seq, memType, ByteString.EMPTY);
    }

    /**
     * Both build and decode end here; unknownFields holds the raw tags that the adapter did not
     * recognise.
     */
    public MemGroupInfo(Long fgId, Long read_seq, Long join_ts, Long join_seq, FansGroupMemType memType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fgId = fgId;
        this.read_seq = read_seq;
        this.join_ts = join_ts;
        this.join_seq = join_seq;
        this.memType = memType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fgId = fgId;
        builder.read_seq = read_seq;
        builder.join_ts = join_ts;
        builder.join_seq = join_seq;
        builder.memType = memType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MemGroupInfo)) return false;
        MemGroupInfo o = (MemGroupInfo) other;
        // fgId is compared with Internal.equals like the other fields, so an instance whose fgId
        // is null compares without throwing.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(fgId, o.fgId)
                && Internal.equals(read_seq, o.read_seq)
                && Internal.equals(join_ts, o.join_ts)
                && Internal.equals(join_seq, o.join_seq)
                && Internal.equals(memType, o.memType);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose hash works out to 0 is recomputed on every call. The cache stays valid
        // because every field is final.
        int result = hashCode;
        if (result != 0) return result;
        result = unknownFields().hashCode();
        // As in equals, a null fgId is tolerated here and adds 0.
        result = result * 37 + (fgId != null ? fgId.hashCode() : 0);
        result = result * 37 + (read_seq != null ? read_seq.hashCode() : 0);
        result = result * 37 + (join_ts != null ? join_ts.hashCode() : 0);
        result = result * 37 + (join_seq != null ? join_seq.hashCode() : 0);
        result = result * 37 + (memType != null ? memType.hashCode() : 0);
        hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // fgId is appended even when null, so the builder is never empty; replace(0, 2, ...) then
        // swaps the leading ", " for the prefix, so fgId=5 alone prints as MemGroupInfo{fgId=5}.
        builder.append(", fgId=").append(fgId);
        if (read_seq != null) builder.append(", read_seq=").append(read_seq);
        if (join_ts != null) builder.append(", join_ts=").append(join_ts);
        if (join_seq != null) builder.append(", join_seq=").append(join_seq);
        if (memType != null) builder.append(", memType=").append(memType);
        return builder.replace(0, 2, "MemGroupInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid encoding, for example when they are cut
     * off in the middle of a field.
     */
    public static final MemGroupInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the field is absent, so only hasFgId tells an unset id apart from an explicit
     * 0.
     */
    public Long getFgId() {
        if (fgId == null) {
            return DEFAULT_FGID;
        }
        return fgId;
    }

    public Long getReadSeq() {
        if (read_seq == null) {
            return DEFAULT_READ_SEQ;
        }
        return read_seq;
    }

    public Long getJoinTs() {
        if (join_ts == null) {
            return DEFAULT_JOIN_TS;
        }
        return join_ts;
    }

    public Long getJoinSeq() {
        if (join_seq == null) {
            return DEFAULT_JOIN_SEQ;
        }
        return join_seq;
    }

    /**
     * When memType is absent this returns whatever FansGroupMemType.Builder builds, never null.
     */
    public FansGroupMemType getMemType() {
        if (memType == null) {
            return new FansGroupMemType.Builder().build();
        }
        return memType;
    }

    public boolean hasFgId() {
        return fgId != null;
    }

    public boolean hasReadSeq() {
        return read_seq != null;
    }

    public boolean hasJoinTs() {
        return join_ts != null;
    }

    public boolean hasJoinSeq() {
        return join_seq != null;
    }

    public boolean hasMemType() {
        return memType != null;
    }

    /**
     * Mutable staging area for a MemGroupInfo: fields can be set directly or through the chaining
     * setters, and passing null clears a field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<MemGroupInfo, Builder> {
        public Long fgId;

        public Long read_seq;

        public Long join_ts;

        public Long join_seq;

        public FansGroupMemType memType;

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public Builder setReadSeq(Long readSeq) {
            this.read_seq = readSeq;
            return this;
        }

        public Builder setJoinTs(Long joinTs) {
            this.join_ts = joinTs;
            return this;
        }

        public Builder setJoinSeq(Long joinSeq) {
            this.join_seq = joinSeq;
            return this;
        }

        public Builder setMemType(FansGroupMemType memType) {
            this.memType = memType;
            return this;
        }

        @Override
        public MemGroupInfo build() {
            // buildUnknownFields collects the fields added by addUnknownField during decode or
            // copied in by newBuilder.
            return new MemGroupInfo(fgId, read_seq, join_ts, join_seq, memType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MemGroupInfo extends ProtoAdapter<MemGroupInfo> {
        public ProtoAdapter_MemGroupInfo() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MemGroupInfo.class);
        }

        @Override
        public int encodedSize(MemGroupInfo value) {
            // Each null field adds 0 bytes. For example, fgId=5 alone takes 2 bytes: one for key 8
            // (tag 1, varint) and one for the value.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.read_seq)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.join_ts)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.join_seq)
                    + FansGroupMemType.ADAPTER.encodedSizeWithTag(5, value.memType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MemGroupInfo value) throws IOException {
            // Writes the fields in ascending tag order and skips nulls, then appends the saved
            // unknown-field bytes unchanged, so after a round trip the unknown fields come after
            // the known ones.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.read_seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.join_ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.join_seq);
            FansGroupMemType.ADAPTER.encodeWithTag(writer, 5, value.memType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MemGroupInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage after the loop so that the
            // reader checks it consumed exactly this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag appears twice, the setter
            // overwrites, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setReadSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setJoinTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setJoinSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        // An enum number with no FansGroupMemType constant, say 7, is kept as
                        // unknown varint field 5 with value 7 rather than dropped, so encode
                        // writes it back.
                        try {
                            builder.setMemType(FansGroupMemType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept as unknown fields, so they are re-encoded unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MemGroupInfo redact(MemGroupInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
