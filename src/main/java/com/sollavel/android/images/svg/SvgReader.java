package com.sollavel.android.images.svg;

/**
 * Reads SVG images for the image loaders. No member of it is called yet.
 */
public class SvgReader {
}
