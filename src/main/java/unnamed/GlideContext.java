/*
 * Wraps the application context and bundles Glide's shared loading pieces in one object. These are
 * the array pool, the component registry, the engine, two request-options factories, the default
 * listeners, per-class transition options and the logging settings. The constructor stores every
 * argument reference as given, without copying the map or the list. requestOptions is the only
 * non-final field; it starts null and is meant to be accessed under this object's monitor.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideContext extends ContextWrapper {

  /**
   * Static, so every GlideContext shares this one default instance.
   */
  @VisibleForTesting
  public static final RequestBuilder2<?, ?> DEFAULT_TRANSITION_OPTIONS = new DefaultRequestBuilder2<>();

  public final ArrayPool arrayPool;
  public final Registry registry;
  public final Glide.RequestOptionsFactory defaultOptions;
  public final Glide.RequestOptionsFactory requestOptionsFactory;
  public final List<RequestListener<Object>> defaultRequestListeners;
  public final Map<Class<?>, RequestBuilder2<?, ?>> transitionOptionsByClass;
  public final Engine engine;
  public final boolean isLoggingRequestOrigins;
  public final int logLevel;

  @Nullable
  @GuardedBy("this")
  public RequestOptions requestOptions;

  public GlideContext(
      @NonNull Context context,
      @NonNull ArrayPool arrayPool,
      @NonNull Registry registry,
      @NonNull Engine engine,
      @NonNull Glide.RequestOptionsFactory defaultOptions,
      @NonNull Map<Class<?>, RequestBuilder2<?, ?>> defaultTransitionOptions,
      @NonNull List<RequestListener<Object>> defaultRequestListeners,
      @NonNull Glide.RequestOptionsFactory requestOptionsFactory,
      boolean isLoggingRequestOrigins,
      int logLevel) {
    // Wraps the application context rather than the one passed in, so keeping this object does not
    // hold on to a shorter-lived context such as an Activity.
    super(context.getApplicationContext());
    this.arrayPool = arrayPool;
    this.registry = registry;
    this.engine = engine;
    this.defaultOptions = defaultOptions;
    this.defaultRequestListeners = defaultRequestListeners;
    // Stored under a different name. The caller's map is kept by reference, so later changes to it
    // show through here.
    this.transitionOptionsByClass = defaultTransitionOptions;
    this.requestOptionsFactory = requestOptionsFactory;
    this.isLoggingRequestOrigins = isLoggingRequestOrigins;
    this.logLevel = logLevel;
  }

}
