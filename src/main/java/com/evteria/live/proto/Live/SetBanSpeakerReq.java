/*
 * Defines a protobuf request message built on the Wire library. It carries a room id string (tag
 * 1), two required uint64 ids (tags 2 and 3) and a repeated uint64 list (tag 4). Callers fill a
 * Builder, and build() rejects a missing required field. The nested adapter writes fields in tag
 * order and reads them back through a Builder, so decoded messages pass the same required-field
 * check. Tags it does not recognise are kept as unknown fields and written out again on
 * re-encoding.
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
import java.util.List;

import okio.ByteString;

/**
 * 拉黑发言，封禁用户
 */
public final class SetBanSpeakerReq extends Message<SetBanSpeakerReq, SetBanSpeakerReq.Builder> {
  /**
   * Shared codec instance; the constructor hands it to Message, and toByteArray uses it to
   * serialize.
   */
  public static final ProtoAdapter<SetBanSpeakerReq> ADAPTER = new ProtoAdapter_SetBanSpeakerReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ZUID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  public static final String DEFAULT_LIVEID = "";

  /**
   * 用户id,必填
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long zuid;

  /**
   * 被封用户
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uuid;

  /**
   * 直播间id,必填
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String liveId;

  /**
   * 拉黑发言用户列表
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> banSpeaker;

  public SetBanSpeakerReq(String liveId, Long zuid, Long uuid, List<Long> banSpeaker) {
    this(liveId, zuid, uuid, banSpeaker, ByteString.EMPTY);
  }

  /**
   * The list is copied into an unmodifiable list, so later changes to the caller's list do not
   * reach the message.
   */
  public SetBanSpeakerReq(String liveId, Long zuid, Long uuid, List<Long> banSpeaker, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.liveId = liveId;
    this.zuid = zuid;
    this.uuid = uuid;
    this.banSpeaker = Internal.immutableCopyOf("banSpeaker", banSpeaker);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.liveId = liveId;
    builder.zuid = zuid;
    builder.uuid = uuid;
    // Gives the builder a mutable copy so that editing the builder cannot touch this message's
    // unmodifiable list.
    builder.banSpeaker = Internal.copyOf("banSpeaker", banSpeaker);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetBanSpeakerReq)) return false;
    SetBanSpeakerReq o = (SetBanSpeakerReq) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && liveId.equals(o.liveId)
        && zuid.equals(o.zuid)
        && uuid.equals(o.uuid)
        && banSpeaker.equals(o.banSpeaker);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + liveId.hashCode();
      result = result * 37 + zuid.hashCode();
      result = result * 37 + uuid.hashCode();
      result = result * 37 + banSpeaker.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and the first two characters are then replaced, giving for
    // example SetBanSpeakerReq{liveId=a, zuid=1, uuid=2}.
    builder.append(", liveId=").append(liveId);
    builder.append(", zuid=").append(zuid);
    builder.append(", uuid=").append(uuid);
    // An empty list is left out of the text.
    if (!banSpeaker.isEmpty()) builder.append(", banSpeaker=").append(banSpeaker);
    return builder.replace(0, 2, "SetBanSpeakerReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<SetBanSpeakerReq, Builder> {
    public String liveId;

    public Long zuid;

    public Long uuid;

    public List<Long> banSpeaker;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to it directly.
      banSpeaker = Internal.newMutableList();
    }

    /**
     * 直播间id,必填
     */
    public Builder setLiveId(String liveId) {
      this.liveId = liveId;
      return this;
    }

    /**
     * 用户id,必填
     */
    public Builder setZuid(Long zuid) {
      this.zuid = zuid;
      return this;
    }

    /**
     * 被封用户
     */
    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * 拉黑发言用户列表
     */
    public Builder addAllBanSpeaker(List<Long> banSpeaker) {
      // Replaces the current list instead of appending to it, and keeps the caller's list object
      // itself; null elements are rejected first.
      Internal.checkElementsNotNull(banSpeaker);
      this.banSpeaker = banSpeaker;
      return this;
    }

    @Override
    public SetBanSpeakerReq build() {
      // All three scalar fields must be set, while the list may be empty; a missing field makes
      // build throw and name that field.
      if (liveId == null
          || zuid == null
          || uuid == null) {
        throw Internal.missingRequiredFields(liveId, "liveId",
            zuid, "zuid",
            uuid, "uuid");
      }
      return new SetBanSpeakerReq(liveId, zuid, uuid, banSpeaker, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetBanSpeakerReq extends ProtoAdapter<SetBanSpeakerReq> {
    ProtoAdapter_SetBanSpeakerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SetBanSpeakerReq.class);
    }

    @Override
    public int encodedSize(SetBanSpeakerReq value) {
      // This must agree byte for byte with encode; each list element is counted with its own tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uuid)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.banSpeaker)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetBanSpeakerReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uuid);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.banSpeaker);
      // Unknown fields go after the known ones, so a decode and re-encode round trip keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetBanSpeakerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage, which limits reading to this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a scalar tag appears more than once, the later value overwrites the earlier one.
          case 1: builder.setLiveId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag 4 occurrence appends one value, and duplicate ids are kept.
          case 4: builder.banSpeaker.add(ProtoAdapter.UINT64.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and stored, not
          // dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input that lacks tag 1, 2 or 3 fails here with the missing-field exception.
      return builder.build();
    }

    @Override
    public SetBanSpeakerReq redact(SetBanSpeakerReq value) {
      // Redaction only strips unknown fields; no field is marked as redacted, so all known values
      // are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
