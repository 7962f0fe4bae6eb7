package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import u3.ValueContainer;

/**
 * With no Retention, the JVM default CLASS policy applies, so this annotation cannot be seen by
 * reflection at runtime.
 */
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ValueContainer(value = TypeTags.class)
public @interface TypeParameterAnnotation {
}
