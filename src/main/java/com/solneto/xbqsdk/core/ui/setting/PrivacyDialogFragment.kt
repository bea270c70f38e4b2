/*
 * Inflates the privacy consent layout and wires its two buttons to callbacks the caller sets; each
 * button first dismisses the dialog and then runs its own callback.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.dgssk.awsdqjdt.R

/**
 * The privacy consent dialog shown before anything starts: Agree runs [onAgree], Reject runs
 * [onReject]; either closes the dialog.
 */
class PrivacyDialogFragment : DialogFragment() {
    /**
     * Both callbacks do nothing by default, so the caller must assign them before the dialog is
     * shown for a button to have any effect.
     */
    var onAgree: () -> Unit = {}
    var onReject: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_privacy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.btn_agree).setOnClickListener {
            // Dismissal comes first, so the dialog is already closing when the callback runs.
            dismiss()
            onAgree()
        }
        view.findViewById<Button>(R.id.btn_reject).setOnClickListener {
            dismiss()
            onReject()
        }
    }
}
