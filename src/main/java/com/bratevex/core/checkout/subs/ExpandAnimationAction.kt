package com.bratevex.core.checkout.subs

private class ExpandAnimationAction(
  private val onExpandClick: () -> Unit
) : () -> Unit {
  override fun invoke() {
    // The click callback goes to animateExpand instead of being called here.
    animateExpand(onExpandClick)
  }
}
