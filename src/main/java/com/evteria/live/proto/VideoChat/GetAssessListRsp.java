/*
 * Holds the reply to a request for an assessment list as a Wire protocol buffer message: a return
 * code and message, a repeated list of AssessList entries, and two counts. Messages are immutable.
 * The nested Builder collects values and build() creates the message, while newBuilder() copies a
 * message back into a fresh builder. The private adapter writes tags 1 to 5 in order, then any
 * unknown fields. Decoding reads tags in any order into a Builder and keeps unrecognised tags as
 * unknown fields, so re-encoding preserves them.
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

/**
 * 获取评价列表返回
 */
public final class GetAssessListRsp extends Message<GetAssessListRsp, GetAssessListRsp.Builder> {
    /**
     * Shared by every instance through the super constructor and used by parseFrom; annotations
     * elsewhere can refer to it as GetAssessListRsp#ADAPTER.
     */
    public static final ProtoAdapter<GetAssessListRsp> ADAPTER = new GetAssessListRspAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ constants are used only by the getters below, which return them when the
     * matching field is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    public static final Integer DEFAULT_COMMENTNUM = 0;

    public static final Integer DEFAULT_ORDERNUM = 0;

    /**
     * Tag 1, written as an unsigned 32-bit varint; null means the field was absent and nothing is
     * written for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * 错误信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    /**
     * 评价列表
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VideoChat.AssessList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AssessList> assessList;

    /**
     * 评论数
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer commentNum;

    /**
     * 订单数
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer orderNum;

    /**
     * Builds a message with no unknown fields.
     */
    public GetAssessListRsp(Integer retCode, String retMsg, List<AssessList> assessList, Integer commentNum, Integer orderNum) {
        this(retCode, retMsg, assessList, commentNum, orderNum, ByteString.EMPTY);
    }

    public GetAssessListRsp(Integer retCode, String retMsg, List<AssessList> assessList, Integer commentNum, Integer orderNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        // Copies the list into an immutable one, so later changes to the caller's or builder's
        // list cannot change this message.
        this.assessList = Internal.immutableCopyOf("assessList", assessList);
        this.commentNum = commentNum;
        this.orderNum = orderNum;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        // Gives the builder a mutable copy, so adding to builder.assessList leaves this message
        // unchanged.
        builder.assessList = Internal.copyOf("assessList", assessList);
        builder.commentNum = commentNum;
        builder.orderNum = orderNum;
        // Carries unknown fields across, so a decode, newBuilder, build round trip keeps tags this
        // class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAssessListRsp)) return false;
        GetAssessListRsp o = (GetAssessListRsp) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && assessList.equals(o.assessList)
                && Internal.equals(commentNum, o.commentNum)
                && Internal.equals(orderNum, o.orderNum);
    }

    @Override
    public int hashCode() {
        // The cached hash of 0 means not yet computed, so a message whose hash really is 0
        // recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + assessList.hashCode();
            result = result * 37 + (commentNum != null ? commentNum.hashCode() : 0);
            result = result * 37 + (orderNum != null ? orderNum.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!assessList.isEmpty()) builder.append(", assessList=").append(assessList);
        if (commentNum != null) builder.append(", commentNum=").append(commentNum);
        if (orderNum != null) builder.append(", orderNum=").append(orderNum);
        // Each field adds a leading ", ", and replacing the first two characters turns it into the
        // class name. With only retCode 0 set this yields GetAssessListRsp{retCode=0}, and with
        // nothing set it yields GetAssessListRsp{}.
        return builder.replace(0, 2, "GetAssessListRsp{").append('}').toString();
    }

    /**
     * Decodes a complete serialized message and throws IOException if the bytes are malformed.
     */
    public static final GetAssessListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    /**
     * 错误信息
     */
    public String getRetMsg() {
        return retMsg == null ? DEFAULT_RETMSG : retMsg;
    }

    /**
     * 评价列表
     */
    public List<AssessList> getAssessListList() {
        return assessList == null ? new ArrayList<AssessList>() : assessList;
    }

    /**
     * 评论数
     */
    public Integer getCommentNum() {
        return commentNum == null ? DEFAULT_COMMENTNUM : commentNum;
    }

    /**
     * 订单数
     */
    public Integer getOrderNum() {
        return orderNum == null ? DEFAULT_ORDERNUM : orderNum;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    /**
     * 错误信息
     */
    public boolean hasRetMsg() {
        return retMsg != null;
    }

    /**
     * 评价列表
     */
    public boolean hasAssessListList() {
        return assessList != null;
    }

    /**
     * 评论数
     */
    public boolean hasCommentNum() {
        return commentNum != null;
    }

    /**
     * 订单数
     */
    public boolean hasOrderNum() {
        return orderNum != null;
    }

    /**
     * No field is required, so build() succeeds even when every value is null.
     */
    public static final class Builder extends Message.Builder<GetAssessListRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public List<AssessList> assessList;

        public Integer commentNum;

        public Integer orderNum;

        public Builder() {
            // Starts with an empty mutable list, so decode can append each tag 3 entry as it
            // arrives.
            assessList = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        /**
         * 评价列表
         */
        public Builder addAllAssessList(List<AssessList> assessList) {
            // Replaces the current list rather than appending to it; null elements are rejected,
            // and the caller's list object is stored as given until build() copies it.
            Internal.checkElementsNotNull(assessList);
            this.assessList = assessList;
            return this;
        }

        /**
         * 评论数
         */
        public Builder setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
            return this;
        }

        /**
         * 订单数
         */
        public Builder setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
            return this;
        }

        @Override
        public GetAssessListRsp build() {
            // Unknown fields added to this builder become part of the new message.
            return new GetAssessListRsp(retCode, retMsg, assessList, commentNum, orderNum, super.buildUnknownFields());
        }
    }

    private static final class GetAssessListRspAdapter extends ProtoAdapter<GetAssessListRsp> {
        GetAssessListRspAdapter() {
            // LENGTH_DELIMITED because an embedded message of this type is written as a
            // length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, GetAssessListRsp.class);
        }

        @Override
        public int encodedSize(GetAssessListRsp value) {
            // The result must equal the bytes encode writes. Null fields add 0 and each tag costs
            // a one-byte key here; for example, retCode 0 alone gives 1 key byte plus 1 value
            // byte, so 2.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + AssessList.ADAPTER.asRepeated().encodedSizeWithTag(3, value.assessList)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.commentNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.orderNum)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAssessListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            // Each list element is written as its own tag 3 record, in list order.
            AssessList.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.assessList);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.commentNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.orderNum);
            // Unknown fields are written last, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAssessListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage, which checks that the
            // reader stopped at the message boundary.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
                    // Repeated entries are appended in the order met, so a list split across the
                    // input is joined.
                    case 3: builder.assessList.add(AssessList.ADAPTER.decode(reader)); break;
                    case 4: builder.setCommentNum(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setOrderNum(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is read raw according to its wire type and kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // None of the fields is required, so build() here does not reject input with missing
            // tags.
            return builder.build();
        }

        @Override
        public GetAssessListRsp redact(GetAssessListRsp value) {
            Builder builder = value.newBuilder();
            // Redaction is applied to each list element through AssessList's adapter, and unknown
            // fields are dropped; the scalar fields are kept.
            Internal.redactElements(builder.assessList, AssessList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
