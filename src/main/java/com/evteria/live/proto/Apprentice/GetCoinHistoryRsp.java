/*
 * A Wire protobuf message for a coin-history reply: a uint32 return code under tag 1 and a
 * repeated list of HistroyInfo entries under tag 2. Bytes come in through parseFrom, which hands
 * them to the shared ADAPTER. The adapter's decode loop fills a mutable Builder tag by tag, and
 * build() freezes it into an immutable message. newBuilder goes the other way, copying a message
 * back into an editable Builder. Tags the adapter does not know are kept as raw unknown fields, so
 * they survive being re-encoded, and they take part in equals and hashCode.
 */
package com.evteria.live.proto.Apprentice;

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

public final class GetCoinHistoryRsp extends Message<GetCoinHistoryRsp, GetCoinHistoryRsp.Builder> {
    /**
     * Every instance passes this one adapter to the Message superclass, and both parseFrom and the
     * encode path go through it.
     */
    public static final ProtoAdapter<GetCoinHistoryRsp> ADAPTER = new ProtoAdapter_GetCoinHistoryRsp();
    /**
     * getRetCode returns this value when tag 1 was never set.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.evteria.live.proto.Apprentice.HistroyInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<HistroyInfo> history;

    public GetCoinHistoryRsp(Integer retCode, List<HistroyInfo> history) {
        this(retCode, history, ByteString.EMPTY);
    }

    public GetCoinHistoryRsp(Integer retCode, List<HistroyInfo> history, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Stores an unmodifiable copy, so later changes to the builder's list cannot alter a
        // message that has already been built.
        this.history = Internal.immutableCopyOf("history", history);
    }

    public static final GetCoinHistoryRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        // Gives the builder its own mutable copy, so editing the builder leaves this message
        // untouched.
        builder.history = Internal.copyOf("history", this.history);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetCoinHistoryRsp)) {
            return false;
        }
        GetCoinHistoryRsp o = (GetCoinHistoryRsp) other;
        // Unknown fields take part in equality, so two replies with the same code and history but
        // different unrecognized bytes are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && this.history.equals(o.history)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Zero in the inherited cache means the hash has not been computed yet; a hash that truly
        // comes out as 0 is simply recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int retCodeHash;
        int hash = unknownFields().hashCode() * 37;
        if (this.retCode != null) {
            retCodeHash = this.retCode.hashCode();
        } else {
            retCodeHash = 0;
        }
        // The hash is ((unknownHash*37 + retCodeHash)*37 + listHash), where a null retCode adds 0.
        hash = (hash + retCodeHash) * 37;
        result = hash + this.history.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.retCode != null) {
            builder.append(", retCode=").append(this.retCode);
        }
        if (!this.history.isEmpty()) {
            builder.append(", history=").append(this.history);
        }
        // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
        // separator for the class prefix. For example, retCode 3 with an empty history gives ",
        // retCode=3", which becomes "GetCoinHistoryRsp{retCode=3}". With no fields set, the result
        // is "GetCoinHistoryRsp{}".
        return builder.replace(0, 2, "GetCoinHistoryRsp{").append('}').toString();
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    /**
     * When the field is null, returns a fresh empty list so callers can iterate without a null
     * check; otherwise returns the stored, unmodifiable list itself.
     */
    public List<HistroyInfo> getHistoryList() {
        if (this.history == null) {
            return new ArrayList<>();
        }
        return this.history;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    /**
     * Only checks for null, so an empty history still counts as present.
     */
    public boolean hasHistoryList() {
        return this.history != null;
    }

    private static final class ProtoAdapter_GetCoinHistoryRsp extends ProtoAdapter<GetCoinHistoryRsp> {
        public ProtoAdapter_GetCoinHistoryRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCoinHistoryRsp.class);
        }

        public int encodedSize(GetCoinHistoryRsp value) {
            // The sum must equal exactly what encode writes. A null retCode and an empty list each
            // add 0 bytes, and the unknown bytes are counted at their raw length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + HistroyInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.history)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetCoinHistoryRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            HistroyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.history);
            // Unknown fields are written last, byte for byte as they were received.
            writer.writeBytes(value.unknownFields());
        }

        public GetCoinHistoryRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the reader has reached the end of this message's bytes.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each occurrence of tag 2 appends one decoded element, so repeated
                        // entries keep the order they had on the wire.
                        builder.history.add(HistroyInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read raw with its own wire encoding and kept, so
                        // encoding the message again reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetCoinHistoryRsp redact(GetCoinHistoryRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each history element through its own adapter, then drops the unknown fields,
            // which might carry anything.
            Internal.redactElements(builder.history, HistroyInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetCoinHistoryRsp, Builder> {
        public Integer retCode;
        /**
         * Starts as an empty mutable list, which lets decode add elements one at a time.
         */
        public List<HistroyInfo> history = Internal.newMutableList();

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the builder's list with the caller's list object itself rather than appending
         * to it; checkElementsNotNull rejects the list if any element is null.
         */
        public Builder addAllHistory(List<HistroyInfo> history) {
            Internal.checkElementsNotNull(history);
            this.history = history;
            return this;
        }

        public GetCoinHistoryRsp build() {
            return new GetCoinHistoryRsp(this.retCode, this.history, super.buildUnknownFields());
        }
    }
}
