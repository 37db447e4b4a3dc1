package ai.homebase.view.services

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

object ClipboardService {

    /**
     * Puts [text] on the system clipboard as plain text described by [label]. Does nothing without
     * a context or a clipboard service.
     */
    fun saveToClipboard(context: Context?, label: String, text: String) {
        val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
