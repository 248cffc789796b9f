/*
 * Confirmation screen shown after a monthbook subscription. onCreate reads the group and order ids
 * that newIntent stored as extras and logs a screen view. It then wires three buttons: widget
 * instructions open in a browser, auto-print opens a bottom sheet for the order, and done logs a
 * tap, starts the post-purchase survey, returns RESULT_OK and closes. The group fetched through
 * the view model fills the widget preview. Through AutoPrintPrefListener, the auto-print label
 * switches between its on and off text when a change is reported.
 */
package com.bratevex.core.confirmation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.survey.PostPurchaseSurveyActivity
import com.bratevex.core.databinding.ActivityMonthBookSubscriptionConfirmationBinding
import com.bratevex.core.subs.AutoSendToPrintBottomSheet
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.utils.debugThrow

class MonthbookSubscriptionConfirmationActivity : BratevexActivity(),
  AutoPrintPrefListener {
  private val binding by lazy { ActivityMonthBookSubscriptionConfirmationBinding.inflate(layoutInflater) }
  private val groupViewModel: GroupViewModel by viewModels()
  private var areRemindersOn: Boolean = true


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // The key must match the one written in newIntent, and a missing value reads as -1.
    val orderId = intent.getLongExtra("ORDER_ID", -1)
    Analytics.log(application, Analytics.Event.screen.viewed())

    binding.addWidget.setOnClickListener {
      val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(app.str(R.string.google_widget_instructions_url))
      )
      startActivity(intent)
    }

    binding.done.setOnClickListener {
      // attr1 logs "monthly" while areRemindersOn is true and "none" otherwise.
      Analytics.log(application, Analytics.Event.screen.tapped(
          properties = hashMapOf(
            Pair("button_action", "done"),
            Pair("attr1", if (areRemindersOn) "monthly" else "none")
          )
        )
      )
      startActivity(PostPurchaseSurveyActivity.newIntent(this, true))
      // The result is set before finish so that the calling screen receives RESULT_OK.
      setResult(Activity.RESULT_OK)
      finish()
    }

    binding.autoPrintButton.setOnClickListener {
      Analytics.log(application, Analytics.Event.screen.tapped(properties = hashMapOf(Pair("button_action", "autoprint"))))
      AutoSendToPrintBottomSheet
        .newInstance(orderId).show(supportFragmentManager, null)
    }

    val groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1)
    // The group may come back null, in which case the widget preview is left untouched.
    groupViewModel.getGroup(groupId) { group ->
      group?.let { binding.widgetPreview.setGroup(it) }
    }
    updateUIText()
  }

  private fun updateUIText() {
    binding.header.text = app.str(R.string.monthbook_great_work_subscription)
    binding.listHeader.text = app.str(R.string.monthbook_subscription_settings)

    // Auto Print
    binding.autoPrintTitle.text = app.str(R.string.auto_print_title_short)
    binding.autoPrintSubtitle.text = app.str(R.string.auto_print_subtitle)
    // The label starts as off until onAutoPrintPrefChange replaces it.
    binding.autoPrintSelectedOption.text = app.str(R.string.auto_print_off)

    // Google Widget
    binding.widgetTitle.text = app.str(R.string.monthbook_widget_title)
    binding.widgetSubtitle.text = app.str(R.string.monthbook_widget_subtitle)
  }

  companion object {
    /**
     * The extra keys written here are the ones onCreate reads back.
     */
    fun newIntent(context: Context, groupId: Long, orderId: Long?): Intent {
      if (orderId == null) debugThrow("Why is orderId null?")
      return Intent(context, MonthbookSubscriptionConfirmationActivity::class.java).apply {
        putExtra("EXTRA_GROUP_ID", groupId)
        putExtra("ORDER_ID", orderId)
      }
    }
  }

  override fun onAutoPrintPrefChange(enabled: Boolean) {
    binding.autoPrintSelectedOption.text = if (enabled) app.str(R.string.auto_print_on) else app.str(R.string.auto_print_off)
  }
}
