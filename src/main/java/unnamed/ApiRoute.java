/*
 * Runtime-retained marker for methods that carries a required method string, a path defaulting to
 * empty and a `hasBody` flag defaulting to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value={ElementType.METHOD})
@Retention(value=RetentionPolicy.RUNTIME)
public abstract @interface ApiRoute {
    public boolean hasBody() default false;
    public String method();
    public String path() default "";
}
