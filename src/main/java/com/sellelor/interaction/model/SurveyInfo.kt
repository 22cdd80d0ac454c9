/*
 * Holds one survey as an IInteractionData record, with its creator, counts, dates and list of
 * questions. Every field is read-only, so a changed survey needs copy, which, like equals and
 * hashCode, covers every constructor field including stage.
 */
package com.sellelor.interaction.model

import java.util.Date

data class SurveyInfo(val surveyId: Long,
                      val stage: Int,
                      val surveyName: String,
                      val surveyState: Int,
                      val surveyType: Int,
                      val questionType: Int,
                      val tempConfId: String,
                      val customerCode: String,
                      val conferenceId: String,
                      val creator: UserInfo,
                      val quNumber: Int,
                      val rightRate: Int,
                      val answerCount: Int,
                      val allCount: Int,
                      val createDate: Date,
                      val endDate: Date,
                      val questionList: List<QuestionInfo>) : IInteractionData {

    /**
     * Only String fields are quoted here, and stage is left out, so two surveys that differ only
     * in stage print the same yet are not equal.
     */
    override fun toString(): String {
        return "SurveyInfo(surveyId=$surveyId, surveyName='$surveyName', surveyState=$surveyState, surveyType=$surveyType, questionType=$questionType, tempConfId='$tempConfId', customerCode='$customerCode', conferenceId='$conferenceId', creator=$creator, quNumber=$quNumber, rightRate=$rightRate, answerCount=$answerCount, allCount=$allCount, createDate=$createDate, endData=$endDate, questionList=$questionList)"
    }
}
