/*
 * Models a reply that holds a result code, a list of HisLive history entries, an optional type
 * number and an optional TicketLiveStatus, and converts it to and from protobuf bytes through the
 * Wire runtime. parseFrom passes bytes to the nested adapter. Its decode collects tags into a
 * Builder, appending one HisLive for each occurrence of tag 2, and build then freezes the list as
 * an immutable copy. newBuilder goes the other way and gives a mutable copy of the list, so edits
 * never touch the built message. The get methods supply defaults for absent fields, and the has
 * methods report whether a field was set.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Live2.HisLive;
import com.evteria.live.proto.Live2.TicketLiveStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class HistoryLiveRsp extends Message<HistoryLiveRsp, HistoryLiveRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<HistoryLiveRsp> ADAPTER = new ProtoAdapter_HistoryLiveRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Integer DEFAULT_TYPE = 0;
    /**
     * Declared before retCode but encoded as tag 2, after tag 1, because the wire order follows
     * the tags and not the field order.
     */
    @WireField(tag = 2, adapter = "com.evteria.live.proto.Live2.HisLive#ADAPTER", label = WireField.Label.REPEATED)
    public final List<HisLive> hisLive;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer retCode;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer type;
    @WireField(tag = 4, adapter = "com.evteria.live.proto.Live2.TicketLiveStatus#ADAPTER")
    public final TicketLiveStatus ticketStatus;

    public static final class Builder extends com.squareup.wire.Message.Builder<HistoryLiveRsp, Builder> {
        public Integer retCode;
        /**
         * Starts as an empty mutable list so that decode can append entries one at a time.
         */
        public List<HisLive> hisLive = Internal.newMutableList();
        public TicketLiveStatus ticketStatus;
        public Integer type;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder addAllHisLive(List<HisLive> hisLive) {
            // Rejects null elements and then replaces the whole list rather than appending to it;
            // the caller's list is held as it is until build copies it.
            Internal.checkElementsNotNull(hisLive);
            this.hisLive = hisLive;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setTicketStatus(TicketLiveStatus ticketStatus) {
            this.ticketStatus = ticketStatus;
            return this;
        }

        public HistoryLiveRsp build() {
            // No required-field check runs here, so a reply without tag 1 still builds, and
            // getRetCode then reports 0.
            return new HistoryLiveRsp(this.retCode, this.hisLive, this.type, this.ticketStatus, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HistoryLiveRsp extends ProtoAdapter<HistoryLiveRsp> {
        public ProtoAdapter_HistoryLiveRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, HistoryLiveRsp.class);
        }

        public int encodedSize(HistoryLiveRsp value) {
            // asRepeated counts one tag per list element, and the total has to equal what encode
            // writes.
            return (((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + HisLive.ADAPTER.asRepeated().encodedSizeWithTag(2, value.hisLive)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type)) + TicketLiveStatus.ADAPTER.encodedSizeWithTag(4, value.ticketStatus)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, HistoryLiveRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Each list entry is written as its own tag-2 record, the form that decode reads back
            // one entry at a time.
            HisLive.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.hisLive);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
            TicketLiveStatus.ADAPTER.encodeWithTag(writer, 4, value.ticketStatus);
            writer.writeBytes(value.unknownFields());
        }

        public HistoryLiveRsp decode(ProtoReader reader) throws IOException {
            HistoryLiveRsp.Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record adds one entry, so three records give a three-entry
                        // list in the order they arrived.
                        builder.hisLive.add(HisLive.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        // If tag 4 appears more than once, only the last status is kept.
                        builder.setTicketStatus(TicketLiveStatus.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public HistoryLiveRsp redact(HistoryLiveRsp value) {
            HistoryLiveRsp.Builder builder = value.newBuilder();
            // Redaction goes into every history entry and into the nested status, then drops the
            // unknown fields, while retCode and type stay unchanged.
            Internal.redactElements(builder.hisLive, HisLive.ADAPTER);
            if (builder.ticketStatus != null) {
                builder.ticketStatus = TicketLiveStatus.ADAPTER.redact(builder.ticketStatus);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public HistoryLiveRsp(Integer retCode, List<HisLive> hisLive, Integer type, TicketLiveStatus ticketStatus) {
        this(retCode, hisLive, type, ticketStatus, ByteString.EMPTY);
    }

    public HistoryLiveRsp(Integer retCode, List<HisLive> hisLive, Integer type, TicketLiveStatus ticketStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // The stored list is an immutable copy, so later changes to a Builder's list never reach
        // this message.
        this.hisLive = Internal.immutableCopyOf("hisLive", hisLive);
        this.type = type;
        this.ticketStatus = ticketStatus;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        // A mutable copy, so adding to the builder's list leaves this message unchanged.
        builder.hisLive = Internal.copyOf("hisLive", this.hisLive);
        builder.type = this.type;
        builder.ticketStatus = this.ticketStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof HistoryLiveRsp)) {
            return false;
        }
        HistoryLiveRsp o = (HistoryLiveRsp) other;
        // type and ticketStatus may be null, so they are compared through Internal.equals, while
        // retCode and hisLive are compared directly.
        if (!(unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && this.hisLive.equals(o.hisLive) && Internal.equals(this.type, o.type) && Internal.equals(this.ticketStatus, o.ticketStatus))) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The result is cached like in the other messages, with fields folded in tag order by
        // multiply-by-37 steps and null optional fields counting as 0. With unknown-field hash U,
        // retCode 0, an empty list (hash 1) and neither type nor status, the result is
        // ((U*37)*37+1)*37*37.
        result = (((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37) + this.hisLive.hashCode();
        int ticketStatusHash = 0;
        result = (result * 37) + (this.type != null ? this.type.hashCode() : 0);
        if (this.ticketStatus != null) {
            ticketStatusHash = this.ticketStatus.hashCode();
        }
        result = (result * 37) + ticketStatusHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        // An empty list and null optional fields are left out, so a bare reply with code 0 prints
        // HistoryLiveRsp{retCode=0}.
        if (!this.hisLive.isEmpty()) {
            builder.append(", hisLive=").append(this.hisLive);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.ticketStatus != null) {
            builder.append(", ticketStatus=").append(this.ticketStatus);
        }
        return builder.replace(0, 2, "HistoryLiveRsp{").append('}').toString();
    }

    public static final HistoryLiveRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    /**
     * Callers should not modify the returned list, since it is the immutable copy made in the
     * constructor.
     */
    public List<HisLive> getHisLiveList() {
        if (this.hisLive == null) {
            return new ArrayList<>();
        }
        return this.hisLive;
    }

    public Integer getType() {
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    public TicketLiveStatus getTicketStatus() {
        // When the status is absent, each call builds a fresh default TicketLiveStatus, so two
        // calls return distinct objects.
        return this.ticketStatus == null ? new TicketLiveStatus.Builder().build() : this.ticketStatus;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    /**
     * Reports only whether the list field is non-null, not whether it has entries, so an empty
     * list still gives true.
     */
    public boolean hasHisLiveList() {
        return this.hisLive != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasTicketStatus() {
        return this.ticketStatus != null;
    }
}
