/*
 * Applies a bitmap transformation to a GifDrawable by running it on a bitmap read from the
 * drawable and handing the transformation and result back to the drawable, then returns the same
 * GIF resource it was given. Equality, hash and disk cache key all delegate to the wrapped
 * transformation, so two wrappers of equal transformations compare and cache alike.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

public final class GifBitmapTransformation implements ResourceTransform<GifDrawable> {
    public final ResourceTransform<Bitmap> bitmapTransformation;

    public GifBitmapTransformation(ResourceTransform<Bitmap> bitmapTransformation) {
        CommonUtils.checkNotNull(bitmapTransformation);
        this.bitmapTransformation = bitmapTransformation;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @NonNull
    @Override
    public ResourceHolder transform(@NonNull com.bumptech.glide.c context, @NonNull ResourceHolder resource,
                                    int outWidth, int outHeight) {
        GifDrawable drawable = (GifDrawable) resource.get();
        BitmapReusePool pool = com.bumptech.glide.a.b(context).a;
        BitmapResourceHolder firstFrameResource =
            new BitmapResourceHolder(drawable.a.a.l, pool);

        ResourceHolder transformedResource =
            bitmapTransformation.transform(context, firstFrameResource, outWidth, outHeight);

        // The temporary holder goes back to the pool only when the transformation produced a
        // different resource; if it returned the input, that bitmap is still in use.
        if (!firstFrameResource.equals(transformedResource)) {
            firstFrameResource.recycle();
        }

        final Bitmap firstFrame = (Bitmap) transformedResource.get();
        drawable.a.a.c(bitmapTransformation, firstFrame);

        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifBitmapTransformation) {
            GifBitmapTransformation other = (GifBitmapTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
