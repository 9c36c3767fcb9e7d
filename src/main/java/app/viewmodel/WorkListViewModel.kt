package app.viewmodel

import app.repository.MojuRepository
import b.s.B
import b.s.Q
import b.s.S
import com.ixberel.moju.bean.SimpleWorkModel
import kotlinx.coroutines.launch

class WorkListViewModel : Q() {

    val repository = MojuRepository()

    /**
     * Nullable; observers must handle a missing list.
     */
    val workModels: B<List<SimpleWorkModel>>?
        get() = repository.workList

    /**
     * Loading and refreshing each start a separate coroutine, so calls can overlap.
     */
    fun loadWorkModel() {
        S.a(this).launch {
            repository.loadWorkModels()
        }
    }

    fun refreshWorkModel() {
        S.a(this).launch {
            repository.refreshWorkModels()
        }
    }

}
