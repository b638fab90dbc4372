/*
 * Holds the shared objects that image requests read: engine, byte-array pool, target factory,
 * transcoders, components, request options, experiments and log level. Every field is fixed at
 * construction except requestManagerFactory, and the registry is built later from the holder.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ImageExperiments;

import defaults.DefaultFactory;
import engine.Engine;
import lazy.LazyValue;
import manager.RequestManagerFactory;
import options.RequestOptions;
import pool.ArrayPool;
import target.TargetFactory;

import java.util.List;
import java.util.Map;

public final class GlideContext extends ContextWrapper {
    public static final DefaultRequestOptions DEFAULT_OPTIONS;

    public final TargetFactory targetFactory;
    public final RequestOptions requestOptions;
    public final LazyValue registry;
    public final ImageExperiments experiments;
    /**
     * Not final and not set by the constructor, so it stays null until assigned from outside.
     */
    public RequestManagerFactory requestManagerFactory;
    public final List components;
    public final Engine engine;
    public final int logLevel;
    public final ArrayPool arrayPool;
    public final Map transcoders;

    static {
        DefaultRequestOptions options;
        options = new DefaultRequestOptions();
        // Runs once when the class loads, so every use of DEFAULT_OPTIONS sees the same instance
        // with this factory.
        options.factory = DefaultFactory.INSTANCE;
        DEFAULT_OPTIONS = options;
    }

    public GlideContext(Context context, Engine engine, SwitchedHolder containerHolder, TargetFactory targetFactory, ArrayPool arrayPool, Map transcoders, List components, RequestOptions requestOptions, ImageExperiments experiments, int logLevel) {
        // The wrapped context is the application context, not the one passed in.
        super(context.getApplicationContext());
        this.engine = engine;
        this.targetFactory = targetFactory;
        this.arrayPool = arrayPool;
        this.components = components;
        this.transcoders = transcoders;
        this.requestOptions = requestOptions;
        this.experiments = experiments;
        this.logLevel = logLevel;
        // The registry is not built here; it is built from the holder on the first call to
        // getRegistry().
        registry = new LazyValue(containerHolder);
    }

    public ImageRegistry getRegistry() {
        // The cast fails with ClassCastException if the holder yields anything other than an
        // ImageRegistry.
        return (ImageRegistry) registry.get();
    }

}
