/*
 * Shows a loaded resource through the abstract setResource hook and keeps it in the animatable
 * field when it is Animatable. c stores and starts it. e, g and i clear it and put a drawable
 * straight onto `a` cast to ImageView. f stops it and onStart restarts it.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Image view target that starts and stops the loaded resource when it is animatable.
 */
public abstract class AnimatableImageViewTarget<Z> extends ta0<ImageView, Z> {
    public AnimatableImageViewTarget(ImageView view) {
        super(view);
    }

    @Nullable
    public Animatable animatable;

    public abstract void setResource(@Nullable Z resource);

    @Override
    public final void c(@NonNull Object resource) {
        setResource((Z) resource);
        // Non-animatable resources reset the field to null, so f and onStart never act on an
        // earlier resource.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void e(@Nullable Drawable drawable) {
        setResource(null);
        animatable = null;
        ((ImageView) a).setImageDrawable(drawable);
    }

    @Override
    public final void f() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void g(@Nullable Drawable drawable) {
        setResource(null);
        animatable = null;
        ((ImageView) a).setImageDrawable(drawable);
    }

    @Override
    public final void i(@Nullable Drawable placeholder) {
        super.i(placeholder);
        // Stopping before clearing keeps the replaced resource from running on once the
        // placeholder is shown.
        if (animatable != null) {
            animatable.stop();
        }

        setResource(null);
        animatable = null;
        ((ImageView) a).setImageDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }
}
