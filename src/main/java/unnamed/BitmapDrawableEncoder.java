/*
 * Encodes a held BitmapDrawable by wrapping its bitmap, with the shared pool, in a
 * BitmapResourceHolder and passing that to the bitmap encoder, whose encode strategy it also
 * reports.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * An encoder that can write
 * {@link BitmapDrawable} data.
 */
public final class BitmapDrawableEncoder implements ResourceFileEncoder {
  public final BitmapReusePool bitmapPool;
  public final ResourceFileEncoder<Bitmap> encoder;

  public BitmapDrawableEncoder(BitmapReusePool bitmapPool, BitmapFileEncoder encoder) {
    this.bitmapPool = bitmapPool;
    this.encoder = encoder;
  }

  @Override
  public boolean encode(@NonNull Object data, @NonNull File file, @NonNull EncodeOptions options) {
    // data must be a ResourceHolder whose get() returns a BitmapDrawable; anything else fails the
    // casts with ClassCastException.
    BitmapDrawable drawable = (BitmapDrawable) ((ResourceHolder) data).get();
    return encoder.encode(new BitmapResourceHolder(drawable.getBitmap(), bitmapPool), file, options);
  }

  @NonNull
  @Override
  public EncodeStrategy getEncodeStrategy(@NonNull EncodeOptions options) {
    return encoder.getEncodeStrategy(options);
  }
}
