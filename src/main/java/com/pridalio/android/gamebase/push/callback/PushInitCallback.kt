/*
 * Callback for the outcome of push initialization. Implementers always receive non-null init
 * settings and configuration, while the notification options and the error may each be null.
 */
package com.pridalio.android.gamebase.push.callback

import com.pridalio.android.gamebase.base.GamebaseException
import com.pridalio.android.gamebase.base.push.GamebaseToastPushInitSettings
import com.pridalio.android.gamebase.base.push.PushConfiguration
import com.pridalio.android.gamebase.base.push.data.GamebaseNotificationOptions

interface PushInitCallback : PushCallback {
    fun onInitResult(
        settings: GamebaseToastPushInitSettings,
        configuration: PushConfiguration,
        options: GamebaseNotificationOptions?,
        error: GamebaseException?
    )
}
