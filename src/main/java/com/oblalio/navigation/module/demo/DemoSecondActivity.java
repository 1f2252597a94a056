/*
 * A plain Android Activity that inflates its layout in onCreate. It also carries independent
 * helper methods that read no fields and do not call one another. The static printHello methods
 * write a greeting to standard output. The instance methods loop without effect, return the
 * current Date, throw an unchecked exception, or print one of three messages after comparing
 * wall-clock readings.
 */
package com.oblalio.navigation.module.demo;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DemoSecondActivity extends Activity {
    /**
     * The array argument is unused, so null or empty input is accepted; printHello2 to printHello5
     * share this behaviour.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Iterates with i at 0 through 9 and does nothing in the body, so no result or output is
     * produced.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date is made on every call, holding the time at which this method ran.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Three System.currentTimeMillis reads decide the output. The equality test uses its own fresh
     * read, so a tick between reads, such as 2000, 2000, 2001, sends control to the else branch.
     * The first message needs the system clock to be set back between the first two reads.
     */
    public void checkClock1() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught and rethrown wrapped, which keeps the
     * signature free of a throws clause while preserving "Failed" as the cause.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call is required before setting content; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(bundle);
        // The literal is treated as a layout resource ID; if no layout has that ID, setContentView
        // throws Resources.NotFoundException.
        setContentView(2131493156);
    }

    public void checkClock3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same comparison as checkClock1, printing exactly one line per call.
     */
    public void checkClock4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throwError methods here, it has no normal return path.
     */
    public void throwError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Independent of currentDate1 to currentDate5; each returns its own object.
     */
    public Date currentDate6() {
        return new Date();
    }

}
