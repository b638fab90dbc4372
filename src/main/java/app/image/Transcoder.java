/*
 * Implementations return a handle for the new resource; options tune how it is made.
 */
package app.image;

import app.image.options.TranscodeOptions;
import app.image.resource.ResourceHandle;

/**
 * Turns one decoded resource into another (for example a bitmap into encoded bytes).
 */
public interface Transcoder {
    ResourceHandle transform(ResourceHandle resource, TranscodeOptions options);
}
