// Stand-in for ZenScript's @ZenGetter.
package stanhebben.zenscript.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ZenGetter {
    String value() default "";
}
