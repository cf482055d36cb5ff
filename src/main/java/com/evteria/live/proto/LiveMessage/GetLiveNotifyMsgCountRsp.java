/*
 * Carries a response with two unsigned 32-bit varint fields, ret (tag 1) and count (tag 2), as an
 * immutable Wire message. Instances come from the constructors or Builder. toByteArray and
 * parseFrom both go through the static ADAPTER, whose decode loop fills a new Builder and ends
 * with build. Tags other than 1 and 2 are kept as unknown fields and written after the known ones,
 * so decoding and re-encoding keeps them.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * The number of unread live notifications.
 */
public final class GetLiveNotifyMsgCountRsp extends Message<GetLiveNotifyMsgCountRsp, GetLiveNotifyMsgCountRsp.Builder> {
    /**
     * The one codec for this type: each instance hands it to the Message superclass, and encoding,
     * decoding and redaction all go through it.
     */
    public static final ProtoAdapter<GetLiveNotifyMsgCountRsp> ADAPTER = new ProtoAdapter_GetLiveNotifyMsgCountRsp();

    public static final Integer DEFAULT_RET = 0;

    public static final Integer DEFAULT_COUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Held in a signed Integer although encoded as unsigned, so a wire value of 3000000000 reads
     * back as -1294967296.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer count;

    public GetLiveNotifyMsgCountRsp(Integer ret, Integer count) {
        this(ret, count, ByteString.EMPTY);
    }

    public GetLiveNotifyMsgCountRsp(Integer ret, Integer count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.count = count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.count = count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLiveNotifyMsgCountRsp)) return false;
        GetLiveNotifyMsgCountRsp o = (GetLiveNotifyMsgCountRsp) other;
        // Unknown fields take part in equality, so two messages with the same ret and count but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && Internal.equals(count, o.count);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. It
        // starts from the unknown fields' hash and folds in each field with a factor of 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + (count != null ? count.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret is appended even when null, so the text always begins with a comma and space, which
        // the replace call swaps for the class name and brace. For example, ret 0 with no count
        // gives GetLiveNotifyMsgCountRsp{ret=0}.
        builder.append(", ret=").append(ret);
        if (count != null) builder.append(", count=").append(count);
        return builder.replace(0, 2, "GetLiveNotifyMsgCountRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetLiveNotifyMsgCountRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 instead of null for an unset field; hasRet separates unset from an explicit 0.
     */
    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public Integer getCount() {
        return count == null ? DEFAULT_COUNT : count;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasCount() {
        return count != null;
    }

    public static final class Builder extends Message.Builder<GetLiveNotifyMsgCountRsp, Builder> {
        public Integer ret;

        public Integer count;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public GetLiveNotifyMsgCountRsp build() {
            return new GetLiveNotifyMsgCountRsp(ret, count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLiveNotifyMsgCountRsp extends ProtoAdapter<GetLiveNotifyMsgCountRsp> {
        ProtoAdapter_GetLiveNotifyMsgCountRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLiveNotifyMsgCountRsp.class);
        }

        @Override
        public int encodedSize(GetLiveNotifyMsgCountRsp value) {
            // Null fields contribute 0 bytes. For ret 0 and count 300 the size is one key byte
            // plus one value byte, then one key byte plus two varint bytes: 5 bytes before any
            // unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLiveNotifyMsgCountRsp value) throws IOException {
            // Writes in tag order and then the stored unknown bytes. The total has to equal
            // encodedSize, which supplies the length prefix when this message is nested.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLiveNotifyMsgCountRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag yields -1 at the end of the range opened by beginMessage. A tag seen twice
            // keeps the later value because the setters overwrite.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Undeclared tags are read with the raw adapter for their wire type and
                        // stored on the builder rather than skipped.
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
        public GetLiveNotifyMsgCountRsp redact(GetLiveNotifyMsgCountRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
