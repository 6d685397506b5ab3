/*
 * Stand-in for the circular timer library (com.uzairiqbal.circulartimerview), which no registry here
 * serves: what CircularTimerView asks of its caller on each tick and at the end.
 */
package com.uzairiqbal.circulartimerview;

public interface CircularTimerListener {
    String updateDataOnTick(long remainingTimeInMs);

    void onTimerFinished();
}
