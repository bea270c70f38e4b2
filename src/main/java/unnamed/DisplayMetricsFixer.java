/*
 * Copies the system xdpi into the display metrics of the resources returned by i.a() and into each
 * DisplayMetrics held in fields of the system Resources object. The first run finds those fields
 * by reflection and stores them in the shared CommonUtils.cachedFields list; later runs only reuse
 * that list, so the fields found on the first run are the only ones ever updated, and an empty
 * first result means later runs change nothing there.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class DisplayMetricsFixer implements Runnable {
    @Override
    public final void run() {
        final Resources systemResources = Resources.getSystem();
        final float xdpi = systemResources.getDisplayMetrics().xdpi;
        systemResources.getDisplayMetrics().xdpi = xdpi;
        com.blankj.utilcode.util.i.a().getResources().getDisplayMetrics().xdpi = xdpi;
        if (CommonUtils.cachedFields == null) {
            CommonUtils.cachedFields = new ArrayList<>();
            for (Class<?> resourcesImplClass = systemResources.getClass(); ; resourcesImplClass = resourcesImplClass
                .getSuperclass()) {
                Field[] fields = resourcesImplClass.getDeclaredFields();
                // The walk stops at the first class in the hierarchy that declares no fields, so
                // superclasses above it are not searched.
                if (fields == null || fields.length <= 0) {
                    break;
                }
                for (Field field : fields) {
                    Class<?> fieldType = field.getType();
                    // isAssignableFrom also matches fields typed as a supertype such as Object; if
                    // such a field holds something else the cast throws, the catch swallows it and
                    // the field is skipped.
                    if (fieldType.isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics metrics = null;
                        try {
                            metrics = ((DisplayMetrics) field.get(systemResources));
                        } catch (Exception ignored) {
                        }
                        if (metrics != null) {
                            CommonUtils.cachedFields.add(field);
                            metrics.xdpi = xdpi;
                        }
                    }
                }
                // 继续在父类中查找 DisplayMetrics 字段
                if (resourcesImplClass.getSuperclass() == null) {
                    break;
                }
            }
        } else {
            for (Field field : CommonUtils.cachedFields) {
                try {
                    DisplayMetrics metrics = ((DisplayMetrics) field.get(systemResources));
                    if (metrics != null) {
                        metrics.xdpi = xdpi;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
