/*
 * Lists groups filtered by category and type, and on a tap either returns the group's id to the
 * caller or opens the group. newIntent stores the enums as ordinal int arrays, and onCreate
 * decodes them into a GroupCategoryAndType filter. The view model's flow for that filter then
 * feeds adapterB when the NEW_SKEWY_VIEW flag is on, otherwise adapter. Both adapters send clicks
 * to onGroupClick.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.adapter.GroupListAdapter
import com.bratevex.core.adapter.GroupListAdapterB
import com.bratevex.core.databinding.ActivitySimpleListBinding
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.view.itemdecoration.InternalDividerItemDecoration
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.room.model.groups.Group
import com.bratevex.repositories.GroupCategoryAndType
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Px
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class GroupListActivity : Hilt_GroupListActivity() {

  private val binding by lazy { ActivitySimpleListBinding.inflate(layoutInflater) }

  private lateinit var viewModel: GroupViewModel
  /**
   * Read from ARG_RETURN_SELECTION in onCreate; when true, a tap ends this screen with the group
   * id as result.
   */
  private var returnSelection: Boolean = false
  lateinit var appStringer: AppStringer
  /**
   * Built at construction, so it exists even when adapterB is shown instead; the image size is set
   * only on this adapter.
   */
  val adapter: GroupListAdapter = GroupListAdapter(this, 0) { group, index ->
    onGroupClick(group, index)
  }
  
  // Feature Flag B Adapter
  var adapterB: GroupListAdapterB? = null
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
    
    // Initialize Feature Flag B Adapter if Skewy View is enabled
    if (FeatureFlag.NEW_SKEWY_VIEW.isOn()) {
      // Assigned only here, so when the flag is off adapterB stays null and the collector falls
      // back to adapter.
      adapterB = GroupListAdapterB(this) { group, index ->
        onGroupClick(group, index)
      }
    }

    val groupCategoryList = ArrayList<GroupCategory>()
    intent.getIntArrayExtra("ARG_GROUP_CATEGORY_LIST")?.let { data ->
      for (index in data) {
        // Each int is an enum ordinal written by newIntent; a value outside the enum's range
        // throws here.
        groupCategoryList.add(GroupCategory.values()[index])
      }
    }
    returnSelection = intent.getBooleanExtra("ARG_RETURN_SELECTION", false)
    // finish() does not return from onCreate, so the remaining setup still runs and the title
    // falls back to "Products".
    if (groupCategoryList.isEmpty()) {
      ExceptionUtils.logException("Invalid orderState No group category", IllegalStateException("Invalid orderState No group category"))
      finish()
    }

    val groupTypes = ArrayList<BookCreationModelType>()
    intent.getIntArrayExtra("ARG_GROUP_TYPE_LIST")?.let { data ->
      for (index in data) {
        groupTypes.add(BookCreationModelType.values()[index])
      }
    }

    val groupCAT = GroupCategoryAndType(*groupCategoryList.toTypedArray())
    // A missing or empty type extra means the approved types from getApprovedTypesForGroupList are
    // used.
    groupCAT.putTypes(*if(groupTypes.isEmpty()) BookCreationModelType.getApprovedTypesForGroupList() else groupTypes.toTypedArray())

    lifecycleScope.launch {
      // Equal consecutive emissions are dropped, and collectLatest cancels an unfinished submit
      // when a newer value arrives.
      viewModel.groups(groupCAT).distinctUntilChanged().collectLatest {
        if (adapterB != null) {
          adapterB?.submitData(it)
        } else {
          adapter.submitData(it)
        }
      }
    }

    val firstCategory = groupCategoryList.firstOrNull()
    // Example: a category named FOO_BAR becomes "foo bar", then each word's first letter is
    // title-cased, giving "Foo Bar".
    val categoryFormatted = firstCategory?.name?.lowercase(Locale.getDefault())?.split("_")?.joinToString(" ") { it.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(java.util.Locale.getDefault()) else char.toString() } } ?: "Products"

    setupToolbar(binding.toolbar, categoryFormatted, R.drawable.oval_teal)
    adapter.setImageSize(ImageUtils.calculateSpanSize(windowManager.defaultDisplay, 2.0, Px.fromDP(32.0f)))
    binding.recyclerView.addItemDecoration(InternalDividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider), 0))
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    // Uses the same choice as the collector, so the list shows whichever adapter receives data.
    binding.recyclerView.adapter = adapterB ?: adapter
  }

  private fun onGroupClick(group: Group, index: Int) {
    if (returnSelection) {
      val data = Intent()
      data.putGroupId(group.id)
      setResult(Activity.RESULT_OK, data)
      finish()
    } else {
      // Marks the result as canceled before opening the group, so a caller waiting for a result
      // gets no group id.
      setResult(Activity.RESULT_CANCELED)
      startActivity(
          group.buildIntent(this)
      )
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    finish()
    return super.onSupportNavigateUp()
  }

  companion object {
    fun newIntent(
        context: Context,
        typeList: List<BookCreationModelType>,
        vararg groupCategory: GroupCategory
    ): Intent {
      val intent = Intent(context, GroupListActivity::class.java)
      // Ordinals follow enum declaration order, so reordering an enum changes what onCreate
      // decodes.
      intent.putExtra("ARG_GROUP_CATEGORY_LIST", groupCategory.map { it.ordinal }.toIntArray())
      intent.putExtra("ARG_GROUP_TYPE_LIST", typeList.map { it.ordinal }.toIntArray())
      return intent
    }
  }
}
