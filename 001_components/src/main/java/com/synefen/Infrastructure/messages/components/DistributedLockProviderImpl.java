/*
 * Runs a task while holding a Redisson distributed lock named after the given key, so callers
 * using the same key take turns one at a time.
 */
package com.synefen.Infrastructure.messages.components;

import com.synefen.Infrastructures.components.LockProvider;

import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;

public class DistributedLockProviderImpl implements LockProvider {

    private final RedissonClient redissonClient;

    public DistributedLockProviderImpl(RedissonClient redissonClient) {
        this.redissonClient = redissonClient;
    }

    @Override
    public void execute(String key, Runnable runnable) {
        String wrappedKey = getDistributedLockedKey(key);
        RLock lock = redissonClient.getLock(wrappedKey);
        try {
            // Blocks until the lock is acquired.
            lock.lock();
            runnable.run();
        } finally {
            // Runs even when the task throws, so the lock is released.
            lock.unlock();
        }
    }

    private static String getDistributedLockedKey(String key) {
        // For example, key "order" becomes "res_dis_order".
        return String.format("res_dis_%s", key);
    }
}
