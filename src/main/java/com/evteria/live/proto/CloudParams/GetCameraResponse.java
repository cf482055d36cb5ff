/*
 * Holds one protocol buffer reply and converts it to and from wire bytes through the Wire library.
 * The reply has an error code, a camera setting, a filter flag, a repeated list of integer levels,
 * two video-record flags and two unsigned time values. Bytes enter through parseFrom, which hands
 * them to the nested adapter; the adapter reads each tag into a Builder and then calls build,
 * which passes the values to the constructor. Encoding goes the other way: each non-null field is
 * written with its tag, followed by the unknown-field bytes kept from decoding. The getters turn
 * absent (null) fields into the DEFAULT_ constants, and the has methods report whether a field was
 * present at all.
 */
package com.evteria.live.proto.CloudParams;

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

public final class GetCameraResponse extends Message<GetCameraResponse, GetCameraResponse.Builder> {
  /**
   * Every instance passes this adapter to Message through the constructor, and parseFrom decodes
   * through it.
   */
  public static final ProtoAdapter<GetCameraResponse> ADAPTER = new GetCameraResponseAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are only what the getters return for a null field; encode writes the raw
   * fields, so a null field is never replaced by its default on the wire.
   */
  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final Integer DEFAULT_CAMERA_CONFIG = 0;

  public static final Boolean DEFAULT_OPEN_FILTER = false;

  public static final Boolean DEFAULT_OPEN_VIDEORECORD = false;

  public static final Boolean DEFAULT_OPEN_VIDEORECORD_ANCHOR = false;

  public static final Integer DEFAULT_VIDEORECORD_TIME = 0;

  public static final Integer DEFAULT_VIDEORECORD_TIME_ANCHOR = 0;

  /**
   * 错误码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer err_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer camera_config;

  /**
   * 是否开启滤镜
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean open_filter;

  /**
   * Repeated and not packed: encode writes each element as its own tag-4 entry, and decode appends
   * one element per tag-4 entry, in the order they arrive.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<Integer> camera_levels;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 5
  )
  public final Boolean open_videorecord;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 6
  )
  public final Boolean open_videorecord_anchor;

  /**
   * UINT32 values travel as unsigned varints but are held in a signed Integer, so a wire value
   * above 2147483647 reads back here as a negative number.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer videorecord_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer videorecord_time_anchor;

  public GetCameraResponse(Integer err_code, Integer camera_config, Boolean open_filter, List<Integer> camera_levels, Boolean open_videorecord, Boolean open_videorecord_anchor, Integer videorecord_time, Integer videorecord_time_anchor) {
    this(err_code, camera_config, open_filter, camera_levels, open_videorecord, open_videorecord_anchor, videorecord_time, videorecord_time_anchor, ByteString.EMPTY);
  }

  /**
   * unknownFields holds tags this class does not map; the shorter constructor passes
   * ByteString.EMPTY, so a hand-made message starts with none.
   */
  public GetCameraResponse(Integer err_code, Integer camera_config, Boolean open_filter, List<Integer> camera_levels, Boolean open_videorecord, Boolean open_videorecord_anchor, Integer videorecord_time, Integer videorecord_time_anchor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.camera_config = camera_config;
    this.open_filter = open_filter;
    this.camera_levels = Internal.immutableCopyOf("camera_levels", camera_levels);
    this.open_videorecord = open_videorecord;
    this.open_videorecord_anchor = open_videorecord_anchor;
    this.videorecord_time = videorecord_time;
    this.videorecord_time_anchor = videorecord_time_anchor;
  }

  /**
   * The builder receives every field plus the unknown bytes, so calling build on an unchanged
   * builder yields an equal message; Internal.copyOf gives the builder its own list of levels to
   * edit.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.camera_config = camera_config;
    builder.open_filter = open_filter;
    builder.camera_levels = Internal.copyOf("camera_levels", camera_levels);
    builder.open_videorecord = open_videorecord;
    builder.open_videorecord_anchor = open_videorecord_anchor;
    builder.videorecord_time = videorecord_time;
    builder.videorecord_time_anchor = videorecord_time_anchor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * camera_levels is dereferenced without a null check. err_code may be null, because build()
   * here does not enforce the REQUIRED label, so it is compared null-safely. Unknown fields count, so two
   * messages with equal known fields but different extra tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCameraResponse)) return false;
    GetCameraResponse o = (GetCameraResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(camera_config, o.camera_config)
        && Internal.equals(open_filter, o.open_filter)
        && camera_levels.equals(o.camera_levels)
        && Internal.equals(open_videorecord, o.open_videorecord)
        && Internal.equals(open_videorecord_anchor, o.open_videorecord_anchor)
        && Internal.equals(videorecord_time, o.videorecord_time)
        && Internal.equals(videorecord_time_anchor, o.videorecord_time_anchor);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet; a message whose hash really
    // works out to 0 is recomputed on each call, which is slower but still correct.
    int result = hashCode;
    if (result != 0) return result;
    result = unknownFields().hashCode();
    // Like equals, this tolerates a null err_code.
    result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
    result = result * 37 + (camera_config != null ? camera_config.hashCode() : 0);
    result = result * 37 + (open_filter != null ? open_filter.hashCode() : 0);
    result = result * 37 + camera_levels.hashCode();
    result = result * 37 + (open_videorecord != null ? open_videorecord.hashCode() : 0);
    result = result * 37 + (open_videorecord_anchor != null ? open_videorecord_anchor.hashCode() : 0);
    result = result * 37 + (videorecord_time != null ? videorecord_time.hashCode() : 0);
    result = result * 37 + (videorecord_time_anchor != null ? videorecord_time_anchor.hashCode() : 0);
    hashCode = result;
    return result;
  }

  @Override
  public String toString() {
    // Every field is appended with a leading ", ", and the final replace swaps the first two
    // characters for the class name and brace. This only works because err_code is appended
    // unconditionally first, so an absent err_code prints as err_code=null. Example: err_code 0
    // with open_filter true gives GetCameraResponse{err_code=0, open_filter=true}.
    StringBuilder builder = new StringBuilder();
    builder.append(", err_code=").append(err_code);
    if (camera_config != null) builder.append(", camera_config=").append(camera_config);
    if (open_filter != null) builder.append(", open_filter=").append(open_filter);
    if (!camera_levels.isEmpty()) builder.append(", camera_levels=").append(camera_levels);
    if (open_videorecord != null) builder.append(", open_videorecord=").append(open_videorecord);
    if (open_videorecord_anchor != null) builder.append(", open_videorecord_anchor=").append(open_videorecord_anchor);
    if (videorecord_time != null) builder.append(", videorecord_time=").append(videorecord_time);
    if (videorecord_time_anchor != null) builder.append(", videorecord_time_anchor=").append(videorecord_time_anchor);
    return builder.replace(0, 2, "GetCameraResponse{").append('}').toString();
  }

  public static final GetCameraResponse parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * 错误码
   */
  public Integer getErrCode() {
    // An absent field and a field sent with its default look the same through the getters; the has
    // methods tell them apart. For example, an absent err_code gives 0 here and hasErrCode false,
    // while an explicit 0 gives 0 and true.
    return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
  }

  public Integer getCameraConfig() {
    return this.camera_config == null ? DEFAULT_CAMERA_CONFIG : this.camera_config;
  }

  /**
   * 是否开启滤镜
   */
  public Boolean getOpenFilter() {
    return this.open_filter == null ? DEFAULT_OPEN_FILTER : this.open_filter;
  }

  public List<Integer> getCameraLevelsList() {
    // The fallback list is a new object on each call, so adding to it never changes the message.
    return this.camera_levels == null ? new ArrayList<Integer>() : this.camera_levels;
  }

  public Boolean getOpenVideorecord() {
    return this.open_videorecord == null ? DEFAULT_OPEN_VIDEORECORD : this.open_videorecord;
  }

  public Boolean getOpenVideorecordAnchor() {
    return this.open_videorecord_anchor == null ? DEFAULT_OPEN_VIDEORECORD_ANCHOR : this.open_videorecord_anchor;
  }

  public Integer getVideorecordTime() {
    return this.videorecord_time == null ? DEFAULT_VIDEORECORD_TIME : this.videorecord_time;
  }

  public Integer getVideorecordTimeAnchor() {
    return this.videorecord_time_anchor == null ? DEFAULT_VIDEORECORD_TIME_ANCHOR : this.videorecord_time_anchor;
  }

  public boolean hasErrCode() {
    return this.err_code != null;
  }

  public boolean hasCameraConfig() {
    return this.camera_config != null;
  }

  public boolean hasOpenFilter() {
    return this.open_filter != null;
  }

  public boolean hasCameraLevelsList() {
    // This tests only for a null list, not an empty one, so an empty list still counts as present;
    // use getCameraLevelsList().isEmpty() to ask whether any levels were sent.
    return this.camera_levels != null;
  }

  public boolean hasOpenVideorecord() {
    return this.open_videorecord != null;
  }

  public boolean hasOpenVideorecordAnchor() {
    return this.open_videorecord_anchor != null;
  }

  public boolean hasVideorecordTime() {
    return this.videorecord_time != null;
  }

  public boolean hasVideorecordTimeAnchor() {
    return this.videorecord_time_anchor != null;
  }

  /**
   * Mutable holder that is filled by the setters or by the adapter's decode and turned into a
   * message by build; its fields are public so that decode can append to camera_levels directly.
   */
  public static final class Builder extends Message.Builder<GetCameraResponse, Builder> {
    public Integer err_code;

    public Integer camera_config;

    public Boolean open_filter;

    public List<Integer> camera_levels;

    public Boolean open_videorecord;

    public Boolean open_videorecord_anchor;

    public Integer videorecord_time;

    public Integer videorecord_time_anchor;

    public Builder() {
      // The list starts empty and mutable because decode adds each tag-4 value straight onto it
      // without a null check.
      camera_levels = Internal.newMutableList();
    }

    /**
     * 错误码
     */
    public Builder setErrCode(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder setCameraConfig(Integer camera_config) {
      this.camera_config = camera_config;
      return this;
    }

    /**
     * 是否开启滤镜
     */
    public Builder setOpenFilter(Boolean open_filter) {
      this.open_filter = open_filter;
      return this;
    }

    /**
     * Despite the name, this replaces the current list with the caller's list rather than
     * appending to it, after rejecting null elements; levels added earlier are dropped.
     */
    public Builder addAllCameraLevels(List<Integer> camera_levels) {
      Internal.checkElementsNotNull(camera_levels);
      this.camera_levels = camera_levels;
      return this;
    }

    public Builder setOpenVideorecord(Boolean open_videorecord) {
      this.open_videorecord = open_videorecord;
      return this;
    }

    public Builder setOpenVideorecordAnchor(Boolean open_videorecord_anchor) {
      this.open_videorecord_anchor = open_videorecord_anchor;
      return this;
    }

    public Builder setVideorecordTime(Integer videorecord_time) {
      this.videorecord_time = videorecord_time;
      return this;
    }

    public Builder setVideorecordTimeAnchor(Integer videorecord_time_anchor) {
      this.videorecord_time_anchor = videorecord_time_anchor;
      return this;
    }

    @Override
    public GetCameraResponse build() {
      // buildUnknownFields collects the bytes gathered through addUnknownField and
      // addUnknownFields, so unrecognised tags survive a decode and re-encode round trip.
      return new GetCameraResponse(err_code, camera_config, open_filter, camera_levels, open_videorecord, open_videorecord_anchor, videorecord_time, videorecord_time_anchor, super.buildUnknownFields());
    }
  }

  private static final class GetCameraResponseAdapter extends ProtoAdapter<GetCameraResponse> {
    GetCameraResponseAdapter() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetCameraResponse.class);
    }

    @Override
    public int encodedSize(GetCameraResponse value) {
      // This must add up exactly what encode writes, including the raw unknown bytes, because the
      // result is used for length prefixes; a null field adds 0. Example: err_code 0 costs 2 bytes
      // (key byte 8 for tag 1 with varint type, then the value byte 0), while err_code -1 costs
      // 11, because negative INT32 values are sign-extended to ten varint bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.camera_config)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.open_filter)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.camera_levels)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.open_videorecord)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.open_videorecord_anchor)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.videorecord_time)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.videorecord_time_anchor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCameraResponse value) throws IOException {
      // Known fields go out in tag order and null fields are skipped; the unknown bytes come last,
      // so re-encoding can move them after fields they preceded in the input.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.camera_config);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.open_filter);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.camera_levels);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.open_videorecord);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.open_videorecord_anchor);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.videorecord_time);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.videorecord_time_anchor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCameraResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. A repeated scalar tag
      // such as 1 simply overwrites the earlier value, so the last one wins, while tag 4
      // accumulates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setErrCode(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.setCameraConfig(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.setOpenFilter(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.camera_levels.add(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.setOpenVideorecord(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.setOpenVideorecordAnchor(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.setVideorecordTime(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.setVideorecordTimeAnchor(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept as an
            // unknown field, so fields from a newer schema are neither lost nor fatal.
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
    public GetCameraResponse redact(GetCameraResponse value) {
      // Keeps every known field and drops only the unknown fields, since none of the fields here
      // is annotated as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
