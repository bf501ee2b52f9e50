/*
 * Single query that reports whether a network connection is present.
 */
package com.valrato.lumiwang.lister;

public interface NetworkMonitor {
    boolean isConnected();
}
