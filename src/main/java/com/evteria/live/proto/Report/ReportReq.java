/*
 * Holds a report request with two required unsigned 64-bit ids and six optional string and integer
 * fields, and encodes it to protobuf bytes with toByteArray through the nested Wire adapter.
 * Callers fill a Builder with its setters and call build, which refuses to produce a message while
 * either required id is null. decode ends in the same build call, so bytes lacking tag 1 or 2 fail
 * to parse. Optional fields that are null are skipped when writing. Unknown tags read during
 * decode are kept and written back after the known ones.
 */
package com.evteria.live.proto.Report;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReportReq extends Message<ReportReq, ReportReq.Builder> {
  public static final ProtoAdapter<ReportReq> ADAPTER = new ProtoAdapter_ReportReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_REPORTFROM = 0L;

  public static final Long DEFAULT_REPORTTO = 0L;

  public static final String DEFAULT_ROOMID = "";

  public static final Integer DEFAULT_REPORTTYPE = 0;

  public static final String DEFAULT_LIVEURL = "";

  public static final String DEFAULT_REPORTCONTENT = "";

  public static final String DEFAULT_POSITION = "";

  public static final String DEFAULT_PROOF = "";

  /**
   * Required: build rejects a null value, so every instance made by build or decode has it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long reportFrom;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long reportTo;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  /**
   * Decoded as a Java int, so an unsigned value above Integer.MAX_VALUE reads as negative.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reportType;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String liveUrl;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reportContent;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String position;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String proof;

  public ReportReq(Long reportFrom, Long reportTo, String roomId, Integer reportType,
      String liveUrl, String reportContent, String position, String proof) {
    // Starts with no unknown fields. Neither constructor checks the required ids; only build does.
    this(reportFrom, reportTo, roomId, reportType, liveUrl, reportContent, position, proof, ByteString.EMPTY);
  }

  public ReportReq(Long reportFrom, Long reportTo, String roomId, Integer reportType,
      String liveUrl, String reportContent, String position, String proof, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reportFrom = reportFrom;
    this.reportTo = reportTo;
    this.roomId = roomId;
    this.reportType = reportType;
    this.liveUrl = liveUrl;
    this.reportContent = reportContent;
    this.position = position;
    this.proof = proof;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reportFrom = reportFrom;
    builder.reportTo = reportTo;
    builder.roomId = roomId;
    builder.reportType = reportType;
    builder.liveUrl = liveUrl;
    builder.reportContent = reportContent;
    builder.position = position;
    builder.proof = proof;
    // Unknown fields are copied too, so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportReq)) return false;
    ReportReq o = (ReportReq) other;
    // The required ids are compared with equals directly. The optional fields go through
    // Internal.equals, which counts two nulls as equal. Unknown fields also have to match.
    return unknownFields().equals(o.unknownFields())
        && reportFrom.equals(o.reportFrom)
        && reportTo.equals(o.reportTo)
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(reportType, o.reportType)
        && Internal.equals(liveUrl, o.liveUrl)
        && Internal.equals(reportContent, o.reportContent)
        && Internal.equals(position, o.position)
        && Internal.equals(proof, o.proof);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with zero meaning not yet computed. Each field folds
    // in as result*37 plus its hash, with 0 for a null optional field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reportFrom.hashCode();
      result = result * 37 + reportTo.hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (reportType != null ? reportType.hashCode() : 0);
      result = result * 37 + (liveUrl != null ? liveUrl.hashCode() : 0);
      result = result * 37 + (reportContent != null ? reportContent.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (proof != null ? proof.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The two required ids are always printed and optional ones only when set, so ids 1 and 2
    // alone turn ", reportFrom=1, reportTo=2" into "ReportReq{reportFrom=1, reportTo=2}".
    builder.append(", reportFrom=").append(reportFrom);
    builder.append(", reportTo=").append(reportTo);
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (reportType != null) builder.append(", reportType=").append(reportType);
    if (liveUrl != null) builder.append(", liveUrl=").append(liveUrl);
    if (reportContent != null) builder.append(", reportContent=").append(reportContent);
    if (position != null) builder.append(", position=").append(position);
    if (proof != null) builder.append(", proof=").append(proof);
    return builder.replace(0, 2, "ReportReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    // The result holds the known fields in tag order, followed by any unknown fields.
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<ReportReq, Builder> {
    public Long reportFrom;

    public Long reportTo;

    public String roomId;

    public Integer reportType;

    public String liveUrl;

    public String reportContent;

    public String position;

    public String proof;

    public Builder() {
    }

    public Builder setReportFrom(Long reportFrom) {
      this.reportFrom = reportFrom;
      return this;
    }

    public Builder setReportTo(Long reportTo) {
      this.reportTo = reportTo;
      return this;
    }

    public Builder setRoomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder setReportType(Integer reportType) {
      this.reportType = reportType;
      return this;
    }

    public Builder setLiveUrl(String liveUrl) {
      this.liveUrl = liveUrl;
      return this;
    }

    public Builder setReportContent(String reportContent) {
      this.reportContent = reportContent;
      return this;
    }

    public Builder setPosition(String position) {
      this.position = position;
      return this;
    }

    public Builder setProof(String proof) {
      this.proof = proof;
      return this;
    }

    @Override
    public ReportReq build() {
      // Both ids are checked together, so the exception names every missing one at once rather
      // than only the first.
      if (reportFrom == null
          || reportTo == null) {
        throw Internal.missingRequiredFields(reportFrom, "reportFrom",
            reportTo, "reportTo");
      }
      // Unknown fields gathered during decode, or copied by newBuilder, are attached here.
      return new ReportReq(reportFrom, reportTo, roomId, reportType, liveUrl, reportContent, position, proof, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportReq extends ProtoAdapter<ReportReq> {
    ProtoAdapter_ReportReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportReq.class);
    }

    @Override
    public int encodedSize(ReportReq value) {
      // Null optional fields add nothing. When the message is nested in another, this total
      // becomes its length prefix, so it must match what encode writes byte for byte.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.reportFrom)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.reportTo)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.reportType)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.liveUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.reportContent)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.position)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.proof)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportReq value) throws IOException {
      // Fields are written in tag order, 1 to 8; null optional fields produce no bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.reportFrom);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.reportTo);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.reportType);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.liveUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.reportContent);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.position);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.proof);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag repeated in the input overwrites its
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setReportFrom(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setReportTo(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setReportType(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.setLiveUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setReportContent(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setPosition(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setProof(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire type only and stored as unknown fields rather
            // than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 or 2 never appeared, this build call throws, so decoding fails for input lacking
      // either id.
      return builder.build();
    }

    @Override
    public ReportReq redact(ReportReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; all eight known fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
