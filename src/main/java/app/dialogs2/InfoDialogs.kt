/*
 * Shows a single-message dialog with one close button, where every close path shown here ends in
 * onClose.
 */
package app.dialogs2

import android.content.Context
import android.view.LayoutInflater
import app.R
import app.databinding.ViewInfoDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object InfoDialogs {
    @JvmStatic
    fun showInfoDialog(
        context: Context,
        message: String,
        onClose: () -> Unit,
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_info_dialog, null)
        val binding = ViewInfoDialogBinding.bind(view)
        binding.textViewBody.setText(message)
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setOnCancelListener({ onClose() })
            .create()
        // Calling cancel() rather than dismiss() sends the close button through the cancel
        // listener, so the button and a back press both reach onClose by one path.
        binding.buttonClose.setOnClickListener({ dialog.cancel() })
        dialog.show()
    }
}
