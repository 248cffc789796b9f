package com.bratevex.core.activity.cards

import dagger.hilt.android.AndroidEntryPoint

/**
 * The card screen that the Hilt component and the manifest name. Nothing in the program starts it or
 * reads anything of its own (the card editor is EditCardActivity): it is the BratevexActivity its base
 * builds, with no members of its own.
 */
@AndroidEntryPoint
class CardActivity : Hilt_CardActivity()
