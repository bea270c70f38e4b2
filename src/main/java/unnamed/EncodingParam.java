/*
 * Runtime-visible parameter annotation carrying a value string and an encoding string, which
 * defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingParam {

    String value() default "";

    String encoding() default "binary";
}
