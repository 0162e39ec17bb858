// Stand-in for the Unity engine's UnityPlayer: logs each message the plug-in sends to the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    /**
     * Only logs, where Unity calls methodName on gameObject.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + ": " + message);
    }
}
