package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A class for managing and starting requests for Glide. Uses lifecycle and connectivity events to
 * stop, start, and restart requests.
 */
public class RequestManager implements ComponentCallbacks2, LifecycleListener
{
    public static final RequestOptions DECODE_TYPE_BITMAP =
            new RequestOptions().decode(Bitmap.class).lock();
    public static final RequestOptions DECODE_TYPE_GIF =
            new RequestOptions().decode(GifDrawable.class).lock();
    public static final RequestOptions DOWNLOAD_ONLY_OPTIONS =
            RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true);

    public final Glide glide;
    public final Context context;

    public final Lifecycle lifecycle;
    public final ConnectivityMonitor connectivityMonitor;
    public final CopyOnWriteArrayList<RequestListener<Object>> defaultRequestListeners;

    @GuardedBy("this")
    public RequestOptions requestOptions;

    public final Runnable addSelfToLifecycle = new Runnable()
    {
        @Override
        public void run()
        {
            lifecycle.addListener(RequestManager.this);
        }
    };
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @GuardedBy("this")
    public final RequestTracker requestTracker;
    @GuardedBy("this")
    public final TargetTracker targetTracker = new TargetTracker();

    @GuardedBy("this")
    public final TreeNode treeNode;

    public class RequestManagerConnectivityListener
            implements ConnectivityMonitor.ConnectivityListener {
        @GuardedBy("RequestManager.this")
        public final RequestTracker requestTracker;

        public RequestManagerConnectivityListener(@NonNull RequestTracker requestTracker) {
            this.requestTracker = requestTracker;
        }
    }

    public RequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull TreeNode treeNode,
            @NonNull Context context)
    {
        RequestTracker requestTracker = new RequestTracker();

        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.requestTracker = requestTracker;
        this.context = context;

        Context applicationContext = context.getApplicationContext();
        RequestManagerConnectivityListener connectivityListener =
                new RequestManagerConnectivityListener(requestTracker);
        // Connectivity is only monitored when the network state permission is granted.
        boolean hasNetworkStatePermission =
                ContextCompat.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE")
                        == PackageManager.PERMISSION_GRANTED;
        Log.isLoggable("ConnectivityMonitor", Log.DEBUG);
        connectivityMonitor = hasNetworkStatePermission
                ? new DefaultConnectivityMonitor(applicationContext, connectivityListener)
                : new NullConnectivityMonitor();

        if (BitmapUtil.isOnMainThread())
        {
            mainHandler.post(addSelfToLifecycle);
        }
        else
        {
            lifecycle.addListener(this);
        }
        lifecycle.addListener(connectivityMonitor);

        defaultRequestListeners =
                new CopyOnWriteArrayList<>(glide.glideContext.defaultRequestListeners);
        GlideContext glideContext = glide.glideContext;
        RequestOptions defaultRequestOptions;
        // The context's default options are built once and cached.
        synchronized (glideContext)
        {
            if (glideContext.defaultRequestOptions == null)
            {
                glideContext.defaultRequestOptions = glideContext.defaultRequestOptionsFactory.build().lock();
            }
            defaultRequestOptions = glideContext.defaultRequestOptions;
        }
        setRequestOptions(defaultRequestOptions);

        synchronized (glide.managers)
        {
            if (glide.managers.contains(this))
            {
                throw new IllegalStateException("Cannot register already registered manager");
            }
            glide.managers.add(this);
        }
    }

    /**
     * Replaces the default options of this RequestManager with an auto-cloning copy of the given options.
     *
     * @param requestOptions The options to apply to all loads started with this RequestManager.
     */
    public synchronized void setRequestOptions(@NonNull RequestOptions requestOptions)
    {
        this.requestOptions = requestOptions.clone().autoClone();
    }

    /**
     * Pauses all running requests and keeps them as pending.
     */
    public synchronized void pauseRequests()
    {
        requestTracker.isPaused = true;
        for (Request request : BitmapUtil.getSnapshot(requestTracker.requests))
        {
            if (request.isRunning())
            {
                request.pause();
                requestTracker.pendingRequests.add(request);
            }
        }
    }

    /**
     * Lifecycle callback that restarts incomplete requests that are not running.
     */
    @Override
    public synchronized void onStart()
    {
        resumeRequests();
        targetTracker.onStart();
    }

    /**
     * Lifecycle callback that pauses in progress loads.
     */
    @Override
    public synchronized void onStop()
    {
        pauseRequests();
        targetTracker.onStop();
    }

    public synchronized void resumeRequests()
    {
        requestTracker.isPaused = false;
        for (Request request : BitmapUtil.getSnapshot(requestTracker.requests))
        {
            if (!request.isComplete() && !request.isRunning())
            {
                request.begin();
            }
        }
        requestTracker.pendingRequests.clear();
    }

    /**
     * Lifecycle callback that clears all targets and requests and unregisters this manager.
     */
    @Override
    public synchronized void onDestroy()
    {
        targetTracker.onDestroy();
        for (Target<?> target : BitmapUtil.getSnapshot(targetTracker.targets))
        {
            untrackOrDelete(target);
        }
        targetTracker.targets.clear();
        for (Request request : BitmapUtil.getSnapshot(requestTracker.requests))
        {
            requestTracker.clearAndRemove(request);
        }
        requestTracker.pendingRequests.clear();
        lifecycle.removeListener(this);
        lifecycle.removeListener(connectivityMonitor);
        mainHandler.removeCallbacks(addSelfToLifecycle);
        synchronized (glide.managers)
        {
            if (!glide.managers.contains(this))
            {
                throw new IllegalStateException("Cannot unregister not yet registered manager");
            }
            glide.managers.remove(this);
        }
    }

    @Override
    public void onLowMemory()
    {
    }

    @Override
    public void onTrimMemory(int level)
    {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
    }

    /** Returns true if the target has no request or its request was cleared, false otherwise. */
    public synchronized boolean untrack(@NonNull Target<?> target)
    {
        Request request = target.getRequest();
        // If the Target doesn't have a request, it's already been cleared.
        if (request == null)
        {
            return true;
        }

        if (requestTracker.clearAndRemove(request))
        {
            targetTracker.targets.remove(target);
            target.setRequest(null);
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Untracks the {@link Target}; if no registered manager owns its {@link Request}, the request is
     * detached from the target and cleared.
     */
    public void untrackOrDelete(@Nullable Target<?> target)
    {
        if (target == null)
        {
            return;
        }

        boolean isOwnedByUs = untrack(target);
        Request request = target.getRequest();
        if (!isOwnedByUs)
        {
            List<RequestManager> managers = glide.managers;
            boolean isOwnedByOtherManager = false;
            synchronized (managers)
            {
                for (RequestManager requestManager : managers)
                {
                    if (requestManager.untrack(target))
                    {
                        isOwnedByOtherManager = true;
                        break;
                    }
                }
            }
            if (!isOwnedByOtherManager && request != null)
            {
                target.setRequest(null);
                request.clear();
            }
        }
    }

    /**
     * Determines the type returned when loading a resource.
     *
     * @param resourceClass {@link GifDrawable} for animated Gifs, {@link Bitmap} for Bitmaps and
     *                      {@link Drawable} for other image formats.
     */
    @NonNull
    @CheckResult
    public <ResourceType> RequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * Equivalent to {@link #as(Class)} with {@link Bitmap} set as the resource type.
     */
    @NonNull
    @CheckResult
    public RequestBuilder<Bitmap> asBitmap() {
        return as(Bitmap.class).apply(DECODE_TYPE_BITMAP);
    }

    /**
     * Equivalent to {@link #as(Class)} with {@link GifDrawable} set as the resource type.
     */
    @NonNull
    @CheckResult
    public RequestBuilder<GifDrawable> asGif() {
        return as(GifDrawable.class).apply(DECODE_TYPE_GIF);
    }

    /**
     * Equivalent to {@link #as(Class)} with {@link Drawable} set as the resource type.
     */
    @NonNull
    @CheckResult
    public RequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    /**
     * Equivalent to {@link #as(Class)} with {@link File} set as the resource type and the download-only
     * options applied.
     */
    @NonNull
    @CheckResult
    public RequestBuilder<File> asFile() {
        return as(File.class).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Equivalent to {@link #asDrawable()} with an integer resource as the model.
     */
    @NonNull
    @CheckResult
    public RequestBuilder<Drawable> loadDrawableId(@DrawableRes @RawRes @Nullable Integer model)
    {
        return asDrawable().loadDrawableId(model);
    }

    /**
     * Equivalent to {@link #asDrawable()} with a string as the model.
     */
    @NonNull
    @CheckResult
    public RequestBuilder<Drawable> load(@Nullable String string)
    {
        return asDrawable().load(string);
    }

    @Override
    public synchronized String toString() {
        return super.toString() + "{tracker=" + requestTracker + ", treeNode=" + treeNode + "}";
    }
}
