/*
 * Hosts the shop inside a child fragment container: the home page is placed there first, and
 * marketing pages are either pushed onto the child back stack or shown as a dialog. A back-stack
 * listener switches the toolbar between the home look (logo and title) and a pushed-page look
 * (back arrow and page title). It also enables a back-press callback only while pages are stacked.
 * The listener is added in onViewCreated and removed in onDestroyView, and the public methods use
 * binding, so they need the view to exist.
 */
package com.bratevex.core.shop

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager

import com.bratevex.core.R
import com.bratevex.core.actionuri.MarketingPage
import com.bratevex.core.databinding.FragmentShopBinding
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible

class ShopFragment : BratevexFragment() {

    private lateinit var binding: FragmentShopBinding

    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    companion object {
        fun newInstance() = ShopFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated into the tab's container, so the root keeps its match_parent size there.
        binding = FragmentShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the flag the app bar is hidden, and a null outline provider drops its elevation
        // shadow.
        if (FeatureFlag.SHOP_NATIVE_NAVIGATION.isOn()) {
            binding.appBarLayout.visible()
            binding.appBarLayout.outlineProvider = null
            binding.toolbarTitle.text = app.str(R.string.shop)
        } else {
            binding.appBarLayout.gone()
        }

        // Starts enabled only if the child back stack already has entries, and the listener below
        // keeps it in step afterwards.
        val pageBackPressedCallback = object : OnBackPressedCallback(childFragmentManager.backStackEntryCount > 0) {
            override fun handleOnBackPressed() {
                childFragmentManager.popBackStack()
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            childFragmentManager.popBackStack()
        }

        val listener = FragmentManager.OnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount > 0) {
                // On a pushed marketing page: show back navigation and the page title
                pageBackPressedCallback.isEnabled = true
                binding.toolbar.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back, null)
                binding.toolbarLogo.gone()
                binding.toolbarTitle.gone()
                // The last child fragment is the most recently added page, and a missing or null
                // ARG_TITLE gives the shop string.
                childFragmentManager.fragments.lastOrNull()?.let { currentFragment ->
                    binding.toolbar.title = currentFragment.arguments?.getString("ARG_TITLE", app.str(R.string.shop))
                }
            } else {
                // On the Shop home page: show the logo and title
                pageBackPressedCallback.isEnabled = false
                binding.toolbar.navigationIcon = null
                binding.toolbarLogo.visible()
                binding.toolbarTitle.visible()
                binding.toolbar.title = null
            }
        }
        // Kept so onDestroyView can unregister it, since the listener touches the view binding.
        backStackListener = listener
        childFragmentManager.addOnBackStackChangedListener(listener)

        // A null or empty resource falls back to the built-in URL.
        val url = app.str(R.string.shop_screen_url).orEmpty().ifEmpty { "https://webviews.storefront.example/shop-screen" }
        // Replace without addToBackStack, so the home page leaves the entry count at zero.
        childFragmentManager.beginTransaction()
            .replace(binding.fragmentLayout.id, ShopBuilderFragment.newInstance(url), "shop")
            .commit()

        // Tied to the view lifecycle, so the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, pageBackPressedCallback)
    }

    override fun onDestroyView() {
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    fun setNavigationColors(@ColorInt backgroundColor: Int, @ColorInt textColor: Int) {
        binding.appBarLayout.setBackgroundColor(backgroundColor)
        binding.toolbar.setBackgroundColor(backgroundColor)
        binding.toolbarLogo.imageTintList = ColorStateList.valueOf(textColor)
        binding.toolbarTitle.setTextColor(textColor)
    }

    fun handleMarketingPage(marketingPage: MarketingPage) {
        if (marketingPage.push) {
            // Add rather than replace keeps the current page beneath, and each push adds one
            // back-stack entry named by the URL, which fires the listener; for example, a count
            // going from 0 to 1 switches the toolbar to the back arrow.
            childFragmentManager.beginTransaction()
                .add(
                    binding.fragmentLayout.id,
                    ShopBuilderFragment.newInstance(marketingPage.url, marketingPage.title),
                    "shop+${marketingPage.url}",
                )
                .addToBackStack(marketingPage.url)
                .commit()
        } else {
            // Non-pushed pages go through the parent manager, so the child back stack and the
            // toolbar stay unchanged.
            ShopPageFragment.newInstance(marketingPage.url, marketingPage.title, marketingPage.showClose)
                .show(parentFragmentManager.beginTransaction(), "dialog")
        }
    }
}
