/*
 * Holds a decoded response made of a return code and an ordered list of TagInfo entries, and
 * converts it to and from protobuf bytes. parseFrom hands bytes to the nested adapter, which
 * appends each tag-2 entry to the builder's list and then builds the message. The message keeps an
 * immutable copy of that list, and newBuilder gives back a mutable copy, so changes to a builder
 * never reach a message that has already been built. Encoding writes the return code, then each
 * entry, then any unrecognised fields that were kept.
 */
package com.evteria.live.proto.Live2;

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

public final class GetRoomTagRsp extends Message<GetRoomTagRsp, GetRoomTagRsp.Builder> {
    public static final ProtoAdapter<GetRoomTagRsp> ADAPTER = new ProtoAdapter_GetRoomTagRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * 返回码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;

    /**
     * Each element is a separate tag-2 record on the wire; list order follows the order in which
     * the records were read.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Live2.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfos;

    public GetRoomTagRsp(Integer retCode, List<TagInfo> tagInfos) {
        this(retCode, tagInfos, ByteString.EMPTY);
    }

    /**
     * Stores an immutable copy of the list, so later changes to the caller's list do not affect
     * this message.
     */
    public GetRoomTagRsp(Integer retCode, List<TagInfo> tagInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.tagInfos = Internal.immutableCopyOf("tagInfos", tagInfos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // Gives the builder its own mutable copy, so adding entries there leaves this message
        // unchanged.
        builder.tagInfos = Internal.copyOf("tagInfos", tagInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomTagRsp)) return false;
        GetRoomTagRsp o = (GetRoomTagRsp) other;
        // List equality compares the entries pairwise in order, so the same tags in a different
        // order are not equal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && tagInfos.equals(o.tagInfos);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + tagInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // An empty list is left out, so a message with only retCode 0 prints as
        // "GetRoomTagRsp{retCode=0}".
        if (!tagInfos.isEmpty()) builder.append(", tagInfos=").append(tagInfos);
        return builder.replace(0, 2, "GetRoomTagRsp{").append('}').toString();
    }

    /**
     * Decodes an entire byte array through ADAPTER; malformed bytes surface as IOException.
     */
    public static final GetRoomTagRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * 返回码
     */
    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public List<TagInfo> getTagInfosList() {
        // Returns the stored list itself, which is the immutable copy made by the constructor; a
        // new empty list is returned only in the null case.
        return null == tagInfos ? new ArrayList<TagInfo>() : tagInfos;
    }

    /**
     * 返回码
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasTagInfosList() {
        return tagInfos != null;
    }

    public static final class Builder extends Message.Builder<GetRoomTagRsp, Builder> {
        public Integer retCode;

        public List<TagInfo> tagInfos;

        public Builder() {
            // Starts with an empty mutable list so decode can append entries straight into it.
            tagInfos = Internal.newMutableList();
        }

        /**
         * 返回码
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Set the {@code tagInfos} field of the message to {@code tagInfos}.
         */
        public Builder addAllTagInfos(List<TagInfo> tagInfos) {
            // Rejects a list that contains null elements, then replaces the builder's list with
            // the caller's list instead of appending to it. Any later add on the builder writes
            // into that same list.
            Internal.checkElementsNotNull(tagInfos);
            this.tagInfos = tagInfos;
            return this;
        }

        @Override
        public GetRoomTagRsp build() {
            return new GetRoomTagRsp(retCode, tagInfos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRoomTagRsp extends ProtoAdapter<GetRoomTagRsp> {
        public ProtoAdapter_GetRoomTagRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomTagRsp.class);
        }

        @Override
        public int encodedSize(GetRoomTagRsp value) {
            // The repeated adapter sizes each entry as its own tag-2 record; an empty list adds 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tagInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomTagRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tagInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomTagRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each occurrence of tag 2 appends one decoded TagInfo, so entries accumulate
                    // rather than overwrite. A repeated tag 1 still overwrites retCode.
                    case 2: builder.tagInfos.add(TagInfo.ADAPTER.decode(reader)); break;
                    default: {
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
        public GetRoomTagRsp redact(GetRoomTagRsp value) {
            Builder builder = value.newBuilder();
            // Redacts every TagInfo in the builder's copied list through its own adapter, then
            // drops this message's unknown fields; the built message is unaffected.
            Internal.redactElements(builder.tagInfos, TagInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
