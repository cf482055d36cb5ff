/*
 * Represents a response message with a required ret code at tag 1, an optional err_msg at tag 2
 * and a repeated list of BarrageItem messages at tag 3, and converts it to and from the protobuf
 * wire format with Wire. The nested adapter reads each tag-3 entry into the builder's list through
 * BarrageItem's adapter and writes the list back in order; parseFrom is the entry point from a
 * byte array. The constructor stores an immutable copy of the list, newBuilder hands out a mutable
 * copy, and the get and has methods report values with defaults for missing ones.
 */
package com.evteria.live.proto.SmartBarrage;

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

public final class SmartBarrageResponse extends Message<SmartBarrageResponse, SmartBarrageResponse.Builder> {
    public static final ProtoAdapter<SmartBarrageResponse> ADAPTER = new SmartBarrageResponseAdapter();
    /**
     * getRet returns this when ret is null; the builder itself never fills it in.
     */
    public static final Integer DEFAULT_RET = 0;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_ERR_MSG = "";
    /**
     * Marked required; hasRet tells whether it was set.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String err_msg;
    /**
     * Each element is a whole BarrageItem written under its own tag-3 key; on a built message the
     * list is immutable.
     */
    @WireField(adapter = "com.evteria.live.proto.SmartBarrage.BarrageItem#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<BarrageItem> brItem;

    private static final class SmartBarrageResponseAdapter extends ProtoAdapter<SmartBarrageResponse> {
        public SmartBarrageResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SmartBarrageResponse.class);
        }

        /**
         * Adds ret, an optional err_msg and every list element with its own key and length prefix,
         * then the unknown bytes. Example: ret=0 is 2 bytes, err_msg "ok" is 4, and an empty list
         * adds 0, giving 6.
         */
        public int encodedSize(SmartBarrageResponse value) {
            int size;
            int unknownFieldsSize = 0;
            int retSize = com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret);
            if (value.err_msg != null) {
                size = com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg);
            } else {
                size = 0;
            }
            size = (retSize + size) + BarrageItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.brItem);
            if (value.unknownFields() != null) {
                unknownFieldsSize = value.unknownFields().size();
            }
            return size + unknownFieldsSize;
        }

        public void encode(ProtoWriter writer, SmartBarrageResponse value) throws IOException {
            // ret goes first; list elements follow err_msg in list order, and unknown fields come
            // last.
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            if (value.err_msg != null) {
                com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            }
            BarrageItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.brItem);
            writer.writeBytes(value.unknownFields());
        }

        public SmartBarrageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRet(com.squareup.wire.ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(com.squareup.wire.ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence decodes one BarrageItem and appends it, so the
                        // list keeps wire order.
                        builder.brItem.add(BarrageItem.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept as unknown fields rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public SmartBarrageResponse redact(SmartBarrageResponse value) {
            Builder builder = value.newBuilder();
            // Redacts every list element with BarrageItem's adapter, then drops unknown fields;
            // ret and err_msg are kept.
            Internal.redactElements(builder.brItem, BarrageItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SmartBarrageResponse, Builder> {
        public String err_msg;
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<BarrageItem> brItem = Internal.newMutableList();
        public Integer ret;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * Checks that no element is null, then takes the given list as the field value; the
         * constructor later copies it into an immutable list.
         */
        public Builder addAllBrItem(List<BarrageItem> brItem) {
            Internal.checkElementsNotNull(brItem);
            this.brItem = brItem;
            return this;
        }

        public SmartBarrageResponse build() {
            // No field is checked here; the constructor makes the immutable copy of brItem.
            return new SmartBarrageResponse(this.ret, this.err_msg, this.brItem, super.buildUnknownFields());
        }
    }

    public SmartBarrageResponse(Integer ret, String err_msg, List<BarrageItem> brItem) {
        this(ret, err_msg, brItem, ByteString.EMPTY);
    }

    public SmartBarrageResponse(Integer ret, String err_msg, List<BarrageItem> brItem, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.err_msg = err_msg;
        // The copy detaches the message from the passed-in list, so later changes to that list do
        // not show in the message.
        this.brItem = Internal.immutableCopyOf("brItem", brItem);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.err_msg = this.err_msg;
        // A mutable copy, so the builder can be changed without touching this message's immutable
        // list.
        builder.brItem = Internal.copyOf("brItem", this.brItem);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmartBarrageResponse)) {
            return false;
        }
        SmartBarrageResponse o = (SmartBarrageResponse) other;
        // Lists compare element by element in order; err_msg uses the null-aware Internal.equals.
        if (unknownFields().equals(o.unknownFields()) && this.ret.equals(o.ret) && Internal.equals(this.err_msg, o.err_msg) && this.brItem.equals(o.brItem)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached in the inherited hashCode field; 0 means not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (((((unknownFields().hashCode() * 37) + this.ret.hashCode()) * 37) + (this.err_msg != null ? this.err_msg.hashCode() : 0)) * 37) + this.brItem.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=");
        builder.append(this.ret);
        if (this.err_msg != null) {
            builder.append(", err_msg=");
            builder.append(this.err_msg);
        }
        // An empty list is left out, so ret=0 with no error and no items prints
        // SmartBarrageResponse{ret=0}.
        if (!this.brItem.isEmpty()) {
            builder.append(", brItem=");
            builder.append(this.brItem);
        }
        return builder.replace(0, 2, "SmartBarrageResponse{").append('}').toString();
    }

    /**
     * Decodes a whole message from the bytes and throws IOException on input the reader cannot
     * parse.
     */
    public static final SmartBarrageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters fall back to defaults: 0 for ret, an empty string for err_msg and a new empty
     * list for brItem.
     */
    public Integer getRet() {
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrMsg() {
        return this.err_msg == null ? "" : this.err_msg;
    }

    public List<BarrageItem> getBrItemList() {
        return this.brItem == null ? new ArrayList<>() : this.brItem;
    }

    /**
     * The has methods report only whether a field is non-null.
     */
    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasBrItemList() {
        return this.brItem != null;
    }
}
