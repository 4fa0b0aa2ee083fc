/*
 * Declares one operation: run a task under a string key.
 */
package com.synefen.Infrastructures.components;

public interface LockProvider {
    void execute(String key, Runnable runnable);
}
