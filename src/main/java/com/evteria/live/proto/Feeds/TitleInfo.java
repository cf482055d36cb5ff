/*
 * Immutable protobuf message holding two optional unsigned 32-bit values and a repeated list of
 * strings, encoded and decoded through Wire. Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which reads tags into a Builder and builds once the
 * message ends. newBuilder copies an instance back into a mutable Builder, so any change goes
 * through a copy and the built message stays as it was. A null field means absent: the get methods
 * substitute defaults, the has methods report presence, and unrecognised tags are kept as unknown
 * fields that encode writes back.
 */
package com.evteria.live.proto.Feeds;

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

public final class TitleInfo extends Message<TitleInfo, TitleInfo.Builder> {
    public static final ProtoAdapter<TitleInfo> ADAPTER = new ProtoAdapter_TitleInfo();
    /**
     * Fallbacks the getters return for a null field; they are never stored in the fields
     * themselves.
     */
    public static final Integer DEFAULT_SOURCE = 0;
    public static final Integer DEFAULT_USER_COLONY = 0;
    private static final long serialVersionUID = 0;
    /**
     * Read by the unsigned 32-bit adapter into a Java Integer, so a wire value above 2147483647
     * comes back negative, e.g. 4294967295 becomes -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer source;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer user_colony;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<String> title_list;

    public TitleInfo(Integer source, Integer user_colony, List<String> title_list) {
        this(source, user_colony, title_list, ByteString.EMPTY);
    }

    public TitleInfo(Integer source, Integer user_colony, List<String> title_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source = source;
        this.user_colony = user_colony;
        // Stores an unmodifiable copy, so later changes to the caller's or the builder's list do
        // not reach this message.
        this.title_list = Internal.immutableCopyOf("title_list", title_list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.source = source;
        builder.user_colony = user_colony;
        // Gives the builder a mutable copy, so edits made through the builder cannot touch this
        // instance's unmodifiable list.
        builder.title_list = Internal.copyOf("title_list", title_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TitleInfo)) return false;
        TitleInfo o = (TitleInfo) other;
        // Unknown fields count toward equality, so two messages with the same known values but
        // different preserved extra tags are not equal.
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(source, o.source) &&
                Internal.equals(user_colony, o.user_colony) &&
                title_list.equals(o.title_list);
    }

    public int hashCode() {
        // hashCode is the cache field inherited from Message, where zero means not yet computed,
        // so a message whose hash really is 0 recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (user_colony != null ? user_colony.hashCode() : 0);
            result = result * 37 + title_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (source != null) builder.append(", source=").append(source);
        if (user_colony != null) builder.append(", user_colony=").append(user_colony);
        if (!title_list.isEmpty()) builder.append(", title_list=").append(title_list);
        // Each present field is prefixed with ", " and the first two characters are then replaced
        // by the header; with no field set, replace clamps to the empty builder and the result is
        // TitleInfo{}.
        return builder.replace(0, 2, "TitleInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TitleInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getSource() {
        if (source == null) {
            return DEFAULT_SOURCE;
        } else {
            return source;
        }
    }

    public Integer getUserColony() {
        if (user_colony == null) {
            return DEFAULT_USER_COLONY;
        } else {
            return user_colony;
        }
    }

    public List<String> getTitleListList() {
        if (title_list == null) {
            return new ArrayList<>();
        } else {
            return title_list;
        }
    }

    public boolean hasSource() {
        return source != null;
    }

    public boolean hasUserColony() {
        return user_colony != null;
    }

    public boolean hasTitleListList() {
        return title_list != null;
    }

    private static final class ProtoAdapter_TitleInfo extends ProtoAdapter<TitleInfo> {
        public ProtoAdapter_TitleInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, TitleInfo.class);
        }

        public int encodedSize(TitleInfo value) {
            // A null field adds zero bytes, each string in the list is sized as its own tag-3
            // record, and the raw unknown bytes are added unchanged.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.source) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.user_colony) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.title_list) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TitleInfo value) throws IOException {
            // encodeWithTag skips null values, so absent fields are not written; known fields go
            // out in tag order and the preserved unknown bytes come last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.source);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.user_colony);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.title_list);
            writer.writeBytes(value.unknownFields());
        }

        public TitleInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's length-delimited span is used up, which
                // ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setSource(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUserColony(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 record appends one string, so a list of two titles arrives as
                        // two separate records and is rebuilt in wire order.
                        builder.title_list.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // A tag not known here is read with the raw adapter for its wire type and
                        // stored, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the span opened by beginMessage and must get the token that call returned.
            reader.endMessage(token);
            return builder.build();
        }

        public TitleInfo redact(TitleInfo value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; no field here is marked redacted, so all three
            // known values survive.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TitleInfo, Builder> {
        public Integer source;
        public Integer user_colony;
        public List<String> title_list;

        public Builder() {
            // Starts with an empty mutable list, so decode can append tag-3 strings straight into
            // it.
            this.title_list = Internal.newMutableList();
        }

        public Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        public Builder setUserColony(Integer user_colony) {
            this.user_colony = user_colony;
            return this;
        }

        /**
         * Replaces the builder's list with the given one rather than appending to it, after
         * rejecting any null element.
         */
        public Builder addAllTitleList(List<String> title_list) {
            Internal.checkElementsNotNull(title_list);
            this.title_list = title_list;
            return this;
        }

        public TitleInfo build() {
            // The constructor copies title_list, so the builder can still be changed and reused
            // after build.
            return new TitleInfo(source, user_colony, title_list, super.buildUnknownFields());
        }
    }
}
