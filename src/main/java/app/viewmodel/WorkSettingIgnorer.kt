/*
 * A work-setting callback that accepts any WorkSettingModel and returns Unit without reading or
 * storing it.
 */
package app.viewmodel

import com.ixberel.moju.bean.WorkSettingModel

object WorkSettingIgnorer : (WorkSettingModel) -> Unit {
    override fun invoke(settingModel: WorkSettingModel) {
        accept(settingModel)
    }

    fun accept(settingModel: WorkSettingModel) = Unit
}
