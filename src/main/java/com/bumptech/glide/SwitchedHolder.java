/*
 * Packs several unrelated roles into one field set, and kind names the constructor that ran. Kind
 * 0 builds the image registry in get, and kind 1 edits a disk-cache entry through getFile and
 * abort. Kind 3 caches a string preference through getValue and setValue, kind 4 keeps a bounded
 * map for copyEntries, and kind 5 filters paths in test. Each method casts c, d and e to the types
 * its own constructor stored, so calling a method meant for another kind usually throws
 * ClassCastException.
 */
package com.bumptech.glide;

import android.content.SharedPreferences;
import android.os.Trace;

import callbacks.OwnerCallback;

import config.Configuration;

import database.DatabaseConnection;
import database.DatabaseId;

import disk.CacheEntry;
import disk.DiskCache;

import events.EventSource;

import filter.Condition;

import keys.KeysController;

import lazy.LazyValue;

import maps.LimitedMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import model.ModelKey;
import model.ModelSource;

import paths.Path;
import paths.PathEntry;
import paths.PathSet;

import prefs.PreferenceStore;

import registry.RegistryFactory;

import supplier.ValueSupplier;

import text.Strings;

import util.StringUtils;

/**
 * A single class that takes one of several roles depending on the constructor used. Field kind
 * records the role, and the meaning of c, d, e and b changes with it.
 */
public final class SwitchedHolder implements ValueSupplier, ModelSource, Condition {

    // Selects which of the combined roles this instance plays.
    public int kind;

    /**
     * Final per instance: ImageLoader (0), CacheEntry (1), ModelKey (2), preference key (3),
     * marked LimitedMap reference (4), Path (5) or DatabaseConnection (7).
     */
    public final Object c;

    /**
     * The one mutable object slot: module list (0), per-value flags (1), LazyValue (2), cached
     * preference value (3), AtomicReference (4) or excluded keys (5).
     */
    public Object d;

    /**
     * Owner side: StringUtils (0), DiskCache (1), OwnerCallback (2), PreferenceStore (3),
     * KeysController (4), PathSet (5) or Configuration (7).
     */
    public final Object e;

    /**
     * Re-entry guard in get, loaded flag in getValue, force-include in test, and the large-map
     * choice in kind 4.
     */
    public boolean b;

    /**
     * Assigns every field as given, so any kind can be made, including 6, the only kind toString
     * formats.
     */
    public SwitchedHolder(Object primary, Object secondary, Object tertiary, boolean quaternary, int quinary) {
        this.kind = quinary;
        this.c = primary;
        this.d = secondary;
        this.e = tertiary;
        this.b = quaternary;
    }

    public SwitchedHolder(DatabaseConnection primary, EventSource secondary, Configuration tertiary, boolean quaternary) {
        this(primary, secondary, tertiary, quaternary, 7);
    }

    public SwitchedHolder(DiskCache cache, CacheEntry entry, int index) {
        // The index argument is ignored.
        this(cache, entry);
    }

    public SwitchedHolder(DiskCache cache, CacheEntry entry) {
        this.kind = 1;
        this.e = cache;
        this.c = entry;
        // Per-value flags are only needed while the entry is not yet readable. For a readable
        // entry d stays null.
        this.d = entry.readable ? null : new boolean[cache.valueCount];
    }

    public SwitchedHolder(ImageLoader primary, ArrayList secondary, StringUtils tertiary) {
        this.kind = 0;
        this.c = primary;
        this.d = secondary;
        this.e = tertiary;
    }

    public SwitchedHolder(LazyValue primary, ModelKey secondary) {
        this.kind = 2;
        this.e = new OwnerCallback(this, 1);
        this.d = primary;
        this.c = secondary;
    }

    public SwitchedHolder(PathSet primary, boolean secondary, List tertiary, Path quaternary) {
        this.kind = 5;
        this.e = primary;
        this.b = secondary;
        this.d = tertiary;
        this.c = quaternary;
    }

    public SwitchedHolder(PreferenceStore primary, String secondary) {
        this.kind = 3;
        // A null store fails here rather than at the first read.
        Objects.requireNonNull(primary);
        this.e = primary;
        StringUtils.checkNotEmpty(secondary);
        this.c = secondary;
    }

    public SwitchedHolder(KeysController primary, boolean secondary) {
        this.kind = 4;
        this.e = primary;
        this.d = new AtomicReference<>(null);
        this.b = secondary;
        // The map holds up to 8192 entries when secondary is true and 1024 otherwise. The mark
        // starts out false.
        this.c = new AtomicMarkableReference<>(new LimitedMap(secondary ? 8192 : 1024), false);
    }

    public void abort() throws IOException {
        // Hands the edit back to the cache with the success flag false.
        DiskCache.completeEdit((DiskCache) this.e, this, false);
    }

    public File getFile() {
        File file;
        // The cache's lock makes the owner check, the flag write and mkdirs one step.
        synchronized ((DiskCache) this.e) {
            CacheEntry entry = (CacheEntry) this.c;
            // Only the editor that currently owns the entry may hand out its file. Any other
            // caller gets an IllegalStateException.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // Only entries that were unreadable at construction got the flag array; index 0 is the
            // one value this method hands out.
            if (!entry.readable) {
                ((boolean[]) this.d)[0] = true;
            }
            // mkdirs follows, so the caller can create the returned file without checking its
            // directory.
            file = entry.dirtyFiles[0];
            ((DiskCache) this.e).directory.mkdirs();
        }
        return file;
    }

    public Map copyEntries() {
        LimitedMap head;
        head = (LimitedMap) ((AtomicMarkableReference) this.c).getReference();
        synchronized (head) {
            // The copy is taken while holding the map's lock, so later writes do not show through
            // the returned view.
            return Collections.unmodifiableMap(new HashMap(head.entries));
        }
    }

    @Override
    public boolean test(Object o) {
        // o must be a PathEntry. With b true, an entry that is not included still passes when its
        // key is not excluded and the paths overlap.
        PathEntry entry = (PathEntry) o;
        // An entry passes when it is included, or b forces inclusion, and its key is not in the
        // exclusion list. Its path must also be a prefix of ours, or ours a prefix of it.
        if ((entry.included || this.b) && !((List) this.d).contains(entry.key)) {
            Path path = (Path) this.c;
            Path other = entry.path;
            if (other.isPrefixOf(path) || path.isPrefixOf(other)) {
                return true;
            }
        }
        return false;
    }

    public String getValue() {
        // Reads the preference only once. A null result is cached too.
        if (!this.b) {
            this.b = true;
            this.d = ((PreferenceStore) this.e).getPreferences().getString((String) this.c, null);
        }
        return (String) this.d;
    }

    /**
     * b is left as it is. If getValue has not run yet, its first call reads the store, and apply
     * has already updated the in-memory preferences, so that read returns value.
     */
    public void setValue(String value) {
        SharedPreferences.Editor editor;
        editor = ((PreferenceStore) this.e).getPreferences().edit();
        editor.putString((String) this.c, value);
        editor.apply();
        // apply() writes asynchronously, so the cached value is updated right away to match.
        this.d = value;
    }

    @Override
    public Object get() {
        // A build that reenters get() fails here instead of recursing.
        if (this.b) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        // The re-entry check runs before beginSection, so a rejected call leaves no open trace
        // section. Nothing is cached, so each successful call builds a new registry.
        Trace.beginSection("Glide registry");
        this.b = true;
        try {
            return RegistryFactory.build((ImageLoader) this.c, (List) this.d);
        } finally {
            // The flag is cleared in finally, so a build that fails can be retried.
            this.b = false;
            Trace.endSection();
        }
    }

    @Override
    public String toString() {
        // Kind 6 text is built from c read as a DatabaseId and e read as a String; every other
        // kind, 7 included, falls back to Object's class-and-hash text.
        switch (this.kind) {
            case 6:
                return Strings.concat(new StringBuilder("DatabaseInfo(databaseId:").append((DatabaseId) this.c).append(" host:"),
                        (String) this.e, ")");
            default:
                return super.toString();
        }
    }
}
