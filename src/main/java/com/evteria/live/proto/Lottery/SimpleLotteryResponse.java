/*
 * Defines a protobuf response message with a status code, an error text and a repeated list of
 * LuckyUser entries, with its Wire adapter and builder. Bytes pass through parseFrom to
 * ADAPTER.decode, which fills a Builder; each tag-3 record adds one LuckyUser to the builder's
 * list, and build() freezes that list into the message. Accessors such as getRet substitute the
 * DEFAULT_ values for absent scalars, while the has methods report whether a value was actually
 * present. Tags the class does not know are kept in unknownFields and written out again on encode.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class SimpleLotteryResponse extends Message<SimpleLotteryResponse, SimpleLotteryResponse.Builder> {
    public static final ProtoAdapter<SimpleLotteryResponse> ADAPTER = new ProtoAdapter_Response();
    private static final long serialVersionUID = 0;
    /**
     * Only the getters use these defaults. The stored fields stay null when absent.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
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

    /**
     * A repeated message field: each element is written as its own tag-3 record, not packed
     * together.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Lottery.LuckyUser#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LuckyUser> lucky_user;

    public SimpleLotteryResponse(Integer ret, String error_msg, List<LuckyUser> lucky_user) {
        this(ret, error_msg, lucky_user, ByteString.EMPTY);
    }

    public SimpleLotteryResponse(Integer ret, String error_msg, List<LuckyUser> lucky_user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        // Stores an unmodifiable copy, so later changes to the list the caller passed do not reach
        // this message.
        this.lucky_user = Internal.immutableCopyOf("lucky_user", lucky_user);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        // Gives the builder a mutable copy, so adding or redacting elements on the builder leaves
        // this message untouched.
        builder.lucky_user = Internal.copyOf("lucky_user", this.lucky_user);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SimpleLotteryResponse)) {
            return false;
        } else {
            SimpleLotteryResponse o = (SimpleLotteryResponse)other;
            // List.equals compares the elements in order, so the same users in a different order
            // are not equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret) && Internal.equals(this.error_msg, o.error_msg) && this.lucky_user.equals(o.lucky_user);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            result = result * 37 + (this.error_msg != null ? this.error_msg.hashCode() : 0);
            // The list's hash depends on element order, in line with equals.
            result = result * 37 + this.lucky_user.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=");
            builder.append(this.ret);
        }

        if (this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }

        // An empty user list is left out of the string entirely, just as null scalars are.
        if (!this.lucky_user.isEmpty()) {
            builder.append(", lucky_user=");
            builder.append(this.lucky_user);
        }

        return builder.replace(0, 2, "SimpleLotteryResponse{").append('}').toString();
    }

    /**
     * Any IOException from the adapter, for example on truncated or malformed bytes, is passed on
     * to the caller.
     */
    public static final SimpleLotteryResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when ret was never set, so use hasRet() to tell an absent code from an explicit 0.
     */
    public Integer getRet() {
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrorMsg() {
        return this.error_msg == null ? DEFAULT_ERROR_MSG : this.error_msg;
    }

    /**
     * Returns the stored list, which is unmodifiable, so callers must not try to add to it.
     */
    public List<LuckyUser> getLuckyUserList() {
        return this.lucky_user == null ? new ArrayList<>() : this.lucky_user;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasLuckyUserList() {
        return this.lucky_user != null;
    }

    private static final class ProtoAdapter_Response extends ProtoAdapter<SimpleLotteryResponse> {
        ProtoAdapter_Response() {
            super(FieldEncoding.LENGTH_DELIMITED, SimpleLotteryResponse.class);
        }

        public int encodedSize(SimpleLotteryResponse value) {
            // The repeated adapter adds one tag, one length prefix and the body for each element,
            // so an empty list adds 0 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + LuckyUser.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lucky_user) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SimpleLotteryResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Writes one tag-3 record per element, in list order.
            LuckyUser.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lucky_user);
            writer.writeBytes(value.unknownFields());
        }

        public SimpleLotteryResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 record decodes a single LuckyUser and appends it, so the
                        // users build up in the order they arrive.
                        builder.lucky_user.add(LuckyUser.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public SimpleLotteryResponse redact(SimpleLotteryResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each element with LuckyUser's own adapter, working on the builder's copy of
            // the list, and then drops this message's unknown fields.
            Internal.redactElements(builder.lucky_user, LuckyUser.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SimpleLotteryResponse, Builder> {
        public Integer ret;
        public String error_msg;
        public List<LuckyUser> lucky_user;

        /**
         * Starts with an empty mutable list so that decode can add elements straight away.
         */
        public Builder() {
            this.lucky_user = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Replaces the current list rather than appending to it, and keeps a reference to the list
         * that was passed in. A null list or a null element is rejected before the assignment.
         */
        public Builder addAllLuckyUser(List<LuckyUser> lucky_user) {
            Internal.checkElementsNotNull(lucky_user);
            this.lucky_user = lucky_user;
            return this;
        }

        public SimpleLotteryResponse build() {
            // The constructor copies the list, so the built message does not share it with this
            // builder.
            return new SimpleLotteryResponse(this.ret, this.error_msg, this.lucky_user, super.buildUnknownFields());
        }
    }
}
