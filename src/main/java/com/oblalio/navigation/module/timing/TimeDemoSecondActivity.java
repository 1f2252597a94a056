/*
 * Provides a second Android Activity whose only overridden callback, onCreate, sets a fixed
 * content layout. The other public methods share no fields and don't call one another: static
 * greeting printers, clock comparisons that print the result, empty loops, always-throwing methods
 * and fresh-Date getters, each usable in any order without set-up.
 */
package com.oblalio.navigation.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class TimeDemoSecondActivity extends Activity {
    /**
     * Prints a fixed greeting; args is not read, and sayHelloTwo through sayHelloNine repeat this
     * exactly.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally: the Exception thrown here is caught right away and rethrown
     * wrapped in a RuntimeException, keeping it as the cause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current instant; callers own the object and may change it freely.
     */
    public Date getDateOne() {
        return new Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeOne() {
        // Start point in wall-clock milliseconds; a clock adjustment can make later readings
        // smaller.
        long time = System.currentTimeMillis();

        // Re-reads the clock; the equality test reads it yet again, so for readings 300, 300, 301
        // the forward message prints.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateTwo() {
        return new Date();
    }

    public Date getDateThree() {
        return new Date();
    }

    public void checkTimeTwo() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to precede setContentView: Activity restores its framework state here,
        // savedInstanceState being null on first launch, and Android throws if the super call is
        // skipped.
        super.onCreate(savedInstanceState);
        // layout resource id
        setContentView(2131493379);
    }

    public Date getDateFive() {
        return new Date();
    }

    public void checkTimeThree() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateSix() {
        return new Date();
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateSeven() {
        return new Date();
    }

    /**
     * Ten passes of an empty body; no value comes out and no state changes.
     */
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Duplicate of checkTimeOne; its message depends on clock movement between reads, so results
     * vary from call to call.
     */
    public void checkTimeFour() {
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
     * Last of the clock checks here; reads the clock up to three times and prints one of three
     * messages, as checkTimeOne does.
     */
    public void checkTimeFive() {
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
