/*
 * Holds one decoded reply of five optional fields (a status code, a timestamp and three nested
 * lists) and turns it into protobuf bytes and back with the Wire library. Bytes come in through
 * parseFrom, which hands them to ADAPTER. Its decode loop reads each tag into a Builder, and
 * build() freezes those values into this immutable message. toByteArray sends the message back
 * through the same ADAPTER, whose encodedSize and encode walk tags 1 to 5 in the same order and
 * then append any unknown fields kept from decoding. Getters put defaults in place of absent
 * fields, while the has methods tell an absent field apart from one that equals its default.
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
 * Reply to zhibo.emoticon.getAllEmoticons: the emoticons, their order and mall categories, and the timestamp to sync from next.
 */
public final class GetEmoticonListRsp extends Message<GetEmoticonListRsp, GetEmoticonListRsp.Builder> {
    /**
     * One codec shared by every instance: the constructor passes it to Message, and toByteArray
     * and parseFrom both go through it.
     */
    public static final ProtoAdapter<GetEmoticonListRsp> ADAPTER = new ProtoAdapter_GetEmoticonListRsp();

    /**
     * Returned only by the getter when the field is absent and never stored into the field, so a
     * reply decoded without tag 1 keeps retCode null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * An unsigned 32-bit wire value lands in a signed Integer, so 4294967295 reads back as -1; use
     * Integer.toUnsignedLong wherever values above 2147483647 can occur.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * An unsigned 64-bit wire value is held in a signed Long, so values above Long.MAX_VALUE show
     * up as negative numbers.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    /**
     * Nested message fields stay null when their tag was absent; the getters below return an empty
     * instance in that case instead.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Emoticon.EmoticonInfoList#ADAPTER"
    )
    public final EmoticonInfoList emoticonList;

    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Emoticon.SortList#ADAPTER"
    )
    public final SortList sortList;

    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Emoticon.MallCatagoryList#ADAPTER"
    )
    public final MallCatagoryList mallCatagoryList;

    /**
     * For messages built in code: no unknown fields are attached, so encoding writes only the five
     * known tags.
     */
    public GetEmoticonListRsp(Integer retCode, Long timestamp, EmoticonInfoList emoticonList, SortList sortList, MallCatagoryList mallCatagoryList) {
        this(retCode, timestamp, emoticonList, sortList, mallCatagoryList, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, without checks; any of them may be null, which means the
     * field is absent on the wire.
     */
    public GetEmoticonListRsp(Integer retCode, Long timestamp, EmoticonInfoList emoticonList, SortList sortList, MallCatagoryList mallCatagoryList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.timestamp = timestamp;
        this.emoticonList = emoticonList;
        this.sortList = sortList;
        this.mallCatagoryList = mallCatagoryList;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.timestamp = timestamp;
        builder.emoticonList = emoticonList;
        builder.sortList = sortList;
        builder.mallCatagoryList = mallCatagoryList;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetEmoticonListRsp)) return false;
        GetEmoticonListRsp o = (GetEmoticonListRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(emoticonList, o.emoticonList)
                && Internal.equals(sortList, o.sortList)
                && Internal.equals(mallCatagoryList, o.mallCatagoryList);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null, so field
            // order matters. A total that happens to be 0 is simply recomputed on the next call.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (emoticonList != null ? emoticonList.hashCode() : 0);
            result = result * 37 + (sortList != null ? sortList.hashCode() : 0);
            result = result * 37 + (mallCatagoryList != null ? mallCatagoryList.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present field is written with a leading ", ", and replace(0, 2, ...) swaps the
        // first such prefix for the class name and brace. For example, retCode 0 and timestamp 5
        // give GetEmoticonListRsp{retCode=0, timestamp=5}. With every field null the builder is
        // empty, replace clamps its end to 0, and the result is GetEmoticonListRsp{}. Unknown
        // fields are never shown.
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (emoticonList != null) builder.append(", emoticonList=").append(emoticonList);
        if (sortList != null) builder.append(", sortList=").append(sortList);
        if (mallCatagoryList != null) builder.append(", mallCatagoryList=").append(mallCatagoryList);
        return builder.replace(0, 2, "GetEmoticonListRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Absent fields write nothing, so a reply with every field null encodes to just its
        // unknown-field bytes.
        return GetEmoticonListRsp.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message; unrecognised tags are kept,
     * not rejected.
     */
    public static final GetEmoticonListRsp parseFrom(byte[] data) throws IOException {
        return GetEmoticonListRsp.ADAPTER.decode(data);
    }

    /**
     * Callers that must tell "absent" from an explicit 0 should check hasRetCode first.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public Long getTimestamp() {
        if (this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        }
        return this.timestamp;
    }

    /**
     * Builds a new empty list on every call when the field is absent and stores nothing back, so
     * two calls return distinct objects.
     */
    public EmoticonInfoList getEmoticonList() {
        if (this.emoticonList == null) {
            return new EmoticonInfoList.Builder().build();
        }
        return this.emoticonList;
    }

    public SortList getSortList() {
        if (this.sortList == null) {
            return new SortList.Builder().build();
        }
        return this.sortList;
    }

    public MallCatagoryList getMallCatagoryList() {
        if (this.mallCatagoryList == null) {
            return new MallCatagoryList.Builder().build();
        }
        return this.mallCatagoryList;
    }

    /**
     * True whenever tag 1 was decoded or set, even when its value is 0.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasEmoticonList() {
        return this.emoticonList != null;
    }

    public boolean hasSortList() {
        return this.sortList != null;
    }

    public boolean hasMallCatagoryList() {
        return this.mallCatagoryList != null;
    }

    /**
     * Mutable staging area filled by decode and by newBuilder. The public fields and the chaining
     * setters write the same slots, and nothing is checked until build.
     */
    public static final class Builder extends Message.Builder<GetEmoticonListRsp, Builder> {
        public Integer retCode;

        public Long timestamp;

        public EmoticonInfoList emoticonList;

        public SortList sortList;

        public MallCatagoryList mallCatagoryList;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setEmoticonList(EmoticonInfoList emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        public Builder setSortList(SortList sortList) {
            this.sortList = sortList;
            return this;
        }

        public Builder setMallCatagoryList(MallCatagoryList mallCatagoryList) {
            this.mallCatagoryList = mallCatagoryList;
            return this;
        }

        @Override
        public GetEmoticonListRsp build() {
            return new GetEmoticonListRsp(retCode, timestamp, emoticonList, sortList, mallCatagoryList, super.buildUnknownFields());
        }
    }

    /**
     * encodedSize and encode must list the same tags with the same adapters. Otherwise a parent
     * that embeds this message would write a length prefix that disagrees with the body it writes.
     */
    private static final class ProtoAdapter_GetEmoticonListRsp extends ProtoAdapter<GetEmoticonListRsp> {
        ProtoAdapter_GetEmoticonListRsp() {
            // LENGTH_DELIMITED makes this message travel as a length-prefixed field whenever it is
            // nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, GetEmoticonListRsp.class);
        }

        @Override
        public int encodedSize(GetEmoticonListRsp value) {
            // Each encodedSizeWithTag returns 0 for a null field, so the total counts only present
            // fields plus the raw unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + EmoticonInfoList.ADAPTER.encodedSizeWithTag(3, value.emoticonList)
                    + SortList.ADAPTER.encodedSizeWithTag(4, value.sortList)
                    + MallCatagoryList.ADAPTER.encodedSizeWithTag(5, value.mallCatagoryList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetEmoticonListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            EmoticonInfoList.ADAPTER.encodeWithTag(writer, 3, value.emoticonList);
            SortList.ADAPTER.encodeWithTag(writer, 4, value.sortList);
            MallCatagoryList.ADAPTER.encodeWithTag(writer, 5, value.mallCatagoryList);
            // Unknown fields always come after tags 1 to 5, wherever they sat in the original
            // input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetEmoticonListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // endMessage checks the token from beginMessage, which keeps the loop within this
            // message's bytes even when it is nested in a larger one.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice is set twice, so the
            // later value replaces the earlier one, nested lists included.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setEmoticonList(EmoticonInfoList.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setSortList(SortList.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setMallCatagoryList(MallCatagoryList.ADAPTER.decode(reader));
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
        public GetEmoticonListRsp redact(GetEmoticonListRsp value) {
            // Nested lists are redacted through their own adapters and unknown fields are dropped;
            // retCode and timestamp have no redaction rule here and pass through unchanged.
            Builder builder = value.newBuilder();
            if (builder.emoticonList != null) builder.emoticonList = EmoticonInfoList.ADAPTER.redact(builder.emoticonList);
            if (builder.sortList != null) builder.sortList = SortList.ADAPTER.redact(builder.sortList);
            if (builder.mallCatagoryList != null) builder.mallCatagoryList = MallCatagoryList.ADAPTER.redact(builder.mallCatagoryList);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
