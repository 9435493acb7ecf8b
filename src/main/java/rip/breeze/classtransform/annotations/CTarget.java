package rip.breeze.classtransform.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where in the target method a hook applies: {@code HEAD}, {@code RETURN}, or an {@code INVOKE}
 * or {@code FIELD} read of {@code target} (owner, name and descriptor), the {@code ordinal}-th one
 * only, or all when it is -1.
 */
@Retention(RetentionPolicy.CLASS)
public @interface CTarget {
    String value();

    String target() default "";

    int ordinal() default -1;

    Shift shift() default Shift.BEFORE;

    /** Whether a target that is not found is skipped rather than failing the load. */
    boolean optional() default false;

    enum Shift {
        BEFORE, AFTER
    }
}
