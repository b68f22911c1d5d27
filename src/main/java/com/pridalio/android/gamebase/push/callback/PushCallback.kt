/*
 * Marker interface with no methods; implementers take on only its type.
 */
package com.pridalio.android.gamebase.push.callback

interface PushCallback
