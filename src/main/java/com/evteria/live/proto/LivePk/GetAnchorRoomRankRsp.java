/*
 * Pairs an unsigned result code with an ordered list of UserRankInfo entries and converts both to
 * and from protobuf bytes through the Wire runtime. Decoding fills a Builder, setting the code
 * from tag 1 and appending one entry per tag-2 record; build then freezes the list into an
 * immutable copy. Encoding writes the code, then each entry under tag 2, then the preserved
 * unknown bytes. newBuilder reverses the freeze with a mutable copy, so a changed response is
 * built as a new instance.
 */
package com.evteria.live.proto.LivePk;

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
 * The ranks of an anchor's room.
 */
public final class GetAnchorRoomRankRsp extends Message<GetAnchorRoomRankRsp, GetAnchorRoomRankRsp.Builder> {
    public static final ProtoAdapter<GetAnchorRoomRankRsp> ADAPTER = new ProtoAdapter_GetAnchorRoomRankRsp();

    /**
     * Returned by getCode when code is null.
     */
    public static final Integer DEFAULT_CODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer code;

    /**
     * Not packed: each UserRankInfo is its own length-delimited record with tag 2, and list order
     * follows wire order.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LivePk.UserRankInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserRankInfo> rank_infos;

    public GetAnchorRoomRankRsp(Integer code, List<UserRankInfo> rank_infos) {
        this(code, rank_infos, ByteString.EMPTY);
    }

    public GetAnchorRoomRankRsp(Integer code, List<UserRankInfo> rank_infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        // Copying into an immutable list means a builder reused after build cannot change this
        // response.
        this.rank_infos = Internal.immutableCopyOf("rank_infos", rank_infos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        // A mutable copy, so editing the builder leaves this instance untouched.
        builder.rank_infos = Internal.copyOf("rank_infos", rank_infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAnchorRoomRankRsp)) return false;
        GetAnchorRoomRankRsp o = (GetAnchorRoomRankRsp) other;
        // The lists are compared element by element in order, so the same entries in a different
        // order make two responses unequal.
        return unknownFields().equals(o.unknownFields())
                && code.equals(o.code)
                && rank_infos.equals(o.rank_infos);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + code.hashCode();
            // The list hash depends on element order, which keeps it consistent with equals.
            result = result * 37 + rank_infos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", code=").append(code);
        // An empty list is left out of the text, giving for instance GetAnchorRoomRankRsp{code=0}.
        if (!rank_infos.isEmpty()) builder.append(", rank_infos=").append(rank_infos);
        return builder.replace(0, 2, "GetAnchorRoomRankRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetAnchorRoomRankRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getCode() {
        return code == null ? DEFAULT_CODE : code;
    }

    public List<UserRankInfo> getRankInfosList() {
        // A fresh empty ArrayList is returned only when rank_infos is null; the stored list is
        // immutable, so calling add on it throws UnsupportedOperationException.
        return rank_infos == null ? new ArrayList<UserRankInfo>() : rank_infos;
    }

    public boolean hasCode() {
        return code != null;
    }

    public boolean hasRankInfosList() {
        return rank_infos != null;
    }

    public static final class Builder extends Message.Builder<GetAnchorRoomRankRsp, Builder> {
        public Integer code;

        public List<UserRankInfo> rank_infos;

        public Builder() {
            // Mutable from the start because decode appends to it with add.
            rank_infos = Internal.newMutableList();
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder addAllRankInfos(List<UserRankInfo> rank_infos) {
            Internal.checkElementsNotNull(rank_infos);
            // Replaces rather than appends, so two calls keep only the second list; the caller's
            // list is referenced until build copies it.
            this.rank_infos = rank_infos;
            return this;
        }

        @Override
        public GetAnchorRoomRankRsp build() {
            return new GetAnchorRoomRankRsp(code, rank_infos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAnchorRoomRankRsp extends ProtoAdapter<GetAnchorRoomRankRsp> {
        ProtoAdapter_GetAnchorRoomRankRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAnchorRoomRankRsp.class);
        }

        @Override
        public int encodedSize(GetAnchorRoomRankRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
                    + UserRankInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rank_infos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAnchorRoomRankRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
            UserRankInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rank_infos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAnchorRoomRankRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record decodes one entry, so a response with three such
                        // records yields a three-element list in that order.
                        builder.rank_infos.add(UserRankInfo.ADAPTER.decode(reader));
                        break;
                    default: {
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
        public GetAnchorRoomRankRsp redact(GetAnchorRoomRankRsp value) {
            Builder builder = value.newBuilder();
            // Every entry goes through UserRankInfo's redaction, while code is kept as it is.
            Internal.redactElements(builder.rank_infos, UserRankInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
