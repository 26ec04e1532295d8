/*
 * Stand-in for the retrofit2.http.BaseUrl annotation the request interfaces carry; Retrofit 2.5.0
 * has none. It names the host a service interface is meant for.
 */
package retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseUrl {
    String value();
}
