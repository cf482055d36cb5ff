/*
 * Carries the response to a share tag tail request, a return code and a list of TagTail entries,
 * and converts it to and from protobuf bytes. parseFrom runs the nested adapter's decode, which
 * fills a Builder tag by tag and builds the message when the input ends. The get and has methods
 * give null-aware access, with getters falling back to 0 and to an empty list.
 */
package com.evteria.live.proto.Share;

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

public final class GetShareTagTailRsp extends Message<GetShareTagTailRsp, GetShareTagTailRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetShareTagTailRsp> ADAPTER = new GetShareTagTailRspAdapter();

    /**
     * Value getRetCode returns when retCode is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * Tag 1, an unsigned 32-bit varint; marked required, but build does not check it, so a message
     * decoded without tag 1 has a null retCode.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Share.TagTail#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagTail> tagTail;

    public GetShareTagTailRsp(Integer retCode, List<TagTail> tagTail) {
        this(retCode, tagTail, ByteString.EMPTY);
    }

    public GetShareTagTailRsp(Integer retCode, List<TagTail> tagTail, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Keeps an unmodifiable copy of the list, so the caller's later changes do not reach the
        // message.
        this.tagTail = Internal.immutableCopyOf("tagTail", tagTail);
    }

    public GetShareTagTailRsp.Builder newBuilder() {
        GetShareTagTailRsp.Builder builder = new GetShareTagTailRsp.Builder();
        builder.retCode = this.retCode;
        builder.tagTail = Internal.copyOf("tagTail", this.tagTail);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetShareTagTailRsp)) {
            return false;
        } else {
            GetShareTagTailRsp o = (GetShareTagTailRsp)other;
            // Unknown fields are compared first, then retCode, then the list, whose equality
            // depends on element order and TagTail.equals.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.retCode.equals(o.retCode)?false:this.tagTail.equals(o.tagTail));
        }
    }

    public int hashCode() {
        // Reuses the hash cached in the Message base, with 0 meaning not yet computed.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            result = result * 37 + this.tagTail.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading comma is replaced by the class name at the end; retCode 0 with entries
        // prints GetShareTagTailRsp{retCode=0, tagTail=[...]}, and an empty list is left out.
        builder.append(", retCode=");
        builder.append(this.retCode);
        if(!this.tagTail.isEmpty()) {
            builder.append(", tagTail=");
            builder.append(this.tagTail);
        }

        return builder.replace(0, 2, "GetShareTagTailRsp{").append('}').toString();
    }

    public static final GetShareTagTailRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns DEFAULT_RETCODE, 0, when the field is null, so an absent code and a real 0 look
        // alike unless hasRetCode is checked.
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    public List<TagTail> getTagTailList() {
        // Gives a new empty ArrayList when tagTail is null, otherwise the stored unmodifiable
        // list.
        return (List)(this.tagTail == null?new ArrayList():this.tagTail);
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasTagTailList() {
        return this.tagTail != null;
    }

    private static final class GetShareTagTailRspAdapter extends ProtoAdapter<GetShareTagTailRsp> {
        GetShareTagTailRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetShareTagTailRsp.class);
        }

        public int encodedSize(GetShareTagTailRsp value) {
            // Must match encode: tag 1, then one length-prefixed entry per TagTail under tag 2,
            // then the raw unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + TagTail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tagTail) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetShareTagTailRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            TagTail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tagTail);
            writer.writeBytes(value.unknownFields());
        }

        public GetShareTagTailRsp decode(ProtoReader reader) throws IOException {
            GetShareTagTailRsp.Builder builder = new GetShareTagTailRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                switch(tag) {
                case -1:
                    reader.endMessage(token);
                    return builder.build();
                case 1:
                    builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 2:
                    // Each tag 2 occurrence is one nested TagTail message, appended in wire order.
                    builder.tagTail.add(TagTail.ADAPTER.decode(reader));
                    break;
                default:
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetShareTagTailRsp redact(GetShareTagTailRsp value) {
            GetShareTagTailRsp.Builder builder = value.newBuilder();
            // Each TagTail is redacted by its own adapter before unknown fields are cleared;
            // retCode is kept.
            Internal.redactElements(builder.tagTail, TagTail.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetShareTagTailRsp, GetShareTagTailRsp.Builder> {
        public Integer retCode;

        public List<TagTail> tagTail;

        public Builder() {
            // Starts with an empty mutable list so decode can append entries one at a time.
            this.tagTail = Internal.newMutableList();
        }

        public GetShareTagTailRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Checks for null elements, then keeps the given list in place of the current one; build
         * makes the unmodifiable copy.
         */
        public GetShareTagTailRsp.Builder addAllTagTail(List<TagTail> tagTail) {
            Internal.checkElementsNotNull(tagTail);
            this.tagTail = tagTail;
            return this;
        }

        public GetShareTagTailRsp build() {
            // Builds even when retCode is null, unlike the request builder, which refuses a
            // missing uuid.
            return new GetShareTagTailRsp(this.retCode, this.tagTail, super.buildUnknownFields());
        }
    }
}
