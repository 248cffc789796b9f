/*
 * Builds the product step of the create flow from three extras: the app strings, the book creation
 * model type and the data source type. It adds that fragment once and sets RESULT_CANCELED as the
 * default result.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.DataSourceType;
import com.bratevex.fragment.CreateFlowProductFragment;
import com.bratevex.models.room.model.app.AppStrings;

public class CreateFlowProductActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_flow_product);

        // The casts require each extra to hold that type or be absent; an absent extra passes null
        // to the fragment.
        final CreateFlowProductFragment createFlowProductFragment =
                CreateFlowProductFragment.newInstance(
                        (AppStrings) getIntent().getParcelableExtra("EXTRA_APP_STRINGS"),
                        (BookCreationModelType) getIntent().getSerializableExtra("EXTRA_BOOK_CREATION_MODEL_TYPE"),
                        (DataSourceType) getIntent().getSerializableExtra("EXTRA_DATA_SOURCE_TYPE"));

        // On recreation the restored fragment is kept, and the instance built above goes unused.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.fragment_container,
                            createFlowProductFragment,
                            "create_flow_product")
                    .commit();
        }

        setResult(RESULT_CANCELED);
    }

}
