/*
 * Picks one of two accessor implementations once, depending on whether uo.a is below 9.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor ACCESSOR = uo.a < 9 ? new ey() : new l90();

    public abstract void setAccessible(AccessibleObject accessibleObject);
}
