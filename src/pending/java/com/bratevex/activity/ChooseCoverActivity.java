/*
 * Builds a cover-picker screen from the option list passed in the launching intent, splitting it
 * into premium/custom entries and photo-source entries, and sends each tap either to another
 * screen or straight to a group cover-bundle server call. Results from those screens return
 * through onActivityResult, matched by request codes 1 to 6. Photo results go through
 * setCoverAndCrop, which changes the book's cover on the server and may open a crop screen (code
 * 3) whose rectangle is then sent as a crop or a crop removal. mBook is updated and handed back as
 * EXTRA_BOOK with RESULT_OK, and mMediaId carries the chosen media id from setCoverAndCrop to the
 * crop step. CATEGORY entries reopen this same screen with their child options, and an OK result
 * from such a nested screen is passed straight up to the caller.
 */
package com.bratevex.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bratevex.R;
import com.bratevex.bookcover.CustomCoverTemplateActivity;
import com.bratevex.extension.bratevex.Book_ExtKt;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.BookSize;
import com.bratevex.models.enums.CoverPickerOption;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.models.room.model.books.Book;
import com.bratevex.models.room.model.books.ChangeCover;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.CoverBundle;
import com.bratevex.models.room.model.groups.CoverPickerOptionModel;
import com.bratevex.models.room.model.groups.CoverPreviewUrl;
import com.bratevex.models.room.model.groups.CustomCoverTemplate;
import com.bratevex.models.room.model.groups.GroupId;
import com.bratevex.models.room.model.media.Image;
import com.bratevex.models.room.model.media.ImageUpload;
import com.bratevex.models.room.model.media.Media;
import com.bratevex.models.room.model.media.MediaCrop;
import com.bratevex.models.room.model.media.MediaCropResponse;
import com.bratevex.models.room.model.media.Rect;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.network.AppStringsClient;
import com.bratevex.network.BooksClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.MediaClient;
import com.bratevex.network.SettingsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.photosource.viewModel.AddMediaViewModel;
import com.bratevex.utility.Action;
import com.bratevex.utility.Analytics;
import com.bratevex.utility.GlideApp;
import com.bratevex.utility.ImageUtils;
import com.bratevex.utils.ExceptionUtils;
import com.bratevex.utils.Preferences;
import com.bratevex.viewmodel.VolumeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picker screen that stays open until a cover change succeeds; its result is RESULT_CANCELED
 * unless a success path replaces it with RESULT_OK and the updated book.
 */
@AndroidEntryPoint
public class ChooseCoverActivity extends Hilt_ChooseCoverActivity {
	
	/**
	 * Server strings passed in by the caller; used to look up preview image URLs under
	 * "coverpicker.<key>.button" and forwarded to child screens.
	 */
	private AppStrings mAppStrings;
	/**
	 * May be null when the extra is absent; then the crop width falls back to 8f and subscription
	 * books log as "mini".
	 */
	private BookSize mBookSize;
	
	/**
	 * Network clients filled by Hilt during super.onCreate; every request below goes through
	 * enqueueCall with a Callback.
	 */
	@Inject BooksClient mBooksClient;
	@Inject SettingsClient mSettingsClient;
	@Inject GroupsClient mGroupsClient;
	@Inject MediaClient mMediaClient;
	@Inject    AppStringsClient mAppStringsClient;
	
	/**
	 * The book being edited; it must be present, since onCreate calls isCustom on it whenever
	 * custom options exist. It is changed in place and returned as EXTRA_BOOK.
	 */
	private Book mBook;
	/**
	 * Chooses the crop type and is forwarded to template and nested picker screens.
	 */
	private boolean mHardcover;
	/**
	 * Set just before the crop screen opens and read when its result (request code 3) arrives, to
	 * build the MediaCrop.
	 */
	private long mMediaId;
	/**
	 * -1 when the launching intent has no group id.
	 */
	protected long mGroupId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
	  
    setContentView(R.layout.activity_choose_cover);

	  setSupportActionBar(findViewById(R.id.toolbar));
	  ActionBar actionBar = getSupportActionBar();
	  if (actionBar != null) {
		  actionBar.setTitle(app.str("front_cover", R.string.front_cover));
	  }
	  
	  mGroupId = getIntent().getLongExtra("EXTRA_GROUP_ID", -1);
	  mBook = getIntent().getParcelableExtra("EXTRA_BOOK");
	  mHardcover = getIntent().getBooleanExtra("EXTRA_HARDCOVER", false);
	  mAppStrings = getIntent().getParcelableExtra("EXTRA_APP_STRINGS");
	  // Nested category screens get EXTRA_BOOK_SIZE passed on from the screen that opened them.
	  mBookSize = (BookSize) getIntent().getSerializableExtra("EXTRA_BOOK_SIZE");
	  
	  LayoutInflater inflater = LayoutInflater.from(this);
	  LinearLayout layout = (LinearLayout) findViewById(R.id.layout_container);
	  // The options extra is required: the loop below dereferences the list directly.
	  List<CoverPickerOptionModel> options = getIntent().getParcelableArrayListExtra("EXTRA_COVER_PICKER_OPTIONS");
	  List<CoverPickerOptionModel> myCustomOptions = new ArrayList<>();
	  List<CoverPickerOptionModel> sourcesOptions = new ArrayList<>();
	  // CUSTOM_COVER, CATEGORY, COVER_BUNDLE and COVER_BUNDLE_DOWNGRADE go to the custom group;
	  // every other option type is a photo source. Each group keeps the order of the incoming
	  // list.
	  for (final CoverPickerOptionModel model : options) {
		  if (model.getCoverPickerOption() == CoverPickerOption.CUSTOM_COVER
				  || model.getCoverPickerOption() == CoverPickerOption.CATEGORY
				  || model.getCoverPickerOption() == CoverPickerOption.COVER_BUNDLE
				  || model.getCoverPickerOption() == CoverPickerOption.COVER_BUNDLE_DOWNGRADE) {
			  myCustomOptions.add(model);
		  } else {
			  sourcesOptions.add(model);
		  }
	  }
	  if (myCustomOptions.size() > 0) {
		  // For a custom book the individual custom options are not shown at all; only this one
		  // designer entry is added, and it opens the template screen with an empty filter.
		  if (mBook.isCustom()) {
			  // For a custom book, show a single "Cover Designer Options" entry that
			  // opens the cover template screen
			  View v = inflater.inflate(R.layout.view_custom_cover_option_hat, layout, false);
			  ImageView image = v.findViewById(R.id.hat_background);
			  image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.this_is_us));
			  TextView text = v.findViewById(R.id.hat_text);
			  text.setText(R.string.cover_designer_options_title);
			  Button button = v.findViewById(R.id.hat_button);
			  button.setText(R.string.cover_designer_options_button);
			  // Uses request code 5, the same as CUSTOM_COVER, so the chosen template is applied
			  // by the same branch of onActivityResult.
			  v.setOnClickListener((view) -> {
				  Intent intent = new Intent(this, CustomCoverTemplateActivity.class);
				  intent.putExtra("EXTRA_TITLE", "Designer Covers");
				  intent.putExtra("EXTRA_GROUP_ID", mGroupId);
				  intent.putExtra("EXTRA_HARDCOVER", mHardcover);
				  intent.putExtra("EXTRA_TEMPLATE_FILTER", "");
				  intent.putExtra("EXTRA_APP_STRINGS", mAppStrings);
				  startActivityForResult(intent, 5);
			  });
			  // The button only forwards to the row's click, so both open the same screen.
			  button.setOnClickListener((view -> v.callOnClick()));
			  layout.addView(v);
		  } else {
			  // Show "Premium Custom Covers" header
			  TextView text = (TextView) inflater.inflate(R.layout.view_cover_header, layout, false);
			  text.setText(app.str("premium_custom_covers", R.string.premium_custom_covers));
			  layout.addView(text);
			  
			  for (final CoverPickerOptionModel model : myCustomOptions) {
				  View v = inflater.inflate(R.layout.view_custom_cover_option, layout, false);
				  // For example a preview key of "holiday" gives "coverpicker.holiday.button"; if
				  // that string exists its value is loaded as the button image, otherwise the
				  // option's display text is shown.
				  String appStringsKey = String.format("coverpicker.%s.button", model.getPreviewAppStringKey());
				  if (mAppStrings.contains(appStringsKey)) {
					  GlideApp.with(this).load(mAppStrings.get(appStringsKey)).into((ImageView) v.findViewById(com.blueshift.R.id.image));
				  } else {
					  ((TextView) v.findViewById(com.blueshift.R.id.text)).setText(model.getDisplayText());
				  }
				  v.setOnClickListener((view -> handleCoverOptionClicked(model)));
				  layout.addView(v);
			  }
		  }
	  }
		// The header reads "my sources" when custom entries were shown above it and plain
		// "sources" when they were not.
		if (sourcesOptions.size() > 0) {
			// Show the sources header
			TextView text = (TextView) inflater.inflate(R.layout.view_cover_header, layout, false);
			text.setText(myCustomOptions.size() > 0 ? app.str("my_sources", R.string.my_sources) : app.str("sources", R.string.sources));
			layout.addView(text);

			for (final CoverPickerOptionModel model : sourcesOptions) {
				View v = inflater.inflate(R.layout.view_cover_option, layout, false);
				// The camera option is labelled "other sources" in place of its own display text.
				if (model.getCoverPickerOption() == CoverPickerOption.PHOTO_FROM_MY_CAMERA) {
					// If the camera (other source) option, change the text
					((TextView) v.findViewById(R.id.text_option_description)).setText(app.str("other_sources", R.string.other_sources));
				} else {
					((TextView) v.findViewById(R.id.text_option_description)).setText(model.getDisplayText());
				}
				v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						handleCoverOptionClicked(model);
					}
				});
				layout.addView(v);
			}
		}
	  
	  // Default result; success paths later replace it with RESULT_OK and the book, and back or
	  // finish keeps whichever was set last.
	  setResult(RESULT_CANCELED);
  }
	
	@Override
	public void onBackPressed() {
		finish();
		// The result set earlier (RESULT_CANCELED by default, or RESULT_OK after a cover change) is
		// kept, and finish() comes before the default back handling runs.
		super.onBackPressed();
	}
	
	/**
	 * Each screen-opening case uses its own request code (6 category, 1 book photo, 2 other
	 * sources, 4 provided picture, 5 custom template) which onActivityResult matches. The two
	 * bundle cases call the server directly and close the screen on success.
	 */
	private void handleCoverOptionClicked(final CoverPickerOptionModel coverPickerOptionModel) {
		switch (coverPickerOptionModel.getCoverPickerOption()) {
			case CATEGORY: {
				Intent intent = new Intent(ChooseCoverActivity.this, ChooseCoverActivity.class);
				intent.putExtra("EXTRA_GROUP_ID", mGroupId);
				intent.putExtra("EXTRA_APP_STRINGS", mAppStrings);
				// The children become the option list of the nested screen, which reads them as
				// EXTRA_COVER_PICKER_OPTIONS.
				intent.putExtra("EXTRA_COVER_PICKER_OPTIONS", new ArrayList<>(coverPickerOptionModel.getChildren()));
				intent.putExtra("EXTRA_BOOK", mBook);
				intent.putExtra("EXTRA_HARDCOVER", mHardcover);
				intent.putExtra("EXTRA_BOOK_SIZE", mBookSize);
				startActivityForResult(intent, 6);
				break;
			}
			case PHOTO_FROM_MY_BOOK: {
				Intent intent = new Intent(this, ChooseMomentActivity.class);
				intent.putExtra("EXTRA_GROUP_ID", mGroupId);
				// The moment picker is limited to this book's volume.
				intent.putExtra("EXTRA_PACK_NUMBER", mBook.getVolumeNumber());
				intent.putExtra("EXTRA_TITLE", app.str("front_cover", R.string.front_cover));
				intent.putExtra("EXTRA_SUBTITLE", app.str("select_a_new_cover", R.string.select_a_new_cover));
				startActivityForResult(intent, 1);
				break;
			}
			case PHOTO_FROM_MY_CAMERA: {
				Intent intent = AddPhotosActivity.newIntent(this, -1L, false, false, 1, null,null);
				intent.putExtra("EXTRA_TITLE", app.str("other_cover_sources", R.string.other_cover_sources));
				startActivityForResult(intent, 2);
				break;
			}
			case BRATEVEX_PROVIDED_PICTURE: {
				Intent intent = new Intent(this, ChooseBratevexCoverActivity.class);
				startActivityForResult(intent, 4);
				break;
			}
			case CUSTOM_COVER: {
				Intent intent = new Intent(this, CustomCoverTemplateActivity.class);
				intent.putExtra("EXTRA_TITLE", coverPickerOptionModel.getDisplayText());
				intent.putExtra("EXTRA_GROUP_ID", mGroupId);
				intent.putExtra("EXTRA_HARDCOVER", mHardcover);
				intent.putExtra("EXTRA_TEMPLATE_FILTER", coverPickerOptionModel.getFilterText());
				intent.putExtra("EXTRA_APP_STRINGS", mAppStrings);
				intent.putExtra("EXTRA_APP_STRINGS_KEY", coverPickerOptionModel.getPreviewAppStringKey());
				startActivityForResult(intent, 5);
				break;
			}
			case COVER_BUNDLE: {
				// One listener serves both the confirmation dialog and the direct path below; the
				// direct path passes a null dialog and 0, neither of which the listener reads.
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// On success the unchanged mBook is returned and the screen closes; otherwise a toast shows.
						enqueueCall(mGroupsClient.setCoverBundle(new CoverBundle(mGroupId, coverPickerOptionModel.getCoverBundleId())), new Callback<SimpleResponse>() {
							@Override
							public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
								// A missing body or success == false only shows a toast; the
								// screen stays open and the result is left as it was.
								if (response.body() == null || !response.body().getSuccess()) {
									Toast.makeText(ChooseCoverActivity.this, app.str("failed_to_update_cover", R.string.failed_to_update_cover), Toast.LENGTH_SHORT).show();
									return;
								}
								Intent intent = new Intent();
								intent.putExtra("EXTRA_BOOK", mBook);
								setResult(RESULT_OK, intent);
								finish();
							}
						});
					}
				};
				// A surcharge means a paid upgrade, so the user confirms first with the option's
				// name and price; without one the bundle is set at once.
				if (coverPickerOptionModel.getSurcharge() != null) {
					// Prompt with ok to purchase (show price and which cover design they are getting)
					new AlertDialog.Builder(this)
							.setTitle(app.str("cover_upgrade_title", R.string.cover_upgrade_title))
							.setMessage(app.str("cover_upgrade_message", R.string.cover_upgrade_message,
									coverPickerOptionModel.getDisplayText(), coverPickerOptionModel.getSurcharge()))
							.setPositiveButton(app.ok(), listener)
							.setNegativeButton(app.cancel(), null)
							.show();
				} else {
					// No surcharge, set the cover bundle right away
					listener.onClick(null, 0);
				}
				break;
			}
			case COVER_BUNDLE_DOWNGRADE: {
				// Downgrades always ask for confirmation, whether or not a surcharge is set, and
				// then remove the group's cover bundle.
				new AlertDialog.Builder(this)
						.setTitle(app.str("cover_downgrade_title", R.string.cover_downgrade_title))
						.setMessage(app.str("cover_downgrade_message", R.string.cover_downgrade_message,
								coverPickerOptionModel.getDisplayText(), coverPickerOptionModel.getSurcharge()))
						.setPositiveButton(app.ok(), (di, i) -> {
							enqueueCall(mGroupsClient.removeCoverBundle(new GroupId(mGroupId)), new Callback<SimpleResponse>() {
								@Override
								public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
									if (response.body() == null || !response.body().getSuccess()) {
										Toast.makeText(ChooseCoverActivity.this, app.str("failed_to_update_cover", R.string.failed_to_update_cover), Toast.LENGTH_SHORT).show();
										return;
									}
									Intent intent = new Intent();
									intent.putExtra("EXTRA_BOOK", mBook);
									setResult(RESULT_OK, intent);
									finish();
								}
							});
						})
						.setNegativeButton(app.cancel(), null)
						.show();
				break;
			}
		}
	}
	
	/**
	 * Works in two phases: on a new thread Glide downloads the URL into a bitmap bounded to the
	 * upload size, saves it to the temp file and emits that file. On the main thread the file is
	 * decoded, compressed and uploaded as a multipart "media" part, and the new media id and full
	 * URL go to setCoverAndCrop with cropping on. A null URL does nothing.
	 */
	private void downloadAndUploadCoverImage(final String url) {
		if (url != null) {
			// Not cancelable, so the user cannot leave the screen while the image downloads.
			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(app.str("downloading_image_", R.string.downloading_image_));
			progressDialog.setCancelable(false);
			progressDialog.show();
			Observable.create(new Observable.OnSubscribe<File>() {
				@Override
				public void call(Subscriber<? super File> subscriber) {
					try {
						// Glide's into(width, height).get() blocks until the bitmap is ready,
						// which is why this body runs on the thread chosen by subscribeOn.
						int uploadMaxSize = Preferences.uploadMaxDimensions(ChooseCoverActivity.this);
						Bitmap bitmap = GlideApp.with(ChooseCoverActivity.this)
								.asBitmap()
								.load(url)
								.into(uploadMaxSize, uploadMaxSize)
								.get();
						ImageUtils.saveToTemp(ChooseCoverActivity.this, bitmap);
						subscriber.onNext(new File(ImageUtils.tempImagePath(ChooseCoverActivity.this)));
					} catch (Exception e) {
						ExceptionUtils.logException(e);
						subscriber.onError(e);
					} finally {
						subscriber.onCompleted();
					}
				}
			})
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<File>() {
						@Override
						public void onCompleted() {
							// Dismissing is skipped once the activity is finishing, so no dialog
							// call is made on a closing window.
							if (progressDialog.isShowing() && !isFinishing()) {
								progressDialog.dismiss();
							}
						}
						
						@Override
						public void onError(Throwable e) {
							if (progressDialog.isShowing() && !isFinishing()) {
								progressDialog.dismiss();
							}
							Toast.makeText(ChooseCoverActivity.this, app.str("failed_to_download_cover", R.string.failed_to_download_cover), Toast.LENGTH_SHORT).show();
						}
						
						@Override
						public void onNext(File file) {
							// A separate dialog for the upload; the download dialog is dismissed
							// by onCompleted, which the producer calls after onNext returns.
							final ProgressDialog progressDialog = new ProgressDialog(ChooseCoverActivity.this);
							progressDialog.setMessage(app.str("uploading_image_", R.string.uploading_image_));
							progressDialog.setCancelable(false);
							progressDialog.show();
							
							// Decode bitmap, compress, set as the temp file
							Preferences.uploadMaxDimensions(ChooseCoverActivity.this);
							BitmapFactory.Options options = new BitmapFactory.Options();
							// Full decode in ARGB_8888 so the bitmap handed to compressBitmap and
							// setTempFile keeps full colour.
							options.inJustDecodeBounds = false;
							options.inPreferredConfig = Bitmap.Config.ARGB_8888;
							Bitmap decodedBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
							ImageUtils.compressBitmap(ChooseCoverActivity.this, decodedBitmap, null);
							ImageUtils.setTempFile(ChooseCoverActivity.this, false, decodedBitmap);
							
							// The part is named "media" and takes the downloaded file's name, but
							// its body is the temp file written by setTempFile above.
							MultipartBody.Part compressedFile = MultipartBody.Part.createFormData("media", file.getName(), RequestBody.create(MediaType.parse("image/*"), ImageUtils.getTempFile(false)));
							enqueueCall(mMediaClient.uploadMedia(compressedFile), new Callback<ImageUpload>() {
								@Override
								public void onResponse(Call<ImageUpload> call, Response<ImageUpload> response) {
									// A null response, a null body or success == false all end in
									// the same error toast with no cover change.
									ImageUpload imageUpload = response != null ? response.body() : null;
									if (imageUpload != null && imageUpload.getSuccess()) {
										progressDialog.dismiss();
										setCoverAndCrop(imageUpload.getMedium().getMediaId(), imageUpload.getMedium().getPhoto().getFullUrl(), true);
									} else {
										progressDialog.dismiss();
										Toast.makeText(ChooseCoverActivity.this, app.str("error_uploading_photo", R.string.error_uploading_photo), Toast.LENGTH_LONG).show();
									}
								}
							});
						}
						
					});
		}
	}
	
	/**
	 * Only RESULT_OK results are acted on; a cancelled child screen leaves this screen open with
	 * its current result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The nested picker already changed the cover and built its result, so this screen closes
		// with the same code and data.
		if (requestCode == 6 && resultCode == RESULT_OK) {
			// A cover was picked in a sub-category, pass the result through
			setResult(resultCode, data);
			finish();
		} else if (requestCode == 1 && resultCode == RESULT_OK) {
			// Get the moment from the result of the moment picker, then get the media ID and URL from the moment.
			Moment moment = data.getParcelableExtra("EXTRA_MOMENT");
			// All four values are needed to change the cover; if any is missing nothing happens
			// and the screen stays open.
			if (moment != null && moment.getMediaId() != null && moment.getMedia() != null && moment.getMedia().getPhoto() != null) {
				
				setCoverAndCrop(moment.getMediaId(), moment.getMedia().getPhoto().getFullUrl(), true);
			}
		} else if (requestCode == 2 && resultCode == RESULT_OK) {
			// If an external photo URL is returned, download and upload it, then use the new media id and url
			String externalMediaUrl = data.getStringExtra("KEY_PHOTO_URL");
			// A returned URL means a remote photo that must be downloaded and uploaded first;
			// otherwise the data describes local picks handed to AddMediaViewModel.
			if (externalMediaUrl != null) {
				downloadAndUploadCoverImage(externalMediaUrl);
			} else {
				AddMediaViewModel model = new ViewModelProvider(this).get(AddMediaViewModel.class);
				data.putExtra("RETURN_MOMENT_ID", true);
				// Only the first returned id is used, and it is looked up as a moment id; an empty
				// list does nothing.
				model.addOrUploadPhotos(this, data, mGroupId,false).observe(this, ids -> {
					if (!ids.isEmpty()) {
						Long id = ids.get(0);
						if (id != null) {
							VolumeViewModel volumeModel = new ViewModelProvider(this).get(VolumeViewModel.class);
							volumeModel.getMoment(true, mGroupId, id).observe(this, (momentResource) -> momentResource.process((moment) -> {
								// A moment placed on an automatic page and not excluded is toggled
								// with false; that call's result is observed but ignored.
								if (moment.getAutoPageId() != null && !moment.getExcluded()) {
									volumeModel.toggleMoment(moment.getId(), false).observe(this, m -> {
									});
								}
								// The cover is only changed when the moment has media, a full URL
								// and is not excluded.
								if (moment.getMedia() != null && moment.getFullUrl() != null && !moment.getExcluded()) {
									setCoverAndCrop(moment.getMedia().getMediaId(), moment.getFullUrl(), true);
								}
								return null;
							}));
						}
					}
				});
				
			}
		} else if (requestCode == 4 && resultCode == RESULT_OK) {
			// Get the media from the Media result, then get the media ID and URL from the media.
			Media media = data.getParcelableExtra("EXTRA_MEDIA");
			// Provided pictures are applied with crop off, so setCoverAndCrop closes the screen
			// right after the cover change.
			setCoverAndCrop(media.getMediaId(), media.getPhoto().getFullUrl(), false);
		} else if (requestCode == 5 && resultCode == RESULT_OK) {
			// The chosen template is applied to the group by its preview id; on success the book's
			// skewy URL becomes the preview's and the book is returned.
			final CoverPreviewUrl coverPreviewUrl = data.getParcelableExtra("EXTRA_COVER_PREVIEW_URL");
			enqueueCall(mGroupsClient.setCustomCoverTemplate(new CustomCoverTemplate(mGroupId, coverPreviewUrl.getId())), new Callback<SimpleResponse>() {
				@Override
				public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
					SimpleResponse mediaCropResponse = response != null ? response.body() : null;
					if (mediaCropResponse != null && mediaCropResponse.getSuccess()) {
						if (mBook != null) {
							mBook.setSkewyUrl(coverPreviewUrl.getSkewyUrl());
						}
						Intent intent = new Intent();
						intent.putExtra("EXTRA_BOOK", mBook);
						setResult(RESULT_OK, intent);
						finish();
					} else {
						Toast.makeText(ChooseCoverActivity.this, app.str("failed_to_update_cover", R.string.failed_to_update_cover), Toast.LENGTH_SHORT).show();
					}
				}
			});
		} else if (requestCode == 3 && resultCode == RESULT_OK) {
			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(app.str("cropping_cover_", R.string.cropping_cover_));
			progressDialog.setCancelable(false);
			progressDialog.show();
			Rect cropRect = data.getParcelableExtra("EXTRA_CROP_RECT");
			// Uses the media id stored by setCoverAndCrop before the crop screen opened, and the
			// book's API crop type for the current hardcover setting.
			MediaCrop mediaCrop = new MediaCrop(mGroupId, null, mMediaId, mBook.getApiCropType(mHardcover), cropRect);
			Callback callback = new Callback<MediaCropResponse>() {
				@Override
				public void onResponse(Call<MediaCropResponse> call, Response<MediaCropResponse> response) {
					progressDialog.dismiss();
					MediaCropResponse mediaCropResponse = response != null ? response.body() : null;
					if (mediaCropResponse != null && mediaCropResponse.getSuccess()) {
						// Add a query parameter to the URL to avoid using cached image
						mBook.setSkewyUrl(String.format("%s&update=%d", mBook.getSkewyUrl(), System.currentTimeMillis()));
						Intent intent = new Intent();
						intent.putExtra("EXTRA_BOOK", mBook);
						setResult(RESULT_OK, intent);
					} else {
						Toast.makeText(ChooseCoverActivity.this, app.str("failed_to_crop_cover", R.string.failed_to_crop_cover), Toast.LENGTH_SHORT).show();
					}
					// The screen closes on failure too; the RESULT_OK and book set by
					// setCoverAndCrop stay, since the cover itself was already changed.
					finish();
				}
			};
			// A null rectangle asks the server to remove the crop, and any other rectangle is sent
			// as the new crop; both share one callback.
			if (cropRect != null) {
				enqueueCall(mMediaClient.crop(mediaCrop), callback);
			} else {
				enqueueCall(mMediaClient.removeCrop(mediaCrop), callback);
			}
		}
	}
	
	/**
	 * Asks the server to make mediaId the book's cover; on success it updates the book's cover
	 * URL, logs an event and sets RESULT_OK, then opens the crop screen (request code 3) or
	 * closes. On failure only a toast is shown.
	 */
	private void setCoverAndCrop(final long mediaId, final String mediaUrl, final boolean crop) {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(app.str("updating_cover_", R.string.updating_cover_));
		progressDialog.setCancelable(false);
		progressDialog.show();
		new Action() {
			@Override
			public void call() {
				enqueueCall(mBooksClient.changeCover(new ChangeCover(mBook.getId(), mediaId)), new Callback<SimpleResponse>() {
					@Override
					public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
						progressDialog.dismiss();
						SimpleResponse result = response != null ? response.body() : null;
						if (result != null && result.getSuccess()) {
							Media coverMedia = mBook.getCoverMedia();
							// A book with no cover media gets a new Media with an empty Image, so
							// the feed URL below has an object to be set on.
							if (coverMedia == null) {
								coverMedia = new Media();
								coverMedia.setPhoto(new Image());
							}
							Image image = coverMedia.getPhoto();
							image.setFeedUrl(mediaUrl);
							coverMedia.setPhoto(image);
							mBook.setCoverMedia(coverMedia);
							
							// The event carries the group id, the book type string, "updated" and
							// the book's cover value.
							Analytics.logEvent(ChooseCoverActivity.this, "CoverURL", new Analytics.Map() {{
								addGroupId(mGroupId);
								addAttribute(getEventStringFromType(mBook.getType()));
								addAttribute("updated");
								addAttribute(mBook.getCover());
							}});
							
							Intent intent = new Intent();
							intent.putExtra("EXTRA_BOOK", mBook);
							// Set before the crop screen opens, so backing out of or failing the
							// crop still returns the changed cover.
							setResult(RESULT_OK, intent);
							
							if (crop) {
								Intent cropIntent = new Intent(ChooseCoverActivity.this, CropActivity.class);
								cropIntent.putExtra("EXTRA_MEDIA_URL", mediaUrl);
								cropIntent.putExtra("EXTRA_CROP_TYPE", Book_ExtKt.getCropType(mBook, mHardcover));
								// 4.5 for SIZE_6X6, and 8 for every other size, a null size
								// included.
								cropIntent.putExtra("EXTRA_IMAGE_WIDTH", (mBookSize == BookSize.SIZE_6X6 ? 4.5f : 8f));
								// Read back when the crop result arrives.
								mMediaId = mediaId;
								startActivityForResult(cropIntent, 3);
							} else {
								finish();
							}
						} else {
							Toast.makeText(ChooseCoverActivity.this, app.str("failed_to_update_cover", R.string.failed_to_update_cover), Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}.call();
	}
	
	/**
	 * SIXTY_PAGE_SERIES gives "series"; the two subscription types give "monthbook" for SIZE_5X7
	 * and "mini" for any other size; every other type, null included, gives "custom".
	 */
	private String getEventStringFromType(BookCreationModelType modelType) {
		if (modelType == BookCreationModelType.SIXTY_PAGE_SERIES) {
			return "series";
		} else if (modelType == BookCreationModelType.SUBSCRIPTION_BOOK || modelType == BookCreationModelType.SUBSCRIPTION_BOOK_GROUP) {
			return mBookSize == BookSize.SIZE_5X7 ? "monthbook" : "mini";
		} else {
			return "custom";
		}
	}
	
}
