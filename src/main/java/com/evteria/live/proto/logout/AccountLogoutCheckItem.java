/*
 * Holds one check entry of three optional fields (a title, a content text and a status flag) as an
 * immutable protobuf message, and converts it to and from bytes through the shared ADAPTER.
 * Builder collects values and build() freezes them into a new instance, while newBuilder() goes
 * the other way, so a copy with one change is newBuilder(), a setter, then build(). Decoding fills
 * a Builder tag by tag, and encode and encodedSize walk the same three tags in the same order. A
 * null field counts as absent: it is skipped when encoding, and its getter returns the matching
 * DEFAULT_ constant.
 */
package com.evteria.live.proto.logout;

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
 * One condition for closing an account; status false means it is not met.
 */
public final class AccountLogoutCheckItem extends Message<AccountLogoutCheckItem, AccountLogoutCheckItem.Builder> {
    /**
     * Shared by toByteArray, parseFrom and any message that nests this one, and handed to the
     * superclass by every constructor.
     */
    public static final ProtoAdapter<AccountLogoutCheckItem> ADAPTER = new ProtoAdapter_AccountLogoutCheckItem();

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_CONTENT = "";

    /**
     * Returned by getStatus when status is absent, so a missing status reads the same as an
     * explicit false; hasStatus tells the two apart.
     */
    public static final Boolean DEFAULT_STATUS = false;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean status;

    public AccountLogoutCheckItem(String title, String content, Boolean status) {
        this(title, content, status, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw bytes for tags this class does not know; decode fills it so encode
     * can write them back unchanged.
     */
    public AccountLogoutCheckItem(String title, String content, Boolean status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.content = content;
        this.status = status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = title;
        builder.content = content;
        builder.status = status;
        // Unknown bytes are copied as well, so build() on an untouched builder gives a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountLogoutCheckItem)) return false;
        AccountLogoutCheckItem o = (AccountLogoutCheckItem) other;
        // Unknown fields take part in equality: two items with the same title, content and status
        // but different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(title, o.title)
                && Internal.equals(content, o.content)
                && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (title != null) builder.append(", title=").append(title);
        if (content != null) builder.append(", content=").append(content);
        if (status != null) builder.append(", status=").append(status);
        // Each present field is prefixed with ", ", and replacing the first two characters swaps
        // that leading separator for the class name. For example, title A with status true gives
        // "AccountLogoutCheckItem{title=A, status=true}". With every field null the buffer is
        // empty, replace clamps to its length, and the result is "AccountLogoutCheckItem{}".
        return builder.replace(0, 2, "AccountLogoutCheckItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AccountLogoutCheckItem.ADAPTER.encode(this);
    }

    public static final AccountLogoutCheckItem parseFrom(byte[] data) throws IOException {
        return AccountLogoutCheckItem.ADAPTER.decode(data);
    }

    public String getTitle() {
        if (this.title == null) {
            return DEFAULT_TITLE;
        }
        return this.title;
    }

    public String getContent() {
        if (this.content == null) {
            return DEFAULT_CONTENT;
        }
        return this.content;
    }

    public Boolean getStatus() {
        if (this.status == null) {
            return DEFAULT_STATUS;
        }
        return this.status;
    }

    /**
     * The has methods report presence only; they are the one way to tell a never-set field from
     * one set to its default.
     */
    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasContent() {
        return this.content != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public static final class Builder extends Message.Builder<AccountLogoutCheckItem, Builder> {
        public String title;

        public String content;

        public Boolean status;

        public Builder() {
        }

        /**
         * Setters overwrite and return the builder for chaining; passing null makes the field
         * absent again.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setStatus(Boolean status) {
            this.status = status;
            return this;
        }

        @Override
        public AccountLogoutCheckItem build() {
            // No field is checked here, so an empty builder still builds; buildUnknownFields packs
            // whatever unknown fields decode added.
            return new AccountLogoutCheckItem(title, content, status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AccountLogoutCheckItem extends ProtoAdapter<AccountLogoutCheckItem> {
        ProtoAdapter_AccountLogoutCheckItem() {
            // LENGTH_DELIMITED makes a nested item travel as a length-prefixed block, which is how
            // the list message's repeated field carries it.
            super(FieldEncoding.LENGTH_DELIMITED, AccountLogoutCheckItem.class);
        }

        @Override
        public int encodedSize(AccountLogoutCheckItem value) {
            // This must match encode byte for byte, because the length prefix of a nested item is
            // taken from this sum; a null field adds 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.status)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AccountLogoutCheckItem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AccountLogoutCheckItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of
            // this message's bytes. If a tag appears twice, the setter keeps the last value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setContent(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setStatus(ProtoAdapter.BOOL.decode(reader));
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
        public AccountLogoutCheckItem redact(AccountLogoutCheckItem value) {
            // No field is marked redacted, so redaction only drops unknown fields and leaves
            // title, content and status as they were.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
