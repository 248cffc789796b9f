/*
 * A bottom-sheet dialog lists the books passed in its arguments and forwards each row action to
 * the hosting context when that context implements Callback. onAttach captures the listener and
 * onDetach clears it. onCreateView builds the adapter, routes its four actions to that listener
 * and submits the book list.
 */
package com.bratevex.core.subs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.databinding.DialogBottomSheetInProgressSubsBinding
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubsInProgressBottomSheet : Hilt_SubsInProgressBottomSheet() {
    /**
     * The host context must implement this to get row actions; a context that does not is ignored.
     */
    interface Callback {
        fun onClick(book: SubBook)
        fun onSendToPrint(book: SubBook)
        fun onAddPhotos(book: SubBook)
        fun onPlayVideo(book: SubBook)
    }

    /**
     * Stays null when the host lacks Callback or after detach, and the ?. calls then drop taps.
     */
    private var listener: Callback? = null

    // Handed over in the arguments, so a sheet the system recreates shows them again.
    private val books by lazy { requireArguments().getParcelableArrayList<SubBook>(ARG_BOOKS).orEmpty() }

    /**
     * Inflated on first access from the fragment's layoutInflater, then reused.
     */
    private val binding by lazy { DialogBottomSheetInProgressSubsBinding.inflate(layoutInflater) }
    private val app by lazy { AppStringer(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Callback) listener = context
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.title.text = app.str(R.string.sub_hub_in_progress_title)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = SubBookAdapter(
            className = "",
            context = requireContext(),
            isOwner = true,
            isMonthbooks = false,
            onClick = {
                listener?.onClick(it)
            },
            onSendToPrint = {
                listener?.onSendToPrint(it)
            },
            onAddPhotos = {
                listener?.onAddPhotos(it)
            },
            onPlayVideo = {
                listener?.onPlayVideo(it)
            }
        )
        binding.recyclerView.adapter = adapter
        // Missing arguments give an empty list.
        adapter.submitMiniBooks(books)

        return binding.root
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var adapter: SubBookAdapter

    companion object {
        /**
         * Key for the ArrayList of SubBook that callers put in the arguments.
         */
        const val ARG_BOOKS = "BOOKS"
    }
}
