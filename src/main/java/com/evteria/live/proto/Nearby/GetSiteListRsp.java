/*
 * Holds a protobuf message with a required unsigned 32-bit result code (tag 1), a repeated list of
 * ChannelItem entries (tag 2), an opaque byte blob (tag 3) and a boolean flag (tag 4), and
 * converts it to and from the wire format through the Wire library. Bytes enter through parseFrom,
 * which hands them to the nested adapter. The adapter's decode walks the tags into a Builder, and
 * build() freezes the result into this immutable message. Unrecognized tags are kept as unknown
 * fields, so re-encoding reproduces them. The get* accessors substitute defaults for absent
 * fields, and the has* methods report which fields are set.
 */
package com.evteria.live.proto.Nearby;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.CommonChannel.ChannelItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetSiteListRsp extends Message<GetSiteListRsp, GetSiteListRsp.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * One shared adapter instance; the constructor passes it to the superclass, so every instance
     * encodes, decodes and redacts through it.
     */
    public static final ProtoAdapter<GetSiteListRsp> ADAPTER = new ProtoAdapter_GetSiteListRsp();

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final ByteString DEFAULT_PARAM = ByteString.EMPTY;

    public static final Boolean DEFAULT_MORE = false;

    /**
     * 错误码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret_code;

    /**
     * Tag 2 may appear many times on the wire; decode appends each occurrence to the list in
     * arrival order.
     */
    @WireField(
            adapter = "com.evteria.live.proto.CommonChannel.ChannelItem#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<ChannelItem> items;

    /**
     * Carried as raw bytes with no interpretation here; getParam returns an empty ByteString when
     * it was never set.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 3
    )
    public final ByteString param;

    /**
     * 下面还有没？
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean more;

    /**
     * Form for messages built in code, so no unknown fields are carried.
     */
    public GetSiteListRsp(Integer ret_code, List<ChannelItem> items, ByteString param, Boolean more) {
        this(ret_code, items, param, more, ByteString.EMPTY);
    }

    public GetSiteListRsp(Integer ret_code, List<ChannelItem> items, ByteString param, Boolean more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.items = Internal.immutableCopyOf("items", items);
        this.param = param;
        this.more = more;
    }

    @Override
    public Builder newBuilder() {
        // The fields here are final, so a changed message is made by editing this Builder and
        // calling build(); it starts with the same values and unknown fields.
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.items = Internal.copyOf("items", items);
        builder.param = param;
        builder.more = more;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognized tags are not equal.
        if (other == this) return true;
        if (!(other instanceof GetSiteListRsp)) return false;
        GetSiteListRsp o = (GetSiteListRsp) other;
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && items.equals(o.items)
                && Internal.equals(param, o.param)
                && Internal.equals(more, o.more);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Each field folds in as result*37+hash; for example, a ret_code of 5 adds 5, since an
        // Integer hashes to its own value, and an absent param or more adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + items.hashCode();
            result = result * 37 + (param != null ? param.hashCode() : 0);
            result = result * 37 + (more != null ? more.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        if (!items.isEmpty()) builder.append(", items=").append(items);
        if (param != null) builder.append(", param=").append(param);
        if (more != null) builder.append(", more=").append(more);
        // Every appended field starts with ", ", and replace swaps those first two characters for
        // the class name and brace; ret_code 0 with more true gives GetSiteListRsp{ret_code=0,
        // more=true}.
        return builder.replace(0, 2, "GetSiteListRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER; failures of the reader surface as IOException.
     */
    public static final GetSiteListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the code is absent. UINT32 is held in a Java Integer, so a wire value above
     * 2147483647 reads back negative; 4294967295 becomes -1.
     */
    public Integer getRetCode() {
        return this.ret_code == null?DEFAULT_RET_CODE:this.ret_code;
    }

    /**
     * Returns a fresh empty list instead of null, so callers can iterate without a check.
     */
    public List<ChannelItem> getItemsList() {
        return (List)(this.items == null? new ArrayList():this.items);
    }

    public ByteString getParam() {
        return this.param == null? ByteString.of(new byte[0]):this.param;
    }

    public Boolean getMore() {
        return this.more == null?DEFAULT_MORE:this.more;
    }

    /**
     * The has* methods tell a field left unset (null) apart from one set to its default value,
     * which the get* methods cannot.
     */
    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasItemsList() {
        return this.items != null;
    }

    public boolean hasParam() {
        return this.param != null;
    }

    public boolean hasMore() {
        return this.more != null;
    }

    private static final class ProtoAdapter_GetSiteListRsp extends ProtoAdapter<GetSiteListRsp> {
        ProtoAdapter_GetSiteListRsp() {
            // LENGTH_DELIMITED because a whole message is written as a length-prefixed block when
            // nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, GetSiteListRsp.class);
        }

        /**
         * Must count exactly the bytes that encode writes: the same four fields with the same
         * tags, plus the raw unknown-field bytes.
         */
        public int encodedSize(GetSiteListRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ChannelItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.param)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.more)
                    + value.unknownFields().size();
        }

        /**
         * Writes known fields in tag order 1 to 4, then appends the preserved unknown-field bytes
         * unchanged.
         */
        public void encode(ProtoWriter writer, GetSiteListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ChannelItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.param);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.more);
            writer.writeBytes(value.unknownFields());
        }

        public GetSiteListRsp decode(ProtoReader reader) throws IOException {
            GetSiteListRsp.Builder builder = new GetSiteListRsp.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            // Scalar tags overwrite earlier values, so if tag 1 appears twice, the
                            // later value wins.
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.items.add(ChannelItem.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.setParam(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 4:
                            builder.setMore(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Any other tag is read raw with the encoding it declares and kept on
                            // the builder, so unknown data survives a decode and re-encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Produces a copy for logging: each ChannelItem is replaced by its adapter's redacted form
         * and unknown fields are dropped, while ret_code, param and more pass through as they are.
         */
        public GetSiteListRsp redact(GetSiteListRsp value) {
            GetSiteListRsp.Builder builder = value.newBuilder();
            Internal.redactElements(builder.items, ChannelItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetSiteListRsp, Builder> {
        public Integer ret_code;
        public List<ChannelItem> items;
        public ByteString param;
        public Boolean more;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag 2 entries straight into
            // it.
            this.items = Internal.newMutableList();
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Replaces the current list rather than appending to it, after rejecting any null element;
         * the given list is stored by reference.
         */
        public Builder addAllItems(List<ChannelItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public Builder setParam(ByteString param) {
            this.param = param;
            return this;
        }

        public Builder setMore(Boolean more) {
            this.more = more;
            return this;
        }

        public GetSiteListRsp build() {
            // Attaches the unknown fields gathered through addUnknownField or addUnknownFields.
            return new GetSiteListRsp(ret_code, items, param, more, super.buildUnknownFields());
        }
    }
}
