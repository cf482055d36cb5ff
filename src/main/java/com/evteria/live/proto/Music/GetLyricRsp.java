/*
 * Holds a reply made of an unsigned return code and an optional nested Lyric, and converts it to
 * and from protobuf bytes through the nested adapter. The adapter hands field 2 to Lyric.ADAPTER
 * in both directions, so the Lyric is written as a length-delimited sub-message inside this one.
 * Absent fields stay null; the getters substitute 0 or an empty Lyric, and the has methods report
 * whether a field was actually present. Instances are immutable, and edits go through newBuilder,
 * the setters and build.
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

import okio.ByteString;

/**
 * Reply to zhibo.music.lyric.
 */
public final class GetLyricRsp extends Message<GetLyricRsp, GetLyricRsp.Builder> {
    public static final ProtoAdapter<GetLyricRsp> ADAPTER = new ProtoAdapter_GetLyricRsp();

    public static final Integer DEFAULT_RET_CODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret_code;

    /**
     * Nested message at tag 2, written and read by Lyric.ADAPTER, so any change to Lyric's fields
     * also changes this encoding.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Music.Lyric#ADAPTER"
    )
    public final Lyric lyric;

    public GetLyricRsp(Integer ret_code, Lyric lyric) {
        this(ret_code, lyric, ByteString.EMPTY);
    }

    public GetLyricRsp(Integer ret_code, Lyric lyric, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.lyric = lyric;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.lyric = lyric;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLyricRsp)) return false;
        GetLyricRsp o = (GetLyricRsp) other;
        // Lyric equality is handed to Lyric.equals, which compares that message's own unknown
        // fields as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(lyric, o.lyric);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (lyric != null ? lyric.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret_code != null) builder.append(", ret_code=").append(ret_code);
        if (lyric != null) builder.append(", lyric=").append(lyric);
        return builder.replace(0, 2, "GetLyricRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetLyricRsp.ADAPTER.encode(this);
    }

    public static final GetLyricRsp parseFrom(byte[] data) throws IOException {
        return GetLyricRsp.ADAPTER.decode(data);
    }

    /**
     * A missing code and an explicit 0 both read as 0 here; only hasRetCode tells them apart.
     */
    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    /**
     * When no lyric was present, this builds a new empty Lyric on every call. Two calls therefore
     * return distinct but equal objects, whose getters give the Lyric defaults.
     */
    public Lyric getLyric() {
        if (this.lyric == null) {
            return new Lyric.Builder().build();
        }
        return this.lyric;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasLyric() {
        return this.lyric != null;
    }

    public static final class Builder extends Message.Builder<GetLyricRsp, Builder> {
        public Integer ret_code;

        public Lyric lyric;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setLyric(Lyric lyric) {
            this.lyric = lyric;
            return this;
        }

        @Override
        public GetLyricRsp build() {
            return new GetLyricRsp(ret_code, lyric, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLyricRsp extends ProtoAdapter<GetLyricRsp> {
        ProtoAdapter_GetLyricRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLyricRsp.class);
        }

        @Override
        public int encodedSize(GetLyricRsp value) {
            // Example: ret_code 0 with a Lyric whose encoded body is 10 bytes costs 2 bytes for
            // field 1, plus 1 tag byte, 1 length byte and 10 body bytes for field 2, so 14 in
            // total before unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + Lyric.ADAPTER.encodedSizeWithTag(2, value.lyric)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLyricRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            // Field 2 is skipped when lyric is null, so an absent Lyric and an empty one encode
            // differently: the empty one still writes a tag byte and a zero length, 2 bytes.
            Lyric.ADAPTER.encodeWithTag(writer, 2, value.lyric);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLyricRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value; a repeated tag 2 likewise
                        // replaces the earlier Lyric instead of merging into it.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setLyric(Lyric.ADAPTER.decode(reader));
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
        public GetLyricRsp redact(GetLyricRsp value) {
            Builder builder = value.newBuilder();
            // The nested Lyric is redacted through its own adapter before the unknown fields here
            // are dropped, so unknown fields inside the Lyric are removed as well.
            if (builder.lyric != null) builder.lyric = Lyric.ADAPTER.redact(builder.lyric);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
