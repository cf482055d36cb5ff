/*
 * Immutable Wire protobuf message with a required unsigned 32-bit code (tag 1), an optional text
 * (tag 2) and an optional nested FansGroupMemInfo (tag 3). The nested adapter decodes by filling a
 * Builder tag by tag, handing tag 3 to FansGroupMemInfo.ADAPTER, and encodes the same tags in
 * order. Getters turn absent fields into defaults, while the has methods report presence. redact()
 * recurses into the nested message, so whatever that type's adapter redacts is redacted here too.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupMemInfo;

import java.io.IOException;

import okio.ByteString;

public final class SearchMemByNicknameRsp extends Message<SearchMemByNicknameRsp, SearchMemByNicknameRsp.Builder> {
    public static final ProtoAdapter<SearchMemByNicknameRsp> ADAPTER = new ProtoAdapter_SearchMemByNicknameRsp();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_RETMSG = "";
    /**
     * uint32 held in a signed Integer, so 4294967295 on the wire reads back as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String retMsg;

    /**
     * Singular message field: if tag 3 appears more than once, decode keeps the last one.
     */
    @WireField(adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER", tag = 3)
    public final FansGroupMemInfo fgMemInfo;

    public SearchMemByNicknameRsp(Integer retCode, String retMsg, FansGroupMemInfo fgMemInfo) {
        this(retCode, retMsg, fgMemInfo, ByteString.EMPTY);
    }

    public SearchMemByNicknameRsp(Integer retCode, String retMsg, FansGroupMemInfo fgMemInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.fgMemInfo = fgMemInfo;
    }

    public Integer getRetCode() {
        // An absent code reads as 0, so hasRetCode() is the only way to tell absence from a real
        // zero.
        return (null == this.retCode) ? DEFAULT_RETCODE : this.retCode;
    }

    public String getRetMsg() {
        return (null == this.retMsg) ? "" : this.retMsg;
    }

    public FansGroupMemInfo getFgMemInfo() {
        // An absent member builds a new empty FansGroupMemInfo on every call, so two calls return
        // distinct objects. Use hasFgMemInfo() to tell absence from an empty member.
        return (null == this.fgMemInfo) ? new FansGroupMemInfo.Builder().build() : this.fgMemInfo;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    public boolean hasFgMemInfo() {
        return this.fgMemInfo != null;
    }

    public static final SearchMemByNicknameRsp parseFrom(byte[] data) throws IOException {
        // Decodes one complete serialized message from the array, and malformed input surfaces as
        // the declared IOException.
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.retMsg = this.retMsg;
        // The builder holds the same nested message reference, not a copy.
        builder.fgMemInfo = this.fgMemInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SearchMemByNicknameRsp)) {
            return false;
        }
        SearchMemByNicknameRsp o = (SearchMemByNicknameRsp) other;
        // Internal.equals handles null for both retMsg and fgMemInfo, and the nested comparison
        // uses FansGroupMemInfo's own equals. Unknown fields take part.
        return this.unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal.equals(this.retMsg, o.retMsg) && Internal.equals(this.fgMemInfo, o.fgMemInfo);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + this.retCode.hashCode();
            result = result * 37 + (this.retMsg != null ? this.retMsg.hashCode() : 0);
            // An absent member contributes 0, as a null retMsg does.
            result = result * 37 + (this.fgMemInfo != null ? this.fgMemInfo.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        if (this.retMsg != null) {
            builder.append(", retMsg=").append(this.retMsg);
        }
        if (this.fgMemInfo != null) {
            builder.append(", fgMemInfo=").append(this.fgMemInfo);
        }
        // With retCode 1 and only retMsg "x" set, the text becomes
        // SearchMemByNicknameRsp{retCode=1, retMsg=x}.
        return builder.replace(0, 2, "SearchMemByNicknameRsp{").append('}').toString();
    }

    /**
     * Mutable holder filled by callers or by decode. build() hands every field to the constructor
     * with no required-field check.
     */
    public static final class Builder extends Message.Builder<SearchMemByNicknameRsp, Builder> {
        public Integer retCode;
        public String retMsg;
        public FansGroupMemInfo fgMemInfo;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public Builder setFgMemInfo(FansGroupMemInfo fgMemInfo) {
            this.fgMemInfo = fgMemInfo;
            return this;
        }

        @Override
        public SearchMemByNicknameRsp build() {
            return new SearchMemByNicknameRsp(this.retCode, this.retMsg, this.fgMemInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchMemByNicknameRsp extends ProtoAdapter<SearchMemByNicknameRsp> {
        public ProtoAdapter_SearchMemByNicknameRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchMemByNicknameRsp.class);
        }

        @Override
        public int encodedSize(SearchMemByNicknameRsp value) {
            // The tag-3 part counts the nested message's length prefix and body, and the whole
            // total must agree with encode().
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + FansGroupMemInfo.ADAPTER.encodedSizeWithTag(3, value.fgMemInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchMemByNicknameRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            // The nested member is written as a length-delimited record under tag 3, after tags 1
            // and 2.
            FansGroupMemInfo.ADAPTER.encodeWithTag(writer, 3, value.fgMemInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchMemByNicknameRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes and ends the loop.
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence is decoded as a whole nested message, and
                        // setFgMemInfo replaces any earlier one rather than merging.
                        builder.setFgMemInfo(FansGroupMemInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public SearchMemByNicknameRsp redact(SearchMemByNicknameRsp value) {
            Builder builder = value.newBuilder();
            // Only a present member is passed to the nested redact, and an absent one stays null.
            if (builder.fgMemInfo != null) {
                builder.fgMemInfo = FansGroupMemInfo.ADAPTER.redact(builder.fgMemInfo);
            }
            // Unknown fields are dropped from the redacted copy, while retCode and retMsg stay as
            // they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
