/*
 * Holds a rating summary for a paid live user (a score, a comment count and a list of tag strings)
 * as an immutable Wire protobuf message. The nested Adapter does the byte work: decode feeds each
 * field it reads into a Builder and calls build, while encode and encodedSize walk the same fields
 * in tag order. newBuilder copies a message back into a Builder for edits. Field tags the adapter
 * does not know are kept as unknown fields, so a decode then encode round trip keeps them; only
 * redact drops them.
 */
package com.evteria.live.proto.VideoChat;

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

public final class P2pLivePayUserCommentData
        extends Message<P2pLivePayUserCommentData, P2pLivePayUserCommentData.Builder> {
    /**
     * The single codec for this type, created in the static block; each constructor hands it to
     * the superclass, and toByteArray and parseFrom go through it.
     */
    public static final ProtoAdapter<P2pLivePayUserCommentData> ADAPTER;

    /**
     * Values the getters return when a field is unset: 0 for both counts.
     */
    public static final Integer DEFAULT_COMMENTNUM;
    public static final Integer DEFAULT_SCORE;
    private static final long serialVersionUID = 0L;
    /**
     * Declaration order does not set the wire order; the tag numbers do, with score as 1 and
     * commentNum as 2.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer commentNum;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer score;
    /**
     * Repeated field: each tag 3 entry read from the wire becomes one list element, in the order
     * it was read.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<String> tag;

    public P2pLivePayUserCommentData(Integer score, Integer commentNum, List<String> tag) {
        this(score, commentNum, tag, ByteString.EMPTY);
    }

    public P2pLivePayUserCommentData(Integer score, Integer commentNum, List<String> tag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.score = score;
        this.commentNum = commentNum;
        // The stored list is an immutable copy, so later changes to the list the caller passed in,
        // or to a Builder's list, do not reach the message.
        this.tag = Internal.immutableCopyOf("tag", tag);
    }

    static {
        ADAPTER = new Adapter();
        DEFAULT_SCORE = 0;
        DEFAULT_COMMENTNUM = 0;
    }

    /**
     * The tag list is copied back into a mutable list, so edits through the builder never touch
     * this message's immutable list; unknown fields are carried over too.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.score = this.score;
        builder.commentNum = this.commentNum;
        builder.tag = Internal.copyOf("tag", this.tag);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof P2pLivePayUserCommentData)) {
            return false;
        }
        P2pLivePayUserCommentData o = (P2pLivePayUserCommentData) other;
        // Unknown fields count toward equality, so two messages with the same score, count and
        // tags but different unknown bytes are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.score, o.score) && Internal.equals(this.commentNum, o.commentNum) && this.tag.equals(o.tag)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on each call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int commentNumHash;
            // Each null field adds 0; for example, with score 5 and commentNum null this gives
            // ((U*37 + 5)*37 + 0)*37 + tags, where U is the unknown-fields hash.
            int partial = ((unknownFields().hashCode() * 37) + (this.score != null ? this.score.hashCode() : 0)) * 37;
            if (this.commentNum != null) {
                commentNumHash = this.commentNum.hashCode();
            } else {
                commentNumHash = 0;
            }
            hashCode = ((partial + commentNumHash) * 37) + this.tag.hashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.score != null) {
            builder.append(", score=").append(this.score);
        }
        if (this.commentNum != null) {
            builder.append(", commentNum=").append(this.commentNum);
        }
        if (!this.tag.isEmpty()) {
            builder.append(", tag=").append(this.tag);
        }
        // Every part begins with ", ", and replacing the first two characters swaps that for the
        // type name; score 5 alone gives P2pLivePayUserCommentData{score=5}, and with nothing set
        // the empty builder still yields P2pLivePayUserCommentData{}.
        return builder.replace(0, 2, "P2pLivePayUserCommentData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final P2pLivePayUserCommentData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getScore() {
        // Unset and explicit 0 look the same here; use hasScore to tell them apart.
        if (this.score == null) {
            return DEFAULT_SCORE;
        }
        return this.score;
    }

    public Integer getCommentNum() {
        if (this.commentNum == null) {
            return DEFAULT_COMMENTNUM;
        }
        return this.commentNum;
    }

    public List<String> getTagList() {
        if (this.tag == null) {
            return new ArrayList<>();
        }
        return this.tag;
    }

    /**
     * True only when a score was present; an explicitly sent 0 counts as present.
     */
    public boolean hasScore() {
        return this.score != null;
    }

    public boolean hasCommentNum() {
        return this.commentNum != null;
    }

    public boolean hasTagList() {
        return this.tag != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<P2pLivePayUserCommentData, Builder> {
        public Integer commentNum;
        public Integer score;
        public List<String> tag = Internal.newMutableList();

        public Builder setScore(Integer score) {
            this.score = score;
            return this;
        }

        public Builder setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
            return this;
        }

        /**
         * After the null-element check, the builder keeps the given list itself, replacing its
         * current list rather than appending to it.
         */
        public Builder addAllTag(List<String> tag) {
            Internal.checkElementsNotNull(tag);
            this.tag = tag;
            return this;
        }

        /**
         * No field is required, so build never fails for missing values.
         */
        public P2pLivePayUserCommentData build() {
            return new P2pLivePayUserCommentData(this.score, this.commentNum, this.tag, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<P2pLivePayUserCommentData> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, P2pLivePayUserCommentData.class);
        }

        public int encodedSize(P2pLivePayUserCommentData value) {
            // Size of the known fields, each with its tag, plus the raw unknown-field bytes, which
            // encode writes after them.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.score)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.commentNum)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tag) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, P2pLivePayUserCommentData value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.score);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.commentNum);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tag);
            writer.writeBytes(value.unknownFields());
        }

        public P2pLivePayUserCommentData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setScore(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCommentNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.tag.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is kept as a raw value along with its wire encoding,
                        // so encode can write it back out unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding,
                                fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Known fields are kept as they are; only unknown fields are removed.
         */
        public P2pLivePayUserCommentData redact(P2pLivePayUserCommentData value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
