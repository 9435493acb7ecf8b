package org.mozilla.javascript.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the constructor that scripts call with {@code new}, with the text that documents it.
 * Takes the place of Rhino's annotation of the same name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface JSConstructor {
    String description() default "";

    String[] params() default {};
}
