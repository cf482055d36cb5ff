/*
 * Defines an immutable protobuf message that holds three lists of setting entries (content,
 * duration and punish), a show-box flag and a ticket limit, and uses Wire for its encoding.
 * Messages are made either through the constructors or through Builder, whose build hands its
 * lists to the constructor to be copied into immutable form. newBuilder goes the other way and
 * copies a message back into mutable form. The nested adapter writes tags 1 to 5 in order and then
 * the preserved unknown bytes, and its decode fills a fresh Builder, so unrecognised tags survive
 * a decode and re-encode. Getters turn an absent optional field into its DEFAULT_ constant, while
 * the has methods tell absent from set.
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

public final class PKSettings extends Message<PKSettings, PKSettings.Builder> {
    /**
     * The single codec behind toByteArray, parseFrom and the Message base class; it is created
     * during static initialisation and passed to super by every constructor.
     */
    public static final ProtoAdapter<PKSettings> ADAPTER = new ProtoAdapter_PKSettings();

    /**
     * Returned by getShowPkBox only when the field is absent, so an unset flag reads as true while
     * an explicit false stays false; hasShowPkBox tells the two apart.
     */
    public static final Boolean DEFAULT_SHOWPKBOX = true;

    /**
     * Fallback for getTicketLimit when tag 5 was never set; it is never written to the wire by
     * itself.
     */
    public static final Integer DEFAULT_TICKETLIMIT = 10000;

    private static final long serialVersionUID = 0L;

    /**
     * repeated PKSettingContent content = 1;
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LivePk.PKSettingContent#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PKSettingContent> content;

    /**
     * repeated PKSettingDuration duration = 2;
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LivePk.PKSettingDuration#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PKSettingDuration> duration;

    /**
     * repeated PKSettingPunish punish = 3;
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LivePk.PKSettingPunish#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PKSettingPunish> punish;

    /**
     * optional bool showPkBox = 4;
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean showPkBox;

    /**
     * optional uint32 ticketLimit = 5;
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ticketLimit;

    public PKSettings(List<PKSettingContent> content, List<PKSettingDuration> duration, List<PKSettingPunish> punish, Boolean showPkBox, Integer ticketLimit) {
        this(content, duration, punish, showPkBox, ticketLimit, ByteString.EMPTY);
    }

    /**
     * Each list is stored as an immutable copy, so a caller or a reused Builder that later changes
     * its own list cannot alter this message; the optional scalars are stored as given, and null
     * means absent.
     */
    public PKSettings(List<PKSettingContent> content, List<PKSettingDuration> duration, List<PKSettingPunish> punish, Boolean showPkBox, Integer ticketLimit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = Internal.immutableCopyOf("content", content);
        this.duration = Internal.immutableCopyOf("duration", duration);
        this.punish = Internal.immutableCopyOf("punish", punish);
        this.showPkBox = showPkBox;
        this.ticketLimit = ticketLimit;
    }

    /**
     * The lists are copied into mutable lists, so add or replace calls on the returned builder
     * leave this message untouched; the unknown bytes are carried over so they are re-emitted when
     * the builder is built and encoded.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.content = Internal.copyOf("content", content);
        builder.duration = Internal.copyOf("duration", duration);
        builder.punish = Internal.copyOf("punish", punish);
        builder.showPkBox = showPkBox;
        builder.ticketLimit = ticketLimit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in the comparison, so two messages with identical known fields but
     * different preserved unknown bytes are not equal; Internal.equals lets two null optionals
     * compare as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKSettings)) return false;
        PKSettings o = (PKSettings) other;
        return unknownFields().equals(o.unknownFields())
                && content.equals(o.content)
                && duration.equals(o.duration)
                && punish.equals(o.punish)
                && Internal.equals(showPkBox, o.showPkBox)
                && Internal.equals(ticketLimit, o.ticketLimit);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache inherited from Message, where 0 means not yet computed. Each field
        // folds in as result*37 plus its own hash, for example a running 2 and a content hash of 5
        // give 2*37+5 = 79. A result that happens to be 0 is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + content.hashCode();
            result = result * 37 + duration.hashCode();
            result = result * 37 + punish.hashCode();
            result = result * 37 + (showPkBox != null ? showPkBox.hashCode() : 0);
            result = result * 37 + (ticketLimit != null ? ticketLimit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!content.isEmpty()) builder.append(", content=").append(content);
        if (!duration.isEmpty()) builder.append(", duration=").append(duration);
        if (!punish.isEmpty()) builder.append(", punish=").append(punish);
        if (showPkBox != null) builder.append(", showPkBox=").append(showPkBox);
        if (ticketLimit != null) builder.append(", ticketLimit=").append(ticketLimit);
        // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first separator
        // for the class name. For example, showPkBox=false with ticketLimit=5 builds ",
        // showPkBox=false, ticketLimit=5", which becomes "PKSettings{showPkBox=false,
        // ticketLimit=5}"; empty lists and null fields are left out.
        return builder.replace(0, 2, "PKSettings{").append('}').toString();
    }

    public byte[] toByteArray() {
        return PKSettings.ADAPTER.encode(this);
    }

    public static final PKSettings parseFrom(byte[] data) throws IOException {
        return PKSettings.ADAPTER.decode(data);
    }

    /**
     * Returns the stored immutable list, or a new empty ArrayList when the field is null, so
     * callers can iterate without a null check.
     */
    public List<PKSettingContent> getContentList() {
        if (this.content == null) {
            return new ArrayList();
        }
        return content;
    }

    public List<PKSettingDuration> getDurationList() {
        if (this.duration == null) {
            return new ArrayList();
        }
        return duration;
    }

    public List<PKSettingPunish> getPunishList() {
        if (this.punish == null) {
            return new ArrayList();
        }
        return punish;
    }

    /**
     * Falls back to DEFAULT_SHOWPKBOX (true) when absent; call hasShowPkBox first if an unset flag
     * must be handled differently from true.
     */
    public Boolean getShowPkBox() {
        if (this.showPkBox == null) {
            return DEFAULT_SHOWPKBOX;
        }
        return showPkBox;
    }

    /**
     * The value comes from a uint32 held in a signed Integer, so wire values above
     * Integer.MAX_VALUE show up here as negatives; for example 4294967295 reads as -1. When the
     * field is absent, 10000 is returned.
     */
    public Integer getTicketLimit() {
        if (this.ticketLimit == null) {
            return DEFAULT_TICKETLIMIT;
        }
        return ticketLimit;
    }

    public boolean hasContentList() {
        return this.content != null;
    }

    public boolean hasDurationList() {
        return this.duration != null;
    }

    public boolean hasPunishList() {
        return this.punish != null;
    }

    /**
     * True only when tag 4 was set explicitly, whether to true or false.
     */
    public boolean hasShowPkBox() {
        return this.showPkBox != null;
    }

    public boolean hasTicketLimit() {
        return this.ticketLimit != null;
    }

    /**
     * Marks the message as length-delimited, which is how it is framed when embedded in another
     * message.
     */
    private static final class ProtoAdapter_PKSettings extends ProtoAdapter<PKSettings> {
        ProtoAdapter_PKSettings() {
            super(FieldEncoding.LENGTH_DELIMITED, PKSettings.class);
        }

        @Override
        public int encodedSize(PKSettings value) {
            // Must add up the same fields that encode writes, since the writer relies on this size
            // for length prefixes. A repeated field costs one tag plus a length-prefixed element
            // per entry, and null optionals add nothing.
            return PKSettingContent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.content)
                    + PKSettingDuration.ADAPTER.asRepeated().encodedSizeWithTag(2, value.duration)
                    + PKSettingPunish.ADAPTER.asRepeated().encodedSizeWithTag(3, value.punish)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.showPkBox)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.ticketLimit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKSettings value) throws IOException {
            // Each list element is written under its own tag, for example two content entries give
            // two tag-1 records. Null optional scalars are skipped, and the unknown bytes come
            // last, unchanged.
            PKSettingContent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.content);
            PKSettingDuration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.duration);
            PKSettingPunish.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.punish);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.showPkBox);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.ticketLimit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKSettings decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag appends one
            // element for each time it appears, while a repeated scalar tag overwrites, so the
            // last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.content.add(PKSettingContent.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.duration.add(PKSettingDuration.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.punish.add(PKSettingPunish.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setShowPkBox(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setTicketLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder, so encode writes them back rather than dropping
                        // them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PKSettings redact(PKSettings value) {
            // Each nested entry is replaced by its own adapter's redacted form, and unknown bytes
            // are dropped; the flag and the limit are kept as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.content, PKSettingContent.ADAPTER);
            Internal.redactElements(builder.duration, PKSettingDuration.ADAPTER);
            Internal.redactElements(builder.punish, PKSettingPunish.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PKSettings, Builder> {
        public List<PKSettingContent> content;

        public List<PKSettingDuration> duration;

        public List<PKSettingPunish> punish;

        public Boolean showPkBox;

        public Integer ticketLimit;

        /**
         * Starts the lists empty and mutable, so decode can call add on them directly without a
         * null check.
         */
        public Builder() {
            content = Internal.newMutableList();
            duration = Internal.newMutableList();
            punish = Internal.newMutableList();
        }

        /**
         * repeated PKSettingContent content = 1;
         */
        public Builder addAllContent(List<PKSettingContent> content) {
            // The given list replaces the builder's current list rather than being appended to it,
            // and it is kept by reference, so the caller's later edits show up until build copies
            // it. checkElementsNotNull rejects a list that contains a null entry before anything
            // is stored.
            Internal.checkElementsNotNull(content);
            this.content = content;
            return this;
        }

        /**
         * repeated PKSettingDuration duration = 2;
         */
        public Builder addAllDuration(List<PKSettingDuration> duration) {
            Internal.checkElementsNotNull(duration);
            this.duration = duration;
            return this;
        }

        /**
         * repeated PKSettingPunish punish = 3;
         */
        public Builder addAllPunish(List<PKSettingPunish> punish) {
            Internal.checkElementsNotNull(punish);
            this.punish = punish;
            return this;
        }

        /**
         * optional bool showPkBox = 4;
         */
        public Builder setShowPkBox(Boolean showPkBox) {
            this.showPkBox = showPkBox;
            return this;
        }

        /**
         * optional uint32 ticketLimit = 5;
         */
        public Builder setTicketLimit(Integer ticketLimit) {
            this.ticketLimit = ticketLimit;
            return this;
        }

        @Override
        public PKSettings build() {
            // The constructor copies the lists, so this builder can still be changed and built
            // again without affecting messages it has already produced.
            return new PKSettings(content, duration, punish, showPkBox, ticketLimit, super.buildUnknownFields());
        }
    }
}
