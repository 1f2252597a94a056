/*
 * Defines a second Android Activity whose onCreate passes saved state to the superclass and then
 * inflates a fixed layout resource id. Its other methods do not touch the Activity. Some print a
 * constant line, some return a new Date, some run ten empty iterations, and some throw a checked
 * Exception wrapped in a RuntimeException. The rest compare a saved System.currentTimeMillis()
 * value against fresh readings and report which way the clock moved. The class has no fields, so
 * these helpers share no state and need no call order.
 */
package com.oblalio.navigation.module.omdleo14;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SecondaryActivity extends Activity {

    /**
     * Output is the same single line whatever the array holds, including null.
     */
    public static void printSecondaryNote(String[] secondaryNote) {
        System.out.println("Hello");
    }

    public static void printSecondaryMarker(String[] secondaryMarker) {
        System.out.println("Hello");
    }

    public static void printSecondaryTag(String[] secondaryTag) {
        System.out.println("Hello");
    }

    public static void printSecondaryBanner(String[] secondaryBanner) {
        System.out.println("Hello");
    }

    /**
     * The baseline is read once, but each branch condition calls System.currentTimeMillis() again,
     * so a result can depend on timing between the two conditions.
     */
    public void verifySecondaryClock() {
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
     * Catching the inner exception right where it is thrown turns it into an unchecked one.
     * Callers see a RuntimeException whose cause has message Failed.
     */
    public void throwSecondaryFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Ten iterations, for i = 0 through 9, with an empty body and no lasting effect.
     */
    public void runSecondaryLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a newly allocated Date, so successive calls give distinct objects reflecting their
     * own call times.
     */
    public Date getSecondaryStartDate() {
        return new Date();
    }

    public void raiseSecondaryError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void compareSecondaryClock() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectSecondaryClock() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runSecondaryLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void propagateSecondaryFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void runSecondaryLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runSecondaryLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void monitorSecondaryClock() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSecondaryEndDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must run first. The framework throws SuperNotCalledException if an Activity
        // skips super.onCreate, and the Bundle is null when there is no saved state.
        super.onCreate(savedInstanceState);
        // Passes a fixed layout resource id. If that id names no layout in the app's resources,
        // this throws Resources.NotFoundException.
        setContentView(2131493902);
    }

    public void signalSecondaryFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date getSecondaryOpenDate() {
        return new Date();
    }

    /**
     * With a baseline of 8000 and re-reads of 8000 and 8000, the equality branch prints the
     * stood-still message.
     */
    public void checkSecondaryDrift() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runSecondaryLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void examineSecondaryClock() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runSecondaryLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runSecondaryLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every path through this method ends in a throw, so statements placed after the try-catch
     * would be unreachable and fail to compile.
     */
    public void failSecondaryWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwSecondaryAlternate() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void runSecondaryLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runSecondaryLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The index exists only inside the loop, so no state remains after the ten iterations.
     */
    public void runSecondaryLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Date precision is one millisecond, so calls made within the same millisecond return separate
     * objects with equal getTime() values.
     */
    public Date getSecondaryCheckDate() {
        return new Date();
    }
}
