/*
 * Holds a response message with a return code, a list of P2pLiveAnchorInfo entries, a next start
 * offset, a more-results flag and an online anchor count, and converts it to and from protobuf
 * bytes with the Wire runtime. GetP2pLiveAnchorRspAdapter writes tags 1 to 5 and keeps
 * unrecognised tags as unknown fields, so they are written back on re-encoding. Decoding fills a
 * Builder, and build freezes its list into an unmodifiable copy; newBuilder goes the other way and
 * copies the list into a mutable one. parseFrom is the entry point for raw bytes, and the get
 * methods return the DEFAULT constants for absent fields.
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

public final class GetP2pLiveAnchorRsp extends Message<GetP2pLiveAnchorRsp, GetP2pLiveAnchorRsp.Builder> {
    /**
     * One shared adapter, passed to the Message superclass by every constructor and used by
     * parseFrom; it is declared first so it is initialised before any instance is built.
     */
    public static final ProtoAdapter<GetP2pLiveAnchorRsp> ADAPTER = new GetP2pLiveAnchorRspAdapter();

    /**
     * Getters return these defaults only for null fields; decoding never applies them, so a
     * decoded message still reports hasRetCode false when tag 1 was absent.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_NEXTSTART = 0;

    public static final Boolean DEFAULT_HASMORE = false;

    public static final Integer DEFAULT_ONLINEANCHORNUM = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is read as an unsigned 32-bit varint into a Java int, so a wire value above
     * Integer.MAX_VALUE arrives as a negative Integer.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * Each element is written as its own tag-2 record, and decode appends one element per record
     * in the order they arrive.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.VideoChat.P2pLiveAnchorInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<P2pLiveAnchorInfo> anchorList;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer nextStart;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasMore;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer onlineAnchorNum;

    public GetP2pLiveAnchorRsp(Integer retCode, List<P2pLiveAnchorInfo> anchorList, Integer nextStart,
            Boolean hasMore, Integer onlineAnchorNum) {
        // Builds a message with no unknown fields.
        this(retCode, anchorList, nextStart, hasMore, onlineAnchorNum, ByteString.EMPTY);
    }

    public GetP2pLiveAnchorRsp(Integer retCode, List<P2pLiveAnchorInfo> anchorList, Integer nextStart,
            Boolean hasMore, Integer onlineAnchorNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // The message keeps an unmodifiable copy, so later changes to the builder's list do not
        // reach an already built message.
        this.anchorList = Internal.immutableCopyOf("anchorList", anchorList);
        this.nextStart = nextStart;
        this.hasMore = hasMore;
        this.onlineAnchorNum = onlineAnchorNum;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // A mutable copy, so the builder's list can be added to or edited without touching this
        // message.
        builder.anchorList = Internal.copyOf("anchorList", anchorList);
        builder.nextStart = nextStart;
        builder.hasMore = hasMore;
        builder.onlineAnchorNum = onlineAnchorNum;
        // Carries unrecognised tags over, so rebuilding and re-encoding keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetP2pLiveAnchorRsp)) return false;
        GetP2pLiveAnchorRsp o = (GetP2pLiveAnchorRsp) other;
        // Unknown fields take part in equality: two messages with the same known fields but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(anchorList, o.anchorList)
                && Internal.equals(nextStart, o.nextStart)
                && Internal.equals(hasMore, o.hasMore)
                && Internal.equals(onlineAnchorNum, o.onlineAnchorNum);
    }

    public int hashCode() {
        // The hashCode field caches the result, with 0 meaning not yet computed; a result that
        // happens to be 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result * 37 + fieldHash, with null optional fields
            // counting as 0.
            result = result * 37 + retCode.hashCode();
            result = result * 37 + anchorList.hashCode();
            result = result * 37 + (nextStart != null ? nextStart.hashCode() : 0);
            result = result * 37 + (hasMore != null ? hasMore.hashCode() : 0);
            result = result * 37 + (onlineAnchorNum != null ? onlineAnchorNum.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the final replace swaps the first two characters for
        // the class name: ", retCode=0, hasMore=true" becomes "GetP2pLiveAnchorRsp{retCode=0,
        // hasMore=true}".
        builder.append(", retCode=");
        builder.append(retCode);
        // An empty anchor list is left out of the text.
        if (!anchorList.isEmpty()) {
            builder.append(", anchorList=");
            builder.append(anchorList);
        }
        if (nextStart != null) {
            builder.append(", nextStart=");
            builder.append(nextStart);
        }
        if (hasMore != null) {
            builder.append(", hasMore=");
            builder.append(hasMore);
        }
        if (onlineAnchorNum != null) {
            builder.append(", onlineAnchorNum=");
            builder.append(onlineAnchorNum);
        }
        return builder.replace(0, 2, "GetP2pLiveAnchorRsp{").append('}').toString();
    }

    public static final GetP2pLiveAnchorRsp parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as one message and throws IOException on malformed input.
        return ADAPTER.decode(data);
    }

    /**
     * 返回值
     */
    public Integer getRetCode() {
        if (null == retCode) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    /**
     * 主播列表
     */
    public List<P2pLiveAnchorInfo> getAnchorListList() {
        // A null field gives a new empty list on each call; otherwise the list held by the message
        // is returned.
        if (null == anchorList) {
            return new ArrayList<P2pLiveAnchorInfo>();
        }
        return anchorList;
    }

    /**
     * 翻页获取的下一个起始位置
     */
    public Integer getNextStart() {
        if (null == nextStart) {
            return DEFAULT_NEXTSTART;
        }
        return nextStart;
    }

    public Boolean getHasMore() {
        if (null == hasMore) {
            return DEFAULT_HASMORE;
        }
        return hasMore;
    }

    /**
     *  返回数据的时候在线主播人数。
     */
    public Integer getOnlineAnchorNum() {
        if (null == onlineAnchorNum) {
            return DEFAULT_ONLINEANCHORNUM;
        }
        return onlineAnchorNum;
    }

    /**
     * These tell an absent field from one explicitly set to zero or false, which the getters
     * cannot show.
     */
    public boolean hasRetCode() {
        return null != retCode;
    }

    public boolean hasAnchorListList() {
        return null != anchorList;
    }

    public boolean hasNextStart() {
        return null != nextStart;
    }

    public boolean hasHasMore() {
        return null != hasMore;
    }

    public boolean hasOnlineAnchorNum() {
        return null != onlineAnchorNum;
    }

    private static final class GetP2pLiveAnchorRspAdapter extends ProtoAdapter<GetP2pLiveAnchorRsp> {
        public GetP2pLiveAnchorRspAdapter() {
            // LENGTH_DELIMITED makes the message a length-prefixed field when nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetP2pLiveAnchorRsp.class);
        }

        public int encodedSize(GetP2pLiveAnchorRsp value) {
            // A null field adds nothing to the size, and the unknown-field bytes are counted as
            // they are, which matches what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + P2pLiveAnchorInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.anchorList)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.nextStart)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hasMore)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.onlineAnchorNum)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetP2pLiveAnchorRsp value) throws IOException {
            // Fields are written in tag order, null ones are skipped, and unknown fields are
            // appended last as raw bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            P2pLiveAnchorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.anchorList);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.nextStart);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hasMore);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.onlineAnchorNum);
            writer.writeBytes(value.unknownFields());
        }

        public GetP2pLiveAnchorRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes bounded by beginMessage are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record adds one element, while a repeated scalar tag
                        // overwrites the earlier value, so the last one wins.
                        builder.anchorList.add(P2pLiveAnchorInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setNextStart(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setOnlineAnchorNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read as raw data of its wire type and kept with
                        // that type for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must be paired with the token from beginMessage so the reader returns to the
            // enclosing message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Each anchor entry is redacted through its own adapter and unknown fields are dropped;
         * the scalar fields stay as they are.
         */
        public GetP2pLiveAnchorRsp redact(GetP2pLiveAnchorRsp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.anchorList, P2pLiveAnchorInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetP2pLiveAnchorRsp, Builder> {
        public Integer retCode;

        public List<P2pLiveAnchorInfo> anchorList;

        public Integer nextStart;

        public Boolean hasMore;

        public Integer onlineAnchorNum;

        public Builder() {
            // Starts with an empty mutable list so decode can append elements straight to it.
            anchorList = Internal.newMutableList();
        }

        /**
         * 返回值
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 主播列表
         */
        public Builder addAllAnchorList(List<P2pLiveAnchorInfo> anchorList) {
            // Rejects a list holding a null element, then stores the caller's list object itself
            // in place of the current one instead of appending to it.
            Internal.checkElementsNotNull(anchorList);
            this.anchorList = anchorList;
            return this;
        }

        /**
         * 翻页获取的下一个起始位置
         */
        public Builder setNextStart(Integer nextStart) {
            this.nextStart = nextStart;
            return this;
        }

        public Builder setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        /**
         *  返回数据的时候在线主播人数。
         */
        public Builder setOnlineAnchorNum(Integer onlineAnchorNum) {
            this.onlineAnchorNum = onlineAnchorNum;
            return this;
        }

        public GetP2pLiveAnchorRsp build() {
            // Passes along the unknown fields gathered by addUnknownField or addUnknownFields.
            return new GetP2pLiveAnchorRsp(retCode, anchorList, nextStart, hasMore, onlineAnchorNum, super.buildUnknownFields());
        }
    }
}
