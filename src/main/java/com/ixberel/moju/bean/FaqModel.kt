/*
 * One question and its answer, both empty by default.
 */
package com.ixberel.moju.bean

data class FaqModel(val question: String = "", val answer: String = "")
