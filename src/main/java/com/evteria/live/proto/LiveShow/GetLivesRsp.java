/*
 * Immutable protobuf message, handled by the Wire runtime, that carries a 32-bit status value, an
 * optional 64-bit id and a repeated list of LiveShow entries. Decoding runs through
 * GetLivesRspAdapter, which fills a Builder tag by tag and then calls build; newBuilder goes the
 * other way and loads the fields back into a mutable Builder. Tags this class does not model are
 * kept as unknown fields, written back by encode after the known ones, and counted in equals and
 * hashCode. The getters return defaults for unset scalars, and the has methods tell an unset field
 * apart from an explicit zero.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetLivesRsp extends Message<GetLivesRsp, GetLivesRsp.Builder> {
    /**
     * Single shared adapter that both constructors pass to Message, so encoding, decoding and
     * redaction of every instance go through it.
     */
    public static final ProtoAdapter<GetLivesRsp> ADAPTER = new GetLivesRspAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_CID = 0L;

    /**
     * Encoded as an unsigned 32-bit varint but held in a signed Integer, so wire values above
     * 2147483647 read back as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    /**
     * Unsigned 64-bit value held in a signed Long, so wire values above Long.MAX_VALUE appear
     * negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cId;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveShow.LiveShow#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LiveShow> lives;

    public GetLivesRsp(Integer ret, Long cId, List<LiveShow> lives) {
        this(ret, cId, lives, ByteString.EMPTY);
    }

    public GetLivesRsp(Integer ret, Long cId, List<LiveShow> lives, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.cId = cId;
        // Internal.immutableCopyOf gives the message a read-only list, so later edits to the
        // argument list do not reach this instance.
        this.lives = Internal.immutableCopyOf("lives", lives);
    }

    @Override
    public Builder newBuilder() {
        GetLivesRsp.Builder builder_ = new GetLivesRsp.Builder();
        builder_.ret = ret;
        builder_.cId = cId;
        // Internal.copyOf hands the builder a mutable list, so adding to builder.lives leaves this
        // message as it is.
        builder_.lives = Internal.copyOf("lives", lives);
        builder_.addUnknownFields(unknownFields());
        return builder_;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLivesRsp)) return false;
        GetLivesRsp o_ = (GetLivesRsp) other;
        // Unknown fields take part in equality, so two messages with the same ret, cId and lives
        // but different retained unknown bytes are not equal.
        return unknownFields().equals(o_.unknownFields())
                && Internal.equals(ret, o_.ret)
                && Internal.equals(cId, o_.cId)
                && lives.equals(o_.lives);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cached hash as not yet computed, so a hash that really comes out as zero
        // is recomputed on every call; the fields are final, which keeps a cached value valid.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (cId != null ? cId.hashCode() : 0);
            result = result * 37 + lives.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder_ = new StringBuilder();
        // ret is printed even when null, while cId and lives appear only when set or non-empty;
        // every entry starts with a ", " that is trimmed below.
        builder_.append(", ret=");
        builder_.append(ret);
        if (cId != null) {
            builder_.append(", cId=");
            builder_.append(cId);
        }
        if (!lives.isEmpty()) {
            builder_.append(", lives=");
            builder_.append(lives);
        }
        // replace swaps the first ", " for the class name and brace, e.g. ret=0, cId=7 and no
        // lives give GetLivesRsp{ret=0, cId=7}.
        return builder_.replace(0, 2, "GetLivesRsp{").append('}').toString();
    }

    public static final GetLivesRsp parseFrom(byte[] data) throws
            IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // Returns 0 for an unset ret; hasRet is the way to tell an unset field from one set to 0.
        if (this.ret == null) return DEFAULT_RET;
        return this.ret;
    }

    public Long getCId() {
        if (this.cId == null) return DEFAULT_CID;
        return this.cId;
    }

    /**
     * @return This value will never be {@code null}.
     */
    public List<LiveShow> getLivesList() {
        if (this.lives == null) return new ArrayList<LiveShow>();
        return this.lives;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasCId() {
        return this.cId != null;
    }

    public boolean hasLivesList() {
        return this.lives != null;
    }

    public static final class Builder extends Message.Builder<GetLivesRsp, Builder> {
        public Integer ret;

        public Long cId;

        public List<LiveShow> lives;

        public Builder() {
            lives = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setCId(Long cId) {
            this.cId = cId;
            return this;
        }

        /**
         * Replaces, rather than appends to, the builder's current list with the given one after
         * rejecting null elements; that list is then used as passed until build.
         */
        public Builder addAllLives(List<LiveShow> lives) {
            Internal.checkElementsNotNull(lives);
            this.lives = lives;
            return this;
        }

        @Override
        public GetLivesRsp build() {
            // buildUnknownFields returns what addUnknownField gathered during decoding, plus
            // anything newBuilder carried over.
            return new GetLivesRsp(ret, cId, lives, super.buildUnknownFields());
        }
    }

    private static final class GetLivesRspAdapter extends ProtoAdapter<GetLivesRsp> {
        GetLivesRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLivesRsp.class);
        }

        @Override
        public int encodedSize(GetLivesRsp value) {
            // Each term counts tag plus value bytes and adds nothing for a null field; e.g.
            // ret=300 costs 1 tag byte plus 2 varint bytes, 3 in all, and unknown fields count at
            // their raw byte length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.cId)
                    + LiveShow.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lives)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLivesRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.cId);
            // Each LiveShow is written as its own length-delimited record under tag 3, in list
            // order.
            LiveShow.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lives);
            // Unknown fields go out after the known ones, so a decode followed by an encode keeps
            // data this class does not model.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLivesRsp decode(ProtoReader reader) throws IOException {
            GetLivesRsp.Builder builder = new GetLivesRsp.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; beginMessage and
            // endMessage must bracket the loop with the same token.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Each occurrence of tag 3 appends one entry, so entries keep their wire
                        // order, while a repeated tag 1 or 2 overwrites the earlier value.
                        builder.lives.add(LiveShow.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Any other tag is decoded with the raw adapter for its wire type and
                        // stored as an unknown field rather than skipped.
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
        public GetLivesRsp redact(GetLivesRsp value) {
            Builder builder = value.newBuilder();
            // Each LiveShow is redacted through its own adapter, ret and cId are kept unchanged,
            // and all unknown fields are dropped.
            Internal.redactElements(builder.lives, LiveShow.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
