/*
 * Lets the user choose a default shipping address. It hosts a ShippingInformationFragment and
 * listens on the default EventBus for its AddressSelectedEvent. It then asks the server to make
 * that address the default, behind a non-cancelable progress dialog. On success the local address
 * table is rewritten so only the chosen row is default; otherwise a toast reports failure.
 * Injection and EventBus registration happen in onCreate, and the registration is undone in
 * onDestroy.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.api.AddressesClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.fragment.ShippingInformationFragment;
import com.bratevex.models.room.model.books.Address;
import com.bratevex.models.room.model.common.ID;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.widget.font.FontProgressDialog;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ManageShippingActivity extends BratevexActivity
{
	@Inject
	AddressesClient mAddressesClient;

	private ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		((Bratevex) getApplication()).getComponent().inject(this);

		setContentView(2130968646);

		Address selectedAddress = getIntent().getParcelableExtra("EXTRA_SELECTED_ADDRESS");

		// The fragment is added only on a fresh start. After recreation the fragment manager
		// restores the one tagged "shipping_information", so adding it again would stack a second
		// copy.
		if (savedInstanceState == null)
		{
			ShippingInformationFragment shippingInformationFragment = ShippingInformationFragment.newInstance(null, selectedAddress, false, false);

			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, shippingInformationFragment, "shipping_information").commit();
		}

		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		// A dialog still on screen is dismissed so its window does not outlive the activity.
		if (mProgressDialog != null && mProgressDialog.isShowing())
		{
			mProgressDialog.dismiss();
		}

		EventBus.getDefault().unregister(this);
	}

	/**
	 * EventBus calls this method, found by its onEvent name, for each AddressSelectedEvent posted
	 * while the activity is registered.
	 */
	public void onEvent(final ShippingInformationFragment.AddressSelectedEvent addressSelectedEvent)
	{
		final ProgressDialog progressDialog = new FontProgressDialog(this);
		// The dialog is stored in a field so onDestroy can dismiss it. The callback uses the local
		// reference, so it closes this dialog even if a later event has replaced the field.
		mProgressDialog = progressDialog;
		progressDialog.setMessage(getString(R.string.updating));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.show();

		mAddressesClient.makeDefault(new ID(addressSelectedEvent.getAddress().getId())).enqueue(new Callback<SimpleResponse>()
		{
			@Override
			public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response)
			{
				if (progressDialog.isShowing())
				{
					progressDialog.dismiss();
				}

				// A null response or null body counts as failure, the same as a body whose success
				// flag is false.
				SimpleResponse result = (response != null) ? response.body() : null;

				if (result != null && result.getSuccess())
				{
					ContentValues contentValues = new ContentValues();
					// is_default is first cleared on every address row, then set on the chosen row
					// by its local row id. The second put overwrites the same key, so exactly that
					// row ends up default.
					contentValues.put("is_default", false);
					getContentResolver().update(BratevexProvider.ADDRESS_CONTENT_URI, contentValues, null, null);

					contentValues.put("is_default", true);
					getContentResolver().update(Uri.withAppendedPath(BratevexProvider.ADDRESS_CONTENT_URI, Long.toString(addressSelectedEvent.getAddress().getRowId())), contentValues, null, null);
				}
				else
				{
					Toast.makeText(ManageShippingActivity.this, R.string.failed_to_update, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.bratevex_toolbar_menu, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The done item closes the screen and reports the item as handled; any other item goes to
		// the parent.
		boolean result = true;

		switch (item.getItemId())
		{
			case R.id.done:
			{
				finish();
			}
			break;

			default:
			{
				result = super.onOptionsItemSelected(item);
			}
			break;
		}

		return result;
	}
}
