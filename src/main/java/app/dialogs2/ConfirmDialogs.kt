/*
 * Builds and shows a two-button confirmation dialog from an inflated layout; each button runs its
 * own callback and then dismisses the dialog.
 */
package app.dialogs2

import android.content.Context
import android.view.LayoutInflater
import app.R
import app.databinding.ViewConfirmDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object ConfirmDialogs {
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        confirmText: String,
        cancelText: String?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_confirm_dialog, null)
        val binding = ViewConfirmDialogBinding.bind(view)
        binding.textViewTitle.setText(title)
        binding.textViewBody.setText(message)
        binding.buttonConfirm.setText(confirmText)
        // A null cancel text leaves the layout's label as it is, and the cancel button still gets
        // its click listener.
        cancelText?.apply { binding.buttonCancel.setText(cancelText) }
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setOnCancelListener({ onDismiss() })
            .setCancelable(false)
            .create()
        // The listeners are set after create() because they need the dialog instance to dismiss
        // it.
        binding.buttonCancel.setOnClickListener({ onCancel(); dialog.dismiss() })
        binding.buttonConfirm.setOnClickListener({ onConfirm(); dialog.dismiss() })
        dialog.show()
    }
}
