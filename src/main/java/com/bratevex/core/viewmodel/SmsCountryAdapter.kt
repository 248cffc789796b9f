/*
 * Feeds CountryPhone items to a spinner, using country_spinner_dropdown_item for dropdown rows
 * through ArrayAdapter and country_spinner_item for the collapsed view.
 */
package com.bratevex.core.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.bratevex.core.R
import com.bratevex.models.room.model.settings.CountryPhone

internal class SmsCountryAdapter(private val context: Context, objects: List<CountryPhone>)
    : ArrayAdapter<CountryPhone>(context, R.layout.country_spinner_dropdown_item, objects) {

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates a new view from country_spinner_item on every call with no parent attached, and
        // the item at position is not bound here.
        return LayoutInflater.from(context).inflate(R.layout.country_spinner_item, null, false)
    }
}
