/*
 * Gives int resource ids to five icon drawables, such as the brush, eraser and text icons.
 */
package com.bratevex.photoeditor;

public final class R$drawable {
    public static final int ic_brush = 0x7e070134;
    public static final int ic_eraser = 0x7e070188;
    public static final int ic_insert_emoticon = 0x7e0701a9;
    public static final int ic_photo_filter = 0x7e0702e0;
    public static final int ic_text = 0x7e070319;
}
