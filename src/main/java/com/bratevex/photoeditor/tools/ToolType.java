/*
 * Fixed set of six editing tools, from brush through sticker.
 */
package com.bratevex.photoeditor.tools;

public enum ToolType {
    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER
}
