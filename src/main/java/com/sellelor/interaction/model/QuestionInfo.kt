/*
 * Holds one question with its answer statistics, its options and the id of its survey; surveyId is
 * the only property that can be reassigned.
 */
package com.sellelor.interaction.model

import java.util.Date

data class QuestionInfo(val questionId:Int,
                        val questionTitle:String,
                        val questionType:Int,
                        val score:Int,
                        val rightCount:Int,
                        val rightRate:Int,
                        val answerCount:Int,
                        val multiple:Int,
                        val answerValue:String,
                        val createDate:Date,
                        val optionList:List<OptionInfo>,

                        var surveyId:Long
) {
    /**
     * Leaves out surveyId, so two questions that differ only in survey print alike, though the
     * generated equals still tells them apart.
     */
    override fun toString(): String {
        return "QuestionInfo(questionId=$questionId, questionTitle='$questionTitle', questionType=$questionType, score=$score, rightCount=$rightCount, rightRate=$rightRate, answerCount=$answerCount, multiple=$multiple, answerValue='$answerValue', createDate=$createDate, optionList=$optionList)"
    }
}
