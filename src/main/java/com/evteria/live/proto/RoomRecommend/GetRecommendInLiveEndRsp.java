/*
 * Defines an immutable Wire protobuf response and its codec, holding an unsigned 32-bit retCode
 * and an ordered list of RecommendRoom messages. The adapter writes retCode under tag 1 and each
 * room as its own tag-2 entry. On reading, it appends every tag-2 entry to the Builder's list in
 * arrival order. The message stores an immutable copy of the list, while newBuilder hands out a
 * mutable copy. The get and has accessors wrap the raw fields with defaults for callers.
 */
package com.evteria.live.proto.RoomRecommend;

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

public final class GetRecommendInLiveEndRsp extends Message<GetRecommendInLiveEndRsp, GetRecommendInLiveEndRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetRecommendInLiveEndRsp> ADAPTER = new GetRecommendInLiveEndRspAdapter();

  public static final Integer DEFAULT_RETCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer retCode;

  /**
   * 推荐的直播间
   */
  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.RoomRecommend.RecommendRoom#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendRoom> recommendRoom;

  public GetRecommendInLiveEndRsp(Integer retCode, List<RecommendRoom> recommendRoom) {
    this(retCode, recommendRoom, ByteString.EMPTY);
  }

  public GetRecommendInLiveEndRsp(Integer retCode, List<RecommendRoom> recommendRoom, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    // Stored as an immutable copy, so later changes to the caller's or a Builder's list do not
    // alter this message.
    this.recommendRoom = Internal.immutableCopyOf("recommendRoom", recommendRoom);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    // A mutable copy lets the builder's list be edited without reaching this message's immutable
    // list.
    builder.recommendRoom = Internal.copyOf("recommendRoom", recommendRoom);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecommendInLiveEndRsp)) return false;
    GetRecommendInLiveEndRsp o = (GetRecommendInLiveEndRsp) other;
    // List equality is element-wise and order-sensitive, so the same rooms in another order make
    // two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && retCode.equals(o.retCode)
        && recommendRoom.equals(o.recommendRoom);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + retCode.hashCode();
      result = result * 37 + recommendRoom.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", retCode=").append(retCode);
    // retCode is always printed, even as null, while the list appears only when non-empty; retCode
    // 0 with no rooms gives GetRecommendInLiveEndRsp{retCode=0}.
    if (!recommendRoom.isEmpty()) builder.append(", recommendRoom=").append(recommendRoom);
    return builder.replace(0, 2, "GetRecommendInLiveEndRsp{").append('}').toString();
  }

  public static final GetRecommendInLiveEndRsp parseFrom(byte[] data) throws IOException {
    // Decodes through ADAPTER. Since build does not check retCode, bytes lacking tag 1 still yield
    // a message, and getRetCode then reports DEFAULT_RETCODE.
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    // An unset retCode reads as DEFAULT_RETCODE, 0; hasRetCode tells that apart from a real 0
    // received on the wire.
    if (retCode == null) {
      return DEFAULT_RETCODE;
    } else {
      return retCode;
    }
  }

  public List<RecommendRoom> getRecommendRoomList() {
    // A null list yields a new empty ArrayList on each call, so callers can iterate without a null
    // check; a non-null list is returned as stored.
    if (recommendRoom == null) {
      return new ArrayList<RecommendRoom>();
    } else {
      return recommendRoom;
    }
  }

  public boolean hasRetCode() {
     return retCode != null;
  }

  public boolean hasRecommendRoomList() {
     // True for any non-null list, including an empty one, so it reports whether a list object
     // exists rather than whether any rooms arrived.
     return recommendRoom != null;
  }

  public static final class Builder extends Message.Builder<GetRecommendInLiveEndRsp, Builder> {
    public Integer retCode;

    public List<RecommendRoom> recommendRoom;

    public Builder() {
      // Starting with a mutable list lets decode append each tag-2 room directly.
      recommendRoom = Internal.newMutableList();
    }

    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    /**
     * 推荐的直播间
     */
    public Builder addAllRecommendRoom(List<RecommendRoom> recommendRoom) {
      // Rejects lists holding null elements, then replaces the builder's list with the given list
      // object itself instead of appending to it.
      Internal.checkElementsNotNull(recommendRoom);
      this.recommendRoom = recommendRoom;
      return this;
    }

    @Override
    public GetRecommendInLiveEndRsp build() {
      return new GetRecommendInLiveEndRsp(retCode, recommendRoom, super.buildUnknownFields());
    }
  }

  private static final class GetRecommendInLiveEndRspAdapter extends ProtoAdapter<GetRecommendInLiveEndRsp> {
    GetRecommendInLiveEndRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecommendInLiveEndRsp.class);
    }

    @Override
    public int encodedSize(GetRecommendInLiveEndRsp value) {
      // The repeated adapter sizes every room as its own tag-2 length-delimited entry, and an
      // empty list adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + RecommendRoom.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommendRoom)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecommendInLiveEndRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      RecommendRoom.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommendRoom);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecommendInLiveEndRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 entry is one room, appended so that wire order becomes list order.
          case 2: builder.recommendRoom.add(RecommendRoom.ADAPTER.decode(reader)); break;
          default: {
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
    public GetRecommendInLiveEndRsp redact(GetRecommendInLiveEndRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each room with RecommendRoom's own adapter before this message's unknown fields
      // are dropped.
      Internal.redactElements(builder.recommendRoom, RecommendRoom.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
