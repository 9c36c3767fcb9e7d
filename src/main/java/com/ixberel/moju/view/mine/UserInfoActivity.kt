/*
 * Shows and edits the current user's profile: avatar, signature, nickname, gender and birthday.
 * onCreate fills each row from the user object and wires clicks to listener classes that receive
 * the activity, while onResume re-reads the user and refreshes the signature. The avatar goes
 * through a chain of activity results: a camera (request 3) or gallery (request 2) result feeds
 * the crop screen (request 4), whose output is decoded, scaled and uploaded on an IO coroutine.
 * The birthday picker shares its year, month and day with the confirm button's listener through
 * mutable int holders.
 */
package com.ixberel.moju.view.mine

import app.mine.*
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import app.databinding.BaseActivity
import com.ixberel.moju.R
import com.ixberel.moju.bean.UserInfo
import app.config.BitmapUtils
import app.config.RoundCornerTransform
import app.config.ThemeManager
import app.config.UriUtils
import app.viewmodel.UserViewModel
import com.ixberel.moju.widget.SettingItem
import com.ixberel.moju.widget.TopBar
import com.ixberel.moju.widget.clipimage.ClipImageActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivityForResult
import kotlin.jvm.internal.Ref
import java.util.Calendar

class UserInfoActivity : BaseActivity() {

    /**
     * Starts as UserInfo.instance but is replaced with UserInfo.newInstance in every onResume, so
     * code reading it after the first resume sees the latter.
     */
    var user=UserInfo.instance
    lateinit var model : UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        ImmersionBar.with(this)
                .statusBarColor(R.color.bgF8)
                .statusBarDarkFont(true,0.2f)
                .init()
        model=ViewModelProviders.of(this).get(UserViewModel::class.java)
        var tb=findViewById<TopBar>(R.id.top_user_info)
        if (tb!=null) {
            tb.setLeftClick(FinishUserInfoAction(this))
        }
        // A null or empty head falls back to the bundled placeholder, which is rounded with a 40dp
        // radius while a loaded head uses 75dp.
        if(user.head==null||user.head!!.isEmpty()){
            Glide.with(this).load(R.drawable.img_me_photo).transform(RoundCornerTransform(ThemeManager.dpToPx(40f))).into(findViewById<AppCompatImageView>(R.id.iv_user_info_head))
        } else {
            Glide.with(this)
                    .load(user.head)
                    .transform(RoundCornerTransform(ThemeManager.dpToPx(75f)))
                    .into(findViewById<AppCompatImageView>(R.id.iv_user_info_head))
        }
        val imagePickerClick = ImagePickerClickListener(this)
        findViewById<View>(R.id.v_user_head_bg)?.setOnClickListener(imagePickerClick)
        var editBrief = EditBriefClickListener(this)
        findViewById<View>(R.id.v_user_brief_bg)?.setOnClickListener(editBrief)
        var tvNickname = findViewById<SettingItem>(R.id.s_info_nickname)
        if (tvNickname != null) {
            var nickname = user.nickname
            tvNickname.setRightText(nickname?:"",NicknameEditAction(this))
        }
        var tvGender = findViewById<SettingItem>(R.id.s_info_gender)
        if (tvGender != null) {
            tvGender.setRightText(getGenderString(user.gender),GenderPickerAction(this))
        }
        var cal = Calendar.getInstance()
        // user.birthday is read as epoch milliseconds; this same calendar is later handed to the
        // confirm listener.
        cal.timeInMillis = user.birthday
        // Shared with the picker listener and the confirm button, which read the picked date
        val year = Ref.IntRef()
        year.element = cal[Calendar.YEAR]
        val month = Ref.IntRef()
        month.element = cal[Calendar.MONTH]
        val day = Ref.IntRef()
        day.element = cal[Calendar.DAY_OF_MONTH]
        findViewById<DatePicker>(R.id.dp_birthday_picker)?.init(year.element, month.element, day.element, DatePickerListener(year,month,day));
        var tvBirthday = findViewById<SettingItem>(R.id.s_info_birthday)
        if (tvBirthday != null) {
            // Calendar months count from 0, hence the +1: a March birthday gives month.element 2,
            // and the row reads like 1990-3-5, with no zero padding.
            tvBirthday.setRightText("${year.element}-" + "${month.element+1}" + "-${day.element}",ShowDatePickerAction(this))
        }
        var tvDateCancel = findViewById<AppCompatTextView>(R.id.tv_date_picker_cancel)
        if (tvDateCancel != null) {
            tvDateCancel.setOnClickListener(HideDatePickerClick(this))
        }
        var tvDateSure = findViewById<AppCompatTextView>(R.id.tv_date_picker_sure)
        if (tvDateSure != null) {
            tvDateSure.setOnClickListener(DatePickerConfirmListener(this,cal,year,month,day))
        }
    }

    override fun onResume() {
        super.onResume()
        user= UserInfo.newInstance
        var tvBrief = findViewById<AppCompatTextView>(R.id.tv_user_info_brief)
        if (tvBrief != null) {
            tvBrief.text=user.signature?:""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch reads extras from the intent, so a null intent ends handling for all
        // request codes.
        if (data == null) {
            return
        }
        when(requestCode){
            /* 拍照*/
            3 ->{
                // The camera screen started by startCapture returns a file path rather than a URI,
                // so the crop screen gets a null URI.
                val path = data.getStringExtra(UseCameraActivity.IMAGE_PATH)
                startCropImageActivity(path, null)
            }
            /* 相册*/
            2->{
                val uri = data.data
                log("uri:" + uri!!)
                // The content URI is resolved to a file path; if that fails the pick is dropped,
                // otherwise both path and URI go on to the crop screen.
                val imgPath = UriUtils.getPath(this, uri)
                if (imgPath == null) {
                    return
                }
                log("path:" + imgPath)
                startCropImageActivity(imgPath,uri)
            }
            /* 裁剪*/
            4->{
                val selectedImage = data.getStringExtra(ClipImageActivity.pathKey)
                val selectedBitmap = BitmapFactory.decodeFile(selectedImage)//加载相片
                // The cropped file is decoded and passed to BitmapUtils.scaleBitmap with 640, and
                // the upload coroutine runs on the IO dispatcher so it stays off the main thread.
                var bitmapBytes = BitmapUtils.scaleBitmap(selectedBitmap,640)
                CoroutineScope(Dispatchers.IO).launch(block = BitmapUploadCoroutine(this,bitmapBytes,this,data))
        }
    }
    }

    override fun startCapture() {
        // Request code 3 matches the camera branch of onActivityResult.
        startActivityForResult<UseCameraActivity>(3)
    }

    /**
     * 跳转到图片裁剪页面
     *
     * @param path 原图路径
     */
    private fun startCropImageActivity(path: String, uri: Uri?) {
        // Request code 4 routes the cropped result back to the upload branch of onActivityResult.
        ClipImageActivity.start(this, path,uri,4)
    }

    /**
     * Maps 0 to 女 (female) and 1 to 男 (male); any other value, such as -1 or 2, falls through to
     * 保密 (not disclosed).
     */
    fun getGenderString(gender: Int):String{
        var sex = "保密"
        when(gender){
            0->{
                sex="女"
            }
            1->{
                sex="男"
            }
        }
        return sex
    }
}
