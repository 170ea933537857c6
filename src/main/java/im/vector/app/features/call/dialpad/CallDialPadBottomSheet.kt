/*
 * Bottom sheet whose keys build up a number: each key press appends to the stored number, redraws
 * it formatted for the country of the app's locale and reports the key to callback. The optional
 * call button hands the whole number to callback. VectorCallActivity opens the sheet without that
 * button.
 */
package im.vector.app.features.call.dialpad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.calbenex.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.i18n.phonenumbers.PhoneNumberUtil
import im.vector.app.core.di.MediaFragmentInjectors
import im.vector.app.features.settings.VectorLocaleProvider
import javax.inject.Inject

/**
 * The dial pad: each key typed goes to [callback] (as a tone into a call that is on), and the
 * number, formatted as it is typed for the country of the app's locale, is shown; with
 * [ARG_SHOW_ACTIONS], a call button asks to dial it.
 */
class CallDialPadBottomSheet : BottomSheetDialogFragment() {

    interface Callback {
        fun onDigitAppended(digit: Char)
        fun onDialRequested(number: String)
    }

    @Inject lateinit var vectorLocale: VectorLocaleProvider

    var callback: Callback? = null

    private var number = ""
    private lateinit var numberView: TextView

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so vectorLocale is set before any view is built.
        MediaFragmentInjectors.of(this).injectCallDialPadBottomSheet(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        numberView = TextView(context).apply { textSize = 24f }
        // Twelve keys in three columns give a pad of four rows: 1-2-3, 4-5-6, 7-8-9 and *-0-#.
        val keys = GridLayout(context).apply { columnCount = 3 }
        "123456789*0#".forEach { digit ->
            keys.addView(Button(context).apply {
                text = digit.toString()
                setOnClickListener { append(digit) }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(numberView)
            addView(keys)
            // requireArguments fails when there are no arguments; newInstance always sets them,
            // and a missing flag reads as false.
            if (requireArguments().getBoolean(ARG_SHOW_ACTIONS)) {
                addView(Button(context).apply {
                    setText(R.string.call_dial_pad_call)
                    // The number is read at the time of the tap, so it holds every key pressed so
                    // far.
                    setOnClickListener { callback?.onDialRequested(number) }
                })
            }
        }
    }

    private fun append(digit: Char) {
        number += digit
        // A new formatter is made for each key and fed the whole number from the start; the text
        // returned by the last inputDigit is what is shown. For example, after 1, 2 and 3 the
        // formatter gets '1', '2' and '3', and the result for '3' is displayed.
        val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(vectorLocale.applicationLocale.country)
        numberView.text = number.fold("") { _, c -> formatter.inputDigit(c) }
        callback?.onDigitAppended(digit)
    }

    companion object {
        const val ARG_SHOW_ACTIONS = "ARG_SHOW_ACTIONS"

        fun newInstance(showActions: Boolean) = CallDialPadBottomSheet().apply {
            arguments = bundleOf(ARG_SHOW_ACTIONS to showActions)
        }
    }
}
