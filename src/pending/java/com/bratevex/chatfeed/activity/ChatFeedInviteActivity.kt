/*
 * Shows an invite screen that lets the user share an invite link through the system share sheet or
 * pick contacts and send it by text message. The link arrives as an intent extra built by the
 * companion factory and is kept for both sharing paths. Contact access drives the layout: with
 * permission the contact list is loaded into the adapter, and without it only a request button is
 * shown. The check runs in onCreate and again on every onResume, and the permission result
 * callback runs it once more after a grant.
 */
package com.bratevex.chatfeed.activity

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

import com.bratevex.R
import com.bratevex.chatfeed.adapter.ContactAdapter
import com.bratevex.databinding.ActivityChatfeedInviteBinding
import com.bratevex.extension.gone
import com.bratevex.extension.visible
import com.bratevex.extension.bratevex.vm
import com.bratevex.utility.Px
import com.bratevex.utils.PreferencesHelper
import com.bratevex.viewmodel.Contact
import com.bratevex.viewmodel.ContactViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFeedInviteActivity : Hilt_ChatFeedInviteActivity() {

    companion object {
        private const val EXTRA_LINK = "EXTRA_LINK"

        /**
         * Callers should use this factory so the link is stored under the same extra key that
         * onCreate reads back.
         */
        fun newIntent(context: Context, link: String): Intent {
            return Intent(context, ChatFeedInviteActivity::class.java).apply {
                putExtra(EXTRA_LINK, link)
            }
        }
    }

    private lateinit var link: String
    private val binding by lazy { ActivityChatfeedInviteBinding.inflate(layoutInflater) }
    val viewModel by lazy { vm(ContactViewModel::class.java) }
    private lateinit var requestContactsPermission: ActivityResultLauncher<String>
    lateinit var adapter: ContactAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra or intent leaves the link as an empty string rather than failing, and
        // the invite text is still built from it.
        link = intent?.getStringExtra(EXTRA_LINK) ?: ""

        binding.titleLabel.text = app.str(R.string.chatfeed_invite_title)
        binding.subtitleLabel.text = app.str(R.string.chatfeed_invite_subtitle)
        binding.shareInviteLinkButton.text = app.str(R.string.chatfeed_invite_share_link_button)

        // The permission launcher is only assigned further down, but the request button's click
        // listener reads it lazily, so it exists by the time any click happens.
        configureLayoutBasedOnPermissions()

        adapter = ContactAdapter(object : ContactAdapter.Listener {
            override fun onSelectionChanged(numberOfUsers: Int) {
                // The invite button is hidden whenever the selection drops to zero and shows a
                // singular or plural label otherwise, for example "1" versus "3" selected.
                binding.inviteSelectedButton.visibility = if (numberOfUsers > 0) View.VISIBLE else View.GONE
                binding.inviteSelectedButton.text = app.strPlural(
                    R.string.chatfeed_invite_selected_singular,
                    R.string.chatfeed_invite_selected_plural,
                    numberOfUsers)
            }
        })

        binding.shareInviteLinkButton.setOnClickListener { openShareSheet() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // This sets the button's starting visibility before any selection callback has fired.
        binding.inviteSelectedButton.visibility = if (adapter.selectedContacts.isEmpty()) View.GONE else View.VISIBLE

        binding.inviteSelectedButton.setOnClickListener {
            sendSMS(adapter.selectedContacts)
        }

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // The divider is inset on the left only, so it starts 16 dp in from the row edge and
            // reaches the right edge.
            setDrawable(InsetDrawable(ContextCompat.getDrawable(this@ChatFeedInviteActivity, R.drawable.divider), Px.fromDP(16f), 0, 0, 0))
        }

        binding.recyclerView.addItemDecoration(decoration)
        binding.closeButton.setOnClickListener { finish() }

        // The callback re-runs the layout check after a grant, which hides the request button and
        // loads contacts.
        requestContactsPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                configureLayoutBasedOnPermissions()
            } else {
                // The first denial explains why; later denials send the user to the app's system settings.
                if (!PreferencesHelper.get("has_requested_contacts_permission", false, this@ChatFeedInviteActivity)) {
                    // The flag is saved before the dialog is shown, so the next denial takes the
                    // settings branch even if this dialog is dismissed.
                    PreferencesHelper.set("has_requested_contacts_permission", true, this@ChatFeedInviteActivity)
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(app.str(R.string.chatfeed_invite_contacts_permission_denied_title))
                    builder.setMessage(app.str(R.string.chatfeed_invite_contacts_permission_denied_message))
                    builder.setNeutralButton(app.str(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                    builder.show()
                } else {
                    // The package URI opens this app's own details page in system settings.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        val uri = Uri.fromParts("package", packageName, null)
                        data = uri
                    }

                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on resume picks up a permission granted in system settings while the user
        // was away from this screen.
        configureLayoutBasedOnPermissions()
    }

    private fun configureLayoutBasedOnPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            binding.requestPermissionButton.gone()
            binding.contactsLabel.visible()
            binding.recyclerView.visible()
            getContacts(this)
        } else {
            binding.contactsLabel.gone()
            binding.recyclerView.gone()
            binding.requestPermissionButton.visible()

            // The listener is attached on each check without permission, replacing the previous
            // one.
            binding.requestPermissionButton.setOnClickListener {
                requestContactsPermission.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    private fun sendSMS(contacts: List<Contact>) {
        // Recipients are joined with semicolons from each contact's first number, so numbers 555
        // and 777 become "sms:555;777".
        val recipients = contacts.joinToString(";") { contact -> contact.numbers?.first().orEmpty() }
        val uri = Uri.parse("sms:$recipients")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
            // The "sms_body" extra pre-fills the message with the same invite text that the share
            // sheet uses.
            putExtra("sms_body", app.str(R.string.chatfeed_invite_sms_body, link))
        }

        startActivity(intent)
        // The screen closes as soon as the messaging intent is started.
        finish()
    }

    private fun openShareSheet() {
        val share = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, app.str(R.string.chatfeed_invite_sms_body, link))
        }

        // A null title gives the chooser no custom heading.
        startActivity(Intent.createChooser(share, null))
    }

    private fun getContacts(context: Context) {
        // Each list the observer receives replaces the adapter's current contents.
        viewModel.getContacts(context).observe(this) {
            adapter.submitList(it)
        }
    }
}
