/*
 * An Android Activity that shows one layout when created and otherwise carries independent
 * helpers. These helpers print fixed lines to standard output, build new Date objects, compare
 * successive clock readings, run empty counting loops or throw a wrapped exception. The class
 * declares no fields, so no method shares state with another and the helpers may be called in any
 * order. Only onCreate is driven by the Android lifecycle; the rest depend on nothing beyond the
 * system clock and the console.
 */
package com.oblalio.navigation.module.demo5;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class StubActivity extends Activity {
    /**
     * Static, so it runs without an Activity instance. The args array is never read, so null,
     * empty or filled arrays all give the same single Hello line.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same output as sayHelloOne; both write through System.out, so captured standard
     * output shows one Hello line per call.
     */
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the method only steps i from 0 to 9, ten iterations, and returns
     * without changing state or printing anything.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call allocates a new Date holding the clock reading at that moment, so two calls never
     * share an object and a caller may mutate its copy without affecting another.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Prints one of three fixed messages, chosen by comparing fresh clock readings with a baseline
     * taken just before; the outcome depends on clock resolution and timing, not on any input.
     */
    public void checkClockOne() {
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a reading lower than
        // the baseline is possible and selects this branch.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void checkClockTwo() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown inside an unchecked RuntimeException, so no throws clause is needed, and callers
     * reach the original through getCause().
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThree() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFive() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate must run before anything else, as the Activity contract requires.
     * setContentView then sets the screen's content from the layout resource with the literal id.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131494401);
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockSix() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockSeven() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Matches every other spinLoop method: ten empty iterations, no side effects.
     */
    public void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
