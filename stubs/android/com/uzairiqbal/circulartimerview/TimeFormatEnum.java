/*
 * Stand-in for the circular timer library (com.uzairiqbal.circulartimerview), which no registry here
 * serves: the unit that a timer's length is given in.
 */
package com.uzairiqbal.circulartimerview;

public enum TimeFormatEnum {
    SECONDS(1000);

    final long millis;

    TimeFormatEnum(long millis) {
        this.millis = millis;
    }
}
