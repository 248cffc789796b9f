package com.bratevex.core.cart.view;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Abstract base; a concrete subclass must supply generatedComponent().
 */
public abstract class Hilt_CartGuaranteeBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
}
