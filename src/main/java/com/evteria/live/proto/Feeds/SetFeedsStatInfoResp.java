/*
 * Holds a protobuf reply made of a numeric code, an optional error message and an optional view
 * count, and converts it to and from the wire format through the Wire library. Instances are
 * immutable. The nested Builder collects values, and the adapter's decode fills a Builder tag by
 * tag and then calls build. The adapter's encode writes tags 1 to 3 in order, followed by any
 * unrecognized bytes kept from decoding. The get methods substitute defaults for absent fields,
 * the has methods report whether a field was present, and toByteArray and parseFrom delegate to
 * the shared ADAPTER.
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

import okio.ByteString;

public final class SetFeedsStatInfoResp extends Message<SetFeedsStatInfoResp, SetFeedsStatInfoResp.Builder> {
    /**
     * One shared adapter instance, handed to the Message superclass by every constructor and used
     * by toByteArray, parseFrom and redaction.
     */
    public static final ProtoAdapter<SetFeedsStatInfoResp> ADAPTER = new SetFeedsStatInfoRespAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * Fallbacks returned by the getters when a field is null; getErrMsg returns its own empty
     * literal rather than reading DEFAULT_ERRMSG.
     */
    public static final Integer DEFAULT_CODE = 0;
    public static final String DEFAULT_ERRMSG = "";
    public static final Long DEFAULT_VIEWCOUNT = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer code;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String errMsg;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 3
    )
    public final Long viewcount;

    public SetFeedsStatInfoResp(Integer code, String errMsg, Long viewcount) {
        // Delegating with ByteString.EMPTY means a message built by hand carries no unknown
        // fields.
        this(code, errMsg, viewcount, ByteString.EMPTY);
    }

    public SetFeedsStatInfoResp(Integer code, String errMsg, Long viewcount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.errMsg = errMsg;
        this.viewcount = viewcount;
    }

    /**
     * Copies all three fields plus the unknown-field bytes, so building the returned Builder
     * unchanged yields a message equal to this one.
     */
    public SetFeedsStatInfoResp.Builder newBuilder() {
        SetFeedsStatInfoResp.Builder builder = new SetFeedsStatInfoResp.Builder();
        builder.code = this.code;
        builder.errMsg = this.errMsg;
        builder.viewcount = this.viewcount;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SetFeedsStatInfoResp)) {
            return false;
        } else {
            SetFeedsStatInfoResp o = (SetFeedsStatInfoResp) other;
            // Unknown fields take part in equality, so two messages with identical known fields
            // differ if one was decoded with extra tags; a null field equals only null.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.code, o.code) && Internal.equals(this.errMsg, o.errMsg) && Internal.equals(this.viewcount, o.viewcount);
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose hash really is 0 recomputes on every call; each null field contributes 0
        // before the multiply-by-37 fold.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.code != null ? this.code.hashCode() : 0);
            result = result * 37 + (this.errMsg != null ? this.errMsg.hashCode() : 0);
            result = result * 37 + (this.viewcount != null ? this.viewcount.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Code is always printed, even when null; the leading ", " is replaced below, so code=1
        // with only viewcount=5 set prints SetFeedsStatInfoResp{code=1, viewcount=5}.
        builder.append(", code=").append(this.code);
        if (this.errMsg != null) {
            builder.append(", errMsg=").append(this.errMsg);
        }

        if (this.viewcount != null) {
            builder.append(", viewcount=").append(this.viewcount);
        }

        return builder.replace(0, 2, "SetFeedsStatInfoResp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SetFeedsStatInfoResp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getCode() {
        // Never returns null: an absent code reads as 0, so use hasCode to tell absence from an
        // explicit 0.
        return this.code == null ? DEFAULT_CODE : this.code;
    }

    public String getErrMsg() {
        return this.errMsg == null ? "" : this.errMsg;
    }

    public Long getViewcount() {
        return this.viewcount == null ? DEFAULT_VIEWCOUNT : this.viewcount;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public boolean hasViewcount() {
        return this.viewcount != null;
    }

    private static final class SetFeedsStatInfoRespAdapter extends ProtoAdapter<SetFeedsStatInfoResp> {

        SetFeedsStatInfoRespAdapter() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, SetFeedsStatInfoResp.class);
        }

        public int encodedSize(SetFeedsStatInfoResp value) {
            // Must match encode byte for byte; Wire's encodedSizeWithTag counts 0 for a null
            // field, just as encodeWithTag writes nothing for it.
            return UINT32.encodedSizeWithTag(1, value.code)
                    + STRING.encodedSizeWithTag(2, value.errMsg)
                    + INT64.encodedSizeWithTag(3, value.viewcount)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetFeedsStatInfoResp value) throws IOException {
            // Known fields go out in tag order, then the preserved unknown bytes verbatim, so a
            // decode-then-encode round trip keeps tags this class does not know.
            UINT32.encodeWithTag(writer, 1, value.code);
            STRING.encodeWithTag(writer, 2, value.errMsg);
            INT64.encodeWithTag(writer, 3, value.viewcount);
            writer.writeBytes(value.unknownFields());
        }

        public SetFeedsStatInfoResp decode(ProtoReader reader) throws IOException {
            SetFeedsStatInfoResp.Builder builder = new SetFeedsStatInfoResp.Builder();
            // The token returned here must be handed back to endMessage once nextTag reports the
            // end of the message.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // nextTag returns -1 at the end of this message; if a tag appears twice, the later
                // value overwrites the earlier one in the builder.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setCode(UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrMsg(STRING.decode(reader));
                            break;
                        case 3:
                            builder.setViewcount(INT64.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is read with the raw adapter for its wire type
                            // and kept as an unknown field rather than dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                // build does no presence check, so a reply without tag 1 decodes with a null code.
                return builder.build();
            }
        }

        public SetFeedsStatInfoResp redact(SetFeedsStatInfoResp value) {
            // Only unknown fields are removed; all three declared fields are kept as they are.
            SetFeedsStatInfoResp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetFeedsStatInfoResp, SetFeedsStatInfoResp.Builder> {
        /**
         * These public fields mirror the message; newBuilder assigns them directly, and the
         * setters return the builder so calls can be chained.
         */
        public Integer code;
        public String errMsg;
        public Long viewcount;

        public Builder() {

        }

        public SetFeedsStatInfoResp.Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public SetFeedsStatInfoResp.Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public SetFeedsStatInfoResp.Builder setViewcount(Long viewcount) {
            this.viewcount = viewcount;
            return this;
        }

        public SetFeedsStatInfoResp build() {
            // Takes whatever values are present, nulls included, and attaches the unknown fields
            // gathered through addUnknownField or addUnknownFields.
            return new SetFeedsStatInfoResp(this.code, this.errMsg, this.viewcount, super.buildUnknownFields());
        }
    }
}
