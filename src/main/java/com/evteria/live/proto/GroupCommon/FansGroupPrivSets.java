/*
 * Holds a protobuf message made of a uint64 fgid at tag 1 and a nested FansGroupPrivSet at tag 2,
 * and turns it into bytes and back through the static ADAPTER. Instances are immutable: newBuilder
 * copies both fields and the unknown fields into a Builder, and build makes a new instance from
 * it. decode fills a Builder tag by tag. encode writes the known fields and then any unknown
 * fields kept from decoding, so extra tags survive a round trip. Getters substitute defaults for
 * absent fields, and the has methods report whether a field is really set.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FansGroupPrivSets extends Message<FansGroupPrivSets, FansGroupPrivSets.Builder> {
  public static final ProtoAdapter<FansGroupPrivSets> ADAPTER = new FansGroupPrivSetsAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * getFgid returns this when fgid is null, but it is never stored in the field, so hasFgid still
   * reports false.
   */
  public static final Long DEFAULT_FGID = 0L;

  /**
   * fans group id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long fgid;

  /**
   * fans group sets
   */
  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.GroupCommon.FansGroupPrivSet#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final FansGroupPrivSet set;

  /**
   * Starts with no unknown fields, so an instance made here encodes only tags 1 and 2.
   */
  public FansGroupPrivSets(Long fgid, FansGroupPrivSet set) {
    this(fgid, set, ByteString.EMPTY);
  }

  public FansGroupPrivSets(Long fgid, FansGroupPrivSet set, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fgid = fgid;
    this.set = set;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fgid = fgid;
    builder.set = set;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FansGroupPrivSets)) return false;
    FansGroupPrivSets o = (FansGroupPrivSets) other;
    // fgid and set are compared null-safely, so an instance built with either field null compares
    // without throwing.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fgid, o.fgid)
        && Internal.equals(set, o.set);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field. A computed hash of 0 looks the same
    // as "not yet computed", so it is worked out again on the next call, with the same result
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Like equals, this is null-safe: a null fgid or set contributes 0.
      result = result * 37 + (fgid != null ? fgid.hashCode() : 0);
      result = result * 37 + (set != null ? set.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", fgid=").append(fgid);
    builder.append(", set=").append(set);
    // Each field is appended with a leading ", " even when it is null. replace(0, 2, ...) swaps
    // that first separator for the prefix, so fgid 7 with no set prints FansGroupPrivSets{fgid=7,
    // set=null}.
    return builder.replace(0, 2, "FansGroupPrivSets{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final FansGroupPrivSets parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * fans group id
   */
  public Long getFgid() {
    if (fgid == null) {
      return DEFAULT_FGID;
    }
    return fgid;
  }

  /**
   * fans group sets
   */
  public FansGroupPrivSet getSet() {
    if (set == null) {
      // A fresh default instance is built on every call while set is absent and is never stored,
      // so two calls return different objects.
      return new FansGroupPrivSet.Builder().build();
    }
    return set;
  }

  /**
   * fans group id
   */
  public boolean hasFgid() {
    return fgid != null;
  }

  /**
   * fans group sets
   */
  public boolean hasSet() {
    return set != null;
  }

  public static final class Builder extends Message.Builder<FansGroupPrivSets, Builder> {
    public Long fgid;

    public FansGroupPrivSet set;

    public Builder() {
    }

    /**
     * fans group id
     */
    public Builder setFgid(Long fgid) {
      this.fgid = fgid;
      return this;
    }

    /**
     * fans group sets
     */
    public Builder setSet(FansGroupPrivSet set) {
      this.set = set;
      return this;
    }

    @Override
    public FansGroupPrivSets build() {
      return new FansGroupPrivSets(fgid, set, super.buildUnknownFields());
    }
  }

  private static final class FansGroupPrivSetsAdapter extends ProtoAdapter<FansGroupPrivSets> {
    public FansGroupPrivSetsAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, FansGroupPrivSets.class);
    }

    @Override
    public int encodedSize(FansGroupPrivSets value) {
      // This must use the same tags and adapters as encode, or the declared size will not match
      // the bytes written. For example, fgid 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in
      // all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgid)
          + FansGroupPrivSet.ADAPTER.encodedSizeWithTag(2, value.set)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FansGroupPrivSets value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgid);
      FansGroupPrivSet.ADAPTER.encodeWithTag(writer, 2, value.set);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FansGroupPrivSets decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // wins because the setter replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setFgid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setSet(FansGroupPrivSet.ADAPTER.decode(reader)); break;
          // Any other tag is read by its wire encoding and kept on the builder, so it reappears in
          // unknownFields() and encode writes it back.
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
    public FansGroupPrivSets redact(FansGroupPrivSets value) {
      Builder builder = value.newBuilder();
      // Only the nested message goes through its own redact. fgid is kept as it is, and unknown
      // fields are dropped.
      if (builder.set != null) builder.set = FansGroupPrivSet.ADAPTER.redact(builder.set);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
