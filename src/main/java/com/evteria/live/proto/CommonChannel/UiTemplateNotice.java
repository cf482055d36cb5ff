/*
 * Defines an immutable protobuf message built on the Wire library. It carries a repeated list of
 * NoticeData entries under tag 1 and a string URI under tag 2. The nested Builder collects field
 * values mutably, and build() freezes them into a new message. The private adapter sizes, encodes,
 * decodes and redacts instances, and toByteArray and parseFrom delegate to it. Decoding keeps tags
 * it does not recognise as unknown fields, and encode writes them back out after the known fields.
 */
package com.evteria.live.proto.CommonChannel;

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

public final class UiTemplateNotice extends Message<UiTemplateNotice, UiTemplateNotice.Builder> {
    /**
     * Passed to the superclass by the three-argument constructor, which the two-argument one
     * calls, and used by toByteArray and parseFrom.
     */
    public static final ProtoAdapter<UiTemplateNotice> ADAPTER = new UiTemplateNoticeAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * 置顶view的"View All"按钮对应的scheme
     */
    public static final String DEFAULT_HEADERVIEWALLURI = "";

    /**
     * 通知列表列表
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.CommonChannel.NoticeData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<NoticeData> noticeItems;

    /**
     * 置顶view的"View All"按钮对应的scheme
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String headerViewAllUri;

    public UiTemplateNotice(List<NoticeData> noticeItems, String headerViewAllUri) {
        this(noticeItems, headerViewAllUri, ByteString.EMPTY);
    }

    public UiTemplateNotice(List<NoticeData> noticeItems, String headerViewAllUri, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored through Wire's immutableCopyOf helper, which is given the field name for its
        // error messages.
        this.noticeItems = Internal.immutableCopyOf("noticeItems", noticeItems);
        this.headerViewAllUri = headerViewAllUri;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its list through Internal.copyOf, so elements it adds, such as those
        // added by decode, go into that list and not this message's field.
        builder.noticeItems = Internal.copyOf("noticeItems", this.noticeItems);
        builder.headerViewAllUri = this.headerViewAllUri;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UiTemplateNotice)) return false;
        UiTemplateNotice o = (UiTemplateNotice) other;
        return unknownFields().equals(o.unknownFields())
                && noticeItems.equals(o.noticeItems)
                && Internal.equals(headerViewAllUri, o.headerViewAllUri);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". The
        // result combines the three parts as ((unknown * 37) + list) * 37 + uri, with a null URI
        // counting as 0. A hash that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + noticeItems.hashCode();
            result = result * 37 + (headerViewAllUri != null ? headerViewAllUri.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!noticeItems.isEmpty()) builder.append(", noticeItems=").append(noticeItems);
        if (headerViewAllUri != null) builder.append(", headerViewAllUri=").append(headerViewAllUri);
        // Each appended part starts with ", ", so the first two characters are swapped for the
        // header. For example, ", headerViewAllUri=x" becomes
        // "UiTemplateNotice{headerViewAllUri=x}". With both parts absent, the empty buffer becomes
        // "UiTemplateNotice{}".
        return builder.replace(0, 2, "UiTemplateNotice{").append('}').toString();
    }


    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }


    public static final UiTemplateNotice parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<NoticeData> getNoticeItemsList() {
        // A null field gives a new empty ArrayList; otherwise the message's own list is returned.
        return noticeItems == null ? new ArrayList<NoticeData>() : this.noticeItems;
    }


    public String getHeaderViewAllUri() {
        // An unset URI reads as the empty default, so use hasHeaderViewAllUri to tell unset apart
        // from an explicit "".
        return headerViewAllUri == null ? DEFAULT_HEADERVIEWALLURI : this.headerViewAllUri;
    }


    public boolean hasNoticeItemsList() {
        return noticeItems != null;
    }

    public boolean hasHeaderViewAllUri() {
        return headerViewAllUri != null;
    }

    public static final class Builder extends Message.Builder<UiTemplateNotice, Builder> {
        public List<NoticeData> noticeItems = Internal.newMutableList();

        public String headerViewAllUri;


        /**
         * This replaces the builder's list with the given one rather than appending to it. It
         * first checks that no element is null.
         */
        public Builder addAllNoticeItems(List<NoticeData> noticeItems) {
            Internal.checkElementsNotNull(noticeItems);
            this.noticeItems = noticeItems;
            return this;
        }


        public Builder setHeaderViewAllUri(String headerViewAllUri) {
            this.headerViewAllUri = headerViewAllUri;
            return this;
        }

        @Override
        public UiTemplateNotice build() {
            // Any unknown fields gathered by addUnknownField or addUnknownFields are bundled into
            // the message here.
            return new UiTemplateNotice(noticeItems, headerViewAllUri, super.buildUnknownFields());
        }
    }

    private static final class UiTemplateNoticeAdapter extends ProtoAdapter<UiTemplateNotice> {
        UiTemplateNoticeAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UiTemplateNotice.class);
        }

        @Override
        public int encodedSize(UiTemplateNotice value) {
            // The repeated adapter counts a tag and length for every element. A null URI adds 0,
            // which matches encode skipping it.
            return NoticeData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.noticeItems)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.headerViewAllUri)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UiTemplateNotice value) throws IOException {
            NoticeData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.noticeItems);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.headerViewAllUri);
            // Unknown fields are written last as raw bytes, so fields unknown to this code survive
            // a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UiTemplateNotice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the reader reaches the end of this message's bytes.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record adds one element, so notices accumulate in the order
                        // they appear on the wire.
                        builder.noticeItems.add(NoticeData.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // If tag 2 appears more than once, the last value overwrites the earlier
                        // ones.
                        builder.setHeaderViewAllUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The field is read with the raw adapter for its wire encoding and kept,
                        // so it is not lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // The token from beginMessage must be handed back here to close this nested message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UiTemplateNotice redact(UiTemplateNotice value) {
            Builder builder = value.newBuilder();
            // Each notice is redacted with NoticeData's adapter and unknown fields are dropped.
            // headerViewAllUri is kept unchanged.
            Internal.redactElements(builder.noticeItems, NoticeData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
