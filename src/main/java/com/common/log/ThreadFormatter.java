/*
 * Formats the thread line xlog adds to entries as "Thread: ", then the name, a pipe and the id.
 */
package com.common.log;

public class ThreadFormatter implements com.elvishew.xlog.formatter.thread.ThreadFormatter {
    @Override
    public String format(Thread thread) {
        StringBuilder sb = new StringBuilder("Thread: ");
        sb.append(thread.getName()).append("|").append(thread.getId());
        return sb.toString();
    }
}
