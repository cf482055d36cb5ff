/*
 * Carries a reply with an unsigned 32-bit ret and a repeated list of keyword strings, and encodes
 * it to protobuf or decodes it from protobuf through ADAPTER. The constructor freezes the list in
 * an immutable copy, newBuilder hands out a mutable copy, and the Builder's list collects the
 * values while decoding. Each list element is written as its own tag-2 record, and each tag-2
 * record that is read is appended in arrival order. getRet substitutes DEFAULT_RET for an unset
 * ret.
 */
package com.evteria.live.proto.Search;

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

/**
 * Reply to zhibo.user.relation_keyword: the matching keywords.
 */
public final class RelationKeywordRsp extends Message<RelationKeywordRsp, RelationKeywordRsp.Builder> {
    public static final ProtoAdapter<RelationKeywordRsp> ADAPTER = new ProtoAdapter_RelationKeywordRsp();

    public static final Integer DEFAULT_RET = 0;

    private static final long serialVersionUID = 0L;

    /**
     * ret is held in a signed Integer, so a value of 2^31 or more reads back as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    /**
     * Repeated strings are never packed: each element is a separate length-delimited record with
     * tag 2, and an empty list writes nothing.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> relationKeywords;

    public RelationKeywordRsp(Integer ret, List<String> relationKeywords) {
        this(ret, relationKeywords, ByteString.EMPTY);
    }

    public RelationKeywordRsp(Integer ret, List<String> relationKeywords, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        // The list is copied into an immutable one, so changes made after construction to the
        // caller's list or to a Builder's list never show in this message.
        this.relationKeywords = Internal.immutableCopyOf("relationKeywords", relationKeywords);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        // The copy is mutable, so the Builder can append to it without touching this message's
        // frozen list.
        builder.relationKeywords = Internal.copyOf("relationKeywords", relationKeywords);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RelationKeywordRsp)) return false;
        RelationKeywordRsp o = (RelationKeywordRsp) other;
        // The lists are compared element by element in order, so ["a","b"] and ["b","a"] make the
        // messages differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && relationKeywords.equals(o.relationKeywords);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + relationKeywords.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        // An empty list is left out of the text, so ret 0 with no keywords prints as
        // RelationKeywordRsp{ret=0}.
        if (!relationKeywords.isEmpty()) builder.append(", relationKeywords=").append(relationKeywords);
        return builder.replace(0, 2, "RelationKeywordRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RelationKeywordRsp.ADAPTER.encode(this);
    }

    public static final RelationKeywordRsp parseFrom(byte[] data) throws IOException {
        return RelationKeywordRsp.ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * Returns the message's own immutable list, so callers can read it but cannot add to it.
     */
    public List<String> getRelationKeywordsList() {
        if (this.relationKeywords == null) {
            return new ArrayList<String>();
        }
        return this.relationKeywords;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasRelationKeywordsList() {
        return this.relationKeywords != null;
    }

    public static final class Builder extends Message.Builder<RelationKeywordRsp, Builder> {
        public Integer ret;

        /**
         * Starts as an empty mutable list, so decode can append to it directly.
         */
        public List<String> relationKeywords = Internal.newMutableList();

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * Replaces the Builder's list with the one given instead of appending to it, after
         * checkElementsNotNull has rejected any null element. The Builder then holds the caller's
         * list itself, so changes to that list before build() show up in the message.
         */
        public Builder addAllRelationKeywords(List<String> relationKeywords) {
            Internal.checkElementsNotNull(relationKeywords);
            this.relationKeywords = relationKeywords;
            return this;
        }

        @Override
        public RelationKeywordRsp build() {
            return new RelationKeywordRsp(ret, relationKeywords, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RelationKeywordRsp extends ProtoAdapter<RelationKeywordRsp> {
        ProtoAdapter_RelationKeywordRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, RelationKeywordRsp.class);
        }

        @Override
        public int encodedSize(RelationKeywordRsp value) {
            // Example: ret 0 costs 2 bytes (a tag and a one-byte varint), and keywords ["ab","c"]
            // cost (1+1+2) + (1+1+1) = 7, so the total is 9 plus the unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.relationKeywords)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RelationKeywordRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.relationKeywords);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RelationKeywordRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier ret.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Appends to the Builder's list, so the keywords keep their order on the
                        // wire, duplicates included.
                        builder.relationKeywords.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RelationKeywordRsp redact(RelationKeywordRsp value) {
            // The keyword list and ret stay as they are; only the unknown bytes are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
