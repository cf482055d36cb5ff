/*
 * Defines the hotspot-query response as an immutable Wire protobuf message: a return code, a
 * repeated list of HotSpotInfo entries, a has_more flag and a last hotspot time. Only ret_code is
 * labelled required, yet Builder.build() performs no null checks, so any field may arrive null,
 * and the getX methods give the DEFAULT_ constant in that case while the hasX methods report
 * presence. The nested adapter encodes the fields in tag order, delegates each list element to
 * HotSpotInfo.ADAPTER, and keeps unknown tags for re-encoding. parseFrom is the decoding entry
 * point; has_more and last_hot_spot_time look meant for paging through results, though nothing
 * here uses them that way.
 */
package com.evteria.live.proto.HotSpot;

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

public final class GetHotspotRsp extends Message<GetHotspotRsp, GetHotspotRsp.Builder> {

    /**
     * Shared adapter used by parseFrom, by the constructors through Message, and for every list
     * element via HotSpotInfo.ADAPTER.
     */
    public static final ProtoAdapter<GetHotspotRsp> ADAPTER = new GetHotspotRspAdapter();

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    /**
     * 热度信息
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.HotSpot.HotSpotInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<HotSpotInfo> hot_spot_info;

    /**
     * Optional, unlike tags 1 and 2: null means the sender omitted it, and getHasMore then reports
     * false.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_more;

    /**
     * Optional uint64 held in a signed Long; a null value is left out when encoding.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long last_hot_spot_time;

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Boolean DEFAULT_HAS_MORE = false;

    public static final Long DEFAULT_LAST_HOT_SPOT_TIME = 0L;

    private static final long serialVersionUID = 0L;

    public GetHotspotRsp(Integer ret_code, List<HotSpotInfo> hot_spot_info,
                         Boolean has_more, Long last_hot_spot_time) {
        this(ret_code, hot_spot_info, has_more, last_hot_spot_time, ByteString.EMPTY);
    }

    /**
     * The list is stored as an immutable copy, so later changes to the caller's list do not reach
     * the message; a null list is rejected by the Wire helper rather than stored.
     */
    public GetHotspotRsp(Integer ret_code, List<HotSpotInfo> hot_spot_info,
                         Boolean has_more, Long last_hot_spot_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.hot_spot_info = Internal.immutableCopyOf("hot_spot_info", hot_spot_info);
        this.has_more = has_more;
        this.last_hot_spot_time = last_hot_spot_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        // Gives the builder a mutable copy, so adding to or redacting the builder's list leaves
        // this message's list untouched.
        builder.hot_spot_info = Internal.copyOf("hot_spot_info", hot_spot_info);
        builder.has_more = has_more;
        builder.last_hot_spot_time = last_hot_spot_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetHotspotRsp)) return false;
        GetHotspotRsp o = (GetHotspotRsp) other;
        // ret_code and the list are compared with direct equals, while the two optional fields use
        // a null-tolerant comparison because they may be absent.
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && hot_spot_info.equals(o.hot_spot_info)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(last_hot_spot_time, o.last_hot_spot_time);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 as the not-yet-computed marker; an absent
        // optional field counts as 0 in the 37-based mix.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + hot_spot_info.hashCode();
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (last_hot_spot_time != null ? last_hot_spot_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        // Empty lists and absent optional fields are left out, so a message holding only
        // ret_code=0 prints "GetHotspotRsp{ret_code=0}".
        if (!hot_spot_info.isEmpty()) builder.append(", hot_spot_info=").append(hot_spot_info);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (last_hot_spot_time != null) builder.append(", last_hot_spot_time=").append(last_hot_spot_time);
        return builder.replace(0, 2, "GetHotspotRsp{").append('}').toString();
    }

    public static final GetHotspotRsp parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed bytes; because build() checks nothing, a payload missing
        // tag 1 still decodes, with ret_code null.
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 instead of null when the sender left out the return code; use hasRetCode to tell
     * the two cases apart.
     */
    public Integer getRetCode() {
        if (this.ret_code == null)
            return DEFAULT_RET_CODE;
        return this.ret_code;
    }

    /**
     * Returns the stored list itself, which is immutable once the message has been built.
     */
    public List<HotSpotInfo> getHotSpotInfoList() {
        if (this.hot_spot_info == null)
            return new ArrayList<>();
        return this.hot_spot_info;
    }

    /**
     * An absent flag reads as false, the same as an explicit false.
     */
    public Boolean getHasMore() {
        if (this.has_more == null)
            return DEFAULT_HAS_MORE;
        return this.has_more;
    }

    /**
     * An absent time reads as 0, the same as an explicit 0.
     */
    public Long getLastHotSpotTime() {
        if (this.last_hot_spot_time == null)
            return DEFAULT_LAST_HOT_SPOT_TIME;
        return this.last_hot_spot_time;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasHotSpotInfoList() {
        return this.hot_spot_info != null;
    }

    public boolean hasHasMore() {
        return this.has_more != null;
    }

    public boolean hasLastHotSpotTime() {
        return this.last_hot_spot_time != null;
    }

    public static final class Builder extends Message.Builder<GetHotspotRsp, Builder> {
        public Integer ret_code;

        public List<HotSpotInfo> hot_spot_info;

        public Boolean has_more;

        public Long last_hot_spot_time;

        /**
         * Starts with an empty mutable list so the decoder can append elements one at a time
         * without a null check.
         */
        public Builder() {
            hot_spot_info = Internal.newMutableList();
        }

        /**
         * 返回码
         */
        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * 热度信息
         */
        public Builder addAllHotSpotInfo(List<HotSpotInfo> hot_spot_info) {
            // Rejects any null element, then keeps the given list object itself rather than
            // appending to the current one, so it replaces whatever the builder held.
            Internal.checkElementsNotNull(hot_spot_info);
            this.hot_spot_info = hot_spot_info;
            return this;
        }

        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        public Builder setLastHotSpotTime(Long last_hot_spot_time) {
            this.last_hot_spot_time = last_hot_spot_time;
            return this;
        }

        @Override
        public GetHotspotRsp build() {
            // No required-field check is made; ret_code may be null here even though its tag is
            // labelled required.
            return new GetHotspotRsp(ret_code, hot_spot_info, has_more, last_hot_spot_time, super.buildUnknownFields());
        }
    }

    private static final class GetHotspotRspAdapter extends ProtoAdapter<GetHotspotRsp> {
        public GetHotspotRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHotspotRsp.class);
        }

        @Override
        public int encodedSize(GetHotspotRsp value) {
            // Each list element is sized as a separate tag-2 entry; null optional fields add
            // nothing, and unknown fields add their raw byte length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + HotSpotInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.hot_spot_info)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_more)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.last_hot_spot_time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetHotspotRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            // Writes one tag-2 entry per element in list order; an empty list writes nothing.
            HotSpotInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.hot_spot_info);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_more);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.last_hot_spot_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetHotspotRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; scalar tags that repeat keep only the last value,
            // while each tag-2 entry appends one element.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Decodes one nested HotSpotInfo; elements accumulate in wire order, e.g.
                        // three tag-2 entries give a three-element list.
                        builder.hot_spot_info.add(HotSpotInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setLastHotSpotTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded raw by wire type and kept, so re-encoding
                        // reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetHotspotRsp redact(GetHotspotRsp value) {
            Builder builder = value.newBuilder();
            // Each element is replaced with its own redacted form via HotSpotInfo.ADAPTER, and the
            // scalar fields stay as they are.
            Internal.redactElements(builder.hot_spot_info, HotSpotInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
