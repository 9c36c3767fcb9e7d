/*
 * Holds one user's profile, author status, membership fields and activity counters, with -1 or
 * empty defaults for values not yet filled in. The companion loads a stored copy through FileUtil,
 * getFromUser overwrites fields from a User and returns this, and saveUserInfo writes the object
 * back.
 */
package com.ixberel.moju.bean

import app.config.TimeFormatter
import app.config.FileUtil

class UserInfo {
    /**
     * 用户id
     */
    var userId: String = ""
    /**
     * 用户token
     */
    var userToken: String? = ""
    /**
     * 昵称
     */
    var nickname: String? = ""
    /**
     * 手机号
     */
    var mobilePhone: String = ""
    /**
     * 邮箱地址
     */
    var email: String = ""
    /**
     * 个人简介
     */
    var signature: String? = ""
    /**
     * 头像
     */
    var head: String? = ""
    /**
     * 是否作者
     */
    var isauthor: Int = -1
    var agree: Int = 0
    var authorAgree: Int = -1
    //作者类型
    var authorType: Int = -1
    /**
     * 用户创建时间 时间戳
     */
    var createTime: Long = 0L
    //生日
    var birthday: Long = -1L

    // 伴生对象，初始化时读取已保存的用户数据
    companion object {
        /**
         * Loaded once, when the companion is first used; changes made later stay in memory until
         * saveUserInfo is called.
         */
        var instance: UserInfo = FileUtil.load()

        /**
         * Each read loads a new object, so edits to it do not reach instance.
         */
        val newInstance: UserInfo
            get() = FileUtil.load()
    }

    fun getBirthdayString(): String {
        // Both -1, the field's default, and -28800000 give an empty string; any other value, 0
        // included, is formatted by TimeFormatter.
        return if (birthday == -28800000L || birthday == -1L) {
            ""
        } else {
            TimeFormatter.format(birthday)
        }
    }

    var vip: Int = 0
    var ticketCount: Int = 0
    var endDay: Long = 0L
    var ticketEndDay: Long = 0L
    var isMonthly: Int = 0
    var monthlyType: Int = 0
    var coinNum: Int = 0
    var password = false

    /**
     * 获取用户信息
     */
    fun getFromUser(user: User): UserInfo {
        // Only fields that User supplies are overwritten; userToken, vip, ticketCount, coinNum,
        // draftCount and similar fields keep their current values. Returning this lets a caller
        // chain saveUserInfo.
        this.articlecount = user.articleCount
        this.attentioncount = user.attentionCount
        this.authorAgree = user.authorAgree
        this.authorType = user.authorType
        this.birthday = user.birthday
        this.commentcount = user.commentCount
        this.userId = user.userId
        this.nickname = user.nickname
        this.mobilePhone = user.mobilePhone
        this.email = user.email
        this.signature = user.signature
        this.head = user.head
        this.gender = user.gender
        this.likingCount = user.likingCount
        this.fanscount = user.fansCount
        this.favoriteCount = user.favoriteCount
        this.pushCode = user.pushCode
        this.deviceToken = user.deviceToken
        this.isauthor = user.isAuthor
        return this
    }

    /**
     * 保存用户数据
     */
    fun saveUserInfo() {
        // Writes the whole object; unsaved edits are missing from the next FileUtil.load.
        FileUtil.save(this)
    }

    /**
     * 性别
     */
    var gender: Int = -1
    /**
     * Counters default to -1, not 0, so an unset count stays distinct from a real zero.
     */
    var articlecount: Int = -1
    var draftCount: Int = -1
    var attentioncount: Int = -1
    var commentcount: Int = -1
    var likingCount: Int = -1
    var fanscount: Int = -1
    var favoriteCount: Int = -1
    var pushCode: Int = -1
    var deviceToken: String? = ""

    override fun toString(): String {
        // Lists all 31 fields, userToken included; only mobilePhone and email are quoted.
        return "UserInfo(userId=$userId, userToken=$userToken, nickname=$nickname, mobilePhone='$mobilePhone', " +
                "email='$email', signature=$signature, head=$head, gender=$gender, articlecount=$articlecount, " +
                "draftCount=$draftCount, attentioncount=$attentioncount, commentcount=$commentcount, " +
                "likingCount=$likingCount, fanscount=$fanscount, favoriteCount=$favoriteCount, pushCode=$pushCode, " +
                "deviceToken=$deviceToken, isauthor=$isauthor, authorAgree=$authorAgree, authorType=$authorType, " +
                "birthday=$birthday, vip=$vip, ticketCount=$ticketCount, endDay=$endDay, ticketEndDay=$ticketEndDay, " +
                "isMonthly=$isMonthly, monthlyType=$monthlyType, coinNum=$coinNum, agree=$agree, " +
                "createTime=$createTime, password=$password)"
    }
}
