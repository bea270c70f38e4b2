/*
 * Loads a File for a Uri model. Method a hands the check to w1.b0, and method b pairs a pu built
 * from the uri with a MediaStoreFileFetcher. Each call to the factory's b builds a new loader
 * bound to the factory's context. The fetcher queries the content resolver for the "_data" column
 * of the first row and reports a File or a FileNotFoundException through the callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileUriLoader implements lt {
    public final Context context;

    public FileUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean a(@NonNull Object model) {
        return w1.b0((Uri) model);
    }

    @Override
    public final lt.a b(@NonNull Object model, int width, int height, @NonNull yv options) {
        Uri uri = (Uri) model;
        return new lt.a<>(new pu(uri), new MediaStoreFileFetcher(context, uri));
    }

    public static final class FileUriLoaderFactory implements mt<Uri, File> {
        public final Context context;

        public FileUriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public final lt<Uri, File> b(MultiModelLoaderFactory multiFactory) {
            return new FileUriLoader(context);
        }
    }

    /**
     * Resolves a content uri to a file by reading its "_data" column.
     */
    public static final class MediaStoreFileFetcher implements z9<File> {
        /**
         * Only this single column is requested, so the cursor holds just the stored path.
         */
        public static final String[] PROJECTION = {"_data"};

        public final Context context;
        public final Uri uri;

        public MediaStoreFileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @NonNull
        @Override
        public final Class<File> a() {
            return File.class;
        }

        /**
         * Nothing is held between calls and the query completes inside d, so these have nothing to
         * release or abort.
         */
        @Override
        public final void b() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void d(@NonNull Priority priority, @NonNull z9.a<? super File> callback) {
            // The query runs on the calling thread. A null cursor skips straight to the failure
            // branch.
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            String filePath = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws if the column is absent, and the finally
                        // block still closes the cursor.
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    cursor.close();
                }
            }
            // No row, a null value or an empty path all end here as a FileNotFoundException naming
            // the uri.
            if (TextUtils.isEmpty(filePath)) {
                callback.c(new FileNotFoundException("Failed to find file path for: " + uri));
            } else {
                callback.e(new File(filePath));
            }
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
