package org.mozilla.javascript.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that scripts call under {@link #value()}, with the text that documents it.
 * Takes the place of Rhino's annotation of the same name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface JSFunction {
    String value() default "";

    String description() default "";

    String returns() default "";

    String[] params() default {};

    String forceType() default "";

    String see() default "";
}
