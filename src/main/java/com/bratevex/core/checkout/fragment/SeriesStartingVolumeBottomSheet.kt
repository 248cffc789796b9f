/*
 * Bottom sheet where the user chooses which volume of a series a group checkout starts from.
 * newInstance packs the group, cover type, series books and current starting volume into
 * arguments. onActivityCreated unpacks them, builds a three-column grid of book rows and keeps the
 * chosen volume in a mutable holder shared by the tap handler and the done button. Each tap
 * rebuilds every row from that holder and redraws the list. Done sends the held volume to the
 * activity-scoped checkout view model, which dismisses the sheet through its callback.
 */
package com.bratevex.core.checkout.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bratevex.R
import com.bratevex.core.checkout.adapter.SeriesBook
import com.bratevex.core.checkout.adapter.SeriesBookState
import com.bratevex.core.checkout.adapter.SeriesBooksAdapter
import com.bratevex.core.databinding.FragmentSeriesStartingVolumeBottomSheetBinding
import com.bratevex.core.view.itemdecoration.GridSpacingItemDecoration
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Px
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class SeriesStartingVolumeBottomSheet : Hilt_SeriesStartingVolumeBottomSheet() {
    @Inject
    lateinit var app: AppStringer

    private var _binding: FragmentSeriesStartingVolumeBottomSheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_GROUP = "ARG_GROUP"
        private const val ARG_IS_HARDCOVER = "ARG_IS_HARDCOVER"
        private const val ARG_BOOKS = "ARG_BOOKS"
        private const val ARG_STARTING_VOLUME = "ARG_STARTING_VOLUME"

        fun newInstance(
            group: Group,
            isHardcover: Boolean,
            currentSeriesTimelineBooks: ArrayList<SeriesTimelineBook>,
            startingVolumeNumber: Int
        ): SeriesStartingVolumeBottomSheet {
            val fragment = SeriesStartingVolumeBottomSheet()
            val args = Bundle()
            args.putParcelable(ARG_GROUP, group)
            args.putBoolean(ARG_IS_HARDCOVER, isHardcover)
            args.putParcelableArrayList(ARG_BOOKS, currentSeriesTimelineBooks)
            args.putInt(ARG_STARTING_VOLUME, startingVolumeNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through an inflater wrapped in the app theme, so the sheet's views are styled
        // by that theme.
        _binding = FragmentSeriesStartingVolumeBottomSheetBinding.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.AppTheme,
                )
            ),
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title.text = app.str(com.bratevex.core.R.string.series_starting_volume_bottom_sheet_title)

        arguments?.let { args ->
            val group = args.getParcelable<Parcelable>(ARG_GROUP) as Group
            // A group without a book size is shown at 6x6.
            val bookSize = group.bookSize ?: BookSize.SIZE_6X6
            val isHardcover = args.getBoolean(ARG_IS_HARDCOVER)

            val currentSeriesTimelineBooks: ArrayList<SeriesTimelineBook> =
                args.getParcelableArrayList<SeriesTimelineBook>(ARG_BOOKS) as ArrayList<SeriesTimelineBook>
            // Mutable Int box captured by both the tap handler and the done listener, so they read
            // and write the same selection.
            val selectedBookNumber = Ref.IntRef()
            // Defaults to volume 1 when the argument is absent.
            selectedBookNumber.element = args.getInt(ARG_STARTING_VOLUME, 1)

            // Three columns, the same span count used for the cell size and the spacing
            // decoration.
            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            binding.recyclerView.adapter = SeriesBooksAdapter(
                rows = getSeriesBookRows(
                    books = currentSeriesTimelineBooks,
                    selectedVolumeNumber = selectedBookNumber,
                    bookSize = bookSize,
                    isHardcover = isHardcover
                ),
                viewSize = ImageUtils.calculateSpanSize(
                    activity?.windowManager?.defaultDisplay,
                    3.0,
                    Px.fromDP(12.0f)
                ),
                bookTapHandler = { selectedBookNo ->
                    selectedBookNumber.element = selectedBookNo
                    (binding.recyclerView.adapter as? SeriesBooksAdapter)?.apply {
                        // Rows are rebuilt from scratch so every state follows the new selection;
                        // with volumes 1 to 5 and a tap on 3, volumes 1–2 become NOT_INCLUDED, 3
                        // becomes SELECTED and 4–5 become INCLUDED.
                        setRows(
                            getSeriesBookRows(
                                books = currentSeriesTimelineBooks,
                                selectedVolumeNumber = selectedBookNumber,
                                bookSize = bookSize,
                                isHardcover = isHardcover
                            )
                        )
                        // Redraws every cell, because one tap can change the state of any number
                        // of rows.
                        notifyDataSetChanged()
                    }
                }
            )

            // Adds the spacing decoration only once, so running this setup again on the same
            // RecyclerView does not stack the spacing.
            if (binding.recyclerView.itemDecorationCount == 0) {
                val spanCount = 3
                val itemSpacing = Px.fromDP(8.0f)
                binding.recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount,
                        itemSpacing,
                        true
                    )
                )
            }

            binding.doneButton.text =
                app.str(com.bratevex.core.R.string.series_starting_volume_bottom_sheet_done_button)

            binding.doneButton.setOnClickListener {
                // Same activity-scoped view model the host screen shares; the cast throws unless
                // the host is a FragmentActivity.
                val viewModel = ViewModelProvider(context as FragmentActivity).get(
                    CheckoutViewModel::class.java
                )
                // Sends whatever the holder contains at tap time, which is still the original
                // argument if no book was tapped; the sheet closes only when the view model calls
                // back.
                viewModel.updateGroupCheckoutStartingVolume(
                    selectedBookNumber.element,
                ) {
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun getSeriesBookRows(
        books: ArrayList<SeriesTimelineBook>,
        selectedVolumeNumber: Ref.IntRef,
        bookSize: BookSize,
        isHardcover: Boolean
    ): ArrayList<SeriesBook> {
        val seriesBookRows = arrayListOf<SeriesBook>()
        // One row per book, in the order the books were passed in.
        for (book in books) {
            // Volumes before the starting one are left out, later ones are included
            val bookState = when {
                book.volumeNumber < selectedVolumeNumber.element -> SeriesBookState.NOT_INCLUDED
                book.volumeNumber == selectedVolumeNumber.element -> SeriesBookState.SELECTED
                else -> SeriesBookState.INCLUDED
            }
            seriesBookRows.add(
                SeriesBook(
                    book = book,
                    bookSize = bookSize,
                    hardcover = isHardcover,
                    state = bookState
                )
            )
        }

        return seriesBookRows
    }
}
