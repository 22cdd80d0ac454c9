package app.interaction.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sellelor.interaction.model.SurveyInfo

/**
 * The prompt shown before an interaction opens: its text, a button that opens the interaction and a close
 * button. Built with [Builder]; [newInstance] prompts for a survey by its name.
 */
class StartDialog : DialogFragment() {

    private var content: String = ""
    private var onStart: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(content)
            .setPositiveButton(android.R.string.ok) { _, _ -> onStart?.invoke() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onClose?.invoke() }
            .create()

    class Builder {
        private var content: String = ""

        fun setContent(content: String): Builder = apply { this.content = content }

        fun build(onStart: () -> Unit, onClose: () -> Unit): StartDialog = StartDialog().also {
            it.content = content
            it.onStart = onStart
            it.onClose = onClose
        }
    }

    companion object {
        fun newInstance(surveyInfo: SurveyInfo): StartDialog = StartDialog().also { it.content = surveyInfo.surveyName }
    }
}
