package rip.breeze.classtransform.annotations.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Replaces the target's method (name and descriptor) with the hook. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface COverride {
    String value();
}
