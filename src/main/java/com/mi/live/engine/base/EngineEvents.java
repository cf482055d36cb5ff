/*
 * Plain event classes for the default EventBus. Some are markers with no fields. The rest carry an
 * int code, and some also carry an untyped Object payload.
 */
package com.mi.live.engine.base;

public class EngineEvents {
  public static class StartEvent {}

  public static class StopEvent {}

  public static class ModelCopyEvent {
  }

  public static class LicenseErrorEvent {}

  public static class CodePayloadEvent {
    public int code;
    public Object data;

    /**
     * This constructor leaves data null, so subscribers must check data before casting it.
     */
    public CodePayloadEvent(int code) {
      this.code = code;
    }

    public CodePayloadEvent(int code, Object data) {
      this.code = code;
      this.data = data;
    }
  }

  public static class IntPayloadEvent {
    public int code;
    public Object data;

    public IntPayloadEvent(int code) {
      this.code = code;
    }

    public IntPayloadEvent(int code, Object data) {
      this.code = code;
      this.data = data;
    }
  }

  public static class PayloadEvent {
    public int code;
    public Object data;

    public PayloadEvent(int code, Object data) {
      this.code = code;
      this.data = data;
    }
  }

  /**
   * Carries only a code, for events that never need a payload.
   */
  public static class IntEvent {
    public int code;

    public IntEvent(int code) {
      this.code = code;
    }
  }

  public static class FrameEvent {}

  /**
   * Recording result: 0 recording ok, 1 recording failed, 2 recording started (data holds the
   * output file path).
   */
  public static class RecordEvent {
    public int code;
    public Object data;

    /**
     * With this constructor data stays null, so the file path for code 2 arrives only through the
     * two-argument form.
     */
    public RecordEvent(int code) {
      this.code = code;
    }

    public RecordEvent(int code, Object data) {
      this.code = code;
      this.data = data;
    }
  }

}
