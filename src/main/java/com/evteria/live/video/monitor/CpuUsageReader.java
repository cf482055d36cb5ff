/*
 * Samples CPU usage by running top once and taking the first percentage token from the first line
 * that mentions qyvideo. parseCpuUsage must run before getCpuUsage returns anything. Until a match
 * is found the value is null, and a sample with no match keeps the previous value.
 */
package com.evteria.live.video.monitor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CpuUsageReader {

  private String topOutput = null;
  private float totalCpu = 0;
  private float userCpu = 0;
  private float systemCpu = 0;
  private String cpuUsage;

  // Keeps the first line of the top output that belongs to the qyvideo process
  private void readTopOutput() {

    topOutput = "";
    BufferedReader in = null;
    Process process = null;
    try {
      // With -n 1, top prints a single report. The loop below reads it until a matching line or
      // the end of the stream.
      process = Runtime.getRuntime().exec("top -n 1 -d 1");
      String result = new String();
      String line;
      in = new BufferedReader(new InputStreamReader(process.getInputStream()));
      while ((line = in.readLine()) != null) {
        if (line.indexOf("qyvideo") >= 0) {
          topOutput = line;
          break;
        }
      }
    } catch (IOException ex) {

    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {

        }
      }
      if (process != null) {
        try {
          process.getErrorStream().close();
        } catch (IOException e) {

        }
        process.destroy();
      }
    }
  }

  public void parseCpuUsage() {

    readTopOutput();
    if (topOutput == null) {
      return;
    }
    // Runs of spaces give empty tokens, which contain no % and are passed over. For a line such as
    // "1234 u0_a5  12% S", the tokens are 1234, u0_a5, an empty one and 12%, so cpuUsage becomes
    // 12%.
    String[] spaceSplit = topOutput.split(" ");
    if (spaceSplit == null || spaceSplit.length <= 0) {
      return;
    }

    for (String result : spaceSplit) {
      // An index greater than 0 needs at least one character before the %, so a bare % token is
      // not taken.
      if (result.indexOf("%") > 0) {
        cpuUsage = result;
        return;
      }
    }
  }

  public String getCpuUsage() {
    return cpuUsage;
  }
}
