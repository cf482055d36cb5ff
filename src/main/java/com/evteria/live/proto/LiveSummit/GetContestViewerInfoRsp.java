/*
 * Carries a reply that holds a status code and an optional count, both unsigned 32-bit, and
 * converts it to and from protobuf wire bytes. The nested Builder gathers the values, and build()
 * creates the immutable message with no presence check, so either field may be null, including
 * after decoding. Callers read values through the getters, which return 0 for an absent field, and
 * use the has methods to tell an absent field from a real 0. The private adapter in ADAPTER does
 * the sizing, encoding and decoding, and parseFrom() decodes a byte array through it.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetContestViewerInfoRsp extends Message<GetContestViewerInfoRsp, GetContestViewerInfoRsp.Builder> {
    public static final ProtoAdapter<GetContestViewerInfoRsp> ADAPTER;

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks that getRetCode() and getViewerNum() return when a field is null; the static block
     * sets both to 0.
     */
    public static final Integer DEFAULT_RET_CODE;
    public static final Integer DEFAULT_VIEWER_NUM;

    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    /**
     * 围观人数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer viewer_num;

    /**
     * No unknown fields are attached, so encoding writes only tags 1 and 2 and skips any that are
     * null.
     */
    public GetContestViewerInfoRsp(Integer ret_code, Integer viewer_num) {
        this(ret_code, viewer_num, ByteString.EMPTY);
    }

    public GetContestViewerInfoRsp(Integer ret_code, Integer viewer_num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.viewer_num = viewer_num;
    }

    /**
     * Copies both values and the unknown bytes, so build() on the result gives an equal message;
     * redact() depends on this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.viewer_num = this.viewer_num;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetContestViewerInfoRsp)) {
            return false;
        } else {
            GetContestViewerInfoRsp o = (GetContestViewerInfoRsp) other;
            // ret_code may be null when tag 1 was missing, so both fields go through the
            // null-tolerant Internal.equals.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret_code, o.ret_code) && Internal.equals(this.viewer_num, o.viewer_num);

        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // ret_code may be null when tag 1 was missing; a null value hashes as 0.
            result = result * 37 + (this.ret_code != null ? this.ret_code.hashCode() : 0);
            result = result * 37 + (this.viewer_num != null ? this.viewer_num.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is printed even when null, as ret_code=null, while viewer_num is left out when
        // absent; the leading ", " is then replaced by the class prefix, giving
        // GetContestViewerInfoRsp{ret_code=0, viewer_num=5} when both are set.
        builder.append(", ret_code=").append(this.ret_code);
        if (this.viewer_num != null) {
            builder.append(", viewer_num=").append(this.viewer_num);
        }

        return builder.replace(0, 2, "GetContestViewerInfoRsp{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through ADAPTER; malformed bytes surface as IOException, while
     * missing tags just leave their fields null.
     */
    public static final GetContestViewerInfoRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Returns 0 instead of null when tag 1 was absent; hasRetCode() tells that case from a real 0.
     */
    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    /**
     * Returns 0 when tag 2 was absent; hasViewerNum() tells that case from a sent 0.
     */
    public Integer getViewerNum() {
        return this.viewer_num == null ? DEFAULT_VIEWER_NUM : this.viewer_num;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasViewerNum() {
        return this.viewer_num != null;
    }

    static {
        ADAPTER = new GetContestViewerInfoRsp.GetContestViewerInfoRspAdapter();
        DEFAULT_RET_CODE = 0;
        DEFAULT_VIEWER_NUM = 0;
    }

    public static final class Builder extends Message.Builder<GetContestViewerInfoRsp, GetContestViewerInfoRsp.Builder> {
        public Integer ret_code;
        public Integer viewer_num;

        public Builder() {
        }

        /**
         * 错误码
         */
        public GetContestViewerInfoRsp.Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * 围观人数
         */
        public GetContestViewerInfoRsp.Builder setViewerNum(Integer viewer_num) {
            this.viewer_num = viewer_num;
            return this;
        }

        /**
         * Unlike the request builder, this one checks no field, so a reply without tag 1 still
         * builds with ret_code null.
         */
        public GetContestViewerInfoRsp build() {
            return new GetContestViewerInfoRsp(ret_code, viewer_num, super.buildUnknownFields());
        }
    }

    private static final class GetContestViewerInfoRspAdapter extends ProtoAdapter<GetContestViewerInfoRsp> {
        public GetContestViewerInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetContestViewerInfoRsp.class);
        }

        public int encodedSize(GetContestViewerInfoRsp value) {
            // A null field adds nothing, because the UINT32 adapter sizes and writes null as
            // absent; this keeps encodedSize() in step with encode().
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.viewer_num) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetContestViewerInfoRsp value) throws IOException {
            // Fields go out in tag order, followed by the unknown bytes kept from decoding.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.viewer_num);
            writer.writeBytes(value.unknownFields());
        }

        public GetContestViewerInfoRsp decode(ProtoReader reader) throws IOException {
            GetContestViewerInfoRsp.Builder builder = new GetContestViewerInfoRsp.Builder();
            // beginMessage and endMessage bracket the loop; nextTag returns -1 at the end of this
            // message's bytes, which ends decoding.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // UINT32 values map onto a signed Integer, so 4294967295 on the wire reads
                        // as -1; the last occurrence of a repeated tag wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setViewerNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Tags other than 1 and 2 are kept as unknown fields with their wire
                        // encoding, so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the unknown fields are dropped; ret_code and viewer_num are kept as they are.
         */
        public GetContestViewerInfoRsp redact(GetContestViewerInfoRsp value) {
            GetContestViewerInfoRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
