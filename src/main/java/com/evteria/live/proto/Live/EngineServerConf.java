/*
 * Carries connection settings as an immutable Wire protocol buffer message: an id, a signaling
 * server and port, and a TURN server string, all optional. Values enter through the Builder or
 * through parseFrom, whose decode loop fills that same Builder. They leave through toByteArray,
 * which runs the adapter's encode. The adapter sizes tags 1 to 4 in encodedSize, writes them in
 * the same order in encode, and then appends any unknown bytes kept from decoding. The get methods
 * substitute defaults for absent fields, while the has methods expose presence.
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

import okio.ByteString;

public final class EngineServerConf extends Message<EngineServerConf, EngineServerConf.Builder> {
  /**
   * Single codec for this type, used by toByteArray, parseFrom and the Message base.
   */
  public static final ProtoAdapter<EngineServerConf> ADAPTER = new ProtoAdapter_EngineServerConf();

  private static final long serialVersionUID = 0L;

  /**
   * The get methods return these constants when a field is absent. encode writes the raw fields
   * and never these constants.
   */
  public static final Long DEFAULT_SIGNALID = 0L;

  public static final String DEFAULT_SIGNALSERVER = "";

  public static final Integer DEFAULT_SIGNALPORT = 0;

  public static final String DEFAULT_TURNSERVER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long signalId;

  /**
   * 信令服务器
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String signalServer;

  /**
   * 信令服务器端口
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer signalPort;

  /**
   * turn服务器
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String turnServer;

  public EngineServerConf(Long signalId, String signalServer, Integer signalPort, String turnServer) {
    // Creates a message with no unknown fields. Decoded messages pass their unknown bytes through
    // the five-argument form instead.
    this(signalId, signalServer, signalPort, turnServer, ByteString.EMPTY);
  }

  public EngineServerConf(Long signalId, String signalServer, Integer signalPort, String turnServer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.signalId = signalId;
    this.signalServer = signalServer;
    this.signalPort = signalPort;
    this.turnServer = turnServer;
  }

  @Override
  public Builder newBuilder() {
    // Copies the four fields and the unknown bytes, so rebuilding it unchanged gives a message
    // equal to this one.
    Builder builder = new Builder();
    builder.signalId = signalId;
    builder.signalServer = signalServer;
    builder.signalPort = signalPort;
    builder.turnServer = turnServer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EngineServerConf)) return false;
    EngineServerConf o = (EngineServerConf) other;
    // All four fields are compared through Internal.equals. Unknown bytes also take part, so extra
    // unrecognized tags make otherwise equal messages differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(signalId, o.signalId)
        && Internal.equals(signalServer, o.signalServer)
        && Internal.equals(signalPort, o.signalPort)
        && Internal.equals(turnServer, o.turnServer);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field. A computed value of 0 cannot be told apart
    // from "not cached" and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (signalId != null ? signalId.hashCode() : 0);
      result = result * 37 + (signalServer != null ? signalServer.hashCode() : 0);
      result = result * 37 + (signalPort != null ? signalPort.hashCode() : 0);
      result = result * 37 + (turnServer != null ? turnServer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only present fields are appended, and replace(0, 2, ...) overwrites the first comma and
    // space with the type name. For example, with only signalPort 8000 set the result is
    // EngineServerConf{signalPort=8000}, and with no fields set the empty builder becomes
    // EngineServerConf{}.
    if (signalId != null) builder.append(", signalId=").append(signalId);
    if (signalServer != null) builder.append(", signalServer=").append(signalServer);
    if (signalPort != null) builder.append(", signalPort=").append(signalPort);
    if (turnServer != null) builder.append(", turnServer=").append(turnServer);
    return builder.replace(0, 2, "EngineServerConf{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Encodes through ADAPTER.encode, the counterpart of parseFrom below.
    return ADAPTER.encode(this);
  }

  public static final EngineServerConf parseFrom(byte[] data) throws IOException  {
    return ADAPTER.decode(data);
  }

  public Long getSignalId() {
    return signalId == null ? DEFAULT_SIGNALID : signalId;
  }

  public String getSignalServer() {
    return signalServer == null ? "" : signalServer;
  }

  public Integer getSignalPort() {
    // signalPort is a UINT32 held in an Integer, so any port from 0 to 65535 fits without sign
    // issues. DEFAULT_SIGNALPORT stands in when the field is unset.
    return signalPort == null ? DEFAULT_SIGNALPORT : signalPort;
  }

  public String getTurnServer() {
    return turnServer == null ? "" : turnServer;
  }

  /**
   * Presence is only a null test, so a field explicitly set to its default, such as port 0, still
   * reports true.
   */
  public boolean hasSignalId() {
    return signalId != null;
  }

  public boolean hasSignalServer() {
    return signalServer != null;
  }

  public boolean hasSignalPort() {
    return signalPort != null;
  }

  public boolean hasTurnServer() {
    return turnServer != null;
  }

  /**
   * Public mutable fields mirror the message. decode fills them through the setters, and build()
   * passes them with the collected unknown fields to the five-argument constructor.
   */
  public static final class Builder extends Message.Builder<EngineServerConf, Builder> {
    public Long signalId;

    public String signalServer;

    public Integer signalPort;

    public String turnServer;

    public Builder() {
    }

    public Builder setSignalId(Long signalId) {
      this.signalId = signalId;
      return this;
    }

    /**
     * 信令服务器
     */
    public Builder setSignalServer(String signalServer) {
      this.signalServer = signalServer;
      return this;
    }

    /**
     * 信令服务器端口
     */
    public Builder setSignalPort(Integer signalPort) {
      this.signalPort = signalPort;
      return this;
    }

    /**
     * turn服务器
     */
    public Builder setTurnServer(String turnServer) {
      this.turnServer = turnServer;
      return this;
    }

    @Override
    public EngineServerConf build() {
      return new EngineServerConf(signalId, signalServer, signalPort, turnServer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EngineServerConf extends ProtoAdapter<EngineServerConf> {
    public ProtoAdapter_EngineServerConf() {
      // Declares length-delimited framing for when this message is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, EngineServerConf.class);
    }

    @Override
    public int encodedSize(EngineServerConf value) {
      // Must count exactly what encode writes: the four tagged fields plus the unknown bytes. A
      // mismatch would break the length prefixes of any enclosing message.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.signalId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.signalServer)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.signalPort)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.turnServer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EngineServerConf value) throws IOException {
      // Writes tags 1 to 4 with the adapters from the WireField annotations, then the preserved
      // unknown bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.signalId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signalServer);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.signalPort);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.turnServer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EngineServerConf decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage after the loop, closing this
      // message's bounds in the reader.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. If a tag repeats, the last value is kept, because each
      // setter overwrites the previous one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setSignalId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setSignalServer(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setSignalPort(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.setTurnServer(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is decoded with the raw adapter for its peeked encoding and stored as an
          // unknown field, so toByteArray writes it back out.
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
    public EngineServerConf redact(EngineServerConf value) {
      // Redaction drops only the unknown fields. None of the four fields is marked for redaction,
      // so their values remain.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
