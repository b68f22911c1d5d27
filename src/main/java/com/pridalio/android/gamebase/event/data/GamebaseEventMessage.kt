package com.pridalio.android.gamebase.event.data

/**
 * An event of a category, with its data as a JSON string.
 */
class GamebaseEventMessage(val category: String, val data: String?)
