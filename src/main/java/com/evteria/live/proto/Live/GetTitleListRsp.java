/*
 * Models a response with a required unsigned status code and a repeated list of TitleInfo
 * messages, and converts it to and from the protobuf wire format through Wire. decode collects
 * title entries into the Builder's mutable list in arrival order, and build hands that list to the
 * constructor, which stores an immutable copy. Unrecognised tags are preserved as unknown fields
 * for round-tripping. Getters return defaults when values are absent, and redact cleans each
 * nested TitleInfo.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetTitleListRsp extends Message<GetTitleListRsp, GetTitleListRsp.Builder> {
    /**
     * The same adapter instance backs the constructor, parseFrom and any message that embeds this
     * one.
     */
    public static final ProtoAdapter<GetTitleListRsp> ADAPTER = new ProtoAdapter_GetTitleListRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.evteria.live.proto.Live.TitleInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<TitleInfo> title_info;

    public GetTitleListRsp(Integer retCode, List<TitleInfo> title_info) {
        this(retCode, title_info, ByteString.EMPTY);
    }

    public GetTitleListRsp(Integer retCode, List<TitleInfo> title_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Copying into an immutable list keeps this message unaffected by later changes to the
        // caller's list.
        this.title_info = Internal.immutableCopyOf("title_info", title_info);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.title_info = Internal.copyOf("title_info", this.title_info);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetTitleListRsp)) {
            return false;
        } else {
            GetTitleListRsp o = (GetTitleListRsp) other;
            // Equality needs matching unknown fields, equal retCode values and the same TitleInfo
            // entries in the same order.
            return this.unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && this.title_info.equals(o.title_info);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            // Each element's own hashCode feeds into the list hash, so a change to any entry or to
            // their order changes the result.
            result = result * 37 + this.title_info.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        // The list is printed only when it holds at least one entry.
        if (!this.title_info.isEmpty()) {
            builder.append(", title_info=").append(this.title_info);
        }

        return builder.replace(0, 2, "GetTitleListRsp{").append('}').toString();
    }

    public static final GetTitleListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    /**
     * When title_info is set, the stored list itself is returned rather than a copy; a new empty
     * ArrayList is made only for a null field.
     */
    public List<TitleInfo> getTitleInfoList() {
        if (title_info == null) {
            return new ArrayList<>();
        } else {
            return title_info;
        }
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasTitleInfoList() {
        return title_info != null;
    }

    private static final class ProtoAdapter_GetTitleListRsp extends ProtoAdapter<GetTitleListRsp> {
        public ProtoAdapter_GetTitleListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTitleListRsp.class);
        }

        public int encodedSize(GetTitleListRsp value) {
            // Each TitleInfo is counted as its own tagged, length-prefixed entry, and an empty
            // list adds 0 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + TitleInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.title_info) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetTitleListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Entries are written in list order, each under tag 2, followed by any unknown fields.
            TitleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.title_info);
            writer.writeBytes(value.unknownFields());
        }

        public GetTitleListRsp decode(ProtoReader reader) throws IOException {
            GetTitleListRsp.Builder builder = new GetTitleListRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each occurrence of tag 2 decodes one nested TitleInfo and appends it, so
                        // repeated entries build up the list instead of replacing it.
                        builder.title_info.add(TitleInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetTitleListRsp redact(GetTitleListRsp value) {
            GetTitleListRsp.Builder builder = value.newBuilder();
            // newBuilder gives a mutable copy first, which lets each entry be replaced in place by
            // its redacted form before unknown fields are cleared.
            Internal.redactElements(builder.title_info, TitleInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetTitleListRsp, Builder> {
        public Integer retCode;
        /**
         * Starts empty and mutable so that decode can append entries without setting up a list
         * first.
         */
        public List<TitleInfo> title_info = Internal.newMutableList();

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder addAllTitleInfo(List<TitleInfo> title_info) {
            // Rejects null elements, then installs the given list directly as the builder's list;
            // the constructor's immutable copy happens at build time.
            Internal.checkElementsNotNull(title_info);
            this.title_info = title_info;
            return this;
        }

        public GetTitleListRsp build() {
            return new GetTitleListRsp(this.retCode, this.title_info, this.buildUnknownFields());
        }
    }
}
