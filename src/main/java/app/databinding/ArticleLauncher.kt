/*
 * Turns an integer type into a launch of MojuActivity for this article, where type 0 gives
 * enterType 0 and any other value gives 1.
 */
package app.databinding

import com.ixberel.moju.MainActivity
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.startActivity

class ArticleLauncher(val activity: MainActivity, val articleId: String?) : (Int) -> Unit {
	override fun invoke(type: Int) {
		this.activity.startActivity<MojuActivity>(
			"enterType" to if (type == 0) 0 else 1, "offlineType" to 0, "articleId" to articleId)
	}
}
