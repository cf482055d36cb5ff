/*
 * Defines an immutable protobuf response that holds an error code, a repeated list of CommentInfo
 * entries, optional up and down totals, and an optional error message. It also has a Builder and a
 * private adapter. Decoding starts a Builder with an empty mutable list and appends one
 * CommentInfo per tag-2 record. build then copies that list into an immutable one inside the
 * message. The get* accessors fall back to the DEFAULT_ constants when a field is absent, and the
 * has* accessors report whether it was set. Encoding writes tags 1 to 5 in order and then any
 * unknown fields kept from decoding.
 */
package com.evteria.live.proto.Feeds;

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

public final class QueryParticularCommentsResponse extends Message<QueryParticularCommentsResponse, QueryParticularCommentsResponse.Builder> {
    public static final ProtoAdapter<QueryParticularCommentsResponse> ADAPTER = new ResponseAdapter();
    public static final Integer DEFAULT_DOWN_TOTAL = 0;
    public static final Integer DEFAULT_UP_TOTAL = 0;
    public static final String DEFAULT_ERR_MSG = "";
    public static final Integer DEFAULT_ERR_CODE = 0;
    private static final long serialVersionUID = 0;

    /**
     * Although the label says REQUIRED, build never checks it, so a decoded response without tag 1
     * keeps err_code as null, and getErrCode then reports 0.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer err_code;

    /**
     * Repeated and never null once built, since the constructor always stores an immutable copy;
     * an absent tag gives an empty list.
     */
    @WireField(adapter = "com.evteria.live.proto.Feeds.CommentInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<CommentInfo> comment_infos;

    /**
     * 点赞总数
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer up_total;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer down_total;

    /**
     * 出错时，错误信息
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String err_msg;

    public QueryParticularCommentsResponse(Integer err_code, List<CommentInfo> comment_infos, Integer up_total, Integer down_total, String err_msg) {
        this(err_code, comment_infos, up_total, down_total, err_msg, ByteString.EMPTY);
    }

    public QueryParticularCommentsResponse(Integer err_code, List<CommentInfo> comment_infos, Integer up_total, Integer down_total, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        // An immutable copy, so later changes to the caller's or builder's list cannot reach the
        // message, and the message's own list cannot be modified.
        this.comment_infos = Internal.immutableCopyOf("comment_infos", comment_infos);
        this.up_total = up_total;
        this.down_total = down_total;
        this.err_msg = err_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        // The builder gets a mutable copy, so adding to builder.comment_infos leaves this
        // immutable message untouched.
        builder.comment_infos = Internal.copyOf("comment_infos", comment_infos);
        builder.up_total = up_total;
        builder.down_total = down_total;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryParticularCommentsResponse)) return false;
        QueryParticularCommentsResponse o = (QueryParticularCommentsResponse) other;
        // err_code may be null when tag 1 was absent, so it is compared null-safely like the
        // optional fields; hashCode treats it the same way.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && comment_infos.equals(o.comment_infos)
                && Internal.equals(up_total, o.up_total)
                && Internal.equals(down_total, o.down_total)
                && Internal.equals(err_msg, o.err_msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Every optional field hashes as 0 when null, which matches the null-safe comparisons
            // in equals.
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + comment_infos.hashCode();
            result = result * 37 + (up_total != null ? up_total.hashCode() : 0);
            result = result * 37 + (down_total != null ? down_total.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // err_code is always printed, as "null" when it is absent; the list is printed only when
        // it is non-empty, and the other fields only when set.
        builder.append(", err_code=").append(err_code);
        if (!comment_infos.isEmpty()) builder.append(", comment_infos=").append(comment_infos);
        if (up_total != null) builder.append(", up_total=").append(up_total);
        if (down_total != null) builder.append(", down_total=").append(down_total);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        return builder.replace(0, 2, "QueryParticularCommentsResponse{").append('}').toString();
    }

    /**
     * Decodes a complete byte array as one response, throwing IOException if the bytes are not a
     * valid encoding.
     */
    public static final QueryParticularCommentsResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }


    //get message field with default
    public Integer getErrCode() {
        return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
    }

    public List<CommentInfo> getCommentInfosList() {
        // The constructor never leaves comment_infos null, so in practice this returns the stored
        // immutable list, which is empty when no tag-2 records were present.
        return this.comment_infos == null ? new ArrayList<>() : this.comment_infos;
    }

    public Integer getUpTotal() {
        return this.up_total == null ? DEFAULT_UP_TOTAL : this.up_total;
    }

    public Integer getDownTotal() {
        return this.down_total == null ? DEFAULT_DOWN_TOTAL : this.down_total;
    }

    public String getErrMsg() {
        return this.err_msg == null ? DEFAULT_ERR_MSG : this.err_msg;
    }


    //has message field
    public boolean hasErrCode() {
        // These checks see null only when a field was absent at decode time or never set on the
        // builder.
        return this.err_code != null;
    }

    public boolean hasCommentInfosList() {
        return this.comment_infos != null;
    }

    public boolean hasUpTotal() {
        return this.up_total != null;
    }

    public boolean hasDownTotal() {
        return this.down_total != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public static final class Builder extends Message.Builder<QueryParticularCommentsResponse, Builder> {
        public Integer down_total;

        public Integer up_total;

        public String err_msg;

        public Integer err_code;

        public List<CommentInfo> comment_infos;

        public Builder() {
            // Starts as an empty mutable list, because decode appends to this field directly for
            // each tag-2 record.
            comment_infos = Internal.newMutableList();
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder addAllCommentInfos(List<CommentInfo> comment_infos) {
            // This replaces the current list instead of appending, and it keeps the caller's own
            // list object, so any later add through the builder writes into that list; null
            // elements are rejected first.
            Internal.checkElementsNotNull(comment_infos);
            this.comment_infos = comment_infos;
            return this;
        }

        /**
         * 点赞总数
         */
        public Builder setUpTotal(Integer up_total) {
            this.up_total = up_total;
            return this;
        }

        public Builder setDownTotal(Integer down_total) {
            this.down_total = down_total;
            return this;
        }

        /**
         * 出错时，错误信息
         */
        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        @Override
        public QueryParticularCommentsResponse build() {
            // err_code is not validated here, so a response with no error code builds without
            // error.
            return new QueryParticularCommentsResponse(err_code, comment_infos, up_total, down_total, err_msg, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<QueryParticularCommentsResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryParticularCommentsResponse.class);
        }

        @Override
        public int encodedSize(QueryParticularCommentsResponse value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.err_code)
                    + CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.comment_infos)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.up_total)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.down_total)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryParticularCommentsResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.err_code);
            // Elements are written in list order; this matches decode, which appends them in the
            // order they are read.
            CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.comment_infos);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.up_total);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.down_total);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryParticularCommentsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record appends one element and does not replace the list, so
                        // tag-2 records repeated or spread out across the message all collect in
                        // wire order.
                        builder.comment_infos.add(CommentInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setUpTotal(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setDownTotal(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags this class does not know are read by their wire type and stored, so
                        // re-encoding writes them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must be paired with the token from beginMessage so the reader returns to
            // the enclosing scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QueryParticularCommentsResponse redact(QueryParticularCommentsResponse value) {
            Builder builder = value.newBuilder();
            // Each CommentInfo is replaced with its own adapter's redacted form, which happens in
            // the builder's mutable copy; the original response is left as it was.
            Internal.redactElements(builder.comment_infos, CommentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
