/*
 * Defines an Android Activity whose onCreate sets its content view from a layout resource, plus
 * static Hello printers and instance helpers. The helpers print the clock's direction, run empty
 * loops, return new Date objects or throw a wrapped exception. The activity declares no fields, so
 * the helpers touch neither each other nor the view. Only onCreate interacts with the framework,
 * which calls it when the activity is created.
 */
package com.example.navigation.module.samples;

import android.app.Activity;
import android.os.Bundle;

public class SampleActivity
extends Activity {

    /**
     * These static methods ignore args and print Hello; they need no activity instance and play no
     * part in the lifecycle.
     */
    public static void sayHelloThirteenth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFourteenth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFifteenth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSixteenth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSeventeenth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloEighteenth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloNineteenth(String[] args) { System.out.println("Hello"); }
    /**
     * Each call allocates a new Date holding the current wall-clock time in milliseconds.
     */
    public java.util.Date currentDateTwenty() { return new java.util.Date(); }
    public void checkClockFifteen() {
        // This is the starting reading; the tests below each re-read currentTimeMillis, so one
        // call makes two or three clock reads.
        long startTime = System.currentTimeMillis();
        
        // Check if the clock has moved backwards (time travel detection)
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Example: startTime is 3000, the first re-read gives 3000 so the test above fails,
            // and the second re-read also gives 3000, so this line prints.
            System.out.println("Time stood still!");
        } else {
            // Covers every other outcome, including a second re-read below startTime if the clock
            // was set back between the reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date currentDateTwentyOne() {
        return new java.util.Date();
    }

    public java.util.Date currentDateTwentyTwo() {
        return new java.util.Date();
    }

    public void checkClockSixteen() {
        long startTime = System.currentTimeMillis();
        
        // Check if the clock has moved backwards (time travel detection)
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeventeen() {
        long t = System.currentTimeMillis();
        
        // Check if the clock has moved backwards (time travel detection)
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowWrappedTwenty() {
        // Throw and catch share this method, so the checked Exception is always converted before
        // it leaves.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause on what the caller catches
            // returns the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    public void checkClockEighteen() {
        long ts = System.currentTimeMillis();
        
        // Check if the clock has moved backwards (time travel detection)
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date currentDateTwentyThree() {
        return new java.util.Date();
    }

    public void checkClockNineteen() {
        long ts = System.currentTimeMillis();
        
        // Check if the clock has moved backwards (time travel detection)
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date currentDateTwentyFour() {
        return new java.util.Date();
    }

    public void idleLoopTwentyFour() {
        // Runs ten iterations with an empty body, so nothing in the activity changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockTwenty() {
        long ts = System.currentTimeMillis();
        
        // Check if the clock has moved backwards (time travel detection)
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwentyOne() {
        long startTime = System.currentTimeMillis();
        
        // Check if the clock has moved backwards (time travel detection)
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleLoopTwentyFive() { for (int i = 0; i < 10; i++) { } }

    /**
     * The framework calls this when the activity is created; savedInstanceState is non-null only
     * when the activity is being recreated from saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run first; Android throws SuperNotCalledException if an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // setContentView with an int inflates the layout resource with that id as the activity's
        // view; if no such resource exists, the lookup throws at runtime.
        setContentView(2131493198);
    }

    public void idleLoopTwentySix() { for (int i = 0; i < 10; i++) { } }

    public java.util.Date currentDateTwentyFive() {
        return new java.util.Date();
    }

    public void checkClockTwentyTwo() {
        long ts = System.currentTimeMillis();
        
        // Check if the clock has moved backwards
        if (System.currentTimeMillis() < ts) {
            // Printed when the first re-read falls below ts, for example ts 9000 and a re-read of
            // 8500 after the clock moved back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopTwentySeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowWrappedTwentyOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public java.util.Date currentDateTwentySix() { return new java.util.Date(); }
    public void checkClockTwentyThree() {
        long t2 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            // Needs the second re-read to equal t2 exactly; if the clock has ticked forward since
            // t2 was taken, the else branch runs instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwentyFour() {
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the first re-read is not below startTime and the second does not equal
            // it, for example startTime 4000 followed by reads of 4001 and 4002.
            System.out.println("Ok, time still moving forward");
        }
    }
}
