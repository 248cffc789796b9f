/*
 * Shows one photo source row: an optional "add from" label, the source name and icon, and, when an
 * account is present, the account name with a sign-out button. bind fills the row from
 * PhotoSourceData and routes clicks to PhotoSourceCallbacks.
 */
package com.bratevex.core.photosource.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewPhotoSourceBinding
import com.bratevex.core.photosource.PhotoSourceCallbacks
import com.bratevex.core.photosource.PhotoSourceData
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhotoSourceView@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_PhotoSourceView(context, attrs, defStyleAttr) {

  @Inject
  lateinit var app: AppStringer

  val binding = ViewPhotoSourceBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Each branch sets visibility and text explicitly, so a view bound again overwrites what an
   * earlier bind left. Each call also replaces every click listener.
   */
  fun bind(source: PhotoSourceData, callbacks: PhotoSourceCallbacks) {
    if (source.showAddFrom) {
      binding.addFrom.text = app.str(R.string.add_from)
      binding.addFrom.visible()
    } else {
      binding.addFrom.gone()
    }

    binding.label.text = source.name
    binding.logo.setImageDrawable(ContextCompat.getDrawable(context, source.icon))

    // Both null and whitespace-only account values count as signed out. For example, " " hides the
    // account and sign-out views.
    if (source.account.isNullOrBlank()) {
      // User is signed out
      binding.account.gone()
      binding.signOut.gone()
    } else {
      // User is signed in
      binding.account.visible()
      binding.account.text = source.account
      binding.signOut.visible()
      binding.signOut.text = app.str(R.string.sign_out)
    }

    // Label, logo and account all trigger the same onSourceClicked call.
    binding.label.setOnClickListener {
      callbacks.onSourceClicked(source)
    }
    binding.logo.setOnClickListener {
      callbacks.onSourceClicked(source)
    }
    binding.account.setOnClickListener {
      callbacks.onSourceClicked(source)
    }
    binding.signOut.setOnClickListener {
      // Hides the account views before the callback runs, so the row looks signed out even before
      // the caller reacts.
      binding.signOut.gone()
      binding.account.gone()
      callbacks.onSignOutClicked(source)
    }
  }
}
