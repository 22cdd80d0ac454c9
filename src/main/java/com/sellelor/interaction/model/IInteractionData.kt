package com.sellelor.interaction.model

/**
 * The content an interaction message carries (a vote or questionnaire, a sign-in, a prize, a red packet ...).
 */
interface IInteractionData
