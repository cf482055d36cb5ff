/*
 * Holds a push about one nested Viewer, with an optional left flag and an optional room count, and
 * converts it to and from protobuf bytes through Wire. The Viewer part is encoded, decoded and
 * redacted by Viewer's own adapter. Besides the usual builder round trip, the class offers
 * parseFrom, getters that substitute defaults for absent values, and has-methods that tell absence
 * apart from a default. build() accepts any combination of null fields.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ViewerPush extends com.squareup.wire.Message<ViewerPush, ViewerPush.Builder> {
  public static final com.squareup.wire.ProtoAdapter<ViewerPush> ADAPTER = new ProtoAdapter_ViewerPush();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_LEAVE = false;

  public static final Integer DEFAULT_VIEWERCNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.evteria.live.proto.LiveCommon.Viewer#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Viewer viewer;

  /**
   * 为true时代表有人离开了
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean leave;

  /**
   * 当前房间人数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer viewerCnt;

  public ViewerPush(Viewer viewer, Boolean leave, Integer viewerCnt) {
    this(viewer, leave, viewerCnt, ByteString.EMPTY);
  }

  public ViewerPush(Viewer viewer, Boolean leave, Integer viewerCnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.viewer = viewer;
    this.leave = leave;
    this.viewerCnt = viewerCnt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.viewer = viewer;
    builder.leave = leave;
    builder.viewerCnt = viewerCnt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ViewerPush)) return false;
    ViewerPush o = (ViewerPush) other;
    // leave and viewerCnt are compared with a null-aware helper, so an absent value equals only
    // another absent value; an absent leave is not equal to an explicit false.
    return unknownFields().equals(o.unknownFields())
        && viewer.equals(o.viewer)
        && Internal.equals(leave, o.leave)
        && Internal.equals(viewerCnt, o.viewerCnt);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + viewer.hashCode();
      // An absent viewerCnt and a viewerCnt of 0 both add 0 here, so they collide in the hash but
      // stay unequal under equals.
      result = result * 37 + (leave != null ? leave.hashCode() : 0);
      result = result * 37 + (viewerCnt != null ? viewerCnt.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", viewer=").append(viewer);
    // Absent optional fields are left out of the text, so a push with only viewer set prints as
    // ViewerPush{viewer=...}.
    if (leave != null) builder.append(", leave=").append(leave);
    if (viewerCnt != null) builder.append(", viewerCnt=").append(viewerCnt);
    return builder.replace(0, 2, "ViewerPush{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final ViewerPush parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Viewer getViewer() {
    if (viewer == null) {
      // Each call builds a new empty Viewer instead of caching one, so use hasViewer rather than
      // this result to test presence.
      return new Viewer.Builder().build();
    }
    return viewer;
  }

  public Boolean getLeave() {
    if (leave == null) {
      // An absent flag reads as false, so hasLeave is the only way to tell a missing flag from an
      // explicit false.
      return DEFAULT_LEAVE;
    }
    return leave;
  }

  public Integer getViewerCnt() {
    if (viewerCnt == null) {
      // UINT32 is held in an Integer, so counts above 2147483647 read back as negative; an absent
      // count reads as 0.
      return DEFAULT_VIEWERCNT;
    }
    return viewerCnt;
  }

  public boolean hasViewer() {
    return viewer != null;
  }

  public boolean hasLeave() {
    return leave != null;
  }

  public boolean hasViewerCnt() {
    return viewerCnt != null;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<ViewerPush, Builder> {
    public Viewer viewer;

    public Boolean leave;

    public Integer viewerCnt;

    public Builder() {
    }

    public Builder setViewer(Viewer viewer) {
      this.viewer = viewer;
      return this;
    }

    /**
     * 为true时代表有人离开了
     */
    public Builder setLeave(Boolean leave) {
      this.leave = leave;
      return this;
    }

    /**
     * 当前房间人数
     */
    public Builder setViewerCnt(Integer viewerCnt) {
      this.viewerCnt = viewerCnt;
      return this;
    }

    @Override
    public ViewerPush build() {
      return new ViewerPush(viewer, leave, viewerCnt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ViewerPush extends ProtoAdapter<ViewerPush> {
    ProtoAdapter_ViewerPush() {
      super(FieldEncoding.LENGTH_DELIMITED, ViewerPush.class);
    }

    @Override
    public int encodedSize(ViewerPush value) {
      // A null field adds nothing here and is skipped by encode, which keeps optional fields off
      // the wire.
      return Viewer.ADAPTER.encodedSizeWithTag(1, value.viewer)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.leave)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.viewerCnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ViewerPush value) throws IOException {
      Viewer.ADAPTER.encodeWithTag(writer, 1, value.viewer);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.leave);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.viewerCnt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ViewerPush decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested Viewer is decoded by its own adapter, which reads only its length-delimited
          // bytes before the loop continues.
          case 1: builder.setViewer(Viewer.ADAPTER.decode(reader)); break;
          case 2: builder.setLeave(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are kept and written back by encode after the known fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ViewerPush redact(ViewerPush value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested Viewer, so Viewer's own redaction rules apply; leave and
      // viewerCnt are kept as they are.
      builder.viewer = Viewer.ADAPTER.redact(builder.viewer);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
