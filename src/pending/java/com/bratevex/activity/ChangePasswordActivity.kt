/*
 * Lets the user change their password from three text fields. Every edit re-runs validation, which
 * shows at most one feedback message and enables the save button only when all checks pass. Saving
 * sends the current and new password through UserViewModel. Any response message appears as a
 * toast, and on success the new password is stored in Preferences and the screen closes.
 */
package com.bratevex.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.bratevex.R
import com.bratevex.databinding.ActivityChangePasswordBinding
import com.bratevex.extension.afterTextChanged
import com.bratevex.extension.gone
import com.bratevex.extension.hideKeyboard
import com.bratevex.extension.invisible
import com.bratevex.extension.visible
import com.bratevex.extension.bratevex.vm
import com.bratevex.utility.Analytics
import com.bratevex.utils.Preferences
import com.bratevex.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : BratevexActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later view lookup
     * reuses this same instance.
     */
    private val binding: ActivityChangePasswordBinding by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }
    val viewModel: UserViewModel by lazy { vm(UserViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Strings
        binding.currentPasswordLayout.hint = app.str(R.string.current_password)
        binding.newPassword1Layout.hint = app.str(R.string.new_password)
        binding.newPassword2Layout.hint = app.str(R.string.repeat_new_password)
        binding.forgot.text = app.str(R.string.forgot_password)
        binding.cta.text = app.str(R.string.save_changes)

        setupToolbar(binding.toolbar, app.str(R.string.change_password), R.drawable.ic_close)

        // Any change in any of the three fields re-runs the whole validation, so the button state
        // always reflects all fields together.
        binding.currentPasswordEditText.afterTextChanged { validate() }
        binding.newPassword1EditText.afterTextChanged { validate() }
        binding.newPassword2EditText.afterTextChanged { validate() }
        binding.forgot.setOnClickListener {
            Analytics.logEventWithScreen(this, "ChangePassword", "Forgot")
            // This screen stays on the back stack under the forgot-password screen.
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        binding.cta.setOnClickListener { onSaveChangesClick() }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * The checks run in a fixed order (length, then match, then difference from the current
     * password), and each runs only if the earlier ones passed. For example, new "abc" and repeat
     * "xyz" shows only the length message. Feedback is hidden first, so a fully valid state clears
     * any stale message.
     */
    private fun validate() {
        // Validating passwords
        binding.feedback.gone()
        var goodToContinue = true
        // Values are trimmed, so surrounding spaces do not count toward the minimum: " abc1234 "
        // becomes "abc1234", which has 7 characters and fails.
        val currentPassword = binding.currentPasswordEditText.text.toString().trim()
        val pass1 = binding.newPassword1EditText.text.toString().trim()
        val pass2 = binding.newPassword2EditText.text.toString().trim()
        // Validating length
        if (pass1.length < 8) {
            binding.feedback.visible()
            binding.feedback.text = app.str(R.string.at_least_eight)
            goodToContinue = false
        }
        // Validating matching
        if (goodToContinue && pass1 != pass2) {
            binding.feedback.visible()
            binding.feedback.text = app.str(R.string.passwords_do_not_match)
            goodToContinue = false
        }

        // Validates that password and current password are not the same
        if (goodToContinue && pass1 == currentPassword) {
            binding.feedback.visible()
            binding.feedback.text = app.str(R.string.password_must_not_match)
            goodToContinue = false
        }

        // The button is enabled only when no check set gogoodToContinue to false.
        binding.cta.isEnabled = goodToContinue
    }

    private fun onSaveChangesClick() {
        hideKeyboard(
            binding.currentPasswordEditText,
            binding.newPassword1EditText,
            binding.newPassword2EditText
        )
        binding.progressBar.visible()
        // The values are read and trimmed the same way as in validate, so the values sent are the
        // ones that were checked.
        val currentPassword = binding.currentPasswordEditText.text.toString().trim()
        val password = binding.newPassword1EditText.text.toString().trim()
        // Both callbacks hide the progress bar. onResponse shows its text as a toast and keeps the
        // screen open. onSuccess saves the trimmed new password locally and then finishes.
        viewModel.changePassword(
            currentPassword,
            password,
            onResponse = {
                binding.progressBar.invisible()
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            },
            onSuccess = {
                binding.progressBar.invisible()
                Analytics.logEventWithScreen(this, "ChangePassword", "Change")
                Toast.makeText(this, app.str(R.string.password_changed), Toast.LENGTH_SHORT)
                    .show()
                Preferences.setPassword(this, password)
                finish()
            }
        )
    }

}
