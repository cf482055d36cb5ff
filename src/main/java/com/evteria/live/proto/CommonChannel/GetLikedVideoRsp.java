/*
 * Holds a reply made of a ret status, a list of WatElement items and a next_start value, as an
 * immutable Wire message. Bytes enter through parseFrom, which hands them to the nested adapter.
 * Its decode fills a Builder tag by tag and then calls build. Its encode writes tags 1, 2 and 3 in
 * order, followed by any unrecognised fields kept from decoding. The has methods report whether a
 * field was present, while the getters return zero for an absent ret or next_start.
 */
package com.evteria.live.proto.CommonChannel;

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

public final class GetLikedVideoRsp extends Message<GetLikedVideoRsp, GetLikedVideoRsp.Builder> {
    public static final ProtoAdapter<GetLikedVideoRsp> ADAPTER = new ProtoAdapter_GetLikedVideoRsp();
    /**
     * The getters return these values when ret or next_start is absent; encode never writes them
     * in place of a missing field.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final Long DEFAULT_NEXT_START = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer ret;
    @WireField(tag = 2, adapter = "com.evteria.live.proto.CommonChannel.WatElement#ADAPTER", label = WireField.Label.REPEATED)
    public final List<WatElement> elem;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long next_start;

    public GetLikedVideoRsp(Integer ret, List<WatElement> elem, Long next_start) {
        this(ret, elem, next_start, ByteString.EMPTY);
    }

    public GetLikedVideoRsp(Integer ret, List<WatElement> elem, Long next_start, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        // The list goes through Internal.immutableCopyOf, so the message keeps a read-only list
        // rather than the Builder's mutable one.
        this.elem = Internal.immutableCopyOf("elem", elem);
        this.next_start = next_start;
    }

    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    public List<WatElement> getElemList() {
        if (elem == null) {
            return new ArrayList<>();
        }
        return this.elem;
    }

    public Long getNextStart() {
        if (next_start == null) {
            return DEFAULT_NEXT_START;
        }
        return next_start;
    }

    /**
     * getRet reports 0 both for a missing ret and for an explicit zero; hasRet is the only way to
     * tell the two apart.
     */
    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasElemList() {
        return elem != null;
    }

    public boolean hasNextStart() {
        return next_start != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        // Internal.copyOf gives the Builder a mutable list of its own, so adding to builder.elem
        // leaves this message's list untouched.
        builder.elem = Internal.copyOf("elem", elem);
        builder.next_start = next_start;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLikedVideoRsp)) return false;
        GetLikedVideoRsp o = (GetLikedVideoRsp) other;
        // Unknown fields take part in equality: two messages with equal known fields but different
        // preserved unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && elem.equals(o.elem)
                && Internal.equals(next_start, o.next_start);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // result that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + elem.hashCode();
            result = result * 37 + (next_start != null ? next_start.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and the final replace swaps those first two characters for
        // the class name. For example, ret=0, an empty elem and next_start=5 give
        // GetLikedVideoRsp{ret=0, next_start=5}.
        builder.append(", ret=");
        builder.append(ret);
        if (!elem.isEmpty()) {
            builder.append(", elem=");
            builder.append(elem);
        }
        if (next_start != null) {
            builder.append(", next_start=");
            builder.append(next_start);
        }
        return builder.replace(0, 2, "GetLikedVideoRsp{").append('}').toString();
    }

    public static final GetLikedVideoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<GetLikedVideoRsp, Builder> {
        public Long next_start;
        public Integer ret;
        public List<WatElement> elem = Internal.newMutableList();

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * Replaces the whole list with the caller's list rather than appending to it;
         * Internal.checkElementsNotNull rejects null elements before the assignment.
         */
        public Builder addAllElem(List<WatElement> elem) {
            Internal.checkElementsNotNull(elem);
            this.elem = elem;
            return this;
        }

        public Builder setNextStart(Long next_start) {
            this.next_start = next_start;
            return this;
        }

        @Override
        public GetLikedVideoRsp build() {
            return new GetLikedVideoRsp(ret, elem, next_start, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLikedVideoRsp extends ProtoAdapter<GetLikedVideoRsp> {
        public ProtoAdapter_GetLikedVideoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLikedVideoRsp.class);
        }

        @Override
        public int encodedSize(GetLikedVideoRsp value) {
            // Must agree with encode because Wire uses this size as the length prefix when the
            // message is nested. A null field counts as zero bytes, and preserved unknown fields
            // add their raw length.
            return UINT32.encodedSizeWithTag(1, value.ret)
                    + WatElement.ADAPTER.asRepeated().encodedSizeWithTag(2, value.elem)
                    + UINT64.encodedSizeWithTag(3, value.next_start)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLikedVideoRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret);
            WatElement.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.elem);
            UINT64.encodeWithTag(writer, 3, value.next_start);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLikedVideoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence appends one element, so repeated entries keep
                        // their wire order; for tags 1 and 3 a later occurrence overwrites an
                        // earlier one.
                        builder.elem.add(WatElement.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setNextStart(UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept on the builder, so encode can write them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetLikedVideoRsp redact(GetLikedVideoRsp value) {
            Builder builder = value.newBuilder();
            // Each element is redacted through WatElement's adapter and unknown fields are
            // dropped, while ret and next_start are kept as they are.
            Internal.redactElements(builder.elem, WatElement.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
