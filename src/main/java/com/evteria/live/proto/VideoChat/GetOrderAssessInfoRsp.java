/*
 * Holds a response with an unsigned return code, an assessment flag and one nested OrderInfo, each
 * optional, and converts it to and from protobuf bytes through the Wire library. ADAPTER drives
 * both directions: decode reads tags into a Builder and calls build(), while encode and
 * encodedSize walk the same three tags in order and append any preserved unknown bytes. Getters
 * substitute defaults for absent fields and the has methods report presence, so callers can tell
 * an unset field from one set to zero or false. Instances are immutable, and newBuilder copies the
 * fields into a Builder to make altered copies.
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

import okio.ByteString;

public final class GetOrderAssessInfoRsp extends Message<GetOrderAssessInfoRsp, GetOrderAssessInfoRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetOrderAssessInfoRsp> ADAPTER = new GetOrderAssessInfoRspAdapter();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Boolean DEFAULT_ISASSESS = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isAssess;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VideoChat.OrderInfo#ADAPTER"
    )
    public final OrderInfo orderInfos;

    public GetOrderAssessInfoRsp(Integer retCode, Boolean isAssess, OrderInfo orderInfos) {
        // Values passed directly get an empty unknown-field set.
        this(retCode, isAssess, orderInfos, ByteString.EMPTY);
    }

    public GetOrderAssessInfoRsp(Integer retCode, Boolean isAssess, OrderInfo orderInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.isAssess = isAssess;
        this.orderInfos = orderInfos;
    }

    public GetOrderAssessInfoRsp.Builder newBuilder() {
        GetOrderAssessInfoRsp.Builder builder = new GetOrderAssessInfoRsp.Builder();
        builder.retCode = this.retCode;
        builder.isAssess = this.isAssess;
        builder.orderInfos = this.orderInfos;
        // Carries unread tags over so a message rebuilt from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetOrderAssessInfoRsp)) {
            return false;
        } else {
            GetOrderAssessInfoRsp rsp = (GetOrderAssessInfoRsp)other;
            // Unknown fields are compared first, so two messages with equal known fields still
            // differ if one kept extra tags from the wire.
            return !this.unknownFields().equals(rsp.unknownFields()) ? false : (!Internal.equals(this.retCode, rsp.retCode) ? false : (!Internal.equals(this.isAssess, rsp.isAssess) ? false : Internal.equals(this.orderInfos, rsp.orderInfos)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks the inherited cached hash as not yet computed; a message whose hash really is
        // 0 recomputes it on each call, which gives the same result because every field is final.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.retCode != null?this.retCode.hashCode():0);
            result = result * 37 + (this.isAssess != null?this.isAssess.hashCode():0);
            result = result * 37 + (this.orderInfos != null?this.orderInfos.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.retCode != null) {
            builder.append(", retCode=");
            builder.append(this.retCode);
        }

        if (this.isAssess != null) {
            builder.append(", isAssess=");
            builder.append(this.isAssess);
        }

        if (this.orderInfos != null) {
            builder.append(", orderInfos=");
            builder.append(this.orderInfos);
        }

        // Each field is written with a leading ", " that replace swaps for the class-name prefix:
        // with retCode 0 and isAssess true, ", retCode=0, isAssess=true" becomes
        // "GetOrderAssessInfoRsp{retCode=0, isAssess=true}". With no field set, the end index is
        // clamped to the empty buffer, giving "GetOrderAssessInfoRsp{}".
        return builder.replace(0, 2, "GetOrderAssessInfoRsp{").append('}').toString();
    }

    public static final GetOrderAssessInfoRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        } else {
            return this.retCode;
        }
    }

    public Boolean getIsAssess() {
        if (this.isAssess == null) {
            return DEFAULT_ISASSESS;
        } else {
            return this.isAssess;
        }
    }

    public OrderInfo getOrderInfos() {
        if (this.orderInfos == null) {
            // When absent, a new OrderInfo is built on every call, so the result is not null but
            // is a different instance each time.
            return new OrderInfo.Builder().build();
        } else {
            return this.orderInfos;
        }
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasIsAssess() {
        return this.isAssess != null;
    }

    public boolean hasOrderInfos() {
        return this.orderInfos != null;
    }

    private static final class GetOrderAssessInfoRspAdapter extends ProtoAdapter<GetOrderAssessInfoRsp> {
        GetOrderAssessInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOrderAssessInfoRsp.class);
        }

        public int encodedSize(GetOrderAssessInfoRsp rsp) {
            // Null fields add no bytes here and are skipped by encode, which keeps this size equal
            // to what encode writes.
            return UINT32.encodedSizeWithTag(1, rsp.retCode)
                    + BOOL.encodedSizeWithTag(2, rsp.isAssess)
                    + OrderInfo.ADAPTER.encodedSizeWithTag(3, rsp.orderInfos)
                    + rsp.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetOrderAssessInfoRsp rsp) throws IOException {
            UINT32.encodeWithTag(writer, 1, rsp.retCode);
            BOOL.encodeWithTag(writer, 2, rsp.isAssess);
            OrderInfo.ADAPTER.encodeWithTag(writer, 3, rsp.orderInfos);
            writer.writeBytes(rsp.unknownFields());
        }

        public GetOrderAssessInfoRsp decode(ProtoReader reader) throws IOException {
            GetOrderAssessInfoRsp.Builder builder = new GetOrderAssessInfoRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 means this message's bytes are used up; endMessage must be given the token
                // from beginMessage before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setRetCode(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setIsAssess(BOOL.decode(reader));
                        break;
                    case 3:
                        // A repeated tag overwrites the earlier value, so for tag 3 the last
                        // nested OrderInfo wins and is not merged with earlier ones.
                        builder.setOrderInfos(OrderInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw with their wire encoding and kept, so
                        // they survive a decode and re-encode.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetOrderAssessInfoRsp redact(GetOrderAssessInfoRsp rsp) {
            GetOrderAssessInfoRsp.Builder builder = rsp.newBuilder();
            if (builder.orderInfos != null) {
                // The nested message is redacted through its own adapter, while retCode and
                // isAssess are kept as they are.
                builder.orderInfos = OrderInfo.ADAPTER.redact(builder.orderInfos);
            }

            // Unknown fields are left out of the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetOrderAssessInfoRsp, GetOrderAssessInfoRsp.Builder> {
        public Integer retCode;

        public Boolean isAssess;

        public OrderInfo orderInfos;

        public Builder() {
        }

        public GetOrderAssessInfoRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public GetOrderAssessInfoRsp.Builder setIsAssess(Boolean isAssess) {
            this.isAssess = isAssess;
            return this;
        }

        public GetOrderAssessInfoRsp.Builder setOrderInfos(OrderInfo orderInfos) {
            this.orderInfos = orderInfos;
            return this;
        }

        public GetOrderAssessInfoRsp build() {
            // No field is required, so build never rejects input and absent values stay null.
            return new GetOrderAssessInfoRsp(this.retCode, this.isAssess, this.orderInfos, super.buildUnknownFields());
        }
    }
}
