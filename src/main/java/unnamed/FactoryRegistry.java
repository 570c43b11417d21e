/*
 * Keeps a map from class to Fetcher factory, plus a fallback factory whose fetchers return the
 * given model object unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class FactoryRegistry {

  /**
   * create wraps the model directly. getType throws UnsupportedOperationException, so callers must
   * not ask this factory for its type.
   */
  public static final Fetcher.Factory<?> EMPTY_FACTORY = new Fetcher.Factory<Object>() {
    @NonNull
    @Override
    public Fetcher<Object> create(@NonNull Object model) {
      return new ObjectWrapper(model);
    }

    @NonNull
    @Override
    public Class<Object> getType() {
      throw new UnsupportedOperationException("Not implemented");
    }
  };

  /**
   * Starts empty and holds one factory per key class.
   */
  public final Map<Class<?>, Fetcher.Factory<?>> factoriesByClass = new HashMap<>();

  /**
   * load returns the very object passed in. cancel does nothing because there is no work in
   * progress to stop.
   */
  public static final class ObjectWrapper implements Fetcher<Object> {
    public final Object value;

    public ObjectWrapper(@NonNull Object value) {
      this.value = value;
    }

    @NonNull
    @Override
    public Object load() {
      return value;
    }

    @Override
    public void cancel() {
      // Do nothing.
    }
  }
}
