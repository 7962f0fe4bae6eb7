/*
 * Declares a polymorphic qualifier for the TypeTags hierarchy, allowed on type uses and type
 * parameters.
 */
package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicQualifier(value = TypeTags.class)
public @interface TypeParameterAnnotation {
}
