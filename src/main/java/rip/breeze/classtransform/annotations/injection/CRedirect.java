package rip.breeze.classtransform.annotations.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.Mapping;

/**
 * Replaces a call or field read in the methods given by a call of the hook, with the receiver and
 * the arguments; only under the mappings listed, or under all when none are.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface CRedirect {
    String[] method();

    CTarget target();

    Mapping[] mapping() default {};
}
