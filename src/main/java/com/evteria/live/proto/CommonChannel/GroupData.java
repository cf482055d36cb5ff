/*
 * Holds one channel group entry as an immutable protobuf message. It has three URI strings, a
 * repeated list of member entries and an unsigned total count, each under a fixed field tag.
 * Messages are made through the Builder or decoded by the nested adapter, which reads tags in any
 * order into a Builder and then builds. Encoding writes tags 1 to 5 in order and then appends any
 * unknown fields kept from decoding. The getters replace absent fields with defaults, while the
 * has methods report whether a field was set at all.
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

/**
* 频道内角标群组
 */
public final class GroupData extends Message<GroupData, GroupData.Builder> {
  /**
   * Shared adapter that toByteArray, parseFrom and the nested member field rely on for all wire
   * conversion.
   */
  public static final ProtoAdapter<GroupData> ADAPTER = new ProtoAdapter_GroupData();

  public static final String DEFAULT_FRAMEURI = "";

  public static final String DEFAULT_COVERURI = "";

  public static final String DEFAULT_JUMPSCHEMEURI = "";

  /**
   * Returned by getGroupCnt when no count was set or decoded.
   */
  public static final Integer DEFAULT_GROUPCNT = 0;

  private static final long serialVersionUID = 0L;

  /**
   * 角标框URI
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String frameUri;

  /**
   * 群组落地图URI
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coverUri;

  /**
   * 群组跳转URI
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jumpSchemeUri;

  /**
   * 群头像列表
   */
  @WireField(
      tag = 4,
      adapter = "com.evteria.live.proto.CommonChannel.GroupMemberData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupMemberData> member;

  /**
   * 群总人数
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer groupCnt;

  public GroupData(String frameUri, String coverUri, String jumpSchemeUri, List<GroupMemberData> member, Integer groupCnt) {
    // Convenience form that attaches no unknown fields.
    this(frameUri, coverUri, jumpSchemeUri, member, groupCnt, ByteString.EMPTY);
  }

  public GroupData(String frameUri, String coverUri, String jumpSchemeUri, List<GroupMemberData> member, Integer groupCnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.frameUri = frameUri;
    this.coverUri = coverUri;
    this.jumpSchemeUri = jumpSchemeUri;
    // Stores an immutable copy, so later changes to the caller's or builder's list cannot alter
    // this message.
    this.member = Internal.immutableCopyOf("member", member);
    this.groupCnt = groupCnt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.frameUri = frameUri;
    builder.coverUri = coverUri;
    builder.jumpSchemeUri = jumpSchemeUri;
    // Gives the builder a mutable copy, so editing it leaves this message untouched.
    builder.member = Internal.copyOf("member", member);
    builder.groupCnt = groupCnt;
    // Carries unknown fields over, so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupData)) return false;
    GroupData o = (GroupData) other;
    // Unknown fields take part in equality, so two messages that differ only in unrecognized data
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(frameUri, o.frameUri)
        && Internal.equals(coverUri, o.coverUri)
        && Internal.equals(jumpSchemeUri, o.jumpSchemeUri)
        && member.equals(o.member)
        && Internal.equals(groupCnt, o.groupCnt);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with multiplier 37, and null counts as 0; for example, a running value
      // 5 followed by a null frameUri gives 185.
      result = result * 37 + (frameUri != null ? frameUri.hashCode() : 0);
      result = result * 37 + (coverUri != null ? coverUri.hashCode() : 0);
      result = result * 37 + (jumpSchemeUri != null ? jumpSchemeUri.hashCode() : 0);
      result = result * 37 + member.hashCode();
      result = result * 37 + (groupCnt != null ? groupCnt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (frameUri != null) builder.append(", frameUri=").append(frameUri);
    if (coverUri != null) builder.append(", coverUri=").append(coverUri);
    if (jumpSchemeUri != null) builder.append(", jumpSchemeUri=").append(jumpSchemeUri);
    if (!member.isEmpty()) builder.append(", member=").append(member);
    if (groupCnt != null) builder.append(", groupCnt=").append(groupCnt);
    // Each present field appended ", name=value", and replace(0, 2, ...) swaps the first ", " for
    // the class prefix. Only groupCnt=3 gives "GroupData{groupCnt=3}", and with no fields the
    // result is "GroupData{}".
    return builder.replace(0, 2, "GroupData{").append('}').toString();
  }

  public byte[] toByteArray() {
    return GroupData.ADAPTER.encode(this);
  }

  /**
   * Throws IOException when the bytes are not a well-formed message.
   */
  public static final GroupData parseFrom(byte[] data) throws IOException {
    return GroupData.ADAPTER.decode(data);
  }

  public String getFrameUri() {
    if (this.frameUri == null) {
      return "";
    }
    return this.frameUri;
  }

  public String getCoverUri() {
    if (this.coverUri == null) {
      return "";
    }
    return this.coverUri;
  }

  public String getJumpSchemeUri() {
    if (this.jumpSchemeUri == null) {
      return "";
    }
    return this.jumpSchemeUri;
  }

  /**
   * Returns the message's own immutable list, not a copy.
   */
  public List<GroupMemberData> getMemberList() {
    if (this.member == null) {
      return new ArrayList<GroupMemberData>();
    }
    return this.member;
  }

  public Integer getGroupCnt() {
    if (this.groupCnt == null) {
      return DEFAULT_GROUPCNT;
    }
    return this.groupCnt;
  }

  public boolean hasFrameUri() {
    return this.frameUri != null;
  }

  public boolean hasCoverUri() {
    return this.coverUri != null;
  }

  public boolean hasJumpSchemeUri() {
    return this.jumpSchemeUri != null;
  }

  public boolean hasMemberList() {
    return this.member != null;
  }

  public boolean hasGroupCnt() {
    return this.groupCnt != null;
  }

  /**
   * Mutable accumulator used both by callers and by the adapter's decode loop.
   */
  public static final class Builder extends Message.Builder<GroupData, Builder> {
    public String frameUri;

    public String coverUri;

    public String jumpSchemeUri;

    public List<GroupMemberData> member;

    public Integer groupCnt;

    public Builder() {
      // Starts with an empty mutable list, so decode can append member entries one at a time.
      member = Internal.newMutableList();
    }

    /**
     * 角标框URI
     */
    public Builder setFrameUri(String frameUri) {
      this.frameUri = frameUri;
      return this;
    }

    /**
     * 群组落地图URI
     */
    public Builder setCoverUri(String coverUri) {
      this.coverUri = coverUri;
      return this;
    }

    /**
     * 群组跳转URI
     */
    public Builder setJumpSchemeUri(String jumpSchemeUri) {
      this.jumpSchemeUri = jumpSchemeUri;
      return this;
    }

    /**
     * 群头像列表
     */
    public Builder addAllMember(List<GroupMemberData> member) {
      // Rejects a list holding null elements, then keeps the given list itself, replacing whatever
      // entries the builder held.
      Internal.checkElementsNotNull(member);
      this.member = member;
      return this;
    }

    /**
     * 群总人数
     */
    public Builder setGroupCnt(Integer groupCnt) {
      this.groupCnt = groupCnt;
      return this;
    }

    @Override
    public GroupData build() {
      // The constructor copies the member list, so the builder can be reused after building.
      return new GroupData(frameUri, coverUri, jumpSchemeUri, member, groupCnt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupData extends ProtoAdapter<GroupData> {
    ProtoAdapter_GroupData() {
      // Length-delimited, because a GroupData nested in another message is written as a sized byte
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, GroupData.class);
    }

    @Override
    public int encodedSize(GroupData value) {
      // Sums each field's tagged size, with unset fields adding nothing. For example, frameUri
      // "ab" costs 1 key byte, 1 length byte and 2 data bytes, which is 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.frameUri)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.coverUri)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.jumpSchemeUri)
          + GroupMemberData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.member)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.groupCnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupData value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.frameUri);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coverUri);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.jumpSchemeUri);
      GroupMemberData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.member);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.groupCnt);
      // Unknown fields go after all known tags, so data from newer schemas survives a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, not only at the end of the input.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setFrameUri(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setCoverUri(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 4 appends one member, so entries keep their wire order.
          case 4: builder.member.add(GroupMemberData.ADAPTER.decode(reader)); break;
          case 5: builder.setGroupCnt(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by their wire type and kept as unknown fields, not
            // discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested scope opened by beginMessage, so the outer reader resumes after this
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GroupData redact(GroupData value) {
      Builder builder = value.newBuilder();
      // Redacts each member entry through its own adapter and drops unknown fields; the URI
      // strings and count are kept as they are.
      Internal.redactElements(builder.member, GroupMemberData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
