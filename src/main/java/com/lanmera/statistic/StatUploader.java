/*
 * Sends events singly or in batches; StatWorker's validation checks supportsBatch.
 */
package com.lanmera.statistic;

import java.util.ArrayList;

public interface StatUploader {
    public StatResult upload(StatEvent statEvent);
    public StatResult uploadBatch(ArrayList<StatEvent> events);
    public boolean supportsBatch();
}
