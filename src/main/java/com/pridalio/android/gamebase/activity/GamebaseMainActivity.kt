package com.pridalio.android.gamebase.activity

import com.unity3d.player.UnityPlayerActivity

/**
 * The base activity of the game's activities: Unity's activity.
 */
open class GamebaseMainActivity : UnityPlayerActivity()
