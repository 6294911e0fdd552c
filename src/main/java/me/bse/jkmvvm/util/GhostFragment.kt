/*
 * Fragment that starts launchIntent for a result as soon as it is attached and hands the returned
 * data to resultCallback. The fields must be set before it attaches. onDetach clears the intent
 * and callback, and onDestroyView empties pendingResults.
 */
package me.bse.jkmvvm.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.HashMap

class GhostFragment : Fragment() {

    var resultCallback: ((result: Intent?) -> Unit)? = null
    var pendingResults: HashMap<*, *>? = null
    var launchIntent: Intent? = null
    var requestCode = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the stored requestCode are handled, and a non-OK result code is
        // reported as null.
        if (requestCode == this.requestCode) {
            val result: Intent? = if (resultCode == Activity.RESULT_OK) data else null
            resultCallback?.invoke(result)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        launchIntent?.run { startActivityForResult(this, requestCode) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearPendingResults()
    }

    override fun onDetach() {
        super.onDetach()
        launchIntent = null
        resultCallback = null
    }


    fun clearPendingResults() {
        pendingResults?.clear()
    }
}
