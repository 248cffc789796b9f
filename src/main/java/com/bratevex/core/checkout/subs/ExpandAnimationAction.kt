package com.bratevex.core.checkout.subs

private class ExpandAnimationAction(
  private val onExpandClick: () -> Unit
) : () -> Unit {
  override fun invoke() {
    // The click callback goes to animateExpand instead of being called here.
    animateExpand(onExpandClick)
  }
}

/**
 * CollapsibleBox's local animateExpand. The box (SubCheckoutViews.kt) turns its arrow from the
 * expanded state itself, so what is left here is the click.
 */
private fun animateExpand(onExpandClick: () -> Unit) {
  onExpandClick()
}
