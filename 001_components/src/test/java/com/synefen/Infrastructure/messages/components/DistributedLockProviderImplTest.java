/*
 * Checks, against a live Redis server, that DistributedLockProviderImpl holds a Redis lock while
 * its task runs, passes the task's exception unchanged to the caller and releases the lock
 * afterwards.
 */
package com.synefen.Infrastructure.messages.components;

import static org.junit.Assert.*;

import org.junit.Test;
import org.redisson.Redisson;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;

public class DistributedLockProviderImplTest {

    @Test
    public void holdsTheLockWhileTheTaskRunsAndReleasesItWhenTheTaskThrows() {
        RedissonClient client = Redisson.create(); // redis://127.0.0.1:6379
        try {
            // The key "test" is expected to map to the lock name with the prefix res_dis_.
            RLock lock = client.getLock("res_dis_test");
            RuntimeException failure = new RuntimeException("task failed");
            try {
                new DistributedLockProviderImpl(client).execute("test", () -> {
                    assertTrue(lock.isLocked());
                    throw failure;
                });
                fail("the task's exception must reach the caller");
            } catch (RuntimeException e) {
                assertSame(failure, e);
            }
            // Checked after the catch, so the lock must be freed even when the task throws.
            assertFalse(lock.isLocked());
        } finally {
            client.shutdown();
        }
    }
}
