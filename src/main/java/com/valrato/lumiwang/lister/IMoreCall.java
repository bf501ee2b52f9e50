/*
 * Empty marker interface that declares no methods at all.
 */
package com.valrato.lumiwang.lister;

public interface IMoreCall {
}
