// Stand-in for ZenScript's @Optional: a parameter a script may leave out, and its default.
package stanhebben.zenscript.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Optional {
    String value() default "";

    long valueLong() default 0;
}
