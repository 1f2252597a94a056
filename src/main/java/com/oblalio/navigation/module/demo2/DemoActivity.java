/*
 * Provides an Android Activity that sets its content view from a fixed layout resource id when the
 * framework calls onCreate. It also holds standalone methods of a few repeated kinds: static
 * methods that print Hello, methods that return a new Date, methods that always throw a
 * RuntimeException wrapping a checked Exception, ten-step empty loops, and methods that compare
 * System.currentTimeMillis readings and print one of three messages. No fields are declared and no
 * method calls another, so no state is shared and only the Activity lifecycle sets an order.
 */
package com.oblalio.navigation.module.demo2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DemoActivity extends Activity {

    /**
     * Prints the single line Hello on each call, and an empty or null array gives the same output
     * as any other.
     */
    public static void printHelloOne(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] doYouKnow) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception raised in the try is caught at once and
     * rethrown unchecked, so the method needs no throws clause. A caller catching RuntimeException
     * sees getMessage() equal to java.lang.Exception: Failed, and getCause() holds the original.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one clock reading, then takes a fresh reading for each comparison, so the two tests
     * do not compare against the same second value.
     */
    public void checkTimeFlowOne() {
        long time = System.currentTimeMillis();

        // Example: time is 1000 and this read gives 1000, so the test fails; the else-if then
        // reads 1001, and the forward message prints even though this read matched.
        if (System.currentTimeMillis() < time) {
            // Just to warn that time might be rewinding
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Oh, time stood still, or just coincidence that they are the same
            System.out.println("Time stood still!");
        } else {
            // This is what is expected
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowTwo() {
        // When both later reads land in the same millisecond as this one, e.g. all three give
        // 1000, the still message prints.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowThree() {
        long time = System.currentTimeMillis();
        // If the wall clock is set back between reads, e.g. 1000 then 998, this branch prints and
        // the else-if read is never taken.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date set at the moment of the call, so a caller may change it without
     * affecting later results.
     */
    public Date getTimestampOne() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or stored.
     */
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Reached for every other case, including a third read below time, e.g. time 1000,
            // second read 1001, then 999 after a clock change.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls in the same millisecond give distinct Date objects that are equal under equals,
     * since Date compares by its millisecond value.
     */
    public Date getTimestampTwo() {
        return new Date();
    }

    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThree() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * @param savedInstanceState The saved instance state of the activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this call through to Activity.onCreate and throws if it is
        // missing; savedInstanceState is null on first creation and carries saved state on
        // recreation.
        super.onCreate(savedInstanceState);
        // The literal must match a layout id generated for the app, or the call throws
        // Resources.NotFoundException; the inflated views replace any previous content.
        setContentView(2131493777);
    }

    public void spinLoopFour() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowSix() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cannot return normally either, so code after a call to it in the same block never runs,
     * though the compiler accepts it because the method is declared void.
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowSeven() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowEight() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFive() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestampThree() {
        return new Date();
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopSix() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowNine() {
        // Uses no instance state, so the printed message depends only on the clock readings.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
