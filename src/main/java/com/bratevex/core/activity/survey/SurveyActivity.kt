/*
 * Base screen for a one-question survey whose texts, option count and behaviour flags come from
 * subclasses. onCreate builds a shuffled option list from numbered app strings, can append an
 * "Other" choice plus a row showing the user's own text, and shows them in a RecyclerView. Taps
 * reach selectedOptions through the adapter's first callback, and the adapter reads selection back
 * through its second callback. Picking Other opens a dialog that stores its text in the last list
 * entry. Done logs the selected texts and numbers and every shown option number, then goes home;
 * back logs a skip and also goes home.
 */
package com.bratevex.core.activity.survey

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.survey
import com.bratevex.analytics.skipped
import com.bratevex.analytics.submitted
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.databinding.ActivitySurveyBinding
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible

import kotlin.math.min

abstract class SurveyActivity : BratevexActivity() {

    abstract val analyticsSurveyName: String

    abstract val surveyTitle: String
    abstract val surveySubtitle: String
    abstract val hideCloseButton: Boolean

    abstract val allowAdditionalComments: Boolean
    abstract val additionalCommentsLabelText: String

    abstract val maxOptionCount: Int
    abstract val allowOtherOption: Boolean
    abstract val allowMultipleResponses: Boolean
    abstract val optionAppStringFormat: String  // This string will take a format suffix of an integer (1-maxOptionCount)

    private lateinit var binding: ActivitySurveyBinding
    /**
     * Set once in onCreate and never changed afterwards. When allowOtherOption is true, its last
     * entry is the SurveyOtherTextOption that getOtherText and the Done handler reach through
     * options.last().
     */
    private var options: List<SurveyOption> = listOf()
    /**
     * Holds positions in options, not option numbers. Because the list is shuffled, position 0 may
     * hold option 3.
     */
    private val selectedOptions = mutableSetOf<Int>()

    /**
     * The ordinal of each value doubles as the RecyclerView view type, so reordering these values
     * changes the view types.
     */
    private enum class OptionType { OPTION, OTHER_OPTION, OTHER_TEXT }
    private open class SurveyOption(val optionType: OptionType)
    private data class SurveyTextOption(val text: String, val number: Int) : SurveyOption(OptionType.OPTION)
    private data class SurveyOtherOption(val text: String, val number: Int) : SurveyOption(OptionType.OTHER_OPTION)
    /**
     * otherText is null until the user enters text in the dialog, which writes it in place.
     */
    private data class SurveyOtherTextOption(var otherText: String?) : SurveyOption(OptionType.OTHER_TEXT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * Logged on every onCreate, so recreating the activity logs another view.
         */
        Analytics.log(
                this,
                Analytics.Event.survey.viewed(properties = hashMapOf("which" to analyticsSurveyName)))

        if (hideCloseButton) {
            setupToolbar(binding.toolbar, "")
        } else {
            setupToolbar(binding.toolbar, "", R.drawable.ic_core_close)
        }

        binding.surveyTitleText.text = surveyTitle
        binding.surveySubtitleText.text = surveySubtitle
        if (surveySubtitle.isEmpty()) {
            binding.surveySubtitleText.gone()
        }
        binding.doneButton.text = app.str(R.string.survey_button_text)

        /**
         * Example with maxOptionCount 3: the shuffle may give [2, 3, 1], and each number is put
         * into optionAppStringFormat. Numbers whose string lookup returns null are dropped, and
         * the rest keep their original number, so fewer than maxOptionCount rows can appear.
         */
        val textOptions = (1..maxOptionCount).shuffled().map {
            Pair(app.str(String.format(optionAppStringFormat, it)), it)
        }.filter { it.first != null }.map {
            SurveyTextOption(it.first!!, it.second)
        }
        /**
         * With maxOptionCount 3 this is 4. It stays above every regular number even when some were
         * dropped.
         */
        val otherOptionNumber = maxOptionCount + 1
        options = textOptions + if (allowOtherOption) {
            listOf(
                //"Other" is an option of its own, numbered after all the regular options, so it is reported
                //like any other option on submit. The entry holding the user's own text follows it at the
                //end of the options list.
                SurveyOtherOption(app.str(R.string.survey_other_text), otherOptionNumber),
                SurveyOtherTextOption(null)
            )
        } else {
            listOf()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = SurveyOptionAdapter(
                options,
                { position, number ->
                    if (selectedOptions.contains(position)) {
                        selectedOptions.remove(position)
                    } else {
                        if (!allowMultipleResponses) {
                            selectedOptions.clear()
                        }
                        selectedOptions.add(position)
                        if (number == otherOptionNumber) {
                            //this is the option that represents a user writing their own option. ask for it specifically.
                            getOtherText()
                        }
                    }
                    updateDoneButton()
                    // Holders read selection only while binding, so every row is rebound; this
                    // also resets the icon of a row just cleared in single-response mode.
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                },
                {
            selectedOptions.contains(it)
        })

        if (allowAdditionalComments) {
            binding.additionalCommentsView.visible()
            binding.additionalCommentsLabel.text = additionalCommentsLabelText
        }

        updateDoneButton()
        binding.doneButton.setOnClickListener {
            // Kept even though updateDoneButton disables the button while nothing is selected.
            if (selectedOptions.isEmpty()) {
                return@setOnClickListener
            }

            // Filled in display order, so the logged list records the shuffled order the user saw,
            // with Other's number last.
            val allOptionNumbers = mutableListOf<Int>()
            val selectedOptionNumbers = mutableListOf<Int>()
            val selectedOptionText = mutableListOf<String>()
            val otherOptionText: String?

            options.forEachIndexed { index, option ->
                val selected = selectedOptions.contains(index)

                when (option.optionType) {
                    OptionType.OPTION -> {
                        option as SurveyTextOption
                        allOptionNumbers.add(option.number)
                        if (selected) {
                            selectedOptionNumbers.add(option.number)
                            selectedOptionText.add(option.text)
                        }
                    }
                    OptionType.OTHER_OPTION -> {
                        option as SurveyOtherOption
                        allOptionNumbers.add(option.number)
                        if (selected) {
                            selectedOptionNumbers.add(option.number)
                            // If no text was entered, Other's number is logged without a text.
                            // selectedOptionText can therefore be shorter than
                            // selectedOptionNumbers.
                            val otherTextValue = (options.last() as SurveyOtherTextOption).otherText
                            otherTextValue?.let {
                                selectedOptionText.add(it)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }

            if (allowAdditionalComments) {
                otherOptionText = binding.additionalCommentsText.text.toString()
                // Appended even when the comments field is empty, after the option texts.
                selectedOptionText.add(otherOptionText)
            }

            // Example: with options shown as 2, 3, 1, 4 and positions 0 and 3 selected, "position"
            // is "2,4", "additional_data" is "2,3,1,4", and "selected" joins the two texts with
            // "|||".
            Analytics.log(
                    this,
                    Analytics.Event.survey.submitted(properties = hashMapOf(
                            "selected" to selectedOptionText.joinToString(separator = "|||"),
                            "position" to selectedOptionNumbers.joinToString(",") { "$it" },
                            "additional_data" to allOptionNumbers.joinToString(",") { "$it" },
                            "which" to analyticsSurveyName)))

            Toast.makeText(this, app.str(R.string.survey_submitted_toast), Toast.LENGTH_SHORT).show()
            goHome()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar close icon goes through onBackPressed, so closing also logs a skip.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // Logs the skip before goHome starts the home screen and finishes this activity.
        Analytics.log(
                this,
                Analytics.Event.survey.skipped(properties = hashMapOf("which" to analyticsSurveyName)))
        goHome()
        super.onBackPressed()
    }

    fun goHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // These flags clear the task, so HomeActivity becomes its only activity and back cannot
        // return to the survey.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private class SurveyOptionAdapter(
            private var options: List<SurveyOption>,
            private val optionTapped: (Int, Int) -> Unit,
            private val isOptionSelected: (Int) -> Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            // getItemViewType returns this ordinal, and onCreateViewHolder maps it back through
            // OptionType.values().
            return options[position].optionType.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (OptionType.values()[viewType]) {
                // Regular options and the Other choice share one layout; they differ only in the
                // number passed to the tap callback.
                OptionType.OPTION -> SurveyTextOptionHolder.create(parent)
                OptionType.OTHER_OPTION -> SurveyTextOptionHolder.create(parent)
                OptionType.OTHER_TEXT -> SurveyOtherTextOptionHolder.create(parent)
            }
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = options[position]
            when (option.optionType) {
                OptionType.OPTION -> {
                    holder as SurveyTextOptionHolder
                    option as SurveyTextOption
                    holder.bind(option.text, option.number, position, isOptionSelected(position), optionTapped)
                }
                OptionType.OTHER_OPTION -> {
                    holder as SurveyTextOptionHolder
                    option as SurveyOtherOption
                    holder.bind(option.text, option.number, position, isOptionSelected(position), optionTapped)
                }
                OptionType.OTHER_TEXT -> {
                    holder as SurveyOtherTextOptionHolder
                    option as SurveyOtherTextOption
                    holder.bind(option)
                }
            }
        }

        private class SurveyOtherTextOptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val text: TextView? = itemView.findViewById(R.id.text)

            fun bind(option: SurveyOtherTextOption) {
                // A null otherText leaves the row's text empty.
                text?.text = option.otherText
            }

            companion object {
                fun create(parent: ViewGroup): SurveyOtherTextOptionHolder {
                    return SurveyOtherTextOptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_survey_other_text_option, parent, false))
                }
            }

        }

        private class SurveyTextOptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val image: ImageView? = itemView.findViewById(R.id.image)
            private val label: TextView? = itemView.findViewById(R.id.label)

            /**
             * The click listener is replaced on every bind and captures the position at bind time.
             * This works because options never changes after onCreate.
             */
            fun bind(text: String, number: Int, position: Int, selected: Boolean, optionTapped: (Int, Int) -> Unit) {
                image?.setImageResource(if (selected) R.drawable.ic_survey_option_selected else R.drawable.ic_survey_option_unselected)
                label?.text = text
                itemView.setOnClickListener {
                    optionTapped(position, number)
                }
            }

            companion object {
                fun create(parent: ViewGroup): SurveyTextOptionHolder {
                    return SurveyTextOptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_survey_text_option, parent, false))
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun getOtherText() {
        val dialog = BreakfastDialogFragment()
        dialog.setMessage(app.str(R.string.survey_other_text))
        val view = LayoutInflater.from(this).inflate(R.layout.view_survey_other_text, null, false)
        val text = view.findViewById<EditText>(R.id.text)
        val remaining = view.findViewById<TextView>(R.id.remaining)
        view.setOnClickListener { text.requestFocus() }
        // Reopening the dialog shows the text saved earlier, or nothing if otherText is null.
        text.setText((options.last() as SurveyOtherTextOption).otherText, TextView.BufferType.EDITABLE)
        val charCount = (options.last() as SurveyOtherTextOption).otherText?.length ?: 0
        val maxLength = 300
        remaining.text = String.format("%d/%d", charCount, maxLength)

        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Text over maxLength characters is cut to its first maxLength. The setText below fires this
                // watcher again, but the second pass is at maxLength and stops.
                if (length > maxLength) {
                    val cursorPosition = text.selectionEnd
                    // The cursor position is read before setText moves it, then clamped to the new
                    // length. Example: a paste leaves the cursor at 320, and the clamp puts it
                    // back at 300.
                    text.setText(s?.subSequence(0, maxLength)?.toString(), TextView.BufferType.EDITABLE)
                    text.setSelection(min(cursorPosition, text.length()))
                }
                remaining.text = String.format("%d/%d", text.length(), maxLength)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A trailing newline is taken as Enter. It stores the text with leading and
                // trailing whitespace and control characters removed, the newline included. Unlike
                // the Done button, this path stores the result even when it is empty.
                if (s != null && s.isNotEmpty() && s.subSequence(s.length - 1, s.length).toString().equals("\n", true)) {
                    (options.last() as SurveyOtherTextOption).otherText = text.text.toString().trim { it <= ' ' }
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }
        })

        dialog.setView(view)
        // Stores the untrimmed text only if it has non-blank content; blank input keeps the
        // earlier value. The Other option stays selected either way.
        dialog.setPositiveButton(app.done()) {
            val enteredText = text.text.toString()
            if (enteredText.trim { it <= ' ' }.isNotEmpty()) {
                (options.last() as SurveyOtherTextOption).otherText = enteredText
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            dialog.dismiss()
        }
        // Cancel leaves otherText and the selection as they were, so Other can stay selected with
        // no text.
        dialog.setNegativeButton(app.cancel()) {
            dialog.dismiss()
        }

        dialog.show(supportFragmentManager, "other option")
    }

    private fun updateDoneButton() {
        // Enabled only while at least one position is selected; otherwise the button is also
        // dimmed to 0.8 alpha.
        binding.doneButton.isEnabled = selectedOptions.isNotEmpty()
        binding.doneButton.alpha = if (selectedOptions.isNotEmpty()) 1f else 0.8f
    }

    companion object
}
