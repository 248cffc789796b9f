/*
 * Gives twelve color resources int ids, ten of them named for the color picker, which Android
 * resource calls take in place of literal color values.
 */
package com.bratevex.photoeditor;

public final class R$color {
    /**
     * Each is a compile-time constant, so callers get the value copied in and must be rebuilt
     * after it changes.
     */
    public static final int black = 0x7e050003;
    public static final int blue_color_picker = 0x7e050016;
    public static final int brown_color_picker = 0x7e05002f;
    public static final int green_color_picker = 0x7e050056;
    public static final int orange_color_picker = 0x7e050063;
    public static final int red_color_picker = 0x7e050081;
    public static final int red_orange_color_picker = 0x7e050083;
    public static final int sky_blue_color_picker = 0x7e05008b;
    public static final int violet_color_picker = 0x7e05009e;
    public static final int white = 0x7e0500a2;
    public static final int yellow_color_picker = 0x7e0500b4;
    public static final int yellow_green_color_picker = 0x7e0500b5;
}
