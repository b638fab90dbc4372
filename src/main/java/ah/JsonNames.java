/*
 * Runtime retention lets reflection read these names from a field or method while the program
 * runs.
 */
package ah;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Alternative names accepted for a property. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonNames {
    // It has no default, so every use of the annotation must list its names.
    String[] names();
}
