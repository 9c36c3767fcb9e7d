/*
 * Exposes the history LiveData of its own MojuRepository and starts no load itself.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.MojuRepository
import com.ixberel.moju.bean.HistoryModel

class HistoryViewModel : ViewModel() {
    val repository = MojuRepository()

    fun getHistory(): LiveData<List<HistoryModel>>? {
        return repository.history
    }
}
