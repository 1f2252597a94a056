/*
 * Defines a screen whose only lifecycle work is in onCreate: the framework calls it when the
 * activity is created, it hands the saved-state bundle to the superclass and then installs a
 * layout chosen by resource ID. The remaining methods stand apart from that flow and from each
 * other: they print a greeting, return new Date objects, run an empty loop, compare clock readings
 * or throw a wrapped exception, and no fields are shared.
 */
package com.oblalio.navigation.module.cgodpg6;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FirstActivity extends Activity {
    /**
     * The system invokes this hook on creation and re-creation; savedInstanceState is null on a
     * first launch and non-null when the activity is rebuilt from saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required; Android throws SuperNotCalledException when an
        // Activity's onCreate override skips it.
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout with this resource ID and makes it the window's
        // content; an ID missing from the app's resources fails with Resources.NotFoundException.
        setContentView(2131493275);
    }

    /**
     * Static, so it runs without an activity instance; args is never read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
 
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }
    
    public void checkTimeFlow1() {
        final long currentTime = System.currentTimeMillis();
        // The condition and the equality test below each read the clock again, so the saved
        // baseline is compared against two separate later readings; since currentTimeMillis tracks
        // the wall clock, a clock set backwards can select this branch.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow2() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure1() {
        // Throwing and catching inside one try turns the checked Exception into an unchecked one,
        // so the method compiles without a throws clause and always ends by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen1() {
        // Ten iterations, i from 0 to 9, with no body and no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeFlow3() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the moment of the call; each result is a separate mutable object the
     * caller owns.
     */
    public Date getCurrentDate5() {
        return new Date();
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeFlow4() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the original as its cause, and its message becomes the
            // cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow5() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow6() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow7() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow8() {
        final long currentTime = System.currentTimeMillis();
        // Example: a baseline of 5000 followed by readings 5000 here and 5000 in the equality test
        // prints Time stood still!, while 5000 then 5001 prints the forward message.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
