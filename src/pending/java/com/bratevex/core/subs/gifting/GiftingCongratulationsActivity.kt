package com.bratevex.core.subs.gifting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.viewmodel.HomeViewModel
import com.bratevex.models.room.model.groups.Group

class GiftingCongratulationsActivity : BratevexActivity() {

    private val homeViewModel: HomeViewModel by viewModels()

    companion object {

        private const val EXTRA_GROUP = "EXTRA_GROUP"

        // The group travels as a Parcelable extra and is read back under the same key in onCreate.
        fun newIntent(context: Context, group: Group): Intent {
            val intent = Intent(context, GiftingCongratulationsActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or null extra makes this cast throw, so the activity should only be started
        // through newIntent, which always sets the group.
        val group = intent.extras?.getParcelable<Group>(EXTRA_GROUP) as Group

        setContent {
            CongratulationsContent(this, group, homeViewModel)
        }

    }

}
