package rip.breeze.classtransform.annotations.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import rip.breeze.classtransform.annotations.CTarget;

/** Calls the hook at the target in each of the methods (name and descriptor) given. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface CInject {
    String[] method();

    CTarget target();

    /** Whether the hook may end the method through its callback. */
    boolean cancellable() default false;
}
