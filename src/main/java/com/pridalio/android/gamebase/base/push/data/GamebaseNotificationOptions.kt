/*
 * Empty data class with no properties; its instances carry only their type.
 */
package com.pridalio.android.gamebase.base.push.data

class GamebaseNotificationOptions
