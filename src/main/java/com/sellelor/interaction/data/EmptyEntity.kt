package com.sellelor.interaction.data

/**
 * The empty data of an interaction-server answer that carries none.
 */
class EmptyEntity
