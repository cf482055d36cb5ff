/*
 * Represents the reply to a new channel id request: a numeric result, an error text and the issued
 * channel id, each optional. Wire decodes it from protobuf bytes. parseFrom feeds the bytes to the
 * private adapter, whose decode loop fills a Builder from tags 1 to 3, keeps other tags as unknown
 * fields, and builds the immutable message. encode and encodedSize write the same three tags in
 * order followed by the kept unknown bytes. The getters replace absent values with 0, "" or 0L,
 * and the has methods report presence.
 */
package com.evteria.live.proto.Program;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetNewChannelIdRsp extends Message<GetNewChannelIdRsp, GetNewChannelIdRsp.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<GetNewChannelIdRsp> ADAPTER = new NewChannelIdRspAdapter();

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final Long DEFAULT_NEW_CHANNEL_ID = 0L;

    /**
     * Unsigned 32-bit on the wire but held in a signed Integer, so values above 2^31−1 read back
     * as negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer ret;

    /**
     * Sent as a length-delimited UTF-8 string.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long new_channel_id;

    public GetNewChannelIdRsp(Integer ret, String err_msg, Long new_channel_id) {
        this(ret, err_msg, new_channel_id, ByteString.EMPTY);
    }

    public GetNewChannelIdRsp(Integer ret, String err_msg, Long new_channel_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.err_msg = err_msg;
        this.new_channel_id = new_channel_id;
    }

    /**
     * Copies the three fields and the unknown bytes, so rebuilding from the result yields an equal
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.err_msg = err_msg;
        builder.new_channel_id = new_channel_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetNewChannelIdRsp)) return false;
        GetNewChannelIdRsp o = (GetNewChannelIdRsp) other;
        // Differences in retained unknown bytes alone are enough to make two replies unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(err_msg, o.err_msg)
                && Internal.equals(new_channel_id, o.new_channel_id);
    }

    @Override
    public int hashCode() {
        // Computed lazily and stored in the inherited field, where 0 marks "not yet computed". The
        // set of fields mixed in here must stay in step with equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + (new_channel_id != null ? new_channel_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (new_channel_id != null) builder.append(", new_channel_id=").append(new_channel_id);
        // Absent fields are left out. If nothing is set, replace on the empty buffer still works
        // and yields "GetNewChannelIdRsp{}".
        return builder.replace(0, 2, "GetNewChannelIdRsp{").append('}').toString();
    }

    public static final GetNewChannelIdRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class NewChannelIdRspAdapter extends ProtoAdapter<GetNewChannelIdRsp> {
        public NewChannelIdRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNewChannelIdRsp.class);
        }

        @Override
        public int encodedSize(GetNewChannelIdRsp value) {
            // Example: ret = 0 and err_msg = "ok" give 2 bytes for tag 1 plus 4 bytes for tag 2
            // (tag byte, length byte and two characters), so 6 bytes with new_channel_id null.
            // This must match encode exactly.
            return UINT32.encodedSizeWithTag(1, value.ret)
                    + STRING.encodedSizeWithTag(2, value.err_msg)
                    + UINT64.encodedSizeWithTag(3, value.new_channel_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetNewChannelIdRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret);
            STRING.encodeWithTag(writer, 2, value.err_msg);
            UINT64.encodeWithTag(writer, 3, value.new_channel_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetNewChannelIdRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Stops when nextTag returns -1. If a tag appears twice, the later value overwrites
            // the earlier one. Unrecognized tags are decoded by wire type and stored, so
            // re-encoding keeps them.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(UINT32.decode(reader)); break;
                    case 2: builder.setErrMsg(STRING.decode(reader)); break;
                    case 3: builder.setNewChannelId(UINT64.decode(reader)); break;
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
        public GetNewChannelIdRsp redact(GetNewChannelIdRsp value) {
            // Only the unknown bytes are cleared. ret, err_msg and new_channel_id pass through
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Absent reads as 0. Call hasRet to tell an absent value from an explicit 0.
     */
    public Integer getRet() {
        if(ret == null){
            return DEFAULT_RET;
        }
        return ret;
    }

    /**
     * Returns "" when no error text was sent. Check hasErrMsg if an empty string sent on purpose
     * must be told apart from an absent one.
     */
    public String getErrMsg() {
        if(err_msg == null){
            return DEFAULT_ERR_MSG;
        }
        return err_msg;
    }

    /**
     * Yields 0L when absent. Pair it with hasNewChannelId, because 0 alone cannot show whether an
     * id was issued.
     */
    public Long getNewChannelId() {
        if(new_channel_id == null){
            return DEFAULT_NEW_CHANNEL_ID;
        }
        return new_channel_id;
    }

    public boolean hasRet(){
        return ret != null;
    }

    public boolean hasErrMsg(){
        return err_msg != null;
    }

    public boolean hasNewChannelId(){
        return new_channel_id != null;
    }

    /**
     * Decode fills this through the setters, each of which returns this for chaining. A null
     * argument leaves that field absent in the built message.
     */
    public static final class Builder extends Message.Builder<GetNewChannelIdRsp, Builder> {
        public Integer ret;

        public String err_msg;

        public Long new_channel_id;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setNewChannelId(Long new_channel_id) {
            this.new_channel_id = new_channel_id;
            return this;
        }

        @Override
        public GetNewChannelIdRsp build() {
            return new GetNewChannelIdRsp(ret, err_msg, new_channel_id, super.buildUnknownFields());
        }
    }
}
