/*
 * Gives int ids to nine layouts: the edit-image screen, the add-text dialog, two fragment_bottom
 * dialogs, the color-picker list and four row layouts for tools, emoji, filters and stickers.
 */
package com.bratevex.photoeditor;

public final class R$layout {
    public static final int activity_edit_image = 0x7e0b002e;
    public static final int add_text_dialog = 0x7e0b007f;
    public static final int color_picker_item_list = 0x7e0b0090;
    public static final int fragment_bottom_properties_dialog = 0x7e0b00b7;
    public static final int fragment_bottom_sticker_emoji_dialog = 0x7e0b00b8;
    public static final int row_editing_tools = 0x7e0b01e3;
    public static final int row_emoji = 0x7e0b01e4;
    public static final int row_filter_view = 0x7e0b01e5;
    public static final int row_sticker = 0x7e0b01e6;
}
