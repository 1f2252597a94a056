/*
 * Provides an Android Activity that sets its content view from a fixed layout resource id when the
 * framework calls onCreate. It also carries standalone methods: static Hello printers, methods
 * returning a new Date, ten-step empty loops, clock-comparison methods that print one of three
 * messages, and methods that always throw a RuntimeException wrapping a checked Exception. No
 * fields are declared and no method calls another, so nothing is shared and only the Activity
 * lifecycle imposes an order.
 */
package com.oblalio.navigation.module.demo2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DemoPageActivity extends Activity {

    /**
     * Static, so it can be called without an Activity; it prints Hello whatever array is passed,
     * null included.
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

    /**
     * Runs i from 0 to 9 with an empty body; the counter is local, so concurrent calls cannot
     * interfere.
     */
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the moment of the call; because it is mutable and fresh, the caller
     * can change it without affecting other calls.
     */
    public Date getTimestampOne() {
        return new Date();
    }

    public Date getTimestampTwo() {
        return new Date();
    }

    /**
     * Saves one reading, then each test reads the clock again. For example, with time 2000, a
     * second read of 2000 fails the less-than test and a third read of 2001 prints the forward
     * message.
     */
    public void checkTimeFlowOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestampThree() {
        return new Date();
    }

    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached only when the third read equals time exactly, e.g. both are 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cannot return normally: the Exception thrown in the try is caught and rethrown unchecked, so
     * getCause() on what the caller catches is that Exception with message Failed.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestampFour() {
        return new Date();
    }

    /**
     * @param savedInstanceState The saved instance state of the activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this call through to Activity.onCreate and throws if it is
        // skipped.
        super.onCreate(savedInstanceState);
        // The literal must match a layout id generated for the app, or the call throws
        // Resources.NotFoundException.
        setContentView(2131493778);
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestampFive() {
        return new Date();
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestampSix() {
        return new Date();
    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopThree() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as checkTimeFlowOne()
     */
    public void checkTimserFlowFour() {
        // The system may set the wall clock back, which is what lets the next read be smaller than
        // time.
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
