/*
 * Provides an Android Activity that shows a layout selected by a hard-coded resource id in
 * onCreate, alongside many stateless helpers. The helpers fall into five groups: static greeting
 * printers, unchecked-exception throwers, clock-comparison checks, current-Date factories and
 * empty counting loops. No helper reads or writes a field or is called from onCreate, so their
 * results do not depend on the Activity lifecycle or on call order.
 */
package com.oblalio.navigation.module.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ThirdDummyActivity extends Activity {

    /**
     * The parameter is never used, so even null is accepted, and the output is always the single
     * line "Hello".
     */
    public static void printHelloFirst(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSecond(String[] ss) { System.out.println("Hello"); }
    public static void printHelloThird(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFourth(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFifth(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSixth(String[] ss) { System.out.println("Hello"); }
    /**
     * The loop variable runs from 0 to 9 and is discarded, leaving no result or side effect.
     */
    public void loopTenTimesFirst() { for (int i = 0; i < 10; i++) { } }
    /**
     * The catch block runs on every call because the try block always throws. The checked
     * Exception becomes the cause of a RuntimeException, which propagates to the caller.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopTenTimesSecond() { for (int i = 0; i < 10; i++) { } }
    /**
     * A new Date is built per call, so its value is the time of that call to the millisecond, and
     * returned objects are never shared.
     */
    public Date getDateFirst() { return new Date(); }
    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Compares the baseline with later clock reads to choose one of three messages. "Backward"
     * needs the wall clock to be reset, "same" needs no millisecond to pass before the third read,
     * and any other timing prints the forward message.
     */
    public void checkTimeFirst() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Example: a baseline of 2000, a "<" read of 2000 and an "==" read of 2000 lands here;
            // if the "==" read were 2001, control would fall to the else branch.
            System.out.println("Time stood still!");
        } else {
            // This is the usual outcome once at least one millisecond passes between the baseline
            // and the final read.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSecond() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeThird() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFourth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void loopTenTimesThird() { for (int i = 0; i < 10; i++) { } }
    public void checkTimeFifth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void loopTenTimesFourth() { for (int i = 0; i < 10; i++) { } }
    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateSecond() { return new Date(); }
    public void loopTenTimesFifth() { for (int i = 0; i < 10; i++) { } }
    public void checkTimeSixth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSeventh() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeEighth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateThird() { return new Date(); }
    public void checkTimeNinth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void loopTenTimesSixth() { for (int i = 0; i < 10; i++) { } }
    public void loopTenTimesSeventh() { for (int i = 0; i < 10; i++) { } }

    /**
     * Lifecycle entry point that the system invokes on creation; the Bundle carries previously
     * saved state or is null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Calling the superclass first is required by Activity; omitting it leads to
        // SuperNotCalledException after onCreate returns.
        super.onCreate(bundle);
        // The raw id must match a layout in this app's generated resources. A mismatch causes
        // Resources.NotFoundException when the view is inflated.
        setContentView(2131494431);
    }
}
