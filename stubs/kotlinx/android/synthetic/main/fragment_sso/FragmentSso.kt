// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_sso (the Gradle plugin is
// gone): one property per view id that SsoFragment.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.fragment_sso

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bratevex.core.R
import com.facebook.login.widget.LoginButton

val Fragment.facebook: ImageView get() = requireView().findViewById(R.id.facebook)
val Fragment.google: ImageView get() = requireView().findViewById(R.id.google)
val Fragment.legal: TextView get() = requireView().findViewById(R.id.legal)
val Fragment.login_button: LoginButton get() = requireView().findViewById(R.id.login_button)
