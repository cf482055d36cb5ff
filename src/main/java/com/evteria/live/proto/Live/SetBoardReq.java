/*
 * Holds a request that pairs a required unsigned 64-bit zuid and a required live_id string with an
 * optional BoardInfo, and serializes it as a Wire protobuf message under tags 1, 2 and 3.
 * toByteArray encodes through the nested adapter, which writes the three fields and then any
 * preserved unknown bytes. Decoding goes the other way through a Builder, whose build step rejects
 * input that lacks zuid or live_id. Everything under tag 3 is sized, written, read and redacted by
 * BoardInfo.ADAPTER, so this class relies on that adapter for the nested board.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetBoardReq extends Message<SetBoardReq, SetBoardReq.Builder> {
    public static final ProtoAdapter<SetBoardReq> ADAPTER = new SetBoardReqAdapter();
    public static final String DEFAULT_LIVE_ID = "";
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * This field is optional. A null board is skipped by the adapter's size and write calls, adds
     * 0 to the hash and is left out of toString.
     */
    @WireField(adapter = "com.evteria.live.proto.Live.BoardInfo#ADAPTER", tag = 3)
    public final BoardInfo board;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String live_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long zuid;

    public SetBoardReq(Long zuid, String live_id, BoardInfo board) {
        this(zuid, live_id, board, ByteString.EMPTY);
    }

    public SetBoardReq(Long zuid, String live_id, BoardInfo board, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.live_id = live_id;
        this.board = board;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.live_id = this.live_id;
        builder.board = this.board;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetBoardReq)) {
            return false;
        }
        SetBoardReq o = (SetBoardReq) other;
        // board goes through Internal.equals because it is optional and may be null; the
        // unknown-field bytes take part in equality too.
        if (!(unknownFields().equals(o.unknownFields()) && this.zuid.equals(o.zuid) && this.live_id.equals(o.live_id) && Internal.equals(this.board, o.board))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int boardHash;
        // Each field is folded into the running value with a multiplier of 37, in the order
        // unknownFields, zuid, live_id, board. A null board adds 0 at the end.
        int hashCode = ((((unknownFields().hashCode() * 37) + this.zuid.hashCode()) * 37) + this.live_id.hashCode()) * 37;
        if (this.board != null) {
            boardHash = this.board.hashCode();
        } else {
            boardHash = 0;
        }
        hashCode += boardHash;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(this.zuid);
        builder.append(", live_id=").append(this.live_id);
        if (this.board != null) {
            builder.append(", board=").append(this.board);
        }
        // Each field is appended with a leading ", ", and the first two characters are swapped for
        // the prefix, so with no board the result reads "SetBoardReq{zuid=..., live_id=...}".
        return builder.replace(0, 2, "SetBoardReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class SetBoardReqAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            encodeMessage(writer, (SetBoardReq) o);
        }

        @Override
        public int encodedSize(Object o) {
            return encodedSizeOf((SetBoardReq) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((SetBoardReq) o);
        }

        public SetBoardReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetBoardReq.class);
        }

        /**
         * The three field sizes plus the unknown bytes must equal what encodeMessage writes; a
         * null board contributes 0.
         */
        public int encodedSizeOf(SetBoardReq req) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, req.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, req.live_id)
                    + BoardInfo.ADAPTER.encodedSizeWithTag(3, req.board) + req.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, SetBoardReq req) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, req.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, req.live_id);
            // When board is null, nothing is written under tag 3.
            BoardInfo.ADAPTER.encodeWithTag(writer, 3, req.board);
            writer.writeBytes(req.unknownFields());
        }

        public SetBoardReq decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Tags 1 to 3 go to the matching builder setters, and a repeated tag overwrites
                // the earlier value. Any other tag is kept as an unknown field with its wire
                // encoding.
                switch (nextTag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 2:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 3:
                        // The nested message is decoded by BoardInfo.ADAPTER within the
                        // length-delimited bytes of tag 3.
                        builder.setBoard(BoardInfo.ADAPTER.decode(reader));
                        continue;
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public SetBoardReq redactMessage(SetBoardReq req) {
            Builder builder = req.newBuilder();
            // The board is redacted by its own adapter, so whatever BoardInfo redacts is applied
            // here recursively. zuid and live_id are kept unchanged.
            if (builder.board != null) {
                builder.board = BoardInfo.ADAPTER.redact(builder.board);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetBoardReq, Builder> {
        public BoardInfo board;
        public String live_id;
        public Long zuid;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String live_id) {
            this.live_id = live_id;
            return this;
        }

        public Builder setBoard(BoardInfo board) {
            this.board = board;
            return this;
        }

        @Override
        public SetBoardReq build() {
            // Decoding ends in this call, so a payload missing tag 1 or tag 2 fails with the
            // exception from Internal.missingRequiredFields, which names each missing field. board
            // may stay null, and the constructors themselves do not run this check.
            if (zuid == null || live_id == null) {
                throw Internal.missingRequiredFields(zuid, "zuid", live_id, "live_id");
            }
            return new SetBoardReq(zuid, live_id, board, super.buildUnknownFields());
        }
    }
}
