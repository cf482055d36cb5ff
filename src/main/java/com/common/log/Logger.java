/*
 * Static front end over xlog: init builds one configuration that writes both to Android's log and
 * to hourly files under logDir, then schedules removal of old files. Every log method returns
 * silently until init has run, and each writes at the level of the XLog call in its own body.
 * setLevel rebuilds the whole setup whenever the level changes. startTimer and stopTimer are
 * paired through an id that keys two maps, one for start times and one for names.
 */
package com.common.log;

import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.elvishew.xlog.XLog;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Logger {
  /**
   * Integer.MIN_VALUE marks that no level has been chosen; init replaces it with 4, Android's INFO
   * level.
   */
  private static int logLevel = Integer.MIN_VALUE;
  /**
   * Package-visible; setLevel clears it to force init to rebuild the xlog setup, and every log
   * method checks it first.
   */
  static boolean initialized;
  /**
   * Starts at 1 and is incremented before use, so the first timer id handed out is 2.
   */
  private static AtomicInteger idGenerator = new AtomicInteger(1);
  /**
   * Holds a start time in ms for an id only between its startTimer and stopTimer calls; timerNames
   * is kept in step with the same keys.
   */
  private static final HashMap<Integer, Long> startTimes = new HashMap<>();
  private static final HashMap<Integer, String> timerNames = new HashMap<>();
  /**
   * Computed once at class load; LogCleanupTask scans this same path.
   */
  public static final String logDir = ServiceLocator.getApplication().getFilesDir() + "/logs/com.evteria.live/";

  public static void init() {
    // A repeated call skips the setup but still sets the flag and schedules another cleanup.
    if (!initialized) {
      // Setup uses the level setLevel stored, or 4 when none has been set.
      if (logLevel == Integer.MIN_VALUE) {
        logLevel = 4;
      }
      com.elvishew.xlog.LogConfiguration config = new com.elvishew.xlog.LogConfiguration.Builder()
          .logLevel(logLevel)
          .tag("MiLive")
          .throwableFormatter(new com.elvishew.xlog.formatter.message.throwable.DefaultThrowableFormatter())
          .threadFormatter(new ThreadFormatter())
          .addInterceptor(new PassThroughInterceptor())
          .build();
      com.elvishew.xlog.printer.AndroidPrinter printer = new com.elvishew.xlog.printer.AndroidPrinter();
      new com.elvishew.xlog.printer.ConsolePrinter();
      // The backup strategy limits each log file to 31457280 bytes, which is 30 MiB.
      XLog.init(config, printer,
          new com.elvishew.xlog.printer.file.FilePrinter.Builder(logDir)
              .fileNameGenerator(new HourlyFileNameGenerator())
              .backupStrategy(new com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy(31457280L))
              .logFlattener(new LogMessageFormatter())
              .build());
    }

    initialized = true;
    cleanOldLogs();
  }

  private static void cleanOldLogs() {
    MainThreadHandler.execute(new LogCleanupTask());
  }

  public static final void logInfo(String msg) {
    if (!initialized)
      return;
    XLog.i(msg);
  }

  public static final void logDebug(String msg) {
    if (!initialized)
      return;
    XLog.d(msg);
  }

  public static final void logThrowable(String description, Throwable t) {
    if (!initialized)
      return;
    // An exception thrown by XLog is printed here instead of reaching the caller.
    try {
      XLog.e(description, t);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Writes at info level through XLog.i, with the same init guard and printed exceptions.
   */
  public static final void logWarn(String msg){
    if (!initialized){
      return;
    }
    try {
      XLog.i(msg);
    }catch (Exception ex){
      ex.printStackTrace();
    }
  }

  public static final void logVerbose(String msg) {
    if (!initialized)
      return;
    try {
      XLog.w(msg);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static final void logInfoTagged(String tag, String msg) {
    if (!initialized)
      return;
    XLog.i(tag + ": " + msg);
  }

  public static final void logDebugTagged(String tag, String msg) {
    if (!initialized)
      return;
    XLog.v(tag + ": " + msg);
  }

  public static final void logDebugThrowable(String tag, Throwable throwable) {
    if (!initialized)
      return;
    XLog.d(tag, throwable);
  }

  public static final void logWarnTagged(String tag, String msg) {
    if (!initialized)
      return;
    XLog.w(tag + ": " + msg);
  }

  public static final void logVerboseTagged(String tag, String msg) {
    if (!initialized)
      return;
    XLog.w(tag + ": " + msg);
  }

  public static final void logWarnThrowable(String tag, Throwable throwable) {
    if (!initialized)
      return;
    XLog.e(tag, throwable);
  }

  public static final void logErrorTagged(String tag, String msg) {
    if (!initialized)
      return;
    XLog.e(tag + ": " + msg);
  }

  public static final void logError(String msg) {
    if (!initialized)
      return;
    XLog.e(msg);
  }

  public static final void logVerboseThrowable(String tag, Throwable throwable) {
    if (!initialized)
      return;
    XLog.e(tag, throwable);
  }

  public static final void logInfoTaggedThrowable(String tag, String description, Throwable t) {
    if (!initialized)
      return;
    XLog.e(tag + ": " + description, t);
  }

  public static final void logDebugTaggedThrowable(String tag, String description, Throwable t) {
    if (!initialized)
      return;
    XLog.e(tag + ": " + description, t);
  }

  public static final void logWarnTaggedThrowable(String tag, String description, Throwable t) {
    if (!initialized)
      return;
    XLog.e(tag + ": " + description, t);
  }

  public static final void logMiLiveThrowable(Throwable t) {
    if (!initialized)
      return;
    XLog.e("MiLive", t);
  }

  /**
   * A level below 2 (verbose) clears the level, so setup falls back to its default.
   */
  public static void setLevel(int level) {
    // e.g. setLevel(1) while the level is 4 stores MIN_VALUE, which differs from 4, so init runs
    // again and restores 4.
    if (level < 2) {
      level = Integer.MIN_VALUE;
    }
    if (level != logLevel) {
      logLevel = level;
      initialized = false;
      init();
    }
  }

  public static int getLevel() {
    return logLevel;
  }

  public static final Integer startTimer(String tag) {
    Integer id = Integer.valueOf(idGenerator.incrementAndGet());
    startTimes.put(id, Long.valueOf(System.currentTimeMillis()));
    timerNames.put(id, tag);
    logVerbose(tag + " starts");
    return id;
  }

  public static long stopTimer(Integer id) {
    // Unknown ids and ids already stopped both return -1, because stopping removes the entry.
    if (!startTimes.containsKey(id))
      return -1L;
    long startTime = startTimes.remove(id).longValue();
    String name = timerNames.remove(id);
    // Elapsed wall-clock ms, e.g. a start of 1000 and a current time of 1250 give 250.
    long elapsed = System.currentTimeMillis() - startTime;
    logVerbose(name + " ends in " + elapsed + " ms");
    return elapsed;
  }
}
