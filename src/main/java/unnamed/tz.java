package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class tz {
    /**
     * The implementation is picked once at class initialization and shared by all callers.
     */
    public static final tz ACCESSOR = uo.a < 9 ? new ey() : new l90();

    public abstract void setAccessible(AccessibleObject accessibleObject);
}
