/*
 * Shows a group's chat feed and a product view in one screen, with a toggle between the two.
 * onCreate reads the group and flags from the intent that newIntent builds, reloads the group if
 * asked, and hands it to processGroup. processGroup either adds the chat fragment and creates the
 * coordinator that loads the product fragment, or first has the view model create a feed and then
 * calls itself with the returned group. chatSelected controls both toggle styles and which
 * container is visible, and feedUpdated fills the header from the coordinator.
 */
package com.bratevex.core.chatfeed.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bratevex.core.R
import com.bratevex.core.chatfeed.ext.getNames
import com.bratevex.core.chatfeed.fragment.ChatFeedFragment
import com.bratevex.core.chatfeed.fragment.ChatFeedFragmentListener
import com.bratevex.core.chatfeed.product.ChatFeedProductCoordinator
import com.bratevex.core.databinding.ActivityChatfeedProductBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.ChatFeedViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.nonNull
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFeedProductActivity : Hilt_ChatFeedProductActivity(), ChatFeedFragmentListener {

    private val binding by lazy { ActivityChatfeedProductBinding.inflate(layoutInflater) }
    private val chatFeedViewModel by lazy { vm(ChatFeedViewModel::class.java) }
    private val groupViewModel by lazy { vm(GroupViewModel::class.java) }
    /**
     * Comes from the intent or the group. processGroup prefers it to the group it is given, so
     * while it stays null the group returned after feed creation supplies the id.
     */
    private var feedId: Int? = null
    private lateinit var coordinator: ChatFeedProductCoordinator
    /**
     * onCreate always overwrites this from EXTRA_CHAT_SELECTED, which defaults to false, so the
     * initializer only matters before that.
     */
    private var chatSelected = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(binding.toolbar, "", 2114388266)

        val group = intent.getParcelableExtra<Group>("EXTRA_GROUP").nonNull { finish() }

        // An Int put with putExtra is stored boxed and is Serializable, so the cast succeeds. A
        // missing extra gives null and falls back to group.feedId.
        feedId = intent.getSerializableExtra("EXTRA_FEED_ID") as? Int ?: group.feedId
        chatSelected = intent.getBooleanExtra("EXTRA_CHAT_SELECTED", false)

        // Fetch a fresh copy of the group first when requested
        val reloadGroup = intent.getBooleanExtra("RELOAD_GROUP", false)
        if (reloadGroup) {
            groupViewModel.getGroup(group.id) { groupResult ->
                if (groupResult != null) {
                    processGroup(groupResult)
                } else {
                    finish()
                }
            }
        } else {
            processGroup(group)
        }

        // Both fragments stay attached. Toggling only flips the flag and lets updateView swap
        // which container is visible.
        binding.viewToggle.setOnClickListener {
            chatSelected = !chatSelected
            updateView()
        }

        binding.headerLayout.setOnClickListener {
            // coordinator is lateinit and is assigned only once a feed id is known. A tap here
            // before that, for example while a reload or feed creation is pending, is ignored.
            if (::coordinator.isInitialized) {
                coordinator.showProductSettings(this)
            }
        }

        updateView()
    }

    private fun processGroup(group: Group) {
        // This local shadows the field, so the fallback to the passed group's feedId applies to
        // this call only.
        val feedId = this.feedId ?: group.feedId
        if (feedId != null) {
            binding.progressBar.gone()
            // replace, not add, so a later call swaps out any fragment already in the container
            // instead of stacking a second one.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.chatFeedFragmentLayout,
                    ChatFeedFragment.newInstance(
                        feedId,
                        intent.getSerializableExtra("EXTRA_POST_ID") as? Int,
                        intent.getSerializableExtra("EXTRA_USER_ID") as? Int,
                        intent.getBooleanExtra("EXTRA_ADD_PHOTOS", false)
                    )
                ).commit()

            coordinator = ChatFeedProductCoordinator.create(
                feedId,
                group
            )

            coordinator.loadProduct(supportFragmentManager, R.id.productFragmentLayout) { }
        } else {
            // No feed yet: create one for the group, then retry
            binding.progressBar.visible()
            // The callback returns the updated group. Because the field feedId is still null, the
            // recursive call takes that group's feedId.
            chatFeedViewModel.addFeedToGroup(group) { groupResult, isSuccess ->
                if (isSuccess) {
                    processGroup(groupResult)
                } else {
                    finish()
                }
            }
        }
    }

    private fun updateView() {
        // For example, when chatSelected is true the chat toggle gets the white background and the
        // gray_800 tint, while the product toggle gets background 0 (none) and gray_400. The
        // values flip when it is false.
        binding.chatToggle.setBackgroundResource(if (chatSelected) R.drawable.white_16dp else 0)
        binding.chatToggle.setColorFilter(
            resources.getColor(
                if (chatSelected) R.color.gray_800 else R.color.gray_400,
                null
            )
        )
        binding.productToggle.setBackgroundResource(if (chatSelected) 0 else R.drawable.white_16dp)
        binding.productToggle.setColorFilter(
            resources.getColor(
                if (chatSelected) R.color.gray_400 else R.color.gray_800,
                null
            )
        )
        // INVISIBLE keeps both containers laid out, so the hidden fragment keeps its view and
        // position.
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
        // A feed named exactly "Collaboration" is replaced by the group title, and by the product
        // title if the group has none.
        binding.headerTitle.text = feed.name.takeIf { it != "Collaboration" }
                        ?: coordinator.group?.title ?: coordinator.getProductTitle()

        if (coordinator.getShouldShowProductSettings()) {
            binding.headerSubtitle.visible()
            // Lists the subscriber names, or the settings label if there are none. The arrow marks
            // the header as tappable, and a tap calls showProductSettings.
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
            return Intent(context, ChatFeedProductActivity::class.java).also {
                if (group != null) {
                    it.putExtra("EXTRA_GROUP", group)
                    // When the passed group is empty, onCreate fetches it again by id before using
                    // it.
                    it.putExtra("RELOAD_GROUP", group.isEmpty)
                    // Added only when known. Without it, processGroup creates a feed for the
                    // group.
                    group.feedId?.let { feedId -> it.putExtra("EXTRA_FEED_ID", feedId) }
                }
                postId?.let { key -> it.putExtra("EXTRA_POST_ID", key) }
                userId?.let { key -> it.putExtra("EXTRA_USER_ID", key) }
                it.putExtra("EXTRA_CHAT_SELECTED", chatSelected)
                it.putExtra("EXTRA_INVITE", invite)
                it.putExtra("EXTRA_ADD_PHOTOS", addPhotos)
            }
        }
    }
}
