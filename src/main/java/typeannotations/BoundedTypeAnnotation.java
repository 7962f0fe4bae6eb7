package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u3.BoundKind;
import u3.Container;
import u3.TypeBounds;

/**
 * Runtime-retained type-use annotation. TypeTags is named as its container, and both lower and
 * upper bound kinds are listed in TypeBounds.
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Container(value = TypeTags.class)
@TypeBounds(value = {BoundKind.EXPLICIT_LOWER_BOUND, BoundKind.EXPLICIT_UPPER_BOUND})
public @interface BoundedTypeAnnotation {
}
