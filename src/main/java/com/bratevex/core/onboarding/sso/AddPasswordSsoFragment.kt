/*
 * Asks a user who signed in through SSO to set a password. onCreate reads the token and SSO type
 * from the arguments written by newInstance. The button follows a check that the trimmed password
 * is longer than five characters. Clicking sends token, type and password to
 * UserViewModel.addPasswordSso. Both the error callback and the success callback end in success(),
 * which sets RESULT_OK and finishes the hosting activity, so the screen closes either way.
 */
package com.bratevex.core.onboarding.sso

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentSsoAddPasswordBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.enums.SsoType
import com.bratevex.utils.extension.afterTextChanged
import com.bratevex.utils.extension.nonNullOrBust
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPasswordSsoFragment : Hilt_AddPasswordSsoFragment() {
    private var _binding: FragmentSsoAddPasswordBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private lateinit var token: String
    private lateinit var type: SsoType
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel = vm(UserViewModel::class.java)
        // Runs before any view exists, so token and type are set before the click handler uses
        // them. With null arguments, neither lateinit is assigned.
        dataFromArgs(arguments)
    }

    private fun dataFromArgs(args: Bundle?) {
        args?.let { bundle ->
            token = bundle.getString(ARG_TOKEN).nonNullOrBust("token must not be null", "") {
                success()
            }
            type = (bundle.getSerializable(ARG_SSO_TYPE) as SsoType?).nonNullOrBust("type must not be null", SsoType.FACEBOOK) {
                success()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with a clone of the inflater wrapped in AppTheme, so the layout gets that theme
        // whatever theme the host activity uses.
        val _inflater = inflater.cloneInContext(ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme))
        _binding = FragmentSsoAddPasswordBinding.inflate(_inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appStringify()
        // Validation runs only on text changes; nothing is checked when the view is first created.
        binding.passwordEditText.afterTextChanged {
            tryEnable()
        }
        binding.button.setOnClickListener {
            // Sends the trimmed password; a null text sends nothing.
            binding.passwordEditText.text?.trim()?.let {
                userViewModel.addPasswordSso(token, type, it.toString(), {
                    showError(it)
                    success()
                }, {
                    success()
                })
            }
        }
    }

    private fun tryEnable() {
        binding.button.isEnabled = validate()
    }

    private fun validate(): Boolean =
        binding.passwordEditText.text?.trim()?.length ?: 0 > 5

    private fun appStringify() {
        binding.passwordLayout.hint = app.str(R.string.login_password_hint)
        binding.label.text = app.str(R.string.sso_add_password_title)
        binding.button.text = app.str(R.string.continue_not_java)
    }

    fun success() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here until the next onCreateView, reading binding throws.
        _binding = null
    }

    companion object {
        fun newInstance(token: String, type: SsoType): AddPasswordSsoFragment {
            val args = Bundle()
            args.putString(ARG_TOKEN, token)
            args.putSerializable(ARG_SSO_TYPE, type)
            val fragment = AddPasswordSsoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
