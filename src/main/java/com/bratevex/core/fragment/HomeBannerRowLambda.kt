/*
 * Lays out the gift, reauth and expiring-payment banners in a horizontally scrolling row inside a
 * visibility-animated section. Reading the three State values during composition makes the row
 * recompose when any of them changes. One width is worked out from the screen width and how many
 * states are non-null. Each banner that passes its own check is drawn after a 16dp spacer at a
 * fixed 128dp height, and its clicks go back to the fragment through action objects.
 */
package com.bratevex.core.fragment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.bratevex.models.room.model.gifts.RedeemableGift
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.repositories.GroupsRepository
import com.bratevex.utils.Preferences

import kotlin.jvm.internal.Lambda

import unnamed.HorizontalSpacer

internal class HomeBannerRowLambda(
    private val fragment: HomeFragment,
    private val giftSubBanner: State<RedeemableGift?>,
    private val reauthBanner: State<GroupsRepository.ReauthSources?>,
    private val expiringBanner: State<PaymentMethod?>,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

  // Horizontally scrolling row with the gift, reauth and expiring payment banners
  internal val content: @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
      // Leaves 16dp on each side; a 360dp screen gives 328.
      val availableWidth: Int = LocalConfiguration.current.screenWidthDp - 32
      // Counts every non-null state, even one whose banner a check below then hides.
      val smallBannersCount: Int = listOfNotNull(
            giftSubBanner.value,
            reauthBanner.value,
            expiringBanner.value
          ).size
      // Each banner gets narrower when more than one is shown
      val bannerWidth: Int = if (smallBannersCount > 1) {
          // With two or more banners, 328 becomes 264, so the second banner starts at 296 and its
          // first 64dp show on a 360dp screen.
          availableWidth - 64
      } else availableWidth
      // The gift banner is shown only to full users, read from preferences each time this block
      // recomposes.
      if (Preferences.person(fragment.requireContext()).isFullUser) {
        giftSubBanner.value?.let {
            HorizontalSpacer(16.dp)
            GiftSubBanner(it, bannerWidth.dp, 128.dp, HomeRedeemableGiftClickAction(fragment))
        }
      }

      reauthBanner.value?.let {
          // The reauth banner also needs the fragment's own check, and its dismiss action gets the
          // current sources value.
          if (fragment.shouldShowReauth()) {
            HorizontalSpacer(16.dp)
            ReauthBanner(Modifier.fillMaxHeight(), it, bannerWidth.dp, 128.dp, HomeReconnectClickAction(fragment), HomeReconnectInfoClickAction(fragment), HomeReauthDismissAction(fragment, it))
          }
      }

      expiringBanner.value?.let {
        HorizontalSpacer(16.dp)
        ExpiringBanner(it, bannerWidth.dp, 128.dp, HomePaymentUpdateClickAction(fragment))
      }

      // The trailing spacer gives the last banner the same 16dp margin on its right.
      HorizontalSpacer(16.dp)
    }
  }

  // A composable lambda is compiled to a Function3 that also takes the composer and the change flags
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(
    scope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int,
  ) {
    (content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>).invoke(scope, composer, changed)
  }
}
