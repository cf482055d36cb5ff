/*
 * Carries the result of a white-list check as an immutable protobuf message encoded with Wire: a
 * numeric ret code, an error message and a white-list flag. parseFrom hands the bytes to the
 * private adapter, which reads tags 1 to 3 into a Builder and keeps unrecognised tags as unknown
 * fields. A null field means the sender did not include it. The get methods then return the
 * DEFAULT_ constants (0, "", false), while the has methods reveal whether the value was really
 * present.
 */
package com.evteria.live.proto.Lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetIsInWhiteListResponse extends Message<GetIsInWhiteListResponse, GetIsInWhiteListResponse.Builder> {
    /**
     * Every instance passes this adapter to the Message superclass, and parseFrom uses it to
     * decode incoming bytes.
     */
    public static final ProtoAdapter<GetIsInWhiteListResponse> ADAPTER = new GetIsInWhiteListResponseAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * The getters fall back to these values for absent fields, so an absent flag reads as false.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Boolean DEFAULT_IS_IN_WHITE_LIST = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer ret;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String error_msg;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean is_in_white_list;

    /**
     * Creates a response with no unknown fields.
     */
    public GetIsInWhiteListResponse(Integer ret, String error_msg, Boolean is_in_white_list) {
        this(ret, error_msg, is_in_white_list, ByteString.EMPTY);
    }

    public GetIsInWhiteListResponse(Integer ret, String error_msg, Boolean is_in_white_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.is_in_white_list = is_in_white_list;
    }

    /**
     * Copies the fields and unknown bytes so that a builder built unchanged gives an equal
     * response.
     */
    public GetIsInWhiteListResponse.Builder newBuilder() {
        GetIsInWhiteListResponse.Builder builder = new GetIsInWhiteListResponse.Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.is_in_white_list = this.is_in_white_list;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetIsInWhiteListResponse)) {
            return false;
        } else {
            GetIsInWhiteListResponse o = (GetIsInWhiteListResponse) other;
            // Equality also requires identical unknown bytes, not just equal ret, error_msg and
            // is_in_white_list.
            return this.unknownFields().equals(o.unknownFields())
                    && Internal.equals(this.ret, o.ret)
                    && Internal.equals(this.error_msg, o.error_msg)
                    && Internal.equals(this.is_in_white_list, o.is_in_white_list);
        }
    }

    public int hashCode() {
        // The Message base class caches the result with 0 as "not computed", so a true hash of 0
        // is recalculated each time. Each field is mixed in with a factor of 37, and a null field
        // adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            result = result * 37 + (this.error_msg != null ? this.error_msg.hashCode() : 0);
            result = result * 37 + (this.is_in_white_list != null ? this.is_in_white_list.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Only non-null fields are appended, each prefixed by ", ". For example, ret 0 and
        // is_in_white_list true give ", ret=0, is_in_white_list=true" before the prefix swap.
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=");
            builder.append(this.ret);
        }

        if (this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }

        if (this.is_in_white_list != null) {
            builder.append(", is_in_white_list=");
            builder.append(this.is_in_white_list);
        }

        // The first ", " becomes the class prefix, turning the example into
        // "GetIsInWhiteListResponse{ret=0, is_in_white_list=true}". An all-null message prints
        // "GetIsInWhiteListResponse{}".
        return builder.replace(0, 2, "GetIsInWhiteListResponse{").append('}').toString();
    }

    /**
     * Throws IOException when the input is not a well-formed message.
     */
    public static final GetIsInWhiteListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // An absent ret and an explicit 0 both return 0; call hasRet to tell them apart.
        if (this.ret == null) {
            return DEFAULT_RET;
        } else {
            return this.ret;
        }
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return DEFAULT_ERROR_MSG;
        } else {
            return this.error_msg;
        }
    }

    public Boolean getIsInWhiteList() {
        // An absent flag reads as false, the same as an explicit false; hasIsInWhiteList
        // distinguishes the two cases.
        if (this.is_in_white_list == null) {
            return DEFAULT_IS_IN_WHITE_LIST;
        } else {
            return this.is_in_white_list;
        }
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasIsInWhiteList() {
        return this.is_in_white_list != null;
    }

    private static final class GetIsInWhiteListResponseAdapter extends ProtoAdapter<GetIsInWhiteListResponse> {
        GetIsInWhiteListResponseAdapter() {
            // LENGTH_DELIMITED is the wire type for this message when it is nested in another.
            super(FieldEncoding.LENGTH_DELIMITED, GetIsInWhiteListResponse.class);
        }

        public int encodedSize(GetIsInWhiteListResponse value) {
            // Has to match encode exactly: the same three tags plus the unknown bytes. Wire sizes
            // a null field as 0 bytes, just as encodeWithTag writes nothing for it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_in_white_list) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetIsInWhiteListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_in_white_list);
            // The unknown bytes go last, so fields this class does not define are passed on
            // unchanged when a decoded response is re-encoded.
            writer.writeBytes(value.unknownFields());
        }

        public GetIsInWhiteListResponse decode(ProtoReader reader) throws IOException {
            GetIsInWhiteListResponse.Builder builder = new GetIsInWhiteListResponse.Builder();
            // The token returned here must be passed back to endMessage after the final tag.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag gives -1 once every byte of this message has been read, which ends
                    // the loop with the built response.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // If a tag is repeated in the input, the later setter call replaces
                            // the earlier value, so the last occurrence wins.
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setIsInWhiteList(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // For an unknown tag, the wire type is peeked, the raw value is read
                            // with the matching adapter, and it is stored under its original tag.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public GetIsInWhiteListResponse redact(GetIsInWhiteListResponse value) {
            // Redaction clears only the unknown fields; ret, error_msg and the flag are kept.
            GetIsInWhiteListResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The decoder fills this builder, and callers can also use it directly: fields are public,
     * setters chain, and unset fields stay null in the built response.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetIsInWhiteListResponse, GetIsInWhiteListResponse.Builder> {
        public Integer ret;
        public String error_msg;
        public Boolean is_in_white_list;

        public Builder() {
        }

        public GetIsInWhiteListResponse.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public GetIsInWhiteListResponse.Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public GetIsInWhiteListResponse.Builder setIsInWhiteList(Boolean is_in_white_list) {
            this.is_in_white_list = is_in_white_list;
            return this;
        }

        public GetIsInWhiteListResponse build() {
            return new GetIsInWhiteListResponse(this.ret, this.error_msg, this.is_in_white_list, super.buildUnknownFields());
        }
    }
}
