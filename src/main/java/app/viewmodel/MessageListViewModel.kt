/*
 * Launches message loads and refreshes for a given user id on its own MessageRepository in
 * viewModelScope; it holds no LiveData itself, so callers read results through the public
 * repository.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.MessageRepository
import kotlinx.coroutines.launch

class MessageListViewModel : ViewModel() {
    val repository = MessageRepository()

    fun loadMsgList(userId:Int) {
        viewModelScope.launch {
             repository.loadMessages(userId)
        }
    }

    fun refreshMsgList(userId:Int) {
        viewModelScope.launch {
            repository.refreshMessages(userId)
        }
    }



}
