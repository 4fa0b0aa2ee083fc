/*
 * Writes the employee import template once while holding a Redis lock. It connects Redisson to the
 * local server, starts the Spring context from OfficeInitConfig, and has
 * DistributedLockProviderImpl run templateWrite under the key employee-template. The finally block
 * closes the context and shuts down the client even if the write fails.
 */
import com.synefen.Infrastructure.messages.components.DistributedLockProviderImpl;
import com.synefen.Infrastructures.components.LockProvider;
import com.synefen.infrastructure.offices.OfficeInitConfig;
import com.synefen.infrastructure.offices.utils.EmployeeTempExcelUtil;

import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Example {
    public static void main(String[] args) {
        RedissonClient client = Redisson.create(); // redis://127.0.0.1:6379
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(OfficeInitConfig.class);
        try {
            LockProvider lockProvider = new DistributedLockProviderImpl(client);
            lockProvider.execute("employee-template", () -> new EmployeeTempExcelUtil().templateWrite());
            // The lock name is the key with the res_dis_ prefix that the lock test expects.
            System.out.println("Wrote the employee import sheet under the Redis lock res_dis_employee-template");
        } finally {
            context.close();
            client.shutdown();
        }
    }
}
