/*
 * Holds a required unsigned 32-bit return code and a repeated list of user info entries as an
 * immutable Wire protobuf message, with parseFrom as the entry point for decoding bytes. Builder
 * collects the fields, build() turns the list into an immutable copy, and newBuilder() makes a
 * mutable copy again for editing. The nested adapter, shared as ADAPTER, writes field 1, then each
 * list entry under tag 2, then any unknown fields. Its decode() appends list entries one by one to
 * the Builder's mutable list. The getters and has-methods give null-tolerant reads of both fields.
 */
package com.evteria.live.proto.Relation;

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

public final class GetRecommendAnchorRsp extends Message<GetRecommendAnchorRsp, GetRecommendAnchorRsp.Builder> {
    public static final Integer DEFAULT_RETCODE = 0;

    public static final ProtoAdapter<GetRecommendAnchorRsp> ADAPTER = new GetRecommendAnchorRspAdapter();

    private static final long serialVersionUID = 0L;
    /**
     * When this is null, getRetCode() returns DEFAULT_RETCODE instead, and hasRetCode() tells the
     * two cases apart.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    /**
     * Each entry is encoded as its own tag-2 length-delimited record, so the list order is the
     * wire order.
     */
    @WireField(
            tag = 2,
            adapter = "mlive.user.UserInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<mlive.user.UserInfo> anchors;

    public GetRecommendAnchorRsp(Integer retCode, List<mlive.user.UserInfo> anchors) {
        this(retCode, anchors, ByteString.EMPTY);
    }

    public GetRecommendAnchorRsp(Integer retCode, List<mlive.user.UserInfo> anchors, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Stores an unmodifiable copy, so later changes to the caller's list or a builder's list
        // do not reach this message.
        this.anchors = Internal.immutableCopyOf("anchors", anchors);
    }

    @Override
    public Builder newBuilder() {
        GetRecommendAnchorRsp.Builder builder = new Builder();
        builder.retCode = retCode;
        // Copies the list back into a mutable one, so edits through the builder leave this message
        // untouched.
        builder.anchors = Internal.copyOf("anchors", anchors);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object message) {
        if (message == this) {
            return true;
        }
        if (!(message instanceof GetRecommendAnchorRsp)) {
            return false;
        }
        GetRecommendAnchorRsp o = (GetRecommendAnchorRsp) message;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && anchors.equals(o.anchors);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + anchors.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended unconditionally, so its leading ", " is the one replaced below. For
        // example, retCode 0 with no anchors prints GetRecommendAnchorRsp{retCode=0}.
        builder.append(", retCode=");
        builder.append(retCode);
        if (!anchors.isEmpty()) {
            builder.append(", anchors=");
            builder.append(anchors);
        }
        return builder.replace(0, 2, "GetRecommendAnchorRsp{").append('}').toString();
    }

    public static final GetRecommendAnchorRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Falls back to DEFAULT_RETCODE, which is 0, when the field is absent.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    /**
     * Returns a new empty ArrayList when anchors is null. Otherwise it returns the message's own
     * list, which is unmodifiable.
     */
    public List<mlive.user.UserInfo> getAnchorsList() {
        if (this.anchors == null) {
            return new ArrayList<>();
        }
        return this.anchors;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasAnchorsList() {
        return anchors != null;
    }

    public static final class Builder extends Message.Builder<GetRecommendAnchorRsp, Builder> {
        public Integer retCode;
        public List<mlive.user.UserInfo> anchors;

        public Builder() {
            // Starts with a mutable list because decode() adds entries to builder.anchors
            // directly.
            anchors = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the current list with the given one rather than appending to it. It keeps the
         * caller's list object itself until build() copies it, and a null element makes
         * checkElementsNotNull throw.
         */
        public Builder addAllAnchors(List<mlive.user.UserInfo> anchors) {
            Internal.checkElementsNotNull(anchors);
            this.anchors = anchors;
            return this;
        }

        @Override
        public GetRecommendAnchorRsp build() {
            return new GetRecommendAnchorRsp(retCode, anchors, super.buildUnknownFields());
        }
    }

    private static final class GetRecommendAnchorRspAdapter extends ProtoAdapter<GetRecommendAnchorRsp> {
        public GetRecommendAnchorRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendAnchorRsp.class);
        }

        @Override
        public int encodedSize(GetRecommendAnchorRsp value) {
            // For example, retCode 0 and one anchor whose body is 10 bytes give 2 + (1 key + 1
            // length + 10) = 14 bytes, plus the unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + mlive.user.UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.anchors)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecommendAnchorRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            mlive.user.UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.anchors);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecommendAnchorRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // A repeated field arrives as separate tag-2 records. Each one is decoded
                        // as a whole user info and appended in arrival order.
                        builder.anchors.add(mlive.user.UserInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRecommendAnchorRsp redact(GetRecommendAnchorRsp value) {
            Builder builder = value.newBuilder();
            // Besides dropping the unknown fields, each anchor is replaced by the redacted form
            // from its own adapter.
            Internal.redactElements(builder.anchors, mlive.user.UserInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
