package rip.breeze.classtransform.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class whose hooks change the game class given, when that class loads. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface CTransformer {
    Class<?> value();
}
