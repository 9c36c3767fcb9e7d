/*
 * Exposes the download list of its own MojuRepository as LiveData, read from the repository again
 * on each access.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.repository.MojuRepository
import androidx.lifecycle.ViewModel
import com.ixberel.moju.bean.DownloadModel

class DownloadViewModel : ViewModel(){
    val repository = MojuRepository()
    val downloads: LiveData<List<DownloadModel>>?
        get() = repository.downloads
}
