package com.cydelix.sdk

/**
 * 会后问卷状态
 */
class SurveyState
