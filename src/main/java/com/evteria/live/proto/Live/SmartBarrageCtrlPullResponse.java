/*
 * Holds the reply to a smart-barrage control pull as an immutable Wire protobuf message: a result
 * code, optional error text and a list of RoomExtraCtrlMessage entries. Messages come from the
 * Builder or from Adapter.decode, which fills a Builder tag by tag and then calls build.
 * Adapter.encode and encodedSize walk the same three tags in order and then append any unknown
 * fields kept from decoding. newBuilder copies a message back into a Builder for edits. The
 * getters turn an absent field into its declared default, and the has methods report whether the
 * field was present.
 */
package com.evteria.live.proto.Live;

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

public final class SmartBarrageCtrlPullResponse extends Message<SmartBarrageCtrlPullResponse, SmartBarrageCtrlPullResponse.Builder> {
    public static final ProtoAdapter<SmartBarrageCtrlPullResponse> ADAPTER = new Adapter();
    /**
     * Returned by getRet when ret is absent, so a reply that explicitly carries 0 looks the same
     * through getRet; only hasRet tells the two apart.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * 错误码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret;

    /**
     * 错误信息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;

    /**
     * 控制信息列表
     */
    @WireField(
            adapter = "com.evteria.live.proto.Live.RoomExtraCtrlMessage#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<RoomExtraCtrlMessage> ctrl_msg;

    /**
     * Form for code-built messages, which have no unknown fields.
     */
    public SmartBarrageCtrlPullResponse(Integer ret, String err_msg, List<RoomExtraCtrlMessage> ctrl_msg) {
        this(ret, err_msg, ctrl_msg, ByteString.EMPTY);
    }

    /**
     * Primary constructor used by build; unknownFields holds the tags the adapter did not
     * recognise, so encode can write them back.
     */
    public SmartBarrageCtrlPullResponse(Integer ret, String err_msg, List<RoomExtraCtrlMessage> ctrl_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.err_msg = err_msg;
        this.ctrl_msg = Internal.immutableCopyOf("ctrl_msg", ctrl_msg);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.err_msg = err_msg;
        builder.ctrl_msg = Internal.copyOf("ctrl_msg", ctrl_msg);
        // Carries unknown fields over so a message rebuilt from this builder re-encodes them;
        // redact clears them again afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmartBarrageCtrlPullResponse)) return false;
        SmartBarrageCtrlPullResponse o = (SmartBarrageCtrlPullResponse) other;
        // Compares ret with Internal.equals(), so a null ret, for example when a builder was built
        // without setRet, is compared without throwing.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(err_msg, o.err_msg)
                && ctrl_msg.equals(o.ctrl_msg);
    }

    @Override
    public int hashCode() {
        // Cached in the hashCode field inherited from Message, where 0 means not yet computed, so
        // a message whose hash really is 0 recomputes on every call. Fields are folded in as
        // result*37 + fieldHash, with null counting as 0: for unknown-field hash u, ret 1, no
        // err_msg and list hash L the result is ((u*37+1)*37+0)*37+L.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + ctrl_msg.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret is appended even when null, so the text always starts with ", " and replace(0, 2,
        // ...) swaps that separator for the class name; ret 3 with nothing else gives
        // SmartBarrageCtrlPullResponse{ret=3}.
        builder.append(", ret=").append(ret);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (!ctrl_msg.isEmpty()) builder.append(", ctrl_msg=").append(ctrl_msg);
        return builder.replace(0, 2, "SmartBarrageCtrlPullResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array as one message; decode failures surface as the IOException
     * declared here.
     */
    public static final SmartBarrageCtrlPullResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    


    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrMsg() {
        if (this.err_msg == null) {
            return DEFAULT_ERR_MSG;
        }
        return this.err_msg;
    }

    /**
     * Returns the stored list itself when set, otherwise a fresh empty ArrayList.
     */
    public List<RoomExtraCtrlMessage> getCtrlMsgList() {
        if (this.ctrl_msg == null) {
            return new ArrayList<>();
        }
        return this.ctrl_msg;
    }

    
    /**
     * Reports presence rather than value: a decoded reply without tag 1 gives false here, while
     * getRet still returns 0.
     */
    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasCtrlMsgList() {
        return this.ctrl_msg != null;
    }


    /**
     * Mutable form filled by callers or by Adapter.decode; fields left null stay null in the built
     * message.
     */
    public static final class Builder extends Message.Builder<SmartBarrageCtrlPullResponse, Builder> {
        public Integer ret;
        public String err_msg;
        public List<RoomExtraCtrlMessage> ctrl_msg;

        public Builder() {
            // Starts with an empty list because decode appends to ctrl_msg directly, one element
            // per tag-3 entry.
            ctrl_msg = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * Checks the given list for null elements and then stores that list itself in place of the
         * current one, so entries already in ctrl_msg are not kept.
         */
        public Builder addAllCtrlMsg(List<RoomExtraCtrlMessage> ctrl_msg) {
            Internal.checkElementsNotNull(ctrl_msg);
            this.ctrl_msg = ctrl_msg;
            return this;
        }

        @Override
        public SmartBarrageCtrlPullResponse build() {
            // buildUnknownFields turns the fields collected by addUnknownField or addUnknownFields
            // into the ByteString that the message keeps.
            return new SmartBarrageCtrlPullResponse(ret, err_msg, ctrl_msg, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<SmartBarrageCtrlPullResponse> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SmartBarrageCtrlPullResponse.class);
        }

        @Override
        public int encodedSize(SmartBarrageCtrlPullResponse value) {
            // Must agree byte for byte with encode: each known field's tagged size plus the raw
            // length of the unknown fields. asRepeated sizes every list element as its own tag-3
            // entry, so an empty list adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + RoomExtraCtrlMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ctrl_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmartBarrageCtrlPullResponse value) throws IOException {
            // Fields go out in tag order 1, 2, 3 with unknown fields last, so after a
            // decode-then-encode round trip unknown tags can end up after the known ones.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            RoomExtraCtrlMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ctrl_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmartBarrageCtrlPullResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag 1 or 2 keeps the last
            // value because the setters overwrite. Each tag-3 entry adds one element, so three
            // such entries give a list of three in wire order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.ctrl_msg.add(RoomExtraCtrlMessage.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so fields unknown to this class survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage and needs the token that call returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmartBarrageCtrlPullResponse redact(SmartBarrageCtrlPullResponse value) {
            Builder builder = value.newBuilder();
            // ret and err_msg are kept unchanged, each list element is replaced by its redacted
            // form from RoomExtraCtrlMessage's adapter, and unknown fields are dropped.
            Internal.redactElements(builder.ctrl_msg, RoomExtraCtrlMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
