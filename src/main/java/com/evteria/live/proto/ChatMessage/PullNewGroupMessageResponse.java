/*
 * Holds the reply to a pull of new group messages as an immutable Wire protobuf message: a uint64
 * return code, an error text and a list of GroupMessage items. Bytes enter through parseFrom,
 * which hands them to the nested adapter. Its decode fills a Builder tag by tag and then calls
 * build, which feeds the full constructor. The adapter's encodedSize and encode cover the same
 * fields in tag order 1, 2, 3, followed by any unknown fields kept from decoding. newBuilder turns
 * an instance back into an editable Builder.
 */
package com.evteria.live.proto.ChatMessage;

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

public final class PullNewGroupMessageResponse extends Message<PullNewGroupMessageResponse, PullNewGroupMessageResponse.Builder> {
    public static final ProtoAdapter<PullNewGroupMessageResponse> ADAPTER = new ProtoAdapter_PullNewGroupMessageResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getRet when tag 1 was never set; hasRet tells such an absent value apart from an
     * explicit 0.
     */
    public static final Long DEFAULT_RET = 0L;

    public static final String DEFAULT_ERROR_MSG = "";

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * Repeated field: each tag-3 entry on the wire becomes one element, kept in arrival order.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.ChatMessage.GroupMessage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupMessage> group_message;

    public PullNewGroupMessageResponse(Long ret, String error_msg, List<GroupMessage> group_message) {
        this(ret, error_msg, group_message, ByteString.EMPTY);
    }

    public PullNewGroupMessageResponse(Long ret, String error_msg, List<GroupMessage> group_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.group_message = Internal.immutableCopyOf("group_message", group_message);
    }

    public Long getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        } else {
            return this.ret;
        }
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return DEFAULT_ERROR_MSG;
        } else {
            return this.error_msg;
        }
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    /**
     * Falls back to a new empty ArrayList only when the field is null; otherwise hands out the
     * stored list itself.
     */
    public List<GroupMessage> getGroupMessageList() {
        if (this.group_message == null) {
            return new ArrayList<GroupMessage>();
        } else {
            return this.group_message;
        }
    }

    public boolean hasGroupMessageList() {
        return this.group_message != null;
    }

    @Override
    public Builder newBuilder() {
        // Unknown fields are carried over too, so calling build() right away yields a message
        // equal to this one.
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.group_message = Internal.copyOf("group_message", group_message);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PullNewGroupMessageResponse)) return false;
        PullNewGroupMessageResponse o = (PullNewGroupMessageResponse) other;
        // Unknown fields take part in equality, so two responses with the same ret, error_msg and
        // list but different leftover tags compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && group_message.equals(o.group_message);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a result that really is 0 is recomputed on every call. Each field folds in as result*37
        // plus its hash: with an unknown-field hash of h, ret=5 gives h*37+5, and a null error_msg
        // then gives (h*37+5)*37 before the list hash is added.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + group_message.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present part is prefixed with ", " and replace(0, 2, ...) swaps the first prefix
        // for the class name and brace. With only ret=5 set the result is
        // PullNewGroupMessageResponse{ret=5}; with nothing set it is
        // PullNewGroupMessageResponse{}.
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!group_message.isEmpty()) builder.append(", group_message=").append(group_message);
        return builder.replace(0, 2, "PullNewGroupMessageResponse{").append('}').toString();
    }

    public static final PullNewGroupMessageResponse parseFrom(byte[] data)
            throws IOException {
        // Decodes a whole serialized response; malformed input surfaces as the adapter's
        // IOException.
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<PullNewGroupMessageResponse, Builder> {
        public Long ret;

        public String error_msg;

        public List<GroupMessage> group_message;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag-3 elements one at a time.
            group_message = Internal.newMutableList();
        }

        /**
         * 返回码
         */
        public Builder setRet(Long ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending to it, after
         * checking that it holds no null elements.
         */
        public Builder addAllGroupMessage(List<GroupMessage> group_message) {
            Internal.checkElementsNotNull(group_message);
            this.group_message = group_message;
            return this;
        }

        @Override
        public PullNewGroupMessageResponse build() {
            return new PullNewGroupMessageResponse(ret, error_msg, group_message, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PullNewGroupMessageResponse extends ProtoAdapter<PullNewGroupMessageResponse> {
        public ProtoAdapter_PullNewGroupMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, PullNewGroupMessageResponse.class);
        }

        @Override
        public int encodedSize(PullNewGroupMessageResponse value) {
            // Must cover exactly what encode writes, tag for tag, plus the size of the raw
            // unknown-field bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_message)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PullNewGroupMessageResponse value) throws IOException {
            // Fields are written in tag order, then the raw unknown-field bytes, so tags this
            // class does not know survive a decode/encode round trip.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_message);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PullNewGroupMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must receive once nextTag reports -1
            // for the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 or 2 calls the setter again, so the last value read
                        // wins.
                        builder.setRet(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Appends rather than sets, so every tag-3 occurrence adds one
                        // GroupMessage.
                        builder.group_message.add(GroupMessage.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept as an unknown field instead of failing the decode.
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
        public PullNewGroupMessageResponse redact(PullNewGroupMessageResponse value) {
            // Nested group messages are redacted with their own adapter and unknown fields are
            // dropped, while ret and error_msg pass through unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.group_message, GroupMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
