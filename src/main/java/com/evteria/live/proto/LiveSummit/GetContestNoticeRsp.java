/*
 * Holds a response with a required unsigned result code and an optional nested ContestNoticeInfo,
 * and converts it to and from protobuf bytes through the Wire library. parseFrom hands bytes to
 * ADAPTER, whose decode reads tag 1 into ret_code and passes tag 2 to ContestNoticeInfo.ADAPTER
 * before building the message through a Builder. encode writes the same tags back, followed by
 * unknown fields. The getters hide absence by returning 0 or an empty ContestNoticeInfo, while the
 * has methods report whether a field was actually present.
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

public final class GetContestNoticeRsp extends Message<GetContestNoticeRsp, GetContestNoticeRsp.Builder> {
    public static final ProtoAdapter<GetContestNoticeRsp> ADAPTER;
    /**
     * Set inline, apart from the static block, and used only by getRetCode when ret_code is
     * absent.
     */
    public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Tag 2 holds a nested message whose bytes are handled entirely by ContestNoticeInfo.ADAPTER,
     * for size, encoding, decoding and redaction alike.
     */
    @WireField(adapter = "com.evteria.live.proto.LiveSummit.ContestNoticeInfo#ADAPTER", tag = 2)
    public final ContestNoticeInfo notice_info;
    /**
     * Marked REQUIRED, but build() does not check it, so a message without it can still be built.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret_code;

    private static final class ContestNoticeRspAdapter extends ProtoAdapter<GetContestNoticeRsp> {
        public ContestNoticeRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetContestNoticeRsp.class);
        }

        public int encodedSize(GetContestNoticeRsp value) {
            // The nested part counts its own key and length prefix; for example, ret_code=0 alone
            // gives 2 bytes, one key byte and one varint byte.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + ContestNoticeInfo.ADAPTER.encodedSizeWithTag(2, value.notice_info)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetContestNoticeRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            // The nested message is written behind a length prefix, so ContestNoticeInfo's size
            // and encode have to agree for the bytes to parse.
            ContestNoticeInfo.ADAPTER.encodeWithTag(writer, 2, value.notice_info);
            writer.writeBytes(value.unknownFields());
        }

        public GetContestNoticeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    FieldEncoding fieldEncoding;
                    switch (tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            // A repeated tag 2 replaces the earlier ContestNoticeInfo rather than
                            // merging into it, because the setter simply overwrites the field.
                            builder.setNoticeInfo(ContestNoticeInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unknown tags are kept in the builder and re-emitted by encode.
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public GetContestNoticeRsp redact(GetContestNoticeRsp value) {
            Builder builder = value.newBuilder();
            // The nested info is redacted through its own adapter so that anything it redacts is
            // also redacted here; a null info stays null.
            if (builder.notice_info != null) {
                builder.notice_info = ContestNoticeInfo.ADAPTER.redact(builder.notice_info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetContestNoticeRsp, Builder> {
        public ContestNoticeInfo notice_info;
        public Integer ret_code;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setNoticeInfo(ContestNoticeInfo notice_info) {
            this.notice_info = notice_info;
            return this;
        }

        /**
         * Unknown fields gathered during decoding pass into the new message, and no field is
         * checked.
         */
        public GetContestNoticeRsp build() {
            return new GetContestNoticeRsp(this.ret_code, this.notice_info, super.buildUnknownFields());
        }
    }

    static {
        // Created before any instance, because each constructor passes ADAPTER to the superclass.
        ADAPTER = new ContestNoticeRspAdapter();
    }

    public GetContestNoticeRsp(Integer ret_code, ContestNoticeInfo notice_info) {
        this(ret_code, notice_info, ByteString.EMPTY);
    }

    public GetContestNoticeRsp(Integer ret_code, ContestNoticeInfo notice_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.notice_info = notice_info;
    }

    /**
     * The builder receives the same ContestNoticeInfo reference, not a copy, together with the
     * unknown bytes.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.notice_info = this.notice_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetContestNoticeRsp)) {
            return false;
        }
        GetContestNoticeRsp o = (GetContestNoticeRsp) other;
        // ret_code is compared with its own equals, while notice_info goes through
        // Internal.equals, so two absent infos count as equal.
        if (unknownFields().equals(o.unknownFields()) && this.ret_code.equals(o.ret_code) && Internal.equals(this.notice_info, o.notice_info)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A cached 0 means not yet computed, so the result is worked out once and stored in the
        // inherited field.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Gives u*37^2 + ret_code*37 + info hash, with a null info counting 0; for example,
        // ret_code 3 and no info add 111 to the unknown-fields term u*1369.
        result = (((unknownFields().hashCode() * 37) + this.ret_code.hashCode()) * 37) + (this.notice_info != null ? this.notice_info.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is always printed, and notice_info only when set, using its own toString.
        builder.append(", ret_code=").append(this.ret_code);
        if (this.notice_info != null) {
            builder.append(", notice_info=").append(this.notice_info);
        }
        return builder.replace(0, 2, "GetContestNoticeRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message and reports malformed bytes as IOException.
     */
    public static final GetContestNoticeRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public ContestNoticeInfo getNoticeInfo() {
        if (this.notice_info == null) {
            // Each call with no info builds a new empty ContestNoticeInfo, so two calls do not
            // return the same instance.
            return new ContestNoticeInfo.Builder().build();
        }
        return this.notice_info;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    /**
     * Use this to tell a missing notice from an empty one, since getNoticeInfo never returns null.
     */
    public boolean hasNoticeInfo() {
        return this.notice_info != null;
    }
}
