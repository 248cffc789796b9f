/*
 * Runs a paged opt-in flow. onCreate first fetches program info through the view model. On success
 * it fetches display strings, which can restyle the screen, load a first URL and set the page
 * count. The action button either advances pages through showNextPage or, once the status is past
 * NOT_STARTED, leaves through goToAllStars or a RESULT_OK finish. The skip item shows only once
 * both the menu and the strings exist, so updateSkipMenuItem is called from both places.
 */
package com.bratevex.core.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityAllStarsOptInBinding
import com.bratevex.core.viewmodel.ReferralsViewModel
import com.bratevex.models.enums.ReferralProgramStatus
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.room.model.referrals.ReferralProgramInfo
import com.bratevex.network.ReferralsClient
import com.bratevex.utils.Px
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Handles opting in to the All Stars program.
 */
@AndroidEntryPoint
class AllStarsOptInActivity : Hilt_AllStarsOptInActivity() {

  private var actionButton: Button? = null
  private var webView: WebView? = null
  private val viewModel: ReferralsViewModel by viewModels()
  /**
   * Current page index. It starts from EXTRA_PAGE_NUMBER (default 0) and rises by one per button
   * press while the status is NOT_STARTED.
   */
  private var pageNumber = 0
  /**
   * Set from the strings response and stays 0 until that arrives.
   */
  private var pageCount = 0
  private var appStrings: AppStrings? = null
  /**
   * Null until the info callback succeeds, so the action button ignores taps until then.
   */
  private var referralProgramInfo: ReferralProgramInfo? = null
  private var skipMenuItem: MenuItem? = null

  val binding: ActivityAllStarsOptInBinding by lazy { ActivityAllStarsOptInBinding.inflate(layoutInflater) }

  @Inject
  lateinit var mReferralsClient: ReferralsClient

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding!!.root)
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    val actionBar = supportActionBar
    actionBar?.title = app.str("all_stars_challenge", R.string.all_stars_challenge)
    pageNumber = this.intent.getIntExtra("EXTRA_PAGE_NUMBER", 0)
    binding!!.actionButton.setOnClickListener {
      if (referralProgramInfo == null) return@setOnClickListener
      if (referralProgramInfo!!.referralProgramStatus == ReferralProgramStatus.NOT_STARTED) {
        pageNumber++
        showNextPage()
      } else if (this.intent.getBooleanExtra("EXTRA_ALL_STARS", false)) {
        goToAllStars()
      } else {
        setResult(RESULT_OK)
        finish()
      }
    }

    viewModel.getReferralsInfo { isSuccessful, referralProgramInfo ->
      if (isSuccessful) {
        this.referralProgramInfo = referralProgramInfo
        viewModel.getReferralStrings { referralStrings ->
          if (referralStrings != null) {
            appStrings = referralStrings.strings
            pageCount = referralStrings.numPages
            // -1 marks a color that was not supplied, and the layout default is kept.
            if (referralStrings.backgroundColor != -1) {
              binding!!.root.setBackgroundColor(referralStrings.backgroundColor)
            }
            if (referralStrings.textColor != -1) {
              binding!!.actionButton.setTextColor(referralStrings.textColor)
              // The text color also draws a 1dp-stroke rounded outline, so the button border
              // matches its text.
              val drawable = GradientDrawable()
              drawable.cornerRadius = Px.fromDP(3f).toFloat()
              drawable.setStroke(Px.fromDP(1f), referralStrings.textColor)
              binding!!.actionButton.background = drawable
            }
            if (referralStrings.title != null) {
              actionBar?.title = referralStrings.title
            }
            if (referralStrings.url != null) {
              binding!!.webView.loadUrl(referralStrings.url!!)
            }
            if (referralStrings.ctaText != null) {
              binding!!.actionButton.setText(referralStrings.ctaText)
            }
            // The menu may already exist by this point, so the skip item is refreshed here as well
            // as in onCreateOptionsMenu.
            updateSkipMenuItem()
          }
        }
      } else {
        // Failure to load program info leaves no usable flow, so the dialog's only button closes
        // the screen.
        val dialogClickListener =
          DialogInterface.OnClickListener { _, _ -> //close dialog and call finish
            finish()
          }
        AlertDialog.Builder(this)
          .setMessage(app.str("failed_to_join_all_stars", R.string.failed_to_join_all_stars))
          .setPositiveButton(app.str("ok"), dialogClickListener)
          .show()
      }
    }
    // Default result. Back presses and the skip item finish without changing it, so callers see a
    // cancel unless a RESULT_OK path runs.
    setResult(RESULT_CANCELED)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.skip, menu)
    skipMenuItem = menu.findItem(R.id.skip)
    updateSkipMenuItem()
    return super.onCreateOptionsMenu(menu)
  }

  private fun updateSkipMenuItem() {
    // Needs both the menu item and the strings, so whichever arrives second makes the item
    // visible. A missing skip text leaves the item as inflated.
    if (skipMenuItem != null && appStrings != null) {
      val skipText = appStrings!!.getString("allstars.referrer.flow.skip.text")
      if (skipText != null) {
        skipMenuItem!!.setTitle(skipText)
        skipMenuItem!!.setVisible(true)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == R.id.skip) {
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  private fun showNextPage() {
    // With pageCount 3, pageNumber 2 loads the page3 keys, while pageNumber 3 gives 4 > 3 and ends
    // the flow.
    if (pageNumber + 1 > pageCount) {
      if (this.intent.getBooleanExtra("EXTRA_ALL_STARS", false)) {
        goToAllStars()
      } else {
        setResult(RESULT_OK)
        finish()
      }
    } else {
      binding.webView.loadUrl(appStrings!!.getString(String.format("allstars.referrer.flow.page%d.url", pageNumber + 1))!!)
      binding.actionButton.setText(appStrings!!.getString(String.format("allstars.referrer.flow.page%d.ctatext", pageNumber + 1)))
    }
  }

  private fun goToAllStars() {
    val intent = Intent(this, HomeActivity::class.java)
    // CLEAR_TOP reuses a HomeActivity already in the task and closes the activities above it, and
    // this screen finishes itself as well.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.putExtra("EXTRA_ALL_STARS", true)
    // The rate-app flag given to this screen is passed on unchanged.
    intent.putExtra("EXTRA_RATE_APP", this.intent.getBooleanExtra("EXTRA_RATE_APP", false))
    startActivity(intent)
    finish()
  }

  companion object
}
