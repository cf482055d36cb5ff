/*
 * Defines an immutable protobuf message on the Wire runtime with three fields: a uint32 ret (tag
 * 1), a uint64 cid (tag 2) and a repeated list of SystemMessage entries (tag 3). Messages come
 * from the Builder's build() or from the nested adapter's decode, which fills a Builder field by
 * field and then calls build(). The shared ADAPTER computes sizes, encodes, decodes and redacts.
 * It also carries any unrecognised tags through as unknown fields, so they are written back on
 * re-encode. newBuilder() copies a message's state into a fresh Builder for changes.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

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

public final class SyncSystemMessageResponse extends Message<SyncSystemMessageResponse, SyncSystemMessageResponse.Builder> {
    /**
     * The one adapter instance that the superclass constructor, parseFrom and other messages'
     * adapters use to read and write this type.
     */
    public static final ProtoAdapter<SyncSystemMessageResponse> ADAPTER = new ProtoAdapter_SyncSystemMessageResponse();
    public static final Long DEFAULT_CID = 0L;
    public static final Integer DEFAULT_RET = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long cid;
    @WireField(
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.SystemMessage#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<SystemMessage> message;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer ret;

    public SyncSystemMessageResponse(Integer ret, Long cid, List<SystemMessage> message) {
        this(ret, cid, message, ByteString.EMPTY);
    }

    public SyncSystemMessageResponse(Integer ret, Long cid, List<SystemMessage> message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.cid = cid;
        // Stores the list as an immutable copy, so later changes to the caller's or builder's list
        // do not reach this message.
        this.message = Internal.immutableCopyOf("message", message);
    }

    public SyncSystemMessageResponse.Builder newBuilder() {
        SyncSystemMessageResponse.Builder builder = new SyncSystemMessageResponse.Builder();
        builder.ret = this.ret;
        builder.cid = this.cid;
        // A mutable copy, so the builder can append to or edit the list without touching this
        // message's immutable list.
        builder.message = Internal.copyOf("message", this.message);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SyncSystemMessageResponse)) {
            return false;
        } else {
            SyncSystemMessageResponse o = (SyncSystemMessageResponse) other;
            // Compares unknown fields first, then ret, cid and the message list; the null-aware
            // Internal.equals treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.ret, o.ret) ? false : (!Internal.equals(this.cid, o.cid) ? false : this.message.equals(o.message)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks an uncomputed hash in the inherited cache field, so a hash that works out to
        // zero is recomputed on each call.
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            result = result * 37 + this.message.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }

        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }

        if (!this.message.isEmpty()) {
            builder.append(", message=").append(this.message);
        }

        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the prefix. For example, with only ret=5 set, ",
        // ret=5" becomes "SyncSystemMessageResponse{ret=5}". With nothing set, the empty buffer
        // becomes "SyncSystemMessageResponse{}".
        return builder.replace(0, 2, "SyncSystemMessageResponse{").append('}').toString();
    }

    public static final SyncSystemMessageResponse parseFrom(byte[] databyte) throws IOException {
        return ADAPTER.decode(databyte);
    }

    public Integer getRet() {
        // Returns 0 (DEFAULT_RET) when ret was absent on the wire or never set; hasRet() tells
        // that apart from an explicit 0.
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public Long getCid() {
        return this.cid == null ? DEFAULT_CID : this.cid;
    }

    public List<SystemMessage> getMessageList() {
        return this.message == null ? new ArrayList<SystemMessage>() : this.message;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasCid() {
        return this.cid != null;
    }

    public boolean hasMessageList() {
        return this.message != null;
    }

    private static final class ProtoAdapter_SyncSystemMessageResponse extends ProtoAdapter<SyncSystemMessageResponse> {
        public ProtoAdapter_SyncSystemMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncSystemMessageResponse.class);
        }

        public int encodedSize(SyncSystemMessageResponse value) {
            // Sums each field's tagged size and the raw unknown-field bytes; null fields add
            // nothing, which matches what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.cid) + SystemMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.message) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncSystemMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.cid);
            SystemMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.message);
            // Unknown fields are written last, after the known tags, as the raw bytes captured
            // during decode.
            writer.writeBytes(value.unknownFields());
        }

        public SyncSystemMessageResponse decode(ProtoReader reader) throws IOException {
            SyncSystemMessageResponse.Builder builder = new SyncSystemMessageResponse.Builder();
            // The token from beginMessage must be passed back to endMessage once nextTag reports
            // -1, the end of this message.
            long token = reader.beginMessage();

            while (true) {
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
                            builder.setCid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            // Each tag-3 occurrence decodes one SystemMessage and appends it, so
                            // repeated entries keep their wire order.
                            builder.message.add(SystemMessage.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags are read with the raw adapter for their wire
                            // encoding and kept, so they survive a decode and encode round trip.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public SyncSystemMessageResponse redact(SyncSystemMessageResponse value) {
            SyncSystemMessageResponse.Builder builder = value.newBuilder();
            // Redacts every element with SystemMessage's own rules and drops unknown fields; ret
            // and cid are kept as they are.
            Internal.redactElements(builder.message, SystemMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncSystemMessageResponse, SyncSystemMessageResponse.Builder> {
        public Long cid;
        public Integer ret;
        public List<SystemMessage> message = Internal.newMutableList();

        public Builder() {
        }

        public SyncSystemMessageResponse.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public SyncSystemMessageResponse.Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public SyncSystemMessageResponse.Builder addAllMessage(List<SystemMessage> message) {
            // Replaces the builder's list with the given one instead of appending to it, after
            // rejecting null elements.
            Internal.checkElementsNotNull(message);
            this.message = message;
            return this;
        }

        public SyncSystemMessageResponse build() {
            return new SyncSystemMessageResponse(this.ret, this.cid, this.message, this.buildUnknownFields());
        }
    }
}
