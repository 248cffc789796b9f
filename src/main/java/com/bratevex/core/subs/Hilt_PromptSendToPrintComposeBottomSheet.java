/*
 * Abstract bottom-sheet dialog base that declares itself a GeneratedComponentManagerHolder and
 * adds no members of its own.
 */
package com.bratevex.core.subs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PromptSendToPrintComposeBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {}
