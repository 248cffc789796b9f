package com.bratevex.core.fragment

import kotlin.jvm.internal.Lambda

/**
 * No-argument callback that does nothing when called.
 */
internal object ReconnectNoOp : Lambda<Unit>(0), Function0<Unit> {
  public override fun invoke() {
    
  }
}
