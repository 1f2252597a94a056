/*
 * Defines an Android Activity whose only lifecycle override, onCreate, passes saved state to the
 * superclass and then sets the content view from a fixed layout resource id. Alongside it sit
 * helpers that print a fixed greeting, return a new Date, run empty ten-step loops, throw a
 * wrapped RuntimeException, or compare a saved clock reading with later readings. These helpers
 * read no fields or Activity state, and onCreate calls none of them, so their order does not
 * matter.
 */
package com.oblalio.navigation.module.omdleo14;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PrimaryActivity extends Activity {

    /**
     * Prints the same line however many elements the array has, including none.
     */
    public static void printGreeting(String[] greeting) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] salute) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] welcome) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] signal) {
        System.out.println("Hello");
    }

    /**
     * Each call yields a separate mutable Date stamped with the current epoch milliseconds.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, for i = 0 through 9, with no result.
     */
    public void emptyLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wrapping lets a checked Exception leave a method with no throws clause. The
     * RuntimeException's getCause() returns the inner exception with message Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwAlternateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void countToTen() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public Date getOpenDate() {
        return new Date();
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must come before setContentView. Android requires activities to call through
        // to super.onCreate or the framework throws SuperNotCalledException. It also restores
        // saved view state from the Bundle, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // The integer is a compiled layout resource id. If no layout with that id exists in the
        // app's resources, inflation fails with Resources.NotFoundException.
        setContentView(2131493901);
    }

    public Date getDeadlineDate() {
        return new Date();
    }

    /**
     * The clock is read again in each condition, so a baseline of 3000 with re-reads of 3000 and
     * then 3002 prints the forward message, not the stood-still one.
     */
    public void checkClockDrift() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void verifyClockMonotonic() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockReadings() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void emptyLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getLastDate() {
        return new Date();
    }

    public Date getModifiedDate() {
        return new Date();
    }

    public void signalWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date getArchiveDate() {
        return new Date();
    }

    /**
     * The first branch is reachable only if the wall clock is set backwards between readings,
     * because System.currentTimeMillis() follows system time changes.
     */
    public void detectTimeTravel() {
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
