/*
 * Immutable protobuf message on the Wire runtime that carries an optional unsigned 32-bit id and a
 * repeated list of nested TagInfo messages. parseFrom hands the bytes to the nested adapter. Its
 * decode fills a fresh Builder and ends in build, so decoded and hand-built messages both pass
 * through the same constructor. toByteArray goes the other way: encode writes the fields in tag
 * order, and encodedSize sums the same parts.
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

public final class FucInfo extends Message<FucInfo, FucInfo.Builder> {

    public static final ProtoAdapter<FucInfo> ADAPTER = new ProtoAdapter_FucInfo();

    private static final long serialVersionUID = 0L;

    /**
     * getFucId returns this value when tag 1 was absent, so callers see 0 instead of null;
     * hasFucId tells the two cases apart.
     */
    public static final Integer DEFAULT_FUCID = 0;

    /**
     * UINT32 is read into a signed Java Integer, so an unsigned value of 2^31 or more shows as
     * negative; for example, 4294967295 reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fucId;

    //标签
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.VideoChat.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfos;

    public FucInfo(Integer fucId, List<TagInfo> tagInfos) {
        this(fucId, tagInfos, ByteString.EMPTY);
    }

    /**
     * The list is stored through Internal.immutableCopyOf, so a null list is rejected and later
     * edits to the caller's list do not reach this message. unknownFields keeps undeclared tags so
     * they survive a re-encode.
     */
    public FucInfo(Integer fucId, List<TagInfo> tagInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fucId = fucId;
        this.tagInfos = Internal.immutableCopyOf("tagInfos", tagInfos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fucId = fucId;
        builder.tagInfos = Internal.copyOf("tagInfos", tagInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FucInfo)) return false;
        FucInfo o = (FucInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(fucId, o.fucId)
                && tagInfos.equals(o.tagInfos);
    }

    @Override
    public int hashCode() {
        // hashCode is an inherited cache field in which 0 means not yet computed, so a real hash
        // of 0 is recomputed on each call. With unknown-field hash h, fucId 5 and list hash L, the
        // result is (h*37 + 5)*37 + L.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (fucId != null ? fucId.hashCode() : 0);
            result = result * 37 + tagInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (fucId != null) builder.append(", fucId=").append(fucId);
        if (!tagInfos.isEmpty()) builder.append(", tagInfos=").append(tagInfos);
        // Each present field is written with a leading ", ", and the replace swaps the first one
        // for the class prefix. fucId 7 gives "FucInfo{fucId=7}", and with nothing set the empty
        // buffer becomes "FucInfo{}".
        return builder.replace(0, 2, "FucInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FucInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getFucId() {
        if (fucId == null) {
            return DEFAULT_FUCID;
        }
        return fucId;
    }

    public List<TagInfo> getTagInfosList() {
        if (tagInfos == null) {
            return new ArrayList<>();
        }
        return tagInfos;
    }

    public boolean hasFucId() {
        return fucId != null;
    }

    public boolean hasTagInfosList() {
        return tagInfos != null;
    }

    public static final class Builder extends Message.Builder<FucInfo, Builder> {
        public Integer fucId;

        public List<TagInfo> tagInfos;

        public Builder() {
            tagInfos = Internal.newMutableList();
        }

        public Builder setFucId(Integer fucId) {
            this.fucId = fucId;
            return this;
        }

        /**
         * Replaces the builder's list with the caller's list instead of appending, after checking
         * that it holds no null element. Later changes to that list before build show up in the
         * message.
         */
        public Builder addAllTagInfos(List<TagInfo> tagInfos) {
            Internal.checkElementsNotNull(tagInfos);
            this.tagInfos = tagInfos;
            return this;
        }

        @Override
        public FucInfo build() {
            return new FucInfo(fucId, tagInfos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FucInfo extends ProtoAdapter<FucInfo> {
        ProtoAdapter_FucInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FucInfo.class);
        }

        @Override
        public int encodedSize(FucInfo value) {
            // Must add up to exactly what encode writes, because this size becomes the length
            // prefix when the message is nested; a null fucId adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fucId)
                    + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tagInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FucInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fucId);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tagInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FucInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the
            // earlier value, while each tag 2 appends one TagInfo, so three tagged entries become
            // a three-element list.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFucId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.tagInfos.add(TagInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FucInfo redact(FucInfo value) {
            Builder builder = value.newBuilder();
            // fucId is kept; only the nested TagInfo elements are redacted through their own
            // adapter, and unknown fields are cleared.
            Internal.redactElements(builder.tagInfos, TagInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
