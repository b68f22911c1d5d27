/*
 * Stand-in for the field-name annotation of a bundled JSON library: it names the JSON key a field
 * is read from and written to.
 */
package a.a.a.a.a.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c {
    String value();
}
