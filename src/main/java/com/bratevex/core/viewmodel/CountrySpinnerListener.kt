/*
 * On each spinner selection, shows the chosen country's code in countryText and may prefill the
 * SMS field with that country's area code.
 */
package com.bratevex.core.viewmodel

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.bratevex.core.view.Spinner
import com.bratevex.models.room.model.settings.CountryPhone

class CountrySpinnerListener(private val countryList: List<CountryPhone>, private val countryText: TextView, private val smsEditText: TextView) : Spinner.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long, fromUser: Boolean) {
        countryList[position].run {
            countryText.text = code.toString()
            // Only a blank field with a non-null areaCode is prefilled, so anything already typed
            // is kept; position must be a valid index into countryList.
            if (smsEditText.text.toString().isBlank() && areaCode != null) {
                smsEditText.text = areaCode
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
