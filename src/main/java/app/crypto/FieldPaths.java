/*
 * Runtime-retained field annotation that attaches a list of path strings, read back through
 * reflection.
 */
package app.crypto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldPaths {
    String[] paths() default {};
}
