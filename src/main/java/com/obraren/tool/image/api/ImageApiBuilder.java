package com.obraren.tool.image.api;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * An image request: the address, the picture while it loads and the one if it fails, loaded through
 * Glide into a view. The short names are the ones the callers use.
 */
public class ImageApiBuilder {
    public String url;
    public int placeholder;
    public int error;

    public ImageApiBuilder O0000OO(String url) {
        this.url = url;
        return this;
    }

    public ImageApiBuilder o0OoooO0(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageApiBuilder o00Ooo0O(int error) {
        this.error = error;
        return this;
    }

    public void into(ImageView view) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        RequestBuilder<?> request = Glide.with(view).load(url).apply(options);
        request.into(view);
    }
}
