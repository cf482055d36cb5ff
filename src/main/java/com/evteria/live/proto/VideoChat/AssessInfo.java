/*
 * A Wire protobuf message carrying a uuid, an average star level, repeated tag names and a comment
 * count. The nested adapter turns instances into bytes and back, and the Builder collects values
 * while decoding or editing. Tags that the decoder does not recognise are kept as unknown fields
 * and written back out at the end of encoding. The getters substitute zero defaults or an empty
 * list when a field is null, and the has methods report whether a field is present.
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

public final class AssessInfo extends Message<AssessInfo, AssessInfo.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and the Message base class.
     */
    public static final ProtoAdapter<AssessInfo> ADAPTER = new AssessInfoAdapter();
    public static final Integer DEFAULT_AVGSTARLEVEL = Integer.valueOf(0);
    public static final Integer DEFAULT_COMMENTNUM = Integer.valueOf(0);
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED in the annotation, yet the constructor and build accept null here as given.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer avgStarLevel;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer commentNum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3)
    public final List<String> tagNames;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    /**
     * The message is written as length-delimited bytes when nested inside another message.
     */
    private static final class AssessInfoAdapter extends ProtoAdapter<AssessInfo> {
        AssessInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AssessInfo.class);
        }

        @Override
        public int encodedSize(AssessInfo value) {
            // Wire's encodedSizeWithTag yields 0 for a null value. Example: uuid=5 gives 2 bytes
            // (key and varint), avgStarLevel=3 gives 2, tagNames ["ab"] gives 4 (key, length, two
            // bytes), and a null commentNum gives 0, so the size is 8 plus the unknown-field
            // bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.avgStarLevel) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tagNames) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.commentNum) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AssessInfo value) throws IOException {
            // Fields are written in tag order 1 to 4; null values are skipped by encodeWithTag.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.avgStarLevel);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tagNames);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.commentNum);
            // Preserved unknown tags are appended last, so a decode followed by an encode keeps
            // data this class doesn't model.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AssessInfo decode(ProtoReader reader) throws IOException {
            AssessInfo.Builder builder = new AssessInfo.Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setAvgStarLevel(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            // Each occurrence of tag 3 appends one string, so repeated entries
                            // accumulate in order.
                            builder.tagNames.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setCommentNum(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // For an unrecognised tag, its wire type is read first so that the
                            // matching raw adapter can consume exactly that field's bytes.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // endMessage closes the bounds opened by beginMessage before the built message
                    // is returned.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public AssessInfo redact(AssessInfo value) {
            AssessInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AssessInfo, Builder> {
        public Integer avgStarLevel;
        public Integer commentNum;
        /**
         * Starts as a mutable list so that decode can add entries directly.
         */
        public List<String> tagNames = Internal.newMutableList();
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAvgStarLevel(Integer avgStarLevel) {
            this.avgStarLevel = avgStarLevel;
            return this;
        }

        /**
         * Replaces the current list rather than appending to it. Any null element is rejected
         * first.
         */
        public Builder addAllTagNames(List<String> tagNames) {
            Internal.checkElementsNotNull(tagNames);
            this.tagNames = tagNames;
            return this;
        }

        public Builder setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
            return this;
        }

        @Override
        public AssessInfo build() {
            // Passes the values through without checks, along with any unknown fields collected
            // through addUnknownField.
            return new AssessInfo(this.uuid, this.avgStarLevel, this.tagNames, this.commentNum, super.buildUnknownFields());
        }
    }

    public AssessInfo(Long uuid, Integer avgStarLevel, List<String> tagNames, Integer commentNum) {
        this(uuid, avgStarLevel, tagNames, commentNum, ByteString.EMPTY);
    }

    public AssessInfo(Long uuid, Integer avgStarLevel, List<String> tagNames, Integer commentNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.avgStarLevel = avgStarLevel;
        // The stored list goes through immutableCopyOf, so later changes to the passed list do not
        // reach the message.
        this.tagNames = Internal.immutableCopyOf("tagNames", tagNames);
        this.commentNum = commentNum;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.avgStarLevel = this.avgStarLevel;
        // The builder gets its list through Internal.copyOf instead of taking over the field by
        // plain assignment.
        builder.tagNames = Internal.copyOf("tagNames", this.tagNames);
        builder.commentNum = this.commentNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof AssessInfo)) {
            return false;
        }
        AssessInfo o = (AssessInfo) other;
        // Unknown fields count toward equality, and commentNum is compared with Internal.equals,
        // so two null values count as equal.
        if (!unknownFields().equals(o.unknownFields()) || !this.uuid.equals(o.uuid) || !this.avgStarLevel.equals(o.avgStarLevel) || !this.tagNames.equals(o.tagNames) || !Internal.equals(this.commentNum, o.commentNum)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field. A stored 0 is treated as not
        // computed, so the hash is computed again.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each field is folded in with a multiplier of 37, starting from the unknown fields; a
        // null commentNum contributes 0.
        int hashCode = (unknownFields().hashCode() * 37) + this.uuid.hashCode();
        int partial = (hashCode * 37) + this.avgStarLevel.hashCode();
        result = (((partial * 37) + this.tagNames.hashCode()) * 37) + (this.commentNum != null ? this.commentNum.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", "; the final replace swaps the first two characters for the
        // class prefix. For example, uuid=5 and avgStarLevel=3 give "AssessInfo{uuid=5,
        // avgStarLevel=3}".
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", avgStarLevel=");
        builder.append(this.avgStarLevel);
        // The empty tag list and a null comment count are left out of the text.
        if (!this.tagNames.isEmpty()) {
            builder.append(", tagNames=");
            builder.append(this.tagNames);
        }
        if (this.commentNum != null) {
            builder.append(", commentNum=");
            builder.append(this.commentNum);
        }
        return builder.replace(0, 2, "AssessInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AssessInfo parseFrom(byte[] data) throws IOException {
        // Decoding goes through the adapter's loop above, so unknown tags in data are kept and
        // written back by toByteArray.
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public Integer getAvgStarLevel() {
        if (this.avgStarLevel == null) {
            return DEFAULT_AVGSTARLEVEL;
        }
        return this.avgStarLevel;
    }

    public List<String> getTagNamesList() {
        // Returns a new list on each call when tagNames is null, so additions to it are not stored
        // in the message.
        if (this.tagNames == null) {
            return new ArrayList<>();
        }
        return this.tagNames;
    }

    public Integer getCommentNum() {
        if (this.commentNum == null) {
            return DEFAULT_COMMENTNUM;
        }
        return this.commentNum;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasAvgStarLevel() {
        return this.avgStarLevel != null;
    }

    public boolean hasTagNamesList() {
        return this.tagNames != null;
    }

    public boolean hasCommentNum() {
        return this.commentNum != null;
    }
}
