/*
 * Shows the support screen: on create it fills the fixed labels, logs the user into Intercom from
 * the logged-in-user request and wires up the contact buttons. On every resume it reloads support
 * hours and redraws the hours table, any exception notice and the button text that depends on
 * availability. The `available` flag is first computed from the regular hours, then replaced by an
 * exception's hours when one matches the current date, and only feeds setConversationButtonText.
 * Chat and FAQ buttons present Intercom spaces, while the text and email buttons hand off to other
 * apps through intents, and each of the four buttons logs a tapped analytics event first.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivitySupportBinding
import com.bratevex.core.extension.bratevex.available
import com.bratevex.core.extension.bratevex.findException
import com.bratevex.core.extension.bratevex.get
import com.bratevex.core.extension.bratevex.hoursString
import com.bratevex.models.room.model.support.SupportHours
import com.bratevex.models.room.model.users.LoggedInUser
import com.bratevex.network.AppStringsClient
import com.bratevex.network.UsersClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.identity.Registration
import java.util.Date
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Hilt injects the two clients during onCreate, so they must not be touched before super.onCreate
 * has run.
 */
@AndroidEntryPoint
class SupportActivity : Hilt_SupportActivity() {

    @Inject lateinit var usersClient: UsersClient
    @Inject lateinit var stringsClient: AppStringsClient

    /**
     * Destination to open once the Intercom login completes; only this class can write it, outside
     * code can read it.
     */
    var helpDestination: HelpDestination? = null
        private set

    /**
     * Whether support is open right now; stays false until the hours callback in onResume sets it.
     */
    private var available = false

    /**
     * Inflated on first access, which is setContentView in onCreate; the listeners and the hours
     * callback all reach views through this same instance.
     */
    private val binding: ActivitySupportBinding by lazy {
        ActivitySupportBinding.inflate(layoutInflater)
    }

    enum class HelpDestination {
        CHAT, FAQS
    }

    /**
     * setContentView has to come before the text setup and the listeners so they act on the
     * attached views; the Intercom login request starts here, once per creation rather than per
     * resume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, app.str(R.string.support), R.drawable.ic_core_close)
        appStringify()
        getLoggedInUserForHelpshift()
        initOnClickListeners()

        Analytics.log(
                context = this,
                event = Analytics.Event.screen.viewed(
                        properties = hashMapOf("screen" to "support")
                )
        )
    }

    override fun onResume() {
        super.onResume()
        // Fetched again on every resume, so the hours table and the open/closed state follow the
        // current time when the user comes back to the screen.
        SupportHours().get(stringsClient) { supportHours ->
            val weekdayHoursString = supportHours.hoursString(supportHours.weekdayHours, app)
            val saturdayHoursString = supportHours.hoursString(supportHours.saturdayHours, app)
            val sundayHoursString = supportHours.hoursString(supportHours.sundayHours, app)

            val weekdayLabel = app.str(R.string.support_weekday_label)
            val weekendLabel = app.str(R.string.support_weekend_label)
            val saturdayLabel = app.str(R.string.support_saturday_label)
            val sundayLabel = app.str(R.string.support_sunday_label)

            binding.hoursLabel1.text = weekdayLabel
            binding.hoursValue1.text = weekdayHoursString

            // Identical weekend hours collapse into a single "weekend" row
            if (saturdayHoursString == sundayHoursString) {
                binding.hoursLabel2.text = weekendLabel
                binding.hoursValue2.text = saturdayHoursString
                binding.hoursLabel3.gone()
                binding.hoursValue3.gone()
            } else {
                // Row 3 is made visible again here because an earlier resume with identical
                // weekend strings may have hidden it.
                binding.hoursLabel2.text = saturdayLabel
                binding.hoursValue2.text = saturdayHoursString
                binding.hoursLabel3.text = sundayLabel
                binding.hoursValue3.text = sundayHoursString
                binding.hoursLabel3.visible()
                binding.hoursValue3.visible()
            }

            // Base availability comes from the regular schedule; an exception matching today
            // overrides it below.
            available = supportHours.available(supportHours)

            var exceptionMessage: String? = null
            var hoursExceptionColor: Int? = null
            val hoursException = supportHours.findException(Date())

            // When an exception covers the current moment, its own hours decide availability and
            // its optional message and color are shown; with no exception both stay null.
            if (hoursException != null) {
                available = supportHours.available(hoursException.hours)
                exceptionMessage = hoursException.message?.text
                hoursExceptionColor = hoursException.message?.color?.colorInt
            }

            // A null message hides the label, and a missing color falls back to the primary text
            // color, so a color from an earlier exception does not linger.
            binding.exceptionMessageLabel.text = exceptionMessage
            binding.exceptionMessageLabel.setTextColor(
                    hoursExceptionColor ?: resources.getColor(R.color.text_primary)
            )
            binding.exceptionMessageLabel.visibility = if (exceptionMessage == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

            setConversationButtonText(available)
        }
    }

    /**
     * Back closes the screen directly instead of the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes first, then lets the default up handling report its result.
        finish()
        return super.onSupportNavigateUp()
    }

    private fun appStringify() {
        binding.liveSupportHeader.text = app.str(R.string.support_live_support_hours_label)
        binding.headerTextView.text = app.str(R.string.support_header)
        binding.unavailable.text = app.str(R.string.support_unavailable_message)
        binding.faqsButton.text = app.str(R.string.support_faqs_button_text)
        binding.emailButton.text = app.str(R.string.support_email_button_text)
    }

    /**
     * No Intercom login happens when the response has no body or no user; full users are
     * registered with whichever of id and email are present, other users log in unidentified.
     */
    private fun getLoggedInUserForHelpshift() {
        usersClient.getLoggedInUser().enqueue(object : Callback<LoggedInUser>() {
            override fun onResponse(call: Call<LoggedInUser>, response: Response<LoggedInUser>) {
                response.body()?.user?.let { user ->
                    var registration: Registration = Registration.create()

                    if (user.isFullUser) {
                        user.id?.let {
                            registration = registration.withUserId(it)
                        }
                        user.email?.let {
                            registration = registration.withEmail(it)
                        }
                        Intercom.client().loginIdentifiedUser(registration)
                    } else {
                        Intercom.client().loginUnidentifiedUser()
                    }
                    // Opens a recorded destination only after login, so Intercom presents it for
                    // the user just registered.
                    helpDestination?.let {
                        navigateToHelpDestination(it)
                    }
                }
            }
        })
    }

    /**
     * Maps a destination onto an Intercom space: CHAT opens Messages and FAQS opens the help
     * center.
     */
    private fun navigateToHelpDestination(destination: HelpDestination) {
        when (destination) {
            HelpDestination.CHAT -> Intercom.client().present(IntercomSpace.Messages)
            HelpDestination.FAQS -> Intercom.client().present(IntercomSpace.HelpCenter)
            else -> Unit
        }
    }

    private fun initOnClickListeners() {
        val activity = this
        binding.chatButton.setOnClickListener {
            Analytics.log(
                    activity, Analytics.Event.screen.tapped(
                    properties = hashMapOf(
                            "screen" to "support",
                            "button_action" to "chat"
                    )
            ))
            // Opens the messenger directly, whatever the available flag says.
            Intercom.client().present(IntercomSpace.Messages)
        }

        binding.textButton.setOnClickListener {
            Analytics.log(
                    activity, Analytics.Event.screen.tapped(
                    properties = hashMapOf(
                            "screen" to "support",
                            "button_action" to "sms"
                    )
            ))
            // The number is looked up by string key with the bundled resource also passed, then
            // used as an sms: URI so ACTION_VIEW opens a messaging app with the recipient filled
            // in.
            val smsNumber = (activity as BratevexActivity).app.str(
                    "support_sms_number",
                    R.string.support_sms_number
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("sms:$smsNumber")
            startActivity(intent)
        }

        binding.faqsButton.setOnClickListener {
            Analytics.log(
                    activity, Analytics.Event.screen.tapped(
                    properties = hashMapOf(
                            "screen" to "support",
                            "button_action" to "faq"
                    )
            ))
            navigateToHelpDestination(HelpDestination.FAQS)
        }

        binding.emailButton.setOnClickListener {
            Analytics.log(
                    activity, Analytics.Event.screen.tapped(
                    properties = hashMapOf(
                            "screen" to "support",
                            "button_action" to "email"
                    )
            ))
            val to = (activity as BratevexActivity).app.str(
                    "support_email",
                    R.string.support_email
            )
            // The message/rfc822 type narrows the handlers to apps that accept email, EXTRA_EMAIL
            // takes an array of recipients, and the chooser lets the user pick an app each time.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            }
            startActivity(Intent.createChooser(intent, getString(R.string.send_via)))
        }
    }

    /**
     * The chat label never changes; the text button label and the note below it switch between
     * open wording and the closed message, and the note is shown in both cases.
     */
    private fun setConversationButtonText(isSupportHours: Boolean) {
        binding.chatButton.text = app.str(R.string.support_chat_with_us_button_text)
        binding.textButton.text = if (isSupportHours) {
            app.str(R.string.support_text_us_button_text)
        } else {
            app.str(R.string.support_text_us_button_text_closed)
        }

        binding.textMessage.visible()
        if (isSupportHours) {
            binding.textMessage.text = app.str(R.string.support_text_charges_may_apply)
        } else {
            binding.textMessage.text = app.str(R.string.support_unavailable_message)
        }
    }

    companion object {

        /**
         * Intent that launches this screen; it carries no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, SupportActivity::class.java)
        }
    }
}
