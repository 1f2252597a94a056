/*
 * Provides an Android Activity whose one lifecycle override, onCreate, installs a fixed content
 * layout. The other public methods share no fields and never call each other. They fall into five
 * repeated groups: static greeting printers, clock comparisons that print the outcome, empty
 * counted loops, methods that always end by throwing an unchecked exception, and getters returning
 * a fresh Date. Nothing is stored between calls, so any call order works.
 */
package com.oblalio.navigation.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class TimeDemoActivity extends Activity {
    /**
     * Writes the same greeting on each call and never reads args, so null, empty or filled arrays
     * give identical output; the other sayHello methods here do the same.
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

    public void checkTimeOne() {
        // Wall-clock milliseconds since the epoch; because this clock can be set back, a later
        // reading is not guaranteed to be larger, which is what makes the first branch reachable.
        long time = System.currentTimeMillis();

        // Every test takes its own fresh reading, so the equality test compares against a third
        // reading. Example: saved 1000, this reading 1000 fails the less-than test, the next
        // reading 1001 fails equality, and the forward message prints.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    /**
     * Runs ten times, i from 0 to 9, with an empty body, so it returns nothing and changes no
     * state.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cannot return normally: the checked Exception is thrown and caught on the spot, then
     * rethrown unchecked, which is why the signature needs no throws clause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caught Exception becomes the cause, so callers reach its Failed message through
            // getCause().
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new Date holding the current time, so callers can change the returned
     * object without affecting later calls.
     */
    public Date getDateOne() {
        return new Date();
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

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

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    public Date getDateTwo() {
        return new Date();
    }

    public Date getDateThree() {
        return new Date();
    }

    public void checkTimeSix() {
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

    public void checkTimeSeven() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateFive() {
        return new Date();
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like throwFailureOne, every call ends in a RuntimeException, so code after a call to it in
     * the same block never runs.
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateSix() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: it lets Activity restore framework state from savedInstanceState, which
        // is null on a fresh launch, and Android throws if a subclass skips it.
        super.onCreate(savedInstanceState);
        // layout resource id
        setContentView(2131493378);
    }
}
