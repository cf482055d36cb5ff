/*
 * Holds a decoded protobuf response for a waterfall list query: a uint32 ret, a repeated list of
 * WatElement entries, an opaque param byte string and a has_more flag, plus any unknown fields.
 * Raw bytes enter through parseFrom. The nested adapter reads them into a Builder, and build()
 * turns that into an immutable message. Getters return defaults for absent fields, while the has*
 * methods report whether a field is present. newBuilder copies a message back into a Builder, and
 * redact uses that copy before stripping unknown fields.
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

public final class GetWaterfallListRsp extends Message<GetWaterfallListRsp, GetWaterfallListRsp.Builder> {
    public static final ProtoAdapter<GetWaterfallListRsp> ADAPTER = new GetWaterfallListRspAdapter();

    /**
     * Returned by getRet when ret is absent; hasRet still reports false in that case.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final ByteString DEFAULT_PARAM = ByteString.EMPTY;

    /**
     * Returned by getHasMore when has_more is absent, so a missing flag reads as false.
     */
    public static final Boolean DEFAULT_HAS_MORE = false;
    private static final long serialVersionUID = 0L;
    /**
     * Declared REQUIRED, yet the Builder below never checks it, so a message with a null ret can
     * be built or decoded. equals and hashCode handle a null ret, and encode writes it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.CommonChannel.WatElement#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<WatElement> elem;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString param;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_more;

    public GetWaterfallListRsp(Integer ret, List<WatElement> elem, ByteString param, Boolean has_more) {
        this(ret, elem, param, has_more, ByteString.EMPTY);
    }

    public GetWaterfallListRsp(Integer ret, List<WatElement> elem, ByteString param, Boolean has_more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        // Wire copies the list into an unmodifiable one, so later changes to the Builder's list
        // cannot alter this message.
        this.elem = Internal.immutableCopyOf("elem", elem);
        this.param = param;
        this.has_more = has_more;
    }

    public static final GetWaterfallListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Never returns null: an absent ret yields 0, so use hasRet to tell a missing value from a
     * real 0.
     */
    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    /**
     * Returns the stored list when set, otherwise a fresh empty ArrayList, so callers never
     * receive null.
     */
    public List<WatElement> getElemList() {
        if (elem == null) {
            return new ArrayList<WatElement>();
        }
        return elem;
    }

    public ByteString getParam() {
        if (param == null) {
            return ByteString.of();
        }
        return param;
    }

    public Boolean getHasMore() {
        if (has_more == null) {
            return DEFAULT_HAS_MORE;
        }
        return has_more;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasElemList() {
        return elem != null;
    }

    public boolean hasParam() {
        return param != null;
    }

    public boolean hasHasMore() {
        return has_more != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        // copyOf gives the Builder its own mutable list, so adding elements there leaves this
        // message untouched.
        builder.elem = Internal.copyOf("elem", elem);
        builder.param = param;
        builder.has_more = has_more;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetWaterfallListRsp)) {
            return false;
        }
        GetWaterfallListRsp o = (GetWaterfallListRsp) other;
        // ret and the optional fields go through Internal.equals, which handles null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && elem.equals(o.elem)
                && Internal.equals(param, o.param)
                && Internal.equals(has_more, o.has_more);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A hash
        // that really is 0 is recomputed on each call and gives the same value, since all fields
        // are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + elem.hashCode();
            result = result * 37 + (param != null ? param.hashCode() : 0);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is written with a leading ", ", and the replace at the end swaps the first
        // two characters for the class name and brace. Example: ret=0 and has_more=true, with an
        // empty elem and a null param, give GetWaterfallListRsp{ret=0, has_more=true}.
        builder.append(", ret=").append(ret);
        if (!elem.isEmpty()) builder.append(", elem=").append(elem);
        if (param != null) builder.append(", param=").append(param);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        return builder.replace(0, 2, "GetWaterfallListRsp{").append('}').toString();
    }

    private static final class GetWaterfallListRspAdapter extends ProtoAdapter<GetWaterfallListRsp> {
        public GetWaterfallListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetWaterfallListRsp.class);
        }

        @Override
        public int encodedSize(GetWaterfallListRsp value) {
            // Null values and an empty repeated list add 0, so absent fields cost nothing.
            // Example: ret=5 takes one tag byte plus one varint byte, 2 bytes in all, and
            // has_more=true also takes 2.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + WatElement.ADAPTER.asRepeated().encodedSizeWithTag(2, value.elem)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.param)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetWaterfallListRsp value) throws IOException {
            // Fields are written in tag order. The preserved unknown-field bytes are then copied
            // as they are, so a round trip keeps data this class does not model.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            WatElement.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.elem);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.param);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetWaterfallListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds set by beginMessage; endMessage must
            // receive the same token.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each setter call overwrites the earlier
                        // value, so the last one wins.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each occurrence of tag 2 appends one element, keeping wire order.
                        builder.elem.add(WatElement.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setParam(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 4:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept on the builder, so fields from newer senders survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build performs no required-field check, so input that lacks tag 1 still decodes,
            // with ret left null.
            return builder.build();
        }

        @Override
        public GetWaterfallListRsp redact(GetWaterfallListRsp value) {
            Builder builder = value.newBuilder();
            // Each element is redacted through WatElement's adapter and unknown fields are
            // dropped; ret, param and has_more are kept as they are.
            Internal.redactElements(builder.elem, WatElement.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetWaterfallListRsp, Builder> {
        public Integer ret;

        public List<WatElement> elem;

        public ByteString param;

        public Boolean has_more;

        public Builder() {
            // Starts with an empty mutable list so decode can append to elem without a null check.
            elem = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * Rejects a list that contains null elements, then keeps the given list itself as elem;
         * build later makes the immutable copy.
         */
        public Builder addAllElem(List<WatElement> elem) {
            Internal.checkElementsNotNull(elem);
            this.elem = elem;
            return this;
        }

        public Builder setParam(ByteString param) {
            this.param = param;
            return this;
        }

        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public GetWaterfallListRsp build() {
            return new GetWaterfallListRsp(ret, elem, param, has_more, super.buildUnknownFields());
        }
    }
}
