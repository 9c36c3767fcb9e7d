/*
 * Keeps three paged message lists, each with its own offset, and requests them from the notify
 * service. The list is chosen by type: ANNOUNCEMENT uses allMessages, NOTICE uses pageTwoMessages,
 * and any other value uses pageOneMessages. loadMessages copies the chosen list, requests the page
 * at that list's stored offset, and hands the copy to an append callback. refreshMessages instead
 * requests from offset zero and passes an empty list to a replace callback.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import app.api.ApiManager
import app.databinding.apiCall
import com.ixberel.moju.bean.MessageModel
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.bean.MessageFragmentType

class MessageRepository {

    /**
     * These offsets are only read in this class; the callbacks are given this repository.
     */
    var pageOneOffset = 0
    var pageTwoOffset = 0
    var allOffset = 0

    var pageOneMessages = MutableLiveData<ArrayList<MessageModel>>(ArrayList())
    var pageTwoMessages = MutableLiveData<ArrayList<MessageModel>>(ArrayList())
    var allMessages = MutableLiveData<ArrayList<MessageModel>>(ArrayList())


    /**
     * 加载消息
     * @param type -1:所有;1互发消息;2系统消息
     */
    suspend fun loadMessages(type: Int) {
        val currentList = when (type) {
            MessageFragmentType.ANNOUNCEMENT -> allMessages
            MessageFragmentType.NOTICE -> pageTwoMessages
            else -> pageOneMessages
        }
        val offset = when (type) {
            MessageFragmentType.ANNOUNCEMENT -> allOffset
            MessageFragmentType.NOTICE -> pageTwoOffset
            else -> pageOneOffset
        }
        val loadedList = ArrayList<MessageModel>()
        // Copying keeps the new page from being added straight into the LiveData's current list.
        currentList.value?.let { loadedList.addAll(it) }
        ApiManager.instance.notifyService
            .getMessageAsync(UserInfo.instance.userToken?:"", offset, type,System.currentTimeMillis().toString())
            ?.let { it.apiCall(NoOpListener, MessageListAppendCallback(this, it, type, loadedList, currentList)) }
    }

    /**
     * 重新加载消息
     * @param type -1:所有;1互发消息;2系统消息
     */
    suspend fun refreshMessages(type : Int) {
        val currentList = when (type) {
            MessageFragmentType.ANNOUNCEMENT -> allMessages
            MessageFragmentType.NOTICE -> pageTwoMessages
            else -> pageOneMessages
        }
        val loadedList = ArrayList<MessageModel>()
        ApiManager.instance.notifyService
            .getMessageAsync(UserInfo.instance.userToken?:"", 0, type,System.currentTimeMillis().toString())
            ?.let { it.apiCall(EmptyAction, MessageListReplaceCallback(this, it, type, loadedList, currentList)) }
    }
}
