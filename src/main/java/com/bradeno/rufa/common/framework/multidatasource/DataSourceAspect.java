/*
 * Around advice that sets the thread's data source name for the duration of a @DataSource method
 * and then restores the previous name. Calls from inside the same object bypass the Spring proxy,
 * so the switch happens only when the method is entered through the bean.
 */
package com.bradeno.rufa.common.framework.multidatasource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

import com.bradeno.rufa.common.framework.multidatasource.annotation.DataSource;

/**
 * 带 @DataSource 的方法在执行期间切到所注数据源，结束后恢复；
 * 顺序 0 先于事务拦截器（顺序最低）执行，事务因而开在所选数据源上
 */
@Aspect
@Component
@Order(0)
@EnableAspectJAutoProxy(proxyTargetClass = true)
public class DataSourceAspect {

    @Around("@annotation(dataSource)")
    public Object route(ProceedingJoinPoint point, DataSource dataSource) throws Throwable {
        // Saving the previous name lets nested annotated calls restore the outer choice. For
        // example, a call to "exam" made inside another data source returns to that data source
        // afterwards.
        String previous = RoutingDataSource.current();
        RoutingDataSource.use(dataSource.name());
        try {
            return point.proceed();
        } finally {
            // Runs even when the method throws. A previous value of null clears the thread-local,
            // so the default data source applies again.
            RoutingDataSource.use(previous);
        }
    }
}
