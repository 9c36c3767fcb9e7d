/*
 * A callback that stores the dialogs of a new-moju list model in the repository's dao, then
 * refreshes the repository's newMojuCount. The ApiResponse it receives is not read.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.NewMojuListModel
import kotlin.coroutines.Continuation

class NewMojuListCallback(
    private val repository: MojuRepository,
    private val listModel: NewMojuListModel
) : (ApiResponse) -> Unit {

    fun applyNewMojuResponse(it: ApiResponse) {
        repository.dao.insertNewMojus(listModel.dialogs)
        // This is the size of the newMojus value, or 0 if either newMojus or its value is null;
        // for example, 5 held items give 5.
        repository.newMojuCount = repository.newMojus?.value?.size ?: 0
    }

    override fun invoke(response: ApiResponse) {
        applyNewMojuResponse(response)
    }
}
