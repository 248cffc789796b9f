/*
 * A function object that calls activity.getMoments(true) each time it is invoked.
 */
package com.bratevex.core.activity

internal class RefreshMomentsAction(private val activity: PageDetailsActivity) : () -> Unit
{
	override fun invoke()
	{
		activity.getMoments(true)
	}
}
