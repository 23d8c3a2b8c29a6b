/*
 * A throwaway builder collects the url, target, transformation, placeholder and error resources.
 * execute then applies only the values that were set to a Picasso request. Every builder shares
 * one static Picasso built from the application context, so all images go through a single
 * instance.
 */
package com.prirazo.yourdigitalcar.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Builds an image request step by step; into only records the target, execute runs the request
 * with Picasso.
 */
public class ImageLoaderUtils {

    /**
     * Shared by every builder and guarded by getPicasso's lock; picassoContext records which
     * context built it.
     */
    private static Picasso picasso;
    private static Context picassoContext;

    private final Context context;
    private String url;
    private ImageView target;
    private Transformation transformation;
    /**
     * Zero means not set, because Android never gives a resource the id 0. The same holds for
     * errorResId.
     */
    private int placeholderResId;
    private int errorResId;

    private ImageLoaderUtils(Context context) {
        // Taking the application context makes every builder pass the same object to getPicasso,
        // so its identity check keeps one instance.
        this.context = context.getApplicationContext();
    }

    public static ImageLoaderUtils with(Context context) {
        return new ImageLoaderUtils(context);
    }

    public ImageLoaderUtils load(String url) {
        this.url = url;
        return this;
    }

    public ImageLoaderUtils into(ImageView target) {
        this.target = target;
        return this;
    }

    public ImageLoaderUtils transform(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public ImageLoaderUtils placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public ImageLoaderUtils error(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public void execute() {
        // Every value is read at this moment, so setters called after execute do not affect this
        // request.
        final RequestCreator request = getPicasso(this.context).load(this.url);
        if (this.transformation != null) {
            request.transform(this.transformation);
        }
        if (this.placeholderResId != 0) {
            request.placeholder(this.placeholderResId);
        }
        if (this.errorResId != 0) {
            request.error(this.errorResId);
        }
        request.into(this.target);
    }

    /**
     * One Picasso for the application, made again only when the application changes.
     */
    private static synchronized Picasso getPicasso(Context context) {
        // Contexts are compared by identity, and synchronized stops two threads from building two
        // instances at once.
        if (picasso == null || picassoContext != context) {
            picasso = new Picasso.Builder(context).build();
            picassoContext = context;
        }
        return picasso;
    }
}
