/*
 * An Android Activity whose only lifecycle work is to inflate a fixed layout in onCreate. The
 * other methods are standalone helpers that print to System.out, read the wall clock, build Date
 * objects, throw a wrapped exception or run a short loop. The class declares no fields, so no
 * method reads state that another writes, and apart from the framework driving onCreate they can
 * be called in any order. Their printed output goes to standard output, not to any view in the
 * inflated layout.
 */
package com.oblalio.navigation.module.diagnostics3;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ContentActivity extends Activity {
    /**
     * Static, so it needs no Activity instance. The args array is never read, so a null or empty
     * array behaves the same and the call just prints one line.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call must come first. The Activity framework requires onCreate overrides
        // to call through and throws if they do not.
        super.onCreate(bundle);
        // The integer is a layout resource ID. Inflating it after super.onCreate makes that layout
        // the window content, and a value that names no layout makes inflation fail at startup.
        setContentView(2131494500);
    }

    /**
     * Reads the wall clock once into l, then takes a fresh reading for each comparison, so the two
     * tests compare against different samples. Example: l = 5000 and the first re-read is 5000,
     * which is not less; the second re-read is 5001, which is not equal, so the last branch prints
     * even though the first re-read matched.
     */
    public void checkClockOrderOne() {
        long l = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, so this branch is reached only if that clock
        // is set back between the two reads.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            // Reached when the clock has not ticked since l was taken, which millisecond
            // resolution makes common for back-to-back calls.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderTwo() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderThree() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderFour() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new mutable Date holding the time at construction, so two returned
     * values never share an instance.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so the signature needs no throws clause and callers reach the
     * original through getCause().
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Same wrap-and-rethrow as the others. The RuntimeException's message is built from the
     * cause's toString, giving java.lang.Exception: Failed.
     */
    public void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns. It takes no input, touches no state and
     * produces no output.
     */
    public void spinWaitOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitSeven() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitEight() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
