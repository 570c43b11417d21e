/*
 * Request manager that makes every builder it returns a GifRequestBuilder and every stored options
 * object a GifRequestOptions. `as` constructs the builder directly, while `asFile`, `asDrawable`
 * and `asBitmap` take the superclass result and cast it, so each of them throws ClassCastException
 * if the superclass returns any other builder type. `load` and `loadDrawableId` both start from
 * `asDrawable` and set the source on that builder. `asGif` goes through `asGif2`, which builds a
 * `GifDrawable` builder with `as` and applies the shared GIF options.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifRequestManager extends RequestManager {

    public GifRequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle2 lifecycle,
            @NonNull LifecycleHook lifecycleHook,
            @NonNull Context context) {
        super(glide, lifecycle, lifecycleHook, context);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asFile() {
        GifRequestBuilder builder = (GifRequestBuilder) super.asFile();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder as(@NonNull Class resourceClass) {
        // Built from this manager's own glide and context, with this manager passed in as the
        // builder's owner, so builders from `as` stay tied to this manager.
        GifRequestBuilder builder = new GifRequestBuilder(this.glide, this, resourceClass, this.context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return builder;
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already GifRequestOptions are passed on as they are; any other options
        // are applied onto a new GifRequestOptions, so their settings carry over into the Gif
        // subtype.
        if (requestOptions instanceof GifRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GifRequestOptions().apply(requestOptions));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asDrawable() {
        GifRequestBuilder builder = (GifRequestBuilder) super.asDrawable();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable String string) {
        // A String source always goes onto a drawable builder, never a GIF or bitmap one; the
        // return value of `load` is ignored, and the same builder object is cast and returned.
        RequestBuilder requestBuilder = this.asDrawable();
        requestBuilder.load(string);
        GifRequestBuilder builder = (GifRequestBuilder) requestBuilder;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asGif() {
        // Delegates to `asGif2`, which keeps the `GifDrawable` type argument; here it is returned
        // as a raw RequestBuilder to match the overridden signature.
        GifRequestBuilder<GifDrawable> builder = this.asGif2();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return builder;
    }

    @NonNull
    @CheckResult
    public GifRequestBuilder<GifDrawable> asGif2() {
        // The cast assumes `apply` hands back a GifRequestBuilder.
        GifRequestBuilder builder = (GifRequestBuilder) this.as(GifDrawable.class).apply(GIF_REQUEST_OPTIONS);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return builder;
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder loadDrawableId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Unlike `load(String)`, this casts and returns the result of `load` itself, so it relies
        // on `load` returning a GifRequestBuilder.
        GifRequestBuilder builder = (GifRequestBuilder) this.asDrawable().load(resourceId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; i++) {}
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asBitmap() {
        GifRequestBuilder builder = (GifRequestBuilder) super.asBitmap();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder;
    }
}
