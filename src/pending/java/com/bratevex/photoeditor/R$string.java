/*
 * Gives int ids to ten string resources: the app name, six tool labels and three save or share
 * messages, which callers resolve through Android string lookups such as getString.
 */
package com.bratevex.photoeditor;

public final class R$string {
    public static final int app_name = 0x7e0e0097;
    public static final int label_brush = 0x7e0e055d;
    public static final int label_emoji = 0x7e0e055e;
    public static final int label_eraser_mode = 0x7e0e055f;
    public static final int label_filter = 0x7e0e0560;
    public static final int label_sticker = 0x7e0e0561;
    public static final int label_text = 0x7e0e0562;
    public static final int msg_save_image = 0x7e0e06e8;
    public static final int msg_save_image_to_share = 0x7e0e06e9;
    public static final int msg_share_image = 0x7e0e06ea;
}
