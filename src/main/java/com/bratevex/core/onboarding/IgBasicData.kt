package com.bratevex.core.onboarding

/**
 * One page of the Instagram basic onboarding pager: the photo url and the text under it.
 */
data class IgBasicData(val url: String, val text: String)
