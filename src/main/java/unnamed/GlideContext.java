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

public class GlideContext extends ContextWrapper {

  @VisibleForTesting
  public static final RequestBuilder2<?, ?> DEFAULT_TRANSITION_OPTIONS = new DefaultRequestBuilder2<>();

  public final ArrayPool arrayPool;
  public final Registry registry;
  public final Glide.o00Ooo0O defaultOptions;
  public final RequestOptionsProvider requestOptionsFactory;
  public final List<RequestListener<Object>> defaultRequestListeners;
  public final Map<Class<?>, RequestBuilder2<?, ?>> transitionOptionsByClass;
  public final LoadEngine engine;
  public final boolean isLoggingRequestOrigins;
  public final int logLevel;

  @Nullable
  @GuardedBy("this")
  public RequestOptions requestOptions;

  public GlideContext(
      @NonNull Context context,
      @NonNull ArrayPool arrayPool,
      @NonNull Registry registry,
      @NonNull LoadEngine engine,
      @NonNull Glide.o00Ooo0O defaultOptions,
      @NonNull Map<Class<?>, RequestBuilder2<?, ?>> defaultTransitionOptions,
      @NonNull List<RequestListener<Object>> defaultRequestListeners,
      @NonNull RequestOptionsProvider requestOptionsFactory,
      boolean isLoggingRequestOrigins,
      int logLevel) {
    super(context.getApplicationContext());
    this.arrayPool = arrayPool;
    this.registry = registry;
    this.engine = engine;
    this.defaultOptions = defaultOptions;
    this.defaultRequestListeners = defaultRequestListeners;
    this.transitionOptionsByClass = defaultTransitionOptions;
    this.requestOptionsFactory = requestOptionsFactory;
    this.isLoggingRequestOrigins = isLoggingRequestOrigins;
    this.logLevel = logLevel;
  }

}
