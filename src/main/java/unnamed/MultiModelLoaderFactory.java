/*
 * Keeps an ordered registry of loader factories keyed by model and data class, and builds loaders
 * from it on demand. Lookups match entries whose registered classes are supertypes of the
 * requested ones and call each factory's b with this registry. A factory may look up further
 * loaders during that call; the monitor is reentrant, and the shared inProgress set skips entries
 * already being built so the lookup cannot loop. getModelLoader merges several matches into an st,
 * returns a single match as is, and falls back to EMPTY_LOADER or throws when none match.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class MultiModelLoaderFactory {
    public static final MultiHelper DEFAULT_MULTI_HELPER = new MultiHelper();
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader();

    public final ArrayList<LoaderEntry<?, ?>> entries;
    public final MultiHelper multiHelper;
    /**
     * Entries whose factory is currently running. It is shared by both building lookups and is
     * non-empty only during nested builds.
     */
    public final HashSet inProgress;
    public final Pools.Pool<List<Throwable>> listPool;

    /**
     * The pool given here is passed to every combined st loader. The helper is always the shared
     * default.
     */
    public MultiModelLoaderFactory(@NonNull ue.c pools) {
        MultiHelper multiHelper = DEFAULT_MULTI_HELPER;
        this.entries = new ArrayList<>();
        this.inProgress = new HashSet();
        this.listPool = pools;
        this.multiHelper = multiHelper;
    }

    public final synchronized <Model, Data> void append(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull mt<? extends Model, ? extends Data> factory) {
        LoaderEntry<Model, Data> loaderEntry = new LoaderEntry<>(modelClass, dataClass, factory);
        // Appending keeps registration order, which is the order loaders are built and combined
        // in.
        entries.add(entries.size(), loaderEntry);
    }

    @NonNull
    public final <Model, Data> lt<Model, Data> buildModelLoader(@NonNull LoaderEntry<?, ?> loaderEntry) {
        lt build = loaderEntry.factory.b(this);
        d5.H(build);
        return build;
    }

    @NonNull
    public final synchronized <Model, Data> lt<Model, Data> getModelLoader(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            boolean hasNextInProgress = false;
            Iterator<LoaderEntry<?, ?>> entryIterator = entries.iterator();
            // Entries already being built are skipped so factories cannot recurse into themselves.
            while (entryIterator.hasNext()) {
                LoaderEntry<?, ?> next = entryIterator.next();
                if (inProgress.contains(next)) {
                    hasNextInProgress = true;
                } else if (next.modelClass.isAssignableFrom(modelClass) && next.dataClass.isAssignableFrom(dataClass)) {
                    inProgress.add(next);
                    loaders.add(buildModelLoader(next));
                    inProgress.remove(next);
                }
            }

            if (loaders.size() > 1) {
                MultiHelper multiHelper = this.multiHelper;
                Pools.Pool<List<Throwable>> pool = this.listPool;
                multiHelper.getClass();
                return new st<>(loaders, pool);
            } else if (loaders.size() == 1) {
                return (lt) loaders.get(0);
            } else if (hasNextInProgress) {
                return (lt<Model, Data>) EMPTY_LOADER;
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable th) {
            // Clearing on failure stops entries from staying marked and being skipped forever. It
            // also unmarks outer builds still on the stack.
            inProgress.clear();
            throw th;
        }
    }

    @NonNull
    public final synchronized ArrayList getAllModelLoaders(@NonNull Class modelClass) {
        try {
            ArrayList loaders = new ArrayList();
            Iterator<LoaderEntry<?, ?>> entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                LoaderEntry<?, ?> next = entryIterator.next();
                if (!inProgress.contains(next) && next.modelClass.isAssignableFrom(modelClass)) {
                    inProgress.add(next);
                    lt build;
                    build = next.factory.b(this);
                    d5.H(build);
                    loaders.add(build);
                    inProgress.remove(next);
                }
            }

            return loaders;
        } catch (Throwable th) {
            inProgress.clear();
            throw th;
        }
    }

    @NonNull
    public final synchronized ArrayList getDataClasses(@NonNull Class modelClass) {
        ArrayList dataClasses;

        dataClasses = new ArrayList();
        Iterator<LoaderEntry<?, ?>> entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            LoaderEntry<?, ?> next = entryIterator.next();
            if (!dataClasses.contains(next.dataClass) && next.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(next.dataClass);
            }
        }

        return dataClasses;
    }

    public static final class MultiHelper {
    }

    public static final class LoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final mt<? extends Model, ? extends Data> factory;
        public final Class<Data> dataClass;

        public LoaderEntry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull mt<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    /**
     * Fallback that claims no model and returns null from b, so it never produces data.
     */
    public static final class EmptyModelLoader implements lt<Object, Object> {
        @Override
        public final boolean a(@NonNull Object model) {
            return false;
        }

        @Nullable
        @Override
        public final lt.a<Object> b(@NonNull Object model, int width, int height, @NonNull yv options) {
            return null;
        }
    }
}
