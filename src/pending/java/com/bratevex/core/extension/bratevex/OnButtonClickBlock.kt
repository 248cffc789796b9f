package com.bratevex.core.extension.bratevex

/**
 * The click handler of a dialog button, as showUpdateRational takes it.
 */
typealias OnButtonClickBlock = () -> Unit
