/*
 * Shows a group's chat feed and its product view as two stacked layouts, with a toggle that
 * switches which one is visible. The group comes from the launching intent and can first be
 * re-fetched. If it has no feed, one is created and processing runs again. Once a feed id is
 * known, processGroup installs the chat fragment and creates the coordinator, which loads the
 * product fragment. The chat fragment's feedUpdated callback then fills the header from the feed
 * and the coordinator.
 */
package com.bratevex.chatfeed.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bratevex.R
import com.bratevex.chatfeed.ext.getNames
import com.bratevex.chatfeed.fragment.ChatFeedFragment
import com.bratevex.chatfeed.fragment.ChatFeedFragmentListener
import com.bratevex.chatfeed.product.ChatFeedProductCoordinator
import com.bratevex.databinding.ActivityChatfeedProductBinding
import com.bratevex.extension.gone
import com.bratevex.extension.nonNull
import com.bratevex.extension.visible
import com.bratevex.extension.bratevex.vm
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.groups.Group
import com.bratevex.viewmodel.ChatFeedViewModel
import com.bratevex.viewmodel.GroupViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFeedProductActivity : Hilt_ChatFeedProductActivity(), ChatFeedFragmentListener {
    private val binding: ActivityChatfeedProductBinding by lazy { ActivityChatfeedProductBinding.inflate(layoutInflater) }
    private val chatFeedViewModel by vm<ChatFeedViewModel>()
    private val groupViewModel by vm<GroupViewModel>()

    /**
     * An explicit EXTRA_FEED_ID takes precedence over the group's own feedId, both here and in
     * processGroup. For example, extra 7 with a group whose feedId is null gives 7.
     */
    private var feedId: Int? = null
    /**
     * The intent extra in onCreate overwrites this, so the effective default is false (product
     * view first).
     */
    private var chatSelected = true
    private lateinit var coordinator: ChatFeedProductCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, "", R.drawable.ic_back)
        val group = nonNull(intent.getParcelableExtra<Group>("EXTRA_GROUP")) { finish() }
        feedId = intent.getSerializableExtra("EXTRA_FEED_ID") as? Int ?: group.feedId
        chatSelected = intent.getBooleanExtra("EXTRA_CHAT_SELECTED", false)
        // newIntent sets RELOAD_GROUP when the passed group is empty, so the full group is fetched
        // by id first; a null result closes the screen.
        if (intent.getBooleanExtra("RELOAD_GROUP", false)) {
            groupViewModel.getGroup(group.id) { result ->
                if (result == null) finish()
                else processGroup(result)
            }
        } else {
            processGroup(group)
        }
        binding.viewToggle.setOnClickListener {
            chatSelected = !chatSelected
            updateView()
        }
        binding.headerLayout.setOnClickListener {
            // The coordinator exists only after processGroup has found a feed id, so header taps
            // before then do nothing.
            if (::coordinator.isInitialized) coordinator.showProductSettings(this)
        }
        updateView()
    }

    private fun processGroup(group: Group) {
        // This local shadows the field: the intent's feed id wins, otherwise the group's is used.
        val feedId = feedId ?: group.feedId
        if (feedId != null) {
            binding.progressBar.gone()
            supportFragmentManager.beginTransaction().replace(R.id.container, ChatFeedFragment.newInstance(
                feedId = feedId,
                postId = intent.getSerializableExtra("EXTRA_POST_ID") as? Int,
                userId = intent.getSerializableExtra("EXTRA_USER_ID") as? Int,
                addPhotos = intent.getBooleanExtra("EXTRA_ADD_PHOTOS", false)
            )).commit()
            // The coordinator is created after the chat fragment transaction is committed.
            coordinator = ChatFeedProductCoordinator.create(feedId, group)
            coordinator.loadProduct(supportFragmentManager, R.id.productFragment) { }
        } else {
            // The group has no feed yet: create one, then retry
            binding.progressBar.visible()
            // On success, processGroup recurses with the returned group. The field feedId is still
            // null, so the new group's feedId is used; on failure the screen closes.
            chatFeedViewModel.addFeedToGroup(group) { result, ok ->
                if (ok) processGroup(result)
                else finish()
            }
        }
    }

    /**
     * Both fragment layouts stay in place; only visibility flips. INVISIBLE keeps the hidden one's
     * layout space. The toggles swap the white background and dark or light tint.
     */
    private fun updateView() {
        binding.chatToggle.setBackgroundResource(if (chatSelected) R.drawable.white_16dp else 0)
        binding.chatToggle.setColorFilter(resources.getColor(if (chatSelected) R.color.gray_800 else R.color.gray_400, null))
        binding.productToggle.setBackgroundResource(if (chatSelected) 0 else R.drawable.white_16dp)
        binding.productToggle.setColorFilter(resources.getColor(if (chatSelected) R.color.gray_400 else R.color.gray_800, null))
        binding.chatFeedFragmentLayout.visibility = if (chatSelected) View.VISIBLE else View.INVISIBLE
        binding.productFragmentLayout.visibility = if (chatSelected) View.INVISIBLE else View.VISIBLE
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun feedUpdated(feed: ChatFeed) {
        binding.profileImages.bind(feed)
        binding.headerTitle.visible()
        // A feed named exactly "Collaboration" is skipped. The title then falls back to the group
        // title, then the coordinator's product title.
        binding.headerTitle.text = (if (feed.name != "Collaboration") feed.name else null)
            ?: coordinator.group?.title ?: coordinator.productTitle
        if (coordinator.shouldShowProductSettings) {
            binding.headerSubtitle.visible()
            // When the feed has subscribers, their names form the subtitle; otherwise a fixed
            // settings label is shown.
            binding.headerSubtitle.text = feed.subscribers?.getNames() ?: app.str(R.string.chatfeed_product_settings)
            binding.headerSubtitleArrow.visible()
        } else {
            binding.headerSubtitle.gone()
            binding.headerSubtitleArrow.gone()
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            group: Group? = null,
            postId: Int? = null,
            userId: Int? = null,
            chatSelected: Boolean = false,
            invite: Boolean = false,
            addPhotos: Boolean = false
        ): Intent {
            val intent = Intent(context, ChatFeedProductActivity::class.java)
            group?.let {
                intent.putExtra("EXTRA_GROUP", group)
                // An empty group makes onCreate re-fetch it by id before use.
                intent.putExtra("RELOAD_GROUP", group.isEmpty)
                // The feed id extra is written only when the group already has one; otherwise
                // onCreate reads it back as null.
                group.feedId?.let { feedId -> intent.putExtra("EXTRA_FEED_ID", feedId) }
            }
            postId?.let { intent.putExtra("EXTRA_POST_ID", it) }
            userId?.let { intent.putExtra("EXTRA_USER_ID", it) }
            intent.putExtra("EXTRA_CHAT_SELECTED", chatSelected)
            intent.putExtra("EXTRA_INVITE", invite)
            intent.putExtra("EXTRA_ADD_PHOTOS", addPhotos)
            return intent
        }
    }
}
