package com.evteria.live.incentive.operation.model;

/**
 * Data carried by an EventClass event; its readers take it whole.
 */
public class OperationInfo {
}
