/*
 * Shows a picker list of either US state names or Canadian province names, chosen by the
 * EXTRA_TYPE string in the launching intent, and returns the tapped entry to the caller. onCreate
 * fills the list from the full-name arrays and stores the type in mType; onListItemClick reads
 * mType again and answers with the entry at the same position in the matching short-name array.
 */
package com.bratevex.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bratevex.R;

public class StatesActivity extends ListActivity {

    private String mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_states);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_state_picker_activity);

        String[] us = getResources().getStringArray(R.array.full_state_names_array);
        String[] ca = getResources().getStringArray(R.array.full_province_names_array);

        ArrayAdapter<String> adapter = null;
        Bundle extras = getIntent().getExtras();
        // Any EXTRA_TYPE other than exactly "US" selects the province list; without extras the
        // list gets no adapter.
        if (extras != null && extras.containsKey("EXTRA_TYPE")) {
            mType = extras.getString("EXTRA_TYPE");
            adapter = mType.equals("US") ?
                    new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, us) :
                    new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ca);
        }
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The result comes from these arrays rather than the displayed ones, so each must keep the
        // order of its full-name counterpart: position 3 of the full state names answers with
        // position 3 of state_names_array.
        String[] us = getResources().getStringArray(R.array.state_names_array);
        String[] ca = getResources().getStringArray(R.array.province_names_array);

        Intent intent = new Intent();
        intent.putExtra("EXTRA_STATE", mType.equals("US") ?
                us[position] : ca[position]);
        setResult(RESULT_OK, intent);
        finish();
    }
}
