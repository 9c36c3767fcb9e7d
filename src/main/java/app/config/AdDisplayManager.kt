/*
 * Picks which advertisement in a list to show, keeps a running text log of each decision, and
 * keeps the splash fill rate in AdConfig up to date. selectAd first asks isAdAllowed, which for
 * group FIRST_INDEX can refuse during the new-user period or when the actual fill rate is above
 * target. It then walks the list from index 0, skipping entries outside their time windows
 * (isInTimeSlot, fed by parseTimeSlots) and type-1 entries that reached their per-user cap. The
 * chosen index goes to lastShownIndex so logLoadFailure can mark it as failedIndex, and
 * recordImpression counts a finished show. flushLog clears the log, both indices and the
 * in-progress flag.
 */
package app.config

import android.util.Log
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.AdTimeSlotModel
import com.ixberel.moju.bean.AdvertisementModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.jetbrains.anko.AnkoLogger
import java.util.ArrayList
import com.ixberel.moju.bean.AdverType

/**
 * As a singleton, every field lives for the whole process, so indices set by one selectAd call
 * carry into later calls until flushLog resets them.
 */
object AdDisplayManager : AnkoLogger {
    /**
     * Serves both as the splash group value for groupBy and as the list position a walk restarts
     * from.
     */
    const val FIRST_INDEX = 0

    /**
     * Index of the ad selectAd last returned; -1 means none since the last flushLog.
     */
    private var lastShownIndex = -1
    /**
     * Set only while still -1, so the first failure reported by logLoadFailure sticks until
     * flushLog.
     */
    private var failedIndex = -1
    /**
     * True only while selectAd walks the list; any call arriving meanwhile is refused by
     * isAdAllowed.
     */
    private var decisionInProgress = false

    private var logBuffer = StringBuilder()

    //检查本次指定类型广告是否可以被展示
    private fun isAdAllowed(groupBy: Int): Boolean {
        // Refuses outright while another selection is running, without logging.
        if (decisionInProgress) {
            return false
        } else {
            appendLog("---------开始判断展示哪个广告---------\n")
            var result = true

            val fillCount = AdConfig.getActualFillRate()
            val targetCount = AdConfig.getTargetFillRate()

            if (groupBy == FIRST_INDEX) {  //开屏的时候判断展示数量
                if (AdConfig.isNewUserLimitEnabled()) {
                    // Example: launch day 2 with a new-user period of 3 days is refused.
                    if (AdConfig.getLaunchDays() < AdConfig.getNewUserDays()) {
                        appendLog("新人不显示广告，当前启动天数：${AdConfig.getLaunchDays()}\n")
                        result = false
                    }
                }
                // Strictly greater, so an actual rate equal to the target is still allowed.
                if (fillCount > targetCount) {
                    appendLog("目标填充率:$targetCount, 实际展示:$fillCount\n")
                    result = false
                }
            }

            return result
        }
    }

    /**
     * Mirrors to Logcat only in debug mode when the tag is loggable at INFO, but always buffers
     * the text; a null message is written as "null".
     */
    fun appendLog(message: String?) {
        if (MojuApplication.debugMode) {
            val TAG = loggerTag
            if (Log.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, message?.toString() ?: "null")
            }
        }
        logBuffer.append(message)
    }

    fun flushLog() {
        val length = logBuffer.toString().length
        if (length > 0) {
            clearLog()
        }
        logBuffer = StringBuilder()
        lastShownIndex = -1
        failedIndex = -1
        decisionInProgress = false
    }

    /**
     * 根据一组广告元数据及指定条件，遴选出一条值得展示的广告
     * @param groupBy 用于分组此组广告类型
     */
    fun selectAd(groupBy: Int, ads: List<AdvertisementModel?>?): AdvertisementModel? {
        // Even when refused, the splash fill rate is recomputed so it tracks the current counts.
        if (!isAdAllowed(groupBy)) {
            updateFillRate(groupBy)
            return null
        }

        // Group 1 passes the allowed check but always gets null, with no list walk and no
        // fill-rate update.
        if (groupBy == 1) {
            return null
        }
        // Set only after the early exits above; every later return must clear it again.
        decisionInProgress = true

        var result: AdvertisementModel? = null

        if (ads == null || ads.isEmpty()) {
            appendLog("---------广告列表为空，返回null---------\n")
            decisionInProgress = false
            return null
        }

        appendLog("---------开始判断展示哪个广告---------\n")
        var index = 0
        // A null first entry skips the loop entirely, leaving result null.
        var curAd = ads[0]
        if (curAd != null) {
            appendLog("判断id = ${curAd.adId} + index = $index, type = ${curAd.type}的广告是否可以展示\n")
            while (true) {
                // Type-1 ads also need their display count below maxUserDisplayNum; a missing cap
                // counts as 0, so such an ad is never shown. Example: cap 3 with 3 displays is
                // skipped.
                val canShow = isInTimeSlot(curAd) &&
                        (curAd!!.type != 1 || AdConfig.getAdDisplayCount(curAd.adId) < (curAd.maxUserDisplayNum ?: 0))
                if (!canShow) {
                    index++
                    appendLog("该广告不能展示，跳过该广告\n")

                    // Later null entries fail isInTimeSlot and are skipped the same way.
                    if (index <= ads.size - 1 && index >= 0) {
                        curAd = ads[index]
                        appendLog("判断id = ${curAd?.adId},index = $index, type = ${curAd?.type}的广告是否可以展示")
                        continue
                    }
                    index = FIRST_INDEX
                    appendLog("遍历到数组最后一位，跳回第一位${index}\n")
                    appendLog("所有广告遍历没有可以展示的，返回null\n")
                    curAd = null
                }

                // 选中的是之前展示失败的广告时，本轮结束
                if (index == failedIndex) {
                    appendLog("当前判断的广告是之前展示失败需要跳过的广告，一轮寻找结束，没有可以展示的，返回null\n")
                    break
                }
                result = curAd
                break
            }
        }

        if (result != null) {
            appendLog("最后确定展示的是${result.adId},type = ${result.type}\n")
            // Kept so a later logLoadFailure knows which position failed.
            lastShownIndex = index
        } else {
            // A request count of 0 gives Infinity or NaN from float division rather than an
            // exception.
            val fill = AdConfig.getSplashShowCount()
            val imp = AdConfig.getSplashRequestCount()
            if (groupBy == FIRST_INDEX) {
                appendLog("开屏：不展示广告，当前填充率 = ${fill.toFloat() / imp} \n")
                AdConfig.setActualFillRate(AdConfig.getSplashShowCount().toFloat() / AdConfig.getSplashRequestCount())
            }
        }
        decisionInProgress = false
        return result
    }

    /**
     * Example: 3 shows out of 10 requests stores 0.3.
     */
    fun updateFillRate(groupBy: Int) {
        if (groupBy == FIRST_INDEX) {  //开屏数量
            AdConfig.setActualFillRate(AdConfig.getSplashShowCount().toFloat() / AdConfig.getSplashRequestCount())
        }
    }

    /**
     * 将showTimeSlot的json数组解析为AdTimeSlotModel列表，时间以分钟为单位
     */
    private fun parseTimeSlots(timeJson: String?): List<AdTimeSlotModel> {
        // A null input yields a null array and an empty list; malformed JSON or non-object
        // elements are caught, returning the slots parsed before the error.
        val result: MutableList<AdTimeSlotModel> = ArrayList()
        try {
            val gson = Gson()
            //把字符串解析成一个 JSON 对象，这里解析为JsonArray
            val jsonArray = gson.fromJson(timeJson, JsonArray::class.java)
            if (jsonArray != null) {
                for (j in 0 until jsonArray.size()) {
                    val jsonElement = jsonArray.get(j) //获取到的实际上是JsonObject
                    val jsonObject = jsonElement.asJsonObject //获取JsonObject对象
                    val model =
                        AdTimeSlotModel()
                    //分钟数转毫秒，加上基准时间，即展示时间
                    if (jsonObject.has("startTime")) {
                        // Minutes become milliseconds added to TimeUtils.getTodayStartMillis();
                        // for example, 90 adds 5,400,000 ms. A missing key leaves the model's
                        // default value.
                        model.startTime =
                            TimeUtils.getTodayStartMillis() + jsonObject["startTime"]
                                .asLong * 60 * 1000
                    }
                    if (jsonObject.has("endTime")) {
                        model.endTime =
                            TimeUtils.getTodayStartMillis() + jsonObject["endTime"]
                                .asLong * 60 * 1000
                    }
                    result.add(model)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 广告展示结束后计数，只统计开屏广告
     */
    fun recordImpression(groupBy: Int, ad: AdvertisementModel?) {
        // Null ads are ignored; only group FIRST_INDEX is counted.
        if (ad != null) {
            appendLog("-------广告展示结束，开始计数--------\n")
            if (groupBy == FIRST_INDEX) {
                // The show count is raised before the rate is recomputed, so the new rate includes
                // this show.
                AdConfig.setSplashShowCount(AdConfig.getSplashShowCount() + 1)
                AdConfig.setActualFillRate(AdConfig.getSplashShowCount().toFloat() / AdConfig.getSplashRequestCount())
                if (ad.type == AdverType.SITE_AD) {
                    AdConfig.setAdDisplayCount(ad.adId, 1 + AdConfig.getAdDisplayCount(ad.adId))
                }
            }
        }
    }

    /**
     * 判断当前广告是否在当前时间内，是否在展示时间段内
     */
    private fun isInTimeSlot(ad: AdvertisementModel?): Boolean {
        // The ad's overall validity window is checked before its daily slots; a null startTime
        // means no lower bound.
        if (ad != null) {
            val timeSlots = parseTimeSlots(
                ad.showTimeSlot
            )
            val now = System.currentTimeMillis()
            appendLog("当前时间：" + TimeUtils.formatTime(now) + "\n")
            if (now < (ad.startTime ?: 0L) || now > ad.endTime) {
                appendLog("不在该广告的生效时间内\n")
                return false
            }
            // No slots, including null or unparsable JSON, means the ad may show all day.
            if (timeSlots.isEmpty()) {
                appendLog("没有指定展示时间段，可以展示\n")
                return true
            }
            for (timeSlot in timeSlots) {
                if (timeSlot == null) {
                    continue
                }
                // A slot whose start is 0 accepts any time, whatever its end.
                if (timeSlot.startTime == 0L) {
                    return true
                }
                // Both bounds are exclusive: a time exactly at a slot's start or end is outside
                // it.
                if (now > timeSlot.startTime && now < timeSlot.endTime) {
                    appendLog("在展示时间段内，可以展示\n")
                    return true
                }
            }
        }
        // Also reached for a null ad.
        appendLog("不在展示时间段内，不可展示\n")
        return false
    }

    fun clearLog() {
        logBuffer = StringBuilder()
    }

    /**
     * The error code is only logged; the failed position is taken from lastShownIndex.
     */
    fun logLoadFailure(errCode: Int) {
        appendLog("加载index = " + lastShownIndex + " 的广告失败，跳过该广告判断其他的广告" + errCode + " \n")
        if (failedIndex == -1) {
            failedIndex = lastShownIndex
        }
    }
}
