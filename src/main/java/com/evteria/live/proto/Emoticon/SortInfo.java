/*
 * Models one entry of an emoticon sort list: a required uint32 sortId (tag 1), a required uint32
 * emoticonId (tag 2) and an optional uint32 status (tag 3), converted to and from protocol buffer
 * bytes with the Wire library. The private adapter writes the three tags in order followed by
 * unknown fields, and decodes by filling a Builder tag by tag. SortList embeds these entries
 * through ADAPTER as repeated tag-1 elements, so this codec also runs for each element of a list.
 * Absent fields stay null; the get methods map null to 0 and the has methods report presence.
 */
package com.evteria.live.proto.Emoticon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 表情排序列表详情
 */
public final class SortInfo extends Message<SortInfo, SortInfo.Builder> {
    public static final ProtoAdapter<SortInfo> ADAPTER = new ProtoAdapter_SortInfo();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are what the getters return for a null field, so 0 from a getter can mean
     * either absent or an explicit 0.
     */
    public static final Integer DEFAULT_SORTID = 0;

    public static final Integer DEFAULT_EMOTICONID = 0;

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * 排序号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer sortId;

    /**
     * 表情Id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer emoticonId;

    /**
     * 状态
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    public SortInfo(Integer sortId, Integer emoticonId, Integer status) {
        this(sortId, emoticonId, status, ByteString.EMPTY);
    }

    /**
     * Stores the fields as given without checking the required ones, so a SortInfo can hold a null
     * sortId or emoticonId.
     */
    public SortInfo(Integer sortId, Integer emoticonId, Integer status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sortId = sortId;
        this.emoticonId = emoticonId;
        this.status = status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sortId = sortId;
        builder.emoticonId = emoticonId;
        builder.status = status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SortInfo)) return false;
        SortInfo o = (SortInfo) other;
        // All fields go through the null-tolerant Internal.equals, since a required field may be
        // absent.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sortId, o.sortId)
                && Internal.equals(emoticonId, o.emoticonId)
                && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is cached in the inherited hashCode field; e.g. unknown-field hash h with
            // sortId 1, emoticonId 2 and status null gives ((h*37+1)*37+2)*37.
            result = unknownFields().hashCode();
            result = result * 37 + (sortId != null ? sortId.hashCode() : 0);
            result = result * 37 + (emoticonId != null ? emoticonId.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unlike status, sortId and emoticonId are printed even when null, e.g. SortInfo{sortId=1,
        // emoticonId=null}.
        builder.append(", sortId=").append(sortId);
        builder.append(", emoticonId=").append(emoticonId);
        if (status != null) builder.append(", status=").append(status);
        // The leading ", " of the first part is replaced by the class prefix, so sortId 1,
        // emoticonId 9 and status 2 print as SortInfo{sortId=1, emoticonId=9, status=2}.
        return builder.replace(0, 2, "SortInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, producing tags 1 to 3 for the non-null fields and then the
        // unknown bytes.
        return ADAPTER.encode(this);
    }

    public static final SortInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getSortId() {
        if(sortId==null){
            return DEFAULT_SORTID;
        }else {
            return sortId;
        }
    }

    public Integer getEmoticonId() {
        if(emoticonId==null){
            return DEFAULT_EMOTICONID;
        }else {
            return emoticonId;
        }
    }

    public Integer getStatus() {
        if(status==null){
            return DEFAULT_STATUS;
        }else {
            return status;
        }
    }


    public boolean hasSortId() {
        // The has methods separate an absent field from one explicitly set to 0, which the getters
        // cannot.
        return sortId != null;
    }

    public boolean hasEmoticonId() {
        return emoticonId != null;
    }

    public boolean hasStatus() {
        return status != null;
    }

    public static final class Builder extends Message.Builder<SortInfo, Builder> {
        public Integer sortId;

        public Integer emoticonId;

        public Integer status;

        public Builder() {
        }

        public Builder setSortId(Integer sortId) {
            this.sortId = sortId;
            return this;
        }

        public Builder setEmoticonId(Integer emoticonId) {
            this.emoticonId = emoticonId;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        @Override
        public SortInfo build() {
            // buildUnknownFields collects what decode or addUnknownFields stored, so that data
            // travels with the built message.
            return new SortInfo(sortId, emoticonId, status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SortInfo extends ProtoAdapter<SortInfo> {
        ProtoAdapter_SortInfo() {
            // LENGTH_DELIMITED lets an outer message such as SortList embed each SortInfo as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, SortInfo.class);
        }

        @Override
        public int encodedSize(SortInfo value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sortId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.emoticonId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.status)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SortInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sortId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.emoticonId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SortInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed to endMessage so reading stops at this
            // message's end, which lets SortList decode several entries in sequence.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setSortId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setEmoticonId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read by its own wire encoding and stored, so
                        // encode writes it back after tag 3.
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
        public SortInfo redact(SortInfo value) {
            // No field is marked redacted, so the copy keeps all three values and only loses
            // unknown fields; SortList applies this to each of its entries.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
