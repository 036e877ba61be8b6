/*
 * Runtime-retained marker for fields and methods that gives one primary name in value plus
 * optional extra names that reflection can read.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
@Documented
public @interface AlternateName {
    String value();

    // Defaults to an empty array, so annotations that give only value carry no extra names.
    String[] alternate() default {};
}
