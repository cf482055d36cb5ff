/*
 * Holds a grading message, an unsigned 32-bit status and a repeated list of GradingInfo entries as
 * an immutable Wire protobuf message with tags 1, 2 and 3. parseFrom hands bytes to the nested
 * adapter's readMessage, which fills a Builder tag by tag and then calls build(). toByteArray goes
 * the other way through writeMessage. Tags the adapter does not know are kept as unknown fields
 * and written back after the known ones, so a decode and re-encode keeps them. Changes are made by
 * taking newBuilder(), editing the builder and building a new instance.
 */
package com.evteria.live.proto.LivePk;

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

public final class AnchorPkGradingInfo extends Message<AnchorPkGradingInfo, AnchorPkGradingInfo.Builder> {
    /**
     * This is the single codec that parseFrom, toByteArray and the Message superclass all route
     * through.
     */
    public static final ProtoAdapter<AnchorPkGradingInfo> ADAPTER = new ProtoAdapter_AnchorPkGradingInfo();
    public static final String DEFAULT_GRADINGMSG = "";
    public static final Integer DEFAULT_GRADINGSTATUS = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String gradingMsg;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer gradingstatus;
    @WireField(
            adapter = "com.evteria.live.proto.LivePk.GradingInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<GradingInfo> gradingInfo;

    public AnchorPkGradingInfo(String gradingMsg, Integer gradingstatus, List<GradingInfo> gradingInfo) {
        this(gradingMsg, gradingstatus, gradingInfo, ByteString.EMPTY);
    }

    public AnchorPkGradingInfo(String gradingMsg, Integer gradingstatus, List<GradingInfo> gradingInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gradingMsg = gradingMsg;
        this.gradingstatus = gradingstatus;
        this.gradingInfo = Internal.immutableCopyOf("gradingInfo", gradingInfo);
    }

    public static final AnchorPkGradingInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gradingMsg = this.gradingMsg;
        builder.gradingstatus = this.gradingstatus;
        builder.gradingInfo = Internal.copyOf("gradingInfo", this.gradingInfo);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AnchorPkGradingInfo)) {
            return false;
        }
        AnchorPkGradingInfo o = (AnchorPkGradingInfo) other;
        // Unknown fields count toward equality, so two messages with the same declared values but
        // different preserved unknown tags are not equal. The lists are compared element by
        // element, in order.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.gradingMsg, o.gradingMsg) && Internal.equals(this.gradingstatus, o.gradingstatus) && this.gradingInfo.equals(o.gradingInfo);
    }

    public int hashCode() {
        // hashCode is a cached field inherited from Message, and 0 means not yet computed. A
        // message whose hash really is 0 recomputes on each call and gets the same value. Each
        // field is folded in with a multiplier of 37, and a null field adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = ((((unknownFields().hashCode() * 37) + (this.gradingMsg != null ? this.gradingMsg.hashCode() : 0)) * 37) + (this.gradingstatus != null ? this.gradingstatus.hashCode() : 0)) * 37 + this.gradingInfo.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.gradingMsg != null) {
            sb.append(", gradingMsg=");
            sb.append(this.gradingMsg);
        }
        if (this.gradingstatus != null) {
            sb.append(", gradingstatus=");
            sb.append(this.gradingstatus);
        }
        if (!this.gradingInfo.isEmpty()) {
            sb.append(", gradingInfo=");
            sb.append(this.gradingInfo);
        }
        // Each appended field starts with ", ", so replacing the first two characters swaps that
        // leading separator for the class prefix. With no field set the builder is empty, and the
        // result is AnchorPkGradingInfo{}.
        return sb.replace(0, 2, "AnchorPkGradingInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public String getGradingMsg() {
        // Getters map an absent field to its proto default (empty string or 0), so only the has
        // methods tell an absent value from a default one.
        return this.gradingMsg == null ? "" : this.gradingMsg;
    }

    public Integer getGradingstatus() {
        return this.gradingstatus == null ? DEFAULT_GRADINGSTATUS : this.gradingstatus;
    }

    public List<GradingInfo> getGradingInfoList() {
        return this.gradingInfo == null ? new ArrayList<>() : this.gradingInfo;
    }

    public boolean hasGradingMsg() {
        return this.gradingMsg != null;
    }

    public boolean hasGradingstatus() {
        return this.gradingstatus != null;
    }

    public boolean hasGradingInfoList() {
        return this.gradingInfo != null;
    }

    private static final class ProtoAdapter_AnchorPkGradingInfo extends ProtoAdapter {
        public ProtoAdapter_AnchorPkGradingInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AnchorPkGradingInfo.class);
        }

        public Object decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeMessage(writer, (AnchorPkGradingInfo) value);
        }

        public int encodedSize(Object value) {
            return computeSize((AnchorPkGradingInfo) value);
        }

        public Object redact(Object value) {
            return redactMessage((AnchorPkGradingInfo) value);
        }

        public int computeSize(AnchorPkGradingInfo value) {
            // Absent fields add nothing to the size, and the repeated adapter counts one tagged
            // entry per element. The saved unknown bytes are added at their raw length, which
            // matches what writeMessage emits.
            return ((ProtoAdapter.STRING.encodedSizeWithTag(1, value.gradingMsg) + com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gradingstatus)) + GradingInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.gradingInfo)) + value.unknownFields().size();
        }

        public void writeMessage(ProtoWriter writer, AnchorPkGradingInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gradingMsg);
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gradingstatus);
            GradingInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.gradingInfo);
            // Unknown fields go last, after tags 1 to 3, in the raw form they were read in.
            writer.writeBytes(value.unknownFields());
        }

        public AnchorPkGradingInfo readMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the enclosing message's bytes are used up. endMessage
                // must get the token from beginMessage before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    // If a scalar tag appears more than once, each occurrence overwrites the
                    // earlier value, so the last one wins.
                    case 1:
                        builder.setGradingMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setGradingstatus(com.squareup.wire.ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // Each tag 3 occurrence decodes one GradingInfo and appends it, so entries
                        // keep their wire order.
                        builder.gradingInfo.add(GradingInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read with its own wire encoding and stored on the
                        // builder, so fields this class does not declare survive a decode and
                        // re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public AnchorPkGradingInfo redactMessage(AnchorPkGradingInfo value) {
            Builder builder = value.newBuilder();
            // Nested entries are redacted with GradingInfo's own adapter and all unknown fields
            // are dropped, so only declared data remains.
            Internal.redactElements(builder.gradingInfo, GradingInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AnchorPkGradingInfo, Builder> {
        public String gradingMsg;
        public Integer gradingstatus;
        /**
         * Starts as a mutable list so readMessage can append decoded entries one at a time.
         */
        public List<GradingInfo> gradingInfo = Internal.newMutableList();

        public Builder setGradingMsg(String gradingMsg) {
            this.gradingMsg = gradingMsg;
            return this;
        }

        public Builder setGradingstatus(Integer gradingstatus) {
            this.gradingstatus = gradingstatus;
            return this;
        }

        public Builder addAllGradingInfo(List<GradingInfo> gradingInfo) {
            Internal.checkElementsNotNull(gradingInfo);
            // Replaces the builder's list with the argument rather than appending to it, so
            // entries added earlier are discarded.
            this.gradingInfo = gradingInfo;
            return this;
        }

        public AnchorPkGradingInfo build() {
            return new AnchorPkGradingInfo(this.gradingMsg, this.gradingstatus, this.gradingInfo, super.buildUnknownFields());
        }
    }
}
