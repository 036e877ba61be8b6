/*
 * Collects a customer's first name, last name, email, phone with its dialing code, gender and
 * birthday into the activity-scoped CustomerBaseInfoVM. Every edit writes the value to the view
 * model, sets verified and calls validateForm, then shows that field's warning. Phone warnings are
 * drawn under the phone box by hand. A red line and text appear when the number is invalid or too
 * long; otherwise the line is blue or grey depending on focus. When userInfo emits, the name,
 * email and phone fields are filled from it.
 */
package com.eltator.customer.ui

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import java.util.Date
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.customer.databinding.CustomerBaseInfoFragmentBinding
import com.eltator.customer.ui.view.CustomerInfoEditView
import com.eltator.customer.ui.vm.CustomerBaseInfoVM
import unnamed.ServerTimeFormatter
import unnamed.observeInFragment
import unnamed.throttleClick

class CustomerBaseInfoFragment : BaseFragment<CustomerBaseInfoFragmentBinding>() {

    /**
     * Scoped to the activity, so whatever else in that activity uses CustomerBaseInfoVM sees the
     * values entered here.
     */
    internal val viewModel: CustomerBaseInfoVM by activityViewModels()

    /**
     * Dialing code shown as "+65" until the picker or userInfo changes the label.
     */
    private var countryCode = "65"

    override fun initViews() {
        binding.let { bind->
            var cCode = "sg"
            // cCode above is the picker's preselected region; it starts as "sg" alongside the 65
            // here and is kept in step with countryCode on every pick.
            bind.phoneCountryTv.text =  "+${countryCode}"

            // A typed field is stored trimmed, marks the form as verified, checks it again and shows the field's
            // length warning (names 128, email 50).
            fun typed(field: CustomerInfoEditView, maxLength: Int, store: (String) -> Unit) {
                field.onEdit = {
                    store(it.trim())
                    viewModel.verified = true
                    viewModel.validateForm()
                    field.setWarning(viewModel.inputMaxLengthWarning(maxLength, it.trim()))
                }
            }
            typed(bind.firstName, 128) { viewModel.firstName = it }
            typed(bind.lastName, 128) { viewModel.lastName = it }
            typed(bind.email, 50) { viewModel.email = it }
            // Leaving the email field re-validates the form even if nothing was typed.
            bind.email.onFocus = { v, hasFocus ->
                if (!hasFocus) {
                    viewModel.validateForm()
                }
            }
            val phoneEdit = bind.phoneEdit
            phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE)
            // The picker's result is a pair of region code and dialing code; a null result changes
            // nothing.
            bind.phoneCountryTv.throttleClick {
                CountryAreaCodeChoices.builder(requireActivity()) {
                    title = requireActivity().getString(R.string.select_country_region_code_title)
                    selectedCode = cCode
                    clickCallback = { result ->
                        result?.let {
                            // For example, a pick of ("my", "60") shows +60, stores "60" in both
                            // countryCode and the view model, and preselects "my" next time.
                            bind.phoneCountryTv.text = "+${result.second}"
                            countryCode = result.second
                            viewModel.countryCode = result.second
                            cCode = result.first
                        }
                    }
                }.show()
            }
            // The watcher also runs when userInfo sets the phone text, so a loaded number is
            // validated like a typed one.
            phoneEdit.addTextChangedListener(phoneTextWatcher)
            // Focus only recolours the line while no warning is shown, so a red warning line
            // survives focus changes.
            phoneEdit.setOnFocusChangeListener { _, hasFocus ->
                if (bind.mobileWarnTv.visibility != View.VISIBLE) {
                    bind.mobileWarnLine.setBackgroundColor(
                        if (hasFocus) Color.parseColor("#356DFF") else Color.parseColor("#EEF1F6")
                    )
                }
            }
            val genderMan = getString(R.string.appMC_man)
            val genderFemale = getString(R.string.appMC_female)
            val genderSecret = getString(R.string.gender_secret)
            val genderUnknown = getString(R.string.gender_unknow)
            bind.gender.onClick = {
                val options = listOf(genderMan, genderFemale, genderSecret, genderUnknown)
                BottomSheetSelectOption
                    .ItemBuilder()
                    .options(options)
                    .onSelectOption {
                        bind.gender.setSelect(false)
                        bind.gender.setText(options[it], true)
                        // the options' gender codes: male 1, female 2, secret 3, unknown 0
                        viewModel.gender = intArrayOf(1, 2, 3, 0)[it]
                        viewModel.verified = true
                        viewModel.validateForm()
                    }.show(childFragmentManager)
            }
            bind.birthday.onClick = {
                SelectDatePanel(getString(R.string.birthday))
                    .show(childFragmentManager, "") {
                        // The picked millis are shown as yyyy-MM-dd through ServerTimeFormatter
                        // and stored unchanged in birthdayMillis.
                        bind.birthday.setText(ServerTimeFormatter.getDateFormat("yyyy-MM-dd").format(Date(it)), true)
                        viewModel.birthdayMillis = it
                        viewModel.verified = true
                        viewModel.validateForm()
                    }
            }

            // Null emissions are ignored; gender and birthday are not touched here.
            observeInFragment(viewModel.userInfo) {
                it?.let {
                    bind.firstName.setText(it.firstName)
                    bind.lastName.setText(it.lastName)
                    bind.email.setText(it.email)
                    bind.phoneCountryTv.text = "+${viewModel.getCountryCode()}"
                    // For a stored phone with a parenthesised part, only the text between the
                    // first "(" and the first ")" of phoneNumberOriginal goes in the box:
                    // "(12345678)" gives "12345678".
                    if (it.phoneNumber?.contains("(") == true) {
                        bind.phoneEdit.setText(it.phoneNumberOriginal.substring(it.phoneNumberOriginal.indexOf("(")+ "(".length, it.phoneNumberOriginal.indexOf(")")))
                    } else {
                        bind.phoneEdit.setText(it.phoneNumberOriginal)
                    }
                }

            }
        }

    }

    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val bind = binding
            // A null Editable leaves phone null rather than empty.
            viewModel.phone = s?.toString()?.trim()
            viewModel.verified = true
            viewModel.validateForm()
            // A format error takes priority over the length warning, and an empty phone skips the
            // format check. So only a non-empty number failing isPhoneValid shows
            // input_right_phone.
            if (!viewModel.phone.isNullOrEmpty() && !viewModel.isPhoneValid()) {
                bind.mobileWarnLine.setBackgroundColor(Color.parseColor("#F86140"))
                bind.mobileWarnTv.visibility = View.VISIBLE
                bind.mobileWarnTv.text = getString(R.string.input_right_phone)
                return
            }
            // 20 is the phone's length limit for inputMaxLengthWarning; a non-null result is shown
            // in the same red style.
            val warning = viewModel.inputMaxLengthWarning(20, viewModel.phone)
            if (warning != null) {
                bind.mobileWarnTv.visibility = View.VISIBLE
                bind.mobileWarnTv.text = warning
                bind.mobileWarnLine.setBackgroundColor(Color.parseColor("#F86140"))
                return
            }
            // No warning: the text is hidden and the line goes blue while focused, grey otherwise.
            bind.mobileWarnTv.visibility = View.GONE
            bind.mobileWarnLine.setBackgroundColor(
                Color.parseColor(if (bind.phoneEdit.isFocused) "#356DFF" else "#EEF1F6")
            )
        }
    }

    /**
     * Lets callers set or clear the phone warning from outside the watcher; null hides the text
     * and leaves the line grey, and any string is shown in red.
     */
    fun showMobileWarning(warning: String?) {
        binding.let { bind->
            if (warning == null) {
                bind.mobileWarnTv.visibility = View.GONE
                bind.mobileWarnLine.setBackgroundColor(
                    if (bind.phoneEdit.isFocused) Color.parseColor("#356DFF") else Color.parseColor("#EEF1F6")
                )
                bind.mobileWarnLine.setBackgroundColor(Color.parseColor("#EEF1F6"))
            } else {
                bind.mobileWarnTv.visibility = View.VISIBLE
                bind.mobileWarnTv.text = warning
                bind.mobileWarnLine.setBackgroundColor(Color.parseColor("#F86140"))
            }
        }
    }

    companion object {
        /**
         * Records a gender picked from the menu (0 unknown, 1 male, 2 female, 3 unwilling), as the
         * fragment's own gender picker does: the field is deselected and the form re-validated.
         */
        @JvmStatic
        fun onSelectOption(fragment: CustomerBaseInfoFragment, view: com.eltator.customer.ui.view.CustomerInfoEditView, gender: Int) {
            // Unlike the fragment's own picker, no option text is written to the view; only the
            // selection state is cleared.
            view.setSelect(false)
            fragment.viewModel.gender = gender
            fragment.viewModel.verified = true
            fragment.viewModel.validateForm()
        }
    }
}
