/*
 * An Android activity whose onCreate shows the activity_main layout. Its other methods are
 * standalone helpers that share no fields and call no other method here, so they can run in any
 * order. They come in five repeated shapes: greeting printers, clock checks that print one of
 * three messages, methods that throw a wrapped exception, empty ten-step loops, and methods that
 * return a fresh Date. Each suffixed variant repeats the body of its base-named method, so a
 * change to one shape has to be copied to every variant to keep them the same.
 */
package com.oblalio.navigation.module.clock;

import android.app.Activity;
import android.os.Bundle;

import com.oblalio.navigation.R;

import java.util.Date;

/**
 * Declares no fields, so no helper depends on another having run first.
 */
public class ClockActivity extends Activity {
    /**
     * Static, so it needs no activity instance. args is never read, so null or an empty array
     * gives the same single "Hello" line on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same output as printHello.
     */
    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading and compares it against new readings. Each comparison calls the
     * clock again, so the < test and the == test can see different times.
     */
    public void checkTimeDirection() {
        long now = System.currentTimeMillis();
        {
            // True only if the wall clock moved back after the baseline, for example after a
            // system time change. currentTimeMillis follows system time, not a monotonic counter,
            // so this branch can run.
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                // This is a third reading. With now = 1000, a second read of 1000 fails the <
                // test, but if this read returns 1001 the method prints the forward message. A tie
                // is reported only when this read still equals now.
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    /**
     * Every call ends by throwing. Because the checked Exception is caught and wrapped, the method
     * needs no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get a RuntimeException whose getCause() is the Exception with message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * i runs from 0 to 9 with an empty body, so the method returns after ten iterations with no
     * output and no state changed.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void loopTenTimesBeta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same as throwFailure: it never returns normally.
     */
    public void throwFailureBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading check as checkTimeDirection.
     */
    public void checkTimeDirectionBeta() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    public void loopTenTimesGamma() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Returns a new Date on each call, set to the current time in milliseconds. A caller can
     * change it without affecting what other calls return.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateBeta() {
        return new Date();
    }

    public Date currentDateGamma() {
        return new Date();
    }

    public void loopTenTimesDelta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void loopTenTimesEpsilon() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Date currentDateDelta() {
        return new Date();
    }

    public void checkTimeDirectionGamma() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    public void loopTenTimesZeta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * super.onCreate must run first. The framework fails the activity if it is skipped, and it
     * restores saved state from savedInstanceState, which is null on a first launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and sets it as the activity's content. Views in that layout
        // can only be looked up after this call.
        setContentView(R.layout.activity_main);
    }

    /**
     * Same behaviour as checkTimeDirection: exactly one message per call.
     */
    public void checkTimeDirectionDelta() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    /**
     * Like currentDate, it gives a new object on each call.
     */
    public Date currentDateEpsilon() {
        return new Date();
    }

    /**
     * Same as throwFailure: it wraps "Failed" in a RuntimeException.
     */
    public void throwFailureGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirectionEpsilon() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    public Date currentDateZeta() {
        return new Date();
    }

    /**
     * Ten empty iterations with no effect, like loopTenTimes.
     */
    public void loopTenTimesEta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Date currentDateEta() {
        return new Date();
    }

    public void throwFailureDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimesTheta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Date currentDateTheta() {
        return new Date();
    }

    /**
     * Repeats checkTimeDirection, including its separate clock reads for each comparison.
     */
    public void checkTimeDirectionZeta() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    /**
     * Same always-throwing wrapper as throwFailure.
     */
    public void throwFailureEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as checkTimeDirection. A backward clock change between reads takes the first branch.
     */
    public void checkTimeDirectionEta() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }
}
