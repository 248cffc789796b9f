/*
 * Gives int ids to the views the editor looks up: the add-text dialog's controls, the img-, rv-,
 * sb- and txt-prefixed views, the editor view and the root view. Callers pass them to view lookups
 * such as findViewById, where a wrong value finds no view (null) or the wrong one.
 */
package com.bratevex.photoeditor;

public final class R$id {
    /**
     * Values rise with the alphabetical order of the names but with gaps, so no id follows from
     * its neighbour: add_text_edit_text is 0x7e090047, yet color_picker_view jumps to 0x7e09019a.
     */
    public static final int add_text_color_picker_recycler_view = 0x7e090044;
    public static final int add_text_done_tv = 0x7e090046;
    public static final int add_text_edit_text = 0x7e090047;
    public static final int color_picker_view = 0x7e09019a;
    public static final int imgCamera = 0x7e090370;
    public static final int imgClose = 0x7e090371;
    public static final int imgFilterView = 0x7e090372;
    public static final int imgGallery = 0x7e090373;
    public static final int imgRedo = 0x7e090376;
    public static final int imgSave = 0x7e090377;
    public static final int imgShare = 0x7e090378;
    public static final int imgSticker = 0x7e090379;
    public static final int imgToolIcon = 0x7e09037a;
    public static final int imgUndo = 0x7e09037b;
    public static final int photoEditorView = 0x7e090496;
    public static final int rootView = 0x7e090543;
    public static final int rvColors = 0x7e09054a;
    public static final int rvConstraintTools = 0x7e09054b;
    public static final int rvEmoji = 0x7e09054c;
    public static final int rvFilterView = 0x7e09054d;
    public static final int sbOpacity = 0x7e090552;
    public static final int sbSize = 0x7e090553;
    public static final int txtCurrentTool = 0x7e0906ae;
    public static final int txtEmoji = 0x7e0906b0;
    public static final int txtFilterName = 0x7e0906b1;
    public static final int txtTool = 0x7e0906b3;
}
