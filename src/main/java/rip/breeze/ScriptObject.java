package rip.breeze;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a wrapper class as a script type: scripts see it under {@link #name()}, and
 * {@link #superName()} names the script type it extends.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScriptObject {
    String name();

    String superName() default "";

    String group() default "";

    String description() default "";

    String example() default "";
}
