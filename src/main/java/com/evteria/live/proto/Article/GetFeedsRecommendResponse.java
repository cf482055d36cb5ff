/*
 * Defines the response to the feed recommendation request, an error code plus a list of
 * FeedsRecomendInfo entries, and converts it to and from the protobuf wire format with Wire.
 * parseFrom passes bytes to the nested adapter. The adapter fills a Builder field by field and
 * appends one list element for each tag-2 field. The constructor then stores the list as an
 * immutable copy. Unlike the request, build() checks no field, so err_code can be null, and the
 * get and has methods give callers defaults and presence.
 */
package com.evteria.live.proto.Article;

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

public final class GetFeedsRecommendResponse extends Message<GetFeedsRecommendResponse, GetFeedsRecommendResponse.Builder> {
    public static final ProtoAdapter<GetFeedsRecommendResponse> ADAPTER;

    /**
     * Value getErrCode returns when err_code was never set.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;

    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    /**
     * 推荐列表
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Article.FeedsRecomendInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FeedsRecomendInfo> recommend_list;

    private static final long serialVersionUID = 0L;

    public GetFeedsRecommendResponse(Integer err_code, List<FeedsRecomendInfo> recommend_list) {
        this(err_code, recommend_list, ByteString.EMPTY);
    }

    public GetFeedsRecommendResponse(Integer err_code, List<FeedsRecomendInfo> recommend_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        // The list is stored as an immutable copy, so later changes to the builder's list do not
        // reach the message and callers cannot modify recommend_list.
        this.recommend_list = Internal.immutableCopyOf("recommend_list", recommend_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        // The builder gets a mutable copy, so appends and the in-place element redaction in redact
        // can change it without touching this message's immutable list.
        builder.recommend_list = Internal.copyOf("recommend_list", recommend_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedsRecommendResponse)) return false;
        GetFeedsRecommendResponse o = (GetFeedsRecommendResponse) other;
        // Lists compare element by element in order, so the same entries in a different order make
        // two responses unequal.
        return unknownFields().equals(o.unknownFields())
                && err_code.equals(o.err_code)
                && recommend_list.equals(o.recommend_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached 0 means the hash has not been computed yet, so it is rebuilt from the unknown
        // bytes, err_code and the list, each step multiplying by 37.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + err_code.hashCode();
            result = result * 37 + recommend_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        // err_code is always printed, which keeps a leading ", " for replace to cut, while the
        // list appears only when non-empty; for example code 0 with no entries prints
        // GetFeedsRecommendResponse{err_code=0}.
        if (!recommend_list.isEmpty()) builder.append(", recommend_list=").append(recommend_list);
        return builder.replace(0, 2, "GetFeedsRecommendResponse{").append('}').toString();
    }

    /**
     * Decodes a complete byte array into a response; malformed bytes raise IOException, and
     * because build() checks nothing, input without tag 1 still decodes with err_code null.
     */
    public static final GetFeedsRecommendResponse parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder
            extends Message.Builder<GetFeedsRecommendResponse, Builder> {
        public Integer err_code;

        public List<FeedsRecomendInfo> recommend_list;

        public Builder() {
            // Starts with an empty mutable list so decode can append elements one at a time.
            recommend_list = Internal.newMutableList();
        }

        /**
         * 错误码
         */
        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        /**
         * 推荐列表
         */
        public Builder addAllRecommendList(List<FeedsRecomendInfo> recommend_list) {
            // Replaces the builder's list rather than appending to it, after rejecting null
            // elements; the builder holds the caller's list object itself, so changes the caller
            // makes before build() copies it show up in the message.
            Internal.checkElementsNotNull(recommend_list);
            this.recommend_list = recommend_list;
            return this;
        }

        @Override
        public GetFeedsRecommendResponse build() {
            // No field is checked here even though err_code is labelled required, so a response
            // can be built with err_code null.
            return new GetFeedsRecommendResponse(err_code, recommend_list, super.buildUnknownFields());
        }
    }

    /**
     * 错误码
     */
    public Integer getErrCode() {
        // Returns 0 from DEFAULT_ERR_CODE when err_code is null, so callers always receive a
        // number.
        if (err_code == null) {
            return DEFAULT_ERR_CODE;
        }
        return err_code;
    }

    /**
     * 推荐列表
     */
    public List<FeedsRecomendInfo> getRecommendListList() {
        // Falls back to a new empty list when recommend_list is null; otherwise returns the
        // message's own immutable list.
        if (recommend_list == null) {
            return new ArrayList<FeedsRecomendInfo>();
        }
        return recommend_list;
    }

    /**
     * Tells a missing err_code apart from an explicit 0, which getErrCode cannot do.
     */
    public boolean hasErrCode() {
        return err_code != null;
    }

    public boolean hasRecommendListList() {
        return recommend_list != null;
    }

    private static final class GetFeedsRecommendResponseAdapter extends ProtoAdapter<GetFeedsRecommendResponse> {
        GetFeedsRecommendResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedsRecommendResponse.class);
        }

        @Override
        public int encodedSize(GetFeedsRecommendResponse value) {
            // The repeated adapter sizes each element with its own tag-2 header, matching encode's
            // output byte for byte.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + FeedsRecomendInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommend_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedsRecommendResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            // Each list element is written as a separate tag-2 field in list order, and decode
            // appends them back in the same order.
            FeedsRecomendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommend_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedsRecommendResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last error code
                        // read wins.
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 field adds one decoded element to the builder's list, which
                        // is the mutable list created in the Builder constructor.
                        builder.recommend_list.add(FeedsRecomendInfo.ADAPTER.decode(reader));
                        break;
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
        public GetFeedsRecommendResponse redact(GetFeedsRecommendResponse value) {
            Builder builder = value.newBuilder();
            // Each entry is redacted by FeedsRecomendInfo's own adapter, in place in the builder's
            // mutable copy; unknown fields are then dropped and err_code is kept.
            Internal.redactElements(builder.recommend_list, FeedsRecomendInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // Runs at class initialization, before any constructor passes ADAPTER to Message.
        ADAPTER = new GetFeedsRecommendResponseAdapter();
    }
}
