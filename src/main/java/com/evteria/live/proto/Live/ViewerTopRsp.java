/*
 * Holds a response made of a numeric result code and an ordered list of Viewer entries, and
 * converts it to and from protobuf bytes with the Wire library. Bytes enter through parseFrom,
 * which hands them to the nested adapter. Its decode loop fills a Builder tag by tag, and build
 * turns the builder into an immutable message. Encoding walks the same tags in the same order,
 * then appends the unrecognised fields kept from decoding so they survive a round trip. The
 * getters substitute defaults for absent values, and the has methods report whether a value was
 * actually set.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.Viewer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ViewerTopRsp extends Message<ViewerTopRsp, ViewerTopRsp.Builder> {
    public static final ProtoAdapter<ViewerTopRsp> ADAPTER = new ProtoAdapter_ViewerTopRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * Tag 1 is written as an unsigned varint into a Java Integer, so a code above
     * Integer.MAX_VALUE reads back as a negative number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * Tag 2 may appear many times on the wire, with one Viewer per occurrence, kept in the order
     * they arrive.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveCommon.Viewer#ADAPTER",
            tag = 2,
            label = WireField.Label.REPEATED
    )
    public final List<Viewer> viewer;

    public ViewerTopRsp(Integer retCode, List<Viewer> viewer) {
        this(retCode, viewer, ByteString.EMPTY);
    }

    public ViewerTopRsp(Integer retCode, List<Viewer> viewer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Copying into an immutable list means later changes to the caller's list, or to a
        // Builder's list, do not reach this message.
        this.viewer = Internal.immutableCopyOf("viewer", viewer);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // A mutable copy lets the builder add or replace viewers without touching this message's
        // immutable list.
        builder.viewer = Internal.copyOf("viewer", viewer);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ViewerTopRsp)) return false;
        ViewerTopRsp o = (ViewerTopRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && viewer.equals(o.viewer);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // combination that truly comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result*37 + fieldHash, so with unknown-field hash u, code
            // hash r and list hash v the result is (u*37 + r)*37 + v.
            result = result * 37 + retCode.hashCode();
            result = result * 37 + viewer.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (!viewer.isEmpty()) builder.append(", viewer=").append(viewer);
        // Every part is appended with a leading ", ", so the first two characters are swapped for
        // the class name: retCode 0 with no viewers gives ViewerTopRsp{retCode=0}.
        return builder.replace(0, 2, "ViewerTopRsp{").append('}').toString();
    }

    public static final ViewerTopRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class ProtoAdapter_ViewerTopRsp extends ProtoAdapter<ViewerTopRsp> {
        public ProtoAdapter_ViewerTopRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ViewerTopRsp.class);
        }

        @Override
        public int encodedSize(ViewerTopRsp value) {
            // This must add up to exactly the bytes that encode writes, tag for tag, plus the raw
            // unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + Viewer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.viewer)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ViewerTopRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            Viewer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.viewer);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ViewerTopRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop, and
            // endMessage then closes the nesting that beginMessage opened.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    // This appends rather than replaces, so repeated tag-2 entries accumulate in
                    // the builder's list.
                    case 2: builder.viewer.add(Viewer.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are read with a raw adapter for their wire type and stored,
                        // so their bytes are kept for re-encoding.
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
        public ViewerTopRsp redact(ViewerTopRsp value) {
            Builder builder = value.newBuilder();
            // Only the viewer contents are redacted, element by element through Viewer's adapter;
            // retCode is kept as is and unknown fields are dropped.
            Internal.redactElements(builder.viewer, Viewer.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ViewerTopRsp, Builder> {
        public Integer retCode;

        public List<Viewer> viewer;

        public Builder() {
            viewer = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * This replaces the builder's list with the given one instead of appending to it, and a
         * null element is rejected first.
         */
        public Builder addAllViewer(List<Viewer> viewer) {
            Internal.checkElementsNotNull(viewer);
            this.viewer = viewer;
            return this;
        }

        @Override
        public ViewerTopRsp build() {
            return new ViewerTopRsp(retCode, viewer, super.buildUnknownFields());
        }
    }

    public Integer getRetCode() {
        // An absent code reads as 0, so use hasRetCode to tell an absent code from an explicit 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public List<Viewer> getViewerList() {
        // A fresh empty ArrayList is returned in place of null; hasViewerList checks only that the
        // reference is non-null, not that the list has entries.
        return this.viewer == null ? new ArrayList<>() : this.viewer;
    }

    public boolean hasViewerList() {
        return this.viewer != null;
    }
}
