/*
 * Holds a decoded response with an error code, an error message and two numeric stream settings,
 * and converts it to and from protobuf wire bytes. Bytes enter through parseFrom, which hands them
 * to the nested adapter; the adapter reads tags into a Builder and calls build to make the
 * immutable message. In the other direction, the adapter writes the fields in tag order and then
 * appends any unrecognised fields it kept. The getters turn an absent field into its DEFAULT_
 * constant, while the has methods report whether the field was actually present.
 */
package com.evteria.live.proto.Live2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAnchorConfigRsp extends Message<GetAnchorConfigRsp, GetAnchorConfigRsp.Builder> {
    /**
     * The single codec shared by every instance: the constructor passes it to the superclass,
     * parseFrom decodes through it, and the nested class below defines it.
     */
    public static final ProtoAdapter<GetAnchorConfigRsp> ADAPTER = new ProtoAdapter_GetAnchorConfigRsp();

    private static final long serialVersionUID = 0L;

    /**
     * The getters return these when the field is null, so an absent errCode or source reads as 0
     * and an absent errMsg reads as "".
     */
    public static final Integer DEFAULT_ERRCODE = 0;

    public static final String DEFAULT_ERRMSG = "";

    public static final Integer DEFAULT_SOURCE = 0;

    public static final Integer DEFAULT_STREAMTYPE = 0;

    /**
     * 错误码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer errCode;

    /**
     * 错误消息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String errMsg;

    /**
     * 推流源
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer source;

    /**
     * 推流类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer streamType;

    public GetAnchorConfigRsp(Integer errCode, String errMsg, Integer source, Integer streamType) {
        this(errCode, errMsg, source, streamType, ByteString.EMPTY);
    }

    /**
     * Stores the fields exactly as given, so any of them may be null; the getters and has methods
     * treat null as absent. unknownFields keeps tags this class does not recognise so they can be
     * written out again.
     */
    public GetAnchorConfigRsp(Integer errCode, String errMsg, Integer source, Integer streamType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.source = source;
        this.streamType = streamType;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so calling build on the result without
        // changes yields a message equal to this one.
        Builder builder = new Builder();
        builder.errCode = errCode;
        builder.errMsg = errMsg;
        builder.source = source;
        builder.streamType = streamType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAnchorConfigRsp)) return false;
        GetAnchorConfigRsp o = (GetAnchorConfigRsp) other;
        // Every field goes through null-tolerant Internal.equals, so a null errCode compares safely.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(errCode, o.errCode)
                && Internal.equals(errMsg, o.errMsg)
                && Internal.equals(source, o.source)
                && Internal.equals(streamType, o.streamType);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Like equals, this tolerates a null errCode, which hashes as 0.
            result = result * 37 + (errCode != null ? errCode.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (streamType != null ? streamType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are then replaced by the class
        // prefix, so errCode 5 with only source 2 set gives "GetAnchorConfigRsp{errCode=5,
        // source=2}"; a null errCode prints as "errCode=null".
        builder.append(", errCode=").append(errCode);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        if (source != null) builder.append(", source=").append(source);
        if (streamType != null) builder.append(", streamType=").append(streamType);
        return builder.replace(0, 2, "GetAnchorConfigRsp{").append('}').toString();
    }

    /**
     * Decodes an entire byte array through ADAPTER, which ends in the decode method below;
     * malformed bytes surface as IOException.
     */
    public static final GetAnchorConfigRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * 错误码
     */
    public Integer getErrCode() {
        // Example: a response that carried no tag 1 gives 0 here, and hasErrCode is the only way
        // to tell that apart from an explicit 0.
        return errCode == null ? DEFAULT_ERRCODE : errCode;
    }

    /**
     * 错误消息
     */
    public String getErrMsg() {
        return errMsg == null ? DEFAULT_ERRMSG : errMsg;
    }

    /**
     * 推流源
     */
    public Integer getSource() {
        return source == null ? DEFAULT_SOURCE : source;
    }

    /**
     * 推流类型
     */
    public Integer getStreamType() {
        return streamType == null ? DEFAULT_STREAMTYPE : streamType;
    }

    /**
     * 错误码
     */
    public boolean hasErrCode() {
        // True only when tag 1 was set, including when it was set to 0.
        return errCode != null;
    }

    /**
     * 错误消息
     */
    public boolean hasErrMsg() {
        return errMsg != null;
    }

    /**
     * 推流源
     */
    public boolean hasSource() {
        return source != null;
    }

    /**
     * 推流类型
     */
    public boolean hasStreamType() {
        return streamType != null;
    }

    /**
     * The fields are public and mutable, and each setter returns this so calls can be chained.
     * build does no validation and passes the fields along with the accumulated unknown fields.
     */
    public static final class Builder extends Message.Builder<GetAnchorConfigRsp, Builder> {
        public Integer errCode;

        public String errMsg;

        public Integer source;

        public Integer streamType;

        public Builder() {
        }

        /**
         * 错误码
         */
        public Builder setErrCode(Integer errCode) {
            this.errCode = errCode;
            return this;
        }

        /**
         * 错误消息
         */
        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        /**
         * 推流源
         */
        public Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        /**
         * 推流类型
         */
        public Builder setStreamType(Integer streamType) {
            this.streamType = streamType;
            return this;
        }

        @Override
        public GetAnchorConfigRsp build() {
            return new GetAnchorConfigRsp(errCode, errMsg, source, streamType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAnchorConfigRsp extends ProtoAdapter<GetAnchorConfigRsp> {
        public ProtoAdapter_GetAnchorConfigRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAnchorConfigRsp.class);
        }

        @Override
        public int encodedSize(GetAnchorConfigRsp value) {
            // This sum must match what encode writes: each field's size with its tag, where a null
            // field adds nothing, plus the raw length of the kept unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.source)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.streamType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAnchorConfigRsp value) throws IOException {
            // Known fields are written in tag order and skipped when null, then the unknown bytes
            // are appended verbatim so unrecognised tags survive a round trip.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.source);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.streamType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAnchorConfigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage after the loop;
            // nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins. A
                    // uint32 above Integer.MAX_VALUE appears as a negative Integer.
                    case 1: builder.setErrCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setSource(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setStreamType(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the wire encoding is peeked, the raw value is
                        // read with the matching adapter and stored on the builder, which keeps
                        // the reader aligned on the next tag.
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
        public GetAnchorConfigRsp redact(GetAnchorConfigRsp value) {
            // Only the unknown fields are dropped; all four known fields are carried over
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
