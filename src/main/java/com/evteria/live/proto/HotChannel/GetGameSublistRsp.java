/*
 * Carries a reply holding a retCode, a list of TabPage entries and an optional GameInfo, and moves
 * it between wire bytes and an immutable object through the Wire library. parseFrom hands bytes to
 * the static ADAPTER, whose decode fills a Builder tag by tag and then builds. Encode writes the
 * same fields back in tag order, followed by any unrecognized bytes. The get methods return a
 * non-null answer even when a field is absent, while the has methods report whether a value was
 * actually set.
 */
package com.evteria.live.proto.HotChannel;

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
 * Response to GetGameSublistReq. Only retCode (tag 1) is declared required, but build() does not
 * check for it. A message with no retCode still builds, and its equals and hashCode treat the
 * missing value as null.
 */
public final class GetGameSublistRsp extends Message<GetGameSublistRsp, GetGameSublistRsp.Builder> {
    /**
     * Shared codec behind parseFrom and all encoding and decoding of this message.
     */
    public static final ProtoAdapter<GetGameSublistRsp> ADAPTER = new ProtoAdapter_GetGameSublistRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
        tag = 2,
        adapter = "com.evteria.live.proto.HotChannel.TabPage#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<TabPage> pages;

    @WireField(
        tag = 3,
        adapter = "com.evteria.live.proto.HotChannel.GameInfo#ADAPTER"
    )
    public final GameInfo game;

    public GetGameSublistRsp(Integer retCode, List<TabPage> pages, GameInfo game) {
        this(retCode, pages, game, ByteString.EMPTY);
    }

    public GetGameSublistRsp(Integer retCode, List<TabPage> pages, GameInfo game, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Internal.immutableCopyOf stores an unmodifiable copy, so later changes to the caller's
        // or the builder's list do not reach the message.
        this.pages = Internal.immutableCopyOf("pages", pages);
        this.game = game;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // pages is copied into a mutable list so the builder can append or replace entries without
        // affecting this message.
        builder.pages = Internal.copyOf("pages", pages);
        builder.game = game;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGameSublistRsp)) return false;
        GetGameSublistRsp o = (GetGameSublistRsp) other;
        // pages is compared with List.equals element by element, so page order matters.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && pages.equals(o.pages)
                && Internal.equals(game, o.game);
    }

    @Override
    public int hashCode() {
        // Uses the same zero-means-uncomputed cache as the request. retCode and game add 0 when
        // null, while pages always adds its list hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + pages.hashCode();
            result = result * 37 + (game != null ? game.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended every time, even when null, so there is always a leading ", " for
        // replace(0, 2, ...) to swap out. With retCode 0, no pages and no game the result is
        // GetGameSublistRsp{retCode=0}.
        builder.append(", retCode=").append(retCode);
        if (!pages.isEmpty()) builder.append(", pages=").append(pages);
        if (game != null) builder.append(", game=").append(game);
        return builder.replace(0, 2, "GetGameSublistRsp{").append('}').toString();
    }

    public static final GetGameSublistRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns zero when the field was absent, so only hasRetCode can tell a missing code from an
     * explicit zero.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public List<TabPage> getPagesList() {
        if (pages == null) {
            return new ArrayList<>();
        }
        return pages;
    }

    /**
     * When no game was sent, this builds a new empty GameInfo on each call instead of returning
     * null.
     */
    public GameInfo getGame() {
        if (game == null) {
            return new GameInfo.Builder().build();
        }
        return game;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasPagesList() {
        return pages != null;
    }

    public boolean hasGame() {
        return game != null;
    }

    public static final class Builder extends Message.Builder<GetGameSublistRsp, Builder> {
        public Integer retCode;

        public List<TabPage> pages;

        public GameInfo game;

        public Builder() {
            // The list starts empty and mutable because decode appends to builder.pages directly
            // for every tag 2 it reads.
            pages = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder addAllPages(List<TabPage> pages) {
            // After the null-element check, the builder's current list is replaced by the given
            // one instead of being added to.
            Internal.checkElementsNotNull(pages);
            this.pages = pages;
            return this;
        }

        public Builder setGame(GameInfo game) {
            this.game = game;
            return this;
        }

        @Override
        public GetGameSublistRsp build() {
            return new GetGameSublistRsp(retCode, pages, game, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGameSublistRsp extends ProtoAdapter<GetGameSublistRsp> {
        public ProtoAdapter_GetGameSublistRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGameSublistRsp.class);
        }

        @Override
        public int encodedSize(GetGameSublistRsp value) {
            // A null game and an empty pages list each add nothing to the size, matching what
            // encode writes.
            return UINT32.encodedSizeWithTag(1, value.retCode)
                    + TabPage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.pages)
                    + GameInfo.ADAPTER.encodedSizeWithTag(3, value.game)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGameSublistRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.retCode);
            TabPage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.pages);
            GameInfo.ADAPTER.encodeWithTag(writer, 3, value.game);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGameSublistRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(UINT32.decode(reader)); break;
                    // Each occurrence of tag 2 carries one TabPage and is appended, so pages keep
                    // the order they had on the wire.
                    case 2: builder.pages.add(TabPage.ADAPTER.decode(reader)); break;
                    case 3: builder.setGame(GameInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are kept as raw values so they survive a decode followed by
                        // an encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Bytes without tag 1 therefore decode without error, and the result reports
            // hasRetCode as false.
            return builder.build();
        }

        @Override
        public GetGameSublistRsp redact(GetGameSublistRsp value) {
            // Redaction recurses: each page and the game, when present, go through their own
            // adapters' redact, and then unknown fields are dropped.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.pages, TabPage.ADAPTER);
            if (builder.game != null) builder.game = GameInfo.ADAPTER.redact(builder.game);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
