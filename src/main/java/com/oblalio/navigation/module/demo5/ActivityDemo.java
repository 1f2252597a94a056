/*
 * An Android Activity whose lifecycle work is confined to onCreate, which installs the
 * activity_main layout; no method reads or writes a field, so none depends on another or on call
 * order. The rest fall into a few repeated shapes: static printers that emit "Hello" whatever they
 * are given, getters returning a new Date for the moment of the call, ten-pass loops with empty
 * bodies, methods that end by throwing an unchecked exception wrapping a checked one, and one
 * clock comparison that prints one of three messages.
 */
package com.oblalio.navigation.module.demo5;

import android.app.Activity;
import android.os.Bundle;

import com.oblalio.navigation.R;

import java.util.Date;

public class ActivityDemo extends Activity {
    /**
     * The args array is never read, so null, empty or filled input all print the same line.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a separate Date set to the clock at that millisecond, so two calls return
     * distinct objects.
     */
    public Date activityDate() {
        return new Date();
    }

    public void pauseLoop() {
        // The counter runs 0 through 9 and the body is empty, so the method returns nothing and
        // leaves the object unchanged.
        for (int count = 0; count < 10; count++) {
        }
    }

    public void failActivity() {
        try {
            // The checked exception is caught at once and rethrown inside a RuntimeException, so
            // no throws clause is needed; callers receive a RuntimeException whose getCause()
            // carries the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void triggerActivity() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void pauseCount() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public Date activityCurrent() {
        return new Date();
    }

    public void pauseRepeat() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public Date activityMoment() {
        return new Date();
    }

    public Date activityNow() {
        return new Date();
    }

    public Date activityTime() {
        return new Date();
    }

    public Date activityDateNow() {
        return new Date();
    }

    public void forceActivity() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void raiseActivity() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwActivity() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void pauseSpin() {
        for (int count = 0; count < 10; count++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call; if an Activity's onCreate skips it, the framework
        // throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the activity_main layout as this screen's content; its views exist only from
        // this line on.
        setContentView(R.layout.activity_main);
    }

    public void failDemo() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date activityWhen() {
        return new Date();
    }

    public void throwLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void triggerLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void forceDemo() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void checkTimeOrder() {
        // Only this first reading is stored; each condition below reads the clock again, so the
        // two tests compare different newer values against it.
        long startMillis = System.currentTimeMillis();
        // The wall clock can be set backward, which makes this branch reachable.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date activityLater() {
        return new Date();
    }

    public void raiseDemo() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void pauseIterate() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public Date activityStamp() {
        return new Date();
    }

    public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
}
