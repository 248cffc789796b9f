/*
 * Lets the user change their password, re-checking three text fields after every edit and enabling
 * the save button only when the new password is long enough, typed the same twice and different
 * from the current one. Saving hides the keyboard, shows a progress bar and hands the trimmed old
 * and new passwords to UserViewModel.changePassword, which takes a failure callback and then a
 * success callback. On success the new password is stored in Preferences and the screen closes; on
 * failure a toast shows the message and the screen stays open.
 */
package com.bratevex.core.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityChangePasswordBinding
import com.bratevex.core.extension.hideKeyboard
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.afterTextChanged
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

  private val binding by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }
  val viewModel by lazy { vm(UserViewModel::class.java) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    binding.currentPasswordLayout.hint = app.str(R.string.current_password)
    binding.newPassword1Layout.hint = app.str(R.string.new_password)
    binding.newPassword2Layout.hint = app.str(R.string.repeat_new_password)
    binding.forgot.text = app.str(R.string.forgot_password)
    binding.cta.text = app.str(R.string.save_changes)
    setupToolbar(binding.toolbar, app.str(R.string.change_password), R.drawable.ic_core_close)
    binding.currentPasswordEditText.afterTextChanged { validate() }
    binding.newPassword1EditText.afterTextChanged { validate() }
    binding.newPassword2EditText.afterTextChanged { validate() }
    binding.forgot.setOnClickListener { startActivity(Intent(this, ForgotPasswordActivity::class.java)) }
    binding.cta.setOnClickListener { onSaveChangesClick() }
  }

  override fun onSupportNavigateUp(): Boolean {
    finish()
    // finish() runs before the superclass handles up navigation, so the close icon in the toolbar
    // always ends this screen.
    return super.onSupportNavigateUp()
  }

  /**
   * The checks run in order and stop at the first failure, so only one message shows. For example,
   * new entries "abc" and "abcd" show only the length message. Feedback is hidden first so it goes
   * away once every check passes. Inputs are trimmed, so surrounding spaces don't count toward the
   * eight characters.
   */
  private fun validate() {
    binding.feedback.gone()
    var success = true
    val currentPassword = binding.currentPasswordEditText.text.toString().trim()
    val password1 = binding.newPassword1EditText.text.toString().trim()
    val password2 = binding.newPassword2EditText.text.toString().trim()
    if (password1.length < 8) {
      success = false
      binding.feedback.visible()
      binding.feedback.text = app.str(R.string.at_least_eight)
    }
    if (success && password1 != password2) {
      success = false
      binding.feedback.visible()
      binding.feedback.text = app.str(R.string.passwords_do_not_match)
    }
    if (success && password1 == currentPassword) {
      success = false
      binding.feedback.visible()
      binding.feedback.text = app.str(R.string.password_must_not_match)
    }
    binding.cta.isEnabled = success
  }

  private fun onSaveChangesClick() {
    val views = arrayOf<View>(
      binding.currentPasswordEditText,
      binding.newPassword1EditText,
      binding.newPassword2EditText
    )
    // All three fields are passed because any of them may hold focus.
    hideKeyboard(*views)
    binding.progressBar.visible()
    val oldPassword = binding.currentPasswordEditText.text.toString().trim()
    val newPassword = binding.newPassword1EditText.text.toString().trim()
    // Both callbacks hide the progress bar. The first shows the view model's message.
    viewModel.changePassword(oldPassword, newPassword, { message ->
      binding.progressBar.invisible()
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }, {
      binding.progressBar.invisible()
      Toast.makeText(this, app.str(R.string.password_changed), Toast.LENGTH_SHORT).show()
      // The stored value is the same trimmed password that was submitted.
      Preferences.setPassword(this, newPassword)
      finish()
    })
  }
}
