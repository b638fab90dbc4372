package app.image.options;

/**
 * Options passed to a transcoder.
 */
public final class TranscodeOptions {
}
