/*
 * Defines the immutable message nested in CurrentEpg: a required unsigned 64-bit videOId under tag
 * 1, plus two optional CurrentEpgItemInfo entries, current under tag 2 and next under tag 3. The
 * static ADAPTER sizes, writes and reads these fields in tag order. It hands tags 2 and 3 to
 * CurrentEpgItemInfo.ADAPTER, so decoding goes one level deeper for each entry present. Builder
 * collects the fields during decoding and in newBuilder, and build wraps them together with any
 * unknown tags seen.
 */
package com.evteria.live.proto.Program;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CurrentEpgItem extends Message<CurrentEpgItem, CurrentEpgItem.Builder> {
    public static final ProtoAdapter<CurrentEpgItem> ADAPTER = new ProtoAdapter_CurrentEpgItem();
    /**
     * getVideOId returns this when tag 1 is absent.
     */
    public static final Long DEFAULT_VIDEOID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * The annotation marks this field as required, and equals and hashCode call methods on it
     * without a null check, so a message used with them needs videOId set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long videOId;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Program.CurrentEpgItemInfo#ADAPTER"
    )
    public final CurrentEpgItemInfo current;
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Program.CurrentEpgItemInfo#ADAPTER"
    )
    public final CurrentEpgItemInfo next;

    public CurrentEpgItem(Long videOId, CurrentEpgItemInfo current, CurrentEpgItemInfo next) {
        this(videOId, current, next, ByteString.EMPTY);
    }

    public CurrentEpgItem(Long videOId, CurrentEpgItemInfo current, CurrentEpgItemInfo next, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.videOId = videOId;
        this.current = current;
        this.next = next;
    }

    /**
     * Use hasVideOId to tell a missing id from a genuine 0.
     */
    public Long getVideOId() {
        return this.videOId == null ? DEFAULT_VIDEOID : this.videOId;
    }

    /**
     * Each absent nested entry yields a new empty CurrentEpgItemInfo on every call rather than
     * null, so use hasCurrent or hasNext to detect absence.
     */
    public CurrentEpgItemInfo getCurrent() {
        return this.current == null ? new CurrentEpgItemInfo.Builder().build() : this.current;
    }

    public CurrentEpgItemInfo getNext() {
        return this.next == null ? new CurrentEpgItemInfo.Builder().build() : this.next;
    }

    public boolean hasVideOId() {
        return this.videOId != null;
    }

    public boolean hasCurrent() {
        return this.current != null;
    }

    public boolean hasNext() {
        return this.next != null;
    }

    /**
     * The nested entries are shared by reference between this message and the new builder.
     */
    public CurrentEpgItem.Builder newBuilder() {
        CurrentEpgItem.Builder builder = new CurrentEpgItem.Builder();
        builder.videOId = this.videOId;
        builder.current = this.current;
        builder.next = this.next;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CurrentEpgItem)) {
            return false;
        } else {
            CurrentEpgItem o = (CurrentEpgItem) other;
            // videOId is compared with its own equals, while the two nested entries go through
            // Internal.equals, which accepts nulls on both sides.
            return !this.unknownFields().equals(o.unknownFields()) || !this.videOId.equals(o.videOId) || !Internal.equals(this.current, o.current) || !Internal.equals(this.next, o.next) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is cached in the inherited field, where 0 means unset. Each step computes
        // result*37 plus the next field's hash, using 0 for an absent entry. For unknown-fields
        // hash u, id 7 and neither entry, the result is ((u*37+7)*37)*37.
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + this.videOId.hashCode();
            result = result * 37 + (this.current != null ? this.current.hashCode() : 0);
            result = result * 37 + (this.next != null ? this.next.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // videOId is appended without a check, so the string is never empty and an unset id prints
        // as null; id 7 alone gives CurrentEpgItem{videOId=7}.
        builder.append(", videOId=");
        builder.append(this.videOId);
        if (this.current != null) {
            builder.append(", current=");
            builder.append(this.current);
        }

        if (this.next != null) {
            builder.append(", next=");
            builder.append(this.next);
        }

        return builder.replace(0, 2, "CurrentEpgItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final CurrentEpgItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class ProtoAdapter_CurrentEpgItem extends ProtoAdapter<CurrentEpgItem> {
        ProtoAdapter_CurrentEpgItem() {
            super(FieldEncoding.LENGTH_DELIMITED, CurrentEpgItem.class);
        }

        public int encodedSize(CurrentEpgItem value) {
            // The size is the sum of the tagged sizes of all three fields plus the raw unknown
            // bytes, and it must stay in step with encode.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.videOId) + CurrentEpgItemInfo.ADAPTER.encodedSizeWithTag(2, value.current) + CurrentEpgItemInfo.ADAPTER.encodedSizeWithTag(3, value.next) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CurrentEpgItem value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.videOId);
            // Each nested entry is written length-delimited, with the length prefix taken from the
            // nested adapter's encodedSize.
            CurrentEpgItemInfo.ADAPTER.encodeWithTag(writer, 2, value.current);
            CurrentEpgItemInfo.ADAPTER.encodeWithTag(writer, 3, value.next);
            writer.writeBytes(value.unknownFields());
        }

        public CurrentEpgItem decode(ProtoReader reader) throws IOException {
            CurrentEpgItem.Builder builder = new CurrentEpgItem.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // Reading stops at the end of this nested message, and a repeated tag replaces the
                // earlier value.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setVideOId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setCurrent(CurrentEpgItemInfo.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.setNext(CurrentEpgItemInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are stored as unknown fields and are written again
                            // by encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public CurrentEpgItem redact(CurrentEpgItem value) {
            CurrentEpgItem.Builder builder = value.newBuilder();
            // Both nested entries are redacted through their own adapter, while the id is kept and
            // the unknown fields are cleared below.
            if (builder.current != null) {
                builder.current = CurrentEpgItemInfo.ADAPTER.redact(builder.current);
            }

            if (builder.next != null) {
                builder.next = CurrentEpgItemInfo.ADAPTER.redact(builder.next);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CurrentEpgItem, CurrentEpgItem.Builder> {
        /**
         * This is public builder state where null means absent, and build passes the fields
         * through as they are without checking that videOId was set.
         */
        public Long videOId;
        public CurrentEpgItemInfo current;
        public CurrentEpgItemInfo next;

        public Builder() {
        }

        public CurrentEpgItem.Builder setVideOId(Long videOId) {
            this.videOId = videOId;
            return this;
        }

        public CurrentEpgItem.Builder setCurrent(CurrentEpgItemInfo current) {
            this.current = current;
            return this;
        }

        public CurrentEpgItem.Builder setNext(CurrentEpgItemInfo next) {
            this.next = next;
            return this;
        }

        public CurrentEpgItem build() {
            return new CurrentEpgItem(this.videOId, this.current, this.next, super.buildUnknownFields());
        }
    }
}
