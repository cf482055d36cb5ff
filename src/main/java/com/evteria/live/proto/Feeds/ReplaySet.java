/*
 * Holds a list of LiveShow BackInfo entries and an optional createTime number as an immutable Wire
 * protobuf message. ProtoAdapter_ReplaySet.decode fills a fresh Builder from tags 1 and 2 and
 * calls build. encode and encodedSize write the same tags in order, followed by any unrecognized
 * fields kept from decoding. A null createTime means absent: getCreateTime turns it into 0, and
 * hasCreateTime reports presence.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveShow.BackInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ReplaySet extends Message<ReplaySet, ReplaySet.Builder> {
    public static final ProtoAdapter<ReplaySet> ADAPTER = new ProtoAdapter_ReplaySet();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_CREATETIME = 0L;

    @WireField(
            adapter = "com.evteria.live.proto.LiveShow.BackInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<BackInfo> backinfos;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long createTime;

    public ReplaySet(List<BackInfo> backinfos, Long createTime) {
        this(backinfos, createTime, ByteString.EMPTY);
    }

    /**
     * backinfos goes through Internal.immutableCopyOf so the message holds a list that callers
     * cannot change. createTime is an immutable boxed value.
     */
    public ReplaySet(List<BackInfo> backinfos, Long createTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.backinfos = Internal.immutableCopyOf("backinfos", backinfos);
        this.createTime = createTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable list, so appending to it does not alter this message.
        builder.backinfos = Internal.copyOf("backinfos", backinfos);
        builder.createTime = createTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReplaySet)) return false;
        ReplaySet o = (ReplaySet) other;
        // Unknown fields take part in equality, and backinfos must match element by element, in
        // order.
        return unknownFields().equals(o.unknownFields())
                && backinfos.equals(o.backinfos)
                && Internal.equals(createTime, o.createTime);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // null createTime adds 0 after the multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + backinfos.hashCode();
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part begins with ", " for the replace to swap out. When the list is empty and
        // createTime is null, the buffer is empty, replace just inserts the prefix, and the result
        // is ReplaySet{}.
        if (!backinfos.isEmpty()) builder.append(", backinfos=").append(backinfos);
        if (createTime != null) builder.append(", createTime=").append(createTime);
        return builder.replace(0, 2, "ReplaySet{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ReplaySet.ADAPTER.encode(this);
    }

    public static final ReplaySet parseFrom(byte[] data) throws IOException {
        return ReplaySet.ADAPTER.decode(data);
    }

    public List<BackInfo> getBackinfosList() {
        // A null list yields a new empty ArrayList on each call, so additions to it are not kept.
        if (backinfos == null) {
            return new ArrayList<>();
        }
        return backinfos;
    }

    public Long getCreateTime() {
        if (createTime == null) {
            return DEFAULT_CREATETIME;
        }
        return createTime;
    }

    public boolean hasBackinfosList() {
        return backinfos != null;
    }

    
    public boolean hasCreateTime() {
        return createTime != null;
    }

    public static final class Builder extends Message.Builder<ReplaySet, Builder> {
        public List<BackInfo> backinfos;

        public Long createTime;

        /**
         * Starts with an empty mutable list so decode can append each tag-1 entry directly.
         */
        public Builder() {
            backinfos = Internal.newMutableList();
        }

        /**
         * Replaces the builder's list instead of appending, after checking that no element is
         * null.
         */
        public Builder addAllBackinfos(List<BackInfo> backinfos) {
            Internal.checkElementsNotNull(backinfos);
            this.backinfos = backinfos;
            return this;
        }

        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        @Override
        public ReplaySet build() {
            return new ReplaySet(backinfos, createTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReplaySet extends ProtoAdapter<ReplaySet> {
        ProtoAdapter_ReplaySet() {
            super(FieldEncoding.LENGTH_DELIMITED, ReplaySet.class);
        }

        @Override
        public int encodedSize(ReplaySet value) {
            // Must equal the byte count that encode writes. A null createTime and an empty list
            // each contribute 0.
            return BackInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.backinfos)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.createTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReplaySet value) throws IOException {
            BackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.backinfos);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.createTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReplaySet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 entry becomes one BackInfo appended in wire order. A repeated tag
                    // 2 overwrites the previous createTime.
                    case 1: builder.backinfos.add(BackInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.setCreateTime(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognized tags are kept with their wire encoding so they survive a
                        // later encode.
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
        public ReplaySet redact(ReplaySet value) {
            // Redacts each BackInfo through its own adapter and drops unknown fields. createTime
            // is kept as it is.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.backinfos, BackInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
