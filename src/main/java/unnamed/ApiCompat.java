/*
 * Static helpers that each push one platform setting: ImageDecoder memory policy and allocator,
 * window cutout mode, and the RemoteInput results source on an Intent.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.view.WindowManager;

/**
 * 针对于 API 28 以上才有的方法在此处进行兼容处理
 *
 */
public final class ApiCompat {

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * Takes the source before the Intent, the reverse of RemoteInput.setResultsSource, so callers
     * pass arguments in this order.
     */
    public static void setResultsSource(int source, Intent results) {
        RemoteInput.setResultsSource(results, source);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
