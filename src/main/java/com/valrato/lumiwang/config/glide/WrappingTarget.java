/*
 * Decorates a Glide Target by forwarding every Target and lifecycle call unchanged to the wrapped
 * target. A subclass can override a single callback, such as onResourceReady, and call super to
 * keep the normal behaviour for the rest. The wrapped target keeps the request, measures the size
 * and receives the lifecycle events.
 */
package com.valrato.lumiwang.config.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

public class WrappingTarget <Z> implements Target<Z> {

    /**
     * Protected so subclasses can reach the inner target directly.
     */
    protected final Target<Z> target;

    /**
     * No null check; with a null target, the first forwarded call throws NullPointerException.
     */
    public WrappingTarget(Target<Z> target) {
        this.target = target;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        target.onLoadFailed(e, errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        target.onResourceReady(resource, glideAnimation);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        target.onLoadCleared(placeholder);
    }

    @Override
    public Request getRequest() {
        // The request lives on the wrapped target, so Glide reads and writes the inner target's
        // request through these two methods.
        return target.getRequest();
    }

    @Override
    public void setRequest(Request request) {
        this.target.setRequest(request);
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }


}
