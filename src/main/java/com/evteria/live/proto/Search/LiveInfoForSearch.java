/*
 * Defines a Wire protobuf message with a uint32 type, declared required in its annotation, and
 * optional LiveShow and HisLive sub-messages. Instances are immutable and are made through the
 * Builder. The nested adapter turns messages into bytes and back, and toByteArray and parseFrom
 * wrap it. Getters put defaults in place of absent fields, while the has methods report whether
 * each field is present.
 */
package com.evteria.live.proto.Search;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.User.HisLive;

import java.io.IOException;

import okio.ByteString;

public final class LiveInfoForSearch extends Message<LiveInfoForSearch, LiveInfoForSearch.Builder> {
    public static final ProtoAdapter<LiveInfoForSearch> ADAPTER = new LiveInfoForSearchAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Search.LiveShow#ADAPTER"
    )
    public final LiveShow liveShow;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.User.HisLive#ADAPTER"
    )
    public final HisLive hisLive;

    public LiveInfoForSearch(Integer type, LiveShow liveShow, HisLive hisLive) {
        this(type, liveShow, hisLive, ByteString.EMPTY);
    }

    public LiveInfoForSearch(Integer type, LiveShow liveShow, HisLive hisLive, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown fields, and unknownFields() later
        // returns them for equality, hashing and re-encoding.
        super(ADAPTER, unknownFields);
        this.type = type;
        this.liveShow = liveShow;
        this.hisLive = hisLive;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.liveShow = liveShow;
        builder.hisLive = hisLive;
        // Unknown fields are copied so that newBuilder().build() keeps tags this class does not
        // model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveInfoForSearch)) return false;
        LiveInfoForSearch o = (LiveInfoForSearch) other;
        // type, liveShow and hisLive go through Internal.equals because they may be null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(liveShow, o.liveShow)
                && Internal.equals(hisLive, o.hisLive);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose real hash is 0 is recomputed on every call. With unknown-field hash h,
        // type 5 and no sub-messages, the result is ((h*37+5)*37+0)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (liveShow != null ? liveShow.hashCode() : 0);
            result = result * 37 + (hisLive != null ? hisLive.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The type is always printed, even as "type=null", but optional fields only when set. The
        // leading ", " is then replaced by the class prefix, so type 3 alone gives
        // "LiveInfoForSearch{type=3}".
        builder.append(", type=").append(type);
        if (liveShow != null) builder.append(", liveShow=").append(liveShow);
        if (hisLive != null) builder.append(", hisLive=").append(hisLive);
        return builder.replace(0, 2, "LiveInfoForSearch{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LiveInfoForSearch parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getType() {
        if (type == null) {
            return DEFAULT_TYPE;
        }
        return type;
    }

    public LiveShow getLiveShow() {
        if (liveShow == null) {
            // Each call on an absent field builds a new empty instance, so repeated calls return
            // equal but not identical objects.
            return new LiveShow.Builder().build();
        }
        return liveShow;
    }

    public HisLive getHisLive() {
        if (hisLive == null) {
            return new HisLive.Builder().build();
        }
        return hisLive;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasLiveShow() {
        return liveShow != null;
    }

    public boolean hasHisLive() {
        return hisLive != null;
    }

    public static final class Builder extends Message.Builder<LiveInfoForSearch, Builder> {
        public Integer type;

        public LiveShow liveShow;

        public HisLive hisLive;

        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setLiveShow(LiveShow liveShow) {
            this.liveShow = liveShow;
            return this;
        }

        public Builder setHisLive(HisLive hisLive) {
            this.hisLive = hisLive;
            return this;
        }

        @Override
        public LiveInfoForSearch build() {
            // The builder's fields are passed through as they are, together with unknown fields
            // gathered by addUnknownField or addUnknownFields.
            return new LiveInfoForSearch(type, liveShow, hisLive, super.buildUnknownFields());
        }
    }

    private static final class LiveInfoForSearchAdapter extends ProtoAdapter<LiveInfoForSearch> {
        public LiveInfoForSearchAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveInfoForSearch.class);
        }

        @Override
        public int encodedSize(LiveInfoForSearch value) {
            // Wire counts an absent field as zero bytes, so only set fields add size. For example,
            // type 1 alone costs one tag byte plus one varint byte, which is 2 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + LiveShow.ADAPTER.encodedSizeWithTag(2, value.liveShow)
                    + HisLive.ADAPTER.encodedSizeWithTag(3, value.hisLive)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveInfoForSearch value) throws IOException {
            // Fields are written in tag order, and the unknown fields are appended raw at the end
            // so a decode and re-encode round trip keeps them.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            LiveShow.ADAPTER.encodeWithTag(writer, 2, value.liveShow);
            HisLive.ADAPTER.encodeWithTag(writer, 3, value.hisLive);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveInfoForSearch decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which bounds this
            // length-delimited body. nextTag returns -1 once the body is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag occurs more than once, the setter overwrites the earlier value, so
                    // the last occurrence wins.
                    case 1: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setLiveShow(LiveShow.ADAPTER.decode(reader)); break;
                    case 3: builder.setHisLive(HisLive.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored on the builder, so the next encode writes it back out.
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
        public LiveInfoForSearch redact(LiveInfoForSearch value) {
            // Redaction copies the message, redacts any nested messages it holds and drops the
            // unknown fields. The type is kept unchanged.
            Builder builder = value.newBuilder();
            if (builder.liveShow != null) builder.liveShow = LiveShow.ADAPTER.redact(builder.liveShow);
            if (builder.hisLive != null) builder.hisLive = HisLive.ADAPTER.redact(builder.hisLive);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
