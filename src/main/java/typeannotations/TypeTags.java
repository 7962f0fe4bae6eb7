/*
 * Declares the top qualifier of its own hierarchy, applied by default where none is written and
 * kept at run time.
 */
package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(value = {})
@DefaultQualifierInHierarchy
public @interface TypeTags {
    // Empty unless strings are given.
    String[] value() default {};
}
