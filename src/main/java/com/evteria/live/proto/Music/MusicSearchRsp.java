/*
 * Holds a search reply made of an unsigned return code, a repeated list of Track messages and an
 * unsigned total, and converts it to and from protobuf bytes through the nested adapter. Each
 * Track is handled by Track.ADAPTER: encoding writes one tag-2 entry per list element, and
 * decoding appends to the builder's list each time tag 2 appears, in arrival order. The
 * constructor passes the list through Internal.immutableCopyOf, and newBuilder passes it through
 * Internal.copyOf before the builder edits it. total is a separate field, and nothing here ties it
 * to the size of the list.
 */
package com.evteria.live.proto.Music;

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

/**
 * Reply to zhibo.music.search: the tracks found.
 */
public final class MusicSearchRsp extends Message<MusicSearchRsp, MusicSearchRsp.Builder> {
    public static final ProtoAdapter<MusicSearchRsp> ADAPTER = new ProtoAdapter_MusicSearchRsp();

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Integer DEFAULT_TOTAL = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret_code;

    /**
     * Repeated field: each element is its own tag-2 entry, and order is kept in both directions.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Music.Track#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Track> track;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer total;

    public MusicSearchRsp(Integer ret_code, List<Track> track, Integer total) {
        this(ret_code, track, total, ByteString.EMPTY);
    }

    public MusicSearchRsp(Integer ret_code, List<Track> track, Integer total, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.track = Internal.immutableCopyOf("track", track);
        this.total = total;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.track = Internal.copyOf("track", track);
        builder.total = total;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MusicSearchRsp)) return false;
        MusicSearchRsp o = (MusicSearchRsp) other;
        // The lists are compared with List.equals, so the same tracks in a different order make
        // two replies unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && track.equals(o.track)
                && Internal.equals(total, o.total);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            // The list's hashCode depends on element order, which matches the order-sensitive
            // equals above.
            result = result * 37 + track.hashCode();
            result = result * 37 + (total != null ? total.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret_code != null) builder.append(", ret_code=").append(ret_code);
        // An empty track list is left out of the text, just as a null scalar field is.
        if (!track.isEmpty()) builder.append(", track=").append(track);
        if (total != null) builder.append(", total=").append(total);
        return builder.replace(0, 2, "MusicSearchRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return MusicSearchRsp.ADAPTER.encode(this);
    }

    public static final MusicSearchRsp parseFrom(byte[] data) throws IOException {
        return MusicSearchRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public List<Track> getTrackList() {
        if (this.track == null) {
            return new ArrayList<Track>();
        }
        return this.track;
    }

    /**
     * A missing total and an explicit 0 both read as 0; hasTotal tells them apart.
     */
    public Integer getTotal() {
        if (this.total == null) {
            return DEFAULT_TOTAL;
        }
        return this.total;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasTrackList() {
        return this.track != null;
    }

    public boolean hasTotal() {
        return this.total != null;
    }

    public static final class Builder extends Message.Builder<MusicSearchRsp, Builder> {
        public Integer ret_code;

        public List<Track> track = Internal.newMutableList();

        public Integer total;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Checks the elements for null and then replaces the builder's list with the given one,
         * instead of appending to what is already there. Later build calls pass this same list to
         * the constructor.
         */
        public Builder addAllTrack(List<Track> track) {
            Internal.checkElementsNotNull(track);
            this.track = track;
            return this;
        }

        public Builder setTotal(Integer total) {
            this.total = total;
            return this;
        }

        @Override
        public MusicSearchRsp build() {
            return new MusicSearchRsp(ret_code, track, total, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MusicSearchRsp extends ProtoAdapter<MusicSearchRsp> {
        ProtoAdapter_MusicSearchRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, MusicSearchRsp.class);
        }

        @Override
        public int encodedSize(MusicSearchRsp value) {
            // The repeated adapter sums one tagged, length-prefixed entry per track, and an empty
            // list adds nothing. Example: two tracks of 8 body bytes each cost 2 times (1 tag + 1
            // length + 8), which is 20 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + Track.ADAPTER.asRepeated().encodedSizeWithTag(2, value.track)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MusicSearchRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            Track.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.track);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MusicSearchRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order, and tracks may be interleaved with the other tags;
            // only the tag-2 entries accumulate.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Appends instead of replacing, so n tag-2 entries decode into a list of n
                        // tracks in the order they were read. It adds straight to the list because
                        // addAllTrack would replace it.
                        builder.track.add(Track.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setTotal(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MusicSearchRsp redact(MusicSearchRsp value) {
            Builder builder = value.newBuilder();
            // Each track is redacted by Track.ADAPTER inside the builder's list before the unknown
            // fields are cleared; ret_code and total are kept.
            Internal.redactElements(builder.track, Track.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
