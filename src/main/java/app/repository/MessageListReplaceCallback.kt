/*
 * Adds the messages of a fetched MessageListModel to the supplied list, with notices for REACT and
 * NOTICE and announcements for other types. It records the resulting size as that type's
 * repository offset and pushes the list to LiveData, ignoring the response argument.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.MessageListModel
import com.ixberel.moju.bean.MessageModel
import kotlin.coroutines.Continuation
import com.ixberel.moju.bean.MessageFragmentType

/**
 * 将网络请求的分页数据追加到现有列表，并更新对应类型的偏移量
 */
class MessageListReplaceCallback(
    private val listView: MessageRepository,
    private val messageList: MessageListModel,
    private val type: Int,
    private val messages: ArrayList<MessageModel>,
    private val liveData: MutableLiveData<ArrayList<MessageModel>>
) : (ApiResponse) -> Unit {

    override fun invoke(response: ApiResponse) {
        val list = when (type) {
            MessageFragmentType.REACT, MessageFragmentType.NOTICE -> messageList.notices
            else -> messageList.announcements
        }
        // Items are added to whatever the passed list already contains, so its starting contents
        // decide the final size.
        if (list != null) {
            messages.addAll(list)
        }
        when (type) {
            // Each type keeps its own offset, for example 15 held NOTICE items set pageTwoOffset
            // to 15. Any type outside the three named ones falls back to pageOneOffset.
            MessageFragmentType.REACT -> listView.pageOneOffset = messages.size
            MessageFragmentType.NOTICE -> listView.pageTwoOffset = messages.size
            MessageFragmentType.ANNOUNCEMENT -> listView.allOffset = messages.size
            else -> listView.pageOneOffset = messages.size
        }
        // Must run on the main thread, because LiveData.value is set synchronously.
        liveData.value = messages
    }

}
