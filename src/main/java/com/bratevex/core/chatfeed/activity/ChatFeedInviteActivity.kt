/*
 * Lets the user send an invite link, passed in through newIntent, either through any text-sharing
 * app or as one SMS addressed to contacts picked from the device's contact list. The contact list
 * appears only while READ_CONTACTS is granted. configureLayoutBasedOnPermissions switches between
 * the permission-request button and the list, and runs at creation, on every resume and after a
 * grant; each time access is granted it subscribes the adapter to the view model's contacts. The
 * adapter's selection callback drives the invite button's visibility and label, and that button's
 * click turns the current selection into an SMS intent.
 */
package com.bratevex.core.chatfeed.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.chatfeed.adapter.ContactAdapter
import com.bratevex.core.databinding.ActivityChatfeedInviteBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.Contact
import com.bratevex.core.viewmodel.ContactViewModel
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFeedInviteActivity : Hilt_ChatFeedInviteActivity() {

    private val binding: ActivityChatfeedInviteBinding by lazy {
        ActivityChatfeedInviteBinding.inflate(layoutInflater)
    }
    /**
     * Assigned at the end of onCreate; the permission button's click listener reads it only when
     * clicked, so it is set by then.
     */
    private lateinit var requestContactsPermission: ActivityResultLauncher<String>

    lateinit var adapter: ContactAdapter
    private lateinit var link: String
    val viewModel: ContactViewModel by lazy {
        vm(ContactViewModel::class.java)
    }

    companion object {
        private const val EXTRA_LINK = "EXTRA_LINK"
        fun newIntent(context: Context, link: String): Intent {
            val intent = Intent(context, ChatFeedInviteActivity::class.java)
            intent.putExtra(EXTRA_LINK, link)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra leaves link as an empty string rather than uninitialized, so sendSMS and
        // openShareSheet can always read it.
        link = intent?.getStringExtra(EXTRA_LINK) ?: ""

        binding.titleLabel.text = app.str(R.string.chatfeed_invite_title)
        binding.subtitleLabel.text = app.str(R.string.chatfeed_invite_subtitle)
        binding.shareInviteLinkButton.text = app.str(R.string.chatfeed_invite_share_link_button)


        configureLayoutBasedOnPermissions()

        this.adapter = ContactAdapter(object : ContactAdapter.Listener {
            override fun onSelectionChanged(selectedContactsCount: Int) {
                // For example, a count of 0 hides the button, while 3 shows it with the plural
                // label chosen by strPlural for that count.
                binding.inviteSelectedButton.visibility =
                    if (selectedContactsCount > 0) View.VISIBLE else View.GONE
                binding.inviteSelectedButton.text = app.strPlural(
                    R.string.chatfeed_invite_selected_singular,
                    R.string.chatfeed_invite_selected_plural,
                    selectedContactsCount
                )
            }
        })

        binding.shareInviteLinkButton.setOnClickListener {
            openShareSheet()
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Sets the starting state before the adapter has reported any selection change.
        binding.inviteSelectedButton.visibility =
            if (adapter.getSelectedContacts().isEmpty()) View.GONE else View.VISIBLE
        binding.inviteSelectedButton.setOnClickListener {
            sendSMS(adapter.getSelectedContacts())
        }
        val dividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(
            InsetDrawable(
            ContextCompat.getDrawable(this, R.drawable.divider), Px.fromDP(16f),
            0, 0, 0
            )
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Registered inside onCreate because the Activity Result API requires registration before
        // the activity is started.
        requestContactsPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // Re-running the layout check hides the request button and loads the contacts
                    // immediately after a grant.
                    configureLayoutBasedOnPermissions()
                } else if (!PreferencesHelper.get(
                        "has_requested_contacts_permission", false, this
                    )
                ) {
                    // First denial: explain; later denials send the user to the app settings
                    PreferencesHelper.set(
                        "has_requested_contacts_permission", true, this
                    )
                    val alertDialog = AlertDialog.Builder(this)
                    alertDialog.setTitle(app.str(R.string.chatfeed_invite_contacts_permission_denied_title))
                    alertDialog.setMessage(app.str(R.string.chatfeed_invite_contacts_permission_denied_message))
                    alertDialog.setNeutralButton(app.str(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    alertDialog.show()
                } else {
                    // Reached once the first denial has been recorded in preferences. It opens
                    // this app's system details page so the user can grant the permission there,
                    // and onResume re-checks it on return.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
    }

    /**
     * Rechecks on resume so that changes made in system settings while the activity was in the
     * background take effect.
     */
    override fun onResume() {
        super.onResume()
        configureLayoutBasedOnPermissions()
    }

    private fun configureLayoutBasedOnPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.requestPermissionButton.gone()
            binding.contactsLabel.visible()
            binding.recyclerView.visible()
            getContacts(this)
        } else {
            binding.contactsLabel.gone()
            binding.recyclerView.gone()
            binding.requestPermissionButton.visible()
            binding.requestPermissionButton.setOnClickListener {
                requestContactsPermission.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    private fun sendSMS(selectedContacts: List<Contact>) {
        // Only the first number of each contact is used. For example, contacts with first numbers
        // A and B produce "sms:A;B", and a contact whose numbers is null adds an empty entry.
        val phoneNumbers =
            selectedContacts.joinToString(separator = ";") {
                it.numbers?.first() ?: ""
            }
        val smsIntent = Intent(Intent.ACTION_VIEW)

        smsIntent.data = Uri.parse("sms:$phoneNumbers")
        // "sms_body" is the extra that SMS apps read to prefill the message, here the invite text
        // built around link.
        smsIntent.putExtra("sms_body", app.str(R.string.chatfeed_invite_sms_body, link))

        startActivity(smsIntent)
        // Finishing means that backing out of the SMS app does not return to this screen.
        finish()
    }

    private fun openShareSheet() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        // Uses the same invite text as the SMS, but the chooser lets the user pick any app that
        // accepts plain text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, app.str(R.string.chatfeed_invite_sms_body, link))
        startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun getContacts(context: Context) {
        // Each list the view model emits is handed to the adapter, replacing the displayed
        // contacts.
        viewModel.getContacts(context).observe(this) {
            adapter.submitList(it)
        }
    }
}
