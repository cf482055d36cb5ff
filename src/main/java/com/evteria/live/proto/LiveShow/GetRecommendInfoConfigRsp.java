/*
 * Holds a response with a required unsigned 32-bit retCode, an optional unsigned 32-bit
 * showRecommendTagsStatus and a repeated list of recommendTags strings, and reads it from protobuf
 * bytes through parseFrom and the nested Wire adapter. The adapter reads each tag into a Builder,
 * appending every tag-3 occurrence to the builder's list, and then calls build() to create the
 * message. The constructor stores the tags through Internal.immutableCopyOf, while newBuilder
 * gives the builder a mutable list through Internal.copyOf. The get methods substitute defaults
 * for absent values, and the has methods report whether a value was set.
 */
package com.evteria.live.proto.LiveShow;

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

public final class GetRecommendInfoConfigRsp extends Message<GetRecommendInfoConfigRsp, GetRecommendInfoConfigRsp.Builder> {
    /**
     * Shared codec instance passed to the superclass by both constructors and used by parseFrom.
     */
    public static final ProtoAdapter<GetRecommendInfoConfigRsp> ADAPTER = new ProtoAdapter_GetRecommendInfoConfigRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_SHOWRECOMMENDTAGSSTATUS = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer showRecommendTagsStatus;

    /**
     * Repeated field: each tag-3 entry on the wire becomes one list element, and wire order is
     * list order.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> recommendTags;

    public GetRecommendInfoConfigRsp(Integer retCode, Integer showRecommendTagsStatus, List<String> recommendTags) {
        this(retCode, showRecommendTagsStatus, recommendTags, ByteString.EMPTY);
    }

    public GetRecommendInfoConfigRsp(Integer retCode, Integer showRecommendTagsStatus, List<String> recommendTags, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.showRecommendTagsStatus = showRecommendTagsStatus;
        // Held through Internal.immutableCopyOf, so changes go through newBuilder and a new build
        // rather than through this field.
        this.recommendTags = Internal.immutableCopyOf("recommendTags", recommendTags);
    }

    @java.lang.Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.showRecommendTagsStatus = showRecommendTagsStatus;
        // copyOf gives the builder its own mutable list, so adding tags to the builder leaves this
        // message's list untouched.
        builder.recommendTags = Internal.copyOf("recommendTags", recommendTags);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecommendInfoConfigRsp)) return false;
        GetRecommendInfoConfigRsp o = (GetRecommendInfoConfigRsp)other;
        // build() never rejects a null retCode, so equals and hashCode handle a null retCode
        // in the same way as the optional fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(showRecommendTagsStatus, o.showRecommendTagsStatus)
                && recommendTags.equals(o.recommendTags);
    }

    @java.lang.Override
    public int hashCode() {
        // Cached in the inherited hashCode field; 0 means not computed yet, so a true hash of 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (showRecommendTagsStatus != null ? showRecommendTagsStatus.hashCode() : 0);
            // List hashing depends on element order, matching the order-sensitive equals; an empty
            // list still contributes its own hash of 1 rather than 0.
            result = result * 37 + recommendTags.hashCode();
            hashCode = result;
        }
        return result;
    }

    @java.lang.Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null, printing retCode=null, which keeps a leading ", "
        // for replace(0, 2, ...) to overwrite; an empty tag list is left out.
        builder.append(", retCode=").append(retCode);
        if (showRecommendTagsStatus != null) builder.append(", showRecommendTagsStatus=").append(showRecommendTagsStatus);
        if (!recommendTags.isEmpty()) builder.append(", recommendTags=").append(recommendTags);
        return builder.replace(0, 2, "GetRecommendInfoConfigRsp{").append('}').toString();
    }

    /**
     * Decodes through the adapter, so unknown tags are kept and bytes without tag 1 still parse,
     * leaving retCode null.
     */
    public static final GetRecommendInfoConfigRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Falls back to DEFAULT_RETCODE, which is 0, when the field was absent; use hasRetCode to tell
     * an absent code from a real 0.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public Integer getShowRecommendTagsStatus() {
        if (showRecommendTagsStatus == null) {
            return DEFAULT_SHOWRECOMMENDTAGSSTATUS;
        }
        return showRecommendTagsStatus;
    }

    /**
     * Returns a new empty ArrayList when the field is null, and otherwise the message's own list.
     */
    public List<String> getRecommendTagsList() {
        if (recommendTags == null) {
            return new ArrayList<>();
        }
        return recommendTags;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasShowRecommendTagsStatus() {
        return showRecommendTagsStatus != null;
    }

    /**
     * Tests the list reference, not its size, so an empty list counts as present.
     */
    public boolean hasRecommendTagsList() {
        return recommendTags != null;
    }

    public static final class Builder extends Message.Builder<GetRecommendInfoConfigRsp, Builder> {
        public Integer retCode;

        public Integer showRecommendTagsStatus;

        public List<String> recommendTags;

        public Builder() {
            // Starts with a mutable list because decode appends each tag-3 value straight into
            // builder.recommendTags; without it the first tag would hit a null list.
            recommendTags = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setShowRecommendTagsStatus(Integer showRecommendTagsStatus) {
            this.showRecommendTagsStatus = showRecommendTagsStatus;
            return this;
        }

        /**
         * Rejects null elements, then replaces the builder's list with the given list itself
         * rather than appending to the tags it already held.
         */
        public Builder addAllRecommendTags(List<String> recommendTags) {
            Internal.checkElementsNotNull(recommendTags);
            this.recommendTags = recommendTags;
            return this;
        }

        @java.lang.Override
        public GetRecommendInfoConfigRsp build() {
            // Passes retCode through unchecked, even when null; the constructor turns the
            // builder's list into the message's stored list.
            return new GetRecommendInfoConfigRsp(retCode, showRecommendTagsStatus, recommendTags, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRecommendInfoConfigRsp extends ProtoAdapter<GetRecommendInfoConfigRsp> {
        ProtoAdapter_GetRecommendInfoConfigRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendInfoConfigRsp.class);
        }

        @java.lang.Override
        public int encodedSize(GetRecommendInfoConfigRsp value) {
            // The repeated size is summed per element, each with its own key byte: tags ["ab"]
            // cost 1 key byte + 1 length byte + 2 bytes = 4.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.showRecommendTagsStatus)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.recommendTags)
                    + value.unknownFields().size();
        }

        @java.lang.Override
        public void encode(ProtoWriter writer, GetRecommendInfoConfigRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.showRecommendTagsStatus);
            // Each list element is written as its own tag-3 entry, in list order, before the
            // unknown field bytes.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.recommendTags);
            writer.writeBytes(value.unknownFields());
        }

        @java.lang.Override
        public GetRecommendInfoConfigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setShowRecommendTagsStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-3 occurrence adds one element, so duplicates and order are kept
                    // exactly as received.
                    case 3: builder.recommendTags.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @java.lang.Override
        public GetRecommendInfoConfigRsp redact(GetRecommendInfoConfigRsp value) {
            // No field is marked redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
