/*
 * Hosts the photo source picker and decides from intent extras which PhotoSourceFragment to show,
 * or whether to route straight to a source with no fragment. There are three modes:
 * route-to-source, used for collages and direct or dated source routes; a data source chooser; and
 * a general picker tied to a group id. The activity starts with a cancelled result and replaces it
 * with OK only when request 1 returns OK, passing that result data back to the caller. The
 * companion builders write the extras that onCreate reads and so select the mode.
 */
package com.bratevex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.R
import com.bratevex.extension.nonNullOrBust
import com.bratevex.extension.nullIfInvalid
import com.bratevex.fragment.PhotoSourceFragment
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.utils.ExceptionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class AddPhotosActivity : Hilt_AddPhotosActivity() {

  /**
   * Readable outside; set to true only in the general mode when no group id extra was supplied.
   */
  var isNewGroup = false
    private set
  /**
   * True after routeDirect was used and no fragment was added; it makes any later activity result
   * close this screen.
   */
  private var direct = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_add_photos)

    val showTextPage = intent.getBooleanExtra("EXTRA_TEXT_PAGE", false)
    val title = intent.getStringExtra("EXTRA_TITLE")
    // -1 when the caller gave no limit; it is passed on to the fragment unchanged.
    val maxPhotos = intent.getIntExtra("EXTRA_MAX_PHOTOS", -1)
    val isChooseDataSource = intent.getBooleanExtra("EXTRA_IS_CHOOSE_DATA_SOURCE", false)
    val isCards = intent.getBooleanExtra("EXTRA_IS_CARDS", false)
    val collageId = intent.getLongExtra("EXTRA_COLLAGE_ID", -1).nullIfInvalid()
    val cameraRollStartDate = intent.getSerializableExtra("EXTRA_CAMERA_ROLL_START_DATE") as? Date

    val routeToSource = intent.getBooleanExtra("ROUTE_TO_SOURCE", false)
    // The fragment is null only on the direct route; every other branch produces one.
    val fragment = if (routeToSource) {
      val source = sourceFromIntent()
      val groupId = groupIdFromIntent()
      // Collage source always gets the dedicated collage fragment with its localized title,
      // regardless of shouldRouteDirect.
      if (source == MediaUploadType.COLLAGE) {
        PhotoSourceFragment.newInstanceAddCollagePhotos(
          app.str(R.string.add_photo_collage_title),
          groupId, maxPhotos
        )
      } else {
        if (PhotoSourceFragment.shouldRouteDirect(source)) {
          PhotoSourceFragment.routeDirect(this, source, app, groupId)
          direct = true
          null
        } else {
          // Both default to -1 when the caller did not supply a year or month.
          val year = intent.getIntExtra("YEAR_INT", -1)
          val month = intent.getIntExtra("MONTH_INT", -1)
          PhotoSourceFragment.routeToSource(
            source, groupId, maxPhotos,
            year, month
          )
        }
      }
    } else if (isChooseDataSource) {
      PhotoSourceFragment.newInstance(app.str("series_photo_sources_title", R.string.series_photo_sources_title))
    } else {
      val groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1)
      // Example: newIntentAddDataSource(context, false) puts no group id, so the value is -1 and
      // this screen is marked as a new group.
      if (groupId == -1L) {
        isNewGroup = true
      }

      PhotoSourceFragment.newInstance(
        title, maxPhotos, showTextPage, groupId,
        isCards, collageId, cameraRollStartDate
      )
    }

    // Tagged "photo_source" so it can be looked up by tag later.
    if (fragment != null) {
      this.supportFragmentManager
        .beginTransaction()
        .add(R.id.container_fragment, fragment, "photo_source")
        .commit()
    }

    // Set last so leaving by back without a picked result reports a cancellation to the caller.
    setResult(Activity.RESULT_CANCELED)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only request code 1 with OK passes its data back as this activity's result.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK, data)
      finish()
    }
    // On the direct route the screen has no fragment of its own, so any returning result, OK or
    // not, closes it.
    if (direct) {
      finish()
    }
  }

  private fun sourceFromIntent(): MediaUploadType {
    // A missing extra falls back to MANUAL; a non-null extra of another type makes this cast throw
    // ClassCastException.
    val source = intent.getSerializableExtra("PHOTO_SOURCE_TYPE") as MediaUploadType?
    return source ?: MediaUploadType.MANUAL
  }

  private fun groupIdFromIntent(): Long {
    val groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1).nonNullOrBust("groupId must not be null", -1) {
      ExceptionUtils.debugThrow("groupId must not be null")
    }
    return groupId
  }

  companion object {
    /**
     * Writes only the chooser flag; with true onCreate takes the chooser branch, with false it
     * falls to the general branch with no group id.
     */
    fun newIntentAddDataSource(
      context: Context,
      isChooseDataSource: Boolean
    ): Intent {
      return Intent(context, AddPhotosActivity::class.java).apply {
        putExtra("EXTRA_IS_CHOOSE_DATA_SOURCE", isChooseDataSource)
      }
    }

    /**
     * Produces a general-mode intent, because ROUTE_TO_SOURCE and the chooser flag are left unset.
     */
    @JvmStatic
    fun newIntent(
      context: Context, groupId: Long, showTextPage: Boolean = false,
      showTextPageTab: Boolean = false, maxPhotos: Int = -1, collageId: Long? = null,
      cameraRollStartDate: Date? = null
    ): Intent {
      return Intent(context, AddPhotosActivity::class.java).apply {
        putExtra("EXTRA_GROUP_ID", groupId)
        putExtra("EXTRA_TEXT_PAGE", showTextPage)
        putExtra("EXTRA_ALLOW_COLLAGE", showTextPageTab)
        putExtra("EXTRA_MAX_PHOTOS", maxPhotos)
        putExtra("EXTRA_COLLAGE_ID", collageId)
        putExtra("EXTRA_CAMERA_ROLL_START_DATE", cameraRollStartDate)
      }
    }

    /**
     * ROUTE_TO_SOURCE with COLLAGE makes onCreate build the collage fragment for this group and
     * limit.
     */
    fun newIntentCollage(context: Context, groupId: Long, maxPhotos: Int): Intent {
      return Intent(context, AddPhotosActivity::class.java).apply {
        putExtra("EXTRA_GROUP_ID", groupId)
        putExtra("PHOTO_SOURCE_TYPE", MediaUploadType.COLLAGE)
        putExtra("EXTRA_MAX_PHOTOS", maxPhotos)
        putExtra("ROUTE_TO_SOURCE", true)
      }
    }

    /**
     * General mode limited to one photo with the text page turned off and the cards flag on.
     */
    fun newIntentCards(context: Context, groupId: Long): Intent {
      return Intent(context, AddPhotosActivity::class.java).apply {
        putExtra("EXTRA_GROUP_ID", groupId)
        putExtra("EXTRA_IS_CARDS", true)
        putExtra("EXTRA_MAX_PHOTOS", 1)
        putExtra("EXTRA_TEXT_PAGE", false)
      }
    }
  }
}
