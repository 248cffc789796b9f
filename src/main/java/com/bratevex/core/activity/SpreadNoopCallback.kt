package com.bratevex.core.activity

/**
 * The spread copy fails quietly: the error of addMomentsToGroup is dropped.
 */
internal object SpreadNoopCallback : (String) -> Unit
{
	override fun invoke(error: String)
	{
	}
}
