/*
 * Empty class that declares no fields or methods, so its instances carry only their type.
 */
package com.pridalio.android.gamebase.base.push

class GamebaseToastPushInitSettings
