/*
 * Shows and edits the signed-in person's profile: a name field with a length check and an apply
 * button, plus a profile photo that can be replaced from the camera or the gallery. The person is
 * read from Preferences when the view is created and kept in a field, and after each successful
 * name or photo update it is written back to Preferences and that field. Tapping the photo asks
 * the hosting BratevexActivity for a permission, and the answer comes back through EventBus to
 * onEvent. A granted answer leads to an image-picking activity, whose result ImageUtils turns into
 * a bitmap that uploadImage sends through UserViewModel.
 */
package com.bratevex.core.fragment

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.request.RequestOptions
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.updatedInfo
import com.bratevex.analytics.user
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentProfileBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.utility.KeyboardUtils
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.room.model.users.Person
import com.bratevex.models.room.model.users.User
import com.bratevex.utils.GlideApp
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.afterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import io.intercom.android.sdk.Intercom

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Created through vm the first time it is read, so nothing is built until a name save or photo
     * upload needs it.
     */
    val userViewModel: UserViewModel by lazy { vm(UserViewModel::class.java) }
    /**
     * Last known copy of the person; saveName compares against its name, and uploadImage changes
     * and saves its profileImage.
     */
    private var person: Person? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView, so every use goes through ?. and does
     * nothing once the view is gone.
     */
    private var binding: FragmentProfileBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentProfileBinding.bind(view)
        this.binding = binding
        appStringify(binding)
        initIntercom()
        initPerson(binding)
        initUserInteractions()

        // onViewCreated can run again on the same fragment instance, while unregistering happens
        // only in onDestroy, so the check keeps the fragment from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun appStringify(binding: FragmentProfileBinding) {
        binding.nameLayout.hint = app.str(R.string.full_name)
        binding.cta.text = app.str(R.string.apply_changes)
    }

    private fun initUserInteractions() {
        // Re-checks the name on each edit: "Al" (length 2) shows the length message and disables
        // the apply button, while "Ali" (length 3) hides the message and enables it.
        binding?.nameEditText?.afterTextChanged { s ->
            if (s.length < 3) {
                binding?.nameEmailFeedback?.visibility = View.VISIBLE
                binding?.nameEmailFeedback?.text = app.str(R.string.name_length_requirement)
                binding?.cta?.isEnabled = false

            } else {
                binding?.nameEmailFeedback?.visibility = View.GONE
                binding?.cta?.isEnabled = true

            }
        }

        binding?.cta?.setOnClickListener {
            // The save happens only while the name field's layout is visible.
            if (binding?.nameLayout?.visibility == View.VISIBLE) saveName()

        }
    }

    private fun initPerson(binding: FragmentProfileBinding) {
        val person: Person = Preferences.person(activity)
        this.person = person

        // A photo is loaded only when the image has a key; a missing feed URL then falls back to
        // an empty string, which leaves Glide showing the placeholder.
        if (person.profileImage?.key != null) {
            val url = person.profileImage?.iPhoneFeed ?: ""
            GlideApp.with(requireActivity())
                    .load(url)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.default_profile_image)
                            .override(300, 300)
                            .fitCenter()
                            .circleCrop())
                    .into(binding.profileImage)

        } else {
            binding.profileImage.setImageResource(R.drawable.default_profile_image)

        }

        // The overlay is drawn only when the feature flag is on and the person is an all-star;
        // both must be true.
        if (Preferences.allStarsEnabled(activity) && person.isAllstar) {
            GlideApp.with(requireActivity()).load("https://cdn.example/public/app/allstars/allstar-overlay-allstar.png").into(binding.allStarOverlay)
        }

        binding.profileImage.setOnClickListener {
            // Disabling the photo marks a change as pending, which both blocks repeat taps and is
            // the state editPhoto checks for before showing its dialog.
            binding.profileImage.isEnabled = false
            (activity as BratevexActivity?)?.checkPermissions(BratevexActivity.Permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                app.str( R.string.permission_access_photos),
                "PROFILE_ACTIVITY_READ_EXTERNAL_STORAGE"))
        }

        binding.nameEditText.setText(person.name, TextView.BufferType.EDITABLE)
        binding.accountIdentifier.setText(person.getAccountIdentifier())
    }

    private fun initIntercom() {
        // Runs on every onViewCreated, with the application taken from the current activity.
        Intercom.initialize(activity?.application, "INTERCOM_API_KEY", "INTERCOM_APP_ID")
    }

    private fun saveName() {
        KeyboardUtils.hideKeyboard(activity, binding?.nameLayout)
        // Writes the trimmed text back into the field, so "  Ann " shows as "Ann" before it is
        // compared.
        binding?.nameEditText?.setText(binding?.nameEditText?.text?.trim(), TextView.BufferType.EDITABLE)
        val newName = binding?.nameEditText?.text.toString().trim()

        // An unchanged name makes no request and only disables the button.
        if (newName != person?.name) {

            val dialog = ProgressDialog(activity)

            with(dialog) {
                setMessage(app.str(R.string.updating_information_))
                // A non-cancelable dialog stays up until one of the two callbacks dismisses it.
                setCancelable(false)
                show()
            }

            // Only the name is filled in; the other four constructor values are passed as null.
            val user = User(newName, null, null, null, null)

            userViewModel.updateUser(
                    user = user,
                    onSuccess = { person ->
                        Preferences.setPerson(activity, person)
                        this@ProfileFragment.person = person
                        binding?.cta?.isEnabled = false

                        dialog.dismiss()
                    },
                    onError = {
                        Toast.makeText(requireContext(), "Failed to update User", Toast.LENGTH_SHORT).show()
                        dialog.dismiss()
                    })

        } else {
            binding?.cta?.isEnabled = false

        }
    }

    private fun editPhoto() {

        // The profile image is disabled while a photo change is pending
        if (binding?.profileImage?.isEnabled != true) {
            val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)

            val options = arrayOf(app.str("take_photo", R.string.take_photo), app.str("choose_from_gallery", R.string.choose_from_gallery))

            builder.setAdapter(ArrayAdapter<String>(requireActivity(), android.R.layout.simple_list_item_1, options)) { dialog, which ->
                if (which == 0) {
                    Analytics.log(requireContext(), Analytics.Event.user.updatedInfo(
                            properties = hashMapOf("which" to "profile_photo", "method" to "takeNew")))
                    (activity as BratevexActivity).checkPermissions(BratevexActivity.Permission(Manifest.permission.CAMERA,
                        app.str("permission_access_camera", R.string.permission_access_camera),
                        "PROFILE_FRAGMENT_PERMISSION_IDENTIFIER_CAMERA"))
                } else {
                    Analytics.log(requireContext(), Analytics.Event.user.updatedInfo(
                            properties = hashMapOf("which" to "profile_photo", "method" to "chooseLibrary")))
                    // The gallery path needs no further permission and starts at once with request
                    // code 2000.
                    startActivityForResult(ImageUtils.getChoosePictureIntent(pictureCallback(app.str( R.string.error_choosing_photo))), 2000)
                }
            }
            builder.setNegativeButton(app.cancel()) { dialog, _ ->
                Analytics.log(requireContext(), Analytics.Event.user.updatedInfo(
                        properties = hashMapOf("which" to "profile_photo", "method" to "cancel")))
                dialog.dismiss()
            }

            builder.show()

            binding?.profileImage?.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this method by its name onEvent for each posted PermissionEvent. The
     * identifier strings must match those passed to checkPermissions in the tap handler and in
     * editPhoto. A denied read request re-enables the photo so it can be tapped again.
     */
    fun onEvent(permissionEvent: BratevexActivity.PermissionEvent) {
        if (permissionEvent.identifer == "PROFILE_ACTIVITY_READ_EXTERNAL_STORAGE") {
            if (permissionEvent.isGranted) {
                editPhoto()
            } else {
                binding?.profileImage?.isEnabled = true
            }
        } else if (permissionEvent.identifer == "PROFILE_FRAGMENT_PERMISSION_IDENTIFIER_CAMERA") {
            if (permissionEvent.isGranted) {
                startActivityForResult(ImageUtils.getTakePictureIntent(pictureCallback(app.str( R.string.error_taking_photo)), activity), 1000)
            }
        }
    }

    private fun pictureCallback(error: String): ImageUtils.PictureCallback {
        // The target size is taken from the photo view when the callback is built; with no binding
        // it falls back to 0 by 0.
        val width = binding?.profileImage?.width ?: 0
        val height = binding?.profileImage?.height ?: 0
        return object : ImageUtils.PictureCallback {
            override fun onPictureReceived(bitmap: Bitmap?) {
                uploadImage(bitmap)
            }

            override fun getTargetWidth(): Int {
                return width
            }

            override fun getTargetHeight(): Int {
                return height
            }

            override fun onError() {
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as BratevexActivity).supportActionBar?.setTitle(app.str( R.string.profile))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each result is handed to ImageUtils, which is expected to match request codes 1000 and
        // 2000 to the callbacks made by pictureCallback.
        ImageUtils.onActivityResult(requestCode, resultCode, data, activity, app)
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun uploadImage(bitmap: Bitmap?) {
        // ImageUtils may deliver null when it cannot decode an image; this shows a message and
        // uploads nothing.
        if (bitmap == null) {
            Toast.makeText(activity, app.str( R.string.failed_to_load_image), Toast.LENGTH_SHORT).show()

        } else {
            val dialog = ProgressDialog(activity)

            with(dialog) {
                setCancelable(false)
                setMessage(app.str( R.string.uploading_photo_))
                show()
            }

            (activity as BratevexActivity?)?.let {context ->
                userViewModel.uploadUserAvatar(
                        activity = context,
                        image = bitmap,
                        onSuccess = { medium ->
                            person?.let {
                                // The new photo is stored on the cached person and saved along
                                // with its email. If the person is null, nothing is saved, and the
                                // reload below gets an empty string.
                                it.profileImage = medium.photo
                                Preferences.setPerson(activity, it)
                                Preferences.setPersonEmail(activity, it.email)
                            }

                            binding?.profileImage?.let {
                                // Reloads with the same Glide options that initPerson uses, so the
                                // new photo is cropped in the same way.
                                GlideApp.with(requireActivity())
                                        .load(person?.profileImage?.iPhoneFeed ?: "")
                                        .apply(RequestOptions()
                                                .placeholder(R.drawable.default_profile_image)
                                                .override(300, 300)
                                                .fitCenter()
                                                .circleCrop())
                                        .into(it)
                            }
                            dialog.dismiss()
                        },
                        onError = {
                            dialog.dismiss()
                            Toast.makeText(requireContext(), app.str( R.string.error_uploading_profile_pic), Toast.LENGTH_LONG).show()
                        }
                )
            }
        }
    }

    companion object {
        /**
         * Puts the allstars flag into the arguments under "ARG_ALL_STARS"; the extra parameter is
         * not stored.
         */
        fun newInstance(allstars: Boolean, extra: Boolean = false) = ProfileFragment().apply {
            arguments = Bundle().apply { putBoolean("ARG_ALL_STARS", allstars) }
        }
    }
}
